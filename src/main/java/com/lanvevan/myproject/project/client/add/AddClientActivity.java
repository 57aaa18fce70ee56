/*
 * Hosts the client form and can fill it from a picked contact. onCreate builds a ClientViewModel
 * from the intent's from flag and clientId, binds it and its additionalFields to the layout, and
 * puts a MelriLiaDrawerFragment into the drawer container with a title and a from value of 1.
 * onActivityResult handles request 118: it reads the contact's name and id, and when the contact
 * has a phone number it queries the phone rows for that id and copies name and number into the
 * view model.
 */
package com.lanvevan.myproject.project.client.add;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanvevan.myproject.R;

import client.ui.ClientViewModel;
import client.ui.CloseClickListener;
import client.ui.DrawerClickListener;

import app.melrilia.ContactPicker;
import app.melrilia.MelriLiaDrawerFragment;

import app.ui.base.BaseActivity;

import app.databinding.DrawerFormBinding;

public class AddClientActivity extends BaseActivity implements ContactPicker {
    public static final int
            DEFAULT_INT = 0;
    public ClientViewModel viewModel;

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DrawerFormBinding activityAddClientBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_add_client);
        final boolean from = getIntent().getBooleanExtra("from", false);
        // -1 is the default when no clientId extra is given; the value is passed to
        // ClientViewModel as is.
        int clientPosition = getIntent().getIntExtra("clientId", -1);
        viewModel = new ClientViewModel(this, from, clientPosition);
        activityAddClientBinding.setDrawerState(viewModel);
        activityAddClientBinding.setFormState(viewModel.additionalFields);
        Toolbar toolbar = activityAddClientBinding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));
        // The drawer title is the client string and the setting string joined by one space.
        String title = getString(R.string.client) + " " + getString(R.string.setting);
        Fragment settingFragment = new MelriLiaDrawerFragment(activityAddClientBinding
                .drawerLayout, this);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("from", 1);
        settingFragment.setArguments(bundle);
        // replace is used, so a recreated activity swaps out any fragment already in the container
        // instead of stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.melriLiaDrawerContainer,
                settingFragment).commit();
        activityAddClientBinding.avatarImage.setOnClickListener(new DrawerClickListener(activityAddClientBinding));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, @Nullable Intent data) {
        if (requestCode == 118 && resultCode == RESULT_OK
                && data != null) {
            final Uri uri = data.getData();
            ContentResolver cr = getContentResolver();
            if (cr != null && uri != null) {
                Cursor cur = cr.query(uri, null, null, null, null);
                if (cur != null) {
                    // Only the first row of the contact query is read; an empty cursor leaves the
                    // form unchanged but is still closed.
                    if (cur.moveToFirst()) {
                        @SuppressLint("Range") String contactName = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        @SuppressLint("Range") String contactId = cur.getString(
                                cur.getColumnIndex(ContactsContract.Contacts._ID));
                        // HAS_PHONE_NUMBER comes back as a string and is parsed; only a value of 1
                        // leads to the phone query, so a contact without numbers leaves name and
                        // mobile untouched.
                        @SuppressLint("Range") int hasPhone =
                                Integer.valueOf(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)));

                        if (hasPhone == 1) {
                            //the contact has a phone number
                            //query and loop through its phone numbers
                            final String query = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId;

                            // Selects the phone rows whose contact id equals the picked contact's
                            // id.
                            Cursor pCur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    query, null, null);
                            if (pCur != null) {
                                // Each row overwrites name and mobile, so for a contact with two
                                // numbers the form keeps the second row's number.
                                while (pCur.moveToNext()) {
                                    //the phone number can be stored and displayed
                                    @SuppressLint("Range") String phone = pCur.getString(
                                            pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                    viewModel.name.set(contactName);
                                    viewModel.mobile.set(phone);
                                }
                                // The phone cursor is closed before the contact cursor, which
                                // stays open for the whole lookup.
                                pCur.close();
                            }
                        }
                    }
                    cur.close();
                }
            }
        }
        // The superclass call runs for every result, including ones this method ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }
}

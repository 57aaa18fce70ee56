/*
 * Shows the add or edit staff form and can fill the name and mobile fields from a picked contact.
 * onCreate reads staffId (-1 when absent) and the boolean from extra into a StaffFormController,
 * then binds the controller, its viewModel and the viewModel's holidays. For request code 118,
 * onActivityResult queries the returned contact Uri. If the contact has a phone number, it then
 * queries the phone table by that contact's id.
 */
package com.lanvevan.myproject.project.employee.add;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;

import app.databinding.ProjectBindingBase;

import app.staff.form.CancelClickListener;
import app.staff.form.StaffFormController;

public class AddStaffActivity extends BaseActivity {

	public StaffFormController staffViewModel;

	@Override
	public final Fragment getActiveFragment() {
		return null;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ProjectBindingBase binding
				= DataBindingUtil.setContentView(this, R.layout.activity_add_staff);
		int staffId = this.getIntent().getIntExtra("staffId", -1);
		boolean update = this.getIntent().getBooleanExtra("from", false);
		this.staffViewModel = new StaffFormController(this, staffId, update, binding.recyclerView);
		binding.setTitleModel(this.staffViewModel);
		binding.setListModel(this.staffViewModel.viewModel);
		binding.setItemModel(this.staffViewModel.viewModel.holidays);

		Toolbar toolbar = binding.toolbar;
		toolbar.setNavigationIcon(R.drawable.ic_close_white);
		toolbar.setNavigationOnClickListener(new CancelClickListener(this));
	}

	public static final int NO_REQUEST_CODE = 0;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		if (requestCode == 118 && resultCode == RESULT_OK && data != null) {
			Uri contact = data.getData();
			if (getContentResolver() != null && contact != null) {
				Cursor cursor = getContentResolver().query(contact, null, null, null, null);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						String name = cursor.getString(cursor.getColumnIndex("display_name"));
						String id = cursor.getString(cursor.getColumnIndex("_id"));
						// has_phone_number is read as a string and parsed; only the value 1 leads
						// to the phone query.
						int hasPhoneNumber = Integer.valueOf(cursor.getString(cursor.getColumnIndex("has_phone_number")));
						if (hasPhoneNumber == 1) {
							Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", new String[]{id}, null);
							if (phones != null) {
								// name and mobile are set on every phone row, so with several
								// numbers the last row's number remains; with no rows neither
								// field changes.
								while (phones.moveToNext()) {
									String phoneNumber = phones.getString(phones.getColumnIndex("data1"));
									staffViewModel.viewModel.name.set(name);
									staffViewModel.viewModel.mobile.set(phoneNumber);
								}
								phones.close();
							}
						}
					}
					// Both cursors are closed after reading; the contact cursor is closed whether
					// or not moveToFirst found a row.
					cursor.close();
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}

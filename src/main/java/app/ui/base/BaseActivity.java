/*
 * Shared activity behaviour. On creation the screen slides in, and when NetworkUtils reports no
 * network a dialog is shown that only its button closes. Activity results go to the fragment from
 * getActiveFragment. Permission results for request code 111 go to
 * PermissionDialogHelper.pendingCallback.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanvevan.myproject.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.util.NetworkUtils;
import app.util.UiHelper;

import databinding.NoInternetDialogBinding;

import app.permission.PermissionDialogHelper;

import app.settings.ui.DismissDialogListener;

/**
 * Base class for activities.
 */
public abstract class BaseActivity extends AppCompatActivity
{
    /** Subclasses must override this method to return current fragment. */
    public abstract Fragment getActiveFragment();

    /**
     * Request code 112 is handled here and never forwarded: a null intent shows a toast, and any
     * other result is ignored. Other codes go to the active fragment, or to the superclass when
     * getActiveFragment returns null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        Fragment currentFragment = getActiveFragment();
        if (requestCode == 112)
        {
            if (data == null)
            {
                UiHelper.showToastOnUiThread(this, "Path not found! Please try again", Toast.LENGTH_SHORT);
            }
        }
        else if (currentFragment != null)
        {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Checked on each creation. setCancelable(false) and setCanceledOnTouchOutside(false)
        // leave the close button as the way to dismiss the dialog.
        if (!NetworkUtils.isNetworkAvailable(this))
        {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            NoInternetDialogBinding noInternetDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.no_internet_dialog, null, false);
            builder.setView(noInternetDialogBinding.getRoot());
            builder.setCancelable(false);
            Dialog noInternetDialog = builder.create();
            noInternetDialog.setCanceledOnTouchOutside(false);
            noInternetDialogBinding.closeButton.setOnClickListener(new DismissDialogListener(noInternetDialog));
            noInternetDialog.show();
        }
    }

    /**
     * Only the first grant result is checked, and an empty array, as for an interrupted request,
     * counts as denied. pendingCallback is read without a null check, so it must be set before the
     * request is made.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if (requestCode == 111)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                PermissionDialogHelper.pendingCallback.onPermissionGranted();
            }
            else
            {
                PermissionDialogHelper.pendingCallback.onPermissionDenied();
            }
        }
        else
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

/*
 * Hosts two backup pages, Google Drive and phone storage, in a tabbed pager, and routes activity
 * results back to them. onCreate builds the binding, a BackupHelper that the layout uses as its
 * screen state, and the pager adapter, whose fragment and title lists must stay aligned by index.
 * onActivityResult sends request code 117 to the Drive page's presenter and every other code to
 * the helper. The two inner Runnables start uploads or sign out; each first checks the network and
 * the signed-in account, then reports through a snackbar shown on the UI thread.
 */
package com.lanvevan.myproject.backup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.workmanager.backup.UploadBackupWorkManager;
import com.lanvevan.myproject.workmanager.backup.UploadImageWorkManager;
import com.lanvevan.myproject.workmanager.backup.UploadOrderPdfWorkManager;
import com.lanvevan.myproject.workmanager.backup.UploadSignatureWorkManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.tabs.TabLayout;

import app.databinding.TabsScreenBinding;

import backup.BackupFragment;
import backup.SignInHelper;

import app.forms.TabPagerAdapter;
import app.keyboard.KeyboardUtils;
import app.logging.ErrorLogger;

import java.io.IOException;

import ui.BackupHelper;
import ui.BackupMenuListener;
import ui.BackupStartListener;
import ui.FinishActivityListener;
import ui.SignOutCallback;

import app.util.NetworkUtils;
import app.util.UiHelper;

public class BackupActivity extends BaseActivity {

    /**
     * Index of the Drive page in the pager, because that page is added first in onCreate;
     * SignOutTask uses it to find the page.
     */
    public static final int defaultTab = 0;
    /**
     * Created during field initialisation with the support fragment manager; its fragments and
     * titles lists are filled in onCreate, and entry i of one belongs with entry i of the other.
     */
    public final TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
    public TabsScreenBinding binding;
    /**
     * Receives every activity result whose request code is not 117, and serves as the layout's
     * screen state.
     */
    public BackupHelper signInHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_backup);
        signInHelper = new BackupHelper(this);
        binding.setScreenState(signInHelper);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new FinishActivityListener(this, 0));

        // Added first, so it sits at position 0 (defaultTab) and the phone page at 1; swapping
        // these adds would make SignOutTask reload the wrong page.
        Fragment cloudBackupFragment = new BackupFragment();
        pagerAdapter.fragments.add(cloudBackupFragment);
        pagerAdapter.titles.add("Google Drive");

        Fragment phoneBackupFragment = new ui.BackupFragment();
        pagerAdapter.fragments.add(phoneBackupFragment);
        pagerAdapter.titles.add("Phone Storage");

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewPager);

        // Keeps the pager in step when a tab is tapped; unselect and reselect need no action.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.logo.setOnClickListener(new BackupMenuListener(this));
        binding.backButton.setOnClickListener(new BackupStartListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 117 results refresh the Drive page's backup list. Nothing happens if the result is
        // not OK, carries no data, the current page is not the Drive page, or its presenter is not
        // yet set.
        if (requestCode == 117) {
            if (resultCode == RESULT_OK && data != null) {
                int currentPosition = binding.viewPager.getCurrentItem();
                Fragment fragment = pagerAdapter.getItem(currentPosition);
                if (fragment instanceof BackupFragment) {
                    BackupFragment backupFragment = (BackupFragment) fragment;
                    if (backupFragment.presenter != null) {
                        // The account is resolved from the returned intent asynchronously; on
                        // success the presenter reloads its backups, and on failure the exception
                        // goes to ErrorLogger.
                        GoogleSignIn.getSignedInAccountFromIntent(data)
                                .addOnSuccessListener(account -> backupFragment.presenter.loadBackups())
                                .addOnFailureListener(ErrorLogger::logException);
                    }
                }
            }
        } else {
            try {
                // handleActivityResult can throw IOException, which is shown to the user as a long
                // toast rather than ending the screen.
                signInHelper.handleActivityResult(requestCode, resultCode, data);
            } catch (IOException e) {
                KeyboardUtils.showToast(this, Toast.LENGTH_LONG, "Oops, Something went wrong.Please try again in some time");
            }
        }
        // Forwarded for every request code, so the base class and fragments still see the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    /**
     * Only when the network is up and a Google account is signed in, it queues four one-time jobs
     * for backup data, images, signatures and order PDFs. Each job is given the same
     * isBackupNow=true input. They are enqueued as separate requests, not chained, so one failing
     * does not stop the others.
     */
    public final class BackupNowTask implements Runnable {

        @Override
        public void run() {
            if (NetworkUtils.isNetworkAvailable(BackupActivity.this)) {
                final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(BackupActivity.this);
                if (account != null) {
                    Data.Builder builder = new Data.Builder();
                    // The same builder is reused; each build() call yields Data holding only this
                    // flag.
                    builder.putBoolean("isBackupNow", true);
                    OneTimeWorkRequest uploadBackupRequest =
                            new OneTimeWorkRequest.Builder(UploadBackupWorkManager.class)
                                    .setInputData(builder.build())
                                    .build();
                    WorkManager.getInstance(BackupActivity.this).enqueue(uploadBackupRequest);


                    OneTimeWorkRequest imageRequest =
                            new OneTimeWorkRequest.Builder(UploadImageWorkManager.class)
                                    .setInputData(builder.build())
                                    .build();
                    WorkManager.getInstance(BackupActivity.this).enqueue(imageRequest);


                    OneTimeWorkRequest signatureRequest =
                            new OneTimeWorkRequest.Builder(UploadSignatureWorkManager.class)
                                    .setInputData(builder.build())
                                    .build();
                    WorkManager.getInstance(BackupActivity.this).enqueue(signatureRequest);


                    OneTimeWorkRequest orderPdfRequest =
                            new OneTimeWorkRequest.Builder(UploadOrderPdfWorkManager.class)
                                    .setInputData(builder.build())
                                    .build();
                    WorkManager.getInstance(BackupActivity.this).enqueue(orderPdfRequest);
                    // Confirms only that the jobs were queued, not that the uploads finished.
                    UiHelper.showSnackbarOnUiThread(BackupActivity.this, binding.coordinator, "Upload started");
                } else {
                    UiHelper.showSnackbarOnUiThread(BackupActivity.this, binding.coordinator, getResources().getString(R.string.no_account_linked));
                }
            } else {
                UiHelper.showSnackbarOnUiThread(BackupActivity.this, binding.coordinator, "Not connected to internet");
            }
        }
    }

    /**
     * Signs out through the client from SignInHelper, with the same network and account checks as
     * BackupNowTask; a failed sign-out is handed to SignOutCallback, which receives this task.
     */
    public final class SignOutTask implements Runnable {

        /**
         * Gives holders of this task, such as the failure callback below, a reference to the
         * enclosing activity.
         */
        public final BackupActivity backupActivity = BackupActivity.this;

        @Override
        public void run() {
            if (NetworkUtils.isNetworkAvailable(BackupActivity.this)) {
                final GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(BackupActivity.this);

                if (account != null) {
                    GoogleSignInClient signInClient = SignInHelper.getClient(BackupActivity.this);
                    signInClient.signOut().addOnSuccessListener(unused -> {
                        UiHelper.showSnackbarOnUiThread(BackupActivity.this, binding.coordinator, "Sign out successfully");
                        // The Drive page shows its "No account linked" state again.
                        Fragment drivePage = pagerAdapter.getItem(defaultTab);
                        // The instanceof test also covers a null page, and the presenter check
                        // skips a page whose presenter is not yet set.
                        if (drivePage instanceof BackupFragment && ((BackupFragment) drivePage).presenter != null) {
                            ((BackupFragment) drivePage).presenter.loadBackups();
                        }
                    }).addOnFailureListener(new SignOutCallback(this));
                } else {
                    UiHelper.showSnackbarOnUiThread(BackupActivity.this, binding.coordinator, getResources().getString(R.string.no_account_linked));
                }
            } else {
                UiHelper.showSnackbarOnUiThread(BackupActivity.this, binding.coordinator, "Not connected to internet");
            }
        }
    }
}

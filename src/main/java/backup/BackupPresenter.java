/*
 * Drives the backup list screen. It checks for a signed-in Google account, loads the files of the
 * Drive backup folder on the background executor, and shows either those files or an empty page in
 * the recycler view. The constructor, refresh and pull-to-refresh all go through loadBackups.
 * BackupLoader does the work off the UI thread and hands the finished list back to the UI thread.
 * noAccount, loading and emptyState are observable flags and texts read by the bound layout.
 */
package backup;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvevan.myproject.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.drive.model.File;

import app.action.BackgroundExecutor;
import app.base.ListItem;
import app.forms.EmptyItem;
import app.forms.SearchState;
import app.logging.ErrorLogger;
import ui.BackupAdapter;
import ui.BackupItem;
import ui.BackupItemViewModel;
import ui.RefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class BackupPresenter implements RefreshListener {

    /**
     * Starts as true and keeps that value until loadBackups has checked for an account.
     */
    public final ObservableBoolean noAccount = new ObservableBoolean(true);

    public BackupPresenter(FragmentActivity activity, RecyclerView mRecyclerView, SwipeRefreshLayout pullToRefresh) {
        // Fields declared further down, such as adapter and emptyState, are already set here,
        // because Java runs field initialisers before the constructor body.
        this.activity = activity;
        emptyState.selectedId.set(R.drawable.ic_storage);
        emptyState.searchQuery.set("No account linked");
        emptyState.dateLabel.set("Local backups are automatically synced to Google Drive, if linked.");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(adapter);
        loadBackups();

        pullToRefresh.setOnRefreshListener(() -> {
            refresh();
            // The spinner is hidden right away, because loadBackups returns before the backups
            // arrive; the loading flag shows progress instead.
            pullToRefresh.setRefreshing(false);
        });
    }

    public final Activity activity;

    public final ObservableBoolean loading = new ObservableBoolean(false);

    public final BackupAdapter adapter = new BackupAdapter(new ArrayList<>());

    public final SearchState emptyState = new SearchState();

    @Override
    public void refresh() {
        loadBackups();
    }

    public final class BackupLoader implements Runnable {

        @Override
        public void run() {
            // The no-result text is set in advance, so a signed-in account with no files reads "No
            // backup found" and not the no-account text.
            emptyState.searchQuery.set("No backup found");
            emptyState.isEmpty.set(false);
            loading.set(true);

            DriveFileFetcher fetcher = new DriveFileFetcher(activity);
            // Runs the Drive listing as a second task on the same executor, and this task blocks
            // on get until the list comes back.
            Future<List<File>> listFuture = BackgroundExecutor.executor.submit(fetcher);
            List<ListItem> items = new ArrayList<>();

            if (listFuture != null) {
                try {
                    // An IOException from the Drive listing arrives here as an ExecutionException
                    // and is logged, and items stays empty.
                    List<File> backupList = listFuture.get();

                    if (backupList != null && backupList.size() > 0) {
                        // Sorts the files by creation time, newest first.
                        backupList.sort(new FileOrderComparator(0));

                        for (File driveFile : backupList) {
                            if (driveFile != null) {
                                BackupItem item = new BackupItem();
                                // entry backed by a Drive file
                                item.type = 10;
                                item.driveFile = driveFile;
                                item.localFile = null;
                                item.entry = BackupPresenter.this;
                                BackupItemViewModel presenter = new BackupItemViewModel(activity, item);
                                items.add(presenter);
                            }
                        }
                    }
                } catch (ExecutionException | InterruptedException exception) {
                    ErrorLogger.logException(exception);
                }
            }
            loading.set(false);

            // An EmptyItem is appended only after real entries; with no entries the empty page is
            // shown instead.
            if (items.size() > 0) {
                emptyState.isEmpty.set(false);
                EmptyItem emptyItem = new EmptyItem();
                items.add(emptyItem);
            } else {
                emptyState.isEmpty.set(true);
            }

            // The adapter is updated on the UI thread, since this method runs on a background
            // thread.
            activity.runOnUiThread(() -> adapter.set(items));
        }
    }

    public void loadBackups() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        // noAccount follows the last signed-in account, so the bound layout can switch to the
        // sign-in page.
        noAccount.set(account == null);

        if (account != null) {
            BackupLoader task = new BackupLoader();
            BackgroundExecutor.executor.submit(task);
        } else {
            // Without an account no load is started, so the empty state and flags are set
            // directly.
            emptyState.isEmpty.set(true);
            noAccount.set(true);
            loading.set(false);
        }
    }

    /**
     * The sign-in button of the empty page. The activity starts it, so that its result (request
     * 117) reaches BackupActivity.onActivityResult.
     */
    public void signIn() {
        activity.startActivityForResult(SignInHelper.getClient(activity).getSignInIntent(), 117);
    }
}

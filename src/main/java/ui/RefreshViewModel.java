package ui;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvevan.myproject.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.ListItem;
import app.forms.EmptyItem;
import app.forms.SearchState;
import app.util.FileUtils;

/**
 * The phone-storage twin of BackupPresenter: lists the backup files in the app's backup folder,
 * newest first, as type-11 rows, with the empty state bound to searchState.
 */
public final class RefreshViewModel implements RefreshListener {
   public final FragmentActivity activity;
   public final SearchState searchState = new SearchState();
   public final BackupAdapter adapter = new BackupAdapter(new ArrayList());

   public RefreshViewModel(FragmentActivity activity, RecyclerView list, SwipeRefreshLayout refreshLayout) {
      this.activity = activity;
      this.searchState.selectedId.set(R.drawable.ic_storage);
      this.searchState.searchQuery.set("No backup found");
      list.setLayoutManager(new LinearLayoutManager(activity));
      list.setAdapter(this.adapter);
      refreshLayout.setOnRefreshListener(new RefreshListener2(this, refreshLayout));
      this.refresh();
   }

   /**
    * Reads the folder again; the adapter is updated on the UI thread.
    */
   public final void refresh() {
      List<ListItem> items = new ArrayList<>();
      File[] files = new File(FileUtils.getBackupDirectory(this.activity)).listFiles();
      if (files != null && files.length > 0) {
         List<File> backupFiles = new ArrayList<>(Arrays.asList(files));
         backupFiles.sort(new SortComparator(0));
         for (File file : backupFiles) {
            BackupItem item = new BackupItem();
            // entry backed by a file on the phone
            item.type = 11;
            item.localFile = file;
            item.driveFile = null;
            item.entry = this;
            items.add(new BackupItemViewModel(this.activity, item));
         }
      }
      if (items.size() > 0) {
         this.searchState.isEmpty.set(false);
         items.add(new EmptyItem());
      } else {
         this.searchState.isEmpty.set(true);
      }
      this.activity.runOnUiThread(() -> this.adapter.set(items));
   }
}

/*
 * Inflates the backup list screen through data binding. It hands the list and swipe-refresh views
 * to a new RefreshViewModel and styles the refresh spinner from app colour resources.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.RefreshListBinding3;
import com.lanvevan.myproject.R;

public class BackupFragment extends Fragment {
   @Nullable
   public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      RefreshListBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_backup, container, false);
      // The view model receives the hosting activity and the bound list and refresh layout, and
      // loads and refreshes the list through them.
      binding.setViewModel(new RefreshViewModel(this.getActivity(), binding.list, binding.refreshLayout));
      binding.refreshLayout.setColorSchemeResources(new int[]{R.color.secondary});
      // getContext is expected to be non-null here, because onCreateView runs while the fragment
      // is attached.
      binding.refreshLayout.setProgressBackgroundColorSchemeColor(this.getContext().getColor(R.color.background));
      return binding.getRoot();
   }
}

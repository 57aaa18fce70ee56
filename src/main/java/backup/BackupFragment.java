/*
 * Shows the Google Drive backup list. The view is inflated through data binding, a presenter is
 * built over its recycler view and pull-to-refresh layout, and that presenter is bound to the
 * layout.
 */
package backup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanvevan.myproject.R;

import app.databinding.FragmentBackupBinding;

public class BackupFragment extends Fragment {

    public BackupPresenter presenter;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentBackupBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_google_drive_backup, container, false);
        // The presenter starts loading backups in its constructor, so the list begins loading as
        // soon as the view is created.
        presenter = new BackupPresenter(getActivity(), binding.recyclerView, binding.swipeRefreshLayout);
        binding.setPresenter(presenter);
        // Only the refresh spinner and its background are colored here.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.secondary);
        binding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getContext().getColor(R.color.background));
        return binding.getRoot();
    }
}

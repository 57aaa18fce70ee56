package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.lanvevan.myproject.R;

import app.databinding.DetailBinding2;

/**
 * The navigation drawer's content: the account header and the menu list built by
 * NavigationDrawerPresenter. Rows close the drawer through closeDrawer.
 */
public final class DrawerController extends Fragment implements DrawerCallback {

    public DrawerLayout drawerLayout;
    public NavigationDrawerPresenter presenter;

    /**
     * Needed when the framework recreates the fragment; drawerLayout then stays null.
     */
    public DrawerController() {
    }

    public DrawerController(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DetailBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_drawer, container, false);
        presenter = new NavigationDrawerPresenter(requireActivity(), binding.list, this);
        binding.setDetail(presenter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the backup screen the account may have changed.
        new DrawerRefreshTask(presenter).run();
    }

    /**
     * Re-reads the signed-in account into the header.
     */
    public void refreshDrawer() {
        presenter.refreshAccountInfo();
    }

    @Override
    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.END);
        }
    }
}

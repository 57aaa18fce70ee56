/*
 * Drawer fragment that reads a title and an int from its arguments in onCreate, then in
 * onCreateView inflates the settings layout and binds it to a new MelriLiaViewModel built from
 * those values plus the drawer and host given to the constructor.
 */
package app.melrilia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.lanvevan.myproject.R;

import app.databinding.SettingsFormBinding;

/**
 * Drawer fragment that shows and edits the customer settings.
 */
public class MelriLiaDrawerFragment extends Fragment {

    public String title;

    public int from;

    public ContactPicker host;

    public DrawerLayout drawerLayout;

    /**
     * The framework recreates fragments through this no-argument constructor; an instance made
     * this way has null drawerLayout and host, so the view model skips the drawer toggle and the
     * host refresh.
     */
    public MelriLiaDrawerFragment(){

    }

    public MelriLiaDrawerFragment(DrawerLayout drawerLayout, ContactPicker host){
        this.drawerLayout = drawerLayout;
        this.host = host;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
            // A missing "from" key yields -1, and with no arguments at all from stays 0; the value
            // becomes the view model's customerId.
            from = arguments.getInt("from", -1);
        }
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final SettingsFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_setting_drawer, container, false);
        binding.setSettingsState(new MelriLiaViewModel(getContext(), title, from, host, drawerLayout));
        return binding.getRoot();
    }
}

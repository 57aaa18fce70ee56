/*
 * Abstract binding for the backup page that holds its list and refresh views, with the presenter
 * as its one bindable variable. A concrete subclass passes in how many observable fields it tracks
 * and implements setPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backup.BackupPresenter;

/**
 * The Google Drive page of the backup screen: the list with pull-to-refresh, bound to a
 * BackupPresenter.
 */
public abstract class FragmentBackupBinding extends ViewDataBinding {
    @Bindable
    public BackupPresenter presenter;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The subclass decides how many observable fields it watches; this base fixes no count and
        // only keeps the two views it receives.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Accepts null, as the annotation allows, so a subclass must handle a missing presenter when
     * it binds.
     */
    public abstract void setPresenter(@Nullable BackupPresenter presenter);
}

/*
 * Concrete binding for a client list layout that maps six views, one of them an included
 * empty-state layout, and accepts one variable, a ClientEmptyStateHolder. Setting the holder or
 * invalidating sets dirty bits and requests a rebind. executeBindings later reads and clears those
 * bits, hands the holder's empty state to the included binding and wires the add button to a
 * reused click listener that opens the add-client screen. The include is registered as a contained
 * binding, and invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * it.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.client.ClientEmptyStateHolder;
import app.forms.SearchState;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.client.add.AddClientActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ClientListBinding2 extends ActivityClientBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Bit 0x1 means the view model was set and 0x2 means a full invalidate; the initial -1 marks
     * everything dirty until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ItemDetailBinding emptyErrorLayout;
    /**
     * Created on first bind and reused afterwards; only its target holder is replaced.
     */
    public AddClientListener addClientListener;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0
            , new String[] {"empty_error_layout"}
            , new int[] {2}
            , new int[] {com.lanvevan.myproject.R.layout.empty_error_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 3);
        viewIndexMap.put(R.id.swipeToRefresh, 4);
        viewIndexMap.put(R.id.recyclerView, 5);
    }

    public ClientListBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root once into a six-element array: 0 root, 1 add button, 2
        // included binding, 3 toolbar, 4 swipe layout, 5 recycler.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
    }

    // Views are mapped once and handed to the base binding.
    private ClientListBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ExtendedFloatingActionButton) bindings[1]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (Toolbar) bindings[3]);
        // Clears the tags that mapBindings used to find the views; setRootTag then gives the root
        // this binding's own tag.
        this.addButton.setTag(null);
        this.emptyErrorLayout = (ItemDetailBinding) bindings[2];
        // Registering the include makes it a child of this binding, so its bindings run as part of
        // this one.
        setContainedBinding(this.emptyErrorLayout);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind so the include and the button get their initial values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because the
                // 0x3 mask treats both bits alike.
                dirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Id 3 is the only variable this layout accepts; any other id returns false so the
            // caller knows it was ignored.
            if (3 == variableId) {
                setViewModel((ClientEmptyStateHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ClientEmptyStateHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered here, so no field change can dirty this binding.
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass marks a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddClientListener androidViewViewOnClickListenerAddClientListener2 = null;
        SearchState viewModelEmptyState = null;
        ClientEmptyStateHolder viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null holder, both the listener and the empty state stay null, so the
                // button loses its click listener and the include gets a null item.
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.emptyState;
                    androidViewViewOnClickListenerAddClientListener2 = addClientListener;
                    if (androidViewViewOnClickListenerAddClientListener2 == null) {
                        androidViewViewOnClickListenerAddClientListener2 = new AddClientListener();
                        addClientListener = androidViewViewOnClickListenerAddClientListener2;
                    }
                    // Retargeting the shared listener lets a new holder take effect without
                    // allocating another listener.
                    androidViewViewOnClickListenerAddClientListener2.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.addButton.setOnClickListener(androidViewViewOnClickListenerAddClientListener2);
            this.emptyErrorLayout.setItem(viewModelEmptyState);
        }
        // Runs the include's own pending bindings after its item has been set.
        executeBindingsOn(emptyErrorLayout);
    }

    // Opens the screen for adding a new client.
    public static final class AddClientListener implements View.OnClickListener {
        public ClientEmptyStateHolder value;

        @Override
        public final void onClick(View arg0) {
            // Reads the holder's activity as the context, so value must already be set;
            // executeBindings sets it just before attaching this listener.
            Context context = value.activity;
            Intent intent = new Intent(context, AddClientActivity.class);
            // The extras from=false and clientId=-1 are passed unchanged to AddClientActivity.
            intent.putExtra("from", false);
            intent.putExtra("clientId", -1);
            context.startActivity(intent);
        }
    }
}

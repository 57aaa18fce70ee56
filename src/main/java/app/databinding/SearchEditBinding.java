/*
 * Binds a search screen layout to an EmptyStateViewModel. The search field shows model.query and
 * writes edits back to it, its cursor follows model.expanded, and an included error layout shows
 * model.emptyState. setModel and the two observable callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and updates only the views whose
 * masks they hit. The sort and filter buttons each show a non-cancelable progress dialog and
 * submit a PdfReportTask to BackgroundExecutor; they differ only in the boolean they pass.
 */
package app.databinding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.google.android.material.button.MaterialButton;

import app.action.BackgroundExecutor;
import app.report2.EmptyStateViewModel;
import app.report2.PdfReportTask;
import app.report2.ShowInputClickListener;

public final class SearchEditBinding extends ToolbarRecyclerBinding {


    /**
     * Describes the one included layout: inside the view at binding index 2, empty_error_layout is
     * inflated and its binding is stored at index 5.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;

    /**
     * Maps the ids of untagged views to binding slots 6 to 10, so mapBindings can place them by
     * id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Child binding for the included error layout. It receives model.emptyState and is rebound,
     * invalidated and given the lifecycle owner together with this binding.
     */
    @Nullable
    public final ItemDetailBinding emptyErrorLayout;
    @NonNull
    public final CustomEditText searchEdit;


    @NonNull
    public final MaterialButton sortButton;


    @NonNull
    public final MaterialButton filterButton;

    /**
     * Listener for filterButton. It is created on the first bind with a non-null model and then
     * reused, with only its model field replaced.
     */
    public ForceSyncClickListener searchClickHandler;

    /**
     * Listener for sortButton, reused the same way as searchClickHandler.
     */
    public SyncClickListener clickHandler;

    /**
     * Pending-change bits: 0x1 query value changed, 0x2 expanded value changed, 0x4 model
     * replaced, 0x8 full invalidate. The -1 start is overwritten by invalidateAll in the
     * constructor, leaving 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(2,
                new String[]{"empty_error_layout"},
                new int[]{5},
                new int[]{R.layout.empty_error_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.searchCard, 7);
        viewIdMap.put(R.id.swipeToRefresh, 8);
        viewIdMap.put(R.id.recyclerView, 9);
        viewIdMap.put(R.id.bottomLayout, 10);
    }

    public SearchEditBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills an 11-entry array. Indices 0 to 4 hold
        // tagged views, 5 holds the included binding, and 6 to 10 hold views found by id.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 11, includedLayouts, viewIdMap));
    }

    private SearchEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The recycler (index 9), refresh layout (8) and toolbar (6) go to the
        // ToolbarRecyclerBinding fields, in that constructor's parameter order.
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8], (com.google.android.material.appbar.MaterialToolbar) bindings[6]
        );
        this.emptyErrorLayout = (ItemDetailBinding) bindings[5];
        // Registers the included binding as a child so it follows this binding's rebinds and
        // lifecycle.
        setContainedBinding(this.emptyErrorLayout);
        final LinearLayout bottomLayout = (LinearLayout) bindings[10];
        final com.google.android.material.card.MaterialCardView searchCard = (com.google.android.material.card.MaterialCardView) bindings[7];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.searchEdit = (CustomEditText) bindings[1];
        // Clears the binding tags mapBindings used to locate these views.
        this.searchEdit.setTag(null);
        final ConstraintLayout emptyLayout = (ConstraintLayout) bindings[2];
        emptyLayout.setTag(null);
        this.sortButton = (MaterialButton) bindings[3];
        this.sortButton.setTag(null);
        this.filterButton = (MaterialButton) bindings[4];
        this.filterButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings installs the text watcher and
        // binds every model-driven view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change flagged while this pass runs
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelQueryGet = null;
        app.forms.SearchState modelEmptyState = null;
        ShowInputClickListener modelClickListener = null;
        android.widget.TextView.OnEditorActionListener modelEditorActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> modelQuery = null;
        app.report2.EmptyStateViewModel model = this.model;
        ForceSyncClickListener forceSyncListener = null;
        androidx.databinding.ObservableBoolean modelExpanded = null;
        SyncClickListener syncListener = null;
        boolean modelExpandedGet = false;

        // 0xf means any bit is set. The inner masks decide which model values are actually read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers query changed, model replaced or full invalidate. Example: setModel sets
            // 0x4, and 0x4 & 0xd is nonzero, so the query is reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.query
                        modelQuery = model.query;
                    }
                    // Observes the current query field in slot 0 so onFieldChange case 0 fires on
                    // set. A null field, when there is no model, drops any earlier observation.
                    updateRegistration(0, modelQuery);


                    if (modelQuery != null) {
                        // read model.query.get()
                        modelQueryGet = modelQuery.get();
                    }
            }
            // 0xe covers expanded changed, model replaced or full invalidate. A query-only change
            // (0x1) gives 0x1 & 0xe = 0 and skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.expanded
                        modelExpanded = model.expanded;
                    }
                    // Observes the current expanded field in slot 1; null drops the earlier
                    // observer.
                    updateRegistration(1, modelExpanded);


                    if (modelExpanded != null) {
                        // read model.expanded.get()
                        modelExpandedGet = modelExpanded.get();
                    }
            }

            // 0xc covers model replaced or full invalidate. The listeners and plain model fields
            // are read only then, so changing them on a live model takes effect only after
            // setModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // With a null model both listeners stay null, so the buttons below lose
                        // their click handlers.
                        syncListener = (clickHandler == null) ? (clickHandler = new SyncClickListener()) : clickHandler;
                        syncListener.model = model;
                        // read model.emptyState
                        modelEmptyState = model.emptyState;
                        // read model.clickListener
                        modelClickListener = model.clickListener;
                        forceSyncListener = (searchClickHandler == null) ? (searchClickHandler = new ForceSyncClickListener()) : searchClickHandler;
                        forceSyncListener.model = model;
                        // read model.editorActionListener
                        modelEditorActionListener = model.editorActionListener;
                    }
            }
        }
        // When the model or its expanded field is null, modelExpandedGet stays false and the
        // cursor is hidden.
        if ((dirtyFlags & 0xeL) != 0) {
            this.searchEdit.setCursorVisible(modelExpandedGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // That keeps text written back by searchEditListener from being set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, modelQueryGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.searchEdit.setOnClickListener(modelClickListener);
            this.searchEdit.setOnEditorActionListener(modelEditorActionListener);
            this.emptyErrorLayout.setItem(modelEmptyState);
            this.sortButton.setOnClickListener(syncListener);
            this.filterButton.setOnClickListener(forceSyncListener);
        }
        // Only the full-invalidate bit installs the watcher, so it is attached once and not
        // replaced on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchEditListener);
        }
        // Runs the included error layout's pending bindings in the same pass.
        executeBindingsOn(emptyErrorLayout);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is model.query and 1 is model.expanded.
        // Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModelQuery((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelQuery(ObservableField<String> modelQuery, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; other property ids
        // are not tracked.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelExpanded(ObservableBoolean modelExpanded, int fieldId) {
        // Same rule as the query callback, marking bit 0x2 so only the cursor-visibility group
        // reruns.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. 0x8 alone hits every mask in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind redraws the error layout.
        emptyErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (emptyErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout's observers follow the same lifecycle.
        emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. It goes through setModel, so the dirty bit and rebind
        // are shared with direct calls.
        if (3 == variableId) {
            setModel((EmptyStateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable EmptyStateViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x4 makes the next executeBindings reread query, expanded, emptyState and the
            // listeners for the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    /**
     * Sort button handler: shows a blocking dialog and queues a PdfReportTask with false for the
     * model's project id and report type.
     */
    public static class SyncClickListener implements android.view.View.OnClickListener {
        /**
         * Set in executeBindings just before the listener is installed. The button holds this
         * listener only while a non-null model was bound.
         */
        public app.report2.EmptyStateViewModel model;

        @Override
        public void onClick(android.view.View arg0) {
            app.report2.EmptyStateViewModel model = this.model;
            Activity activity = model.activity;
            int projectId = model.mode;
            int reportType = model.kind;
            // The user cannot cancel the dialog, and it is handed to the task; nothing in this
            // listener dismisses it.
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();
            PdfReportTask task = new PdfReportTask(activity, false, projectId, reportType, dialog);
            BackgroundExecutor.executor.submit(task);
        }
    }


    /**
     * Filter button handler: same steps as SyncClickListener, but passes true as the task's second
     * argument.
     */
    public static class ForceSyncClickListener implements android.view.View.OnClickListener {
        public app.report2.EmptyStateViewModel model;

        @Override
        public void onClick(android.view.View arg0) {
            app.report2.EmptyStateViewModel model = this.model;
            Activity activity = model.activity;
            int projectId = model.mode;
            int reportType = model.kind;
            // The dialog is non-cancelable and is handed to the task, as in SyncClickListener.
            ProgressDialog dialog = new ProgressDialog(activity);
            dialog.setMessage("Please wait...");
            dialog.setCancelable(false);
            dialog.show();
            PdfReportTask task = new PdfReportTask(activity, true, projectId, reportType, dialog);
            BackgroundExecutor.executor.submit(task);
        }
    }
    /**
     * Two-way binding path. The watcher installed under bit 0x8 calls this whenever the search
     * field's text changes, copying the text into model.query.
     */
    public final androidx.databinding.InverseBindingListener searchEditListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.query.get()
            //         is model.query.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            app.report2.EmptyStateViewModel model = SearchEditBinding.this.model;
            // model.query
            androidx.databinding.ObservableField<java.lang.String> modelQuery = null;
            // model.query != null
            boolean modelQueryJavaLangObjectNull = false;


            modelJavaLangObjectNull = (model) != (null);
            // With no model or no query field, the typed text is dropped rather than stored.
            if (modelJavaLangObjectNull) {


                modelQuery = model.query;

                modelQueryJavaLangObjectNull = (modelQuery) != (null);
                if (modelQueryJavaLangObjectNull) {




                    // Setting the query notifies slot 0, sets bit 0x1 and schedules a rebind that
                    // writes the same text back; setText skips it because the text is unchanged.
                    modelQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}

/*
 * Binds the project list layout to a ProjectListViewModel that is set through setState or variable
 * id 3. Changes to that variable, or to the observable fields it registers, set bits in
 * dirtyFlags. executeBindings then snapshots those bits, re-reads only the matching sources,
 * pushes them into the views and runs the two included bindings. Four small listener classes are
 * created once, repointed at the current state on each pass, and open screens, a bottom sheet or a
 * background report task. Search box edits flow back into state.searchText.
 */
package app.databinding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.add.AddProjectActivity;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.filter.FilterViewModel;
import app.forms.SearchState;
import app.report.DashboardBugCounter;
import app.report.EditableClickListener;
import app.report.ProjectListViewModel;
import app.report.ProjectReportTask;
import app.util.UiHelper;

/**
 * Binding for the project list screen. Each bit of dirtyFlags marks one source to re-read: 0x1
 * bugCounter, 0x2 emptyState.isEmpty, 0x4 searchText, 0x8 local field 3, 0x10 emptyVisible, 0x20
 * the state variable, 0x40 a full rebind.
 */
public final class ProjectListBinding extends ListBindingBase {
    /**
     * Twelve binding slots; the includes recorded below fill slots 8 and 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    /**
     * Views found by id rather than by binding tag go to slots 10 and 11; the constructor keeps
     * only slot 11, the recycler view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Created lazily in the first pass that has a state and then reused; later passes only repoint
     * their value field.
     */
    public AddProjectClickListener addProjectListener;
    public ClearClickListener clearListener;
    public FilterClickListener filterListener;
    public ExportClickListener exportListener;
    // Writes the edited search text back into the view model
    public final InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ProjectListBinding.this.searchEditText);
            ProjectListViewModel state = ProjectListBinding.this.state;
            // With no state or no searchText field, the edit is dropped rather than stored.
            if (state != null) {
                ObservableField<String> searchText = state.searchText;
                if (searchText != null) {
                    searchText.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CustomEditText searchEditText;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final ItemDetailBinding projectReportItem;
    @NonNull
    public final MaterialButton filterButton;

    static {
        // The project_report_item include inside the view at slot 1 lands in slot 8, which the
        // constructor casts to CardBindingBase as header. The empty_error_layout include inside
        // slot 5 (contentLayout) lands in slot 9 and becomes projectReportItem.
        includedLayouts.setIncludes(1, new String[]{"project_report_item"}, new int[]{8}, new int[]{R.layout.project_report_item});
        includedLayouts.setIncludes(5, new String[]{"empty_error_layout"}, new int[]{9}, new int[]{R.layout.empty_error_layout});
        viewIdMap.put(R.id.searchCard, 10);
        viewIdMap.put(R.id.recyclerView, 11);
    }

    public ProjectListBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the tree once and returns a twelve-entry array indexed by those slots;
        // slot 0 is the root coordinator layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includedLayouts, viewIdMap));
    }

    private ProjectListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The views at slots 7, 8, 3, 4 and 11 go to the base class, which supplies the fab,
        // header, icon and placeholder fields used below.
        super(dataBindingComponent, view, (ExtendedFloatingActionButton) bindings[7], (CardBindingBase) bindings[8], (CustomImageView) bindings[3], (CustomImageView) bindings[4], (RecyclerView) bindings[11]);
        // Each tagged view has its tag cleared once mapBindings has found it.
        this.fab.setTag(null);
        setContainedBinding(this.header);
        this.icon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.searchEditText = (CustomEditText) bindings[2];
        this.searchEditText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.projectReportItem = (ItemDetailBinding) bindings[9];
        setContainedBinding(this.projectReportItem);
        this.filterButton = (MaterialButton) bindings[6];
        this.filterButton.setTag(null);
        this.placeholder.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProjectListViewModel state = this.state;
        AddProjectClickListener addProjectClickListener;
        ClearClickListener clearClickListener;
        FilterClickListener filterClickListener;
        EditableClickListener editableClickListener;
        TextView.OnEditorActionListener editorActionListener;
        ExportClickListener exportClickListener;
        DashboardBugCounter dashboardBugCounter;
        String searchText;
        SearchState searchState;
        int contentVisibility;
        boolean cursorVisible;
        // 0x77 covers every source bit except 0x8. Local field 3 is never registered here, so a
        // pass with only 0x8 set leaves every view alone and just runs the child bindings.
        if ((0x77L & dirtyFlags) != 0L) {
            // Listeners are rebuilt only when the state changed or on a full rebind. With a null
            // state they stay null, so setting state to null detaches the click handlers in the
            // 0x60 block below.
            if ((dirtyFlags & 0x60L) != 0L && state != null) {
                addProjectClickListener = this.addProjectListener;
                if (addProjectClickListener == null) {
                    addProjectClickListener = new AddProjectClickListener();
                    this.addProjectListener = addProjectClickListener;
                }
                // Repointing value on every pass keeps a cached listener acting on the current
                // state rather than the one it was first given.
                addProjectClickListener.value = state;
                clearClickListener = this.clearListener;
                if (clearClickListener == null) {
                    clearClickListener = new ClearClickListener();
                    this.clearListener = clearClickListener;
                }
                clearClickListener.value = state;
                filterClickListener = this.filterListener;
                if (filterClickListener == null) {
                    filterClickListener = new FilterClickListener();
                    this.filterListener = filterClickListener;
                }
                filterClickListener.value = state;
                editableClickListener = state.clickListener;
                editorActionListener = state.editorActionListener;
                exportClickListener = this.exportListener;
                if (exportClickListener == null) {
                    exportClickListener = new ExportClickListener();
                    this.exportListener = exportClickListener;
                }
                exportClickListener.value = state;
            } else {
                addProjectClickListener = null;
                editorActionListener = null;
                exportClickListener = null;
                clearClickListener = null;
                filterClickListener = null;
                editableClickListener = null;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<DashboardBugCounter> bugCounter;
                if (state != null) {
                    bugCounter = state.bugCounter;
                } else {
                    bugCounter = null;
                }
                // Observes bugCounter in local field 0, so a later set() comes back through
                // onFieldChange as 0x1. For example, 0x1 matches 0x61 and the header summary is
                // refreshed. Passing null drops any earlier registration.
                updateRegistration(0, bugCounter);
                if (bugCounter != null) {
                    dashboardBugCounter = bugCounter.get();
                } else {
                    dashboardBugCounter = null;
                }
            } else {
                dashboardBugCounter = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> searchTextField;
                if (state != null) {
                    searchTextField = state.searchText;
                } else {
                    searchTextField = null;
                }
                // Local field 2 tracks searchText, so text written by searchTextListener sets 0x4
                // and returns here.
                updateRegistration(2, searchTextField);
                if (searchTextField != null) {
                    searchText = searchTextField.get();
                } else {
                    searchText = null;
                }
            } else {
                searchText = null;
            }
            // Every bit of 0x60 also lies in 0x62, so searchState is always computed when the
            // listener block below passes it to projectReportItem.
            long visibilityFlags = dirtyFlags & 0x62L;
            if (visibilityFlags != 0L) {
                if (state != null) {
                    searchState = state.emptyState;
                } else {
                    searchState = null;
                }
                ObservableBoolean visible;
                if (searchState != null) {
                    visible = searchState.isEmpty;
                } else {
                    visible = null;
                }
                // Local field 1 follows emptyState.isEmpty; a missing state or emptyState counts
                // as false, which hides contentLayout.
                updateRegistration(1, visible);
                boolean isVisible;
                if (visible != null) {
                    isVisible = visible.get();
                } else {
                    isVisible = false;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= isVisible ? 256L : 128L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The content is shown only while
                // emptyState.isEmpty is true.
                contentVisibility = isVisible ? 0 : 8;
            } else {
                contentVisibility = 0;
                searchState = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableBoolean cursorVisibleField;
                if (state != null) {
                    cursorVisibleField = state.emptyVisible;
                } else {
                    cursorVisibleField = null;
                }
                // Local field 4 watches emptyVisible; when it is missing, the cursor is hidden.
                updateRegistration(4, cursorVisibleField);
                if (cursorVisibleField != null) {
                    cursorVisible = cursorVisibleField.get();
                } else {
                    cursorVisible = false;
                }
            } else {
                cursorVisible = false;
            }
        } else {
            // No bit of 0x77 is set, so every setter block below is skipped and these defaults are
            // never applied.
            contentVisibility = 0;
            addProjectClickListener = null;
            editorActionListener = null;
            exportClickListener = null;
            searchText = null;
            searchState = null;
            clearClickListener = null;
            filterClickListener = null;
            editableClickListener = null;
            dashboardBugCounter = null;
            cursorVisible = false;
        }
        // The names do not match the views. clearListener goes to filterButton, filterListener
        // goes to icon, and exportListener goes to placeholder.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.fab.setOnClickListener(addProjectClickListener);
            this.icon.setOnClickListener(filterClickListener);
            this.searchEditText.setOnClickListener(editableClickListener);
            this.searchEditText.setOnEditorActionListener(editorActionListener);
            // projectReportItem receives the emptyState object itself, not its isEmpty value.
            this.projectReportItem.setItem(searchState);
            this.filterButton.setOnClickListener(clearClickListener);
            this.placeholder.setOnClickListener(exportClickListener);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            this.header.setSummary(dashboardBugCounter);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            this.searchEditText.setCursorVisible(cursorVisible);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops the round trip through searchTextListener and searchText from rewriting
            // the text.
            TextViewBindingAdapter.setText(this.searchEditText, searchText);
        }
        if ((0x40L & dirtyFlags) != 0L) {
            // searchTextListener is a final field, so installing it once on a full rebind is
            // enough.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText, null, null, null, this.searchTextListener);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        // The included bindings run in every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.projectReportItem);
    }

    /**
     * Maps local field slots 0 to 4 onto bits 0x1 to 0x10; for example, a change to searchText in
     * slot 2 sets 0x4. Only fieldId 0, the whole-value change an observable field reports, marks a
     * bit, and returning true lets the library schedule the rebind. Other slots and ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            default:
                return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Also true while either included binding has pending work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.projectReportItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x40 lies in every mask that executeBindings
            // tests and so forces every value to be re-read.
            this.dirtyFlags = 64L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        this.header.invalidateAll();
        this.projectReportItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings observe with the same owner as this one.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.projectReportItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setState(@Nullable ProjectListViewModel projectListViewModel) {
        this.state = projectListViewModel;
        synchronized (this) {
            // 0x20 re-reads every source; the only step it leaves out is the text watcher install.
            this.dirtyFlags |= 0x20L;
        }
        // Id 3 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int n10, @Nullable Object object) {
        boolean bl;
        // Only variable id 3 is known; returning false tells the caller the id was not handled.
        if (3 != n10) return false;
        object = (ProjectListViewModel)object;
        this.setState((ProjectListViewModel)object);
        bl = true;
        return bl;
    }

    /**
     * Bound to placeholder. It shows a progress dialog that cannot be cancelled and hands it to the
     * task, which runs on the shared executor.
     */
    public static final class ExportClickListener
    implements View.OnClickListener {
        public ProjectListViewModel value;

        @Override
        public void onClick(View view) {
            // value cannot be null here, because the listener is attached only in passes where
            // state is non-null and value has just been set.
            ProjectListViewModel projectListViewModel = this.value;
            Activity activity = projectListViewModel.activity;
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            ProjectReportTask task = new ProjectReportTask(activity, progressDialog);
            BackgroundExecutor.executor.submit(task);
        }
    }

    public static final class FilterClickListener
    implements View.OnClickListener {
        public ProjectListViewModel value;

        @Override
        public void onClick(View view) {
            ProjectListViewModel projectListViewModel = this.value;
            Activity activity = projectListViewModel.activity;
            // Inflated without a parent; its root becomes the bottom sheet's content view.
            ProjectFilterDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.project_filter_dialog, null, false);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
            bottomSheetDialog.setContentView(binding.getRoot());
            UiHelper.setSheetBackground(bottomSheetDialog);
            // A new FilterViewModel is made on each click, tied to this sheet and to the state's
            // navigator.
            FilterViewModel filterViewModel = new FilterViewModel(bottomSheetDialog, projectListViewModel.navigator);
            binding.setFilterViewModel(filterViewModel);
            bottomSheetDialog.show();
        }
    }

    public static final class ClearClickListener
    implements View.OnClickListener {
        public ProjectListViewModel value;

        @Override
        public void onClick(View view) {
            Navigator.openBackup(this.value.activity);
        }
    }

    public static final class AddProjectClickListener
    implements View.OnClickListener {
        public ProjectListViewModel value;

        @Override
        public void onClick(View view) {
            Context context = this.value.activity;
            Intent intent = new Intent(context, AddProjectActivity.class);
            intent.putExtra("projectId", -1);
            intent.putExtra("from", false);
            context.startActivity(intent);
        }
    }
}

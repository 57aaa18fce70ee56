/*
 * Binds the staff list screen: a search field, a header with image actions, a floating button, a
 * refresh button, an included summary layout, and an empty/error layout inside a container whose
 * visibility follows the view model's empty flag. Changes arrive through setViewModel and through
 * observables registered in executeBindings (summary, empty flag, search text, editing flag). Each
 * marks a bit in dirtyFlags; executeBindings copies and clears the bits under lock, recomputes
 * only the groups whose masks are hit, applies them, then runs both child bindings. The search
 * field is two-way: its watcher writes typed text back into the view model.
 */
package app.databinding;

import android.app.Activity;
import android.app.ProgressDialog;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.attendance.EmptyStateClickListener;
import app.attendance.StaffListViewModel;
import app.attendance.StaffReportTask;
import app.attendance.SummaryViewModel;
import app.dialog.FilterDialogCallback;
import app.forms.SearchState;
import app.util.UiHelper;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class EmployeeReportBinding extends FabRecyclerBinding {
    /**
     * Describes which included layouts fill which binding slots; it is filled once in the static
     * block below.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to slots 10 to 12, so mapBindings can find those
     * views by id.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * These four listeners are created lazily in executeBindings and then reused; only their value
     * field is re-pointed when the view model changes.
     */
    public EmployeeReportBinding.RefreshClickListener refreshClickListener;
    public EmployeeReportBinding.ShowReportClickListener showReportClickListener;
    public EmployeeReportBinding.FilterClickListener setMenuClickListener;
    public EmployeeReportBinding.PdfExportClickListener pdfExportClickListener;
    /**
     * Inverse listener for the search field's two-way text binding, installed on searchEdit only
     * on a full invalidation.
     */
    public final EmployeeReportBinding.SearchTextListener searchEditAndroidTextAttrChanged = new EmployeeReportBinding.SearchTextListener();
    /**
     * Bit values: 1 summary, 2 empty flag, 4 search text, 8 local field 3, 16 editing flag, 32 new
     * view model, 64 full invalidation. It starts at -1 (all bits set) until the constructor's
     * invalidateAll sets it to 64.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CustomEditText searchEdit;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public final ItemDetailBinding emptyErrorLayout;
    @NonNull
    public final MaterialButton refreshButton;

    static {
        // There are 13 binding slots in total: 0 to 7 hold the layout's bound views, 8 and 9 the
        // two included layouts, and 10 to 12 the id-mapped views. Slot 1 includes the item layout
        // as slot 8, and slot 5 includes the empty/error layout as slot 9.
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.setIncludes(1, new String[]{"employee_report_item"}, new int[]{8}, new int[]{R.layout.employee_report_item});
        includedLayouts.setIncludes(5, new String[]{"empty_error_layout"}, new int[]{9}, new int[]{R.layout.empty_error_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.searchCard, 10);
        viewIdMap.put(R.id.swipeToRefresh, 11);
        viewIdMap.put(R.id.recyclerView, 12);
    }

    public EmployeeReportBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private EmployeeReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base constructor in its parameter order: floating button 7,
        // included item binding 8, the two image views 3 and 4, recycler view 12 and swipe layout
        // 11.
        super(bindingComponent, root, (ExtendedFloatingActionButton)bindings[7], (PairViewModelBinding)bindings[8], (CustomImageView)bindings[3], (CustomImageView)bindings[4], (RecyclerView)bindings[12], (SwipeRefreshLayout)bindings[11]);
        MaterialCardView searchCard = (MaterialCardView)bindings[10];
        this.fab.setTag((Object)null);
        // Marking the included binding as contained routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.emptyLayout);
        this.backgroundImage.setTag((Object)null);
        CoordinatorLayout rootLayout = (CoordinatorLayout)bindings[0];
        rootLayout.setTag((Object)null);
        ConstraintLayout headerLayout = (ConstraintLayout)bindings[1];
        headerLayout.setTag((Object)null);
        this.searchEdit = (CustomEditText)bindings[2];
        this.searchEdit.setTag((Object)null);
        this.contentLayout = (LinearLayout)bindings[5];
        this.contentLayout.setTag((Object)null);
        this.emptyErrorLayout = (ItemDetailBinding)bindings[9];
        this.setContainedBinding(this.emptyErrorLayout);
        this.refreshButton = (MaterialButton)bindings[6];
        this.refreshButton.setTag((Object)null);
        this.headerImage.setTag((Object)null);
        this.setRootTag(root);
        // Sets dirtyFlags from all ones to 64, which every mask in executeBindings includes, and
        // invalidates both children, so the first pass binds everything.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StaffListViewModel viewModel = this.viewModel;
        SummaryViewModel viewModelSummaryGet;
        EmployeeReportBinding.RefreshClickListener refreshListener;
        EmployeeReportBinding.ShowReportClickListener showReportListener;
        EmployeeReportBinding.FilterClickListener filterListener;
        EmptyStateClickListener viewModelClickListener;
        TextView.OnEditorActionListener viewModelEditorActionListener;
        EmployeeReportBinding.PdfExportClickListener pdfExportListener;
        String viewModelSearchTextGet;
        SearchState viewModelEmptyState;
        int contentLayoutVisibility;
        boolean viewModelEditingGet;
        // 0x77 is the union of every group mask below. A change reported only for local field 3
        // (value 8) skips all recomputation and view updates here, leaving only the child bindings
        // to run.
        if ((dirtyFlags & 0x77L) != 0L) {
            // Summary group (0x61): a summary change, a new view model or an invalidation
            // re-registers local field 0 and reads the current summary, which may be null.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<SummaryViewModel> viewModelSummary = viewModel != null ? viewModel.summary : null;
                this.updateRegistration(0, viewModelSummary);
                viewModelSummaryGet = viewModelSummary != null ? viewModelSummary.get() : null;
            } else {
                viewModelSummaryGet = null;
            }

            // Listener group (0x60) runs only for a new view model or an invalidation, and only
            // with a non-null view model. Otherwise every listener stays null, and the views below
            // lose their click handlers.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                refreshListener = this.refreshClickListener;
                if (refreshListener == null) {
                    refreshListener = new EmployeeReportBinding.RefreshClickListener();
                    this.refreshClickListener = refreshListener;
                }

                refreshListener.value = viewModel;
                showReportListener = this.showReportClickListener;
                if (showReportListener == null) {
                    showReportListener = new EmployeeReportBinding.ShowReportClickListener();
                    this.showReportClickListener = showReportListener;
                }

                showReportListener.value = viewModel;
                filterListener = this.setMenuClickListener;
                if (filterListener == null) {
                    filterListener = new EmployeeReportBinding.FilterClickListener();
                    this.setMenuClickListener = filterListener;
                }

                filterListener.value = viewModel;
                viewModelClickListener = viewModel.clickListener;
                viewModelEditorActionListener = viewModel.editorActionListener;
                pdfExportListener = this.pdfExportClickListener;
                if (pdfExportListener == null) {
                    pdfExportListener = new EmployeeReportBinding.PdfExportClickListener();
                    this.pdfExportClickListener = pdfExportListener;
                }

                pdfExportListener.value = viewModel;
            } else {
                refreshListener = null;
                showReportListener = null;
                viewModelEditorActionListener = null;
                pdfExportListener = null;
                filterListener = null;
                viewModelClickListener = null;
            }

            // Search text group (0x64) re-registers local field 2, so text stored by the inverse
            // listener comes back as value 4.
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> viewModelSearchText = viewModel != null ? viewModel.searchText : null;
                this.updateRegistration(2, viewModelSearchText);
                viewModelSearchTextGet = viewModelSearchText != null ? viewModelSearchText.get() : null;
            } else {
                viewModelSearchTextGet = null;
            }

            // Empty-state group (0x62). Its mask contains 0x60, so whenever the listener block
            // below runs, this branch has also filled viewModelEmptyState for
            // emptyErrorLayout.setItem.
            long emptyStateFlags = dirtyFlags & 0x62L;
            if (emptyStateFlags != 0L) {
                viewModelEmptyState = viewModel != null ? viewModel.emptyState : null;
                ObservableBoolean viewModelEmptyStateIsEmpty = viewModelEmptyState != null ? viewModelEmptyState.isEmpty : null;
                this.updateRegistration(1, viewModelEmptyStateIsEmpty);
                // A missing empty state or flag counts as not empty.
                boolean viewModelEmptyStateIsEmptyGet = viewModelEmptyStateIsEmpty != null ? viewModelEmptyStateIsEmpty.get() : false;
                if (emptyStateFlags != 0L) {
                    if (viewModelEmptyStateIsEmptyGet) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // The container of the empty/error layout is VISIBLE when the list is empty and
                // GONE otherwise. For example, dirtyFlags 2 alone reaches only this branch and the
                // contentLayout update; nothing else is reapplied.
                contentLayoutVisibility = viewModelEmptyStateIsEmptyGet ? View.VISIBLE : View.GONE;
            } else {
                contentLayoutVisibility = 0;
                viewModelEmptyState = null;
            }

            // Editing group (0x70): the flag decides whether the search field shows its cursor,
            // and a missing flag hides it.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableBoolean viewModelEditing = viewModel != null ? viewModel.editing : null;
                this.updateRegistration(4, viewModelEditing);
                if (viewModelEditing != null) {
                    viewModelEditingGet = viewModelEditing.get();
                } else {
                    viewModelEditingGet = false;
                }
            } else {
                viewModelEditingGet = false;
            }
        } else {
            viewModelEditingGet = false;
            viewModelSearchTextGet = null;
            contentLayoutVisibility = 0;
            viewModelSummaryGet = null;
            refreshListener = null;
            showReportListener = null;
            viewModelEditorActionListener = null;
            pdfExportListener = null;
            filterListener = null;
            viewModelClickListener = null;
            viewModelEmptyState = null;
        }

        // A null view model arrives here with all listeners null, which clears every click handler
        // and the empty/error item.
        if ((dirtyFlags & 0x60L) != 0L) {
            this.fab.setOnClickListener(showReportListener);
            this.backgroundImage.setOnClickListener(filterListener);
            this.searchEdit.setOnClickListener(viewModelClickListener);
            this.searchEdit.setOnEditorActionListener(viewModelEditorActionListener);
            this.emptyErrorLayout.setItem(viewModelEmptyState);
            this.refreshButton.setOnClickListener(refreshListener);
            this.headerImage.setOnClickListener(pdfExportListener);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            this.emptyLayout.setViewModel(viewModelSummaryGet);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
            this.searchEdit.setCursorVisible(viewModelEditingGet);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGet);
        }

        // Only on full invalidation (64) is the inverse listener attached as the text-change
        // watcher, so typing writes back to the view model. setViewModel alone (32) does not
        // reinstall it.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.searchEditAndroidTextAttrChanged);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }

        // Child bindings run after this binding's own view updates, so values just passed to them
        // are applied in the same pass.
        executeBindingsOn(this.emptyLayout);
        executeBindingsOn(this.emptyErrorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work is reported if this binding or either contained child has dirty bits, so a
        // flush also reaches changes that exist only in a child.
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        } else if (this.emptyErrorLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is assignment, not OR: earlier bits are dropped because 64 already selects
            // every update.
            this.dirtyFlags = 64L;
        }

        this.emptyLayout.invalidateAll();
        this.emptyErrorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so they use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 summary, 1 empty flag, 2 search
        // text, 4 editing flag; 3 is a PairViewModelBinding. Each handler marks its bit only for
        // fieldId 0, the whole-object change, and returns true so a rebind is requested.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelSummary((ObservableField)object, fieldId);
            case 1:
                return this.onChangeViewModelEmptyStateIsEmpty((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeViewModelSearchText((ObservableField)object, fieldId);
            case 3:
                return this.onChangeViewModel((PairViewModelBinding)object, fieldId);
            case 4:
                return this.onChangeViewModelEditing((ObservableBoolean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSummary(ObservableField viewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelEmptyStateIsEmpty(ObservableBoolean viewModelEmptyStateIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSearchText(ObservableField viewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(PairViewModelBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelEditing(ObservableBoolean viewModelEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 3 is the view model; any other id returns false and changes nothing.
        if (3 == variableId) {
            this.setViewModel((StaffListViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable StaffListViewModel ViewModel) {
        // Value 32 lies in every group mask except the text-watcher one, so a new view model
        // rebinds all values and listeners and re-registers each observable against it.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 32L;
        }

        // Notifies observers of this binding's variable 3 before scheduling the rebind.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Starts the staff PDF export. It shows a progress dialog on the view model's activity, then
     * submits a StaffReportTask holding the activity and that dialog to the shared background
     * executor; the click itself returns at once.
     */
    public static final class PdfExportClickListener implements View.OnClickListener {
        public StaffListViewModel value;

        @Override
        public final void onClick(View arg0) {
            StaffListViewModel viewModel = this.value;
            Activity activity;
            ProgressDialog dialog = new ProgressDialog(activity = viewModel.activity);
            dialog.setMessage("Generating PDF.Please wait...");
            // Neither outside touches nor back can cancel the dialog, so it stays up until it is
            // dismissed in code.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            StaffReportTask reportTask = new StaffReportTask(activity, dialog);
            BackgroundExecutor.executor.submit(reportTask);
        }
    }

    /**
     * Opens the employee filter sheet. It inflates the sheet's binding without a parent, shows it
     * in a bottom sheet dialog on the view model's activity, and binds a FilterDialogCallback
     * holding the dialog and the view model's filterData.
     */
    public static final class FilterClickListener implements View.OnClickListener {
        public StaffListViewModel value;

        @Override
        public final void onClick(View arg0) {
            StaffListViewModel viewModel = this.value;
            Activity activity = viewModel.activity;
            SingleValueBinding dialogBinding = (SingleValueBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(activity), R.layout.employee_filter_dialog, null, false);
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(dialogBinding.getRoot());
            UiHelper.setSheetBackground(dialog);
            dialogBinding.setViewModel(new FilterDialogCallback(dialog, viewModel.filterData));
            dialog.show();
        }
    }

    /**
     * Calls Navigator.openAddStaff with the view model's activity, -1 and false.
     */
    public static final class ShowReportClickListener implements View.OnClickListener {
        public StaffListViewModel value;

        @Override
        public final void onClick(View arg0) {
            Navigator.openAddStaff(this.value.activity, -1, false);
        }
    }

    /**
     * Navigates to the dashboard through Navigator using the view model's activity.
     */
    public static final class RefreshClickListener implements View.OnClickListener {
        public StaffListViewModel value;

        @Override
        public final void onClick(View arg0) {
            Navigator.openDashboard(this.value.activity);
        }
    }

    /**
     * Inverse half of the search field's two-way binding: it reads the field's current text and
     * stores it in viewModel.searchText. It does nothing while the view model or its searchText is
     * null.
     */
    private final class SearchTextListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            String inValue = TextViewBindingAdapter.getTextString(EmployeeReportBinding.this.searchEdit);
            StaffListViewModel viewModelObject = EmployeeReportBinding.this.viewModel;
            // This flag becomes true only for a non-null view model; the one below works the same
            // way for searchText.
            boolean viewModelJavaLangObjectNull = false;
            if (viewModelObject != null) {
                viewModelJavaLangObjectNull = true;
            }

            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSearchText = viewModelObject.searchText;
                boolean viewModelSearchTextJavaLangObjectNull = false;
                if (viewModelSearchText != null) {
                    viewModelSearchTextJavaLangObjectNull = true;
                }

                if (viewModelSearchTextJavaLangObjectNull) {
                    // Setting the field fires its change callback, which reaches this binding as
                    // local field 2 (value 4), and the rebind writes the same text back.
                    // TextViewBindingAdapter.setText leaves the field alone when the text is
                    // unchanged, which ends the cycle.
                    viewModelSearchText.set(inValue);
                }
            }
        }
    }
}

/*
 * Binds an attendance report screen to an AttendanceReportViewModel. setData stores the model and
 * marks it stale, onFieldChange marks the title or adapter stale when their observable fields
 * change, and executeBindings applies all stale parts to the views in one pass. A long bitmask,
 * read and written under the instance lock, records what is stale: 0x1 the title, 0x2 the adapter,
 * 0x4 the model itself, 0x8 everything. Four small listener classes each hold the current model
 * and, when clicked, run the report generator, finish the activity or open a date range bottom
 * sheet. An included layout's binding receives the model's search state and is rebound at the end
 * of every pass.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.forms.SearchState;
import app.util.UiHelper;
import attendance.report.AttendanceReportAdapter;
import attendance.report.AttendanceReportGenerator;
import attendance.report.AttendanceReportViewModel;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import app.filter.DateRange;
import daterange.DateRangeCallback;
import daterange.RangeListener;

public final class ListScreenBinding extends BaseCardBinding {

    /**
     * Describes the one included layout: the view in binding slot 4 contains empty_error_layout,
     * and that layout's binding is stored in slot 8 of the 12-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The included layout's binding; invalidation, pending-work checks and the lifecycle owner are
     * all forwarded to it from this binding.
     */
    @Nullable
    public final ItemDetailBinding mboundView01;
    @NonNull
    public final MaterialButton okButton;
    @NonNull
    public final MaterialButton refreshButton;
    /**
     * Each listener is created on the first bind with a non-null model and then reused; later
     * binds only replace its value field.
     */
    public AltActionClickListener mViewViewClickListener;
    public ActionClickListener mViewSecondaryClickListener;
    public FinishClickListener mViewBackClickListener;
    public DateRangeClickListener mViewDateRangeListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8, which
     * every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, 
            new String[] {"empty_error_layout"},
            new int[] {8},
            new int[] {R.layout.empty_error_layout});
        // Views that have ids but no binding expressions get fixed slots 9 to 11 so mapBindings
        // still captures them; slot 10, the swipe layout, is handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.swipeToRefresh, 10);
        sViewsWithIds.put(R.id.bottomLayout, 11);
    }


    public ListScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and fills a 12-slot array, using the include and id
        // tables from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed view type, so the slot numbers here must agree with the static
     * tables and the layout, or a ClassCastException is thrown.
     */
    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomImageView) bindings[2], (CustomImageView) bindings[1], (CustomTextView) bindings[3], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[10]);
        // Clearing the tags after mapBindings has read them leaves no binding markers on the
        // captured views.
        this.imageView.setTag(null);
        this.actionImageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        this.mboundView01 = (ItemDetailBinding) bindings[8];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView01);
        this.okButton = (MaterialButton) bindings[6];
        this.okButton.setTag(null);
        this.refreshButton = (MaterialButton) bindings[7];
        this.refreshButton.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);

        // Marks everything stale so the first pass binds every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x8 on its own already selects
                // every update branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included one has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false so the caller can tell the
        // variable was not applied.
        if (3 == variableId) {
            setData((AttendanceReportViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable AttendanceReportViewModel Data) {
        this.data = Data;
        synchronized(this) {
            // 0x4 matches the 0xc, 0xd and 0xe masks, so a new model rewires the listeners,
            // re-reads the search state and re-registers both observable fields.
            mDirtyFlags |= 0x4L;
        }
        // The same id 3 used by setVariable is reported, so observers of this binding see the
        // variable change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // title field and 1 for the adapter field.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataAdapter((androidx.databinding.ObservableField<AttendanceReportAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> DataTitle, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks the title
        // stale; returning true asks the library to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAdapter(androidx.databinding.ObservableField<AttendanceReportAdapter> DataAdapter, int fieldId) {
        // Same rule as for the title, but it sets bit 0x2 so that only the adapter branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        AttendanceReportAdapter dataAdapterGet = null;
        AttendanceReportViewModel data = this.data;
        androidx.databinding.ObservableField<AttendanceReportAdapter> dataAdapter = null;
        SearchState dataSearchState = null;
        app.databinding.ListScreenBinding.AltActionClickListener dataViewClickListener = null;
        app.databinding.ListScreenBinding.ActionClickListener dataViewSecondaryClickListener = null;
        app.databinding.ListScreenBinding.FinishClickListener dataViewBackClickListener = null;
        app.databinding.ListScreenBinding.DateRangeClickListener dataViewDateRangeListener = null;

        // 0xf covers all four bits; if nothing is stale, none of the reads below run.
        if ((dirtyFlags & 0xfL) != 0) {


            // Listener wiring and the search state depend only on the model, so they are redone
            // only for 0x4 or 0x8. For example, a title change alone sets 0x1, which fails this
            // mask and the 0xe mask and passes only 0xd.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        if (mViewViewClickListener == null) {
                            mViewViewClickListener = new app.databinding.ListScreenBinding.AltActionClickListener();
                        }
                        mViewViewClickListener.value = data;
                        dataViewClickListener = mViewViewClickListener;
                    }

                    if (data != null) {
                        if (mViewSecondaryClickListener == null) {
                            mViewSecondaryClickListener = new app.databinding.ListScreenBinding.ActionClickListener();
                        }
                        mViewSecondaryClickListener.value = data;
                        dataViewSecondaryClickListener = mViewSecondaryClickListener;
                    }

                    if (data != null) {
                        if (mViewBackClickListener == null) {
                            mViewBackClickListener = new app.databinding.ListScreenBinding.FinishClickListener();
                        }
                        mViewBackClickListener.value = data;
                        dataViewBackClickListener = mViewBackClickListener;
                    }

                    if (data != null) {
                        // read data.searchState
                        dataSearchState = data.searchState;
                    }

                    if (data != null) {
                        if (mViewDateRangeListener == null) {
                            mViewDateRangeListener = new app.databinding.ListScreenBinding.DateRangeClickListener();
                        }
                        mViewDateRangeListener.value = data;
                        dataViewDateRangeListener = mViewDateRangeListener;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.title;
                    }
                    // Moves the slot 0 registration to the current title field and drops any
                    // earlier one; with a null field the slot is simply cleared.
                    updateRegistration(0, dataTitle);


                    if (dataTitle != null) {
                        // read data.title.get()
                        dataTitleGet = dataTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (data != null) {
                        // read data.adapter
                        dataAdapter = data.adapter;
                    }
                    // Slot 1 tracks the adapter field in the same way, so replacing the model
                    // stops updates from the old model's adapter.
                    updateRegistration(1, dataAdapter);


                    if (dataAdapter != null) {
                        // read data.adapter.get()
                        dataAdapterGet = dataAdapter.get();
                    }
            }
        }
        // imageView and titleView share the date-range listener, so either one opens the date
        // range dialog.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null model every listener below is null, which removes the click handlers
            // from these views.
            this.imageView.setOnClickListener(dataViewDateRangeListener);
            this.actionImageView.setOnClickListener(dataViewBackClickListener);
            // A null model passes a null search state to the included layout.
            this.mboundView01.setItem(dataSearchState);
            this.okButton.setOnClickListener(dataViewClickListener);
            this.refreshButton.setOnClickListener(dataViewSecondaryClickListener);
            this.titleView.setOnClickListener(dataViewDateRangeListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // A null adapter leaves whatever adapter the RecyclerView already has in place.
            if (recyclerView != null && dataAdapterGet != null) {
                recyclerView.setAdapter(dataAdapterGet);
            }
        }
        // Runs the included binding last, after setItem, so it applies the new state in the
        // same pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static final class AltActionClickListener implements android.view.View.OnClickListener{
        /**
         * Set on each rebind with a non-null model before the listener is attached, so value is
         * non-null whenever the listener is on a view.
         */
        public AttendanceReportViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            AttendanceReportViewModel data = value;
            DateRange dateRange = data.dateRange;
            Activity activity = data.activity;
            int reportId = data.reportId;
            // okButton's listener passes false here and refreshButton's listener passes true;
            // apart from that flag the two listeners are the same. The new generator is not kept.
            new AttendanceReportGenerator(activity, reportId, dateRange, false);
        }
    }
    public static final class ActionClickListener implements android.view.View.OnClickListener{
        public AttendanceReportViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            AttendanceReportViewModel data = value;
            DateRange dateRange = data.dateRange;
            Activity activity = data.activity;
            int reportId = data.reportId;
            new AttendanceReportGenerator(activity, reportId, dateRange, true);
        }
    }
    public static final class FinishClickListener implements android.view.View.OnClickListener{
        public AttendanceReportViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            // Attached to actionImageView, so tapping it closes the screen's activity.
            value.activity.finish();
        }
    }
    public static final class DateRangeClickListener implements android.view.View.OnClickListener{
        public AttendanceReportViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            AttendanceReportViewModel data = value;
            // The view model itself serves as the RangeListener handed to the dialog's callback.
            RangeListener callback = data;
            int rangeType = data.dateRange.type;
            Activity activity = data.activity;
            // Inflated without a parent and not attached, since its root becomes the dialog's
            // content; the cast requires the date_range_dialog layout to produce a
            // SingleViewModelBinding.
            SingleViewModelBinding dialogBinding = (SingleViewModelBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.date_range_dialog, null, false);
            // Each click builds a new dialog and binding; none are kept between clicks.
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(dialogBinding.getRoot());
            UiHelper.setSheetBackground(dialog);
            // The callback receives the activity, the current range type, the model as listener
            // and the dialog it is shown in.
            dialogBinding.setViewModel(new DateRangeCallback(activity, rangeType, callback, dialog));
            dialog.show();
        }
    }
}

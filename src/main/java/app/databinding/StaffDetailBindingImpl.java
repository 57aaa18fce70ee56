/*
 * Drives a staff attendance header from an AttendanceViewModel2 through a five-bit dirty mask.
 * setModel and observed field changes set bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, re-reads only the staff, hours or amount fields whose mask
 * matches, re-registers them for change callbacks, and then writes the matching views. Four
 * listener objects are made on first use and kept. Each pass with a model repoints them at it, and
 * their clicks finish the activity, call Navigator.openAddStaff, start the attendance report or
 * show a popup menu.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.employee.attendance.report.EmployeeAttendanceReportActivity;
import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.tabs.TabLayout;

import app.action.Navigator;
import app.common.CurrencyFormatter;
import attendance.AttendanceViewModel2;
import listeners.StaffMenuListener;

/**
 * Binds the staff attendance header from an AttendanceViewModel2: name, hours and formatted
 * amount, plus the close, staff, report and menu buttons.
 */
public final class StaffDetailBindingImpl extends PagerTabsBinding  {

    /**
     * Id-only views mapped to slots 8 to 16. Slots 15 and 16, the tab layout and the pager, are
     * also handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.centerGuideline, 9);
        sViewsWithIds.put(R.id.bugsLayout, 10);
        sViewsWithIds.put(R.id.tasksLayout, 11);
        sViewsWithIds.put(R.id.centerDivider, 12);
        sViewsWithIds.put(R.id.topBarrier, 13);
        sViewsWithIds.put(R.id.arrowRight, 14);
        sViewsWithIds.put(R.id.tabs, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
    }

    /**
     * reportClickListener holds the StaffActionListener wired to secondImage, and reportListener
     * holds the ReportClickListener wired to cardView. Check the type before rewiring.
     */
    public FinishClickListener closeListener;

    public StaffActionListener reportClickListener;

    public ReportClickListener reportListener;

    public MenuClickListener menuListener;
    /**
     * Guarded by synchronized(this). The -1 start value is replaced when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final com.lanvevan.sharedcode.widgets.CustomTextView nameView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.lanvevan.sharedcode.widgets.CustomTextView hoursView;
    @NonNull
    public final com.lanvevan.sharedcode.widgets.CustomTextView amountView;

    public StaffDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 is the binding array size, covering slots 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private StaffDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters; the tab layout and
        // pager come from the id-only slots 15 and 16.
        super(bindingComponent, root,
                (CustomImageView) bindings[1],
                (CustomImageView) bindings[3],
                (CustomImageView) bindings[4],
                (TabLayout) bindings[15],
                (ViewPager) bindings[16]);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.nameView = (com.lanvevan.sharedcode.widgets.CustomTextView) bindings[2];
        this.nameView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.cardView.setTag(null);
        this.hoursView = (com.lanvevan.sharedcode.widgets.CustomTextView) bindings[6];
        this.hoursView.setTag(null);
        this.amountView = (com.lanvevan.sharedcode.widgets.CustomTextView) bindings[7];
        this.amountView.setTag(null);
        this.thirdImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 alone passes every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18), so
            // the first pass writes every view and installs or clears every click listener.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 3 through setModel so both paths set the same bit. Any other id returns false.
        if (3 == variableId) {
            setModel((AttendanceViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable AttendanceViewModel2 Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in every field mask, so a new model re-reads staff, hours and amount and
            // moves their registrations.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches the first argument that executeBindings gave to updateRegistration:
        // staff 0, hours 1, amount 2. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelStaff((androidx.databinding.ObservableField<com.lanvevan.myproject.room.entity.Staff>) object, fieldId);
            case 1 :
                return onChangeModelHours((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeModelAmount((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelStaff(androidx.databinding.ObservableField<com.lanvevan.myproject.room.entity.Staff> ModelStaff, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHours(androidx.databinding.ObservableField<java.lang.Double> ModelHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAmount(androidx.databinding.ObservableField<java.lang.Double> ModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes during this pass set fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttendanceViewModel2 viewModel = mModel;
        java.lang.String modelStaffGet = null;
        java.lang.String modelHoursJavaLangStringValueOfDouble = null;
        java.lang.String dollar = null;
        FinishClickListener viewModelCloseListener = null;
        StaffActionListener viewModelReportClickListener = null;
        ReportClickListener viewModelReportListener = null;
        MenuClickListener viewModelMenuListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is full invalidation, a model change or a staff change; only then is the name
            // re-read.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.staff
                ObservableField<Staff> modelStaff1 = (viewModel != null) ? viewModel.staff : null;
                updateRegistration(0, modelStaff1);
                // read viewModel.staff.get()
                Staff modelStaff = (modelStaff1 != null)
                    ? modelStaff1.get()
                    : (com.lanvevan.myproject.room.entity.Staff)null;
                // A null staff leaves the name null, so the name view is cleared rather than
                // keeping an old name.
                if(modelStaff != null) {
                    // read viewModel.staff.get().name
                    modelStaffGet = modelStaff.getName();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.hours
                ObservableField<java.lang.Double> modelHours = (viewModel != null) ? viewModel.hours : null;
                updateRegistration(1, modelHours);
                // read "" + viewModel.hours.get()
                modelHoursJavaLangStringValueOfDouble = "" + String.valueOf(modelHours != null ? modelHours.get() : null);
            }
            // Without a model the listener locals stay null, so all four click listeners are
            // removed below.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // reuse the click listeners, pointing them at the current view model
                viewModelCloseListener = this.closeListener;
                if (viewModelCloseListener == null) {
                    viewModelCloseListener = new FinishClickListener();
                    this.closeListener = viewModelCloseListener;
                }
                viewModelCloseListener.viewModel = viewModel;
                viewModelReportClickListener = this.reportClickListener;
                if (viewModelReportClickListener == null) {
                    viewModelReportClickListener = new StaffActionListener();
                    this.reportClickListener = viewModelReportClickListener;
                }
                viewModelReportClickListener.viewModel = viewModel;
                viewModelReportListener = this.reportListener;
                if (viewModelReportListener == null) {
                    viewModelReportListener = new ReportClickListener();
                    this.reportListener = viewModelReportListener;
                }
                viewModelReportListener.viewModel = viewModel;
                viewModelMenuListener = this.menuListener;
                if (viewModelMenuListener == null) {
                    viewModelMenuListener = new MenuClickListener();
                    this.menuListener = viewModelMenuListener;
                }
                viewModelMenuListener.viewModel = viewModel;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.amount
                ObservableField<java.lang.Double> modelAmount = (viewModel != null) ? viewModel.amount : null;
                updateRegistration(2, modelAmount);
                // read viewModel.amount.get() and format it
                dollar = CurrencyFormatter.format(ViewDataBinding.safeUnbox(modelAmount != null
                    ? modelAmount.get()
                    : null));
            }
        }
        // 0x18 covers only a model change or full invalidation, so field changes never rewire the
        // clicks.
        if ((dirtyFlags & 0x18L) != 0) {
            this.firstImage.setOnClickListener(viewModelCloseListener);
            this.secondImage.setOnClickListener(viewModelReportClickListener);
            this.cardView.setOnClickListener(viewModelReportListener);
            this.thirdImage.setOnClickListener(viewModelMenuListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelStaffGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, dollar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hoursView, modelHoursJavaLangStringValueOfDouble);
        }
    }

    /**
     * Builds a new popup anchored to the clicked view on every click. The model's activity
     * supplies the context, and the model is passed with 0 to StaffMenuListener.
     */
    public static final class MenuClickListener implements View.OnClickListener {
        public AttendanceViewModel2 viewModel;

        @Override
        public final void onClick(View view) {
            AttendanceViewModel2 model = viewModel;
            PopupMenu menu = new PopupMenu(model.activity, view);
            menu.getMenuInflater().inflate(R.menu.staff_attendance_menu, menu.getMenu());
            menu.setOnMenuItemClickListener(new StaffMenuListener(model, 0));
            menu.show();
        }
    }

    /**
     * Reads staffId from the model at click time and sends it as the staffId extra; unlike
     * StaffActionListener, it does not wait for the staff record.
     */
    public static final class ReportClickListener implements View.OnClickListener {
        public AttendanceViewModel2 viewModel;

        @Override
        public final void onClick(View view) {
            AttendanceViewModel2 model = viewModel;
            Context context = model.activity;
            Intent intent = new Intent(context, EmployeeAttendanceReportActivity.class);
            intent.putExtra("staffId", model.staffId);
            context.startActivity(intent);
        }
    }

    /**
     * Does nothing until the staff record is present. Then it calls Navigator.openAddStaff with
     * the record's id and true.
     */
    public static final class StaffActionListener implements View.OnClickListener {
        public AttendanceViewModel2 viewModel;

        @Override
        public final void onClick(View view) {
            AttendanceViewModel2 model = viewModel;
            Staff staff = model.staff.get();
            if (staff != null) {
                int staffId = staff.getStaffId();
                Navigator.openAddStaff(model.activity, staffId, true);
            }
        }
    }

    /**
     * Finishes the model's activity, which closes the screen.
     */
    public static final class FinishClickListener implements View.OnClickListener {
        public AttendanceViewModel2 viewModel;

        @Override
        public final void onClick(View view) {
            viewModel.activity.finish();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.staff
        flag 1 (0x2L): model.hours
        flag 2 (0x4L): model.amount
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}

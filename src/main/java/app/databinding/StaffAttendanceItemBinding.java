/*
 * Binds one staff row of an attendance list to a StaffItemViewModel. The row shows the staff name
 * and a status label, colours two cards by the attendance type, and wires clicks that open
 * EmployeeAttendanceActivity, show an add-attendance bottom sheet or submit a background task.
 * Input changes arrive through setVariable or through the three observable fields registered in
 * executeBindings. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views whose inputs changed,
 * re-pointing four cached listener objects at the current view model.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.employee.attendance.EmployeeAttendanceActivity;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Date;

import app.action.BackgroundExecutor;
import app.attendance.StaffItemViewModel;
import app.attendance.AttendanceDialogPresenter;
import app.util.UiHelper;

public final class StaffAttendanceItemBinding extends AttendanceBindingBase {

    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * mapBindings fills slots 8 and 9 from these ids, while slots 0 to 7 hold the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.attendanceLayout, 8);
        sViewsWithIds.put(R.id.topBarrier, 9);
    }
    /**
     * Each listener is created on the first rebind that has a view model and is reused after that.
     * Only its value field is replaced, so later rebinds pass the same object to
     * setOnClickListener.
     */
    public SubmitFirstClickListener mViewModelSubmitFToVie;
    public SubmitSecondClickListener mViewModelSubmitSToVie;
    public OpenAttendanceClickListener mViewModelOpenPAKhisToVi;
    public AddAttendanceClickListener mViewModelAddAttenKhisToVi;
    /**
     * Bit layout: 0x1 attendanceType changed, 0x2 staffObservable changed, 0x4 statusLabel
     * changed, 0x8 view model replaced, 0x10 full invalidation. Higher bits are only ever set on
     * the local copy inside executeBindings. The field starts at -1 (every bit set) until the
     * constructor's invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mboundView3;
    @NonNull
    public final CustomTextView mboundView4;
    @NonNull
    public final CardView mboundView5;
    @NonNull
    public final CustomTextView mboundView6;

    public StaffAttendanceItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The ten slots cover the bound views 0 to 7 plus the two id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private StaffAttendanceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
            Object[] bindings) {
        // Slots 2, 7 and 1 are handed to the base class constructor; the remaining bound views are
        // kept in the mboundView fields.
        super(bindingComponent, root, (CustomTextView) bindings[2], (CustomImageView) bindings[7],
                (CustomTextView) bindings[1]);
        LinearLayout attendanceLayout = (LinearLayout) bindings[8];
        Barrier topBarrier = (Barrier) bindings[9];
        // The tags are cleared once mapBindings has used them to locate the views.
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.addButton.setTag(null);
        this.nameText.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Runs last so that the first rebind it schedules finds every view field assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone is enough, because every mask tested in executeBindings
                // (0x18, 0x19, 0x1a, 0x1c) includes it. A full invalidation therefore refreshes
                // the listeners, colours, name and status text, and any pending bits it overwrites
                // are covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted. Any other id returns false so the
        // caller knows this layout has no such variable.
        if (3 == variableId) {
            // The field is assigned directly, then 0x8 is marked and a rebind requested. The new
            // model's observables are registered later in executeBindings, not here.
            this.viewModel = (StaffItemViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id passed to updateRegistration in executeBindings: 0 is
        // attendanceType, 1 is staffObservable, 2 is statusLabel. Returning true makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAttenType((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeStaffObservable((ObservableField<Staff>) object, fieldId);
            case 2 :
                return onChangeStatusLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStaffObservable(ObservableField<Staff> StaffObservable, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends when set is called;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttenType(ObservableField<Integer> AttenType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLabel(ObservableField<String> statusLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StaffItemViewModel viewModel = this.viewModel;
        String viewModelStatusLabelGet = null;
        SubmitFirstClickListener viewModelSubmitFToVie;
        SubmitSecondClickListener viewModelSubmitSToVie;
        OpenAttendanceClickListener viewModelOpenPAKhisToVi;
        AddAttendanceClickListener viewModelAddAttenKhisToVi;
        int attenType;
        boolean attenTypeFive;
        boolean attenTypeOne;
        String viewModelStaffObservableGetName;
        // 0x1f covers all five input bits. When none is set, every derived value falls to its
        // empty default in the else branch.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // The listeners depend only on which view model is bound, so they are refreshed on 0x8
            // or 0x10. With no view model all four stay null, which clears the click handlers
            // below.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                viewModelSubmitFToVie = mViewModelSubmitFToVie;
                if (viewModelSubmitFToVie == null) {
                    viewModelSubmitFToVie = new SubmitFirstClickListener();
                    mViewModelSubmitFToVie = viewModelSubmitFToVie;
                }
                viewModelSubmitFToVie.value = viewModel;
                viewModelSubmitSToVie = mViewModelSubmitSToVie;
                if (viewModelSubmitSToVie == null) {
                    viewModelSubmitSToVie = new SubmitSecondClickListener();
                    mViewModelSubmitSToVie = viewModelSubmitSToVie;
                }
                viewModelSubmitSToVie.value = viewModel;
                viewModelOpenPAKhisToVi = mViewModelOpenPAKhisToVi;
                if (viewModelOpenPAKhisToVi == null) {
                    viewModelOpenPAKhisToVi = new OpenAttendanceClickListener();
                    mViewModelOpenPAKhisToVi = viewModelOpenPAKhisToVi;
                }
                viewModelOpenPAKhisToVi.value = viewModel;
                viewModelAddAttenKhisToVi = mViewModelAddAttenKhisToVi;
                if (viewModelAddAttenKhisToVi == null) {
                    viewModelAddAttenKhisToVi = new AddAttendanceClickListener();
                    mViewModelAddAttenKhisToVi = viewModelAddAttenKhisToVi;
                }
                viewModelAddAttenKhisToVi.value = viewModel;
            } else {
                viewModelSubmitFToVie = null;
                viewModelSubmitSToVie = null;
                viewModelOpenPAKhisToVi = null;
                viewModelAddAttenKhisToVi = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableField<Integer> viewModelAttenType;
                if (viewModel != null) {
                    viewModelAttenType = viewModel.attendanceType;
                } else {
                    viewModelAttenType = null;
                }
                // Registering under id 0 moves the change listener from any previous model's field
                // to this one; a null field just unregisters it.
                updateRegistration(0, viewModelAttenType);
                // safeUnbox turns a missing field or a null value into 0. Since 0 matches none of
                // types 1 to 5, neither card is highlighted.
                attenType = ViewDataBinding.safeUnbox(viewModelAttenType != null ? viewModelAttenType.get() : null);
                attenTypeFive = attenType == 5;
                attenTypeOne = attenType == 1;
                // The 0x800/0x1000 and 0x8000/0x10000 bits record which branch was taken. The
                // expressions below test them to decide whether to fall through to their own
                // equality check.
                if (attenTypeFive) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                if (attenTypeOne) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            } else {
                attenType = 0;
                attenTypeFive = false;
                attenTypeOne = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableField<Staff> viewModelStaffObservable;
                if (viewModel != null) {
                    viewModelStaffObservable = viewModel.staffObservable;
                } else {
                    viewModelStaffObservable = null;
                }
                updateRegistration(1, viewModelStaffObservable);
                Staff viewModelStaffObservableGet;
                if (viewModelStaffObservable != null) {
                    viewModelStaffObservableGet = viewModelStaffObservable.get();
                } else {
                    viewModelStaffObservableGet = null;
                }
                if (viewModelStaffObservableGet != null) {
                    viewModelStaffObservableGetName = viewModelStaffObservableGet.getName();
                } else {
                    viewModelStaffObservableGetName = null;
                }
            } else {
                viewModelStaffObservableGetName = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<String> viewModelStatusLabel;
                if (viewModel != null) {
                    viewModelStatusLabel = viewModel.statusLabel;
                } else {
                    viewModelStatusLabel = null;
                }
                updateRegistration(2, viewModelStatusLabel);
                if (viewModelStatusLabel != null) {
                    viewModelStatusLabelGet = viewModelStatusLabel.get();
                }
            }
        } else {
            viewModelStatusLabelGet = null;
            viewModelSubmitFToVie = null;
            viewModelStaffObservableGetName = null;
            viewModelSubmitSToVie = null;
            viewModelOpenPAKhisToVi = null;
            viewModelAddAttenKhisToVi = null;
            attenType = 0;
            attenTypeFive = false;
            attenTypeOne = false;
        }
        // Types 4 and 5 highlight the mboundView3 card, types 1 to 3 the mboundView5 card.
        boolean cardThreeSelected = (dirtyFlags & 0x800L) != 0L && attenType == 4;
        // Combined with the override below, this is true for types 1 and 2: type 2 matches here
        // when 0x8000 (not type 1) is set, and type 1 forces it to true. Example: type 2 gives
        // true, which in turn makes cardFiveSelected true.
        boolean attenTypeOneOrTwo = (dirtyFlags & 0x8000L) != 0L && attenType == 2;
        int cardThreeTextColor;
        int cardThreeBackgroundColor;
        // Colours are derived only when the type or model changed. Otherwise they stay 0 but are
        // never applied, because the setters below test the same 0x19 mask.
        if ((dirtyFlags & 0x19L) != 0L) {
            if (attenTypeFive) {
                cardThreeSelected = true;
            }
            if (attenTypeOne) {
                attenTypeOneOrTwo = true;
            }
            if (cardThreeSelected) {
                dirtyFlags = dirtyFlags | 0x100L | 0x40000L;
            } else {
                dirtyFlags = dirtyFlags | 0x80L | 0x20000L;
            }
            if (attenTypeOneOrTwo) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // Example: type 4 gives white text on a red_400 card; type 2 gives red_400 text on a
            // red_50 card.
            cardThreeTextColor = cardThreeSelected
                    ? ViewDataBinding.getColorFromResource(this.mboundView4, android.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.mboundView4, R.color.red_400);
            cardThreeBackgroundColor = cardThreeSelected
                    ? ViewDataBinding.getColorFromResource(this.mboundView3, R.color.red_400)
                    : ViewDataBinding.getColorFromResource(this.mboundView3, R.color.red_50);
        } else {
            cardThreeBackgroundColor = 0;
            cardThreeTextColor = 0;
            attenTypeOneOrTwo = false;
        }
        // This card is selected for type 3 directly, or for types 1 and 2 through
        // attenTypeOneOrTwo. Types 0, 4 and 5 leave it on green_50 with green_400 text.
        boolean cardFiveSelected = (dirtyFlags & 0x20L) != 0L && attenType == 3;
        int cardFiveBackgroundColor;
        int cardSixTextColor;
        if ((dirtyFlags & 0x19L) != 0L) {
            if (attenTypeOneOrTwo) {
                cardFiveSelected = true;
            }
            if (cardFiveSelected) {
                dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
            } else {
                dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
            }
            cardFiveBackgroundColor = cardFiveSelected
                    ? ViewDataBinding.getColorFromResource(this.mboundView5, R.color.green_400)
                    : ViewDataBinding.getColorFromResource(this.mboundView5, R.color.green_50);
            cardSixTextColor = cardFiveSelected
                    ? ViewDataBinding.getColorFromResource(this.mboundView6, android.R.color.white)
                    : ViewDataBinding.getColorFromResource(this.mboundView6, R.color.green_400);
        } else {
            cardSixTextColor = 0;
            cardFiveBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // statusText and nameText share one listener instance, so both open the same staff
            // screen.
            this.statusText.setOnClickListener(viewModelOpenPAKhisToVi);
            // The two cards submit different tasks: mboundView3 runs MarkAttendanceTask (absent) and
            // mboundView5 runs UpdateAttendanceTask (present).
            this.mboundView3.setOnClickListener(viewModelSubmitSToVie);
            this.mboundView5.setOnClickListener(viewModelSubmitFToVie);
            this.addButton.setOnClickListener(viewModelAddAttenKhisToVi);
            this.nameText.setOnClickListener(viewModelOpenPAKhisToVi);
        }
        // The status text refreshes when the label changed, the model was replaced or everything
        // was invalidated; a missing label passes null.
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatusLabelGet);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView3.setCardBackgroundColor(cardThreeBackgroundColor);
            this.mboundView4.setTextColor(cardThreeTextColor);
            this.mboundView5.setCardBackgroundColor(cardFiveBackgroundColor);
            this.mboundView6.setTextColor(cardSixTextColor);
        }
        // The name comes from the Staff held in staffObservable at bind time. A null Staff or a
        // null field passes null text.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelStaffObservableGetName);
        }
    }

    /**
     * On each click, builds a fresh bottom sheet from staff_attendance_add_dialog and hands an
     * AttendanceDialogPresenter the activity, the plain staff and attendance fields (not the
     * observables), the date and the dialog itself. value is set whenever this listener is
     * attached, since executeBindings only attaches it when a view model is present.
     */
    public static final class AddAttendanceClickListener implements View.OnClickListener {
        public StaffItemViewModel value;

        @Override
        public final void onClick(View view) {
            StaffItemViewModel model = value;
            Activity activity = model.activity;
            Staff staff = model.staff;
            Attendance attendance = model.attendance;
            Date date = model.date;
            // Inflated with a null parent and no attachment, because its root is then set as the
            // dialog's content view.
            InputFieldBinding dialogBinding = (InputFieldBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(activity), R.layout.staff_attendance_add_dialog, null, false);
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(dialogBinding.getRoot());
            UiHelper.setSheetBackground(dialog);
            dialogBinding.setViewModel(new AttendanceDialogPresenter(activity, staff, attendance, date, dialog));
            dialog.show();
        }
    }

    public static final class OpenAttendanceClickListener implements View.OnClickListener {
        public StaffItemViewModel value;

        @Override
        public final void onClick(View view) {
            // staffObservable is read at click time, so the screen opens for the staff bound at
            // that moment. A null value makes the click do nothing.
            StaffItemViewModel model = value;
            Staff staff = model.staffObservable.get();
            if (staff != null) {
                int staffId = staff.getStaffId();
                Context context = model.activity;
                Intent intent = new Intent(context, EmployeeAttendanceActivity.class);
                // The int id travels under the "staffId" key, so the receiving activity must read
                // that same key.
                intent.putExtra("staffId", staffId);
                context.startActivity(intent);
            }
        }
    }

    public static final class SubmitSecondClickListener implements View.OnClickListener {
        public StaffItemViewModel value;

        @Override
        public final void onClick(View view) {
            StaffItemViewModel model = this.value;
            // Each click creates a new MarkAttendanceTask bound to this model and submits it to
            // BackgroundExecutor.executor, so repeated clicks queue separate tasks.
            StaffItemViewModel.MarkAttendanceTask task = model.new MarkAttendanceTask();
            BackgroundExecutor.executor.submit(task);
        }
    }

    public static final class SubmitFirstClickListener implements View.OnClickListener {
        public StaffItemViewModel value;

        @Override
        public final void onClick(View view) {
            StaffItemViewModel model = this.value;
            // Same pattern with UpdateAttendanceTask: one new inner instance per click, submitted
            // to the shared executor.
            StaffItemViewModel.UpdateAttendanceTask task = model.new UpdateAttendanceTask();
            BackgroundExecutor.executor.submit(task);
        }
    }

}

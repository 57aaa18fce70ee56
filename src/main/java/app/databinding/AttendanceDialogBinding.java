/*
 * Binds an attendance dialog layout to an AttendanceDialogPresenter and keeps the two in step in
 * both directions. Presenter fields are observed through numbered registrations; a change sets a
 * bit in dirtyFlags, and executeBindings later pushes only the flagged values into the views.
 * Edits typed into the four text boxes flow back through InverseBindingListener watchers into the
 * presenter's fields. Button clicks go to small listener classes that hold the presenter, set the
 * attendance type and working-hours text, then refresh, dismiss or queue a SubmitTask. The
 * constructor must run invalidateAll once so the first pass sets every view and attaches the text
 * watchers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.action.BackgroundExecutor;
import app.common.MiscUtils;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import app.attendance.AttendanceDialogPresenter;
import app.keyboard.KeyboardUtils;

public final class AttendanceDialogBinding extends InputFieldBinding {
    
    // views
    @NonNull public final MaterialButton dismissButton;
    @NonNull public final MaterialButton fullDayButton;
    @NonNull public final MaterialButton halfDayButton;
    @NonNull public final MaterialButton leaveButton;
    @NonNull public final MaterialButton overtimeButton;
    @NonNull public final MaterialButton submitButton;
    @NonNull public final MaterialButton zeroHoursButton;
    
    /**
     * The edit fields take two-way text. Their text is written from presenter fields in
     * executeBindings and read back by the watchers declared below.
     */
    @NonNull public final CustomEditText overtimeAmountEdit;
    @NonNull public final CustomEditText overtimeHoursEdit;
    @NonNull public final CustomEditText payAmountEdit;
    
    /**
     * Only the hints of these layouts are bound. workingHoursLayout also has its visibility bound.
     */
    @NonNull public final TextInputLayout overtimeAmountLayout;
    @NonNull public final TextInputLayout payAmountLayout;
    @NonNull public final TextInputLayout workingHoursLayout;
    
    @NonNull public final CustomEditText workingHoursEdit;
    
    // listeners
    public SubmitClickListener submitListener;
    /**
     * The listener fields, together with submitListener above, are created lazily in
     * executeBindings and then reused. On each pass where the presenter changes, each one is
     * re-pointed at the current presenter.
     */
    public ZeroHoursClickListener zeroHoursListener;
    public DismissClickListener dismissListener;
    public LeaveClickListener leaveListener;
    public OvertimeClickListener overtimeListener;
    public FullDayClickListener fullDayListener;
    public HalfDayClickListener halfDayListener;
    
    // texts
    public final InverseBindingListener workingHoursWatcher;
    /**
     * The watchers, together with workingHoursWatcher above, are final and created once per
     * binding. They are attached to their edit fields only on a full invalidation.
     */
    public final InverseBindingListener overtimeHoursWatcher;
    public final InverseBindingListener payAmountWatcher;
    public final InverseBindingListener overtimeAmountWatcher;
    
    /**
     * Bits 0 to 9 mark the ten registered presenter fields in the order of the onFieldChange
     * cases. 0x400 marks a new presenter and 0x800 marks a full invalidation. Access is
     * synchronized on this binding, because field changes can arrive while executeBindings runs.
     */
    public long dirtyFlags;
    
    /**
     * mapBindings walks the view tree into a 19-slot array. Views tagged by the layout land in
     * their tag's slot, and views listed in sViewsWithIds land in the slot given there.
     */
    public AttendanceDialogBinding(@NonNull View root, @Nullable DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 19, null, sViewsWithIds));
    }
    
    private AttendanceDialogBinding(View root, DataBindingComponent component, Object[] viewsArr) {
        
        // Slots 6, 14 and 13 go to the InputFieldBinding constructor. rootLayout, inputLayout and
        // messageText, used below, belong to that class.
        super(component, root,
            (LinearLayout) viewsArr[6],
            (TextInputLayout) viewsArr[14],
            (CustomTextView) viewsArr[13]
        );
        
        // invalidateAll at the end of the constructor replaces this value with just the
        // full-invalidation bit.
        dirtyFlags = -1;
        // Copies the edit field's current text into the presenter. The write fires onFieldChange
        // for that field, which schedules a rebind that calls setText again.
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged, so
        // the round trip settles.
        workingHoursWatcher = new InverseBindingListener() {
            @Override public final void onChange() {
                AttendanceDialogBinding binding = AttendanceDialogBinding.this;
                String value = TextViewBindingAdapter.getTextString(binding.workingHoursEdit);
                // Typing before a presenter is set, or while the field is null, is ignored rather
                // than stored anywhere.
                if (binding.viewModel != null && binding.viewModel.workingHoursValue != null) {
                    binding.viewModel.workingHoursValue.set(value);
                }
            }
        };
        overtimeHoursWatcher = new InverseBindingListener() {
            @Override public final void onChange() {
                AttendanceDialogBinding binding = AttendanceDialogBinding.this;
                String value = TextViewBindingAdapter.getTextString(binding.overtimeHoursEdit);
                if (binding.viewModel != null && binding.viewModel.overtimeHoursValue != null) {
                    binding.viewModel.overtimeHoursValue.set(value);
                }
            }
        };
        payAmountWatcher = new InverseBindingListener() {
            @Override public final void onChange() {
                AttendanceDialogBinding binding = AttendanceDialogBinding.this;
                String value = TextViewBindingAdapter.getTextString(binding.payAmountEdit);
                if (binding.viewModel != null && binding.viewModel.payAmountValue != null) {
                    binding.viewModel.payAmountValue.set(value);
                }
            }
        };
        overtimeAmountWatcher = new InverseBindingListener() {
            @Override public final void onChange() {
                AttendanceDialogBinding binding = AttendanceDialogBinding.this;
                String value = TextViewBindingAdapter.getTextString(binding.overtimeAmountEdit);
                if (binding.viewModel != null && binding.viewModel.overtimeAmountValue != null) {
                    binding.viewModel.overtimeAmountValue.set(value);
                }
            }
        };
        LinearLayout topLayout = (LinearLayout) viewsArr[18];
        
        dismissButton = (MaterialButton) viewsArr[16];
        // Each located view has its tag cleared, so the tag no longer carries the binding marker
        // that mapBindings read.
        dismissButton.setTag(null);
        fullDayButton = (MaterialButton) viewsArr[1];
        fullDayButton.setTag(null);
        halfDayButton = (MaterialButton) viewsArr[2];
        halfDayButton.setTag(null);
        leaveButton = (MaterialButton) viewsArr[3];
        leaveButton.setTag(null);
        overtimeButton = (MaterialButton) viewsArr[4];
        overtimeButton.setTag(null);
        submitButton = (MaterialButton) viewsArr[17];
        submitButton.setTag(null);
        zeroHoursButton = (MaterialButton) viewsArr[5];
        zeroHoursButton.setTag(null);
        
        overtimeAmountEdit = (CustomEditText) viewsArr[8];
        overtimeAmountEdit.setTag(null);
        overtimeHoursEdit = (CustomEditText) viewsArr[12];
        overtimeHoursEdit.setTag(null);
        payAmountEdit = (CustomEditText) viewsArr[15];
        payAmountEdit.setTag(null);
        
        overtimeAmountLayout = (TextInputLayout) viewsArr[7];
        overtimeAmountLayout.setTag(null);
        payAmountLayout = (TextInputLayout) viewsArr[9];
        payAmountLayout.setTag(null);
        workingHoursLayout = (TextInputLayout) viewsArr[11];
        workingHoursLayout.setTag(null);
        
        workingHoursEdit = (CustomEditText) viewsArr[10];
        workingHoursEdit.setTag(null);
        
        ((ScrollView) viewsArr[0]).setTag(null);
        
        // The three views owned by the superclass are cleared the same way as the views above.
        rootLayout.setTag(null);
        inputLayout.setTag(null);
        messageText.setTag(null);
        
        // Links the root view back to this binding so the binding can later be found from that
        // view.
        setRootTag(root);
        // Forces the first executeBindings pass to write every view and attach the text watchers.
        invalidateAll();
    }
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // topLayout is the one view found by its resource id rather than a layout tag. It fills
        // slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 18);
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Each case marks
        // one bit, 1L << localFieldId; for example, id 6 (attendanceType) sets 64. Returning true
        // tells ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0: {
                ObservableField<String> workingHoursHint = (ObservableField<String>) object;
                // fieldId 0 means the whole observable changed, which is how ObservableField.set
                // reports a new value. Any other id is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableField<String> messageValue = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableField<String> workingHoursLabel = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableField<String> payAmountLabel = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                ObservableField<String> overtimeHoursValue = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ObservableField<String> payAmountValue = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableField<Integer> attendanceType = (ObservableField<Integer>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                ObservableField<String> workingHoursValue = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                ObservableField<String> overtimeAmountValue = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ObservableField<String> overtimeAmountLabel = (ObservableField<String>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        // The locals start as defaults so that views whose block does not run keep whatever the
        // skipped blocks left. Each view write below is guarded by the same mask as the block that
        // computed its value.
        long localFieldDirtyFlags = 0L;
        AttendanceDialogPresenter viewModel;
        int halfDayButtonStrokeColor = 0;
        int halfDayButtonTextColor = 0;
        int fullDayButtonStrokeColor = 0;
        int fullDayButtonTextColor = 0;
        int overtimeButtonTextColor = 0;
        int overtimeButtonStrokeColor = 0;
        int leaveButtonStrokeColor = 0;
        int leaveButtonTextColor = 0;
        int zeroHoursButtonTextColor = 0;
        int zeroHoursButtonStrokeColor = 0;
        int noAttendanceVisibility = 0;
        int leaveButtonVisibility = 0;
        boolean isZeroHours = false;
        boolean isOvertime = false;
        boolean isNoAttendance = false;
        SubmitClickListener submitListener = null;
        ZeroHoursClickListener zeroHoursListener = null;
        DismissClickListener dismissListener = null;
        LeaveClickListener leaveListener = null;
        OvertimeClickListener overtimeListener = null;
        FullDayClickListener fullDayListener = null;
        HalfDayClickListener halfDayListener = null;
        String workingHoursHintText = null;
        String messageValueText = null;
        String workingHoursLabelText = null;
        String payAmountLabelText = null;
        String overtimeHoursText = null;
        String payAmountText = null;
        String workingHoursText = null;
        String overtimeAmountText = null;
        String overtimeAmountLabelText = null;
        
        // The flags are copied and cleared in one locked step. Any field change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The presenter is read once, so the whole pass uses one consistent instance even if
        // setViewModel runs concurrently.
        viewModel = this.viewModel;
        
        // 0xFFF covers all ten field bits plus the presenter and full-invalidation bits. If none
        // is set, every block below is skipped.
        if ((localFieldDirtyFlags & 0xFFFL) != 0L) {
            
            // Each field block runs when its own bit is set or when 0xC00 is set, meaning a new
            // presenter or a full invalidation. For example, a change to messageValue sets 2, so
            // 0xC02 matches here and at 323, but the other field blocks stay off. Re-registering
            // swaps the observation over to the current presenter's field.
            if ((localFieldDirtyFlags & 0xC01L) != 0L) {
                ObservableField<String> workingHoursHint = viewModel != null ? viewModel.workingHoursHint : null;
                updateRegistration(0, workingHoursHint);
                workingHoursHintText = workingHoursHint != null ? workingHoursHint.get() : null;
            }
            
            if ((localFieldDirtyFlags & 0xC02L) != 0L) {
                ObservableField<String> messageValue = viewModel != null ? viewModel.messageValue : null;
                updateRegistration(1, messageValue);
                messageValueText = messageValue != null ? messageValue.get() : null;
            }
            
            if ((localFieldDirtyFlags & 0xC04L) != 0L) {
                ObservableField<String> workingHoursLabel = viewModel != null ? viewModel.workingHoursLabel : null;
                updateRegistration(2, workingHoursLabel);
                workingHoursLabelText = workingHoursLabel != null ? workingHoursLabel.get() : null;
            }
            
            if ((localFieldDirtyFlags & 0xC08L) != 0L) {
                ObservableField<String> payAmountLabel = viewModel != null ? viewModel.payAmountLabel : null;
                updateRegistration(3, payAmountLabel);
                payAmountLabelText = payAmountLabel != null ? payAmountLabel.get() : null;
            }
            
            if ((localFieldDirtyFlags & 0xC10L) != 0L) {
                ObservableField<String> overtimeHoursValue = viewModel != null ? viewModel.overtimeHoursValue : null;
                updateRegistration(4, overtimeHoursValue);
                overtimeHoursText = overtimeHoursValue != null ? overtimeHoursValue.get() : null;
            }
            
            if ((localFieldDirtyFlags & 0xC20L) != 0L) {
                ObservableField<String> payAmountValue = viewModel != null ? viewModel.payAmountValue : null;
                updateRegistration(5, payAmountValue);
                payAmountText = payAmountValue != null ? payAmountValue.get() : null;
            }
            
            // Listeners are wired only when there is a presenter. With a null presenter all
            // listener locals stay null, and the setOnClickListener calls below clear the buttons'
            // click handlers.
            if ((localFieldDirtyFlags & 0xC00L) != 0L && viewModel != null) {
                submitListener = this.submitListener;
                if (submitListener == null) {
                    submitListener = new SubmitClickListener();
                    this.submitListener = submitListener;
                }
                // Re-pointing reuses the same listener objects, so views that already hold them
                // reach the new presenter.
                submitListener.viewModel = viewModel;
                
                zeroHoursListener = this.zeroHoursListener;
                if (zeroHoursListener == null) {
                    zeroHoursListener = new ZeroHoursClickListener();
                    this.zeroHoursListener = zeroHoursListener;
                }
                zeroHoursListener.viewModel = viewModel;
                
                dismissListener = this.dismissListener;
                if (dismissListener == null) {
                    dismissListener = new DismissClickListener();
                    this.dismissListener = dismissListener;
                }
                dismissListener.viewModel = viewModel;
                
                leaveListener = this.leaveListener;
                if (leaveListener == null) {
                    leaveListener = new LeaveClickListener();
                    this.leaveListener = leaveListener;
                }
                leaveListener.viewModel = viewModel;
                
                overtimeListener = this.overtimeListener;
                if (overtimeListener == null) {
                    overtimeListener = new OvertimeClickListener();
                    this.overtimeListener = overtimeListener;
                }
                overtimeListener.viewModel = viewModel;
                
                fullDayListener = this.fullDayListener;
                if (fullDayListener == null) {
                    fullDayListener = new FullDayClickListener();
                    this.fullDayListener = fullDayListener;
                }
                fullDayListener.viewModel = viewModel;
                
                halfDayListener = this.halfDayListener;
                if (halfDayListener == null) {
                    halfDayListener = new HalfDayClickListener();
                    this.halfDayListener = halfDayListener;
                }
                halfDayListener.viewModel = viewModel;
            }
            
            // The integer type selects the mode: 0 none, 1 full day, 2 half day, 3 leave, 4
            // overtime and 5 zero hours. Every type-driven color and visibility comes from this
            // one value.
            if ((localFieldDirtyFlags & 0xC40L) != 0L) {
                ObservableField<Integer> attendanceType = viewModel != null ? viewModel.attendanceType : null;
                updateRegistration(6, attendanceType);
                // A null field or null value unboxes to 0, so it behaves as "no attendance
                // selected".
                int attendanceTypeValue = safeUnbox(attendanceType != null ? attendanceType.get() : null);
                boolean isHalfDay = attendanceTypeValue == 2;
                boolean isFullDay = attendanceTypeValue == 1;
                isZeroHours = attendanceTypeValue == 5;
                isOvertime = attendanceTypeValue == 4;
                isNoAttendance = attendanceTypeValue == 0;
                boolean isLeave = attendanceTypeValue == 3;

                if ((localFieldDirtyFlags & 0xC40L) != 0L) {
                    localFieldDirtyFlags |= isHalfDay ? 0x20000L | 0x20000000000L : 0x10000L | 0x10000000000L;
                }
                if ((localFieldDirtyFlags & 0xC40L) != 0L) {
                    localFieldDirtyFlags |= isFullDay ? 0x2000L | 0x80000000L : 0x1000L | 0x40000000L;
                }
                if ((localFieldDirtyFlags & 0xC40L) != 0L) {
                    localFieldDirtyFlags |= isZeroHours ? 0x80000L | 0x2000000000L : 0x40000L | 0x1000000000L;
                }
                if ((localFieldDirtyFlags & 0xC40L) != 0L) {
                    localFieldDirtyFlags |= isOvertime ? 0x800000L | 0x200000000L : 0x400000L | 0x100000000L;
                }
                if ((localFieldDirtyFlags & 0xC40L) != 0L) {
                    localFieldDirtyFlags |= isNoAttendance ? 0x8000000L | 0x20000000L : 0x4000000L | 0x10000000L;
                }
                if ((localFieldDirtyFlags & 0xC40L) != 0L) {
                    localFieldDirtyFlags |= isLeave ? 0x8000L | 0x200000L | 0x2000000L : 0x4000L | 0x100000L | 0x1000000L;
                }

                // The selected type's button gets the secondary color for both text and stroke.
                // Every other button gets onBackground text and an outline stroke. For type 2,
                // only halfDayButton turns secondary.
                halfDayButtonStrokeColor = getColorFromResource(halfDayButton,
                        isHalfDay ? R.color.secondary : R.color.outline);
                halfDayButtonTextColor = getColorFromResource(halfDayButton,
                        isHalfDay ? R.color.secondary : R.color.onBackground);
                fullDayButtonStrokeColor = getColorFromResource(fullDayButton,
                        isFullDay ? R.color.secondary : R.color.outline);
                fullDayButtonTextColor = getColorFromResource(fullDayButton,
                        isFullDay ? R.color.secondary : R.color.onBackground);
                zeroHoursButtonTextColor = getColorFromResource(zeroHoursButton,
                        isZeroHours ? R.color.secondary : R.color.onBackground);
                zeroHoursButtonStrokeColor = getColorFromResource(zeroHoursButton,
                        isZeroHours ? R.color.secondary : R.color.outline);
                overtimeButtonStrokeColor = getColorFromResource(overtimeButton,
                        isOvertime ? R.color.secondary : R.color.outline);
                overtimeButtonTextColor = getColorFromResource(overtimeButton,
                        isOvertime ? R.color.secondary : R.color.onBackground);
                // 8 and 0 are View.GONE and View.VISIBLE. messageText is hidden only while no type
                // is selected.
                noAttendanceVisibility = isNoAttendance ? 8 : 0;
                leaveButtonStrokeColor = getColorFromResource(leaveButton,
                        isLeave ? R.color.secondary : R.color.outline);
                // Despite its name, this value controls workingHoursLayout at the write below, so
                // that layout is visible only for type 3.
                leaveButtonVisibility = isLeave ? 0 : 8;
                leaveButtonTextColor = getColorFromResource(leaveButton,
                        isLeave ? R.color.secondary : R.color.onBackground);
            }
            
            if ((localFieldDirtyFlags & 0xC80L) != 0L) {
                ObservableField<String> workingHoursValue = viewModel != null ? viewModel.workingHoursValue : null;
                updateRegistration(7, workingHoursValue);
                workingHoursText = workingHoursValue != null ? workingHoursValue.get() : null;
            }
            
            if ((localFieldDirtyFlags & 0xD00L) != 0L) {
                ObservableField<String> overtimeAmountValue = viewModel != null ? viewModel.overtimeAmountValue : null;
                updateRegistration(8, overtimeAmountValue);
                overtimeAmountText = overtimeAmountValue != null ? overtimeAmountValue.get() : null;
            }
            
            if ((localFieldDirtyFlags & 0xE00L) != 0L) {
                ObservableField<String> overtimeAmountLabel = viewModel != null ? viewModel.overtimeAmountLabel : null;
                updateRegistration(9, overtimeAmountLabel);
                overtimeAmountLabelText = overtimeAmountLabel != null ? overtimeAmountLabel.get() : null;
            }
        }
        
        // the root layout is hidden when no type is selected or for overtime and zero hours
        boolean isOvertimeOrNone = false;
        if ((localFieldDirtyFlags & 0xC40L) != 0L) {
            isOvertimeOrNone = isNoAttendance || isOvertime;
            localFieldDirtyFlags |= isOvertimeOrNone ? 0x8000000000L : 0x4000000000L;
        }
        
        int rootLayoutVisibility;
        if ((localFieldDirtyFlags & 0xC40L) != 0L) {
            // Example: type 2 leaves both flags false, so rootLayout stays visible; types 0, 4 and
            // 5 give GONE.
            boolean hidesRootLayout = isOvertimeOrNone || isZeroHours;
            localFieldDirtyFlags |= hidesRootLayout ? 0x800000000L : 0x400000000L;
            rootLayoutVisibility = hidesRootLayout ? 8 : 0;
        } else {
            // This value is written to rootLayout only under the same 0xC40 mask, so this branch's
            // value is never applied.
            rootLayoutVisibility = 0;
        }
        
        // Runs on a new presenter or a full invalidation. These are the same conditions under
        // which the listener locals were set above, or left null.
        if ((localFieldDirtyFlags & 0xC00L) != 0L) {
            fullDayButton.setOnClickListener(fullDayListener);
            dismissButton.setOnClickListener(dismissListener);
            submitButton.setOnClickListener(submitListener);
            halfDayButton.setOnClickListener(halfDayListener);
            leaveButton.setOnClickListener(leaveListener);
            overtimeButton.setOnClickListener(overtimeListener);
            zeroHoursButton.setOnClickListener(zeroHoursListener);
        }
        
        if ((localFieldDirtyFlags & 0xC40L) != 0L) {
            fullDayButton.setTextColor(fullDayButtonTextColor);
            fullDayButton.setStrokeColor(Converters.convertColorToColorStateList(fullDayButtonStrokeColor));
            // Type 3 shows the working-hours layout and every other type hides it, through the
            // value computed at the leave check.
            workingHoursLayout.setVisibility(leaveButtonVisibility);
            halfDayButton.setTextColor(halfDayButtonTextColor);
            halfDayButton.setStrokeColor(Converters.convertColorToColorStateList(halfDayButtonStrokeColor));
            leaveButton.setTextColor(leaveButtonTextColor);
            leaveButton.setStrokeColor(Converters.convertColorToColorStateList(leaveButtonStrokeColor));
            overtimeButton.setTextColor(overtimeButtonTextColor);
            overtimeButton.setStrokeColor(Converters.convertColorToColorStateList(overtimeButtonStrokeColor));
            zeroHoursButton.setTextColor(zeroHoursButtonTextColor);
            zeroHoursButton.setStrokeColor(Converters.convertColorToColorStateList(zeroHoursButtonStrokeColor));
            rootLayout.setVisibility(rootLayoutVisibility);
            // messageText and rootLayout use the superclass views. Their visibility is driven only
            // by the attendance type.
            messageText.setVisibility(noAttendanceVisibility);
        }
        
        // The presenter's workingHoursValue fills workingHoursEdit. The watcher attached below
        // carries edits back to the same field.
        if ((localFieldDirtyFlags & 0xC80L) != 0L) {
            TextViewBindingAdapter.setText(workingHoursEdit, workingHoursText);
        }
        
        // This runs only on bit 0x800, set by invalidateAll. A new presenter alone does not
        // re-attach watchers; it doesn't need to, because the watchers read this.viewModel at the
        // moment the text changes.
        if ((localFieldDirtyFlags & 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(workingHoursEdit, null, null, null, workingHoursWatcher);
            TextViewBindingAdapter.setTextWatcher(overtimeHoursEdit, null, null, null, overtimeHoursWatcher);
            TextViewBindingAdapter.setTextWatcher(payAmountEdit, null, null, null, payAmountWatcher);
            TextViewBindingAdapter.setTextWatcher(overtimeAmountEdit, null, null, null, overtimeAmountWatcher);
        }
        
        if ((localFieldDirtyFlags & 0xC04L) != 0L) {
            // The label field sets the floating hint of the working-hours layout, not the edit
            // field's text.
            workingHoursLayout.setHint(workingHoursLabelText);
        }
        
        if ((localFieldDirtyFlags & 0xC10L) != 0L) {
            TextViewBindingAdapter.setText(overtimeHoursEdit, overtimeHoursText);
        }
        
        if ((localFieldDirtyFlags & 0xC20L) != 0L) {
            TextViewBindingAdapter.setText(payAmountEdit, payAmountText);
        }
        
        if ((localFieldDirtyFlags & 0xE00L) != 0L) {
            overtimeAmountLayout.setHint(overtimeAmountLabelText);
        }
        
        if ((localFieldDirtyFlags & 0xD00L) != 0L) {
            TextViewBindingAdapter.setText(overtimeAmountEdit, overtimeAmountText);
        }
        
        if ((localFieldDirtyFlags & 0xC08L) != 0L) {
            payAmountLayout.setHint(payAmountLabelText);
        }
        
        if ((localFieldDirtyFlags & 0xC01L) != 0L) {
            // The superclass inputLayout takes its hint from workingHoursHint, separate from
            // workingHoursLayout's label.
            inputLayout.setHint(workingHoursHintText);
        }
        
        if ((localFieldDirtyFlags & 0xC02L) != 0L) {
            TextViewBindingAdapter.setText(messageText, messageValueText);
        }
    }
    
    /**
     * Validates the current presenter state, then queues a SubmitTask on
     * BackgroundExecutor.executor. The presenter must be set before any click, which
     * executeBindings ensures by installing this listener only with a non-null presenter.
     */
    public static final class SubmitClickListener implements View.OnClickListener {
        public AttendanceDialogPresenter viewModel;
        
        @Override
        public final void onClick(View view) {
            boolean canSubmit = false;
            
            // Checks run in order and only the first failure shows its toast. Type 0 always fails,
            // while types 4 and 5 submit without checking any text field. Other types must have
            // numeric overtimeAmountValue and workingHoursValue, and type 3 also needs a numeric
            // overtimeHoursValue.
            if (viewModel.attendanceType.get() == 0) {
                KeyboardUtils.showToast(viewModel.activity, 0, "Please select attendance type");
            } else if (viewModel.attendanceType.get() == 5 || viewModel.attendanceType.get() == 4) {
                canSubmit = true;
            } else if (!MiscUtils.isNumeric(viewModel.overtimeAmountValue.get())) {
                KeyboardUtils.showToast(viewModel.activity, 0, "Please enter valid working hours");
            } else if (!MiscUtils.isNumeric(viewModel.workingHoursValue.get())) {
                String message = "Please enter valid pay amount";
                if (viewModel.attendanceType.get() == 3) message = "Please enter valid overtime hours";
                KeyboardUtils.showToast(viewModel.activity, 0, message);
            } else if (viewModel.attendanceType.get() == 3 && !MiscUtils.isNumeric(viewModel.overtimeHoursValue.get())) {
                KeyboardUtils.showToast(viewModel.activity, 0, "Please enter valid overtime amount");
            } else {
                canSubmit = true;
            }
            
            // The task is created as an inner instance of the presenter, so it runs with that
            // presenter's state, off the UI thread.
            if (canSubmit) {
                AttendanceDialogPresenter.SubmitTask task = viewModel.new SubmitTask();
                BackgroundExecutor.executor.submit(task);
            }
        }
    }
    
    /**
     * Sets the text field first and then the type; each set fires its own field change and marks
     * its own dirty bit before refresh runs.
     */
    public static final class ZeroHoursClickListener implements View.OnClickListener {
        public AttendanceDialogPresenter viewModel;
        
        @Override
        public final void onClick(View view) {
            // Zero hours always stores the literal "0" instead of asking hoursProvider.
            viewModel.overtimeAmountValue.set("0");
            viewModel.attendanceType.set(5);
            viewModel.refresh();
        }
    }
    
    /**
     * Closes the presenter's dialog without validating or saving anything.
     */
    public static final class DismissClickListener implements View.OnClickListener {
        public AttendanceDialogPresenter viewModel;
        
        @Override
        public final void onClick(View view) {
            viewModel.dialog.dismiss();
        }
    }
    
    /**
     * Leave, overtime, half day and full day share one pattern. Each seeds overtimeAmountValue
     * from hoursProvider, sets its own type code and refreshes.
     */
    public static final class LeaveClickListener implements View.OnClickListener {
        public AttendanceDialogPresenter viewModel;
        
        @Override
        public final void onClick(View view) {
            // Concatenating with an empty string turns the returned hours into their text form
            // before they are stored in the observable field.
            viewModel.overtimeAmountValue.set("" + viewModel.hoursProvider.getWorkingHours());
            viewModel.attendanceType.set(3);
            viewModel.refresh();
        }
    }
    
    public static final class OvertimeClickListener implements View.OnClickListener {
        public AttendanceDialogPresenter viewModel;
        
        @Override
        public final void onClick(View view) {
            viewModel.overtimeAmountValue.set("" + viewModel.hoursProvider.getWorkingHours());
            // Type 4 also skips every field check in SubmitClickListener, so the seeded value is
            // submitted as is.
            viewModel.attendanceType.set(4);
            viewModel.refresh();
        }
    }
    
    public static final class HalfDayClickListener implements View.OnClickListener {
        public AttendanceDialogPresenter viewModel;
        
        @Override
        public final void onClick(View view) {
            viewModel.overtimeAmountValue.set("" + viewModel.hoursProvider.getWorkingHours());
            // Type 2 marks halfDayButton as selected on the next binding pass.
            viewModel.attendanceType.set(2);
            viewModel.refresh();
        }
    }
    
    public static final class FullDayClickListener implements View.OnClickListener {
        public AttendanceDialogPresenter viewModel;
        
        @Override
        public final void onClick(View view) {
            viewModel.overtimeAmountValue.set("" + viewModel.hoursProvider.getWorkingHours());
            // Type 1 marks fullDayButton as selected on the next binding pass.
            viewModel.attendanceType.set(1);
            viewModel.refresh();
        }
    }
    
    /**
     * Setting exactly 0x800 satisfies every 0xC.. mask, so the next pass rewrites all views. It is
     * also the only path that attaches the text watchers.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2048;
        }
        requestRebind();
    }
    
    /**
     * Any set bit, whether from a field change, a new presenter or an invalidation, counts as
     * pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    
    /**
     * Only variable id 3 is accepted and routed to setViewModel; any other id returns false so the
     * caller knows it was not handled.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((AttendanceDialogPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Assigns the presenter without locking, then marks the presenter bit so the next pass
     * re-registers all ten fields on the new instance and re-points the listeners.
     */
    @Override
    public final void setViewModel(@Nullable AttendanceDialogPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x400 is combined with the existing bits instead of replacing them, so pending field
            // changes survive.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}

/*
 * Binds one attendance row to the AttendanceViewModel held in item. It fills the label, remark,
 * day, month and full-date texts and a container background color, and colors the status and
 * attendance cards by status. Each observed ObservableField is registered under an index, and a
 * change to it sets one bit in dirtyFlags; setVariable and invalidateAll set their own bits.
 * executeBindings copies and clears those bits, recomputes only the values whose masks match, and
 * then writes them to the views. Three cached click listeners, pointed at the current item, start
 * a sync task, start a submit task or open a bottom-sheet dialog.
 */
package app.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Staff;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import java.util.Date;

import app.action.BackgroundExecutor;
import app.attendance.AttendanceViewModel;
import app.attendance.AttendanceDialogPresenter;
import app.common.DateUtils;
import app.util.StatusBarHelper;
import app.util.UiHelper;

/**
 * Extends InfoRowBinding, whose constructor takes the label, icon and container views and which
 * declares the item field assigned here; the other row views are kept as final fields of this
 * class.
 */
public final class AttendanceItemBinding extends InfoRowBinding {
    /**
     * Listener caches. Each one is created on the first bind that has a non-null item. After that
     * it is reused, and only its value is switched to the current item, so rebinding does not
     * allocate new listeners.
     */
    public SyncClickListener viewModelListenerPojoRefreshClickAndroidViewViewOnClickListener;
    public DialogClickListener viewModelListenerPojoDialogClickAndroidViewViewOnClickListener;
    public SubmitClickListener viewModelListenerPojoSubmitClickAndroidViewViewOnClickListener;
    @NonNull
    public final CardView attendanceCard;
    @NonNull
    public final CustomTextView remarkTextView;
    @NonNull
    public final CustomTextView monthTextView;
    @NonNull
    public final CustomTextView dayTextView;
    @NonNull
    public final CustomTextView fullDateTextView;
    @NonNull
    public final CardView statusCard;
    @NonNull
    public final CustomTextView statusTextView;
    @NonNull
    public final CustomTextView attendance;

    /**
     * Bit layout: 0x1 status, 0x2 label, 0x4 remark, 0x8 date and 0x10 color field changed, 0x20
     * item replaced, 0x40 full rebind. The constructor replaces the -1 start value through
     * invalidateAll. Bits from 0x80 upward are set only on the local copy inside executeBindings,
     * to record which way a condition went.
     */
    public long dirtyFlags = -1;

    /**
     * The bindings array has 15 slots. The private constructor reads indices 0 to 11, and 12 to 14
     * are the ids listed in sViewsWithIds.
     */
    public AttendanceItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }
    /**
     * Index map: 0 root card, 1 container, 2 month, 3 day, 4 full date, 5 label, 6 status card, 7
     * status text, 8 attendance card, 9 attendance text, 10 icon, 11 remark. These casts must stay
     * in step with the layout.
     */
    private AttendanceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomTextView) bindings[5], (CustomImageView) bindings[10], (LinearLayout) bindings[1]);
        // The layout tags that mapBindings used to find each view are cleared once the view is
        // held in a field.
        this.label.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.remarkTextView = (CustomTextView) bindings[11];
        this.remarkTextView.setTag(null);
        this.monthTextView = (CustomTextView) bindings[2];
        this.monthTextView.setTag(null);
        this.dayTextView = (CustomTextView) bindings[3];
        this.dayTextView.setTag(null);
        this.fullDateTextView = (CustomTextView) bindings[4];
        this.fullDateTextView.setTag(null);
        this.statusCard = (CardView) bindings[6];
        this.statusCard.setTag(null);
        this.statusTextView = (CustomTextView) bindings[7];
        this.statusTextView.setTag(null);
        this.attendanceCard = (CardView) bindings[8];
        this.attendanceCard.setTag(null);
        this.attendance = (CustomTextView) bindings[9];
        this.attendance.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so the views are filled even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x40 is in every mask tested in executeBindings, so on its
            // own it forces every value to be recomputed and every view to be rewritten.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any single bit, such as one field change, counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false and leaves dirtyFlags alone.
        // A new item sets 0x20, which is in every mask. That re-registers all five field
        // observers, recomputes every value and reattaches the listeners.
        if (3 == variableId) {
            this.item = (AttendanceViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x20L;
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
        // localFieldId is the index given to updateRegistration in executeBindings: 0 status, 1
        // label, 2 remark, 3 date, 4 color. Returning true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStatusField((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeItemLabelField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemRemarkField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemDateField((ObservableField<Date>) object, fieldId);
            case 4 :
                return onChangeItemColorField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStatusField(ObservableField<Integer> StatusField, int fieldId) {
        // Only fieldId 0 sets the bit. That is the id an ObservableField reports when its value is
        // set; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabelField(ObservableField<String> LabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemarkField(ObservableField<String> RemarkField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDateField(ObservableField<Date> DateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemColorField(ObservableField<String> ColorField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A field change that arrives while this
        // pass runs therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttendanceViewModel item = this.item;
        // Every computed value starts at null, 0 or false. A value is recomputed only when its
        // mask matches, and the view that shows it is written only under that same mask, so these
        // defaults never reach a view that was not due for an update.
        Integer itemStatusField = null;
        ObservableField<Integer> itemStatusField1 = null;
        int itemStatusFieldInt0 = 0;
        boolean itemStatusFieldInt1 = false;
        boolean itemStatusFieldInt5 = false;
        ObservableField<String> itemLabelField = null;
        java.lang.String itemLabelFieldGet = null;
        SyncClickListener viewModelListenerSyncClick = null;
        DialogClickListener viewModelListenerDialogClick = null;
        SubmitClickListener viewModelListenerSubmitClick = null;
        ObservableField<String> itemRemarkField = null;
        java.lang.String itemRemarkFieldGet = null;
        boolean itemRemarkFieldGetBoolean = false;
        int remarkVisibility = 0;
        ObservableField<Date> itemDateField = null;
        java.util.Date itemDateFieldGet = null;
        String itemDateFieldFormatDate = null;
        String itemDateFieldGetDayOfMonth = null;
        String itemDateFieldGetMonth = null;
        ObservableField<String> itemColorField = null;
        java.lang.String itemColorFieldGet = null;
        int itemColorFieldParsed = 0;

        // 0x7f covers all seven input bits. If none is set, nothing is read from item.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Status is re-read on a status change, a new item or a full rebind (0x61). A null
            // item, field or value unboxes to 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (item != null) {
                        // read item.statusField
                        itemStatusField1 = item.statusField;
                    }
                    // Moves the index-0 observer to the current field. Passing null drops the
                    // previous registration.
                    updateRegistration(0, itemStatusField1);


                    if (itemStatusField1 != null) {
                        // read item.statusField.get()
                        itemStatusField = itemStatusField1.get();
                    }


                    // read safeUnbox(item.statusField.get())
                    itemStatusFieldInt0 = ViewDataBinding.safeUnbox(itemStatusField);
                    // read safeUnbox(item.statusField.get()) == 5
                    itemStatusFieldInt5 = (itemStatusFieldInt0) == (5);
                    // read safeUnbox(item.statusField.get()) == 1
                    itemStatusFieldInt1 = (itemStatusFieldInt0) == (1);
                // Records the == 5 result as 0x10000 (true) or 0x8000 (false); 0x8000 is the bit
                // that enables the later status-4 test. The next block does the same for == 1 with
                // 0x100000 or 0x80000, and 0x80000 enables the status-2 test.
                if((dirtyFlags & 0x61L) != 0) {
                    if(itemStatusFieldInt5) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(itemStatusFieldInt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Label is re-read on a label change, a new item or a full rebind.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (item != null) {
                        // read item.labelField
                        itemLabelField = item.labelField;
                    }
                    updateRegistration(1, itemLabelField);


                    if (itemLabelField != null) {
                        // read item.labelField.get()
                        itemLabelFieldGet = itemLabelField.get();
                    }
            }
            // Listeners are prepared only when item is non-null. With a null item the locals stay
            // null, and the later setOnClickListener calls remove the handlers from the status
            // card, attendance card and icon.
            if (((dirtyFlags & 0x60L) != 0) && (item != null)) {

                    // click listeners bound to the current item
                    viewModelListenerSyncClick = viewModelListenerPojoRefreshClickAndroidViewViewOnClickListener;
                    if (viewModelListenerSyncClick == null) {
                        viewModelListenerSyncClick = new SyncClickListener();
                        viewModelListenerPojoRefreshClickAndroidViewViewOnClickListener = viewModelListenerSyncClick;
                    }
                    // The cached instance may have served an earlier item, so it must be pointed
                    // at the current one before it is attached.
                    viewModelListenerSyncClick.value = item;


                    viewModelListenerDialogClick = viewModelListenerPojoDialogClickAndroidViewViewOnClickListener;
                    if (viewModelListenerDialogClick == null) {
                        viewModelListenerDialogClick = new DialogClickListener();
                        viewModelListenerPojoDialogClickAndroidViewViewOnClickListener = viewModelListenerDialogClick;
                    }
                    viewModelListenerDialogClick.value = item;


                    viewModelListenerSubmitClick = viewModelListenerPojoSubmitClickAndroidViewViewOnClickListener;
                    if (viewModelListenerSubmitClick == null) {
                        viewModelListenerSubmitClick = new SubmitClickListener();
                        viewModelListenerPojoSubmitClickAndroidViewViewOnClickListener = viewModelListenerSubmitClick;
                    }
                    viewModelListenerSubmitClick.value = item;
            }
            // Remark: null or empty text gives View.INVISIBLE, which hides the view but keeps its
            // space; any other text gives VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (item != null) {
                        // read item.remarkField
                        itemRemarkField = item.remarkField;
                    }
                    updateRegistration(2, itemRemarkField);


                    if (itemRemarkField != null) {
                        // read item.remarkField.get()
                        itemRemarkFieldGet = itemRemarkField.get();
                    }


                    // read TextUtils.isEmpty(item.remarkField.get())
                    itemRemarkFieldGetBoolean = TextUtils.isEmpty(itemRemarkFieldGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(itemRemarkFieldGetBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read TextUtils.isEmpty(item.remarkField.get()) ? View.INVISIBLE : View.VISIBLE
                    remarkVisibility = itemRemarkFieldGetBoolean ? View.INVISIBLE : View.VISIBLE;
            }
            // All three date texts come from the one Date read here. "dd" gives a two-digit day,
            // so the 7th shows as 07, and "MMM" gives a short month name.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (item != null) {
                        // read item.dateField
                        itemDateField = item.dateField;
                    }
                    updateRegistration(3, itemDateField);


                    if (itemDateField != null) {
                        // read item.dateField.get()
                        itemDateFieldGet = itemDateField.get();
                    }


                    // read DateUtils.formatDate(item.dateField.get())
                    itemDateFieldFormatDate = DateUtils.formatDate(itemDateFieldGet);
                    // read DateFormat.format("dd", item.dateField.get())
                    itemDateFieldGetDayOfMonth = (String) DateFormat.format("dd", itemDateFieldGet);
                    // read DateFormat.format("MMM", item.dateField.get())
                    itemDateFieldGetMonth = (String) DateFormat.format("MMM", itemDateFieldGet);
            }
            // The color string is turned into an int by StatusBarHelper.parseColorOrDefault and
            // later wrapped as a drawable for container.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (item != null) {
                        // read item.colorField
                        itemColorField = item.colorField;
                    }
                    updateRegistration(4, itemColorField);


                    if (itemColorField != null) {
                        // read item.colorField.get()
                        itemColorFieldGet = itemColorField.get();
                    }


                    // read StatusBarHelper.parseColorOrDefault(item.colorField.get())
                    itemColorFieldParsed = StatusBarHelper.parseColorOrDefault(itemColorFieldGet);
            }
        }
        // status 5 or 4 highlights the status card
        boolean itemStatusField5Or4 = (dirtyFlags & 0x8000L) != 0 && itemStatusFieldInt0 == 4;
        // status 1 or 2
        boolean itemStatusField1Or2 = (dirtyFlags & 0x80000L) != 0 && itemStatusFieldInt0 == 2;
        int statusCardBackgroundColor;
        int statusTextViewTextColor;
        // Status 4 passes the earlier test through bit 0x8000, and status 5 is set true here, so
        // itemStatusField5Or4 holds only for 4 or 5. In the same way itemStatusField1Or2 holds
        // only for 1 or 2. If the status mask did not match, the else branch sets the colors to 0,
        // but they are never written because the view updates use the same mask.
        if ((dirtyFlags & 0x61L) != 0) {
            if (itemStatusFieldInt5) {
                itemStatusField5Or4 = true;
            }
            if (itemStatusFieldInt1) {
                itemStatusField1Or2 = true;
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(itemStatusField5Or4) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(itemStatusField1Or2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Status 4 or 5 gives white text on a red_400 card. Any other status gives red_400
            // text on a red_50 card.
            statusTextViewTextColor = itemStatusField5Or4 ? ViewDataBinding.getColorFromResource(statusTextView, android.R.color.white)
                    : ViewDataBinding.getColorFromResource(statusTextView, R.color.red_400);
            statusCardBackgroundColor = itemStatusField5Or4 ? ViewDataBinding.getColorFromResource(statusCard, R.color.red_400)
                    : ViewDataBinding.getColorFromResource(statusCard, R.color.red_50);
        }
        else {
            statusCardBackgroundColor = 0;
            itemStatusField1Or2 = false;
            statusTextViewTextColor = 0;
        }
        // status 1, 2 or 3 highlights the attendance card
        boolean itemStatusField1To3 = (dirtyFlags & 0x2000L) != 0 && itemStatusFieldInt0 == 3;
        int attendanceCardBackgroundColor;
        int attendanceTextColor;
        // itemStatusField1To3 starts true only for status 3, because bit 0x2000 marks a failed
        // 1-or-2 test, and it is forced true here for 1 or 2. For example, status 2 gives a
        // green_400 card with white text, and status 4 gives a green_50 card with green_400 text.
        if ((dirtyFlags & 0x61L) != 0) {
            if (itemStatusField1Or2) {
                itemStatusField1To3 = true;
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(itemStatusField1To3) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            attendanceCardBackgroundColor = ViewDataBinding.getColorFromResource(attendanceCard,
                    itemStatusField1To3 ? R.color.green_400 : R.color.green_50);
            if (itemStatusField1To3) {
                attendanceTextColor = ViewDataBinding.getColorFromResource(attendance, android.R.color.white);
            }
            else {
                attendanceTextColor = ViewDataBinding.getColorFromResource(attendance, R.color.green_400);
            }
        }
        else {
            attendanceTextColor = 0;
            attendanceCardBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.label, itemLabelFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.remarkTextView, itemRemarkFieldGet);
            this.remarkTextView.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.monthTextView, itemDateFieldGetMonth);
            TextViewBindingAdapter.setText(this.dayTextView, itemDateFieldGetDayOfMonth);
            TextViewBindingAdapter.setText(this.fullDateTextView, itemDateFieldFormatDate);
        }
        // Listeners are attached only under 0x60. A field change alone never reattaches them,
        // since the click handlers read the item's state when they run.
        if ((dirtyFlags & 0x60L) != 0) {

            this.statusCard.setOnClickListener(viewModelListenerSyncClick);
            this.attendanceCard.setOnClickListener(viewModelListenerSubmitClick);
            this.icon.setOnClickListener(viewModelListenerDialogClick);
        }
        // All four status colors are written under one mask, so both cards always show the same
        // status value.
        if ((dirtyFlags & 0x61L) != 0) {

            this.statusCard.setCardBackgroundColor(statusCardBackgroundColor);
            this.statusTextView.setTextColor(statusTextViewTextColor);
            this.attendanceCard.setCardBackgroundColor(attendanceCardBackgroundColor);
            this.attendance.setTextColor(attendanceTextColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Converts the parsed int color into a drawable and sets it as container's background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(itemColorFieldParsed));
        }
    }
    // Listener Stub Implementations
    public static final class SyncClickListener implements android.view.View.OnClickListener{
        public AttendanceViewModel value;
        @Override
        public final void onClick(View arg0) {
            AttendanceViewModel value = this.value;
            // Each click builds a new inner SyncTask bound to value and submits it to
            // BackgroundExecutor.executor. This method returns without waiting, and repeated
            // clicks submit repeated tasks.
            AttendanceViewModel.SyncTask task = value.new SyncTask();
            BackgroundExecutor.executor.submit(task);
        }
    }
    /**
     * Opens a bottom sheet built from the staff_attendance_add_dialog layout, whose binding gets a
     * presenter for this row's staff, attendance and date.
     */
    public static final class DialogClickListener implements android.view.View.OnClickListener{
        public AttendanceViewModel value;
        @Override
        public final void onClick(View arg0) {
            AttendanceViewModel value = this.value;
            Activity activity = value.activity;
            Staff staff = value.staff;
            Attendance attendance = value.attendance;
            // The date is read when the click happens, so it reflects the field's current value
            // rather than the value at the last bind.
            Date date = value.dateField.get();
            // Inflated with no parent and not attached, because setContentView below adds the root
            // to the dialog. The cast relies on this layout's binding class being
            // InputFieldBinding.
            InputFieldBinding binding = (InputFieldBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.staff_attendance_add_dialog,
                    null, false);
            BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(binding.getRoot());
            UiHelper.setSheetBackground(dialog);
            // The presenter receives the dialog itself together with the activity, staff,
            // attendance and date. The view model is set before show.
            binding.setViewModel(new AttendanceDialogPresenter(activity, staff, attendance, date, dialog));
            dialog.show();
        }
    }
    public static final class SubmitClickListener implements android.view.View.OnClickListener{
        public AttendanceViewModel value;
        @Override
        public final void onClick(View arg0) {
            AttendanceViewModel value = this.value;
            // Same pattern as the sync listener, but a new SubmitTask is submitted on each click.
            AttendanceViewModel.SubmitTask task = value.new SubmitTask();
            BackgroundExecutor.executor.submit(task);
        }
    }
@Nullable
@SuppressWarnings("UnnecessaryLocalVariable")
public static final android.util.SparseIntArray sViewsWithIds;
static {
    // Views with ids but no binding expressions, placed in slots 12 to 14 after the twelve views
    // the constructor reads.
    final android.util.SparseIntArray views = new android.util.SparseIntArray();
    views.put(R.id.dayLayout, 12);
    views.put(R.id.attendanceLayout, 13);
    views.put(R.id.topBarrier, 14);
    sViewsWithIds = views;
}
}

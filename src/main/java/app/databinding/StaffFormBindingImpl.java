/*
 * Keeps a staff form screen in step with three models. Text fields, error labels, a checkbox,
 * seven day cards and click handlers are filled from a StaffFormViewModel, a StaffFormController
 * and a HolidayFields object. Setters and observable-field callbacks only set bits in mDirtyFlags
 * and ask for a rebind; executeBindings later takes and clears those bits under the object lock
 * and updates only the views whose bits are set. Five inverse listeners copy edited text back into
 * the view model. The nested click listeners toggle day states, open a date picker, validate and
 * save the form, or start a permission prompt, and they are cached in fields and re-pointed at the
 * current model on each rebind.
 */
package app.databinding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BackgroundExecutor;
import app.action.ContactPickerCallback;
import app.binding.BindingAdapters;
import app.common.MiscUtils;
import app.permission.PermissionDialogHelper;
import app.staff.form.CheckChangedListener;
import app.staff.form.HolidayFields;
import app.staff.form.StaffFormController;
import app.staff.form.StaffFormViewModel;
import app.ui.base.BaseActivity;

import com.lanvevan.sharedcode.widgets.CustomCheckBox;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class StaffFormBindingImpl extends ProjectBindingBase {

    /**
     * Views that carry an id but no binding expression; mapBindings stores them at the given
     * slots, 26 for the toolbar and 27 for the recycler view, and the constructor hands both slots
     * straight to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.lanvevan.myproject.R.id.toolbar, 26);
        sViewsWithIds.put(com.lanvevan.myproject.R.id.recyclerView, 27);
    }

    // listeners
    public LaunchClickListener launchClickListener;
    /**
     * Each cached listener is created on the first rebind that needs it and afterwards only has
     * its value field re-pointed, so a view keeps the same listener object when the model is
     * swapped.
     */
    public ToggleDClickListener toggleDClickListener;
    public ToggleAClickListener toggleAClickListener;
    public ToggleFClickListener toggleFClickListener;
    public ToggleBClickListener toggleBClickListener;
    public SaveStaffClickListener saveStaffClickListener;
    public DatePickerClickListener datePickerClickListener;
    public ToggleEClickListener toggleEClickListener;
    public ToggleGClickListener toggleGClickListener;
    public ToggleCClickListener toggleCClickListener;

    // Inverse binding event handlers
    public final InverseBindingListener nameTextChanged = new InverseBindingListener() {
        // Runs on each edit of nameEditText and copies the text into listModel.name; the model is
        // read at the moment of the edit, and if it or its field is null the edit stays in the
        // view only.
        @Override
        public final void onChange() {
            // Inverse of listModel.name
            String callbackArg_0 = TextViewBindingAdapter.getTextString(StaffFormBindingImpl.this.nameEditText);
            StaffFormViewModel listModel = StaffFormBindingImpl.this.listModel;
            if (listModel != null) {
                ObservableField<String> listModelName = listModel.name;
                if (listModelName != null) {
                    listModelName.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for mobileEditText into listModel.mobile, with the same null handling.
     */
    public final InverseBindingListener mobileTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of listModel.mobile
            String callbackArg_0 = TextViewBindingAdapter.getTextString(StaffFormBindingImpl.this.mobileEditText);
            StaffFormViewModel listModel = StaffFormBindingImpl.this.listModel;
            if (listModel != null) {
                ObservableField<String> listModelMobile = listModel.mobile;
                if (listModelMobile != null) {
                    listModelMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for joiningDateEditText into listModel.joiningDate.
     */
    public final InverseBindingListener joiningDateTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of listModel.joiningDate
            String callbackArg_0 = TextViewBindingAdapter.getTextString(StaffFormBindingImpl.this.joiningDateEditText);
            StaffFormViewModel listModel = StaffFormBindingImpl.this.listModel;
            if (listModel != null) {
                ObservableField<String> listModelJoiningDate = listModel.joiningDate;
                if (listModelJoiningDate != null) {
                    listModelJoiningDate.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for salaryEditText; the raw text is stored, and whether it is numeric is
     * checked only when save is clicked.
     */
    public final InverseBindingListener salaryTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of listModel.salary
            String callbackArg_0 = TextViewBindingAdapter.getTextString(StaffFormBindingImpl.this.salaryEditText);
            StaffFormViewModel listModel = StaffFormBindingImpl.this.listModel;
            if (listModel != null) {
                ObservableField<String> listModelSalary = listModel.salary;
                if (listModelSalary != null) {
                    listModelSalary.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back for workingHoursEditText; like salary, it is stored unchecked until save.
     */
    public final InverseBindingListener workingHoursTextChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of listModel.workingHours
            String callbackArg_0 = TextViewBindingAdapter.getTextString(StaffFormBindingImpl.this.workingHoursEditText);
            StaffFormViewModel listModel = StaffFormBindingImpl.this.listModel;
            if (listModel != null) {
                ObservableField<String> listModelWorkingHours = listModel.workingHours;
                if (listModelWorkingHours != null) {
                    listModelWorkingHours.set(callbackArg_0);
                }
            }
        }
    };

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Views held directly by this class; each is cast from its slot in the mapped bindings array,
     * so a layout change that gives a slot a different view type throws ClassCastException in the
     * constructor.
     */
    @NonNull
    public final CardView holiday0Card;
    @NonNull
    public final CustomTextView holiday0Text;
    @NonNull
    public final CardView holiday1Card;
    @NonNull
    public final CustomTextView holiday1Text;
    @NonNull
    public final CardView holiday2Card;
    @NonNull
    public final CustomTextView holiday2Text;
    @NonNull
    public final CardView holiday3Card;
    @NonNull
    public final CustomTextView holiday3Text;
    @NonNull
    public final CardView holiday4Card;
    @NonNull
    public final CustomTextView holiday4Text;
    @NonNull
    public final CustomEditText nameEditText;
    @NonNull
    public final CardView holiday5Card;
    @NonNull
    public final CustomTextView holiday5Text;
    @NonNull
    public final CardView holiday6Card;
    @NonNull
    public final CustomTextView holiday6Text;
    @NonNull
    public final CustomCheckBox autoAttendanceCheckBox;
    @NonNull
    public final CustomEditText mobileEditText;
    @NonNull
    public final CustomEditText joiningDateEditText;
    @NonNull
    public final TextInputLayout salaryLayout;
    @NonNull
    public final CustomEditText salaryEditText;
    @NonNull
    public final TextInputLayout workingHoursLayout;
    @NonNull
    public final CustomEditText workingHoursEditText;

    /**
     * mapBindings walks the layout and fills an array of 28 slots, 0 to 27, one per bound or
     * id-carrying view, which the private constructor then casts into fields.
     */
    public StaffFormBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    /**
     * Slot 0 is the root CoordinatorLayout; slots 3, 25, 1, 27 and 26 go to the base class as the
     * image view, action button, input layout, recycler view and toolbar.
     */
    private StaffFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomImageView) bindings[3]
            , (MaterialButton) bindings[25]
            , (TextInputLayout) bindings[1]
            , (RecyclerView) bindings[27]
            , (Toolbar) bindings[26]
            );
        // Each mapped view has its tag cleared now that the bindings array holds the references.
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.holiday0Card = (CardView) bindings[10];
        this.holiday0Card.setTag(null);
        this.holiday0Text = (CustomTextView) bindings[11];
        this.holiday0Text.setTag(null);
        this.holiday1Card = (CardView) bindings[12];
        this.holiday1Card.setTag(null);
        this.holiday1Text = (CustomTextView) bindings[13];
        this.holiday1Text.setTag(null);
        this.holiday2Card = (CardView) bindings[14];
        this.holiday2Card.setTag(null);
        this.holiday2Text = (CustomTextView) bindings[15];
        this.holiday2Text.setTag(null);
        this.holiday3Card = (CardView) bindings[16];
        this.holiday3Card.setTag(null);
        this.holiday3Text = (CustomTextView) bindings[17];
        this.holiday3Text.setTag(null);
        this.holiday4Card = (CardView) bindings[18];
        this.holiday4Card.setTag(null);
        this.holiday4Text = (CustomTextView) bindings[19];
        this.holiday4Text.setTag(null);
        this.nameEditText = (CustomEditText) bindings[2];
        this.nameEditText.setTag(null);
        this.holiday5Card = (CardView) bindings[20];
        this.holiday5Card.setTag(null);
        this.holiday5Text = (CustomTextView) bindings[21];
        this.holiday5Text.setTag(null);
        this.holiday6Card = (CardView) bindings[22];
        this.holiday6Card.setTag(null);
        this.holiday6Text = (CustomTextView) bindings[23];
        this.holiday6Text.setTag(null);
        this.autoAttendanceCheckBox = (CustomCheckBox) bindings[24];
        this.autoAttendanceCheckBox.setTag(null);
        this.mobileEditText = (CustomEditText) bindings[4];
        this.mobileEditText.setTag(null);
        this.joiningDateEditText = (CustomEditText) bindings[5];
        this.joiningDateEditText.setTag(null);
        this.salaryLayout = (TextInputLayout) bindings[6];
        this.salaryLayout.setTag(null);
        this.salaryEditText = (CustomEditText) bindings[7];
        this.salaryEditText.setTag(null);
        this.workingHoursLayout = (TextInputLayout) bindings[8];
        this.workingHoursLayout.setTag(null);
        this.workingHoursEditText = (CustomEditText) bindings[9];
        this.workingHoursEditText.setTag(null);
        this.inputLayout.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x80000 is part of every mask in executeBindings, so on its own
     * it runs every block and any earlier bits would add nothing.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // requestRebind schedules executeBindings for later rather than running it here, so
        // several changes in a row are handled in one pass.
        requestRebind();
    }

    /**
     * True while any bit is set, including before the constructor's first invalidateAll, when
     * mDirtyFlags still holds -1 with all bits on.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 3, 2 and 4 select the title, list and item model. Any other id returns false so
     * the caller can tell the variable has no slot here, and nothing is marked dirty. A wrong
     * object type for a known id throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setTitleModel((StaffFormController) variable);
        }
        else if (2 == variableId) {
            setListModel((StaffFormViewModel) variable);
        }
        else if (4 == variableId) {
            setItemModel((HolidayFields) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the model, sets its own bit (0x10000 title, 0x20000 list, 0x40000 item)
     * under the lock, notifies observers of this binding with the same id used in setVariable, and
     * schedules a rebind. Null is accepted and puts the views tied to that model back to empty,
     * unchecked or unselected values on the next pass.
     */
    @Override
    public final void setTitleModel(@Nullable StaffFormController TitleModel) {
        this.titleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public final void setListModel(@Nullable StaffFormViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setItemModel(@Nullable HolidayFields ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Local field id n maps to dirty bit 1L << n; for example id 12, holiday0, sets 0x1000 and id
     * 15, working hours, sets 0x8000. The slot passed to updateRegistration in executeBindings
     * must match the case here. Returning true tells the base class a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelHoliday2((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeItemModelHoliday3((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeListModelJoiningDate((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemModelHoliday5((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeListModelAutoAttendance((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemModelHoliday4((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeItemModelHoliday6((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeItemModelHoliday1((ObservableField<Integer>) object, fieldId);
            case 8 :
                return onChangeListModelSalaryError((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeListModelName((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeListModelWorkingHoursError((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeListModelNameError((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeItemModelHoliday0((ObservableField<Integer>) object, fieldId);
            case 13 :
                return onChangeListModelSalary((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeListModelMobile((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeListModelWorkingHours((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Observable fields report a change of their whole value with field id 0, so only that id
     * marks the bit; any other id returns false and causes no rebind. Bit 0x1 recolours
     * holiday2Card and holiday2Text on the next pass.
     */
    private boolean onChangeItemModelHoliday2(ObservableField<Integer> ItemModelHoliday2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 recolours holiday3Card and holiday3Text on the next pass.
     */
    private boolean onChangeItemModelHoliday3(ObservableField<Integer> ItemModelHoliday3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the joining date into joiningDateEditText.
     */
    private boolean onChangeListModelJoiningDate(ObservableField<String> ListModelJoiningDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recolours holiday5Card and holiday5Text.
     */
    private boolean onChangeItemModelHoliday5(ObservableField<Integer> ItemModelHoliday5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-reads autoAttendance and sets the checkbox.
     */
    private boolean onChangeListModelAutoAttendance(ObservableBoolean ListModelAutoAttendance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recolours holiday4Card and holiday4Text.
     */
    private boolean onChangeItemModelHoliday4(ObservableField<Integer> ItemModelHoliday4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recolours holiday6Card and holiday6Text.
     */
    private boolean onChangeItemModelHoliday6(ObservableField<Integer> ItemModelHoliday6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recolours holiday1Card and holiday1Text.
     */
    private boolean onChangeItemModelHoliday1(ObservableField<Integer> ItemModelHoliday1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the salary error shown on salaryLayout.
     */
    private boolean onChangeListModelSalaryError(ObservableField<String> ListModelSalaryError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the name into nameEditText.
     */
    private boolean onChangeListModelName(ObservableField<String> ListModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads the working hours error shown on workingHoursLayout.
     */
    private boolean onChangeListModelWorkingHoursError(ObservableField<String> ListModelWorkingHoursError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 re-reads the name error shown on the base class inputLayout.
     */
    private boolean onChangeListModelNameError(ObservableField<String> ListModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 recolours holiday0Card and holiday0Text.
     */
    private boolean onChangeItemModelHoliday0(ObservableField<Integer> ItemModelHoliday0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads the salary into salaryEditText.
     */
    private boolean onChangeListModelSalary(ObservableField<String> ListModelSalary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-reads the mobile number into mobileEditText.
     */
    private boolean onChangeListModelMobile(ObservableField<String> ListModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads the working hours into workingHoursEditText.
     */
    private boolean onChangeListModelWorkingHours(ObservableField<String> ListModelWorkingHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and zeroes mDirtyFlags under the lock, so a field that changes during this
     * pass sets a fresh bit and causes another pass instead of being lost. Each block tests a mask
     * made of its own bit, its model's bit and the full-refresh bit 0x80000. For example a mobile
     * edit sets only 0x4000; of all the masks only 0xa4000 matches, so only mobileEditText is
     * re-set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three models are read into locals once so every block in this pass works on the same
        // objects even if a setter runs meanwhile.
        StaffFormController titleModel = this.titleModel;
        StaffFormViewModel listModel = StaffFormBindingImpl.this.listModel;
        HolidayFields itemModel = this.itemModel;

        LaunchClickListener launchListener = null;
        SaveStaffClickListener saveListener = null;
        // Mask 0x90000 is the title model bit plus full refresh; when titleModel is null both
        // listeners stay null, and the later block then removes the click handlers from the image
        // and the action button.
        if ((dirtyFlags & 0x90000L) != 0 && titleModel != null) {
            launchListener = launchClickListener;
            if (launchListener == null) {
                launchListener = new LaunchClickListener();
                launchClickListener = launchListener;
            }
            launchListener.value = titleModel;
            saveListener = saveStaffClickListener;
            if (saveListener == null) {
                saveListener = new SaveStaffClickListener();
                saveStaffClickListener = saveListener;
            }
            saveListener.value = titleModel;
        }

        String modelJoiningDate = null;
        boolean modelAutoAttendance = false;
        CheckChangedListener modelCheckListener = null;
        DatePickerClickListener datePickerListener = null;
        String modelSalaryError = null;
        String modelName = null;
        String modelWorkingHoursError = null;
        String modelNameError = null;
        String modelSalary = null;
        String modelMobile = null;
        String modelWorkingHours = null;

        // Mask 0xa0004 combines the list model bit 0x20000, full refresh 0x80000 and the joining
        // date bit 0x4. updateRegistration re-points the watch in slot 2 at the current model's
        // field, or drops it when the model or field is null, in which case the text is set to
        // null.
        if ((dirtyFlags & 0xa0004L) != 0) {
            ObservableField<String> joiningDateField = listModel != null ? listModel.joiningDate : null;
            updateRegistration(2, joiningDateField);
            if (joiningDateField != null) {
                modelJoiningDate = joiningDateField.get();
            }
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
            // A missing model or field leaves modelAutoAttendance false, so the checkbox is shown
            // unchecked.
            ObservableBoolean autoAttendanceField = listModel != null ? listModel.autoAttendance : null;
            updateRegistration(4, autoAttendanceField);
            if (autoAttendanceField != null) {
                modelAutoAttendance = autoAttendanceField.get();
            }
            // marks the chosen branch in the dirty flags
            dirtyFlags |= modelAutoAttendance ? 8796093022208L : 4398046511104L;
        }
        // checkListener is a plain field, not an observable, so it is read only when the list
        // model is set or everything is refreshed; replacing it inside the same model has no
        // effect until then.
        if ((dirtyFlags & 0xa0000L) != 0 && listModel != null) {
            modelCheckListener = listModel.checkListener;
            datePickerListener = datePickerClickListener;
            if (datePickerListener == null) {
                datePickerListener = new DatePickerClickListener();
                datePickerClickListener = datePickerListener;
            }
            datePickerListener.value = listModel;
        }
        // Same read-and-register pattern as the joining date, here for slot 8 and bit 0x100.
        if ((dirtyFlags & 0xa0100L) != 0) {
            ObservableField<String> salaryErrorField = listModel != null ? listModel.salaryError : null;
            updateRegistration(8, salaryErrorField);
            if (salaryErrorField != null) {
                modelSalaryError = salaryErrorField.get();
            }
        }
        // Slot 9, bit 0x200; a null model or field leaves modelName null, which empties
        // nameEditText.
        if ((dirtyFlags & 0xa0200L) != 0) {
            ObservableField<String> nameField = listModel != null ? listModel.name : null;
            updateRegistration(9, nameField);
            if (nameField != null) {
                modelName = nameField.get();
            }
        }
        // Slot 10, bit 0x400, for the working hours error.
        if ((dirtyFlags & 0xa0400L) != 0) {
            ObservableField<String> workingHoursErrorField = listModel != null ? listModel.workingHoursError : null;
            updateRegistration(10, workingHoursErrorField);
            if (workingHoursErrorField != null) {
                modelWorkingHoursError = workingHoursErrorField.get();
            }
        }
        // Slot 11, bit 0x800, for the name error.
        if ((dirtyFlags & 0xa0800L) != 0) {
            ObservableField<String> nameErrorField = listModel != null ? listModel.nameError : null;
            updateRegistration(11, nameErrorField);
            if (nameErrorField != null) {
                modelNameError = nameErrorField.get();
            }
        }
        // Slots 13, 14 and 15 below follow the same pattern for salary, mobile and working hours.
        if ((dirtyFlags & 0xa2000L) != 0) {
            ObservableField<String> salaryField = listModel != null ? listModel.salary : null;
            updateRegistration(13, salaryField);
            if (salaryField != null) {
                modelSalary = salaryField.get();
            }
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
            ObservableField<String> mobileField = listModel != null ? listModel.mobile : null;
            updateRegistration(14, mobileField);
            if (mobileField != null) {
                modelMobile = mobileField.get();
            }
        }
        if ((dirtyFlags & 0xa8000L) != 0) {
            ObservableField<String> workingHoursField = listModel != null ? listModel.workingHours : null;
            updateRegistration(15, workingHoursField);
            if (workingHoursField != null) {
                modelWorkingHours = workingHoursField.get();
            }
        }

        // Colours start at 0 and listeners at null; each colour is written to its view only under
        // the same mask that computed it. The toggle listeners stay null when itemModel is null
        // and are then written as null, removing the card click handlers.
        int holiday0CardColor = 0;
        int holiday0TextColor = 0;
        int holiday1CardColor = 0;
        int holiday1TextColor = 0;
        int holiday2CardColor = 0;
        int holiday2TextColor = 0;
        int holiday3CardColor = 0;
        int holiday3TextColor = 0;
        int holiday4CardColor = 0;
        int holiday4TextColor = 0;
        int holiday5CardColor = 0;
        int holiday5TextColor = 0;
        int holiday6CardColor = 0;
        int holiday6TextColor = 0;
        ToggleAClickListener toggleAListener = null;
        ToggleBClickListener toggleBListener = null;
        ToggleCClickListener toggleCListener = null;
        ToggleDClickListener toggleDListener = null;
        ToggleEClickListener toggleEListener = null;
        ToggleFClickListener toggleFListener = null;
        ToggleGClickListener toggleGListener = null;

        // A day counts as selected only when its value is exactly 1; safeUnbox turns a missing
        // field or null value into 0, so those show as unselected. Selected gives the card
        // secondaryContainer and the text secondary, otherwise outline and grey_400. For example
        // holiday2 at 2 after a click gives outline and grey_400.
        if ((dirtyFlags & 0xc0001L) != 0) {
            ObservableField<Integer> modelHoliday2 = itemModel != null ? itemModel.holiday2 : null;
            updateRegistration(0, modelHoliday2);
            boolean holiday2Selected = ViewDataBinding.safeUnbox(modelHoliday2 != null ? modelHoliday2.get() : null) == 1;
            dirtyFlags |= holiday2Selected ? (0x200000000L | 562949953421312L) : (0x100000000L | 281474976710656L);
            holiday2TextColor = ViewDataBinding.getColorFromResource(holiday2Text,
                    holiday2Selected ? com.lanvevan.myproject.R.color.secondary : com.lanvevan.myproject.R.color.grey_400);
            holiday2CardColor = ViewDataBinding.getColorFromResource(holiday2Card,
                    holiday2Selected ? com.lanvevan.myproject.R.color.secondaryContainer : com.lanvevan.myproject.R.color.outline);
        }
        // Same rule for holiday3, registered in slot 1 with bit 0x2.
        if ((dirtyFlags & 0xc0002L) != 0) {
            ObservableField<Integer> modelHoliday3 = itemModel != null ? itemModel.holiday3 : null;
            updateRegistration(1, modelHoliday3);
            boolean holiday3Selected = ViewDataBinding.safeUnbox(modelHoliday3 != null ? modelHoliday3.get() : null) == 1;
            dirtyFlags |= holiday3Selected ? (0x200000L | 134217728L) : (0x100000L | 67108864L);
            holiday3TextColor = ViewDataBinding.getColorFromResource(holiday3Text,
                    holiday3Selected ? com.lanvevan.myproject.R.color.secondary : com.lanvevan.myproject.R.color.grey_400);
            holiday3CardColor = ViewDataBinding.getColorFromResource(holiday3Card,
                    holiday3Selected ? com.lanvevan.myproject.R.color.secondaryContainer : com.lanvevan.myproject.R.color.outline);
        }
        // Runs only when the item model is set or everything is refreshed, and only with a
        // non-null itemModel; each of the seven cached toggle listeners is pointed at it.
        if ((dirtyFlags & 0xc0000L) != 0 && itemModel != null) {
            toggleDListener = toggleDClickListener;
            if (toggleDListener == null) {
                toggleDListener = new ToggleDClickListener();
                toggleDClickListener = toggleDListener;
            }
            toggleDListener.value = itemModel;
            toggleAListener = toggleAClickListener;
            if (toggleAListener == null) {
                toggleAListener = new ToggleAClickListener();
                toggleAClickListener = toggleAListener;
            }
            toggleAListener.value = itemModel;
            toggleFListener = toggleFClickListener;
            if (toggleFListener == null) {
                toggleFListener = new ToggleFClickListener();
                toggleFClickListener = toggleFListener;
            }
            toggleFListener.value = itemModel;
            toggleBListener = toggleBClickListener;
            if (toggleBListener == null) {
                toggleBListener = new ToggleBClickListener();
                toggleBClickListener = toggleBListener;
            }
            toggleBListener.value = itemModel;
            toggleEListener = toggleEClickListener;
            if (toggleEListener == null) {
                toggleEListener = new ToggleEClickListener();
                toggleEClickListener = toggleEListener;
            }
            toggleEListener.value = itemModel;
            toggleGListener = toggleGClickListener;
            if (toggleGListener == null) {
                toggleGListener = new ToggleGClickListener();
                toggleGClickListener = toggleGListener;
            }
            toggleGListener.value = itemModel;
            toggleCListener = toggleCClickListener;
            if (toggleCListener == null) {
                toggleCListener = new ToggleCClickListener();
                toggleCClickListener = toggleCListener;
            }
            toggleCListener.value = itemModel;
        }
        // Same rule for holiday5, slot 3, bit 0x8.
        if ((dirtyFlags & 0xc0008L) != 0) {
            ObservableField<Integer> modelHoliday5 = itemModel != null ? itemModel.holiday5 : null;
            updateRegistration(3, modelHoliday5);
            boolean holiday5Selected = ViewDataBinding.safeUnbox(modelHoliday5 != null ? modelHoliday5.get() : null) == 1;
            dirtyFlags |= holiday5Selected ? (0x8000000000L | 2199023255552L) : (0x4000000000L | 1099511627776L);
            holiday5CardColor = ViewDataBinding.getColorFromResource(holiday5Card,
                    holiday5Selected ? com.lanvevan.myproject.R.color.secondaryContainer : com.lanvevan.myproject.R.color.outline);
            holiday5TextColor = ViewDataBinding.getColorFromResource(holiday5Text,
                    holiday5Selected ? com.lanvevan.myproject.R.color.secondary : com.lanvevan.myproject.R.color.grey_400);
        }
        // Same rule for holiday4, slot 5, bit 0x20.
        if ((dirtyFlags & 0xc0020L) != 0) {
            ObservableField<Integer> modelHoliday4 = itemModel != null ? itemModel.holiday4 : null;
            updateRegistration(5, modelHoliday4);
            boolean holiday4Selected = ViewDataBinding.safeUnbox(modelHoliday4 != null ? modelHoliday4.get() : null) == 1;
            dirtyFlags |= holiday4Selected ? (0x800000L | 33554432L) : (0x400000L | 16777216L);
            holiday4CardColor = ViewDataBinding.getColorFromResource(holiday4Card,
                    holiday4Selected ? com.lanvevan.myproject.R.color.secondaryContainer : com.lanvevan.myproject.R.color.outline);
            holiday4TextColor = ViewDataBinding.getColorFromResource(holiday4Text,
                    holiday4Selected ? com.lanvevan.myproject.R.color.secondary : com.lanvevan.myproject.R.color.grey_400);
        }
        // Same rule for holiday6, slot 6, bit 0x40.
        if ((dirtyFlags & 0xc0040L) != 0) {
            ObservableField<Integer> modelHoliday6 = itemModel != null ? itemModel.holiday6 : null;
            updateRegistration(6, modelHoliday6);
            boolean holiday6Selected = ViewDataBinding.safeUnbox(modelHoliday6 != null ? modelHoliday6.get() : null) == 1;
            dirtyFlags |= holiday6Selected ? (0x80000000L | 140737488355328L) : (0x40000000L | 70368744177664L);
            holiday6CardColor = ViewDataBinding.getColorFromResource(holiday6Card,
                    holiday6Selected ? com.lanvevan.myproject.R.color.secondaryContainer : com.lanvevan.myproject.R.color.outline);
            holiday6TextColor = ViewDataBinding.getColorFromResource(holiday6Text,
                    holiday6Selected ? com.lanvevan.myproject.R.color.secondary : com.lanvevan.myproject.R.color.grey_400);
        }
        // Same rule for holiday1, slot 7, bit 0x80.
        if ((dirtyFlags & 0xc0080L) != 0) {
            ObservableField<Integer> modelHoliday1 = itemModel != null ? itemModel.holiday1 : null;
            updateRegistration(7, modelHoliday1);
            boolean holiday1Selected = ViewDataBinding.safeUnbox(modelHoliday1 != null ? modelHoliday1.get() : null) == 1;
            dirtyFlags |= holiday1Selected ? (0x800000000L | 35184372088832L) : (0x400000000L | 17592186044416L);
            holiday1TextColor = ViewDataBinding.getColorFromResource(holiday1Text,
                    holiday1Selected ? com.lanvevan.myproject.R.color.secondary : com.lanvevan.myproject.R.color.grey_400);
            holiday1CardColor = ViewDataBinding.getColorFromResource(holiday1Card,
                    holiday1Selected ? com.lanvevan.myproject.R.color.secondaryContainer : com.lanvevan.myproject.R.color.outline);
        }
        // Same rule for holiday0, slot 12, bit 0x1000.
        if ((dirtyFlags & 0xc1000L) != 0) {
            ObservableField<Integer> modelHoliday0 = itemModel != null ? itemModel.holiday0 : null;
            updateRegistration(12, modelHoliday0);
            boolean holiday0Selected = ViewDataBinding.safeUnbox(modelHoliday0 != null ? modelHoliday0.get() : null) == 1;
            dirtyFlags |= holiday0Selected ? (0x20000000L | 137438953472L) : (0x10000000L | 68719476736L);
            holiday0CardColor = ViewDataBinding.getColorFromResource(holiday0Card,
                    holiday0Selected ? com.lanvevan.myproject.R.color.secondaryContainer : com.lanvevan.myproject.R.color.outline);
            holiday0TextColor = ViewDataBinding.getColorFromResource(holiday0Text,
                    holiday0Selected ? com.lanvevan.myproject.R.color.secondary : com.lanvevan.myproject.R.color.grey_400);
        }

        // batch finished
        if ((dirtyFlags & 0x90000L) != 0) {
            // A null listener here removes the click handler, which happens when titleModel is
            // null.
            this.imageView.setOnClickListener(launchListener);
            this.actionButton.setOnClickListener(saveListener);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // The letters map in order to the days: ToggleA sits on holiday0Card, ToggleC on
            // holiday2Card and ToggleG on holiday6Card, and each listener changes the field with
            // the same index as its card.
            this.holiday0Card.setOnClickListener(toggleAListener);
            this.holiday1Card.setOnClickListener(toggleBListener);
            this.holiday2Card.setOnClickListener(toggleCListener);
            this.holiday3Card.setOnClickListener(toggleDListener);
            this.holiday4Card.setOnClickListener(toggleEListener);
            this.holiday5Card.setOnClickListener(toggleFListener);
            this.holiday6Card.setOnClickListener(toggleGListener);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            // Each card and its text are recoloured together, under the same mask that computed
            // both colours.
            this.holiday0Card.setCardBackgroundColor(holiday0CardColor);
            this.holiday0Text.setTextColor(holiday0TextColor);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.holiday1Card.setCardBackgroundColor(holiday1CardColor);
            this.holiday1Text.setTextColor(holiday1TextColor);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.holiday2Card.setCardBackgroundColor(holiday2CardColor);
            this.holiday2Text.setTextColor(holiday2TextColor);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.holiday3Card.setCardBackgroundColor(holiday3CardColor);
            this.holiday3Text.setTextColor(holiday3TextColor);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.holiday4Card.setCardBackgroundColor(holiday4CardColor);
            this.holiday4Text.setTextColor(holiday4TextColor);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so an edit that comes back as a model change does not reset the text or
            // move the cursor.
            TextViewBindingAdapter.setText(this.nameEditText, modelName);
        }
        // The write-back watchers depend on no model, so they are attached only on a full refresh.
        // They look up listModel at the moment of each edit, which means swapping the list model
        // needs no re-attach.
        if ((dirtyFlags & 0x80000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEditText, null, null, null, nameTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobileEditText, null, null, null, mobileTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.joiningDateEditText, null, null, null, joiningDateTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.salaryEditText, null, null, null, salaryTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.workingHoursEditText, null, null, null, workingHoursTextChanged);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.holiday5Card.setCardBackgroundColor(holiday5CardColor);
            this.holiday5Text.setTextColor(holiday5TextColor);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.holiday6Card.setCardBackgroundColor(holiday6CardColor);
            this.holiday6Text.setTextColor(holiday6TextColor);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {
            // autoAttendance flows only from the model to the checkbox; nothing in this binding
            // writes the box's state back.
            CompoundButtonBindingAdapter.setChecked(this.autoAttendanceCheckBox, modelAutoAttendance);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            // Receives the model's checkListener, or null when listModel is null.
            BindingAdapters.setColorState(this.autoAttendanceCheckBox, modelCheckListener);
            // The date picker handler is re-pointed only when the list model is set or everything
            // is refreshed.
            this.joiningDateEditText.setOnClickListener(datePickerListener);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEditText, modelMobile);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {
            TextViewBindingAdapter.setText(this.joiningDateEditText, modelJoiningDate);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {
            // A null model or error field passes null to setErrorText.
            BindingAdapters.setErrorText(this.salaryLayout, modelSalaryError);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {
            TextViewBindingAdapter.setText(this.salaryEditText, modelSalary);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {
            BindingAdapters.setErrorText(this.workingHoursLayout, modelWorkingHoursError);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {
            TextViewBindingAdapter.setText(this.workingHoursEditText, modelWorkingHours);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {
            // The name error goes to inputLayout, held by the base class rather than by a field of
            // this class.
            BindingAdapters.setErrorText(this.inputLayout, modelNameError);
        }
    }

    // callback impls
    public static final class ToggleCClickListener implements View.OnClickListener {
        /**
         * Points at the item model from the last rebind; the binding attaches this listener only
         * when itemModel is non-null, and onClick reads its holiday2 field at click time.
         */
        public HolidayFields value;
        @Override
        public final void onClick(View arg0) {
            // switches the day between states 1 and 2, any other state is left as is
            ObservableField<Integer> holiday = this.value.holiday2;
            Integer state;
            // Example: 2 becomes 1 and the card turns to the selected colours; 1 becomes 2; 0 or
            // any other value returns unchanged. Setting the field notifies the binding, which
            // sets bit 0x1 and recolours the card on the next pass.
            if (holiday.get().intValue() == 2) {
                state = 1;
            } else {
                if (holiday.get().intValue() != 1) {
                    return;
                }
                state = 2;
            }
            holiday.set(state);
        }
    }
    public static final class ToggleGClickListener implements View.OnClickListener {
        /**
         * Same toggle for holiday6; a change sets bit 0x40.
         */
        public HolidayFields value;
        @Override
        public final void onClick(View arg0) {
            // switches the day between states 1 and 2, any other state is left as is
            ObservableField<Integer> holiday = this.value.holiday6;
            Integer state;
            if (holiday.get().intValue() == 2) {
                state = 1;
            } else {
                if (holiday.get().intValue() != 1) {
                    return;
                }
                state = 2;
            }
            holiday.set(state);
        }
    }
    public static final class ToggleEClickListener implements View.OnClickListener {
        /**
         * Same toggle for holiday4; a change sets bit 0x20.
         */
        public HolidayFields value;
        @Override
        public final void onClick(View arg0) {
            // switches the day between states 1 and 2, any other state is left as is
            ObservableField<Integer> holiday = this.value.holiday4;
            Integer state;
            if (holiday.get().intValue() == 2) {
                state = 1;
            } else {
                if (holiday.get().intValue() != 1) {
                    return;
                }
                state = 2;
            }
            holiday.set(state);
        }
    }
    public static final class DatePickerClickListener implements View.OnClickListener {
        /**
         * Set to the current list model on each rebind that touches the list model.
         */
        public StaffFormViewModel value;
        @Override
        public final void onClick(View arg0) {
            StaffFormViewModel model = this.value;
            // DatePickerDialog takes a zero-based month, so joiningMonth must follow that. The
            // picked date goes to the model's dateListener, not to this binding.
            DatePickerDialog dialog = new DatePickerDialog(model.activity, model.dateListener, model.joiningYear, model.joiningMonth, model.joiningDay);
            // the joining date cannot lie in the future
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
    }
    public static final class SaveStaffClickListener implements View.OnClickListener {
        /**
         * Holds the controller; the form values are read from its viewModel at click time, so they
         * reflect the latest write-backs from the text fields.
         */
        public StaffFormController value;
        @Override
        public final void onClick(View arg0) {
            StaffFormViewModel model = this.value.viewModel;
            ObservableField<String> name = model.name;
            // The name is judged after trimming, while salary and working hours are passed to
            // isNumeric exactly as entered.
            boolean nameValid = MiscUtils.isAlphanumeric(name.get().trim());
            boolean salaryValid = MiscUtils.isNumeric(model.salary.get());
            boolean workingHoursValid = MiscUtils.isNumeric(model.workingHours.get());
            // canSave becomes true only when all three checks pass, and drops back to false if
            // another staff already has the name.
            boolean canSave = false;
            ObservableField<String> nameError = model.nameError;
            if (nameValid && salaryValid && workingHoursValid) {
                canSave = true;
                String newName = name.get().trim();
                // a name is checked against the other staff unless it is the unchanged name of the edited staff
                if (!model.editing || !model.originalName.equalsIgnoreCase(newName)) {
                    // The match ignores case and skips empty entries. For example, renaming an
                    // edited staff from "Cook" to "cook" skips the check, while a new staff named
                    // "cook" fails when "Cook" is in the list. A null or empty list lets any valid
                    // name through.
                    List<String> staffNames = model.staffNames;
                    if (staffNames != null && staffNames.size() > 0) {
                        for (String existing : model.staffNames) {
                            if (!TextUtils.isEmpty(existing) && existing.equalsIgnoreCase(newName)) {
                                nameError.set("Staff with this name already exists");
                                canSave = false;
                                // The first duplicate ends the loop; its message replaces any
                                // earlier name error.
                                break;
                            }
                        }
                    }
                }
            } else {
                // Each failed check sets only its own message, so two bad fields show two errors
                // after one click.
                if (!nameValid) {
                    nameError.set("Please enter valid name");
                }
                if (!salaryValid) {
                    model.salaryError.set("Please enter valid staff salary");
                }
                if (!workingHoursValid) {
                    model.workingHoursError.set("Please enter valid working hours");
                }
            }
            // The save runs as a SaveStaffTask bound to this model and submitted to the shared
            // background executor, so the click returns at once.
            if (canSave) {
                StaffFormViewModel.SaveStaffTask task = model.new SaveStaffTask();
                BackgroundExecutor.executor.submit(task);
            }
        }
    }
    public static final class ToggleBClickListener implements View.OnClickListener {
        /**
         * Same toggle for holiday1; a change sets bit 0x80.
         */
        public HolidayFields value;
        @Override
        public final void onClick(View arg0) {
            // switches the day between states 1 and 2, any other state is left as is
            ObservableField<Integer> holiday = this.value.holiday1;
            Integer state;
            if (holiday.get().intValue() == 2) {
                state = 1;
            } else {
                if (holiday.get().intValue() != 1) {
                    return;
                }
                state = 2;
            }
            holiday.set(state);
        }
    }
    public static final class ToggleFClickListener implements View.OnClickListener {
        /**
         * Same toggle for holiday5; a change sets bit 0x8.
         */
        public HolidayFields value;
        @Override
        public final void onClick(View arg0) {
            // switches the day between states 1 and 2, any other state is left as is
            ObservableField<Integer> holiday = this.value.holiday5;
            Integer state;
            if (holiday.get().intValue() == 2) {
                state = 1;
            } else {
                if (holiday.get().intValue() != 1) {
                    return;
                }
                state = 2;
            }
            holiday.set(state);
        }
    }
    public static final class ToggleAClickListener implements View.OnClickListener {
        /**
         * Same toggle for holiday0; a change sets bit 0x1000.
         */
        public HolidayFields value;
        @Override
        public final void onClick(View arg0) {
            // switches the day between states 1 and 2, any other state is left as is
            ObservableField<Integer> holiday = this.value.holiday0;
            Integer state;
            if (holiday.get().intValue() == 2) {
                state = 1;
            } else {
                if (holiday.get().intValue() != 1) {
                    return;
                }
                state = 2;
            }
            holiday.set(state);
        }
    }
    public static final class ToggleDClickListener implements View.OnClickListener {
        /**
         * Same toggle for holiday3; a change sets bit 0x2.
         */
        public HolidayFields value;
        @Override
        public final void onClick(View arg0) {
            // switches the day between states 1 and 2, any other state is left as is
            ObservableField<Integer> holiday = this.value.holiday3;
            Integer state;
            if (holiday.get().intValue() == 2) {
                state = 1;
            } else {
                if (holiday.get().intValue() != 1) {
                    return;
                }
                state = 2;
            }
            holiday.set(state);
        }
    }
    public static final class LaunchClickListener implements View.OnClickListener {
        /**
         * Set to the current title model on each rebind that touches it.
         */
        public StaffFormController value;
        @Override
        public final void onClick(View arg0) {
            Activity activity = this.value.activity;
            // The controller's activity must be a BaseActivity, or the cast throws
            // ClassCastException. The helper receives that activity, the number 2 and a
            // ContactPickerCallback built for the same activity.
            PermissionDialogHelper.showPermissionRationale((BaseActivity) activity, 2, new ContactPickerCallback(activity));
        }
    }
}

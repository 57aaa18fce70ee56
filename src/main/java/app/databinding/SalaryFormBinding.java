/*
 * Binds a salary payment form to a SalaryViewModel: five payment-type buttons, amount, date and
 * note fields, a title line, and cancel, save and pay buttons. The observable fields amount, date,
 * paymentType, summary and note sit in slots 0 to 4. Each change to one of them sets a bit through
 * onFieldChange, setModel sets bit 32 and invalidateAll sets bit 64. executeBindings reads and
 * clears these bits and refreshes only the views they cover. Button clicks go to small listener
 * classes that write to the view model, which in turn sets bits and redraws the form. Edits in the
 * amount and note fields flow back into the view model through two inverse listeners, and Save and
 * a valid Pay hand work to a background executor.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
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

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.action.BackgroundExecutor;
import app.common.MiscUtils;
import salary.SalaryViewModel;
import app.keyboard.KeyboardUtils;

/**
 * model and titleText are inherited from FormBindingBase; everything else the form touches is
 * declared here.
 */
public final class SalaryFormBinding extends FormBindingBase {
    /**
     * Maps ids of views with no binding expressions to slots 12 to 15 in the mapped view array; it
     * is filled in the static block at the end.
     */
    @Nullable
    public static final SparseIntArray viewIdCounts;
    /**
     * Click listeners are created on the first pass that has a model and then reused, with only
     * their model field replaced.
     */
    public AllowanceClickListener allowanceListener;
    public BonusClickListener bonusListener;
    public DateClickListener dateListener;
    public DeductionClickListener deductionListener;
    public DismissClickListener dismissListener;
    public PayClickListener payListener;
    public PenaltyClickListener penaltyListener;
    public SaveClickListener saveListener;
    /**
     * Built once in the constructor; each one reads the binding's current model when it fires
     * instead of holding a model of its own.
     */
    public final InverseBindingListener amountInputListener;
    public final InverseBindingListener noteInputListener;
    /**
     * Bits 1, 2, 4, 8 and 16 mark changes to amount, date, paymentType, summary and note, 32 marks
     * a new model and 64 a full refresh; -1 sets every bit until the constructor's invalidateAll
     * replaces it with 64.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final MaterialButton allowanceButton;
    @NonNull
    public final MaterialButton bonusButton;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton deductButton;
    @NonNull
    public final CustomEditText amountField;
    @NonNull
    public final CustomEditText dateField;
    @NonNull
    public final CustomEditText noteField;
    @NonNull
    public final MaterialButton payButton;
    @NonNull
    public final MaterialButton penaltyButton;
    @NonNull
    public final MaterialButton saveButton;

    /**
     * Payment type codes are 1 deduction, 2 save, 3 bonus, 4 penalty and 5 allowance, with 0
     * meaning none chosen.
     */
    public static final class AllowanceClickListener implements View.OnClickListener {
        public SalaryViewModel model;

        @Override
        public final void onClick(View view) {
            SalaryViewModel viewModel = this.model;
            // Setting the type raises bit 4, so the next pass recolors all five buttons; a changed
            // summary raises bit 8 for the title, and clearing the note raises bit 16 for the note
            // field.
            viewModel.paymentType.set(5);
            viewModel.summary.set("Allowance will be added to Salary");
            viewModel.note.set("");
        }
    }

    public static final class BonusClickListener implements View.OnClickListener {
        public SalaryViewModel model;

        @Override
        public final void onClick(View view) {
            SalaryViewModel viewModel = this.model;
            viewModel.paymentType.set(3);
            viewModel.summary.set("Bonus will be added to Salary");
            viewModel.note.set("");
        }
    }

    public static final class DateClickListener implements View.OnClickListener {
        public SalaryViewModel model;

        /**
         * The picker opens on the view model's stored year, month and day and reports the choice
         * to its dateSetListener; the date field changes only once viewModel.date changes and
         * raises bit 2.
         */
        @Override
        public final void onClick(View v) {
            SalaryViewModel viewModel = this.model;
            DatePickerDialog datePicker = new DatePickerDialog(
                    viewModel.activity, viewModel.dateSetListener,
                    viewModel.year, viewModel.month, viewModel.day
            );
            DatePicker datePickerView = datePicker.getDatePicker();
            // Capping at the current time keeps future days from being picked.
            datePickerView.setMaxDate(System.currentTimeMillis());
            datePicker.show();
        }
    }

    public static final class DeductionClickListener implements View.OnClickListener {
        public SalaryViewModel model;

        @Override
        public final void onClick(View view) {
            SalaryViewModel viewModel = this.model;
            viewModel.paymentType.set(1);
            viewModel.summary.set("Advance will be deducted from Salary");
            viewModel.note.set("");
        }
    }

    public static final class DismissClickListener implements View.OnClickListener {
        public SalaryViewModel model;

        @Override
        public final void onClick(View view) {
            // Closes the dialog held by the view model.
            this.model.dialog.dismiss();
        }
    }

    public static final class PayClickListener implements View.OnClickListener {
        public SalaryViewModel model;

        @Override
        public final void onClick(View view) {
            SalaryViewModel viewModel = this.model;
            // Pay needs a chosen type and a numeric amount. Each failure shows its own toast
            // and nothing is submitted.
            boolean isValid = false;
            // Example: a tap before any type button is chosen leaves paymentType at 0 and shows
            // the first toast, even when the amount is valid.
            if (viewModel.paymentType.get() == 0) {
                KeyboardUtils.showToast(viewModel.activity, 0, "Please select payment type");
            } else if (!MiscUtils.isNumeric(viewModel.amount.get())) {
                KeyboardUtils.showToast(viewModel.activity, 0, "Please enter valid amount");
            } else {
                isValid = true;
            }
            if (isValid) {
                // PayTask is an inner class of the view model, so it runs on the executor thread
                // against this same model's fields.
                BackgroundExecutor.executor.submit(viewModel.new PayTask());
            }
        }
    }

    public static final class PenaltyClickListener implements View.OnClickListener {
        public SalaryViewModel model;

        @Override
        public final void onClick(View view) {
            SalaryViewModel viewModel = this.model;
            viewModel.paymentType.set(4);
            viewModel.summary.set("Penalty will be deducted from Salary");
            viewModel.note.set("");
        }
    }

    public static final class SaveClickListener implements View.OnClickListener {
        public SalaryViewModel model;

        @Override
        public final void onClick(View v) {
            SalaryViewModel viewModel = this.model;
            // Unlike the other type buttons, Save clears the summary, leaves the note unchanged
            // and submits its task at once, with no amount check.
            viewModel.paymentType.set(2);
            viewModel.summary.set("");
            BackgroundExecutor.executor.submit(viewModel.new SaveTask());
        }
    }

    public SalaryFormBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen views are looked up in one pass; the array indexes used below follow from that
        // mapping together with viewIdCounts.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdCounts));
    }

    private SalaryFormBinding(View view, DataBindingComponent bindingComponent, Object[] mapBindings) {
        // Index 9 goes to the base class; titleText, whose tag is cleared below, is the view that
        // shows the summary.
        super(bindingComponent, view, (CustomTextView) mapBindings[9]);

        // Slots 12 to 15 come from viewIdCounts and are held only in locals here.
        TextInputLayout textInputLayout = (TextInputLayout) mapBindings[13];
        TextInputLayout textInputLayout2 = (TextInputLayout) mapBindings[14];
        TextInputLayout textInputLayout3 = (TextInputLayout) mapBindings[15];
        LinearLayout linearLayout = (LinearLayout) mapBindings[12];

        ((ScrollView) mapBindings[0]).setTag(null);
        // Type buttons sit at indexes 1 to 5 in the order deduct, save, bonus, penalty, allowance;
        // note, date and amount are 6 to 8, and cancel and pay are 10 and 11.
        MaterialButton materialButton = (MaterialButton) mapBindings[1];
        this.deductButton = materialButton;
        this.deductButton.setTag(null);
        MaterialButton materialButton2 = (MaterialButton) mapBindings[10];
        this.cancelButton = materialButton2;
        this.cancelButton.setTag(null);
        MaterialButton materialButton3 = (MaterialButton) mapBindings[11];
        this.payButton = materialButton3;
        this.payButton.setTag(null);
        MaterialButton materialButton4 = (MaterialButton) mapBindings[2];
        this.saveButton = materialButton4;
        this.saveButton.setTag(null);
        MaterialButton materialButton5 = (MaterialButton) mapBindings[3];
        this.bonusButton = materialButton5;
        this.bonusButton.setTag(null);
        MaterialButton materialButton6 = (MaterialButton) mapBindings[4];
        this.penaltyButton = materialButton6;
        this.penaltyButton.setTag(null);
        MaterialButton materialButton7 = (MaterialButton) mapBindings[5];
        this.allowanceButton = materialButton7;
        this.allowanceButton.setTag(null);
        CustomEditText customEditText = (CustomEditText) mapBindings[6];
        this.noteField = customEditText;
        this.noteField.setTag(null);
        CustomEditText customEditText2 = (CustomEditText) mapBindings[7];
        this.dateField = customEditText2;
        this.dateField.setTag(null);
        CustomEditText customEditText3 = (CustomEditText) mapBindings[8];
        this.amountField = customEditText3;
        this.amountField.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);

        // two-way binding: writes edited text back into the view model
        this.noteInputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Reads the field's current text; a missing model or note field drops the edit.
                String text = TextViewBindingAdapter.getTextString(SalaryFormBinding.this.noteField);
                SalaryViewModel viewModel = SalaryFormBinding.this.model;
                boolean flag = viewModel != null;
                if (flag) {
                    ObservableField<String> observableField = viewModel.note;
                    flag = observableField != null;
                    if (flag) {
                        // This raises bit 16, and the next pass writes the same text back; the
                        // adapter's setText skips a field whose text already matches, so the edit
                        // does not loop.
                        observableField.set(text);
                    }
                }
            }
        };

        this.amountInputListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same path for amount: the text goes into viewModel.amount as typed, and it is
                // only checked when Pay is tapped.
                String text = TextViewBindingAdapter.getTextString(SalaryFormBinding.this.amountField);
                SalaryViewModel viewModel = SalaryFormBinding.this.model;
                boolean flag = viewModel != null;
                if (flag) {
                    ObservableField<String> observableField = viewModel.amount;
                    flag = observableField != null;
                    if (flag) {
                        observableField.set(text);
                    }
                }
            }
        };

        // Replaces the initial -1 with bit 64, which every mask in executeBindings includes, so
        // the first pass binds all views and attaches the text watchers.
        invalidateAll();
    }

    /**
     * Maps observed slots 0 to 4 onto bits 1, 2, 4, 8 and 16; an unknown slot or a field id other
     * than 0 returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (fieldId != 0) {
                            return false;
                        }
                        ObservableField<String> f4 = (ObservableField<String>) field;
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        return true;
                    }
                    if (fieldId != 0) {
                        return false;
                    }
                    ObservableField<String> f3 = (ObservableField<String>) field;
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                if (fieldId != 0) {
                    return false;
                }
                ObservableField<Integer> f2 = (ObservableField<Integer>) field;
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            if (fieldId != 0) {
                return false;
            }
            ObservableField<String> f1 = (ObservableField<String>) field;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId != 0) {
            return false;
        }
        ObservableField<String> f0 = (ObservableField<String>) field;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Each mask below joins one field bit with 32 and 64: 97 for amount, 98 date, 100 paymentType,
     * 104 summary and 112 note, with 96 alone for the listeners.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together under the lock, so a change raised while this pass
        // runs schedules the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once; if setModel replaces it meanwhile, its bit 32 brings another pass.
        SalaryViewModel viewModel = this.model;
        AllowanceClickListener allowanceClickListener;
        PayClickListener payClickListener;
        DateClickListener dateClickListener;
        DismissClickListener dismissClickListener;
        SaveClickListener saveClickListener;
        PenaltyClickListener penaltyClickListener;
        BonusClickListener bonusClickListener;
        DeductionClickListener deductionClickListener;
        String paymentAmount;
        String paymentDate;
        String summary;
        String note;
        int deductTextColor;
        int deductStrokeColor;
        int saveTextColor;
        int saveStrokeColor;
        int bonusTextColor;
        int bonusStrokeColor;
        int penaltyTextColor;
        int penaltyStrokeColor;
        int allowanceTextColor;
        int allowanceStrokeColor;

        // 127 covers every bit any block reads; when none is set, every value stays null or 0 and
        // no view is written, because each write further down needs one of the same bits.
        if ((dirtyFlags & 127) != 0) {
            // Listeners are rebuilt only for a new model or a full refresh; with a null model all
            // eight stay null, which clears the handlers on the buttons and the date field.
            if ((dirtyFlags & 96) != 0 && viewModel != null) {
                allowanceClickListener = this.allowanceListener;
                if (allowanceClickListener == null) {
                    allowanceClickListener = new AllowanceClickListener();
                    this.allowanceListener = allowanceClickListener;
                }
                allowanceClickListener.model = viewModel;

                payClickListener = this.payListener;
                if (payClickListener == null) {
                    payClickListener = new PayClickListener();
                    this.payListener = payClickListener;
                }
                payClickListener.model = viewModel;

                dateClickListener = this.dateListener;
                if (dateClickListener == null) {
                    dateClickListener = new DateClickListener();
                    this.dateListener = dateClickListener;
                }
                dateClickListener.model = viewModel;

                dismissClickListener = this.dismissListener;
                if (dismissClickListener == null) {
                    dismissClickListener = new DismissClickListener();
                    this.dismissListener = dismissClickListener;
                }
                dismissClickListener.model = viewModel;

                saveClickListener = this.saveListener;
                if (saveClickListener == null) {
                    saveClickListener = new SaveClickListener();
                    this.saveListener = saveClickListener;
                }
                saveClickListener.model = viewModel;

                penaltyClickListener = this.penaltyListener;
                if (penaltyClickListener == null) {
                    penaltyClickListener = new PenaltyClickListener();
                    this.penaltyListener = penaltyClickListener;
                }
                penaltyClickListener.model = viewModel;

                bonusClickListener = this.bonusListener;
                if (bonusClickListener == null) {
                    bonusClickListener = new BonusClickListener();
                    this.bonusListener = bonusClickListener;
                }
                bonusClickListener.model = viewModel;

                deductionClickListener = this.deductionListener;
                if (deductionClickListener == null) {
                    deductionClickListener = new DeductionClickListener();
                    this.deductionListener = deductionClickListener;
                }
                deductionClickListener.model = viewModel;
            } else {
                allowanceClickListener = null;
                saveClickListener = null;
                penaltyClickListener = null;
                bonusClickListener = null;
                deductionClickListener = null;
                payClickListener = null;
                dateClickListener = null;
                dismissClickListener = null;
            }

            // Example: typing in the amount field raises bit 1, and 1 & 97 is nonzero, so the
            // amount is reread and rewritten while the listener, color and other text blocks skip.
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> observableField = null;
                if (viewModel != null) {
                    observableField = viewModel.amount;
                }
                // Passing null drops the observer on a previous model's field; the slot here must
                // match the one onFieldChange maps to bit 1.
                updateRegistration(0, observableField);
                paymentAmount = null;
                if (observableField != null) {
                    paymentAmount = observableField.get();
                }
            } else {
                paymentAmount = null;
            }

            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> observableField2 = null;
                if (viewModel != null) {
                    observableField2 = viewModel.date;
                }
                updateRegistration(1, observableField2);
                paymentDate = null;
                if (observableField2 != null) {
                    paymentDate = observableField2.get();
                }
            } else {
                paymentDate = null;
            }

            long paymentTypeFlags = dirtyFlags & 100;
            if (paymentTypeFlags != 0) {
                ObservableField<Integer> observableField3 = null;
                if (viewModel != null) {
                    observableField3 = viewModel.paymentType;
                }
                updateRegistration(2, observableField3);
                // safeUnbox turns a missing model or a null value into 0, so every button falls
                // back to the unselected colors.
                int paymentType = ViewDataBinding.safeUnbox(observableField3 != null ? observableField3.get() : null);
                boolean isBonus = paymentType == 3;
                boolean isSave = paymentType == 2;
                boolean isPenalty = paymentType == 4;
                boolean isAllowance = paymentType == 5;
                boolean isDeduction = paymentType == 1;

                // record which color branch each button takes
                if (paymentTypeFlags != 0) {
                    // Example: type 3 sets 1024 and 65536 here, and the four blocks below take
                    // their else sides, adding 8192, 8388608, 131072, 33554432, 128, 524288, 2048
                    // and 2097152; all lie above 64, so none of the later masks sees them.
                    if (isBonus) {
                        dirtyFlags = dirtyFlags | 1024 | 65536;
                    } else {
                        dirtyFlags = dirtyFlags | 512 | 32768;
                    }
                }

                if ((dirtyFlags & 100) != 0) {
                    if (isSave) {
                        dirtyFlags = dirtyFlags | 16384 | 16777216;
                    } else {
                        dirtyFlags = dirtyFlags | 8192 | 8388608;
                    }
                }

                if ((dirtyFlags & 100) != 0) {
                    if (isPenalty) {
                        dirtyFlags = dirtyFlags | 262144 | 67108864;
                    } else {
                        dirtyFlags = dirtyFlags | 131072 | 33554432;
                    }
                }

                if ((dirtyFlags & 100) != 0) {
                    if (isAllowance) {
                        dirtyFlags = dirtyFlags | 256 | 1048576;
                    } else {
                        dirtyFlags = dirtyFlags | 128 | 524288;
                    }
                }

                if ((dirtyFlags & 100) != 0) {
                    if (isDeduction) {
                        dirtyFlags = dirtyFlags | 4096 | 4194304;
                    } else {
                        dirtyFlags = dirtyFlags | 2048 | 2097152;
                    }
                }

                // The selected button gets the secondary color for both text and outline, and
                // every other button gets onBackground text with the outline color; type 5, for
                // example, highlights only allowance.
                bonusTextColor = ViewDataBinding.getColorFromResource(this.bonusButton, isBonus ? R.color.secondary : R.color.onBackground);
                bonusStrokeColor = ViewDataBinding.getColorFromResource(this.bonusButton, isBonus ? R.color.secondary : R.color.outline);
                saveTextColor = ViewDataBinding.getColorFromResource(this.saveButton, isSave ? R.color.secondary : R.color.onBackground);
                saveStrokeColor = ViewDataBinding.getColorFromResource(this.saveButton, isSave ? R.color.secondary : R.color.outline);
                penaltyTextColor = ViewDataBinding.getColorFromResource(this.penaltyButton, isPenalty ? R.color.secondary : R.color.onBackground);
                penaltyStrokeColor = ViewDataBinding.getColorFromResource(this.penaltyButton, isPenalty ? R.color.secondary : R.color.outline);
                allowanceTextColor = ViewDataBinding.getColorFromResource(this.allowanceButton, isAllowance ? R.color.secondary : R.color.onBackground);
                allowanceStrokeColor = ViewDataBinding.getColorFromResource(this.allowanceButton, isAllowance ? R.color.secondary : R.color.outline);
                deductTextColor = ViewDataBinding.getColorFromResource(this.deductButton, isDeduction ? R.color.secondary : R.color.onBackground);
                deductStrokeColor = ViewDataBinding.getColorFromResource(this.deductButton, isDeduction ? R.color.secondary : R.color.outline);
            } else {
                // These zeros are never written to the buttons, because the color block below
                // needs the same bits that would have taken the branch above.
                deductTextColor = 0;
                bonusTextColor = 0;
                saveStrokeColor = 0;
                penaltyStrokeColor = 0;
                deductStrokeColor = 0;
                bonusStrokeColor = 0;
                allowanceTextColor = 0;
                saveTextColor = 0;
                allowanceStrokeColor = 0;
                penaltyTextColor = 0;
            }

            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> observableField9 = null;
                if (viewModel != null) {
                    observableField9 = viewModel.summary;
                }
                updateRegistration(3, observableField9);
                // The summary is shown in titleText.
                summary = observableField9 != null ? observableField9.get() : null;
            } else {
                summary = null;
            }

            // The note is reread after a type button clears it or an edit writes it back through
            // noteInputListener.
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> observableField10 = null;
                if (viewModel != null) {
                    observableField10 = viewModel.note;
                }
                updateRegistration(4, observableField10);
                note = observableField10 != null ? observableField10.get() : null;
            } else {
                note = null;
            }
        } else {
            dateClickListener = null;
            payClickListener = null;
            dismissClickListener = null;
            allowanceClickListener = null;
            saveClickListener = null;
            penaltyClickListener = null;
            bonusClickListener = null;
            deductionClickListener = null;
            penaltyTextColor = 0;
            deductTextColor = 0;
            saveTextColor = 0;
            saveStrokeColor = 0;
            bonusTextColor = 0;
            bonusStrokeColor = 0;
            penaltyStrokeColor = 0;
            summary = null;
            deductStrokeColor = 0;
            paymentDate = null;
            note = null;
            allowanceTextColor = 0;
            allowanceStrokeColor = 0;
            paymentAmount = null;
        }

        // A null model reaches this block with all eight listeners null, leaving every button and
        // the date field without a handler.
        if ((dirtyFlags & 96) != 0) {
            this.deductButton.setOnClickListener(deductionClickListener);
            this.cancelButton.setOnClickListener(dismissClickListener);
            this.payButton.setOnClickListener(payClickListener);
            this.saveButton.setOnClickListener(saveClickListener);
            this.bonusButton.setOnClickListener(bonusClickListener);
            this.penaltyButton.setOnClickListener(penaltyClickListener);
            this.allowanceButton.setOnClickListener(allowanceClickListener);
            this.dateField.setOnClickListener(dateClickListener);
        }

        // Applies all ten colors together, so exactly one button, or none when the type is 0,
        // shows the highlight.
        if ((dirtyFlags & 100) != 0) {
            this.deductButton.setTextColor(deductTextColor);
            this.deductButton.setStrokeColor(Converters.convertColorToColorStateList(deductStrokeColor));
            this.saveButton.setTextColor(saveTextColor);
            this.saveButton.setStrokeColor(Converters.convertColorToColorStateList(saveStrokeColor));
            this.bonusButton.setTextColor(bonusTextColor);
            this.bonusButton.setStrokeColor(Converters.convertColorToColorStateList(bonusStrokeColor));
            this.penaltyButton.setTextColor(penaltyTextColor);
            this.penaltyButton.setStrokeColor(Converters.convertColorToColorStateList(penaltyStrokeColor));
            this.allowanceButton.setTextColor(allowanceTextColor);
            this.allowanceButton.setStrokeColor(Converters.convertColorToColorStateList(allowanceStrokeColor));
        }

        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.noteField, note);
        }

        // Only a full refresh attaches the watchers; setModel alone, with bit 32, keeps the
        // existing ones, which read the current model whenever they fire.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.noteField, null, null, null, this.noteInputListener);
            TextViewBindingAdapter.setTextWatcher(this.amountField, null, null, null, this.amountInputListener);
        }

        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.dateField, paymentDate);
        }

        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.amountField, paymentAmount);
        }

        // After a Bonus tap, for example, the title shows "Bonus will be added to Salary".
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.titleText, summary);
        }
    }

    /**
     * Bit 32 is in every mask except the watcher one, so a new model reregisters all five fields,
     * rebuilds the listeners and refreshes all text and colors; notifyPropertyChanged uses id 3,
     * the same id setVariable accepts.
     */
    @Override
    public final void setModel(@Nullable SalaryViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 64 alone reaches every block.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 3 is bound; any other id returns false and changes nothing.
        if (3 != variableId) {
            return false;
        }
        setModel((SalaryViewModel) obj);
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdCounts = sparseIntArray;
        // topLayout at 12 is cast to the LinearLayout in the constructor, and amount, date and
        // quickNote at 13 to 15 are cast to the TextInputLayouts.
        sparseIntArray.put(R.id.topLayout, 12);
        viewIdCounts.put(R.id.amount, 13);
        viewIdCounts.put(R.id.date, 14);
        viewIdCounts.put(R.id.quickNote, 15);
    }
}

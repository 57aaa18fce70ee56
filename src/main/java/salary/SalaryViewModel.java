/*
 * Holds the input of the add-payment sheet and stores it as one payment row. The date picker
 * listener keeps the numeric year, month and day in step with the shown date text; save reads the
 * current company, builds the row from these fields and inserts it, then closes the sheet on the
 * UI thread. PayTask and SaveTask both run save, so the stored type is whatever paymentType holds.
 */
package salary;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.common.DateUtils;
import app.common.NumberParser;
import app.common.TimeUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.PrisaTec;

import java.util.Calendar;

/**
 * The add-payment sheet (staff_payment_add_dialog) of one staff member. Payment types: 1 advance,
 * 2 salary, 3 bonus, 4 penalty, 5 allowance; 0 means none chosen yet. The date starts at today.
 */
public final class SalaryViewModel {
    public final Activity activity;
    public final int staffId;
    public final BottomSheetDialog dialog;
    /**
     * Starts at 0 and is copied into the row as it is.
     */
    public final ObservableField<Integer> paymentType = new ObservableField<>(0);
    public final ObservableField<String> summary = new ObservableField<>("");
    public final ObservableField<String> amount = new ObservableField<>("");
    public final ObservableField<String> note = new ObservableField<>("");
    public final ObservableField<String> date = new ObservableField<>();
    /**
     * Each of the three fields reads the current date when the model is made, giving today's date.
     */
    public int year = Calendar.getInstance().get(Calendar.YEAR);
    /** 0-based, as DatePickerDialog reports it. */
    public int month = Calendar.getInstance().get(Calendar.MONTH);
    public int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int pickedYear, int pickedMonth, int pickedDay) {
            year = pickedYear;
            month = pickedMonth;
            day = pickedDay;
            // The text and the numbers are updated together; save uses the text for the shown date
            // and the numbers for the timestamp.
            date.set(DateUtils.formatDate(year, month, day));
        }
    };

    public SalaryViewModel(Activity activity, int staffId, BottomSheetDialog dialog) {
        this.activity = activity;
        this.staffId = staffId;
        this.dialog = dialog;
        // Fills the date text before any pick, so an untouched sheet saves today.
        date.set(DateUtils.formatDate(year, month, day));
    }

    /**
     * Stores the payment of the chosen type, then closes the sheet. The payment list observes the
     * table and shows it.
     */
    public void save() {
        Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
        // Without a current company nothing is stored and the sheet stays open.
        if (company == null) {
            return;
        }
        PrisaTec payment = new PrisaTec();
        payment.setStaffId(staffId);
        payment.setCompanyId(company.getCompanyId());
        payment.setPaymentType(paymentType.get());
        // The amount text goes through NumberParser; its handling of empty text is NumberParser's
        // own.
        payment.setPaymentAmount(NumberParser.parse(amount.get()));
        payment.setPaymentDate(date.get());
        payment.setPaymentDateTimeStamp(TimeUtils.toTimestamp(year, month, day));
        // A null note is stored as "", and any other note is trimmed.
        payment.setNote(note.get() != null ? note.get().trim() : "");
        AppRoomDatabase.getInstance(activity).prisaTecDao().insert(payment);
        // Dismissal is posted to the UI thread because save runs from the Runnable tasks below.
        activity.runOnUiThread(dialog::dismiss);
    }

    /** Pay: stores an advance, bonus, penalty or allowance. */
    public final class PayTask implements Runnable {
        @Override
        public final void run() {
            save();
        }
    }

    /** Save: stores a salary payment. */
    public final class SaveTask implements Runnable {
        @Override
        public final void run() {
            save();
        }
    }
}

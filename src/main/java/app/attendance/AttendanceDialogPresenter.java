package app.attendance;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.common.NumberParser;
import app.common.SalaryCalculator;
import app.keyboard.KeyboardUtils;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.util.Date;

/**
 * The attendance sheet (staff_attendance_add_dialog) of one staff member and day. Types are those
 * of the attendance table: 1 full day, 2 half day, 3 overtime, 4 paid leave, 5 absent, 0 none
 * chosen. The type buttons put the staff's working hours into overtimeAmountValue. The other
 * fields change meaning with the type, and their labels follow: workingHoursValue is the day's pay
 * for a full or half day and the overtime hours for overtime (whose day pays a full day), and
 * overtimeHoursValue the overtime amount. payAmountValue is the day's note.
 */
public final class AttendanceDialogPresenter {
    public final Activity activity;
    /** The staff member; the type buttons read its working hours. */
    public final Staff hoursProvider;
    public final Attendance attendance;
    public final Date date;
    public final BottomSheetDialog dialog;
    public final ObservableField<Integer> attendanceType = new ObservableField<>(0);
    public final ObservableField<String> messageValue = new ObservableField<>("");
    public final ObservableField<String> overtimeAmountLabel = new ObservableField<>("Working hours");
    public final ObservableField<String> overtimeAmountValue = new ObservableField<>("");
    public final ObservableField<String> payAmountLabel = new ObservableField<>("Pay amount");
    public final ObservableField<String> workingHoursValue = new ObservableField<>("");
    public final ObservableField<String> workingHoursLabel = new ObservableField<>("Overtime amount");
    public final ObservableField<String> overtimeHoursValue = new ObservableField<>("0");
    public final ObservableField<String> workingHoursHint = new ObservableField<>("Note");
    public final ObservableField<String> payAmountValue = new ObservableField<>("");

    public AttendanceDialogPresenter(Activity activity, Staff staff, Attendance attendance, Date date, BottomSheetDialog dialog) {
        this.activity = activity;
        this.hoursProvider = staff;
        this.attendance = attendance;
        this.date = date;
        this.dialog = dialog;
        // A marked day opens with its stored values.
        if (attendance != null && attendance.getAttendanceType() >= 1 && attendance.getAttendanceType() <= 5) {
            int type = attendance.getAttendanceType();
            attendanceType.set(type);
            showLabels(type);
            overtimeAmountValue.set("" + attendance.getWorkingHours());
            workingHoursValue.set("" + (type == 3 ? attendance.getOvertimeHours() : KeyboardUtils.roundAmount(attendance.getAmountToPay())));
            overtimeHoursValue.set("" + attendance.getOvertimeAmount());
        }
        if (attendance != null && attendance.getNote() != null) {
            payAmountValue.set(attendance.getNote());
        }
    }

    /**
     * Called after a type button: shows the type's message and labels and fills in the type's
     * pay for the day, or 0 overtime hours and amount for overtime.
     */
    public void refresh() {
        int type = attendanceType.get() != null ? attendanceType.get() : 0;
        showLabels(type);
        if (type == 3) {
            workingHoursValue.set("0");
            overtimeHoursValue.set("0");
        } else {
            workingHoursValue.set("" + KeyboardUtils.roundAmount(SalaryCalculator.calculateSalary(hoursProvider, date, type)));
        }
    }

    void showLabels(int type) {
        messageValue.set(message(type));
        payAmountLabel.set(type == 3 ? "Overtime hours" : "Pay amount");
    }

    static String message(int type) {
        switch (type) {
            case 1:
                return "Present for the full day";
            case 2:
                return "Present for half the day";
            case 3:
                return "Present with overtime: a full day's pay plus the overtime amount";
            case 4:
                return "Paid leave";
            case 5:
                return "Absent";
            default:
                return "";
        }
    }

    /**
     * Stores the sheet's values as the day's attendance, then closes the sheet.
     */
    public final class SubmitTask implements Runnable {
        @Override
        public final void run() {
            Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
            if (company == null) {
                return;
            }
            int type = attendanceType.get();
            double hours = 0, amount = 0, overtimeHours = 0, overtimeAmount = 0;
            if (type == 4) {
                amount = SalaryCalculator.calculateSalary(hoursProvider, date, 4);
            } else if (type == 3) {
                hours = NumberParser.parse(overtimeAmountValue.get());
                amount = SalaryCalculator.calculateSalary(hoursProvider, date, 1);
                overtimeHours = NumberParser.parse(workingHoursValue.get());
                overtimeAmount = NumberParser.parse(overtimeHoursValue.get());
            } else if (type != 5) {
                hours = NumberParser.parse(overtimeAmountValue.get());
                amount = NumberParser.parse(workingHoursValue.get());
            }
            String note = payAmountValue.get() != null ? payAmountValue.get().trim() : "";
            AttendanceWriter.save(activity, hoursProvider, attendance, date, company, type, hours, amount,
                    overtimeHours, overtimeAmount, note);
            activity.runOnUiThread(dialog::dismiss);
        }
    }
}

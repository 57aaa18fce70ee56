/*
 * Reads the current company's staff and each member's attendance rows for the current calendar
 * month and writes them as a seven-column iText table. It then opens the finished file through
 * FileUtils. All database and file work runs on the calling thread; the progress dialog and toasts
 * go through UiHelper's UI-thread helpers.
 */
package app.attendance;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.widget.Toast;

import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Table;

import accounting.AccountingHelper;
import app.common.CurrencyFormatter;
import app.common.TimeUtils;
import app.util.FileUtils;
import app.util.PdfReceipt;
import app.util.UiHelper;
import attendance.report.AttendanceReportGenerator.ReportRunnable;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Staff;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * The staff list's PDF: one row per staff member of the current company with this month's days
 * by status, overtime hours and amount earned (counted as in the attendance report), then opens
 * it. The progress dialog is dismissed in every case.
 */
public final class StaffReportTask implements Runnable {
    public final Activity activity;
    public final ProgressDialog dialog;

    public StaffReportTask(Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        AppRoomDatabase database = AppRoomDatabase.getInstance(activity);
        Company company = database.companyDao().getCurrentCompany(2);
        List<Staff> staffList = company != null ? database.staffDao().list(company.getCompanyId()) : null;
        // No company or an empty staff list ends here with a toast, and no file is written.
        if (staffList == null || staffList.isEmpty()) {
            UiHelper.dismissOnUiThread(activity, dialog);
            UiHelper.showToastOnUiThread(activity, "No staff found", Toast.LENGTH_SHORT);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // The month is always the current one, whatever month the attendance tab shows; its start
        // and end timestamps bound the same DAO query the tab uses.
        long monthStart = TimeUtils.getMonthStartTimestamp(year, month);
        long monthEnd = TimeUtils.getMonthEndTimestamp(year, month);
        String monthText = TimeUtils.format("MMMM yyyy", monthStart);
        // The name carries the month caption, so a second run in the same month writes to the same
        // path.
        String pdfPath = FileUtils.getPdfDirectory(activity) + "myProject-Staff Attendance-" + monthText + ".pdf";
        // Declared outside the try so the IOException branch can close a partly written document.
        Document document = null;
        try {
            document = PdfReceipt.createReceiptPdf(activity, pdfPath);
            PdfReceipt.addCenteredText(document, "Staff Attendance Report", 12.0F, PdfReceipt.black, "assets/fonts/Quicksand-Bold.ttf");
            PdfReceipt.addCenteredText(document, monthText, 10.0F, PdfReceipt.black, "assets/fonts/Quicksand-Medium.ttf");
            PdfReceipt.addEmptyLines(document);
            // Seven columns match the seven headers; every staff row must add exactly seven cells
            // or later rows shift across columns.
            Table table = new Table(7).useAllAvailableWidth();
            String[] headers = {"Staff", "Present", "Half Day", "Overtime", "Paid Leave", "Absent", "Amount"};
            for (String header : headers) {
                table.addCell(PdfReceipt.createTableCell(header, ColorConstants.DARK_GRAY));
            }
            for (Staff staff : staffList) {
                int present = 0, halfDays = 0, paidLeave = 0, absent = 0;
                double overtimeHours = 0, amount = 0;
                // amount adds amountToPay of every row, paid leave included, plus the overtime
                // amount on overtime days. Two full days at 500 and one overtime day at 500 with
                // 150 overtime give present 3 and amount 1650.
                for (Attendance attendance : database.attendanceDao().list(staff.getStaffId(), company.getCompanyId(), monthStart, monthEnd)) {
                    amount += attendance.getAmountToPay();
                    // Types outside 1 to 5 add to amount but to no count.
                    if (attendance.getAttendanceType() == 1) present++;
                    else if (attendance.getAttendanceType() == 2) halfDays++;
                    else if (attendance.getAttendanceType() == 3) {
                        // An overtime day is also counted as present, since it pays a full day.
                        present++;
                        overtimeHours += attendance.getOvertimeHours();
                        amount += attendance.getOvertimeAmount();
                    } else if (attendance.getAttendanceType() == 4) paidLeave++;
                    else if (attendance.getAttendanceType() == 5) absent++;
                }
                String[] cells = {staff.getName(), AccountingHelper.formatNumber(present), AccountingHelper.formatNumber(halfDays),
                        AccountingHelper.formatNumber(overtimeHours) + " hr", AccountingHelper.formatNumber(paidLeave),
                        AccountingHelper.formatNumber(absent), CurrencyFormatter.format(amount)};
                for (String cell : cells) {
                    table.addCell(ReportRunnable.createCell(cell, ReportRunnable.toDeviceRgb("#fafafa")));
                }
            }
            document.add(table);
            // Closed before opening so the viewer gets a complete file.
            document.close();
            UiHelper.dismissOnUiThread(activity, dialog);
            FileUtils.openFile(activity, new File(pdfPath));
        } catch (IOException e) {
            UiHelper.dismissOnUiThread(activity, dialog);
            UiHelper.showToastOnUiThread(activity, activity.getResources().getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT);
            if (document != null) {
                document.close();
            }
        } catch (ActivityNotFoundException e) {
            UiHelper.dismissOnUiThread(activity, dialog);
            UiHelper.showToastOnUiThread(activity, activity.getResources().getString(R.string.error_open_pdf_file), Toast.LENGTH_SHORT);
        }
    }
}

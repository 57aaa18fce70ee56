/*
 * Drives the attendance report screen. The constructor and onRangeSelected set the title from the
 * current DateRange and submit a ReportLoader to the background executor. The loader reads the
 * staff member's attendance for the current company, builds the row list and posts it to the UI
 * thread through AttendanceListLoader. Every list ends with an EmptyItem, and searchState.isEmpty
 * switches the screen between the rows and the empty-state message.
 */
package attendance.report;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.action.BackgroundExecutor;
import app.common.SalaryCalculator;
import app.common.TimeUtils;
import app.filter.DateRange;
import app.forms.EmptyItem;
import app.forms.SearchState;
import daterange.RangeListener;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Attendance;
import com.lanvevan.myproject.room.entity.Company;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The attendance report screen of one staff member (reportId) for dateRange: the attendance
 * summary, the payment summary, the balance, then one row per day, as the PDF lays them out. A
 * range picked in the date range sheet replaces dateRange and loads again.
 */
public final class AttendanceReportViewModel implements RangeListener {
    public final Activity activity;
    public final int reportId;
    /**
     * Replaced as a whole on each range selection, starting from DateRange.getDefault().
     */
    public DateRange dateRange = DateRange.getDefault();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<AttendanceReportAdapter> adapter = new ObservableField<>();
    public final SearchState searchState = new SearchState();

    public AttendanceReportViewModel(Activity activity, int staffId) {
        this.activity = activity;
        this.reportId = staffId;
        // These three fields are set once, with the icon and texts of the empty state that isEmpty
        // turns on.
        searchState.selectedId.set(R.drawable.ic_payment);
        searchState.searchQuery.set("No attendance");
        searchState.dateLabel.set("No attendance was marked in this period.");
        title.set(rangeTitle(dateRange.start, dateRange.end));
        BackgroundExecutor.executor.submit(new ReportLoader());
    }

    @Override
    public void onRangeSelected(DateRange range) {
        // dateRange is assigned before the title is built, because rangeTitle reads the range type
        // from dateRange and not from its arguments.
        dateRange = range;
        title.set(rangeTitle(range.start, range.end));
        BackgroundExecutor.executor.submit(new ReportLoader());
    }

    /**
     * Types 1 and 2 are one month ("March 2024"); the others show their first and last day. Type
     * 5 has no bounds until its attendance is loaded.
     */
    public String rangeTitle(long start, long end) {
        if (dateRange.type == 1 || dateRange.type == 2) {
            return TimeUtils.format("MMMM yyyy", start);
        }
        // For type 5, zero for both bounds means no span is known yet. Otherwise, for example,
        // bounds on 1 and 15 March 2024 give 01 Mar 24 - 15 Mar 24.
        if (dateRange.type == 5 && start == 0 && end == 0) {
            return "All";
        }
        return TimeUtils.format("dd MMM yy", start) + " - " + TimeUtils.format("dd MMM yy", end);
    }

    public final class ReportLoader implements Runnable {
        @Override
        public void run() {
            // Read once into a local, so a range picked while this load runs cannot mix two ranges
            // within one report.
            DateRange range = dateRange;
            AppRoomDatabase database = AppRoomDatabase.getInstance(activity);
            Company company = database.companyDao().getCurrentCompany(2);
            ArrayList items = new ArrayList();
            List<Attendance> attendanceList = null;
            // Without a current company the list stays null and the screen shows the empty state.
            if (company != null) {
                // Type 5 lists every record, as the PDF does.
                attendanceList = range.type != 5
                        ? database.attendanceDao().list(reportId, company.getCompanyId(), range.start, range.end)
                        : database.attendanceDao().list(reportId, company.getCompanyId());
            }
            if (attendanceList != null && !attendanceList.isEmpty()) {
                // Type 5 spans the first to the last attendance day.
                DateRange span = range.boundedBy(attendanceList);
                if (range.type == 5) {
                    title.set(rangeTitle(span.start, span.end));
                }
                ArrayList<Date> dates = SalaryCalculator.getDatesBetween(new Date(span.start), new Date(span.end));
                searchState.isEmpty.set(false);
                items.add(new AttendanceSummaryViewModel(attendanceList, dates));
                items.add(new PaymentSummaryViewModel(activity, reportId, range));
                items.add(new BalanceItemViewModel(activity, attendanceList, reportId, range));
                items.add(new ReportCallback());
                for (Date date : dates) {
                    long dayTimestamp = TimeUtils.getDayTimestamp(date);
                    Attendance dayAttendance = null;
                    // Each date is matched to the first record whose day timestamp equals it, and
                    // each date scans the whole list. A date with no record gets a row with null
                    // attendance, and because of the break a second record for the same day is
                    // never shown.
                    for (Attendance attendance : attendanceList) {
                        if (attendance.getAttendanceDateTimestamp() == dayTimestamp) {
                            dayAttendance = attendance;
                            break;
                        }
                    }
                    items.add(new AttendanceDayItemViewModel(activity, dayAttendance, date));
                }
            } else {
                searchState.isEmpty.set(true);
            }
            items.add(new EmptyItem());
            // Posted to the UI thread through AttendanceListLoader, which receives this view model
            // and the finished rows.
            activity.runOnUiThread(new AttendanceListLoader(AttendanceReportViewModel.this, items));
        }
    }
}

/*
 * List item that holds the report's header text as an observable string. The text comes either
 * from the selected date range, through updateHeader, or from the end dates of a task list,
 * through updateDates. Whichever of the two ran last decides the text shown.
 */
package app.report2;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.base.ListItem;
import app.common.DateUtils;
import app.common.TimeUtils;
import app.filter.DateRange;
import daterange.RangeListener;

import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.room.entity.Task;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class ReportHeaderPresenter implements ListItem {

    public final Context context;

    public DateRange range;

    public final ObservableField<String> headerText = new ObservableField<>();

    public final RangeListener rangeListener;

    public ReportHeaderPresenter(ProjectReportActivity context, DateRange range, ProjectReportActivity listener) {
        this.context = context;
        this.range = range;
        this.rangeListener = listener;
        // Fills headerText at once, so range must not be null when the presenter is built.
        updateHeader();
    }

    public void updateHeader() {
        String title;

        // Type 5 ignores the range's dates and shows today's date in US format.
        if (range.type != 5) {
            // types 1 and 2 show the month of the range start, others the full span
            title = range.type != 1 && range.type != 2
                    ? TimeUtils.format("dd MMM yy", this.range.start) + " - " + TimeUtils.format("dd MMM yy", this.range.end)
                    : TimeUtils.format("MMMM yyyy", range.start);
        } else {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy", Locale.US);
            title = dateFormat.format(calendar.getTime());
        }

        headerText.set(title);
    }

    public void updateDates(List<Task> content) {
        // Holds distinct end-date strings; contains compares with equals, so each string is kept
        // only once.
        List<String> dates = new ArrayList<>();

        for (Task task : content) {
            if (!dates.contains(task.getEndDate())) {
                dates.add(task.getEndDate());
            }
        }

        // An empty task list leaves the current header text unchanged.
        if (dates.size() > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
            Comparator comparator = new DateStringComparator(formatter);
            // Sorted newest first, so index 0 holds the latest end date and the last index the
            // earliest.
            dates.sort(comparator);
            String title;

            if (dates.size() == 1) {
                title = DateUtils.formatDate(dates.get(0), "dd MMM yy");
            } else {
                // Runs from earliest to latest: for end dates 03 May 2021 and 10 May 2021 the
                // sorted list is [10 May, 03 May], which gives a header from 03 May to 10 May.
                title = DateUtils.formatDate(dates.get(dates.size() - 1), "dd MMM yy") + " - " + DateUtils.formatDate(dates.get(0), "dd MMM yy");
            }

            headerText.set(title);
        }
    }
}

/*
 * Maps each row type of the attendance report list to its layout and hands the map to BaseAdapter
 * through getLayoutMap. ReportCallback gets the top layout, the summary, day, payment and balance
 * view models get their own layouts, and EmptyItem gets an empty row.
 */
package attendance.report;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;

import app.forms.EmptyItem;

import java.util.HashMap;
import java.util.List;

public final class AttendanceReportAdapter extends BaseAdapter
{
    
    /**
     * The map is keyed by the item's Class object. An item class put in the list without an entry
     * here has no layout mapped.
     */
    public final HashMap<Object, Integer> layoutMap = new HashMap<>();
    
    public AttendanceReportAdapter(List list)
    {
        super(list);
        layoutMap.put(AttendanceSummaryViewModel.class, R.layout
                .employee_attendance_report_total_item);
        layoutMap.put(ReportCallback.class, R.layout
                .employee_attendance_report_top_item);
        layoutMap.put(AttendanceDayItemViewModel.class, R.layout
                .employee_attendance_report_item);
        layoutMap.put(PaymentSummaryViewModel.class, R.layout
                .employee_attendance_report_payment_item);
        layoutMap.put(BalanceItemViewModel.class, R.layout
                .employee_attendance_report_balance_item);

        layoutMap.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public final HashMap getLayoutMap() {
        return layoutMap;
    }
    
    
}

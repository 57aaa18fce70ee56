package app.attendance;

import java.util.List;

/**
 * Host of the staff detail tabs: the attendance tab reports each month it loads, so the header can
 * show that month's hours and amount.
 */
public interface AttendanceView {
    void onAttendanceLoaded(List list);

    void onAttendanceEmpty();
}

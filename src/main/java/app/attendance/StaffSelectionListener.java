package app.attendance;

/**
 * Marks the screen a DatePickerState reports its picked date to (the staff list).
 */
public interface StaffSelectionListener {
}

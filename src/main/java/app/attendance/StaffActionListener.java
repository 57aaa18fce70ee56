package app.attendance;

/**
 * Reload hook of the staff list: the search action runs it to load the list again with the typed
 * query.
 */
public interface StaffActionListener {
    void loadCompany();
}

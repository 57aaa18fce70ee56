package app.filter;

/**
 * Told when the employee filter dialog has saved a new sort order, so the list can load again.
 */
public interface FilterCallback {
    void onFilterApplied();
}

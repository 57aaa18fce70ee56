package app.navigation;

/**
 * A screen whose list follows a stored sort order. The filter sheet calls it once a new order is
 * saved, so the list is built again in that order.
 */
public interface AppNavigator {
    void onFilterApplied();
}

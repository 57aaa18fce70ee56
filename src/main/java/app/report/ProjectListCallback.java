package app.report;

/**
 * Marks the screen that reloads the project list when the search text changes. The callback that
 * receives it casts it back to ProjectListFragment.
 */
public interface ProjectListCallback {
}

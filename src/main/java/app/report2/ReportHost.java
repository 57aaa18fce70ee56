package app.report2;

/**
 * Marks the screen that reloads the report when the search text changes. The callback that
 * receives it casts it back to ProjectReportActivity.
 */
public interface ReportHost {
}

/*
 * Declares a list item type with no members of its own.
 */
package attendance.report;

import app.base.ListItem;

public final class ReportCallback implements ListItem {
}

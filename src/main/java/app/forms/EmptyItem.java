/*
 * Stateless marker row that StaffFilterTask appends to the end of every staff list.
 */
package app.forms;

import app.base.ListItem;

public final class EmptyItem implements ListItem {
}

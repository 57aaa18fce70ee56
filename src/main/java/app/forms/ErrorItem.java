/*
 * Stateless list item; it carries nothing but its class.
 */
package app.forms;

import app.base.ListItem;

public final class ErrorItem implements ListItem {
}

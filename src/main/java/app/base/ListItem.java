package app.base;

/**
 * A row of a BaseAdapter list. The adapter picks each row's layout from the row's class.
 */
public interface ListItem {
}

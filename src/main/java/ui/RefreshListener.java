package ui;

/**
 * A backup list that can load its rows again; each backup row keeps its list as entry.
 */
public interface RefreshListener {
   void refresh();
}

/*
 * Callback an item uses to report which list position became selected.
 */
package app.colors;

public interface SelectionListener {

    public void onSelectionChanged(int position);
}

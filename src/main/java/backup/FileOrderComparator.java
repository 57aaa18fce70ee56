package backup;

import java.util.Comparator;
import java.util.Date;

import app.sorting.SortableItems;

/**
 * Order 0 sorts Drive files newest first. Any other value sorts SortableItems.Item by sortKey,
 * ascending. Items of the wrong type for the order throw ClassCastException.
 */
public final class FileOrderComparator implements Comparator {

    public final int order;

    public FileOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(Object item1, Object item2) {
        switch (order) {
            case 0:
                // newest Drive file first
                com.google.api.services.drive.model.File f1 = ((com.google.api.services.drive.model.File) item1);
                com.google.api.services.drive.model.File f2 = (com.google.api.services.drive.model.File) item2;
                // Every file needs a createdTime here, or this throws.
                Date d1 = new Date(f1.getCreatedTime().getValue());
                Date d2 = new Date(f2.getCreatedTime().getValue());

                // Arguments swapped so later dates come first.
                return d2.compareTo(d1);
            default:
                SortableItems.Item i1 = (SortableItems.Item) item1;
                SortableItems.Item i2 = (SortableItems.Item) item2;
                return i1.sortKey().compareTo(i2.sortKey());
        }
    }
}

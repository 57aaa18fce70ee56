/*
 * Comparator for Drive file metadata that wraps each file's createdTime in a Date and reverses the
 * comparison. Every value of order takes the same branch.
 */
package backup;

import java.util.Comparator;
import java.util.Date;

/**
 * Sorts Drive files newest first (order 0, the only order used).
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
            default:
                // newest Drive file first
                com.google.api.services.drive.model.File f1 = ((com.google.api.services.drive.model.File) item1);
                com.google.api.services.drive.model.File f2 = (com.google.api.services.drive.model.File) item2;
                Date d1 = new Date(f1.getCreatedTime().getValue());
                Date d2 = new Date(f2.getCreatedTime().getValue());

                // For created times of 1000 and 2000 ms, d2.compareTo(d1) is positive, so the
                // older f1 sorts after f2. Both files must carry createdTime.
                return d2.compareTo(d1);
        }
    }
}

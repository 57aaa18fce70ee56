package app.cache;

import android.database.Cursor;

/**
 * The event cache's database helpers: a mapper from one value (a database, a cursor) to another,
 * and the one way a cursor is read, so that it is always closed.
 */
public final class CacheDatabase {

    private CacheDatabase() {
    }

    /** Maps its input to a result. */
    public interface CursorMapper {
        Object apply(Object obj);
    }

    /** Reads the cursor through the mapper, then closes it. */
    public static Object mapCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}

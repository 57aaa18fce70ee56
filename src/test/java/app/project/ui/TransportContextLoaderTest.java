/*
 * Checks TransportContextLoader against an in-memory SQLite database with transport_contexts and
 * events tables. Two contexts exist, but only the first has events, and it is listed once although
 * two events point to it. Its stored priority 1 reads back as Priority.VERY_LOW, and its extras
 * come back as a two-byte array.
 */
package app.project.ui;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransportContextLoaderTest {
    @Test
    public void loadsEachContextThatHasEventsOnce() {
        // A null path to SQLiteDatabase.create gives an in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 1, 'AQI='), (2, 'idle', 0, NULL)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1)");

        // apply's result is cast to a list of contexts, hence the unchecked warning.
        @SuppressWarnings("unchecked")
        List<TransportContext> contexts = (List<TransportContext>) new TransportContextLoader().apply(db);

        assertEquals(1, contexts.size());
        assertEquals("cct", contexts.get(0).getBackendName());
        assertEquals(Priority.VERY_LOW, contexts.get(0).getPriority());
        assertEquals(2, contexts.get(0).getExtras().length);
    }
}

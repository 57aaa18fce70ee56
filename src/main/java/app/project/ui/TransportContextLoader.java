/*
 * Bundles several small callbacks: two only log a message, one does nothing, and apply reads
 * transport contexts from a cache database. apply runs a query for each distinct transport context
 * that at least one event row refers to, and readContexts turns the cursor rows into
 * TransportContext objects.
 */
package app.project.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import app.cache.CacheDatabase;
import app.callback.CompletionCallback;
import app.callback.ErrorCallback;
import app.common.AppLog;

import camera.crop.Callback;

import java.util.ArrayList;
import java.util.List;

public final class TransportContextLoader implements Callback, CacheDatabase.CursorMapper, CompletionCallback, ErrorCallback {
    @Override
    public final void accept(Object obj) {
        AppLog.log("Fetched from cache");
    }

    @Override
    public final Object apply(Object obj) {
        // The join with events drops contexts that no event points at, and distinct keeps one row
        // per context even when many events share it.
        return (List) CacheDatabase.mapCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), TransportContextLoader::readContexts);
    }

    @Override
    public final void from() {
    }

    @Override
    public final void run() {
        AppLog.log("Rate limiter client write success");
    }

    /** One transport context a row: backend name, priority, and the extras stored as Base64. */
    static Object readContexts(Object obj) {
        Cursor cursor = (Cursor) obj;
        List<TransportContext> contexts = new ArrayList<>();
        // moveToNext walks every row, starting from before the first; an empty result gives an
        // empty list, and column 0, the id, is not read.
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            contexts.add(TransportContext.builder()
                    .setBackendName(cursor.getString(1))
                    .setPriority(PriorityMapping.valueOf(cursor.getInt(2)))
                    .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                    .build());
        }
        return contexts;
    }
}

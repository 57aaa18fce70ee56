package app.project.ui;

import android.database.sqlite.SQLiteDatabase;

import androidx.constraintlayout.core.state.b_2;

import app.cache.CacheDatabase;
import app.callback.CompletionCallback;
import app.callback.ErrorCallback;
import app.common.AppLog;

import camera.crop.Callback;

import java.util.List;

/**
 * Implements several callback interfaces at once. Only apply() does real work; the others log or
 * do nothing.
 */
public final class TransportContextLoader implements Callback, CacheDatabase.CursorMapper, CompletionCallback, ErrorCallback {
    @Override
    public final void accept(Object obj) {
        AppLog.log("Fetched from cache");
    }

    @Override
    public final Object apply(Object obj) {
        // Returns each transport context that has at least one event, without duplicates, via the
        // join on e.context_id. The query takes no bound arguments.
        return (List) CacheDatabase.mapCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new b_2(3));
    }

    @Override
    public final void from() {
    }

    @Override
    public final void run() {
        AppLog.log("Rate limiter client write success");
    }
}

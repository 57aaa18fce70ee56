package app.interop;

import android.util.Log;

import java.io.IOException;

import tasks.ResultSource;

/**
 * Fails the given task with a TIMEOUT IOException when it runs.
 */
public final class TimeoutRunnable implements Runnable {
    public final ResultSource task;

    @Override
    public final void run() {
        // The warning is logged only when trySetError returns true.
        if (task.trySetError(new IOException("TIMEOUT")))
            Log.w("Rpc", "No response");
    }

    public TimeoutRunnable(ResultSource task) {
        this.task = task;
    }
}

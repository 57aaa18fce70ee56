/*
 * Fails the given task with an IOException "TIMEOUT" when run; a task that already has a result or
 * an error is left unchanged.
 */
package app.interop;

import android.util.Log;

import java.io.IOException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource task;

    @Override
    public final void run() {
        // The warning is logged only when trySetException returns true.
        if (task.trySetException(new IOException("TIMEOUT")))
            Log.w("Rpc", "No response");
    }

    public TimeoutRunnable(TaskCompletionSource task) {
        this.task = task;
    }
}

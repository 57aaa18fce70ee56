/*
 * Passes a Bundle result on as an already finished task, except that a bundle holding a
 * "google.messenger" key is replaced by null.
 */
package app.interop;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Shared converter used as a task success continuation.
 */
public final class BundleResultConverter implements SuccessContinuation {
    /**
     * primary and secondary behave identically; they are only separate instances.
     */
    public static final BundleResultConverter primary = new BundleResultConverter();

    public static final BundleResultConverter secondary = new BundleResultConverter();

    @Override
    public Task then(Object result) {
        Bundle input = (Bundle) result;
        // A null input stays null, so the task then completes with null.
        if (input != null && input.containsKey("google.messenger"))
            input = null;
        return Tasks.forResult(input);
    }
}

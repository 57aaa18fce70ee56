package app.interop;

import android.content.Context;
import android.content.Intent;

/**
 * Handles a received broadcast off the receiver's thread and gives the result code to report.
 */
public interface IntentHandler {
    /** Handles the broadcast intent itself. */
    int handle(Context context, Intent intent);

    /** Handles the intent carried in the broadcast's "wrapped_intent" extra. */
    int handleWrapped(Context context, Intent intent);
}

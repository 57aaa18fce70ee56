package app.interop;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.la_2;

import flags.FlagRegistry;
import flags.ValueSupplier;
import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.SuccessHandler;

import java.util.List;

/**
 * Shared converter used both as a task success handler and as a value supplier.
 */
public final class BundleResultConverter implements SuccessHandler, ValueSupplier {
    public static final BundleResultConverter primary = new BundleResultConverter();

    public static final BundleResultConverter secondary = new BundleResultConverter();

    @Override
    public AsyncResult onSuccess(Object result) {
        Bundle input = (Bundle) result;
        int requestCount = Rpc.requestCount;
        // A bundle holding the "google.messenger" key is turned into a null result. A null input
        // also passes through as null.
        if (input != null && input.containsKey("google.messenger"))
            input = null;
        return AsyncResults.completed(input);
    }

    @Override
    public Object get() {
        List entries = FlagRegistry.entries;
        return la_2.b.a().l();
    }
}

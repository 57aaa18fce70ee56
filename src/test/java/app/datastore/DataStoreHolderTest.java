/*
 * Checks that DataStoreHolder.INSTANCE gives a store for the application context and returns the
 * identical object on repeated calls, so all callers share one store.
 */
package app.datastore;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataStoreHolderTest {
    @Test
    public void keepsOneStorePerProcess() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(DataStoreHolder.INSTANCE.getDataStore(context));
        // assertSame compares identity, so two equal but separate stores would fail.
        assertSame(DataStoreHolder.INSTANCE.getDataStore(context), DataStoreHolder.INSTANCE.getDataStore(context));
    }
}

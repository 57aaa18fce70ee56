/*
 * Checks that IntentParcelable writes its Intent to a Parcel and that CREATOR reads back an Intent
 * with the same action and long extra.
 */
package app.interop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntentParcelableTest {
    @Test
    public void carriesItsIntentThroughAParcel() {
        Intent intent = new Intent("com.lanvevan.myproject.OPEN").putExtra("project", 42L);
        Parcel parcel = Parcel.obtain();
        new IntentParcelable(intent).writeToParcel(parcel, 0);
        // Rewinds to the start after writing; otherwise createFromParcel would read from the end
        // of the written data.
        parcel.setDataPosition(0);

        IntentParcelable read = IntentParcelable.CREATOR.createFromParcel(parcel);
        // Recycled only after the read, since createFromParcel consumes the parcel's data.
        parcel.recycle();
        assertEquals("com.lanvevan.myproject.OPEN", read.intent.getAction());
        assertEquals(42L, read.intent.getLongExtra("project", 0));
    }
}

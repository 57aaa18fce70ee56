package zzscratch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import com.yalantis.ucrop.UCrop;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScratchTest {
    @Test
    public void ucrop() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            Intent i = UCrop.of(Uri.parse("file:///a.jpg"), Uri.parse("file:///b.jpg")).getIntent(a);
            System.out.println("SCRATCH intent " + i);
        } catch (Throwable t) {
            System.out.println("SCRATCH fail " + t);
        }
    }
}

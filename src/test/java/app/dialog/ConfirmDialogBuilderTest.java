package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lanvevan.myproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfirmDialogBuilderTest {

    static final class Recorder implements ConfirmCallback {
        int confirmed;
        int cancelled;

        @Override
        public void onConfirm() {
            confirmed++;
        }

        @Override
        public void cancel() {
            cancelled++;
        }
    }

    private AlertDialog show(Recorder recorder) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
        builder.params.iconRes = R.drawable.ic_location;
        builder.params.title = "Delete";
        builder.params.message = "Do you really want to delete this category?";
        builder.params.positiveText = "Delete";
        builder.params.positiveListener = recorder;
        builder.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void positiveButtonConfirms() {
        Recorder recorder = new Recorder();
        AlertDialog dialog = show(recorder);
        assertEquals("Delete", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, recorder.confirmed);
        assertEquals(0, recorder.cancelled);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void negativeButtonCancels() {
        Recorder recorder = new Recorder();
        AlertDialog dialog = show(recorder);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, recorder.confirmed);
        assertEquals(1, recorder.cancelled);
        assertFalse(dialog.isShowing());
    }
}

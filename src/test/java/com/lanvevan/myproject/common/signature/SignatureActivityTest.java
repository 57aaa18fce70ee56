/*
 * Opens SignatureActivity with the extra from=ownerSignature, under native graphics so that a
 * drawn stroke can be written as a PNG and decoded again. One test feeds a four-point touch stroke
 * to the pad, taps save, and expects result code 123 with a "path" to a decodable PNG. The other
 * clicks the toolbar's navigation button and expects RESULT_CANCELED with no result intent. Both
 * tests expect the activity to be finishing.
 */
package com.lanvevan.myproject.common.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanvevan.myproject.TestDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import databinding.SignatureBinding;

/**
 * The signature pad: a drawn signature is saved as a PNG and returned to the form under 123;
 * closing returns nothing, so the form keeps the signature it has.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class SignatureActivityTest {

    private static SignatureBinding open(Activity activity) {
        // A typed wrapper over TestDb.binding, so callers get a SignatureBinding without a cast.
        return TestDb.binding(activity);
    }

    private static Activity start() {
        // visible() after setup() attaches and lays out the views, so the pad has a size to draw
        // the stroke into.
        return Robolectric.buildActivity(SignatureActivity.class,
                new Intent().putExtra("from", "ownerSignature")).setup().visible().get();
    }

    @Test
    public void savedSignatureIsReturnedAsPng() {
        Activity activity = start();
        SignatureBinding binding = open(activity);
        assertEquals("Signature", binding.toolbar.getTitle().toString());
        // All events share down time t, and event i is stamped t + 20*i ms, so the four points
        // span t to t+60.
        long t = SystemClock.uptimeMillis();
        float[][] stroke = {{40, 60}, {90, 100}, {140, 90}, {200, 140}};
        for (int i = 0; i < stroke.length; i++) {
            // The first point is ACTION_DOWN, the last is ACTION_UP and the two in between are
            // ACTION_MOVE, which makes one complete stroke.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, stroke[i][0], stroke[i][1], 0));
        }

        binding.mboundView3.performClick();

        // The result code is 123 itself rather than RESULT_OK.
        assertEquals(123, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        assertTrue(path.endsWith(".png"));
        // decodeFile returns null for a file that is not an image, and getWidth would then throw,
        // so this checks that a real bitmap was written.
        assertTrue(BitmapFactory.decodeFile(path).getWidth() > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closingReturnsNoSignature() {
        Activity activity = start();
        MaterialToolbar toolbar = open(activity).toolbar;
        // The navigation button has no id to look it up by, so every ImageButton child of the
        // toolbar is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                // the close (navigation) icon
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
        assertTrue(activity.isFinishing());
    }
}

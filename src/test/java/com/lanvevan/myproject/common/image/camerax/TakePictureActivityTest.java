/*
 * Runs the camera screen with native graphics and the LocalCamera ShadowImageCapture, so that
 * tapping capture writes a real image without a device camera. After the capture callback runs, a
 * confirm view becomes visible. Clicking it finishes the activity with RESULT_OK and a "path"
 * extra naming a non-empty file in the app's image directory.
 */
package com.lanvevan.myproject.common.image.camerax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lanvevan.myproject.TestDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.databinding.CameraPreviewBinding;
import app.util.FileUtils;
import standin.LocalCamera;

/**
 * The camera screen takes a picture into the app's image folder and returns its path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class, shadows = LocalCamera.ShadowImageCapture.class)
public class TakePictureActivityTest {

    @Test
    public void takenPictureIsReturnedWithItsPath() {
        // Request code 115 is the same code the project form uses when it starts this screen in
        // ProjectPicturesTest.
        Activity activity = Robolectric.buildActivity(TakePictureActivity.class,
                new Intent().putExtra("requestCode", 115)).setup().get();
        CameraPreviewBinding binding = TestDb.binding(activity);

        binding.captureButton.performClick();
        // Idling lets the capture result reach the main looper before the confirm view's
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.mboundView5.getVisibility());
        binding.mboundView5.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        assertTrue(new File(path).length() > 0);
        // getImageDirectory's value is compared with the parent path plus a separator, so it is
        // expected to end with File.separator.
        assertEquals(FileUtils.getImageDirectory(activity), new File(path).getParent() + File.separator);
        assertTrue(activity.isFinishing());
    }
}

/*
 * Exercises the project form's picture and signature handling by building AddProjectActivity with
 * no extras and answering each started activity with receiveResult, as the gallery, the camera
 * screen, uCrop and the signature pad would. nextStarted polls because a started activity may only
 * appear after other work has run, and answerCrop copies the crop input to its output uri so the
 * form finds a cropped file. Picked pictures land in the view model's imagePaths and imageAdapter.
 * Saving must write them to the project's images map and store the signature path, checked through
 * projectDao. The other tests show that a missing picture file is dropped with the remaining keys
 * starting from 0, and that a uCrop error shows its message as a toast and adds nothing.
 */
package com.lanvevan.myproject.project.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanvevan.myproject.TestDb;
import com.lanvevan.myproject.common.image.camerax.TakePictureActivity;
import com.lanvevan.myproject.common.signature.SignatureActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.Project;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

import app.databinding.TwoLayoutsBinding;
import app.util.FileUtils;
import databinding.AddProjectBinding;

/**
 * The project form's pictures and signature: a picture picked from the gallery and one from the
 * camera screen go through the crop and show in the form; a signature comes back from the pad;
 * saving stores them with the project. The crop screen (uCrop's) is answered as it would answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class ProjectPicturesTest {
    /**
     * The context, database and company are set in setUp; the database singleton is dropped after
     * each test.
     */
    private Context context;
    private AppRoomDatabase db;
    private Company company;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        db = TestDb.use();
        company = TestDb.company(db);
    }

    @After
    public void close() {
        AppRoomDatabase.destroyInstance();
    }

    /**
     * Writes a 40x30 bitmap filled with one colour: PNG when the name ends in ".png", otherwise
     * JPEG at quality 90. It returns the same file so calls can be used inline.
     */
    private static File picture(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private static ShadowActivity.IntentForResult nextStarted(Activity activity) throws InterruptedException {
        // Tries up to 250 times: idle the main looper, check for a started activity, then sleep 20
        // ms. That gives about five seconds, plus idle time, before it fails with "nothing
        // started".
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                return started;
            }
            // Sleeping gives worker threads time to post their results to the main looper before
            // the next idle.
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    /** Opens the picture-source sheet and picks its first (gallery) or second (camera) choice. */
    private static void pickSource(Activity activity, AddProjectBinding form, boolean gallery) {
        // The image button opens a bottom sheet, and idling lets it show before it is looked up as
        // the latest dialog.
        form.imageButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's content view is the first child of Material's design_bottom_sheet container,
        // and its data binding exposes the two choice layouts.
        TwoLayoutsBinding choices = DataBindingUtil.getBinding(((ViewGroup) sheet.findViewById(
                com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0));
        (gallery ? choices.firstLayout : choices.secondLayout).performClick();
    }

    /** Answers the crop request (69) as uCrop does: the cropped picture at its output uri. */
    private static void answerCrop(Activity activity) throws Exception {
        // The crop request is started only after the previous result has been handled, so
        // nextStarted waits for it.
        ShadowActivity.IntentForResult crop = nextStarted(activity);
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.intent.getComponent().getClassName());
        Uri in = crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Both uris are read as file paths. Copying the input over the output leaves the picture
        // where the form expects the cropped result.
        Files.copy(new File(in.getPath()).toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The result names the cropped file under EXTRA_OUTPUT_URI, where uCrop puts it.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void picturesAndSignatureShowInTheFormAndAreStored() throws Exception {
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class).setup().get();
        AddProjectBinding form = TestDb.binding(activity);

        pickSource(activity, form, true);
        ShadowActivity.IntentForResult gallery = nextStarted(activity);
        // The gallery choice starts its picker with request code 114, and it is answered with a
        // file uri to a red JPEG.
        assertEquals(114, gallery.requestCode);
        File picked = picture(new File(context.getCacheDir(), "picked.jpg"), Color.RED);
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        answerCrop(activity);

        // The camera permission is granted before the camera choice; the test then expects
        // TakePictureActivity to start with request code 115.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pickSource(activity, form, false);
        ShadowActivity.IntentForResult camera = nextStarted(activity);
        assertEquals(115, camera.requestCode);
        assertEquals(TakePictureActivity.class.getName(), camera.intent.getComponent().getClassName());
        // Written into the image directory and returned under "path", as TakePictureActivityTest
        // shows the camera screen does.
        File shot = picture(new File(FileUtils.getImageDirectory(context), "IMG_1.jpg"), Color.BLUE);
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("path", shot.getPath()));
        answerCrop(activity);

        // Both answers went through the crop, so the view model holds two paths and the adapter
        // shows two items.
        assertEquals(2, activity.viewModel.imagePaths.size());
        assertEquals(2, activity.viewModel.imageAdapter.items.size());

        form.searchCard.performClick();
        // Clicking searchCard must start SignatureActivity.
        ShadowActivity.IntentForResult pad = nextStarted(activity);
        assertEquals(SignatureActivity.class.getName(), pad.intent.getComponent().getClassName());
        File signature = picture(new File(FileUtils.getSignatureDirectory(context), "ownerSignature_1.png"), Color.BLACK);
        // The pad answers with result code 123 and a "path" extra, as SignatureActivityTest shows,
        // which turns hasSignature on.
        shadowOf(activity).receiveResult(pad.intent, 123, new Intent().putExtra("path", signature.getPath()));
        assertTrue(activity.viewModel.formState.hasSignature.get());

        activity.viewModel.formState.name.set("Site A");
        form.actionButton.performClick();
        TestDb.await(activity::isFinishing);
        List<Project> projects = db.projectDao().list(company.getCompanyId());
        assertEquals(1, projects.size());
        // Saving stores both cropped pictures in the images map and keeps the signature path
        // exactly as the pad returned it.
        assertEquals(2, projects.get(0).getImagesMap().size());
        assertEquals(signature.getPath(), projects.get(0).getSignaturePath());
    }

    @Test
    public void aMissingPictureLeavesNoGapInTheStoredKeys() throws Exception {
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class).setup().get();
        File kept = picture(new File(context.getCacheDir(), "kept.jpg"), Color.GREEN);
        // Key 0 points to a file that was never created, and key 1 to a real JPEG.
        activity.viewModel.imagePaths.put(0, new File(context.getCacheDir(), "gone.jpg").getPath());
        activity.viewModel.imagePaths.put(1, kept.getPath());
        activity.viewModel.formState.name.set("Site B");
        TestDb.<AddProjectBinding>binding(activity).actionButton.performClick();
        TestDb.await(activity::isFinishing);
        Map<Integer, String> stored = db.projectDao().list(company.getCompanyId()).get(0).getImagesMap();
        // The missing picture is dropped and the kept one is stored under key 0, so the stored
        // keys start at 0 with no gap.
        assertEquals(1, stored.size());
        assertTrue(new File(stored.get(0)).exists());
    }

    @Test
    public void cropErrorIsShown() throws Exception {
        AddProjectActivity activity = Robolectric.buildActivity(AddProjectActivity.class).setup().get();
        AddProjectBinding form = TestDb.binding(activity);
        pickSource(activity, form, true);
        // Answers the gallery picker with a real picture so that the form goes on to start the
        // crop.
        shadowOf(activity).receiveResult(nextStarted(activity).intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture(new File(context.getCacheDir(), "picked.jpg"), Color.RED))));
        ShadowActivity.IntentForResult crop = nextStarted(activity);
        // uCrop reports failure with RESULT_ERROR and a Throwable under EXTRA_ERROR; the form
        // shows that Throwable's message as a toast.
        shadowOf(activity).receiveResult(crop.intent, UCrop.RESULT_ERROR,
                new Intent().putExtra(UCrop.EXTRA_ERROR, new IllegalArgumentException("Invalid image")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid image", ShadowToast.getTextOfLatestToast());
        // A failed crop adds no picture path.
        assertEquals(0, activity.viewModel.imagePaths.size());
    }
}

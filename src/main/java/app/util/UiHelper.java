/*
 * UI helpers for activities: a progress dialog the user cannot cancel, posting dismissals, toasts
 * and snackbars to the UI thread, starting animated vector drawables and setting a bottom sheet's
 * window background. The posting helpers can be called from worker threads, because each one hands
 * a Runnable to runOnUiThread.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.lanvevan.myproject.backup.BackupActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class UiHelper {

    public static void dismissOnUiThread(Activity activity, @NonNull ProgressDialog dialog) {
        // Posting the dismiss lets a background task close the dialog, since dialog views may only
        // be touched on the UI thread.
        activity.runOnUiThread(dialog::dismiss);
    }

    /**
     * Shows the "Please wait..." dialog of a form's save, which the user cannot cancel; the save
     * task it is handed to closes it through dismissOnUiThread.
     */
    public static ProgressDialog showProgress(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * The compat class is checked first. Any other drawable, including null, is left alone.
     */
    public static void startDrawableAnimation(Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawableCompat) {
            AnimatedVectorDrawableCompat avd = (AnimatedVectorDrawableCompat) drawable;
            avd.start();
        } else if (drawable instanceof AnimatedVectorDrawable) {
            AnimatedVectorDrawable avd = (AnimatedVectorDrawable) drawable;
            avd.start();
        }
    }

    /**
     * setLayerInsetTop needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void setSheetBackground(@NonNull BottomSheetDialog sheetDialog) {
        Window window = sheetDialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            Drawable[] layers = {dimDrawable, navigationBarDrawable};
            LayerDrawable windowBackground = new LayerDrawable(layers);
            // The second layer is pushed down by the display height in pixels, so it covers only
            // window area below that height, while the first layer covers the whole window.
            // Neither layer's colour is set here.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);
            window.setBackgroundDrawable(windowBackground);
        }
    }

    /**
     * Takes BackupActivity in particular, but uses only its runOnUiThread.
     */
    public static void showSnackbarOnUiThread(BackupActivity activity, CoordinatorLayout baseLayout, String message) {
        activity.runOnUiThread(new SnackbarTask(baseLayout, message));
    }

    public static void showToastOnUiThread(Activity activity, String message, int duration) {
        activity.runOnUiThread(new ToastTask(activity, message, duration));
    }
}

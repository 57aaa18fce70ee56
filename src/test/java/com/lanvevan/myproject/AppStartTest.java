package com.lanvevan.myproject;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.dashboard.DashboardActivity;
import com.lanvevan.myproject.room.AppRoomDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as Android does it: the Application the manifest names (Robolectric creates it), the
 * manifest's content providers, then the manifest's launcher activity, each activity it starts in turn, until the app settles.
 * The README's start command runs this class: it prints the activity that shows and saves a PNG
 * of its window (-Dstart.png=FILE, target/start.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstAndSecondLaunchShowTheDashboard() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh process: no database or WorkManager of an earlier test.
        AppRoomDatabase.destroyInstance();
        TestDb.resetWorkManager();
        installProviders(context);

        Activity shown = start(context);
        System.out.println("Showing: " + shown.getClass().getName());
        System.out.println("Saved: " + savePng(shown, System.getProperty("start.png", "target/start.png")));
        assertEquals(DashboardActivity.class, shown.getClass());
        assertEquals(1, companyCount(context));

        // A second launch finds the company and opens the dashboard without adding another.
        assertEquals(DashboardActivity.class, start(context).getClass());
        assertEquals(1, companyCount(context));
    }

    private static int companyCount(Context context) throws Exception {
        // Room refuses the main thread, which is the test's
        return BackgroundExecutor.executor.submit(
                () -> AppRoomDatabase.getInstance(context).companyDao().getCompanyCount()).get();
    }

    /** What Android does when the process starts: the manifest's content providers are created (WorkManager's initializer among them). */
    static void installProviders(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Launches the manifest's launcher activity and follows the activities it starts until none is started for a while. */
    static Activity start(Context context) throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity current = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        for (int quiet = 0; quiet < 40; quiet++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the clock moves on, delayed posts run
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(50); // background work (the app's executor) may still start one
                continue;
            }
            current = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            quiet = 0;
        }
        return current;
    }

    static String savePng(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}

/*
 * Gathers the app's screen transitions as static helpers that build an explicit or chooser intent,
 * attach the extras each target screen reads, and start it. Extras are keyed by plain strings, so
 * the names and value types here must match what each target activity reads back. Screens opened
 * for a result use fixed request codes that the calling activity's onActivityResult must
 * recognise. ShareTask is a Runnable so a share can be posted or executed later rather than
 * started inline.
 */
package app.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.lanvevan.myproject.backup.BackupActivity;
import com.lanvevan.myproject.common.signature.SignatureActivity;
import com.lanvevan.myproject.dashboard.DashboardActivity;
import com.lanvevan.myproject.project.employee.add.AddStaffActivity;
import com.lanvevan.myproject.project.employee.select.SelectStaffActivity;
import com.lanvevan.myproject.project.report.ProjectReportActivity;
import com.lanvevan.myproject.project.task.add.AddTaskActivity;
import com.lanvevan.myproject.splash.SplashActivity;

import java.io.File;

public final class Navigator {

    public static void openSplash(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes the existing back stack, so the splash screen
        // becomes the only activity and Back cannot return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openDashboard(Activity activity) {
        Intent intent = new Intent(activity, DashboardActivity.class);
        // Same stack reset as openSplash, so the dashboard becomes the new root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openAddTask(Activity activity, int type, int projectId, int moduleId, int taskId, boolean b) {
        Intent intent = new Intent(activity, AddTaskActivity.class);
        // The int type is stored under the key isBugTask, and the boolean b under from;
        // AddTaskActivity must read these keys with the same types.
        intent.putExtra("isBugTask", type);
        intent.putExtra("projectId", projectId);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("from", b);
        activity.startActivity(intent);
    }

    public static void openProjectReport(Activity activity, int projectId, int moduleId, int from) {
        Intent intent = new Intent(activity, ProjectReportActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("moduleId", moduleId);
        // Here from is an int, while openAddTask and openAddStaff send a boolean under the same
        // key, so each target must read the type its caller sends.
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public static void openAddStaff(Activity activity, int staffId, boolean from) {
        Intent intent = new Intent(activity, AddStaffActivity.class);
        intent.putExtra("staffId", staffId);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    public static void openFileViewer(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This authority must match the FileProvider declared in the manifest; getUriForFile
        // throws IllegalArgumentException for a file outside that provider's configured paths.
        String authority = "com.example.myproject.fileprovider";
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        // The wildcard image type limits the offered apps to image viewers, whatever the file
        // actually holds.
        String mime = "image/*";
        intent.setDataAndType(uri, mime);
        // Without this read grant the chosen viewer could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "View to"));
    }

    public static void openBackup(Activity activity) {
        activity.startActivity(new Intent(activity, BackupActivity.class));
    }

    public static void openSignature(Activity activity) {
        Intent intent = new Intent(activity, SignatureActivity.class);
        intent.putExtra("from", "ownerSignature");
        // The result returns with request code 123; from tells the signature screen which
        // signature it is capturing.
        activity.startActivityForResult(intent, 123);
    }

    public static void openSelectStaff(Activity activity, int projectId, int moduleId, int from) {
        Intent intent = new Intent(activity, SelectStaffActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("moduleId", moduleId);
        intent.putExtra("isItemClick", true);
        intent.putExtra("from", from);
        // The result returns with request code 121, and isItemClick is always sent as true from
        // here.
        activity.startActivityForResult(intent, 121);
    }

    public final static class ShareTask implements Runnable {
        public final Context context;
        public final String text;
        public final android.net.Uri uri;

        /**
         * The share text is always set to empty, so run sends a single newline as the body.
         */
        public ShareTask(Activity activity, android.net.Uri uri) {
            this.context = activity;
            this.text = "";
            this.uri = uri;
        }

        public void run() {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(this.uri, this.context.getContentResolver().getType(this.uri));

            String shareBody = this.text;
            // With empty text the body is one newline; non-empty text would get three trailing
            // newlines before the attachment.
            if (TextUtils.isEmpty(shareBody)) {
                shareBody = "\n";
            } else {
                shareBody += "\n\n\n";
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // The file itself travels as EXTRA_STREAM, and the read grant added above lets the
            // receiving app open it.
            shareIntent.putExtra(Intent.EXTRA_STREAM, this.uri);
            shareIntent.setType("*/*");
            this.context.startActivity(Intent.createChooser(shareIntent, "Send to"));
        }
    }
}

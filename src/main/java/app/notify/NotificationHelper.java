/*
 * Posts a notification that opens a downloaded file as a PDF when tapped. Construction registers a
 * high-importance channel on Android O and later, and showDownloadNotification posts on that same
 * channel id. The helper therefore has to be built before notifications are shown on those
 * versions.
 */
package app.notify;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.lanvevan.myproject.R;

import java.io.File;
import java.util.Random;

public final class NotificationHelper extends ContextWrapper {

    public NotificationHelper(Activity activity) {
        super(activity);
        // Channels exist only from API 26; earlier versions rely on the priority set on each
        // notification instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String description = getString(R.string.app_name);
            NotificationChannel notificationChannel = new NotificationChannel("com.example.myproject.ANDROID", "myPROJECT CHANNEL", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }

    public final void showDownloadNotification(File file) {
        // When the file does not exist, nothing is posted and no error is reported.
        if (file.exists()) {
            // The file is shared through a content URI from the app's FileProvider, and
            // getUriForFile throws IllegalArgumentException if the file lies outside the
            // provider's configured paths.
            Uri uri = FileProvider.getUriForFile(getBaseContext(), "com.example.myproject.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf");
            // Read permission on the URI goes to the activity that opens it; without it the viewer
            // could not read the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // FLAG_IMMUTABLE is required when targeting Android 12 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.example.myproject.ANDROID")
                    .setSmallIcon(R.drawable.notification_logo)
                    .setColor(Color.parseColor("#6750A4"))
                    .setContentTitle(file.getName())
                    .setContentText("Download Complete. Tap to open.")
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setSilent(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Random id in the range 20000..80000 so several downloads can be shown at once
            notificationManager.notify(new Random().nextInt(60001) + 20000, notificationBuilder.build());
        }
    }

}

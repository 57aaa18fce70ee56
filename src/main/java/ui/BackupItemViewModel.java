/*
 * Turns a BackupItem into observable title and subtitle strings for a list row. For Drive items
 * (type 10), it shows the name and modified time. For local files (type 11), it shows the name,
 * modified time and size. Any other type leaves both fields empty.
 */
package ui;

import android.app.Activity;

import androidx.databinding.ObservableField;

import app.base.ListItem;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class BackupItemViewModel implements ListItem {
   public final ObservableField<String> title;
   public final ObservableField<String> subtitle;
   public final Activity activity;
   public final BackupItem item;

   public BackupItemViewModel(Activity activity, BackupItem item) {
      this.activity = activity;
      this.item = item;
      this.title = new ObservableField<>();
      this.subtitle = new ObservableField<>();
      // Day, short month name, year and 12-hour time with AM/PM. Locale.US keeps month names and
      // AM/PM markers in English.
      Format format = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US);
      String name;
      int type = item.type;
      if (type != 10) {
         if (type == 11) {
            name = item.localFile.getName();
            // The title keeps the text before the first dot, so "backup.v2.db" becomes "backup".
            // Because split drops trailing empty strings, a name made only of dots gives an empty
            // array, and the title is left unset.
            if (name.contains(".")) {
               String[] parts = name.split("\\.");
               if (parts.length > 0) {
                  name = parts[0];
                  this.title.set(name);
               }
            } else {
               this.title.set(name);
            }

            String modified = format.format(item.localFile.lastModified());
            // Size in KB as a double with no rounding: 2048 bytes becomes "2.0  KB" and 1536 bytes
            // becomes "1.5  KB".
            String size = item.localFile.length() / 1024.0 + "  KB";
            String subtitle = modified + " - " + size;
            this.subtitle.set(subtitle);
         }
      } else {
         name = item.driveFile.getName();
         if (name.contains(".")) {
            String[] parts = name.split("\\.");
            if (parts.length > 0) {
               name = parts[0];
               this.title.set(name);
            }
         } else {
            this.title.set(name);
         }

         // getValue returns epoch milliseconds, which the same format renders.
         String subtitle = format.format(item.driveFile.getModifiedTime().getValue());
         this.subtitle.set(subtitle);
      }

   }
}

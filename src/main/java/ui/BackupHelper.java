/*
 * Handles the activity result for backing up or restoring the Room database file. Request 125
 * copies the live database file out to a URI the user chose. Request 126, which
 * FilePickerDialogListener starts, overwrites the database file with the picked content. Both
 * paths close the database before touching its file and discard the database singleton afterwards,
 * and a successful path ends in a restart dialog.
 */
package ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.keyboard.KeyboardUtils;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class BackupHelper {
   public final Activity activity;

   public final void handleActivityResult(int requestCode, int resultCode, Intent data) throws IOException {
      Context context = this.activity;
      // Only an OK result with data carrying the matching request code is handled. Every other
      // combination is ignored.
      if (resultCode == Activity.RESULT_OK && requestCode == 125 && data != null) {
         final ProgressDialog progressDialog = new ProgressDialog(context);
         progressDialog.setMessage("Save Backup.Please wait...");
         progressDialog.setCanceledOnTouchOutside(false);
         progressDialog.setCancelable(false);
         progressDialog.show();
         // Closed first so the database file is complete on disk before it is copied; the path is
         // read before, as reading it opens the database again.
         String dbPath = AppRoomDatabase.getInstance(context).getOpenHelper().getWritableDatabase().getPath();
         AppRoomDatabase.getInstance(context).close();
         File databaseFile = new File(dbPath);
         if (databaseFile.exists() && data.getData() != null) {
            OutputStream out = null;
            FileInputStream fileInput = null;
            try {
               // Copies in 8 KB chunks. read returns -1 at the end of the file, and the <= 0 test
               // stops on that value.
               byte[] buffer = new byte[8192];
               ContentResolver resolver = context.getContentResolver();
               OutputStream sink = resolver.openOutputStream(data.getData());
               out = sink;
               FileInputStream input = new FileInputStream(dbPath);
               fileInput = input;
               // If the provider returns no output stream, the user sees a failure toast instead
               // of the restart prompt.
               if (sink != null) {
                  while(true) {
                     int bytesRead = input.read(buffer, 0, buffer.length);
                     if (bytesRead <= 0) {
                        break;
                     }

                     sink.write(buffer, 0, bytesRead);
                  }

                  sink.flush();
                  this.showRestartDialog("BACKUP SAVE COMPLETION");
               } else {
                  KeyboardUtils.showToast(context, Toast.LENGTH_SHORT, "Backup Failed");
               }
            } finally {
               progressDialog.dismiss();
               AppRoomDatabase.destroyInstance();
               if (out != null) {
                  out.close();
               }

               if (fileInput != null) {
                  fileInput.close();
               }

            }
         }
      } else if (resultCode == Activity.RESULT_OK && requestCode == 126 && data != null) {
         final ProgressDialog progressDialog = new ProgressDialog(context);
         progressDialog.setMessage("Restoring Backup.Please wait...");
         progressDialog.setCanceledOnTouchOutside(false);
         progressDialog.setCancelable(false);
         progressDialog.show();
         Uri uri = data.getData();
         // Only content that the resolver reports as application/octet-stream is accepted.
         // Anything else, or a missing URI, gets a toast.
         if (uri != null && "application/octet-stream".equals(context.getContentResolver().getType(uri))) {
            String dbPath = AppRoomDatabase.getInstance(context).getOpenHelper().getWritableDatabase().getPath();
            AppRoomDatabase.getInstance(context).close();
            File databaseFile = new File(dbPath);
            if (databaseFile.exists()) {
               InputStream inputStream = context.getContentResolver().openInputStream(uri);
               if (inputStream != null) {
                  // Assumes the provider returns a FileInputStream. A different stream type raises
                  // ClassCastException here.
                  FileInputStream input = (FileInputStream)inputStream;
                  // Opening a FileOutputStream truncates the existing database file before the
                  // transfer writes the new bytes.
                  FileOutputStream output = new FileOutputStream(dbPath);
                  FileChannel srcChannel = null;
                  FileChannel dstChannel = null;

                  try {
                     srcChannel = input.getChannel();
                     dstChannel = output.getChannel();
                     // Transfers the whole source, from position 0 up to its size, into the
                     // emptied database file.
                     srcChannel.transferTo(0L, srcChannel.size(), dstChannel);
                  } finally {
                     // The nested finally closes the destination channel even if closing the
                     // source throws.
                     try {
                        if (srcChannel != null) {
                           srcChannel.close();
                        }
                     } finally {
                        if (dstChannel != null) {
                           dstChannel.close();
                        }
                     }
                  }
               } else {
                  KeyboardUtils.showToast(context, Toast.LENGTH_SHORT, "Restore Failed");
               }

               progressDialog.dismiss();
               // The restart prompt appears only when a stream was opened. The failure path has
               // already shown its toast.
               if (inputStream != null) {
                  this.showRestartDialog("RESTORE COMPLETION");
               }
               AppRoomDatabase.destroyInstance();
            }
         } else {
            progressDialog.dismiss();
            KeyboardUtils.showToast(context, Toast.LENGTH_SHORT, "Please select valid file");
         }
      }

   }

   public BackupHelper(Activity activity) {
      this.activity = activity;
   }

   /**
    * Builds a non-cancelable dialog with the given title. Its OK button runs
    * RestartDialogListener, which restarts the app.
    */
   public final void showRestartDialog(String title) {
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
      builder.setTitle(title);
      builder.setCancelable(false);
      builder.setMessage("Application will be restarted to complete process.");
      builder.create().setCanceledOnTouchOutside(false);
      builder.setPositiveButton("OK", new RestartDialogListener(this));
      builder.show();
   }
}

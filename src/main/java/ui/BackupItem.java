/*
 * One entry in the backup list. Type 10 uses driveFile and type 11 uses localFile.
 */
package ui;

import com.google.api.services.drive.model.File;

public final class BackupItem {
   public int type;
   public File driveFile;
   public java.io.File localFile;
   public RefreshListener entry;
}

/*
 * Comparator whose mode is fixed per instance. Modes 0 and any value other than 1 order Files by
 * last-modified time with the newest first. Mode 1 orders Long values in ascending order. The
 * elements must match the mode, or the casts throw.
 */
package ui;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

public final class SortComparator implements Comparator {
   public final int mode;

   public final int compare(Object obj1, Object obj2) {
      int result;
      switch(this.mode) {
      case 0:
         File localFile = (File)obj1;
         File other = (File)obj2;
         Date modifiedDate = new Date(localFile.lastModified());
         Date otherDate = new Date(other.lastModified());
         // Compares in reverse to put newer files first. For times 100 and 200, compare(file100,
         // file200) returns a positive value, so the older file sorts after the newer one.
         result = otherDate.compareTo(modifiedDate);
         break;
      case 1:
         result = ((Long)obj1).compareTo((Long)obj2);
         break;
      default:
         File obj1Modified = (File)obj1;
         File obj2Modified = (File)obj2;
         Date obj1Date = new Date(obj1Modified.lastModified());
         Date obj2Date = new Date(obj2Modified.lastModified());
         result = obj2Date.compareTo(obj1Date);
      }

      return result;
   }

   public SortComparator(int mode) {
      this.mode = mode;
   }
}

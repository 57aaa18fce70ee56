/*
 * List adapter for the backup screen. It tells its base class which layout to inflate for each
 * item class: backup rows or the empty placeholder.
 */
package ui;

import app.base.BaseAdapter;
import app.forms.EmptyItem;
import com.lanvevan.myproject.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class BackupAdapter extends BaseAdapter {
   public final HashMap layoutByType;

   public final HashMap getLayoutMap() {
      return this.layoutByType;
   }

   public BackupAdapter(ArrayList items) {
      super(items);
      // Items of any class missing from this map have no layout entry.
      HashMap layouts = new HashMap();
      layouts.put(BackupItemViewModel.class, R.layout.backup_item_layout);
      layouts.put(EmptyItem.class, R.layout.empty_item);
      this.layoutByType = layouts;
   }
}

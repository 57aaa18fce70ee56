/*
 * Settings list adapter whose getLayoutMap returns a map from each row model class to its layout
 * resource.
 */
package app.settings.ui;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.forms.EmptyItem;
import app.forms.ManageProjectViewModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewTypeBinderAdapter extends BaseAdapter {
    public final HashMap viewTypes = new HashMap<>();

    @Override
    public final HashMap getLayoutMap() {
        return this.viewTypes;
    }

    /**
     * Only these five classes have a layout entry. Rows of ManageProjectViewModel use the
     * app_version_item layout, and EmptyItem rows use empty_item.
     */
    public ViewTypeBinderAdapter(ArrayList data) {
        super(data);
        this.viewTypes.put(CurrencyViewModel.class, R.layout.currency_item);
        this.viewTypes.put(LightDarkItemViewModel.class, R.layout.light_dark_item);
        this.viewTypes.put(ManageProjectViewModel.class, R.layout.app_version_item);
        this.viewTypes.put(BackupSettingViewModel.class, R.layout.backup_setting_item);
        this.viewTypes.put(EmptyItem.class, R.layout.empty_item);
    }
}

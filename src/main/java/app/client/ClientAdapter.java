/*
 * Maps each row model class to its layout, client rows to the client item and empty-state rows to
 * the empty item, which the base adapter reads through getLayoutMap.
 */
package app.client;

import app.base.BaseAdapter;
import app.forms.EmptyItem;

import com.lanvevan.myproject.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClientAdapter extends BaseAdapter {

    public final HashMap viewTypes = new HashMap();

    public ClientAdapter(ArrayList list) {
        super(list);
        viewTypes.put(ClientItemModel.class, R.layout.client_item);
        viewTypes.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public HashMap getLayoutMap() {
        return this.viewTypes;
    }
}

/*
 * Adapts a list of colour and empty items for display, mapping each item class to its row layout
 * through getLayoutMap. updateItems swaps in a whole new list and asks for a full redraw.
 */
package app.colors;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class ColorItemAdapter extends BaseAdapter
{
    public final HashMap layouts = new HashMap();

    public ColorItemAdapter(ArrayList items)
    {
        super(items);

        layouts.put(ColorItem.class, R.layout.category_color_item);
        layouts.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public final HashMap getLayoutMap()
    {
        return layouts;
    }

    public final void updateItems(ArrayList items)
    {
        this.items = items;
        notifyDataSetChanged();
    }
}

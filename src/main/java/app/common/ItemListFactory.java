package app.common;

import java.util.ArrayList;

import app.base.ListItem;
import app.colors.ColorItem;
import app.colors.SelectionListener;

/**
 * The colour choices of the forms (company, category, staff, project, module, task, signature).
 * Each colour has a type, its number in PALETTE counted from 1; that type is what a form stores
 * beside the colour and passes back to pick a colour again.
 */
public final class ItemListFactory {
    public static final String[] PALETTE = {
            "#ff5252", "#ff4081", "#e040fb", "#7c4dff", "#536dfe", "#448aff", "#40c4ff", "#18ffff",
            "#64ffda", "#69f0ae", "#b2ff59", "#eeff41", "#ffff00", "#ffd740", "#ffab40", "#ff6e40"
    };

    private ItemListFactory() {
    }

    /**
     * The colours for a new form, the first one selected.
     */
    public static ArrayList<ListItem> createColorItems(SelectionListener listener) {
        return createColorItemsWithSelection(1, listener);
    }

    /**
     * The colours with the one of the given type selected; a type matching none (e.g. -1) selects
     * none.
     */
    public static ArrayList<ListItem> createColorItemsWithSelection(int colorType, SelectionListener listener) {
        ArrayList<ListItem> items = new ArrayList<>();
        for (int i = 0; i < PALETTE.length; i++) {
            int type = i + 1;
            items.add(new ColorItem(PALETTE[i], type == colorType, type, listener));
        }
        return items;
    }
}

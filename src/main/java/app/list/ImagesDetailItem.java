/*
 * Builds the bindable images section of a detail screen. The heading goes into title, and each
 * stored path becomes a CardModel inside a ListItem adapter that is set once here.
 */
package app.list;

import android.app.Activity;

import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.Map;

import preview.CardModel;

/**
 * Images section of a detail screen: a heading and one thumbnail per stored image path.
 */
public final class ImagesDetailItem implements app.base.ListItem {
    public final Activity activity;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<ListItem> listItem = new ObservableField<>();

    public ImagesDetailItem(Activity activity, String title, Map<Integer, String> images) {
        this.activity = activity;
        this.title.set(title);
        ArrayList<app.base.ListItem> cards = new ArrayList<>();
        // Only the map's values are used, in the map's iteration order. An empty map yields an
        // adapter with no cards.
        for (String path : images.values()) {
            cards.add(new CardModel(activity, path));
        }
        listItem.set(new ListItem(cards));
    }
}

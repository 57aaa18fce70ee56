/*
 * Holds the bindable state of one colour swatch in a list: its hex string, a type number, whether
 * it is selected and visible, and the listener it reports to.
 */
package app.colors;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.base.ListItem;

public final class ColorItem implements ListItem
{
    public final ObservableField<String> colorHex = new ObservableField<>("");
    public final ObservableField<Integer> colorType = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean();
    public final ObservableBoolean visible = new ObservableBoolean();
    public final SelectionListener listener;

    public ColorItem(String hex, boolean selected, int type, SelectionListener listener)
    {
        // A null or empty hex falls back to a fixed default hex, so colorHex is never empty after
        // construction.
        if (TextUtils.isEmpty(hex))
        {
            this.colorHex.set("#616161");
        }
        else
        {
            this.colorHex.set(hex);
        }
        this.colorType.set(type);
        this.selected.set(selected);
        this.listener = listener;

        this.visible.set(true);
    }
}

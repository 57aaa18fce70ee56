/*
 * List item holding a title and a subtitle as observable strings, both set once in the constructor
 * and changeable later through the fields.
 */
package app.forms;

import androidx.databinding.ObservableField;

import app.base.ListItem;

public final class LabelValue implements ListItem {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();

    public LabelValue(String title, String subtitle) {
        this.title.set(title);
        this.subtitle.set(subtitle);
    }
}

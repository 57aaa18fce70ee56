/*
 * List item with no fields, so every instance is alike and only its class distinguishes it.
 */
package app.forms;

import androidx.databinding.ObservableField;

import app.base.ListItem;

public final class ManageProjectViewModel implements ListItem {

    public ManageProjectViewModel() {
        new ObservableField<String>().set("myProject - Manage Project");
    }
}

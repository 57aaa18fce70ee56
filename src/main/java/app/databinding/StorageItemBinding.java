/*
 * Binds a card's title and subtitle texts to a BackupItemViewModel's observable title and subtitle
 * fields, and makes its icon open a popup menu for that item. setVariable stores the model and
 * field sets reach onFieldChange; both set bits in mDirtyFlags before a rebind. executeBindings
 * clears the bits and refreshes only the views their masks cover. The icon's listener builds a
 * PopupMenu from R.menu.backup_menu, anchored at the clicked view, and hands item clicks to a
 * BackupItemMenuListener for the same model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.card.MaterialCardView;

import ui.BackupItemViewModel;

public final class StorageItemBinding extends TitleImageBinding {


    /**
     * Places the view with id storageImage at binding index 4; the other views are found by tag.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Icon listener. It is created on the first bind with a non-null model and reused afterwards,
     * with only its model swapped.
     */
    public BackupMenuClickListener clickHandler;

    /**
     * Bits: 0x1 title value changed, 0x2 subtitle value changed, 0x4 model replaced, 0x8 full
     * invalidate. The constructor's invalidateAll replaces the -1 start with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.storageImage, 4);
    }

    public StorageItemBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root card, 1 the subtitle, 2 the title, 3 the icon, and 4
        // storageImage found by id.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private StorageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2, 3 and 1 follow TitleImageBinding's parameter order of titleText, icon,
        // subtitle.
        super(bindingComponent, root, (CustomTextView) bindings[2], (CustomImageView) bindings[3], (CustomTextView) bindings[1]);
        final CustomImageView storageImage = (CustomImageView) bindings[4];
        this.titleText.setTag(null);
        final MaterialCardView parentLayout = (MaterialCardView) bindings[0];
        parentLayout.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is model.title and slot 1 is model.subtitle, matching the updateRegistration
        // calls.
        switch (localFieldId) {
            case 0:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField.set sends; anything else is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(ObservableField<String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change flagged during this pass is kept
        // for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        java.lang.String modelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        ui.BackupItemViewModel model = mModel;
        BackupMenuClickListener menuClickListener = null;

        // 0xf catches any bit; the three inner masks decide which reads happen.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers title changed, model replaced or full invalidate. Example: after
            // subtitle.set(...) only 0x2 is set, and 0x2 & 0xd is zero, so the title is neither
            // reread nor reset.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Observes the current title field in slot 0; null drops the earlier observer.
                updateRegistration(0, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            // 0xe covers subtitle changed, model replaced or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                }
                // Observes the current subtitle field in slot 1, or drops it when there is no
                // model.
                updateRegistration(1, modelSubtitle);


                if (modelSubtitle != null) {
                    // read model.subtitle.get()
                    modelSubtitleGet = modelSubtitle.get();
                }
            }

            // 0xc covers model replaced or full invalidate. A title or subtitle change alone
            // leaves the icon listener untouched.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // With a null model the listener stays null and the icon loses its click
                    // handler.
                    menuClickListener = (clickHandler == null) ? (clickHandler = new BackupMenuClickListener()) : clickHandler;
                    menuClickListener.model = model;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.icon.setOnClickListener(menuClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, modelSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitleGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone hits all three masks, so the first pass binds every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled. Its 0x4 bit makes the next pass reread both texts and
        // rebind the icon listener for the new model.
        if (3 == variableId) {
            mModel = (BackupItemViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public static class BackupMenuClickListener implements android.view.View.OnClickListener {
        public ui.BackupItemViewModel model;

        @Override
        public void onClick(android.view.View arg0) {
            ui.BackupItemViewModel model = this.model;
            // The menu anchors to the clicked icon and uses the model's activity as its context.
            PopupMenu menu = new PopupMenu(model.activity, arg0);
            menu.getMenuInflater().inflate(R.menu.backup_menu, menu.getMenu());
            // A new menu and menu listener are built on each click, each tied to this listener's
            // current model.
            menu.setOnMenuItemClickListener(new ui.BackupItemMenuListener(model));
            menu.show();
        }
    }
}

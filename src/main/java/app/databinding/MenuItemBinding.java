/*
 * Binds one navigation drawer row to its icon, title and click handling. A drawer row view model
 * supplies an observable data object (icon resource, title, item id) and an observable visible
 * flag. setVariable, onFieldChange and invalidateAll mark bits in dirtyFlags and request a rebind,
 * and executeBindings applies only the view updates those bits select. A click listener on the
 * whole row schedules a delayed drawer callback, then opens the screen or action matching the
 * row's item id.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.DelayedCallbackTask;
import app.home.DrawerCallback;
import app.home.DrawerItemData;
import app.home.DrawerItemRow;

import com.lanvevan.myproject.project.category.CategoryActivity;
import com.lanvevan.myproject.project.client.ClientActivity;
import com.lanvevan.myproject.setting.SettingActivity;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import java.util.Objects;

public final class MenuItemBinding extends ImageBinding {
    public MenuItemClickListener itemClickListener;
    /**
     * Bit values: 0x1 data changed, 0x2 visible changed, 0x4 new view model, 0x8 full
     * invalidation; always accessed under synchronized(this).
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final CustomTextView titleText;

    public MenuItemBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, 
                root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private MenuItemBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 1 is the icon view passed to the base class, slot 0 the row layout and slot 2 the
        // title; tags are cleared once mapBindings has used them to find the views.
        super(bindingComponent, root, (CustomImageView) bindings[1]);
        this.image.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleText = (CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        boolean changed = false;
        // Local field 0 is the data observable and 1 the visible flag, matching the ids used with
        // updateRegistration in executeBindings; only fieldId 0 marks a bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableBoolean viewModelVisible = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField viewModelData = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }


    @Override
    public final boolean setVariable(final int variable, @Nullable final Object variableValue) {
        boolean variableSet = true;
        if (3 == variable) {
            mViewModel = (DrawerItemRow) variableValue;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DrawerItemRow viewModel = this.mViewModel;
        int viewModelDataIconRes;
        int imageVisibility;
        MenuItemClickListener itemClickListener;
        String viewModelDataTitle;
        // Mask 0xd (data) is hit by 0x1, 0x4 and 0x8, mask 0xe (visibility) by 0x2, 0x4 and 0x8,
        // and 0xc (listener) only by a new view model or an invalidation. For example, a visible
        // toggle alone (0x2) updates just the icon visibility.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<DrawerItemData> viewModelData = (viewModel != null) ? viewModel.data : null;
                updateRegistration(0, viewModelData);
                DrawerItemData viewModelDataGet = (viewModelData != null) ? viewModelData.get() : null;
                // A missing data object leaves icon resource 0 and a null title, so the title is
                // cleared and setImageResource(0) shows no image.
                if (viewModelDataGet != null) {
                    viewModelDataIconRes = viewModelDataGet.iconRes;
                    viewModelDataTitle = viewModelDataGet.title;
                } else {
                    viewModelDataIconRes = 0;
                    viewModelDataTitle = null;
                }
            } else {
                viewModelDataIconRes = 0;
                viewModelDataTitle = null;
            }
            long visibleFlags = dirtyFlags & 0xeL;
            if (visibleFlags != 0) {
                ObservableBoolean viewModelVisible = (viewModel != null) ? viewModel.visible : null;
                updateRegistration(1, viewModelVisible);
                boolean viewModelVisibleGet = (viewModelVisible != null) ? viewModelVisible.get() : false;
                if (visibleFlags != 0) {
                    dirtyFlags |= viewModelVisibleGet ? 32L : 16L;
                }
                // The visible flag drives only the icon: true makes it VISIBLE, while false or a
                // missing flag makes it GONE.
                imageVisibility = viewModelVisibleGet ? View.VISIBLE : View.GONE;
            } else {
                imageVisibility = 0;
            }
            // The listener is created once and re-pointed at the current row, so the layout keeps
            // one listener across rebinds; a null view model gives a null listener, which removes
            // click handling.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                itemClickListener = this.itemClickListener;
                if (itemClickListener == null) {
                    itemClickListener = new MenuItemClickListener();
                    this.itemClickListener = itemClickListener;
                }
                itemClickListener.value = viewModel;
            } else {
                itemClickListener = null;
            }
        } else {
            itemClickListener = null;
            imageVisibility = 0;
            viewModelDataTitle = null;
            viewModelDataIconRes = 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.image.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            AppCompatImageView imageView = this.image;
            Integer iconRes = viewModelDataIconRes;
            if (iconRes != null) {
                imageView.setImageResource(iconRes);
            }
            TextViewBindingAdapter.setText(this.titleText, viewModelDataTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.itemLayout.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Handles a tap for the row stored in value; it is attached only while that row is non-null.
     */
    public static final class MenuItemClickListener implements View.OnClickListener {
        public DrawerItemRow value;

        @Override
        public final void onClick(View arg0) {
            DrawerItemRow row = this.value;
            // The no-argument Handler binds to the calling thread's Looper, so this needs a thread
            // that has one, as the UI thread does for a click.
            Handler handler = new Handler();
            DrawerCallback callback = row.callback;
            // Throws NullPointerException before anything is scheduled if the row has no callback.
            Objects.requireNonNull(callback);
            // The drawer callback runs 800 ms later with argument 1, while the navigation below
            // starts immediately.
            handler.postDelayed(new DelayedCallbackTask(callback, 1), 800L);
            // Assumes the data observable holds a value; ids 1 to 4 each open a screen or action,
            // and any other id only gets the delayed callback.
            int itemId = row.data.get().itemId;
            Activity activity = row.activity;
            if (itemId != 1) {
                if (itemId != 2) {
                    if (itemId != 3) {
                        if (itemId == 4) {
                            // Opens the category screen for a result with request code 120,
                            // passing isItemClick as false.
                            Intent intent = new Intent(activity, CategoryActivity.class);
                            intent.putExtra("isItemClick", false);
                            activity.startActivityForResult(intent, 120);
                        }
                    } else {
                        // Opens a chooser for an email intent to a fixed mailto recipient, with a
                        // fixed subject and an empty body.
                        Intent intent = new Intent("android.intent.action.SENDTO",
                                Uri.fromParts("mailto", "support@app.example", null));
                        intent.putExtra("android.intent.extra.SUBJECT", "myProject Query");
                        intent.putExtra("android.intent.extra.TEXT", "");
                        activity.startActivity(Intent.createChooser(intent, "Send email"));
                    }
                } else {
                    activity.startActivity(new Intent(activity, SettingActivity.class));
                }
            } else {
                // Opens the client screen for a result with request code 122, also passing
                // isItemClick as false.
                Intent intent = new Intent(activity, ClientActivity.class);
                intent.putExtra("isItemClick", false);
                activity.startActivityForResult(intent, 122);
            }
        }
    }
}

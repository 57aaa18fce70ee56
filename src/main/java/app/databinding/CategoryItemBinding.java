/*
 * Binds one category row to a CategoryItem. The card shows the category name, its colour and a
 * one-star rating for favourites, and three click targets delete, edit or pick the category.
 * Setting the item, or a change to its observed category field, sets dirty bits. executeBindings
 * then reads the item, re-registers the category field in observable slot 0 and updates only the
 * views whose bits are set. Delete asks for confirmation, edit opens a category sheet for the same
 * id, and pick returns the category to the calling activity and closes it.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Category;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;

import app.dialog.ConfirmDialogBuilder;
import app.dialog.DialogParams;
import app.util.StatusBarHelper;
import app.util.UiHelper;
import category.AdapterPresenter;
import category.ui.CategoryItem;
import category.ui.DeleteCategoryAction;

public final class CategoryItemBinding extends HeaderItemBinding {
    /**
     * Listeners are cached per binding and re-pointed at the current item on each pass.
     * OnClickListenerImpl2 picks, OnClickListenerImpl1 edits and OnClickListenerImpl deletes.
     */
    public OnClickListenerImpl2 selectListener;
    public OnClickListenerImpl1 editListener;
    public OnClickListenerImpl deleteListener;
    /**
     * Bits: 1 means the item's category field changed, 2 means the item variable was replaced, and
     * 4 means a full rebind.
     */
    public long mDirtyFlags;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final RatingBar ratingBar;

    public CategoryItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed, so each of the five views is located by its binding tag alone.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private CategoryItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (CustomImageView) bindings[4], (CustomImageView) bindings[3], (CustomTextView) bindings[1],
                bindingComponent);
        this.mDirtyFlags = -1L;
        this.categoryText.setTag(null);
        this.txtDelete.setTag(null);
        this.txtIcon.setTag(null);
        MaterialCardView card = (MaterialCardView) bindings[0];
        this.card = card;
        this.card.setTag(null);
        RatingBar ratingBar = (RatingBar) bindings[2];
        this.ratingBar = ratingBar;
        this.ratingBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 4; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return this.mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.item = (CategoryItem) variable;
            // Bit 2 marks a new item. The same pass re-reads the item's category field, so the old
            // field's registration is replaced too.
            synchronized(this) { this.mDirtyFlags |= 2; }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the item's category ObservableField, registered in executeBindings. Other
            // slots report no change.
            case 0: return onChangeItemCategory((ObservableField<Category>) object, fieldId);
            default: return false;
        }
    }

    private boolean onChangeItemCategory(ObservableField<Category> itemCategory, int fieldId) {
        // ObservableField signals a whole-value change with field id 0. Returning true tells
        // ViewDataBinding to schedule a rebind, which then sees bit 1.
        if (fieldId == 0) {
            synchronized(this) { this.mDirtyFlags |= 1; }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryItem item = this.item;
        // Mask 7 catches any change. For example, a new category value alone gives flags 1. That
        // refreshes the text, colour and rating, but because mask 6 is clear it leaves the click
        // listeners as they are.
        long itemDirtyFlags = dirtyFlags & 7;
        String itemCategoryCategory = null;
        OnClickListenerImpl2 itemSelectListener;
        OnClickListenerImpl1 itemEditListener;
        OnClickListenerImpl itemDeleteListener;
        int itemCategoryFavoriteRating;
        int ratingBarVisibility;
        int itemCategoryColor;

        if (itemDirtyFlags != 0) {
            // Listeners depend only on the item itself, so they are rebuilt for bit 2 or 4. They
            // stay null when the item is null, which removes old handlers.
            if ((dirtyFlags & 6) != 0 && item != null) {
                itemSelectListener = this.selectListener;
                if (itemSelectListener == null) {
                    itemSelectListener = new OnClickListenerImpl2();
                    this.selectListener = itemSelectListener;
                }
                itemSelectListener.value = item;
                itemEditListener = this.editListener;
                if (itemEditListener == null) {
                    itemEditListener = new OnClickListenerImpl1();
                    this.editListener = itemEditListener;
                }
                itemEditListener.value = item;
                itemDeleteListener = this.deleteListener;
                if (itemDeleteListener == null) {
                    itemDeleteListener = new OnClickListenerImpl();
                    this.deleteListener = itemDeleteListener;
                }
                itemDeleteListener.value = item;
            } else {
                itemSelectListener = null;
                itemEditListener = null;
                itemDeleteListener = null;
            }
            ObservableField<Category> itemCategory1 = null;
            if (item != null) {
                // read item.category
                itemCategory1 = item.category;
            }
            // Runs on every pass so slot 0 follows the current item's field. With no item it is
            // given null, which drops the earlier registration.
            this.updateRegistration(0, itemCategory1);

            Category itemCategory = null;
            if (itemCategory1 != null) {
                // read item.category.get()
                itemCategory = itemCategory1.get();
            }

            String itemCategoryColorOne = null;
            int itemCategoryFavorite = 0;
            if (itemCategory != null) {
                // read item.category.get().colorOne
                itemCategoryColorOne = itemCategory.getColorOne();
                // read item.category.get().category
                itemCategoryCategory = itemCategory.getCategory();
                // read item.category.get().favorite
                itemCategoryFavorite = itemCategory.getFavorite();
            }
            // With no category the colour string is null, and the parse helper decides the
            // fallback colour.
            itemCategoryColor = StatusBarHelper.parseColorOrDefault(itemCategoryColorOne);
            // a favourite category (favorite == 2) shows a visible one-star rating
            itemCategoryFavoriteRating = itemCategoryFavorite == 2 ? 1 : 0;
            if (itemCategoryFavoriteRating != 0) {
                dirtyFlags |= 16 | 64;
            } else {
                dirtyFlags |= 8 | 32;
            }
            // Any favourite value other than 2, or no category at all, gives rating 0 and GONE, so
            // the bar then takes no space in the card.
            ratingBarVisibility = itemCategoryFavoriteRating != 0 ? View.VISIBLE : View.GONE;
        } else {
            // Nothing to bind here. These defaults are never applied, because the view updates
            // below test the same masks.
            itemSelectListener = null;
            itemEditListener = null;
            itemDeleteListener = null;
            itemCategoryFavoriteRating = 0;
            ratingBarVisibility = 0;
            itemCategoryColor = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, itemCategoryCategory);
            this.card.setCardBackgroundColor(itemCategoryColor);
            RatingBarBindingAdapter.setRating(this.ratingBar, itemCategoryFavoriteRating);
            this.ratingBar.setVisibility(ratingBarVisibility);
        }
        if ((dirtyFlags & 6) != 0) {
            this.txtDelete.setOnClickListener(itemDeleteListener);
            this.txtIcon.setOnClickListener(itemEditListener);
            this.card.setOnClickListener(itemSelectListener);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements View.OnClickListener {
        public CategoryItem value;

        @Override
        public void onClick(View arg0) {
            CategoryItem item = this.value;
            // Builds a confirmation dialog through its params object. Pressing the positive button
            // runs DeleteCategoryAction for this item.
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
            DialogParams params = builder.params;
            params.iconRes = R.drawable.ic_delete;
            params.title = "Delete";
            params.message = "Do you really want to delete this category?";
            params.positiveText = "Delete";
            params.positiveListener = new DeleteCategoryAction(item);
            builder.show(item.activity);
        }
    }
    public static final class OnClickListenerImpl1 implements View.OnClickListener {
        public CategoryItem value;

        @Override
        public void onClick(View arg0) {
            CategoryItem item = this.value;
            // Reads the field's current value at click time. A row whose category is null does
            // nothing.
            Category category = item.category.get();
            if (category != null) {
                Activity activity = item.activity;
                int categoryId = category.getCategoryId();
                // Inflates the add-category layout as its own binding and shows it in a bottom
                // sheet. The presenter receives the activity, the sheet's recycler, the category
                // id and the dialog itself.
                AddCategoryBaseBinding binding = (AddCategoryBaseBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(activity), R.layout.add_category_dialog, null, false);
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                dialog.setContentView(binding.getRoot());
                UiHelper.setSheetBackground(dialog);
                binding.setViewModel(new AdapterPresenter(activity, binding.recyclerView, true, categoryId, dialog));
                UiHelper.startDrawableAnimation(binding.saveButton.getIcon());
                dialog.show();
            }
        }
    }
    public static final class OnClickListenerImpl2 implements View.OnClickListener {
        public CategoryItem value;

        @Override
        public void onClick(View arg0) {
            CategoryItem item = this.value;
            // Picking works only for selectable rows with a loaded category. The result carries
            // the category's name, colour and id with result code 120, then the activity finishes
            // so its caller receives them.
            if (item.selectable) {
                Category category = item.category.get();
                if (category != null) {
                    Intent intent = new Intent();
                    intent.putExtra("categoryName", category.getCategory());
                    intent.putExtra("colorCode", category.getColorOne());
                    intent.putExtra("categoryId", category.getCategoryId());
                    Activity activity = item.activity;
                    activity.setResult(120, intent);
                    activity.finish();
                }
            }
        }
    }
}

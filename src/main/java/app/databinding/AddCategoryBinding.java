/*
 * Binds the add/edit category dialog layout to an AdapterPresenter. It covers the name field and
 * its error text, the checkbox's checked and color state, and the dismiss and save buttons. The
 * name is bound both ways: categoryName fills the edit text, and typing writes back through the
 * inverse listener. Each observable is registered under a local id, and a change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and touches
 * only the views they cover. Save checks the name, builds a Category from the name, the first
 * selected color and the favorite flag, and hands it to a background task before dismissing the
 * dialog.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.Category;
import com.lanvevan.sharedcode.widgets.CustomCheckBox;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ListItem;
import app.binding.BindingAdapters;
import category.AdapterPresenter;
import category.CategoryTypeState;
import category.SaveCategoryTask;
import category.UpdateCategoryTask;
import app.colors.ColorItem;

public final class AddCategoryBinding extends AddCategoryBaseBinding  {

    /**
     * Maps the one view with no binding expression, the RecyclerView, to slot 6 of the seven-slot
     * array that mapBindings fills; slots 0 to 5 come from the layout's tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.recyclerView, 6);
    }

    /**
     * Both click listeners are created on the first pass that has a non-null view model and are
     * reused afterwards; later passes only repoint their value field.
     */
    public DismissClickListener dismissClickListener;
    public SaveCategoryClickListener saveCategoryClickListener;
    // Writes the edited text back into viewModel.categoryName
    public final InverseBindingListener categoryNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs from the text watcher installed in executeBindings; a null view model or a null
            // categoryName field drops the edit. Setting the field fires onFieldChange with local
            // id 2, which marks 0x4 and rebinds, so setText then receives the text the view
            // already shows.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            AdapterPresenter viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.categoryName
                ObservableField<String> viewModelCategoryName = viewModel.categoryName;
                if (viewModelCategoryName != null) {
                    viewModelCategoryName.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flags: 0x1 errorMessage, 0x2 checked, 0x4 categoryName, 0x8 viewModel, 0x10 all
    public long mDirtyFlags = -1L;
    /**
     * The base binding is not handed this edit text, so it is held here for setText and the text
     * watcher.
     */
    @NonNull
    public final CustomEditText mboundView3;

    public AddCategoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }

    private AddCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order matters: 2 is the name layout, 1 the dismiss image, 5 the save button, 4 the
        // checkbox and 6 the recycler view, in the order the base constructor takes them.
        super(bindingComponent, root, ((TextInputLayout) bindings[2]), ((CustomImageView) bindings[1]), ((MaterialButton) bindings[5]), ((CustomCheckBox) bindings[4]), ((RecyclerView) bindings[6]));
        // Clears the tags that mapBindings used to locate these views, now that they are found.
        nameLayout.setTag(null);
        dismissButton.setTag(null);
        saveButton.setTag(null);
        checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView3 = (CustomEditText) bindings[3];
        mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the 0x10 all-bit, so the first executeBindings writes every
        // view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any set bit, including the all-bit,
        // means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the view model's variable id; any other id returns false, so the caller knows the
        // value was not taken.
        if (3 == variableId) {
            setViewModel((AdapterPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AdapterPresenter ViewModel) {
        // Marks 0x8, which every view-model-dependent mask in executeBindings includes, then
        // notifies property 3 and schedules executeBindings instead of running it now.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the flags. 0x10 is part of every mask in
                // executeBindings, so all views are redone, and it is the only bit that reinstalls
                // the text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 is errorMessage, 1 is
        // checked and 2 is categoryName; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryName, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField sends on set. Any other id is
        // ignored and returns false, so no rebind is requested; the two handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // updating sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AdapterPresenter viewModel = mViewModel;
        // viewModel.errorMessage.get()
        String viewModelErrorMessageGet;
        DismissClickListener viewModelDismissListener;
        // viewModel.colorState
        CategoryTypeState viewModelColorState;
        SaveCategoryClickListener viewModelSaveListener;
        // viewModel.categoryName.get()
        String viewModelCategoryNameGet;
        // viewModel.checked.get()
        boolean viewModelCheckedGet;

        // 0x1f is every known bit. When none is set, all locals take their defaults and no view is
        // touched, since every later mask needs at least one bit.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is errorMessage, viewModel and all. A null view model or a null field passes a
            // null error text on to setErrorText.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelErrorMessage;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                } else {
                    viewModelErrorMessage = null;
                }
                // Moves local id 0's registration to the current field, or to none when it is
                // null, so changes on a replaced view model's field no longer arrive here.
                updateRegistration(0, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                } else {
                    viewModelErrorMessageGet = null;
                }
            } else {
                viewModelErrorMessageGet = null;
            }
            // 0x18 is viewModel or all. Both listeners and colorState are taken only when the view
            // model is non-null; otherwise the buttons get null listeners.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelDismissListener = dismissClickListener;
                if (viewModelDismissListener == null) {
                    viewModelDismissListener = new DismissClickListener();
                    dismissClickListener = viewModelDismissListener;
                }
                viewModelDismissListener.value = viewModel;
                // read viewModel.colorState
                viewModelColorState = viewModel.colorState;
                viewModelSaveListener = saveCategoryClickListener;
                if (viewModelSaveListener == null) {
                    viewModelSaveListener = new SaveCategoryClickListener();
                    saveCategoryClickListener = viewModelSaveListener;
                }
                viewModelSaveListener.value = viewModel;
            } else {
                viewModelDismissListener = null;
                viewModelColorState = null;
                viewModelSaveListener = null;
            }
            // 0x1a is checked, viewModel and all; a missing view model or field leaves the
            // checkbox unchecked.
            long checkedDirtyFlags = dirtyFlags & 0x1aL;
            if (checkedDirtyFlags != 0) {
                ObservableBoolean viewModelChecked;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                } else {
                    viewModelChecked = null;
                }
                updateRegistration(1, viewModelChecked);

                if (viewModelChecked != null) {
                    // read viewModel.checked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                } else {
                    viewModelCheckedGet = false;
                }
                if (checkedDirtyFlags != 0) {
                    dirtyFlags |= viewModelCheckedGet ? 0x40L : 0x20L;
                }
            } else {
                viewModelCheckedGet = false;
            }
            // 0x1c is categoryName, viewModel and all. For example, typing sets only 0x4, so this
            // block and the setText below run while the error and listener blocks are skipped.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> viewModelCategoryName;
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.categoryName;
                } else {
                    viewModelCategoryName = null;
                }
                updateRegistration(2, viewModelCategoryName);

                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.get()
                    viewModelCategoryNameGet = viewModelCategoryName.get();
                } else {
                    viewModelCategoryNameGet = null;
                }
            } else {
                viewModelCategoryNameGet = null;
            }
        } else {
            viewModelCategoryNameGet = null;
            viewModelErrorMessageGet = null;
            viewModelCheckedGet = false;
            viewModelDismissListener = null;
            viewModelColorState = null;
            viewModelSaveListener = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setErrorText(this.nameLayout, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Set together with the color state whenever the view model changes; null listeners
            // from a null view model remove click handling.
            this.dismissButton.setOnClickListener(viewModelDismissListener);
            this.saveButton.setOnClickListener(viewModelSaveListener);
            BindingAdapters.setColorState(this.checkBox, viewModelColorState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, (viewModelCheckedGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCategoryNameGet);
        }
        // Only the all-bit reaches this, so the inverse-binding watcher is installed from
        // invalidateAll and not on each text change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, categoryNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static final class SaveCategoryClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings to the current view model before the listener is attached.
         * onClick expects it, and its categoryName, errorMessage, typeState and dialog, to be
         * non-null.
         */
        public AdapterPresenter value;

        @Override
        public final void onClick(View v) {
            AdapterPresenter viewModel = value;
            ObservableField<String> categoryName = viewModel.categoryName;
            // TextUtils.isEmpty treats both null and empty text as errors; whitespace-only text
            // passes.
            boolean mHasError = TextUtils.isEmpty(categoryName.get());

            if (mHasError) {
                // On error the dialog stays open and nothing is saved; the text reaches the name
                // layout through the errorMessage binding.
                viewModel.errorMessage.set("Please enter valid Category name");
            }

            if (!mHasError) {
                Category category = new Category();
                category.setCategory(categoryName.get());
                // the first selected color decides the category color
                for (ListItem listItem : viewModel.typeState.items) {
                    // Items that are not colors are skipped; if no color is selected, the category
                    // keeps its default color fields.
                    if (listItem instanceof ColorItem) {
                        ColorItem colorItem = (ColorItem) listItem;
                        if (colorItem.selected.get()) {
                            category.setColorOne(colorItem.colorHex.get());
                            category.setColorType(colorItem.colorType.get());
                            break;
                        }
                    }
                }
                category.setFavorite(viewModel.favorite);
                category.setColorTwo("");
                // In edit mode the existing id is copied so the update task targets that category;
                // otherwise a new category is saved. Either task runs on a fresh thread, and the
                // dialog is dismissed right away without waiting for it.
                if (viewModel.editMode) {
                    category.setCategoryId(viewModel.categoryId);
                    Thread newThread = new Thread(new UpdateCategoryTask(viewModel, category));
                    newThread.start();
                } else {
                    Thread newThread = new Thread(new SaveCategoryTask(viewModel, category));
                    newThread.start();
                }
                viewModel.dialog.dismiss();
            }
        }
    }

    public static final class DismissClickListener implements android.view.View.OnClickListener{
        public AdapterPresenter value;

        @Override
        public final void onClick(android.view.View arg0) {
            // Closes the dialog without touching the entered name or the error text.
            this.value.dialog.dismiss();
        }
    }
}

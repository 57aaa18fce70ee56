/*
 * Connects a form-state object with eight observable fields, and a form controller, to the views
 * of this layout in both directions. Each field has its own dirty bit and registration slot.
 * Setting either variable, or the full-rebind bit, forces fields or listeners to be redone.
 * executeBindings reads the bits once, re-reads and re-registers the fields whose bits are set,
 * repoints the reused click listeners when a variable changed, and then pushes the values into the
 * views. Typed text flows back through three inverse listeners into the form state, while the
 * nested listeners send clicks to the controller or open date pickers.
 */
package databinding;

import app.databinding.HomeFragmentBinding;

import android.app.DatePickerDialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.binding.BindingAdapters;
import app.binding.ImageLoader;
import app.util.UiHelper;
import app.module.form.ModuleFormController;
import app.module.form.ProjectFormState;

/**
 * Binds the add/edit module form: name, nameError, budget and description; the dates show as
 * startDateText and endDateText, and the signature as hasImage, imageBitmap and imagePath.
 */
public final class ProjectListFragment extends HomeFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views looked up by id rather than by a binding expression take slots 12 to 15.
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.recyclerTop, 13);
        sViewsWithIds.put(R.id.recyclerBottom, 14);
        sViewsWithIds.put(R.id.recyclerList, 15);
    }

    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final CustomEditText nameEdit;
    @NonNull
    public final CustomTextView startDateText;
    @NonNull
    public final CustomTextView endDateText;
    @NonNull
    public final CustomEditText budgetEdit;
    @NonNull
    public final MaterialButton teamButton;
    @NonNull
    public final MaterialButton imageButton;
    @NonNull
    public final CustomImageView signatureImage;
    @NonNull
    public final CustomEditText descriptionEdit;

    /**
     * These are created lazily in executeBindings and then kept. Each stays null until a
     * controller, or a form for the date listeners, is first bound.
     */
    public SaveClickListener saveClickListener;
    public StartDateClickListener startDateClickListener;
    public EndDateClickListener endDateClickListener;
    public TeamClickListener teamClickListener;
    public ImageClickListener imageClickListener;
    public SignatureClickListener signatureClickListener;

    // Write the edited texts back into the form state.
    public final InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current form is read when the text changes, so text typed after a form swap goes
            // to the new form; with no form the edit is dropped.
            ProjectFormState form = mDetailState;
            if (form != null) {
                // Setting the field notifies slot 0, which sets bit 0x1. The next pass then pushes
                // the text back into the edit, and the binding adapter skips that when the text is
                // unchanged.
                form.name.set(TextViewBindingAdapter.getTextString(nameEdit));
            }
        }
    };
    public final InverseBindingListener budgetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ProjectFormState form = mDetailState;
            if (form != null) {
                form.budget.set(TextViewBindingAdapter.getTextString(budgetEdit));
            }
        }
    };
    public final InverseBindingListener descriptionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ProjectFormState form = mDetailState;
            if (form != null) {
                form.description.set(TextViewBindingAdapter.getTextString(descriptionEdit));
            }
        }
    };

    // dirty flags: 0x1 name, 0x2 nameError, 0x4 budget, 0x8 description, 0x10 startDateText,
    // 0x20 endDateText, 0x40 imageBitmap, 0x80 hasImage, 0x100 viewModel, 0x200 detailState,
    // 0x400 all
    public long mDirtyFlags = -1L;

    public ProjectListFragment(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 slots: 0 is the root, 1 to 11 are views bound by position, and 12 to 15 are views
        // found through the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ProjectListFragment(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views it declares: the top recycler, the action button in slot
        // 11, the bottom recycler, the summary card in slot 8, the list recycler and the toolbar.
        super(bindingComponent, root,
                (RecyclerView) bindings[13],
                (MaterialButton) bindings[11],
                (RecyclerView) bindings[14],
                (CardView) bindings[8],
                (RecyclerView) bindings[15],
                (MaterialToolbar) bindings[12]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.nameLayout = (TextInputLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameEdit = (CustomEditText) bindings[2];
        this.nameEdit.setTag(null);
        this.startDateText = (CustomTextView) bindings[3];
        this.startDateText.setTag(null);
        this.endDateText = (CustomTextView) bindings[4];
        this.endDateText.setTag(null);
        this.budgetEdit = (CustomEditText) bindings[5];
        this.budgetEdit.setTag(null);
        this.teamButton = (MaterialButton) bindings[6];
        this.teamButton.setTag(null);
        this.imageButton = (MaterialButton) bindings[7];
        this.imageButton.setTag(null);
        // summaryCard and actionButton were assigned by the superclass constructor, so their tags
        // are cleared through those fields.
        this.summaryCard.setTag(null);
        this.signatureImage = (CustomImageView) bindings[9];
        this.signatureImage.setTag(null);
        this.descriptionEdit = (CustomEditText) bindings[10];
        this.descriptionEdit.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // 0x400 is part of every mask in executeBindings, so the first pass fills every view, sets
        // all listeners and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 3 is the controller and 2 is the form state; any other id is refused with
        // false.
        if (3 == variableId) {
            setViewModel((ModuleFormController) variable);
        } else if (2 == variableId) {
            setDetailState((ProjectFormState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ModuleFormController viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 appears only in the 0x500 mask, so a new controller redoes the four
            // controller-driven click listeners and none of the field reads.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDetailState(@Nullable ProjectFormState detailState) {
        this.mDetailState = detailState;
        synchronized (this) {
            // 0x200 is in every field mask and in the date-listener mask, so a new form re-reads
            // and re-registers all eight fields and repoints both date listeners.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 7 are the registered form fields; only a change of the whole field
        // (fieldId 0) marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 7) {
            synchronized (this) {
                // Slot n maps to bit 1 << n; for example, a change in slot 5, endDateText, sets
                // 0x20 and redraws only the end date.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes made during this pass set
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        ModuleFormController controller = mViewModel;
        ProjectFormState form = mDetailState;
        String name = null;
        String nameError = null;
        String budget = null;
        String description = null;
        String startDate = null;
        String endDate = null;
        Bitmap signature = null;
        boolean hasSignature = false;

        // Each mask is the field's own bit plus 0x200 and 0x400. For example, name uses 0x601 =
        // 0x400 | 0x200 | 0x1, so a change to description (0x8) leaves name unread and its view
        // untouched.
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableField<String> field = form != null ? form.name : null;
            // Registering again for the same slot drops the watch on a previous form's field, or
            // drops all watching when form is null.
            updateRegistration(0, field);
            name = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableField<String> field = form != null ? form.nameError : null;
            updateRegistration(1, field);
            nameError = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableField<String> field = form != null ? form.budget : null;
            updateRegistration(2, field);
            budget = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<String> field = form != null ? form.description : null;
            updateRegistration(3, field);
            description = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ObservableField<String> field = form != null ? form.startDateText : null;
            updateRegistration(4, field);
            startDate = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableField<String> field = form != null ? form.endDateText : null;
            updateRegistration(5, field);
            endDate = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableField<Bitmap> field = form != null ? form.imageBitmap : null;
            updateRegistration(6, field);
            signature = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableBoolean field = form != null ? form.hasImage : null;
            updateRegistration(7, field);
            // A missing form or field counts as no signature, which hides the image below.
            hasSignature = field != null && field.get();
        }

        // The listener objects are created once and reused; only their target is swapped. A null
        // model clears the listeners.
        if ((dirtyFlags & 0x500L) != 0) {
            // Mask 0x500 is the controller bit plus full rebind, so a form change alone never
            // reaches this block.
            SaveClickListener save = null;
            TeamClickListener teamClick = null;
            ImageClickListener imageClick = null;
            SignatureClickListener signatureClick = null;
            if (controller != null) {
                save = saveClickListener == null ? (saveClickListener = new SaveClickListener()) : saveClickListener;
                save.value = controller;
                teamClick = teamClickListener == null ? (teamClickListener = new TeamClickListener()) : teamClickListener;
                teamClick.value = controller;
                imageClick = imageClickListener == null ? (imageClickListener = new ImageClickListener()) : imageClickListener;
                imageClick.value = controller;
                signatureClick = signatureClickListener == null ? (signatureClickListener = new SignatureClickListener()) : signatureClickListener;
                signatureClick.value = controller;
            }
            // The summary card, not the image itself, opens the signature screen.
            this.actionButton.setOnClickListener(save);
            this.teamButton.setOnClickListener(teamClick);
            this.imageButton.setOnClickListener(imageClick);
            this.summaryCard.setOnClickListener(signatureClick);
        }
        // The date listeners hold the form rather than the controller, so they follow the form bit
        // 0x200 and the full-rebind bit.
        if ((dirtyFlags & 0x600L) != 0) {
            StartDateClickListener startClick = null;
            EndDateClickListener endClick = null;
            if (form != null) {
                startClick = startDateClickListener == null ? (startDateClickListener = new StartDateClickListener()) : startDateClickListener;
                startClick.value = form;
                endClick = endDateClickListener == null ? (endDateClickListener = new EndDateClickListener()) : endDateClickListener;
                endClick.value = form;
            }
            this.startDateText.setOnClickListener(startClick);
            this.endDateText.setOnClickListener(endClick);
        }

        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, name);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            BindingAdapters.setErrorText(this.nameLayout, nameError);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.budgetEdit, budget);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionEdit, description);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.startDateText, startDate);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.endDateText, endDate);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ImageLoader.load(this.signatureImage, signature);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // GONE rather than INVISIBLE, so the image takes no space while there is no signature.
            this.signatureImage.setVisibility(hasSignature ? View.VISIBLE : View.GONE);
        }
        // The text watchers are attached once, on the full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            // Only the inverse listener is given, so each edit writes the text back into the form;
            // the three null hooks add no other callbacks.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.budgetEdit, null, null, null, budgetAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionAttrChanged);
        }
    }

    // Listener Stub Implementations

    /**
     * Saves the module, unless its name is empty: then the name field shows the error.
     */
    public static final class SaveClickListener implements View.OnClickListener {
        public ModuleFormController value;

        @Override
        public void onClick(View view) {
            // value is set before this listener is attached, and the form is read from the
            // controller at click time rather than from this binding.
            ModuleFormController controller = value;
            ProjectFormState form = controller.form;
            // An empty or null name stops the save and sets nameError; through slot 1 that message
            // reaches nameLayout on the next pass.
            if (TextUtils.isEmpty(form.name.get())) {
                form.nameError.set("Please enter valid module name");
            } else {
                // The save task is an inner class of the controller, so it is created against this
                // controller instance and runs on the shared executor. The progress indicator
                // returned by UiHelper is passed to it.
                BackgroundExecutor.executor.submit(controller.new SaveModuleTask(UiHelper.showProgress(controller.activity)));
            }
        }
    }

    public static final class StartDateClickListener implements View.OnClickListener {
        public ProjectFormState value;

        @Override
        public void onClick(View view) {
            ProjectFormState form = value;
            // The picker opens on the form's stored start year, month and day; the month is
            // zero-based, as DatePickerDialog expects. The picked date goes to
            // form.startDateListener.
            new DatePickerDialog(form.activity, form.startDateListener, form.startYear, form.startMonth, form.startDay).show();
        }
    }

    public static final class EndDateClickListener implements View.OnClickListener {
        public ProjectFormState value;

        @Override
        public void onClick(View view) {
            ProjectFormState form = value;
            // This mirrors the start-date picker, using the end fields and form.endDateListener.
            new DatePickerDialog(form.activity, form.endDateListener, form.endYear, form.endMonth, form.endDay).show();
        }
    }

    /**
     * A module's team is picked from its project's team (from 7); the pick comes back under 121.
     */
    public static final class TeamClickListener implements View.OnClickListener {
        public ModuleFormController value;

        @Override
        public void onClick(View view) {
            // Both the project id and the module id are passed along with the request code.
            Navigator.openSelectStaff(value.activity, value.projectId, value.moduleId, 7);
        }
    }

    public static final class ImageClickListener implements View.OnClickListener {
        public ModuleFormController value;

        @Override
        public void onClick(View view) {
            // The image choices come from a static helper on AddProjectBinding that takes only the
            // activity.
            AddProjectBinding.showImageOptions(value.activity);
        }
    }

    public static final class SignatureClickListener implements View.OnClickListener {
        public ModuleFormController value;

        @Override
        public void onClick(View view) {
            // Only the controller's activity is needed to open the signature screen.
            Navigator.openSignature(value.activity);
        }
    }
}

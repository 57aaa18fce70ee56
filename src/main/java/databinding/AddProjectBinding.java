/*
 * Keeps the project form's views in step with a ProjectFormState and routes its clicks to a
 * ProjectPresenter. Setters and field changes set bits in mDirtyFlags and ask for a rebind;
 * executeBindings then takes and clears the bits, re-reads and re-registers each marked form
 * field, and writes only the marked views. Every field's mask also holds the form bit 0x800 and
 * the full bit 0x1000, so replacing the form or a full refresh rewrites all of them. Three text
 * watchers write the typed name, budget and description back into the form, while dates, picks and
 * images come back through listeners that open other screens or dialogs.
 */
package databinding;

import app.databinding.DetailListBinding;
import app.databinding.TwoLayoutsBinding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.category.CategoryActivity;
import com.lanvevan.myproject.project.client.ClientActivity;
import com.lanvevan.sharedcode.widgets.CustomEditText;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.action.BackgroundExecutor;
import app.action.Navigator;
import app.binding.BindingAdapters;
import app.binding.ImageLoader;
import app.project.ui.ProjectFormState;
import app.project.ui.ProjectPresenter;
import app.task.NoOpListener;
import app.util.UiHelper;
import camera.crop.PickerSheetHolder;

/**
 * Binds the add/edit project form: name, dates, budget, category, client, team, images, signature,
 * colour and description of a ProjectFormState, and the form's buttons to the ProjectPresenter.
 */
public final class AddProjectBinding extends DetailListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views looked up by id rather than by a binding expression take slots 14 to 17.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.imageRecyclerView, 15);
        sViewsWithIds.put(R.id.teamRecyclerView, 16);
        sViewsWithIds.put(R.id.contentLayout, 17);
    }

    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final CustomEditText nameEdit;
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
     * Each click listener is created on the first rebind that has its model and then kept; later
     * rebinds only swap its value.
     */
    public SaveClickListener saveClickListener;
    public StartDateClickListener startDateClickListener;
    public EndDateClickListener endDateClickListener;
    public CategoryClickListener categoryClickListener;
    public ClientClickListener clientClickListener;
    public TeamClickListener teamClickListener;
    public ImageClickListener imageClickListener;
    public SignatureClickListener signatureClickListener;

    // Write the edited texts back into the form state.
    public final InverseBindingListener nameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The form is read when the text changes, so edits go to whichever form is set then;
            // with none set, the text is dropped.
            ProjectFormState form = detailModel;
            if (form != null) {
                form.name.set(TextViewBindingAdapter.getTextString(nameEdit));
            }
        }
    };
    public final InverseBindingListener budgetAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back for the budget, kept as the typed text in form.budget.
            ProjectFormState form = detailModel;
            if (form != null) {
                form.budget.set(TextViewBindingAdapter.getTextString(budgetEdit));
            }
        }
    };
    public final InverseBindingListener descriptionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ProjectFormState form = detailModel;
            if (form != null) {
                form.description.set(TextViewBindingAdapter.getTextString(descriptionEdit));
            }
        }
    };

    // dirty flags: 0x1 name, 0x2 nameError, 0x4 startDate, 0x8 endDate, 0x10 budget, 0x20 category,
    // 0x40 client, 0x80 signatureBitmap, 0x100 hasSignature, 0x200 description, 0x400 listModel,
    // 0x800 detailModel, 0x1000 all
    public long mDirtyFlags = -1L;

    public AddProjectBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns 18 views: tagged views at slots 0 to 13 and the four id lookups at
        // 14 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private AddProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives ten of the views; in executeBindings its titleText and emptyText
        // hold the start and end dates, footerText the category, summaryText the client,
        // actionButton the save button and searchCard the signature card.
        super(bindingComponent, root,
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (RecyclerView) bindings[15],
                (MaterialButton) bindings[13],
                (RecyclerView) bindings[16],
                (CardView) bindings[10],
                (RecyclerView) bindings[17],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[7],
                (MaterialToolbar) bindings[14]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Each view's binding tag is cleared once it has been found.
        this.nameLayout = (TextInputLayout) bindings[1];
        this.nameLayout.setTag(null);
        this.nameEdit = (CustomEditText) bindings[2];
        this.nameEdit.setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        this.budgetEdit = (CustomEditText) bindings[5];
        this.budgetEdit.setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        this.teamButton = (MaterialButton) bindings[8];
        this.teamButton.setTag(null);
        this.imageButton = (MaterialButton) bindings[9];
        this.imageButton.setTag(null);
        ((View) bindings[10]).setTag(null);
        this.signatureImage = (CustomImageView) bindings[11];
        this.signatureImage.setTag(null);
        this.descriptionEdit = (CustomEditText) bindings[12];
        this.descriptionEdit.setTag(null);
        ((View) bindings[13]).setTag(null);
        // The root is tied to this binding, then invalidateAll asks for the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1000 replaces any pending bits; none is lost, because every mask tested
            // in executeBindings includes 0x1000.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and onFieldChange write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the presenter and 2 the form state; any other id returns false without
        // changing anything.
        if (3 == variableId) {
            setListModel((ProjectPresenter) variable);
        } else if (2 == variableId) {
            setDetailModel((ProjectFormState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListModel(@Nullable ProjectPresenter listModel) {
        // The presenter bit 0x400 appears only in the listener mask 0x1400, so replacing the
        // presenter repoints the six presenter listeners and re-reads no field.
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setDetailModel(@Nullable ProjectFormState detailModel) {
        // 0x800 is in every field mask and in the date-listener mask 0x1800, so a new form
        // re-reads and re-registers all ten fields and repoints both date listeners.
        this.detailModel = detailModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 9 are the registered form fields; only a change of the whole field
        // (fieldId 0) marks its bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 9) {
            synchronized (this) {
                // Example: a change in category, registered at local id 5, sets 1L << 5, which is
                // 0x20, matched later by the mask 0x1820.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change during the bind sets new
        // bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once so one pass never mixes an old and a new model.
        ProjectPresenter presenter = listModel;
        ProjectFormState form = detailModel;
        // These defaults reach a view only where its mask matched, and each such mask also ran the
        // read that replaced them.
        String name = null;
        String nameError = null;
        String startDate = null;
        String endDate = null;
        String budget = null;
        String category = null;
        String client = null;
        Bitmap signature = null;
        boolean hasSignature = false;
        String description = null;

        // Mask 0x1801 is the full bit 0x1000, the form bit 0x800 and the name bit 0x1; the later
        // masks follow the same pattern with their own bit.
        if ((dirtyFlags & 0x1801L) != 0) {
            ObservableField<String> field = form != null ? form.name : null;
            // updateRegistration ties local id 0 to the current name field, or drops it when null,
            // so later changes to that field reach onFieldChange as id 0.
            updateRegistration(0, field);
            name = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            ObservableField<String> field = form != null ? form.nameError : null;
            updateRegistration(1, field);
            nameError = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ObservableField<String> field = form != null ? form.startDate : null;
            updateRegistration(2, field);
            startDate = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ObservableField<String> field = form != null ? form.endDate : null;
            updateRegistration(3, field);
            endDate = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            ObservableField<String> field = form != null ? form.budget : null;
            updateRegistration(4, field);
            budget = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ObservableField<String> field = form != null ? form.category : null;
            updateRegistration(5, field);
            category = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            ObservableField<String> field = form != null ? form.client : null;
            updateRegistration(6, field);
            client = field != null ? field.get() : null;
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ObservableField<Bitmap> field = form != null ? form.signatureBitmap : null;
            updateRegistration(7, field);
            signature = field != null ? field.get() : null;
        }
        // Example: 0x1900 is 0x1000 | 0x800 | 0x100, the hasSignature bit; a null form or field
        // reads as false, which hides the signature image.
        if ((dirtyFlags & 0x1900L) != 0) {
            ObservableBoolean field = form != null ? form.hasSignature : null;
            updateRegistration(8, field);
            hasSignature = field != null && field.get();
        }
        // 0x1a00 is 0x1000 | 0x800 | 0x200, the description bit.
        if ((dirtyFlags & 0x1a00L) != 0) {
            ObservableField<String> field = form != null ? form.description : null;
            updateRegistration(9, field);
            description = field != null ? field.get() : null;
        }

        // The listener objects are created once and reused; only their target is swapped. A null
        // model clears the listeners.
        if ((dirtyFlags & 0x1400L) != 0) {
            SaveClickListener save = null;
            CategoryClickListener categoryClick = null;
            ClientClickListener clientClick = null;
            TeamClickListener teamClick = null;
            ImageClickListener imageClick = null;
            SignatureClickListener signatureClick = null;
            // Each listener is built on first use and its value repointed to the current
            // presenter.
            if (presenter != null) {
                save = saveClickListener == null ? (saveClickListener = new SaveClickListener()) : saveClickListener;
                save.value = presenter;
                categoryClick = categoryClickListener == null ? (categoryClickListener = new CategoryClickListener()) : categoryClickListener;
                categoryClick.value = presenter;
                clientClick = clientClickListener == null ? (clientClickListener = new ClientClickListener()) : clientClickListener;
                clientClick.value = presenter;
                teamClick = teamClickListener == null ? (teamClickListener = new TeamClickListener()) : teamClickListener;
                teamClick.value = presenter;
                imageClick = imageClickListener == null ? (imageClickListener = new ImageClickListener()) : imageClickListener;
                imageClick.value = presenter;
                signatureClick = signatureClickListener == null ? (signatureClickListener = new SignatureClickListener()) : signatureClickListener;
                signatureClick.value = presenter;
            }
            // With no presenter these calls pass null and remove the click handlers.
            this.actionButton.setOnClickListener(save);
            ((View) this.footerText).setOnClickListener(categoryClick);
            ((View) this.summaryText).setOnClickListener(clientClick);
            this.teamButton.setOnClickListener(teamClick);
            this.imageButton.setOnClickListener(imageClick);
            this.searchCard.setOnClickListener(signatureClick);
        }
        // The date listeners depend only on the form, so the form bit or a full refresh repoints
        // them.
        if ((dirtyFlags & 0x1800L) != 0) {
            StartDateClickListener startClick = null;
            EndDateClickListener endClick = null;
            if (form != null) {
                startClick = startDateClickListener == null ? (startDateClickListener = new StartDateClickListener()) : startDateClickListener;
                startClick.value = form;
                endClick = endDateClickListener == null ? (endDateClickListener = new EndDateClickListener()) : endDateClickListener;
                endClick.value = form;
            }
            // Tapping the start or end date text opens its picker.
            this.titleText.setOnClickListener(startClick);
            this.emptyText.setOnClickListener(endClick);
        }

        // Views are written only after all reads, and only where the same mask matched, so
        // unmarked views keep their current content.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, name);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            BindingAdapters.setErrorText(this.nameLayout, nameError);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, startDate);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, endDate);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.budgetEdit, budget);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The category and client texts are display only: no watcher in this binding writes
            // them back.
            TextViewBindingAdapter.setText(this.footerText, category);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, client);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ImageLoader.load(this.signatureImage, signature);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The signature image is hidden unless hasSignature is true.
            this.signatureImage.setVisibility(hasSignature ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionEdit, description);
        }
        // The text watchers are attached once, on the full refresh.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only the name, budget and description fields get watchers, attached on the full
            // refresh; the date, category and client texts are not written back by this binding.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.budgetEdit, null, null, null, budgetAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionAttrChanged);
        }
    }

    // Listener Stub Implementations

    /**
     * Saves the project, unless its name is empty: then the name field shows the error.
     */
    public static final class SaveClickListener implements View.OnClickListener {
        /**
         * value is non-null whenever this listener is attached, since executeBindings attaches it
         * only with a presenter.
         */
        public ProjectPresenter value;

        @Override
        public void onClick(View view) {
            ProjectPresenter presenter = value;
            ProjectFormState form = presenter.formState;
            // A null or empty name sets nameError, which shows on nameLayout through bit 0x2, and
            // saves nothing; any non-empty name goes ahead.
            if (TextUtils.isEmpty(form.name.get())) {
                form.nameError.set("Please enter valid project name");
            } else {
                // UiHelper.showProgress is called first and its result is handed to the
                // ProjectSaveTask queued on the background executor.
                BackgroundExecutor.executor.submit(presenter.new ProjectSaveTask(UiHelper.showProgress(presenter.activity)));
            }
        }
    }

    public static final class StartDateClickListener implements View.OnClickListener {
        /**
         * Set to the current form by executeBindings, which attaches this listener only when a
         * form is set.
         */
        public ProjectFormState value;

        @Override
        public void onClick(View view) {
            ProjectFormState form = value;
            // The picker opens on the stored start date; its month is zero-based like the form's.
            new DatePickerDialog(form.activity, form.startDateListener, form.startYear, form.startMonth, form.startDay).show();
        }
    }

    public static final class EndDateClickListener implements View.OnClickListener {
        public ProjectFormState value;

        @Override
        public void onClick(View view) {
            ProjectFormState form = value;
            // The end-date picker opens on the stored end year, month and day and reports through
            // endDateListener.
            new DatePickerDialog(form.activity, form.endDateListener, form.endYear, form.endMonth, form.endDay).show();
        }
    }

    /**
     * Opens the category list for picking; the pick comes back under 120.
     */
    public static final class CategoryClickListener implements View.OnClickListener {
        public ProjectPresenter value;

        @Override
        public void onClick(View view) {
            Activity activity = value.activity;
            Intent intent = new Intent(activity, CategoryActivity.class);
            // Both pick screens are started with isItemClick set to true.
            intent.putExtra("isItemClick", true);
            // The pick arrives in the activity's onActivityResult under request code 120.
            activity.startActivityForResult(intent, 120);
        }
    }

    /**
     * Opens the client list for picking; the pick comes back under 122.
     */
    public static final class ClientClickListener implements View.OnClickListener {
        public ProjectPresenter value;

        @Override
        public void onClick(View view) {
            Activity activity = value.activity;
            Intent intent = new Intent(activity, ClientActivity.class);
            intent.putExtra("isItemClick", true);
            // The pick arrives in the activity's onActivityResult under request code 122.
            activity.startActivityForResult(intent, 122);
        }
    }

    /**
     * A project's team is picked from all staff of the company (from 6); the pick comes back
     * under 121.
     */
    public static final class TeamClickListener implements View.OnClickListener {
        public ProjectPresenter value;

        @Override
        public void onClick(View view) {
            Navigator.openSelectStaff(value.activity, value.projectId, -1, 6);
        }
    }

    /**
     * Offers the gallery (114) or the camera (115) in a bottom sheet.
     */
    public static final class ImageClickListener implements View.OnClickListener {
        public ProjectPresenter value;

        @Override
        public void onClick(View view) {
            // The presenter is used here only for its activity.
            showImageOptions(value.activity);
        }
    }

    public static final class SignatureClickListener implements View.OnClickListener {
        public ProjectPresenter value;

        @Override
        public void onClick(View view) {
            // Opens the signature screen from the presenter's activity.
            Navigator.openSignature(value.activity);
        }
    }

    /**
     * Shows the image source sheet of the project, module and task forms.
     */
    public static void showImageOptions(Activity activity) {
        // The sheet layout is inflated with no parent and not attached, since the bottom sheet
        // takes it as its content view.
        TwoLayoutsBinding sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.image_option_dialog, null, false);
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(sheetBinding.getRoot());
        UiHelper.setSheetBackground(sheet);
        sheetBinding.setViewModel(new PickerSheetHolder(activity, new NoOpListener(), R.layout.image_option_dialog, sheet));
        // The sheet is shown only after its content, background and view model are set.
        sheet.show();
    }
}

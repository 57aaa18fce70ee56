/*
 * Binds one module row to a ModuleItemViewModel, turning its observable fields into text, colours,
 * list data and a click listener. Setting the view model, or any change to an observed field, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings later takes those bits out under the
 * lock and refreshes only the views whose mask matches. Each pass re-registers the fields it
 * reads, so change callbacks follow whichever view model is current. Clicking the project card
 * opens the task screen for the row's project and module through one reused TaskOpenListener.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.task.TaskActivity;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.binding.BindingAdapters;
import app.report.ProjectDetailViewTypes;
import app.util.StatusBarHelper;
import modules.ModuleItemViewModel;

public final class ModuleItemBindingImpl extends ModuleItemBinding  {

    /**
     * Views that have ids but no bound expressions. mapBindings places them at slots 11 to 15 of
     * its 16-entry array, after the bound views at 0 to 10, and this class never writes to them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline30, 11);
        sViewsWithIds.put(R.id.topBarrier, 12);
        sViewsWithIds.put(R.id.centerLayout, 13);
        sViewsWithIds.put(R.id.emptyView, 14);
        sViewsWithIds.put(R.id.guideline30Image, 15);
    }

    /**
     * Created on the first bind that has a view model and kept afterwards, so the card keeps one
     * listener object across rebinds.
     */
    public TaskOpenListener taskOpenListener;
    @NonNull
    public final com.google.android.material.card.MaterialCardView projectCard;
    @NonNull
    public final android.view.View colorViewOne;
    @NonNull
    public final com.google.android.material.card.MaterialCardView moduleCard;
    @NonNull
    public final android.view.View colorViewTwo;
    /**
     * Pending-update bits, read and written only inside synchronized(this). The -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ModuleItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings scans root once; 16 is the array size, covering slots 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * The cast order must match the superclass constructor's parameters; slots 6, 7, 10, 4, 2, 3
     * and 5 must hold those views in that order.
     */
    private ModuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[7],
                (RecyclerView) bindings[10],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[2],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[5]);
        // Clears the layout tags that mapBindings used to find each view; after this the views are
        // reached only through fields.
        this.taskCountView.setTag(null);
        this.bugCountView.setTag(null);
        this.fileTypesList.setTag(null);
        this.projectCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.projectCard.setTag(null);
        this.colorViewOne = (android.view.View) bindings[1];
        this.colorViewOne.setTag(null);
        this.moduleCard = (com.google.android.material.card.MaterialCardView) bindings[8];
        this.moduleCard.setTag(null);
        this.colorViewTwo = (android.view.View) bindings[9];
        this.colorViewTwo.setTag(null);
        this.moduleNameView.setTag(null);
        this.daysLeftView.setTag(null);
        this.daysLeftViewLabel.setTag(null);
        this.dateRangeView.setTag(null);
        // Associates this binding with root so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x80 alone passes every mask in executeBindings, because
            // each mask includes 0xc0 or is 0xff, so every view is refreshed.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidation, variable set or field change until executeBindings
            // resets the bits to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted. Any other id returns false, so the caller can see
        // the value was not applied.
        if (3 == variableId) {
            this.mViewModel = (ModuleItemViewModel) variable;
            synchronized(this) {
                // Bit 0x40 passes every field mask, since each includes 0xc0. A new view model
                // therefore re-reads all fields and moves their registrations.
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument updateRegistration received for that field in
        // executeBindings, so this switch must stay in step with it. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDaysLabel((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBugCountText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelModule((ObservableField<com.lanvevan.myproject.room.entity.Module>) object, fieldId);
            case 3 :
                return onChangeViewModelDaysRemaining((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelTaskCountText((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageGallery((ObservableField<app.report.ProjectDetailViewTypes>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDaysLabel(ObservableField<java.lang.String> ViewModelDaysLabel, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Returning true
        // makes the library schedule a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBugCountText(ObservableField<java.lang.String> ViewModelBugCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModule(ObservableField<com.lanvevan.myproject.room.entity.Module> ViewModelModule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDaysRemaining(ObservableField<java.lang.Integer> ViewModelDaysRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskCountText(ObservableField<java.lang.String> ViewModelTaskCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageGallery(ObservableField<app.report.ProjectDetailViewTypes> ViewModelImageGallery, int fieldId) {
        // Same pattern as the other handlers; bit 0x20 means only the file types list is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the bits under the lock means changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every step of this pass uses the same view model even if setVariable runs
        // meanwhile.
        ModuleItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDaysLabelJavaLangString = null;
        java.lang.String viewModelBugCountTextJavaLangString = null;
        java.lang.String viewModelModuleModuleName = null;
        int moduleCardViewColorAndroidColorBlack = 0;
        java.lang.String viewModelModuleStartDateViewModelModuleEndDate = null;
        java.lang.String viewModelDaysRemainingJavaLangString = null;
        java.lang.String viewModelTaskCountTextJavaLangString = null;
        ProjectDetailViewTypes viewModelImageGallery2 = null;
        TaskOpenListener viewModelTaskOpenListener = null;

        // 0xff covers every bit. Each inner test ORs 0xc0 (a new view model or full invalidation)
        // with one field's bit, so a change to one field re-reads only that field. For example,
        // 0xc1 guards the days label.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.daysLabel
                ObservableField<java.lang.String> viewModelDaysLabel1 = (viewModel != null) ? viewModel.daysLabel : null;
                // Re-registering on every read moves the change callback to the current field
                // object. A null field drops the earlier registration for slot 0; the later
                // updateRegistration calls work the same way.
                updateRegistration(0, viewModelDaysLabel1);
                // read viewModel.daysLabel.get()
                viewModelDaysLabelJavaLangString = (viewModelDaysLabel1 != null)
                    ? viewModelDaysLabel1.get()
                    : (java.lang.String)null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.bugCountText
                ObservableField<java.lang.String> viewModelBugCountText1 = (viewModel != null) ? viewModel.bugCountText : null;
                updateRegistration(1, viewModelBugCountText1);
                // read viewModel.bugCountText.get()
                viewModelBugCountTextJavaLangString = (viewModelBugCountText1 != null)
                    ? viewModelBugCountText1.get()
                    : (java.lang.String)null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.module
                ObservableField<com.lanvevan.myproject.room.entity.Module> viewModelModule1 = (viewModel != null) ? viewModel.module : null;
                updateRegistration(2, viewModelModule1);
                // read viewModel.module.get()
                com.lanvevan.myproject.room.entity.Module viewModelModule = (viewModelModule1 != null)
                    ? viewModelModule1.get()
                    : (com.lanvevan.myproject.room.entity.Module)null;
                // These stay null when the module is null. parseColorOrDefault then receives null,
                // and the range text becomes "null to null" because concatenation turns each null
                // into the word null. With dates A and B it reads "A to B".
                java.lang.String viewModelModuleColorOne = null;
                java.lang.String viewModelModuleStartDate = null;
                java.lang.String viewModelModuleEndDate = null;
                if(viewModelModule != null) {
                    // read viewModel.module.colorOne
                    viewModelModuleColorOne = viewModelModule.getColorOne();
                    // read viewModel.module.moduleName
                    viewModelModuleModuleName = viewModelModule.getModuleName();
                    // read viewModel.module.startDate
                    viewModelModuleStartDate = viewModelModule.getStartDate();
                    // read viewModel.module.endDate
                    viewModelModuleEndDate = viewModelModule.getEndDate();
                }
                // read StatusBarHelper.parseColorOrDefault(viewModel.module.colorOne)
                moduleCardViewColorAndroidColorBlack = StatusBarHelper.parseColorOrDefault(viewModelModuleColorOne);
                // read viewModel.module.startDate + (" to ") + viewModel.module.endDate
                viewModelModuleStartDateViewModelModuleEndDate = viewModelModuleStartDate + " to " + viewModelModuleEndDate;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read viewModel.daysRemaining
                ObservableField<java.lang.Integer> viewModelDaysRemaining1 = (viewModel != null) ? viewModel.daysRemaining : null;
                // The value goes through String.valueOf, so 12 becomes "12", and a missing field
                // or value becomes "null".
                updateRegistration(3, viewModelDaysRemaining1);
                // read ("" + viewModel.daysRemaining.get())
                viewModelDaysRemainingJavaLangString = "" + String.valueOf(viewModelDaysRemaining1 != null ? viewModelDaysRemaining1.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read viewModel.taskCountText
                ObservableField<java.lang.String> viewModelTaskCountText1 = (viewModel != null) ? viewModel.taskCountText : null;
                updateRegistration(4, viewModelTaskCountText1);
                // read viewModel.taskCountText.get()
                viewModelTaskCountTextJavaLangString = (viewModelTaskCountText1 != null)
                    ? viewModelTaskCountText1.get()
                    : (java.lang.String)null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read viewModel.imageGallery
                ObservableField<ProjectDetailViewTypes> viewModelImageGallery1 = (viewModel != null) ? viewModel.imageGallery : null;
                updateRegistration(5, viewModelImageGallery1);
                // read viewModel.imageGallery.get()
                viewModelImageGallery2 = (viewModelImageGallery1 != null)
                    ? viewModelImageGallery1.get()
                    : (app.report.ProjectDetailViewTypes)null;
            }
            // Needs both a dirty view-model bit and a non-null view model. Otherwise the listener
            // local stays null and the card's click listener is cleared further down.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // reuse the click listener, pointing it at the current view model
                viewModelTaskOpenListener = this.taskOpenListener;
                if (viewModelTaskOpenListener == null) {
                    viewModelTaskOpenListener = new TaskOpenListener();
                    this.taskOpenListener = viewModelTaskOpenListener;
                }
                // The listener keeps no copy of the data; onClick reads project and module from
                // this view model at tap time.
                viewModelTaskOpenListener.value = viewModel;
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so a view whose value was not re-read keeps its current content.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bugCountView, viewModelBugCountTextJavaLangString);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Passes the gallery value, which may be null, to the list through
            // BindingAdapters.setItemData.
            BindingAdapters.setItemData(this.fileTypesList, viewModelImageGallery2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.projectCard.setOnClickListener(viewModelTaskOpenListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorViewOne, androidx.databinding.adapters.Converters.convertColorToDrawable(moduleCardViewColorAndroidColorBlack));
            // One parsed colour paints both colour strips and the card outline.
            this.moduleCard.setStrokeColor(moduleCardViewColorAndroidColorBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.colorViewTwo, androidx.databinding.adapters.Converters.convertColorToDrawable(moduleCardViewColorAndroidColorBlack));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moduleNameView, viewModelModuleModuleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateRangeView, viewModelModuleStartDateViewModelModuleEndDate);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeftView, viewModelDaysRemainingJavaLangString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeftViewLabel, viewModelDaysLabelJavaLangString);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskCountView, viewModelTaskCountTextJavaLangString);
        }
    }

    /**
     * Click handler for the project card. value must be set before a click; executeBindings does
     * this whenever it installs the listener.
     */
    public static final class TaskOpenListener implements android.view.View.OnClickListener{
        public modules.ModuleItemViewModel value;

        @Override
        public final void onClick(android.view.View arg0) {
            modules.ModuleItemViewModel viewModel = this.value;
            // The project is read at click time and is never registered for changes, so updating
            // it does not trigger a rebind.
            Project project = viewModel.project.get();
            com.lanvevan.myproject.room.entity.Module module = viewModel.module.get();
            // The tap does nothing until both the project and the module are present.
            if (project != null && module != null) {
                int projectId = project.getProjectId();
                int moduleId = module.getModuleId();
                Context context = viewModel.activity;
                Intent intent = new Intent(context, TaskActivity.class);
                // The ids travel as int extras under these two keys, so a reader must use the same
                // key names and the int type.
                intent.putExtra("projectId", projectId);
                intent.putExtra("moduleId", moduleId);
                context.startActivity(intent);
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.daysLabel
        flag 1 (0x2L): viewModel.bugCountText
        flag 2 (0x4L): viewModel.module
        flag 3 (0x8L): viewModel.daysRemaining
        flag 4 (0x10L): viewModel.taskCountText
        flag 5 (0x20L): viewModel.imageGallery
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

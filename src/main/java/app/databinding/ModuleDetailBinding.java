/*
 * Binds a module detail screen to a ModuleViewModel. The action button takes its text from
 * nameField and its tint and stroke from the module's moduleOpenClose value, and the action, edit
 * and delete buttons get click listeners. Field changes set bits 0x1 (module) and 0x2 (name),
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings copies and clears those bits,
 * then reads only the affected fields and writes only the affected views. Clicks submit a sync
 * task, start AddModuleActivity for the current project and module, or show a delete confirmation.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.module.add.AddModuleActivity;
import com.lanvevan.myproject.room.entity.Module;
import com.lanvevan.myproject.room.entity.Project;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.DialogParams;
import app.moduledetail.ModuleDeleteCallback;
import app.moduledetail.ModuleViewModel;

/**
 * Extends ToolbarBinding, which receives the action button, recycler view and toolbar and holds
 * mViewModel; only the edit and delete buttons are declared here.
 */
public final class ModuleDetailBinding extends ToolbarBinding {
    /**
     * Listener caches that are created once a non-null view model is bound and then reused, with
     * only their value switched on later binds.
     */
    public SyncClickListener viewModelListenerPojoSyncClickAndroidViewViewOnClickListener;
    public EditClickListener viewModelListenerPojoEditClickAndroidViewViewOnClickListener;
    public DeleteClickListener viewModelListenerPojoDeleteClickAndroidViewViewOnClickListener;

    @NonNull
    public final MaterialButton deleteButton;

    @NonNull
    public final MaterialButton editButton;

    /**
     * Bits: 0x1 module field, 0x2 name field, 0x4 view model replaced, 0x8 full rebind. Bits 0x10
     * to 0x80 are set only on the local copy in executeBindings.
     */
    public long dirtyFlags = -1;

    public ModuleDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The bindings array has 7 slots: 0 root, 1 edit, 2 delete and 3 action button, with the
        // toolbar, recyclerView and bottomLayout ids from sViewsWithIds in 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
    }
    private ModuleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[3], (RecyclerView) bindings[5], (MaterialToolbar) bindings[4]);
        this.actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.editButton = (MaterialButton) bindings[1];
        this.editButton.setTag(null);
        this.deleteButton = (MaterialButton) bindings[2];
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask tested (0xd, 0xc, 0xe), so it forces every value to be
            // recomputed and every view to be rewritten.
            dirtyFlags = 8;
        }
        requestRebind();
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
    @SuppressWarnings({"unchecked", "RedundantCast"})
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled, and it goes through setViewModel so the dirty bit and the
        // notification are set in one place. Other ids return false.
        if (3 == variableId) {
            setViewModel((ModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ModuleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is in every mask, so a new view model re-registers both field observers,
            // recomputes the colors and text, and reattaches the listeners.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indices match the updateRegistration calls: 0 moduleField, 1 nameField. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModuleField((ObservableField<Module>) object, fieldId);
            case 1 :
                return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModuleField(ObservableField<Module> ModuleField, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, sets the bit;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameField(ObservableField<String> NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change that arrives during this pass sets
            // fresh bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelModuleFieldModuleOpenClose = 0;
        DeleteClickListener viewModelListenerDeleteClick = null;
        EditClickListener viewModelListenerPojoEditClick = null;
        SyncClickListener viewModelListenerCreateClick = null;
        Module viewModelModuleFieldGet = null;
        ModuleViewModel viewModel = this.mViewModel;
        java.lang.String viewModelNameFieldGet = null;
        int viewModelModuleFieldModuleOpenCloseViewColorRed700ViewModelModuleFieldModuleOpenCloseViewColorGreen700 = 0;
        ObservableField<String> viewModelNameField = null;
        int viewModelModuleFieldModuleOpenCloseViewColorRed400ViewModelModuleFieldModuleOpenCloseViewColorGreen400 = 0;
        boolean viewModelModuleFieldModuleOpenCloseInt2 = false;
        ObservableField<Module> viewModelModuleField = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Color block under 0xd. A null view model, field or module leaves moduleOpenClose at
            // 0, which takes the green branch. For example, 2 gives a red_400 tint and a red_700
            // stroke, and 1 gives green_400 and green_700.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moduleField
                        viewModelModuleField = viewModel.moduleField;
                    }
                    // Moves the index-0 observer to the current moduleField; passing null drops
                    // the previous registration.
                    updateRegistration(0, viewModelModuleField);


                    if (viewModelModuleField != null) {
                        // read viewModel.moduleField.get()
                        viewModelModuleFieldGet = viewModelModuleField.get();
                    }


                    if (viewModelModuleFieldGet != null) {
                        // read viewModel.moduleField.get().moduleOpenClose
                        viewModelModuleFieldModuleOpenClose = viewModelModuleFieldGet.getModuleOpenClose();
                    }


                    // read viewModel.moduleField.get().moduleOpenClose == 2
                    viewModelModuleFieldModuleOpenCloseInt2 = (viewModelModuleFieldModuleOpenClose) == (2);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelModuleFieldModuleOpenCloseInt2) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.moduleField.get().moduleOpenClose == 2 ? @color/red_400 : @color/green_400
                    viewModelModuleFieldModuleOpenCloseViewColorRed400ViewModelModuleFieldModuleOpenCloseViewColorGreen400 = ViewDataBinding.getColorFromResource(actionButton, viewModelModuleFieldModuleOpenCloseInt2 ? R.color.red_400 : R.color.green_400);
                    // read viewModel.moduleField.get().moduleOpenClose == 2 ? @color/red_700 : @color/green_700
                    viewModelModuleFieldModuleOpenCloseViewColorRed700ViewModelModuleFieldModuleOpenCloseViewColorGreen700 = ViewDataBinding.getColorFromResource(actionButton, viewModelModuleFieldModuleOpenCloseInt2 ? R.color.red_700 : R.color.green_700);
            }
            // Listeners are prepared only for a non-null view model. Otherwise the locals stay
            // null, and the later setOnClickListener calls remove the handlers from all three
            // buttons.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {

                    // click listeners bound to the current view model
                    viewModelListenerCreateClick = viewModelListenerPojoSyncClickAndroidViewViewOnClickListener;
                    if (viewModelListenerCreateClick == null) {
                        viewModelListenerCreateClick = new SyncClickListener();
                        viewModelListenerPojoSyncClickAndroidViewViewOnClickListener = viewModelListenerCreateClick;
                    }
                    // The cached listener may have served an earlier view model, so its value is
                    // updated before it is attached.
                    viewModelListenerCreateClick.value = viewModel;


                    viewModelListenerPojoEditClick = viewModelListenerPojoEditClickAndroidViewViewOnClickListener;
                    if (viewModelListenerPojoEditClick == null) {
                        viewModelListenerPojoEditClick = new EditClickListener();
                        viewModelListenerPojoEditClickAndroidViewViewOnClickListener = viewModelListenerPojoEditClick;
                    }
                    viewModelListenerPojoEditClick.value = viewModel;


                    viewModelListenerDeleteClick = viewModelListenerPojoDeleteClickAndroidViewViewOnClickListener;
                    if (viewModelListenerDeleteClick == null) {
                        viewModelListenerDeleteClick = new DeleteClickListener();
                        viewModelListenerPojoDeleteClickAndroidViewViewOnClickListener = viewModelListenerDeleteClick;
                    }
                    viewModelListenerDeleteClick.value = viewModel;
            }
            // Name text is re-read on a name change, a new view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelNameField = viewModel.nameField;
                    }
                    updateRegistration(1, viewModelNameField);


                    if (viewModelNameField != null) {
                        // read viewModel.nameField.get()
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A View's setBackgroundTintList needs API 21, so older devices get only the stroke
            // color. Both ternary arms hold the same color, which was already chosen from
            // moduleOpenClose.
            if (getBuildSdkInt() >= 21) {
                actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelModuleFieldModuleOpenClose == 2 ? viewModelModuleFieldModuleOpenCloseViewColorRed400ViewModelModuleFieldModuleOpenCloseViewColorGreen400 : viewModelModuleFieldModuleOpenCloseViewColorRed400ViewModelModuleFieldModuleOpenCloseViewColorGreen400));
            }
            this.actionButton.setStrokeColor(Converters.convertColorToColorStateList(viewModelModuleFieldModuleOpenCloseViewColorRed700ViewModelModuleFieldModuleOpenCloseViewColorGreen700));
        }
        // Listeners are reattached only when the view model is replaced or on a full rebind; field
        // changes never touch them.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(viewModelListenerCreateClick);
            this.editButton.setOnClickListener(viewModelListenerPojoEditClick);
            this.deleteButton.setOnClickListener(viewModelListenerDeleteClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelNameFieldGet);
        }
    }
    // Listener Stub Implementations
    public static final class SyncClickListener implements android.view.View.OnClickListener{
        public ModuleViewModel value;
        @Override
        public final void onClick(View arg0) {
            ModuleViewModel value = this.value;
            // Each click builds a new inner SyncTask for value and submits it to
            // BackgroundExecutor.executor without waiting.
            ModuleViewModel.SyncTask task = value.new SyncTask();
            BackgroundExecutor.executor.submit(task);
        }
    }
    public static final class EditClickListener implements android.view.View.OnClickListener{
        public ModuleViewModel value;
        @Override
        public final void onClick(View arg0) {
            ModuleViewModel value = this.value;
            // Project and module are read when the click happens. If either is null, the click
            // does nothing.
            Project project = value.projectField.get();
            Module module = value.moduleField.get();
            if (project != null && module != null) {
                int projectId = project.getProjectId();
                int moduleId = module.getModuleId();
                Context context = value.context;
                // The activity is started from the view model's context with extras projectId,
                // moduleId and from set to true.
                Intent intent = new Intent(context, AddModuleActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("moduleId", moduleId);
                intent.putExtra("from", true);
                context.startActivity(intent);
            }
        }
    }
    public static final class DeleteClickListener implements android.view.View.OnClickListener{
        public ModuleViewModel value;
        @Override
        public final void onClick(View arg0) {
            ModuleViewModel value = this.value;
            Project project = value.projectField.get();
            Module module = value.moduleField.get();
            if (project != null && module != null) {
                String moduleName = module.getModuleName();
                // confirmation dialog before the module is deleted
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
                // The builder's own params object is filled before show: the delete icon, the
                // module name as title, a fixed warning message, and a Delete button whose
                // listener is a ModuleDeleteCallback wrapping this view model.
                DialogParams params = builder.params;
                params.iconRes = R.drawable.ic_delete;
                params.title = moduleName;
                params.message = "If you delete this module you also lost task and bug for this module.\n\nDo you really want to delete this module?";
                params.positiveText = "Delete";
                params.positiveListener = new ModuleDeleteCallback(value);
                // This method itself removes nothing; it only shows the dialog using the view
                // model's context.
                builder.show(value.context);
            }
        }
    }
@Nullable
@SuppressWarnings("UnnecessaryLocalVariable")
public static final android.util.SparseIntArray sViewsWithIds;
static {
    // Views with ids but no binding expressions, placed in slots 4 to 6.
    final android.util.SparseIntArray views = new android.util.SparseIntArray();
    views.put(R.id.toolbar, 4);
    views.put(R.id.recyclerView, 5);
    views.put(R.id.bottomLayout, 6);
    sViewsWithIds = views;
}
}

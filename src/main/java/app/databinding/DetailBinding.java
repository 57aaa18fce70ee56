/*
 * Binds a project detail screen to a ProjectViewModel. The action button shows the title and turns
 * red or green depending on the project's open or closed state. Edit, delete and action buttons
 * get click listeners that open the edit screen, confirm deletion or submit a sync task. Field
 * observers and setViewModel only set dirty bits. executeBindings re-reads just the flagged
 * fields, then writes colors, listeners and text for the bits that are set. The three listeners
 * are cached and reused, with their viewModel swapped on each rebind.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.add.AddProjectActivity;
import com.lanvevan.myproject.room.entity.Project;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.action.BackgroundExecutor;
import app.dialog.ConfirmDialogBuilder;
import app.dialog.DialogParams;
import app.viewmodel.DeleteConfirmListener;
import app.viewmodel.ProjectViewModel;

public final class DetailBinding extends ToolbarListBinding  {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Untagged views found by id fill slots 4 to 6 of the view array; slots 0 to 3 come from
        // binding tags.
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.recyclerView, 5);
        viewsWithIds.put(R.id.bottomLayout, 6);
    }

    /**
     * Created lazily in executeBindings and reused afterwards; only their viewModel field is
     * reassigned.
     */
    public ActionClickListener actionListener;
    public EditClickListener editListener;
    public DeleteClickListener deleteListener;
    // bit 0: title, bit 1: project, bit 2: view model, bit 3: invalidate all
    public long dirtyFlags = -1L;
    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final MaterialButton deleteButton;

    public DetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingcomponent) {
        // 7 is the size of the view array: tagged slots 0 to 3 plus the three id-mapped slots.
        this(bindingcomponent, root, mapBindings(bindingcomponent, root, 7, null, viewsWithIds));
    }

    private DetailBinding(DataBindingComponent bindingcomponent, View root, Object[] bindings) {
        super(bindingcomponent, root,
            (MaterialButton) bindings[3],
            (RecyclerView) bindings[5],
            (MaterialToolbar) bindings[4]
        );
        LinearLayout bottomLayout = ((LinearLayout) bindings[6]);
        DetailBinding.this.actionButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.editButton = ((MaterialButton) bindings[1]);
        DetailBinding.this.editButton.setTag(null);
        this.deleteButton = ((MaterialButton) bindings[2]);
        DetailBinding.this.deleteButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 8 is bit 3, present in every mask of executeBindings, so a full invalidate
                // rewrites colors, listeners and text.
                this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
          // Routes through setViewModel so that both entry points set the same dirty bit.
          setViewModel(((ProjectViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 makes executeBindings rebuild the listeners and re-read both title and
            // project.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 observes title and slot 1 observes project, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelProject((ObservableField<Project>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProject(ObservableField<Project> field, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a whole-value change, and true requests a rebind; any other property id
            // is ignored.
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        DeleteClickListener deleteClick = null;
        int strokeColor = 0;
        ActionClickListener actionClick = null;
        EditClickListener editClick = null;
        int backgroundColor = 0;
        String title = null;
        boolean closed = false;
        synchronized(this) {
            // Snapshot and clear under the lock, so that changes arriving during this pass trigger
            // another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProjectViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is bits 2 and 3. With a null view model the listeners stay null and every
            // button's click handler is cleared below.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                actionClick = this.actionListener;
                if (actionClick == null) {
                    actionClick = new ActionClickListener();
                    this.actionListener = actionClick;
                }
                actionClick.viewModel = viewModel;
                editClick = this.editListener;
                if (editClick == null) {
                    editClick = new EditClickListener();
                    this.editListener = editClick;
                }
                editClick.viewModel = viewModel;
                deleteClick = this.deleteListener;
                if (deleteClick == null) {
                    deleteClick = new DeleteClickListener();
                    this.deleteListener = deleteClick;
                }
                deleteClick.viewModel = viewModel;
            }
            // 0xd is bits 0, 2 and 3: the title changed, the view model changed or all is invalid.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                this.updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            // 0xe is bits 1, 2 and 3: the project changed, the view model changed or all is
            // invalid.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Project> projectField = null;
                if (viewModel != null) {
                    projectField = viewModel.project;
                }
                this.updateRegistration(1, projectField);
                Project project = null;
                if (projectField != null) {
                    project = projectField.get();
                }
                // a project whose open/close state is 2 is shown in red
                closed = (project != null ? project.getProjectOpenClose() : 0) == 2;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (closed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: a state of 2 gives red_700 for the stroke and red_400 for the fill; any
                // other state gives green_700 and green_400.
                strokeColor = getColorFromResource(this.actionButton, closed ? R.color.red_700 : R.color.green_700);
                backgroundColor = getColorFromResource(this.actionButton, closed ? R.color.red_400 : R.color.green_400);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // setBackgroundTintList exists on View only from API 21, so older devices get just the
            // stroke color.
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
            }
            this.actionButton.setStrokeColor(Converters.convertColorToColorStateList(strokeColor));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.actionButton.setOnClickListener(actionClick);
            this.editButton.setOnClickListener(editClick);
            this.deleteButton.setOnClickListener(deleteClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The title is shown as the action button's label.
            TextViewBindingAdapter.setText(this.actionButton, title);
        }
    }

    /**
     * Asks for confirmation before deleting the current project.
     */
    public static final class DeleteClickListener implements android.view.View.OnClickListener {
        public ProjectViewModel viewModel;

        @Override
        public final void onClick(View view) {
            ProjectViewModel viewModel = this.viewModel;
            Project project = viewModel.project.get();
            // With no project loaded, the click does nothing.
            if (project != null) {
                String projectName = project.getProjectName();
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
                DialogParams params = builder.params;
                params.iconRes = R.drawable.ic_delete;
                params.title = projectName;
                params.message = "If you delete this project you also lost module, task and bug for this project." + "\n\nDo you really want to delete this project?";
                params.positiveText = "Delete";
                // Deletion itself runs only from DeleteConfirmListener when the user accepts.
                params.positiveListener = new DeleteConfirmListener(viewModel);
                builder.show(viewModel.activity);
            }
        }
    }

    /**
     * Opens AddProjectActivity for the current project.
     */
    public static final class EditClickListener implements android.view.View.OnClickListener {
        public ProjectViewModel viewModel;

        @Override
        public final void onClick(View view) {
            ProjectViewModel viewModel = this.viewModel;
            Project project = viewModel.project.get();
            if (project != null) {
                int projectId = project.getProjectId();
                Context context = viewModel.activity;
                Intent intent = new Intent(context, AddProjectActivity.class);
                // The id tells the form which project to load, and the from flag is passed as
                // true.
                intent.putExtra("projectId", projectId);
                intent.putExtra("from", true);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Queues the view model's SyncTask on the shared background executor.
     */
    public static final class ActionClickListener implements android.view.View.OnClickListener {
        public ProjectViewModel viewModel;

        @Override
        public final void onClick(View view) {
            ProjectViewModel viewModel = this.viewModel;
            BackgroundExecutor.executor.submit(
                viewModel.new SyncTask()
            );
        }
    }
}

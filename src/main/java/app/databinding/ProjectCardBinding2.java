/*
 * Binds a project list card to a ProjectItemViewModel. Seven observable fields supply the card
 * text, a nested item list and the project, whose color tints two bars and the card stroke, and a
 * tap opens ModuleActivity for that project. Each observable field owns the dirty bit 1 shifted by
 * its local id, 0x80 marks a new view model and 0x100 a full invalidation. executeBindings reads
 * and re-registers only the fields whose own bit or 0x180 is set, then writes only the views those
 * fields feed.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.report.ProjectDetailViewTypes;
import app.report.ProjectItemViewModel;
import app.util.StatusBarHelper;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.project.module.ModuleActivity;
import com.lanvevan.myproject.room.entity.Project;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public final class ProjectCardBinding2 extends ListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Cached click listener; a rebind updates its view model instead of replacing it.
     */
    public ProjectClickListener clickListener;
    /**
     * Pending work as bits: 0x1 unitLabel, 0x2 project, 0x4 bugCountText, 0x8 progressDays, 0x10
     * moduleCountText, 0x20 taskCountText, 0x40 images, 0x80 view model set, 0x100 everything;
     * accessed only under synchronized (this).
     */
    public long dirtyFlags;
    @NonNull
    public final MaterialCardView projectCard;
    @NonNull
    public final View colorBarOne;
    @NonNull
    public final View colorBarTwo;
    @NonNull
    public final CustomTextView statusText2;
    @NonNull
    public final MaterialCardView strokeCard;

    static {
        sViewsWithIds.put(R.id.guideline30, 12);
        sViewsWithIds.put(R.id.topBarrier, 13);
        sViewsWithIds.put(R.id.centerLayout, 14);
        sViewsWithIds.put(R.id.emptyView, 15);
        sViewsWithIds.put(R.id.guideline30Image, 16);
    }

    public ProjectCardBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ProjectCardBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Seven of the mapped views go to the ListBinding constructor, which holds the text and
        // list fields used below; the remaining bound views are kept in this class.
        super(bindingComponent, root, (CustomTextView) array[6], (CustomTextView) array[7], (RecyclerView) array[11],
                (CustomTextView) array[4], (CustomTextView) array[2], (CustomTextView) array[3],
                (CustomTextView) array[5]);
        // Marks everything dirty while wiring; invalidateAll below replaces it with 0x100.
        this.dirtyFlags = -1L;
        // The five untagged views are cast here and not kept.
        final LinearLayout linearLayout = (LinearLayout) array[14];
        final View view = (View) array[15];
        final Guideline guideline = (Guideline) array[12];
        final Guideline guideline2 = (Guideline) array[16];
        final Barrier barrier = (Barrier) array[13];
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        (this.projectCard = (MaterialCardView) array[0]).setTag((Object) null);
        (this.colorBarOne = (View) array[1]).setTag((Object) null);
        (this.colorBarTwo = (View) array[10]).setTag((Object) null);
        (this.statusText2 = (CustomTextView) array[8]).setTag((Object) null);
        (this.strokeCard = (MaterialCardView) array[9]).setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n = 0L;
        // Copies and clears the bits in one locked step, so changes arriving mid-pass set new bits
        // and cause another rebind.
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProjectItemViewModel viewModel = this.mViewModel;
        int colorValue = 0;
        String value2;
        String projectName;
        String dateRange;
        String value4;
        String value5;
        String value7;
        String value8;
        ProjectDetailViewTypes viewTypes;
        ProjectClickListener clickListener;
        // 0x1FF covers every bit; when none is set, all values stay null and the mask checks below
        // leave every view untouched.
        if ((0x1FFL & n) != 0x0L) {
            // Each block tests its own field bit together with 0x180, so a new view model or full
            // invalidation re-reads every field, while a single field change re-reads only that
            // field. Example: a taskCountText change sets 0x20, so only the 0x1A0 block runs and
            // only titleText is rewritten.
            if ((n & 0x181L) != 0x0L) {
                ObservableField<String> unitLabel = null;
                if (viewModel != null) {
                    unitLabel = viewModel.unitLabel;
                }
                // Registration under local id 0 routes changes of unitLabel to case 0 of
                // onFieldChange; passing null when there is no view model drops an old
                // registration.
                this.updateRegistration(0, unitLabel);
                value2 = (unitLabel != null) ? unitLabel.get() : null;
            } else {
                value2 = null;
            }
            if ((n & 0x182L) != 0x0L) {
                ObservableField<Project> project = null;
                if (viewModel != null) {
                    project = viewModel.project;
                }
                this.updateRegistration(1, project);
                final Project value = (project != null) ? project.get() : null;
                String startDate = null;
                String endDate = null;
                String colorOne = null;
                // Without a project, startDate, endDate and colorOne stay null.
                if (value != null) {
                    projectName = value.getProjectName();
                    startDate = value.getStartDate();
                    endDate = value.getEndDate();
                    colorOne = value.getColorOne();
                } else {
                    projectName = null;
                }
                // colorOne can be null here when no project is loaded; the parsed value feeds both
                // color bars and the card stroke.
                colorValue = StatusBarHelper.parseColorOrDefault(colorOne);
                // String concatenation writes null parts as "null", so a missing project yields
                // "null to null", while start "A" and end "B" give "A to B".
                dateRange = startDate + " to " + endDate;
            } else {
                projectName = null;
                dateRange = null;
            }
            if ((n & 0x184L) != 0x0L) {
                ObservableField<String> bugCount = null;
                if (viewModel != null) {
                    bugCount = viewModel.bugCountText;
                }
                this.updateRegistration(2, bugCount);
                value4 = (bugCount != null) ? bugCount.get() : null;
            } else {
                value4 = null;
            }
            if ((n & 0x188L) != 0x0L) {
                ObservableField<Integer> progressDays = null;
                if (viewModel != null) {
                    progressDays = viewModel.progressDays;
                }
                this.updateRegistration(3, progressDays);
                // String.valueOf on the boxed Integer gives "7" for 7 and the text "null" when the
                // field or its value is missing, so dateText never receives a Java null here.
                value5 = "" + String.valueOf((progressDays != null) ? progressDays.get() : null);
            } else {
                value5 = null;
            }
            if ((n & 0x190L) != 0x0L) {
                ObservableField<String> moduleCount = null;
                if (viewModel != null) {
                    moduleCount = viewModel.moduleCountText;
                }
                this.updateRegistration(4, moduleCount);
                value7 = (moduleCount != null) ? moduleCount.get() : null;
            } else {
                value7 = null;
            }
            if ((n & 0x1A0L) != 0x0L) {
                ObservableField<String> taskCount = null;
                if (viewModel != null) {
                    taskCount = viewModel.taskCountText;
                }
                this.updateRegistration(5, taskCount);
                value8 = (taskCount != null) ? taskCount.get() : null;
            } else {
                value8 = null;
            }
            if ((n & 0x1C0L) != 0x0L) {
                ObservableField<ProjectDetailViewTypes> images = null;
                if (viewModel != null) {
                    images = viewModel.images;
                }
                this.updateRegistration(6, images);
                // viewTypes may be null and is passed to BindingAdapters.setItemData unchanged.
                viewTypes = (images != null) ? images.get() : null;
            } else {
                viewTypes = null;
            }
            // The listener is refreshed only for a new view model or a full invalidation; a null
            // view model leaves it null, and setOnClickListener below then removes the card's
            // click handler.
            if ((n & 0x180L) != 0x0L && viewModel != null) {
                final ProjectClickListener clickListener2 = this.clickListener;
                if (clickListener2 == null) {
                    clickListener = new ProjectClickListener();
                    this.clickListener = clickListener;
                } else {
                    clickListener = clickListener2;
                }
                clickListener.viewModel = viewModel;
            } else {
                clickListener = null;
            }
        } else {
            value2 = null;
            projectName = null;
            dateRange = null;
            value4 = null;
            value5 = null;
            value7 = null;
            value8 = null;
            viewTypes = null;
            clickListener = null;
        }
        // Each setter below runs only under the same mask that computed its value, so the nulls
        // left by skipped blocks never overwrite a view.
        if ((n & 0x1A0L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, value8);
        }
        if ((n & 0x184L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, value4);
        }
        if ((n & 0x1C0L) != 0x0L) {
            BindingAdapters.setItemData(this.itemsList, viewTypes);
        }
        if ((n & 0x180L) != 0x0L) {
            this.projectCard.setOnClickListener((View.OnClickListener) clickListener);
        }
        // One project change drives five views: both color bars, the stroke color, the project
        // name in amountText and the date range in detailText.
        if ((n & 0x182L) != 0x0L) {
            ViewBindingAdapter.setBackground(this.colorBarOne, Converters.convertColorToDrawable(colorValue));
            ViewBindingAdapter.setBackground(this.colorBarTwo, Converters.convertColorToDrawable(colorValue));
            this.strokeCard.setStrokeColor(colorValue);
            TextViewBindingAdapter.setText(this.amountText, projectName);
            TextViewBindingAdapter.setText(this.detailText, dateRange);
        }
        if ((n & 0x190L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText2, value7);
        }
        if ((n & 0x188L) != 0x0L) {
            TextViewBindingAdapter.setText(this.dateText, value5);
        }
        if ((n & 0x181L) != 0x0L) {
            TextViewBindingAdapter.setText(this.statusText, value2);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = true;
        // Local field ids 0 to 6 map to dirty bits 1 << id, matching the ids registered in
        // executeBindings; any other id is ignored. Within each case, only change id 0 sets the
        // bit and returns true.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return b;
                    }
                }
                b = false;
                return b;
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Variable id 3 stores the view model and marks bit 0x80; any other id returns false.
        if (3 == n) {
            this.mViewModel = (ProjectItemViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            // Notifies observers that variable 3 changed, then schedules executeBindings.
            this.notifyPropertyChanged(3);
            this.requestRebind();
            return b;
        }
        b = false;
        return b;
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean b;
        synchronized (this) {
            b = this.dirtyFlags != 0L;
        }
        return b;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100 and drops any pending field bits, since a full rebind covers them all.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    /**
     * Reads the project when tapped, not when bound, so the current value is used; with no project
     * the tap does nothing. Otherwise it starts ModuleActivity from the view model's context, with
     * the project id under the extra key "projectId".
     */
    public static final class ProjectClickListener implements View.OnClickListener {
        public ProjectItemViewModel viewModel;

        @Override
        public final void onClick(final View view) {
            final ProjectItemViewModel viewModel = this.viewModel;
            final Project value = viewModel.project.get();
            if (value != null) {
                final int projectId = value.getProjectId();
                final Context context = viewModel.context;
                final Intent intent = new Intent(context, ModuleActivity.class);
                intent.putExtra("projectId", projectId);
                context.startActivity(intent);
            }
        }
    }
}

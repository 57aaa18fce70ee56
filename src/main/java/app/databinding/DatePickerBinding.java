/*
 * Binds a DatePickerState to a row with an icon, a title and a subtitle. The start label fills the
 * title, the end label fills the subtitle, and tapping the title or the icon opens a date picker
 * dialog. setVariable and onFieldChange record what changed as bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The two observable labels are registered under local ids 0 and 1, which is how
 * onFieldChange knows which bit to set. One click listener instance is kept and pointed at
 * whichever state is current.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import app.attendance.DatePickerState;

public final class DatePickerBinding extends TitleIconSubtitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public DatePickerClickListener clickListener;

    // bit 0x1: viewModel.startLabel, bit 0x2: viewModel.endLabel, bit 0x4: viewModel, bit 0x8: full rebind
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.topBarrier, 4);
    }

    public DatePickerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots are filled: slot 0 is the root layout, slots 1 to 3 are the icon, title and
        // subtitle, and slot 4 is the barrier from sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DatePickerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (CustomImageView) bindings[1], (CustomTextView) bindings[2], (CustomTextView) bindings[3],
                bindingComponent);
        Barrier topBarrier = (Barrier) bindings[4];
        // The layout tags that mapBindings used to locate these views are no longer needed, so
        // they are cleared.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even before any state has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted, and anything else returns false. The cast throws
        // ClassCastException if the object is not a DatePickerState.
        if (3 == variableId) {
            this.viewModel = (DatePickerState) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is the start
        // label and 1 is the end label. Only fieldId 0 sets the matching bit, and returning true
        // is what makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that lands during this pass sets a
        // fresh bit and gets its own pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DatePickerState viewModel = this.viewModel;
        DatePickerClickListener viewModelClick = null;
        String viewModelEndLabelGet = null;
        String viewModelStartLabelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is start label, view model or full rebind (0x1|0x4|0x8). A change to the end
            // label alone (0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.startLabel
                ObservableField<String> viewModelStartLabel;
                if (viewModel != null) {
                    viewModelStartLabel = viewModel.startLabel;
                } else {
                    viewModelStartLabel = null;
                }
                // Re-registering slot 0 drops the listener on the previous field and listens to
                // the new one; with null it just stops listening.
                updateRegistration(0, viewModelStartLabel);

                if (viewModelStartLabel != null) {
                    viewModelStartLabelGet = viewModelStartLabel.get();
                }
            }
            // 0xc means a new view model or a full rebind. With a null state viewModelClick stays
            // null, so the listeners set below are cleared.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelClick = clickListener;
                if (viewModelClick == null) {
                    viewModelClick = new DatePickerClickListener();
                    clickListener = viewModelClick;
                }
                viewModelClick.value = viewModel;
            }
            // 0xe covers end label, view model and full rebind (0x2|0x4|0x8), so a start label
            // change alone (0x1) leaves the subtitle untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.endLabel
                ObservableField<String> viewModelEndLabel;
                if (viewModel != null) {
                    viewModelEndLabel = viewModel.endLabel;
                } else {
                    viewModelEndLabel = null;
                }
                updateRegistration(1, viewModelEndLabel);

                if (viewModelEndLabel != null) {
                    viewModelEndLabelGet = viewModelEndLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleText.setOnClickListener(viewModelClick);
            this.iconView.setOnClickListener(viewModelClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStartLabelGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelEndLabelGet);
        }
    }

    /**
     * Opens a DatePickerDialog seeded from the bound state; value is set by executeBindings before
     * the listener is attached.
     */
    public static final class DatePickerClickListener implements View.OnClickListener {
        public DatePickerState value;

        @Override
        public final void onClick(View view) {
            DatePickerState state = value;
            // The picked date goes to state.dateListener. DatePickerDialog months are zero-based,
            // so state.month is read as a value from 0 to 11.
            DatePickerDialog dialog = new DatePickerDialog(state.activity, state.dateListener, state.year,
                    state.month, state.day);
            // no dates in the future
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        }
    }
}

/*
 * Binds a statistics card to a BugCountViewModel, showing its open task and open bug counts as
 * text and opening the project report when the card is tapped. setViewModel and onFieldChange set
 * bits in a shared dirty mask under the instance lock. executeBindings reads and clears that mask,
 * then updates only the text or listener the set bits call for: 0x1 task count, 0x2 bug count, 0x4
 * view model, 0x8 everything. Each count field is registered under a local slot, 0 for tasks and 1
 * for bugs, so its later changes come back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.action.Navigator;
import com.lanvevan.myproject.R;
import modules.BugCountViewModel;

public final class StatsCardBinding extends ModuleReportBinding  {

    /**
     * Gives fixed slots 4 to 8 to views that have ids but no binding expressions; mapBindings
     * captures them, but this class keeps none of them as fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.centerGuideline, 4);
        sViewsWithIds.put(R.id.tasksLayout, 5);
        sViewsWithIds.put(R.id.bugsLayout, 6);
        sViewsWithIds.put(R.id.centerDivider, 7);
        sViewsWithIds.put(R.id.arrowRight, 8);
    }
    // views
    @androidx.annotation.NonNull
    public final com.lanvevan.sharedcode.widgets.CustomTextView countText;
    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @androidx.annotation.NonNull
    public final com.lanvevan.sharedcode.widgets.CustomTextView titleText;
    // variables
    public OnClickListenerImpl mViewModelListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8, which every
     * mask below includes.
     */
    public long mDirtyFlags = -1L;

    public StatsCardBinding(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Views are mapped after the superclass constructor runs, into 9 slots with no included
        // layouts; slots 0 to 3 are the views with expressions.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.countText = (com.lanvevan.sharedcode.widgets.CustomTextView) bindings[3];
        this.countText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView0.setTag(null);
        this.titleText = (com.lanvevan.sharedcode.widgets.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);

        // Marks everything stale so the first pass writes both texts and the listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own selects every branch in executeBindings, so the flags are
                // replaced rather than ORed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id returns false.
        if (3 == variableId) {
            setViewModel((BugCountViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BugCountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches the 0xc, 0xd and 0xe masks, so a new view model re-registers both fields
            // and rewires the card's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the task count field and 1
        // for the bug count field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOpenTaskCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOpenBugCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOpenTaskCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOpenTaskCount, int fieldId) {
        // Only fieldId 0, reported when the ObservableField's value is set, counts as a change;
        // returning true lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenBugCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelOpenBugCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOpenTaskCountJavaLangStringViewModelOpenTaskCount = null;
        BugCountViewModel viewModel = this.viewModel;
        app.databinding.StatsCardBinding.OnClickListenerImpl viewModelListener = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOpenBugCount = null;
        java.lang.String stringValueOfViewModelOpenTaskCount = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelOpenTaskCount = null;
        java.lang.String viewModelOpenBugCountJavaLangStringViewModelOpenBugCount = null;
        java.lang.Integer viewModelOpenBugCountGet = null;
        java.lang.Integer viewModelOpenTaskCountGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a task count change, a new view model or a full invalidation. For example,
            // a bug count change alone sets 0x2, which skips this branch and runs only the 0xe
            // one.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelOpenTaskCount = viewModel.openTaskCount;
                    }
                    // Re-registers slot 0 on the current field; a null field clears the slot so
                    // the old field no longer triggers rebinds.
                    updateRegistration(0, viewModelOpenTaskCount);


                    if (viewModelOpenTaskCount != null) {
                        viewModelOpenTaskCountGet = viewModelOpenTaskCount.get();
                    }
                // String.valueOf on a null Integer yields the text "null", so a missing model,
                // field or value shows that word; a value of 5 shows "5".
                stringValueOfViewModelOpenTaskCount = java.lang.String.valueOf(viewModelOpenTaskCountGet);


                    viewModelOpenTaskCountJavaLangStringViewModelOpenTaskCount = ("" + (stringValueOfViewModelOpenTaskCount));
            }
            // The listener is prepared only when a view model exists; otherwise viewModelListener
            // stays null and the card's click handler is removed below.
            if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {

                    if (mViewModelListener == null) {
                        mViewModelListener = new OnClickListenerImpl();
                    }
                    viewModelListener = mViewModelListener;
                    // The cached listener is reused and only its value is replaced, so it always
                    // refers to the latest non-null view model.
                    viewModelListener.value = viewModel;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelOpenBugCount = viewModel.openBugCount;
                    }
                    updateRegistration(1, viewModelOpenBugCount);


                    if (viewModelOpenBugCount != null) {
                        viewModelOpenBugCountGet = viewModelOpenBugCount.get();
                    }


                    // String concatenation also turns a null Integer into "null", matching the
                    // task count branch.
                    viewModelOpenBugCountJavaLangStringViewModelOpenBugCount = ("" + (viewModelOpenBugCountGet));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(viewModelListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The task count text goes to titleText, while the bug count text goes to countText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelOpenTaskCountJavaLangStringViewModelOpenTaskCount);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelOpenBugCountJavaLangStringViewModelOpenBugCount);
        }
    }
    // Listener Stub Implementations
    public static final class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set before the listener is attached, and only for a non-null view model, so it is
         * non-null whenever a click arrives.
         */
        public BugCountViewModel value;
        @Override
        public final void onClick(android.view.View arg0) {
            BugCountViewModel viewModel = value;
            // Opens the project report for the view model's activity and project id; the other two
            // arguments are fixed.
            Navigator.openProjectReport(viewModel.activity, viewModel.projectId, -1, 7);
        }
    }
}

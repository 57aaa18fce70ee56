/*
 * Binds a month header to a CounterModel: the observed caption field fills captionText, and the
 * left and right images get click listeners that move the model's month back or forward and submit
 * a CounterSyncTask on the fragment held as the model's callback. Bit 0x1 marks a caption change,
 * 0x2 a new model and 0x4 a full refresh. executeBindings reads and clears these bits and redoes
 * only the updates they reach.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.action.BackgroundExecutor;
import app.attendance.AttendanceListFragment;
import app.attendance.CounterModel;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

import java.util.Calendar;

public final class CalendarHeaderBinding extends ImageTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 4 to 6 of the bindings array receive views found by these ids rather than by
        // binding tags.
        sViewsWithIds.put(R.id.monthYearLayout, 4);
        sViewsWithIds.put(R.id.todayImage, 5);
        sViewsWithIds.put(R.id.topBarrier, 6);
    }

    // listeners
    public NextMonthListener mModelRightImageAndro1;
    /**
     * Both listener fields are created on first need in executeBindings and then reused, with only
     * their month reference swapped.
     */
    public PreviousMonthListener mModelLeftImageAndro;

    // state
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a seven-element array: slot 0 is the root layout, slots 1 to 3 the tagged
     * views, and slots 4 to 6 the id-mapped views.
     */
    public CalendarHeaderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, sViewsWithIds));
    }

    private CalendarHeaderBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (CustomImageView) bindings[1]
                , (CustomImageView) bindings[3]
                , (CustomTextView) bindings[2]
        );
        // views mapped by id but not kept; the casts only check their types
        LinearLayout monthYearLayout = (LinearLayout) bindings[4];
        CustomImageView todayImage = (CustomImageView) bindings[5];
        Barrier topBarrier = (Barrier) bindings[6];
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.captionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only bit 0x4 and schedules the first bind, so that pass
        // wires listeners and caption from whatever model is set by then.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives mid-bind sets fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CounterModel model = mModel;
        String modelCaption = null;
        PreviousMonthListener modelLeftImageAndro = null;
        NextMonthListener modelRightImageAndro1 = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are refreshed only for a new model or a full refresh (mask 0x6), and a
            // caption-only change (0x1) skips them. With a null model both stay null, so the
            // images' click handlers are cleared below.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                modelRightImageAndro1 = mModelRightImageAndro1;
                if (modelRightImageAndro1 == null) {
                    modelRightImageAndro1 = new NextMonthListener();
                    mModelRightImageAndro1 = modelRightImageAndro1;
                }
                modelRightImageAndro1.month = model;

                modelLeftImageAndro = mModelLeftImageAndro;
                if (modelLeftImageAndro == null) {
                    modelLeftImageAndro = new PreviousMonthListener();
                    mModelLeftImageAndro = modelLeftImageAndro;
                }
                modelLeftImageAndro.month = model;
            }
            ObservableField<String> captionObj = null;
            if (model != null) {
                captionObj = model.caption;
            }
            // Slot 0 now observes the current caption field; with a null model, null is passed and
            // any observer on an earlier caption is dropped.
            updateRegistration(0, captionObj);

            if (captionObj != null) {
                modelCaption = captionObj.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomImageView leftImage = this.leftImage;
            leftImage.setOnClickListener(modelLeftImageAndro);

            CustomImageView rightImage = this.rightImage;
            rightImage.setOnClickListener(modelRightImageAndro1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, modelCaption);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted: it stores the model, marks 0x2 and schedules a rebind.
        // Other ids return false, and a value of another type fails at the cast.
        if (3 == variableId) {
            mModel = (CounterModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0: {
                return onChangeModelCaption((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelCaption(ObservableField<String> caption, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the caption dirty; the true result tells the base class a
            // rebind is needed.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Moves the month back by one (the year rolls over at January), copies month and year to the
     * fragment, then submits a CounterSyncTask on the shared executor. Throws if month is unset or
     * its callback is not an AttendanceListFragment.
     */
    public static final class PreviousMonthListener implements View.OnClickListener {
        /**
         * Assigned in executeBindings before the listener is attached; onClick reads it on every
         * click.
         */
        public CounterModel month;

        @Override
        public final void onClick(View arg0) {
            CounterModel month = this.month;
            month.currentMonth--;
            Calendar instance = Calendar.getInstance();
            // The default Calendar is lenient: stepping back from month 0 gives -1, which set()
            // normalizes, so get() returns month 11 of the previous year. These normalized values
            // are written back to the model.
            instance.set(month.currentYear, month.currentMonth, 1);
            int year = month.currentYear = instance.get(Calendar.YEAR);
            int currentMonth = month.currentMonth = instance.get(Calendar.MONTH);
            AttendanceListFragment callback = (AttendanceListFragment) month.callback;
            callback.selectedMonth = currentMonth;
            callback.selectedYear = year;
            // CounterSyncTask is an inner class of the fragment, so it is created on that callback
            // instance after selectedMonth and selectedYear are updated.
            AttendanceListFragment.CounterSyncTask task = callback.new CounterSyncTask();
            BackgroundExecutor.executor.submit(task);
        }
    }

    /**
     * Mirrors PreviousMonthListener going forward: month 11 plus one gives 12, which the Calendar
     * turns into month 0 of the next year before the model and fragment are updated and a task is
     * submitted. A null month or a callback of another type makes onClick throw.
     */
    public static final class NextMonthListener implements View.OnClickListener {
        public CounterModel month;

        @Override
        public final void onClick(View arg0) {
            CounterModel month = this.month;
            month.currentMonth++;
            Calendar instance = Calendar.getInstance();
            instance.set(month.currentYear, month.currentMonth, 1);
            int year = month.currentYear = instance.get(Calendar.YEAR);
            int currentMonth = month.currentMonth = instance.get(Calendar.MONTH);
            AttendanceListFragment callback = (AttendanceListFragment) month.callback;
            callback.selectedMonth = currentMonth;
            callback.selectedYear = year;
            AttendanceListFragment.CounterSyncTask task = callback.new CounterSyncTask();
            BackgroundExecutor.executor.submit(task);
        }
    }
}

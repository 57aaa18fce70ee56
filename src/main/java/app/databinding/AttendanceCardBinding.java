/*
 * Binds an attendance summary row's two cards to a BulkAttendanceViewModel. The integer status
 * filter picks the highlight colors for each card, and a tap on a card submits a bulk absent or
 * present task to a shared background executor. Setting the view model or changing the filter ORs
 * a bit into dirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits under the instance lock and pushes only the affected values into the views. The click
 * listeners are created once and reused; their view model reference is refreshed on each rebind in
 * which the view model, or everything, is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.action.BackgroundExecutor;
import app.attendance.BulkAttendanceViewModel;

import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomImageView;
import com.lanvevan.sharedcode.widgets.CustomTextView;

public final class AttendanceCardBinding extends DetailBinding3 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CardView attendanceCard;
    @NonNull
    public final CustomTextView attendanceText;
    /**
     * Cached listener for the attendance card, so a rebind updates its view model instead of
     * allocating a new instance.
     */
    public AttendanceClickListener attendanceClickListener;
    /**
     * Pending work as bits: 0x1 means the status filter changed, 0x2 means the view model variable
     * was set, and 0x4 means everything is invalid; every read and write goes through synchronized
     * (this).
     */
    public long dirtyFlags;
    @NonNull
    public final CardView statusCard;
    @NonNull
    public final CustomTextView statusText;

    /**
     * Cached listener for the status card, reused across rebinds in the same way as
     * attendanceClickListener.
     */
    public MenuClickListener menuClickListener;

    static {
        sViewsWithIds.put(R.id.staffName, 5);
        sViewsWithIds.put(R.id.attendance, 6);
        sViewsWithIds.put(R.id.attendanceLayout, 7);
        sViewsWithIds.put(R.id.menuImage, 8);
        sViewsWithIds.put(R.id.topBarrier, 9);
    }

    public AttendanceCardBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Asks mapBindings for 10 views, the tagged ones plus the five listed in sViewsWithIds,
        // and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AttendanceCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        super(bindingComponent, root);
        // Marks everything dirty while the fields are wired up; invalidateAll at the end replaces
        // this with the single full-rebind bit 0x4.
        this.dirtyFlags = -1L;
        // These five untagged views are only cast here and are not kept, so the binding never
        // touches them afterward.
        final CustomTextView attendance = (CustomTextView) array[6];
        final LinearLayout attendanceLayout = (LinearLayout) array[7];
        final CustomImageView menuImage = (CustomImageView) array[8];
        final CustomTextView staffName = (CustomTextView) array[5];
        final Barrier topBarrier = (Barrier) array[9];
        ((ConstraintLayout) array[0]).setTag((Object) null);
        (this.attendanceCard = (CardView) array[1]).setTag((Object) null);
        (this.attendanceText = (CustomTextView) array[2]).setTag((Object) null);
        (this.statusCard = (CardView) array[3]).setTag((Object) null);
        (this.statusText = (CustomTextView) array[4]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n = 0L;
        // Copies and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BulkAttendanceViewModel detailViewModel = this.detailViewModel;
        ObservableField<Integer> statusFilter = null;
        int n81 = 0;
        boolean b2 = false;
        boolean b3 = false;
        boolean b4 = false;
        int n82 = 0;
        int n83 = 0;
        MenuClickListener menuClickListener = null;
        AttendanceClickListener attendanceClickListener = null;
        int n85 = 0;
        int n86 = 0;
        boolean b5 = false;
        if ((0x7L & n) != 0x0L) {
            // Listeners are touched only when the view model itself or everything changed, not on
            // a filter change alone. With a null view model both stay null, so the
            // setOnClickListener calls below clear the card clicks.
            if ((n & 0x6L) != 0x0L && detailViewModel != null) {
                final MenuClickListener menuClickListener2 = this.menuClickListener;
                MenuClickListener menuClickListener3;
                if (menuClickListener2 == null) {
                    menuClickListener3 = new MenuClickListener();
                    this.menuClickListener = menuClickListener3;
                } else {
                    menuClickListener3 = menuClickListener2;
                }
                menuClickListener3.detailViewModel = detailViewModel;
                final AttendanceClickListener attendanceClickListener2 = this.attendanceClickListener;
                AttendanceClickListener attendanceClickListener3;
                if (attendanceClickListener2 == null) {
                    attendanceClickListener3 = new AttendanceClickListener();
                    this.attendanceClickListener = attendanceClickListener3;
                } else {
                    attendanceClickListener3 = attendanceClickListener2;
                }
                attendanceClickListener3.detailViewModel = detailViewModel;
                menuClickListener = menuClickListener3;
                attendanceClickListener = attendanceClickListener3;
            }
            if (detailViewModel != null) {
                statusFilter = detailViewModel.statusFilter;
            }
            // Registering under local id 0 routes later changes of statusFilter to onFieldChange;
            // passing null when there is no view model drops any earlier registration.
            this.updateRegistration(0, (ObservableField) statusFilter);
            // safeUnbox turns a missing field or a null value into 0, which matches none of the
            // codes tested below, so both cards get their plain colors.
            n81 = ViewDataBinding.safeUnbox((statusFilter != null) ? statusFilter.get() : null);
            b2 = (n81 == 5);
            b3 = (n81 == 1);
            // These extra local bits record which way b2 and b3 went; the checks on 0x800 and
            // 0x8000 below read them back, so the follow-up comparisons with 4 and 2 apply only
            // when the first test failed.
            if ((n & 0x7L) != 0x0L) {
                if (b2) {
                    n |= 4096L;
                } else {
                    n |= 2048L;
                }
            }
            if ((n & 0x7L) != 0x0L) {
                if (b3) {
                    n |= 65536L;
                } else {
                    n |= 32768L;
                }
            }
        }
        // After the overrides below, b5 is true for filter values 4 and 5 and b4 is true for 1 and
        // 2.
        b5 = ((n & 0x800L) != 0x0L && n81 == 4);
        b4 = ((n & 0x8000L) != 0x0L && n81 == 2);
        if ((n & 0x7L) != 0x0L) {
            if (b2) {
                b5 = true;
            }
            if (b3) {
                b4 = true;
            }
            if ((n & 0x7L) != 0x0L) {
                if (b5) {
                    n |= 0x40L;
                    n |= 16384L;
                } else {
                    n |= 0x20L;
                    n |= 8192L;
                }
            }
            if ((n & 0x7L) != 0x0L) {
                if (b4) {
                    n |= 256L;
                } else {
                    n |= 128L;
                }
            }
            final CardView attendanceCard = this.attendanceCard;
            int colorFromResource4;
            // Example: filter 5 sets b2, so b5 is true, the attendance card turns red_400 and its
            // text turns white; filter 0 gives a red_50 card with red_400 text.
            if (b5) {
                colorFromResource4 = ViewDataBinding.getColorFromResource((View) attendanceCard, R.color.red_400);
            } else {
                colorFromResource4 = ViewDataBinding.getColorFromResource((View) attendanceCard, R.color.red_50);
            }
            n83 = colorFromResource4;
            final CustomTextView attendanceText = this.attendanceText;
            int colorFromResource5;
            if (b5) {
                colorFromResource5 = ViewDataBinding.getColorFromResource((View) attendanceText, android.R.color.white);
            } else {
                colorFromResource5 = ViewDataBinding.getColorFromResource((View) attendanceText, R.color.red_400);
            }
            n82 = colorFromResource5;
        }
        // b6 is true for filter 3 directly and for 1 and 2 through b4, so the status card is
        // highlighted for 1 to 3. Example: filter 2 gives a green_400 status card with white text,
        // while the attendance card stays red_50.
        boolean b6 = (n & 0x80L) != 0x0L && n81 == 3;
        if ((n & 0x7L) != 0x0L) {
            if (b4) {
                b6 = true;
            }
            if ((n & 0x7L) != 0x0L) {
                if (b6) {
                    n |= 16L;
                    n |= 1024L;
                } else {
                    n |= 8L;
                    n |= 512L;
                }
            }
            final CustomTextView statusText = this.statusText;
            int colorFromResource6;
            if (b6) {
                colorFromResource6 = ViewDataBinding.getColorFromResource((View) statusText, android.R.color.white);
            } else {
                colorFromResource6 = ViewDataBinding.getColorFromResource((View) statusText, R.color.green_400);
            }
            n86 = colorFromResource6;
            final CardView statusCard = this.statusCard;
            int colorFromResource7;
            if (b6) {
                colorFromResource7 = ViewDataBinding.getColorFromResource((View) statusCard, R.color.green_400);
            } else {
                colorFromResource7 = ViewDataBinding.getColorFromResource((View) statusCard, R.color.green_50);
            }
            n85 = colorFromResource7;
        }
        // Listeners are applied under the same 0x6 mask under which they were computed, so a
        // filter-only rebind leaves the current click handlers in place.
        if ((n & 0x6L) != 0x0L) {
            this.attendanceCard.setOnClickListener((View.OnClickListener) attendanceClickListener);
            this.statusCard.setOnClickListener((View.OnClickListener) menuClickListener);
        }
        // All four colors are written for any dirty bit, using the values chosen above.
        if ((n & 0x7L) != 0x0L) {
            this.attendanceCard.setCardBackgroundColor(n83);
            this.attendanceText.setTextColor(n82);
            this.statusCard.setCardBackgroundColor(n85);
            this.statusText.setTextColor(n86);
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the statusFilter registered in executeBindings, is observed by this
        // binding.
        if (n != 0) {
            return false;
        }
        return this.onChangeDetailViewModelStatusFilter((androidx.databinding.ObservableField<Integer>) o, n2);
    }

    private boolean onChangeDetailViewModelStatusFilter(final ObservableField<Integer> observableField, final int n) {
        // Only change id 0 marks the filter dirty; any other id is reported as not handled.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Variable id 3 is the only one accepted; any other id returns false, telling the caller
        // the variable does not belong to this binding.
        if (3 == n) {
            this.detailViewModel = (BulkAttendanceViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            // Notifies observers of this binding that variable 3 changed, then schedules
            // executeBindings.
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
            // Assigns rather than ORs, so bit 0x4 alone stands for full invalidation;
            // executeBindings folds it in through its 0x7 and 0x6 masks.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * On tap, hands the view model's AbsentAllTask to BackgroundExecutor.executor rather than
     * doing the work inside onClick; detailViewModel is assigned by executeBindings before this
     * listener is attached to attendanceCard.
     */
    public static final class AttendanceClickListener implements View.OnClickListener {
        public BulkAttendanceViewModel detailViewModel;

        @Override
        public final void onClick(final View view) {
            final BulkAttendanceViewModel detailViewModel = this.detailViewModel;
            BackgroundExecutor.executor.submit(detailViewModel.new AbsentAllTask());
        }
    }

    /**
     * Attached to statusCard; on tap, submits the view model's PresentAllTask to the same
     * executor.
     */
    public static final class MenuClickListener implements View.OnClickListener {
        public BulkAttendanceViewModel detailViewModel;

        @Override
        public final void onClick(final View view) {
            final BulkAttendanceViewModel detailViewModel = this.detailViewModel;
            BackgroundExecutor.executor.submit(detailViewModel.new PresentAllTask());
        }
    }

}

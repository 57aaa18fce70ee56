/*
 * Binds a dashboard card to a DashboardBugCounter: tasksView shows its openBugCount, bugsView its
 * closeBugCount, and tapping the card opens the project report through Navigator. setSummary and
 * the observed counters set bits in dirtyFlags, and executeBindings takes and clears those bits
 * under the lock, then refreshes only the affected views and re-registers the counter fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.action.Navigator;
import app.report.DashboardBugCounter;
import com.lanvevan.myproject.R;
import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public final class CardSummaryBinding extends CardBindingBase {

  /**
   * Ids with no binding expression fill slots 4 to 8 of the 9-slot array; the constructor reads
   * slots 0 to 3.
   */
  @Nullable
  public static final SparseIntArray idIndexMap;
  static {
    idIndexMap = new SparseIntArray();
    idIndexMap.put(R.id.centerGuideline, 4);
    idIndexMap.put(R.id.tasksLayout, 5);
    idIndexMap.put(R.id.bugsLayout, 6);
    idIndexMap.put(R.id.centerDivider, 7);
    idIndexMap.put(R.id.topBarrier, 8);
  }
  /**
   * Created on the first bind with a non-null summary and only retargeted afterwards.
   */
  public CardClickListener clickListener;
  /**
   * Bits: 0x1 openBugCount, 0x2 closeBugCount, 0x4 summary, 0x8 full rebind; -1 marks every bit
   * until invalidateAll sets 0x8.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final CustomTextView tasksView;
  @NonNull
  public final CustomTextView bugsView;
  @NonNull
  public final MaterialCardView cardView;
  public CardSummaryBinding(@NonNull View view, @Nullable DataBindingComponent index) {
    this(view, index, ViewDataBinding.mapBindings(index, view, 9, null, idIndexMap));
  }
  private CardSummaryBinding(View view, DataBindingComponent index, Object[] bindings) {
    super(view, index);
    this.bugsView = (CustomTextView) bindings[2];
    this.bugsView.setTag(null);
    this.cardView = (MaterialCardView) bindings[3];
    this.cardView.setTag(null);
    this.tasksView = (CustomTextView) bindings[1];
    this.tasksView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask in executeBindings, so it alone refreshes all three views.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (3 == variableId) {
        setSummary((DashboardBugCounter) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setSummary(@Nullable DashboardBugCounter Summary) {
    this.mSummary = Summary;
    synchronized(this) {
      // 0x4 re-reads both counters and rewires the card; a null summary shows "null" in both text
      // views and installs a null listener.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSummaryOpenBugCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeSummaryCloseBugCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSummaryOpenBugCount(androidx.databinding.ObservableField<java.lang.Integer> SummaryOpenBugCount, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks the count dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSummaryCloseBugCount(androidx.databinding.ObservableField<java.lang.Integer> SummaryCloseBugCount, int fieldId) {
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
    // Zeroing the flags inside the lock means an update during this pass sets fresh bits and
    // triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Integer> summaryOpenBugCount = null;
    DashboardBugCounter summary = mSummary;
    java.lang.String summaryOpenBugCountJavaLangObjectNull = null;
    java.lang.Integer summaryOpenBugCountJavaLangObjectNullSummaryOpenBugCountGetJavaLangObjectNull = null;
    androidx.databinding.ObservableField<java.lang.Integer> summaryCloseBugCount = null;
    java.lang.Integer summaryCloseBugCountJavaLangObjectNullSummaryCloseBugCountGetJavaLangObjectNull = null;
    java.lang.String summaryCloseBugCountJavaLangObjectNull = null;
    CardClickListener summaryOnCardClickAndroidViewViewOnClickListener = null;

    // 0xf is the union of all four bits; the blocks below narrow it to 0xc for the listener, 0xd
    // for the open count and 0xe for the close count.
    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xcL) != 0 && summary != null) {
                  // reuse the cached listener, bound to the current summary
                  summaryOnCardClickAndroidViewViewOnClickListener = clickListener;
                  if (summaryOnCardClickAndroidViewViewOnClickListener == null) {
                    summaryOnCardClickAndroidViewViewOnClickListener = new CardClickListener();
                    clickListener = summaryOnCardClickAndroidViewViewOnClickListener;
                  }
                  summaryOnCardClickAndroidViewViewOnClickListener.value = summary;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (summary != null) {
                  // read summary.openBugCount
                  summaryOpenBugCount = summary.openBugCount;
                }
                // Moves the slot-0 observer to the current field, so a replaced summary's old
                // field stops causing rebinds.
                updateRegistration(0, summaryOpenBugCount);


                // The later concatenation with "" turns a count of 7 into "7" and a null count
                // into "null", so a missing value never throws.
                if (summaryOpenBugCount != null) {
                  // read summary.openBugCount.get()
                  summaryOpenBugCountJavaLangObjectNullSummaryOpenBugCountGetJavaLangObjectNull = summaryOpenBugCount.get();
                }


                // read ("") + (summary.openBugCount.get())
                summaryOpenBugCountJavaLangObjectNull = ("") + (summaryOpenBugCountJavaLangObjectNullSummaryOpenBugCountGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (summary != null) {
                  // read summary.closeBugCount
                  summaryCloseBugCount = summary.closeBugCount;
                }
                // Slot 1 follows the same pattern for closeBugCount.
                updateRegistration(1, summaryCloseBugCount);


                if (summaryCloseBugCount != null) {
                  // read summary.closeBugCount.get()
                  summaryCloseBugCountJavaLangObjectNullSummaryCloseBugCountGetJavaLangObjectNull = summaryCloseBugCount.get();
                }


                // read ("") + (summary.closeBugCount.get())
                summaryCloseBugCountJavaLangObjectNull = ("") + (summaryCloseBugCountJavaLangObjectNullSummaryCloseBugCountGetJavaLangObjectNull);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {

        // The open count text goes to tasksView; the closed count below goes to bugsView.
        TextViewBindingAdapter.setText(this.tasksView, summaryOpenBugCountJavaLangObjectNull);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        TextViewBindingAdapter.setText(this.bugsView, summaryCloseBugCountJavaLangObjectNull);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // A null summary passes a null listener, which removes any earlier click action.
        this.cardView.setOnClickListener(summaryOnCardClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static final class CardClickListener implements android.view.View.OnClickListener{
    /**
     * Assigned from a non-null summary before the listener is attached; onClick reads
     * value.activity without a null check.
     */
    public DashboardBugCounter value;
    @Override
    public final void onClick(android.view.View arg0) {
      // The three numeric arguments are the same for every tap and do not depend on the counts
      // shown.
      Navigator.openProjectReport(this.value.activity, -1, -1, 12);
    }
  }
}

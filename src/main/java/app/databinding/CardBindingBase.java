package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.report.DashboardBugCounter;

/**
 * Base binding of the bug summary card (project_report_item), bound to a DashboardBugCounter.
 * Its two observable slots are the open and the closed bug counts.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    @Bindable
    public DashboardBugCounter mSummary;

    public CardBindingBase(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 2);
    }

    public abstract void setSummary(@Nullable DashboardBugCounter summary);
}

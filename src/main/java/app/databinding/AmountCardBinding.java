/*
 * Binds a balance view model to a card that shows one amount as formatted currency text. Three
 * things each set a bit in dirtyFlags and lead to a rebind: setVariable assigning the view model,
 * onFieldChange reporting a change to its observable balance, or invalidateAll. executeBindings
 * then takes and clears those bits under the object's lock, re-registers the balance observable,
 * formats its value and writes it to amountText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.CurrencyFormatter;
import attendance.report.BalanceItemViewModel;

import com.lanvevan.sharedcode.widgets.CustomTextView;
import com.google.android.material.card.MaterialCardView;

public final class AmountCardBinding extends CardItemBindingBase {
    /**
     * Value 0x1 marks a balance change, 0x2 a new view model and 0x4 a full invalidation; it is
     * read and written under synchronized(this).
     */
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    @NonNull
    public final CustomTextView amountText;

    public AmountCardBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, 
                root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private AmountCardBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.amountText = (CustomTextView) bindings[1];
        this.amountText.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones start value with the invalidation bit alone, so the first
        // executeBindings formats the balance.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        boolean changed = false;
        // Only local field 0, the balance observable registered in executeBindings, is tracked;
        // any other id returns false and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField viewModelBalance = (ObservableField) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }


    @Override
    public final boolean setVariable(final int variable, @Nullable final Object variableValue) {
        boolean variableSet = true;
        if (3 == variable) {
            viewModel = (BalanceItemViewModel) variableValue;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            return false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BalanceItemViewModel viewModel = this.viewModel;
        // 0x7 covers all three bits, so any dirty reason re-reads the balance; for example, a
        // balance change alone (0x1) still re-registers and reformats.
        long balanceFlags = dirtyFlags & 0x7L;
        String viewModelBalanceText = null;
        if (balanceFlags != 0) {
            ObservableField<Double> viewModelBalance = (viewModel != null) ? viewModel.balance : null;
            // Re-registering keeps the subscription on the current view model's balance; with no
            // view model it passes null, which drops the earlier subscription.
            updateRegistration(0, viewModelBalance);
            // safeUnbox turns a null balance into 0.0 before formatting, so a missing view model
            // or an unset balance shows the formatted zero amount.
            viewModelBalanceText = CurrencyFormatter.format(ViewDataBinding.safeUnbox(
                    viewModelBalance != null ? viewModelBalance.get() : null));
        }
        if (balanceFlags != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelBalanceText);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}

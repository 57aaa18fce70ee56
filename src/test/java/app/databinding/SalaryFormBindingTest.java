/*
 * Drives the payment sheet through its generated binding, the way a user would. The layout is
 * inflated in a themed activity and bound to a SalaryViewModel, then buttons are clicked with
 * performClick. The latest toast shows which check stopped the save. With no payment type the
 * click stops first, and the bonus button sets type 3. Non-numeric amount text stops the click
 * with the amount message even when the note is filled, and an amount of 500 passes with no toast.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvevan.myproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import salary.SalaryViewModel;

/**
 * The payment sheet's Pay button checks the amount field, not the note, before it saves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SalaryFormBindingTest {
    @Test
    public void payChecksTheAmount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Set before the inflate below, so the layout's views are created under the app theme.
        activity.setTheme(R.style.AppTheme);
        SalaryFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.staff_payment_add_dialog, null, false);
        SalaryViewModel model = new SalaryViewModel(activity, 1, new BottomSheetDialog(activity));
        binding.setModel(model);
        // Flushes the bindings now, so the views hold the model before the first click.
        binding.executePendingBindings();

        binding.payButton.performClick();
        assertEquals("Please select payment type", ShadowToast.getTextOfLatestToast());

        binding.bonusButton.performClick();
        assertEquals(Integer.valueOf(3), model.paymentType.get());
        binding.amountField.setText("abc");
        binding.noteField.setText("rent");
        // Clears the last toast so one left from the previous click cannot satisfy the next
        // assertion.
        ShadowToast.reset();
        binding.payButton.performClick();
        assertEquals("Please enter valid amount", ShadowToast.getTextOfLatestToast());

        binding.amountField.setText("500");
        ShadowToast.reset();
        binding.payButton.performClick();
        // No toast at all means every check passed.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

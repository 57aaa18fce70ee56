/*
 * Wraps one payment row for the list and derives a label and a colour from its payment type code
 * in the constructor. Codes 1 to 5 become Advance, Salary, Bonus, Penalty and Allowance. Advance
 * and Penalty are coloured red_400, Bonus and Allowance green_400, and Salary onBackground.
 */
package prisatec;

import android.app.Activity;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.entity.PrisaTec;

import app.base.ListItem;

public final class PaymentItemViewModel implements ListItem {
    public final Activity activity;
    public final ObservableField<PrisaTec> payment = new ObservableField<>();
    public final ObservableField<String> typeLabel = new ObservableField<>();
    public final ObservableField<Integer> typeColor = new ObservableField<>();

    public PaymentItemViewModel(FragmentActivity activity, PrisaTec payment) {
        super();
        this.activity = activity;
        this.payment.set(payment);
        // Any code outside 1 to 5 leaves typeLabel null. For example, type 3 gives "Bonus" and
        // type 7 gives no label.
        if (payment.getPaymentType() == 1) {
            this.typeLabel.set("Advance");
        } else if (payment.getPaymentType() == 2) {
            this.typeLabel.set("Salary");
        } else if (payment.getPaymentType() == 3) {
            this.typeLabel.set("Bonus");
        } else if (payment.getPaymentType() == 4) {
            this.typeLabel.set("Penalty");
        } else if (payment.getPaymentType() == 5) {
            this.typeLabel.set("Allowance");
        }
        // Colours are resolved to ints through the activity here, so the binding receives a ready
        // colour value. An unknown code leaves typeColor null, just as it leaves the label null.
        if (payment.getPaymentType() == 1) {
            this.typeColor.set(ContextCompat.getColor(activity, R.color.red_400));
        } else if (payment.getPaymentType() == 2) {
            this.typeColor.set(ContextCompat.getColor(activity, R.color.onBackground));
        } else if (payment.getPaymentType() == 3) {
            this.typeColor.set(ContextCompat.getColor(activity, R.color.green_400));
        } else if (payment.getPaymentType() == 4) {
            this.typeColor.set(ContextCompat.getColor(activity, R.color.red_400));
        } else if (payment.getPaymentType() == 5) {
            this.typeColor.set(ContextCompat.getColor(activity, R.color.green_400));
        }
    }

}

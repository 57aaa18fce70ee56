/*
 * Tells BaseAdapter which row layout belongs to each item class. PaymentItemViewModel entries use
 * the payment row, and the trailing EmptyItem that PrisaTecFragment appends uses empty_item.
 */
package prisatec;

import com.lanvevan.myproject.R;

import app.base.BaseAdapter;
import app.forms.EmptyItem;

import java.util.ArrayList;
import java.util.HashMap;

public final class PaymentItemAdapter extends BaseAdapter {
    public final HashMap viewTypeLayouts = new HashMap();

    public PaymentItemAdapter(ArrayList items) {
        super(items);
        this.viewTypeLayouts.put(PaymentItemViewModel.class, R.layout.employee_payment_item);
        this.viewTypeLayouts.put(EmptyItem.class, R.layout.empty_item);
    }

    @Override
    public HashMap getLayoutMap() {
        return this.viewTypeLayouts;
    }
}

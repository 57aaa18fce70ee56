/*
 * Handles the answer to a delete-payment confirmation. Confirming starts a fresh thread running
 * DeletePaymentTask, and cancelling does nothing.
 */
package prisatec;

import com.lanvevan.myproject.room.entity.PrisaTec;

import app.dialog.ConfirmCallback;

public final class PaymentDeleteAction implements ConfirmCallback {
    public final PaymentItemViewModel item;
    public final PrisaTec payment;

    public PaymentDeleteAction(PaymentItemViewModel item, PrisaTec payment) {
        this.item = item;
        this.payment = payment;
    }

    @Override
    public void onConfirm() {
        new Thread(new DeletePaymentTask(this, payment)).start();
    }

    @Override
    public void cancel() {

    }
}

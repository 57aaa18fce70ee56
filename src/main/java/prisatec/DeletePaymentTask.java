/*
 * Deletes one payment row through the Room DAO. PaymentDeleteAction runs it on a new thread, and
 * the database is obtained from the owning item's activity.
 */
package prisatec;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.PrisaTec;

public final class DeletePaymentTask implements Runnable {
    public final PaymentDeleteAction owner;
    public final PrisaTec payment;

    public DeletePaymentTask(PaymentDeleteAction owner, PrisaTec payment) {
        this.owner = owner;
        this.payment = payment;
    }

    @Override
    public final void run() {
        AppRoomDatabase.getInstance(owner.item.activity).prisaTecDao().delete(payment);
    }
}

/*
 * Receives each emission of the observed payments LiveData and hands the list to a
 * PaymentsListTask on the background executor, where the item view models are built.
 */
package prisatec;

import androidx.lifecycle.Observer;

import com.lanvevan.myproject.room.entity.PrisaTec;

import app.action.BackgroundExecutor;

import java.util.List;

public final class PaymentsObserver implements Observer<List<PrisaTec>> {
    public final PrisaTecFragment.LoadPaymentsTask loader;

    public PaymentsObserver(PrisaTecFragment.LoadPaymentsTask loader) {
        this.loader = loader;
    }

    @Override
    public void onChanged(List<PrisaTec> payments) {
        BackgroundExecutor.executor.submit(loader.new PaymentsListTask(payments));
    }
}

/*
 * Runs one of two main-thread jobs, chosen by kind. Kind 0, posted by LoadPaymentsTask with a
 * Company, points the fragment's payments LiveData at that company's rows and attaches a
 * PaymentsObserver. Any other kind runs the wrapped task and forwards a thrown exception to a
 * CallbackToFutureAdapter completer.
 */
package prisatec;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.PrisaTec;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

public final class GuardedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;
    public final Object argument;

    public GuardedRunnable(Runnable task, Object argument, int kind) {
        this.kind = kind;
        this.task = task;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Start observing the payments of the current company
                PrisaTecFragment.LoadPaymentsTask loader = (PrisaTecFragment.LoadPaymentsTask) task;
                Company company = (Company) argument;
                PrisaTecFragment fragment = loader.getFragment();
                // The spinner stays on until PaymentsListTask posts the call that turns it off.
                fragment.binding.refreshLayout.setRefreshing(true);
                fragment.emptyState.emptyMessage.isEmpty.set(false);
                LiveData<List<PrisaTec>> current = fragment.payments;
                // Old observers are detached first so that a reload does not leave two observers,
                // each scheduling list rebuilds.
                if (current != null) {
                    current.removeObservers(fragment.getViewLifecycleOwner());
                }
                LiveData previous = fragment.payments;
                LiveData data;
                // The first load queries the DAO directly. Later loads wrap the previous LiveData
                // in switchMap, and PaymentListQuery re-runs the same query whenever that source
                // emits.
                if (previous == null) {
                    data = AppRoomDatabase.getInstance(fragment.getContext()).prisaTecDao()
                            .prisaTecList(company.getCompanyId(), fragment.staffId);
                } else {
                    data = Transformations.switchMap(previous, new PaymentListQuery(loader, company));
                }
                fragment.payments = data;
                data.observe(fragment.getViewLifecycleOwner(), new PaymentsObserver(loader));
                return;
            }
            default: {
                // Run the task, reporting a failure to the completer before rethrowing it
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) argument;
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    // The exception is rethrown after the completer is told, so the calling thread
                    // still sees the failure.
                    throw e;
                }
            }
        }
    }
}

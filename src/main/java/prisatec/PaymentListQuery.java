/*
 * Supplies the switchMap function that GuardedRunnable uses on reloads. The value emitted by the
 * previous payments LiveData is ignored, and a fresh DAO LiveData is returned for the company and
 * the fragment's staffId.
 */
package prisatec;

import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;

import androidx.arch.core.util.Function;

public final class PaymentListQuery implements Function {
    public final PrisaTecFragment.LoadPaymentsTask parent;
    public final Company company;

    public PaymentListQuery(PrisaTecFragment.LoadPaymentsTask parent, Company company) {
        this.parent = parent;
        this.company = company;
    }

    @Override
    public final Object apply(Object obj) {
        // staffId is read from the fragment each time apply runs rather than being captured when
        // the query is built.
        PrisaTecFragment fragment = parent.getFragment();
        return AppRoomDatabase.getInstance(fragment.getContext()).prisaTecDao().prisaTecList(company.getCompanyId(), fragment.staffId);
    }
}

/*
 * Shows one staff member's payment history in a pull-to-refresh list. onCreate reads staffId and
 * creates the adapter, and onCreateView binds the views and submits a LoadPaymentsTask. That task
 * looks up the current company off the main thread, and a GuardedRunnable on the UI thread then
 * wires the payments LiveData to a PaymentsObserver. Each emission is turned into item view models
 * by PaymentsListTask and installed through PaymentUiTask. The floating button opens a bottom
 * sheet for adding a payment.
 */
package prisatec;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.action.BackgroundExecutor;
import app.attendance.AttendanceView;
import app.databinding.RefreshListBinding2;
import app.databinding.SalaryFormBinding;
import app.forms.EmptyItem;
import app.util.UiHelper;
import salary.SalaryViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;
import com.lanvevan.myproject.room.entity.Company;
import com.lanvevan.myproject.room.entity.PrisaTec;

import java.util.ArrayList;
import java.util.List;

public class PrisaTecFragment extends Fragment {

    public static final int NO_ID = 0;

    public FragmentActivity activity;
    public RefreshListBinding2 binding;
    public int staffId;
    public AttendanceView listener;
    /**
     * The previous LiveData is kept so that a reload can detach its observers and chain a
     * switchMap onto it.
     */
    public LiveData<List<PrisaTec>> payments;
    public PaymentItemAdapter adapter;
    public EmptyStateViewModel emptyState;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (RefreshListBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_employee_payment, container, false);
        this.binding.refreshLayout.setColorSchemeResources(R.color.secondary);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter already exists here because onCreate runs before onCreateView.
        this.binding.recyclerView.setAdapter(adapter);
        // emptyState must be assigned before the load is submitted, because the load path writes
        // its isEmpty flag.
        this.emptyState = new EmptyStateViewModel(getActivity(), staffId);
        this.binding.setViewModel(emptyState);
        BackgroundExecutor.executor.submit(new LoadPaymentsTask());
        // A pull reloads the payments.
        this.binding.refreshLayout.setOnRefreshListener(() -> BackgroundExecutor.executor.submit(new LoadPaymentsTask()));
        // The button opens the sheet that adds a payment.
        this.binding.fab.setOnClickListener(v -> openPaymentDialog());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scrolling down collapses the button and scrolling up extends it; a dy of 0
                // leaves it as it is.
                if (dy > 0) binding.fab.shrink();
                else if (dy < 0) binding.fab.extend();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        return binding.getRoot();
    }

    /**
     * Opens the sheet (staff_payment_add_dialog) that adds a payment for staffId.
     */
    public final void openPaymentDialog() {
        // This uses the activity field set in onCreate, so it must not run before the fragment is
        // created.
        SalaryFormBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.staff_payment_add_dialog, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(dialogBinding.getRoot());
        UiHelper.setSheetBackground(dialog);
        dialogBinding.setModel(new SalaryViewModel(activity, staffId, dialog));
        dialog.show();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement AttendanceView, or attaching fails with ClassCastException.
        if (context instanceof AttendanceView)
            listener = (AttendanceView) context;
        else
            throw new ClassCastException(context.toString() + " must implement StaffAttendanceFragmentInteractionListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this.getActivity();
        Context context = this.getContext();

        ArrayList adapterList = new ArrayList();
        this.adapter = new PaymentItemAdapter(adapterList);
        // Without arguments, staffId stays 0 and that value is used to filter every payment query.
        if (this.getArguments() != null) {
            this.staffId = this.getArguments().getInt("staffId");
        }
    }

    public final class LoadPaymentsTask implements Runnable {
        @Override
        public void run() {
            // This runs on the background executor, so the DAO lookup stays off the main thread.
            Company company = AppRoomDatabase.getInstance(getContext()).companyDao().getCurrentCompany(2);
            if (company != null)
                activity.runOnUiThread(new GuardedRunnable(this, company, 0));
            else {
                // With no current company, the spinner is stopped and the placeholder is shown,
                // while the list keeps its current items.
                activity.runOnUiThread(() -> binding.refreshLayout.setRefreshing(false));
                emptyState.emptyMessage.isEmpty.set(true);
            }
        }

        // Builds the item view models for a loaded payment list and posts them to the adapter
        public final class PaymentsListTask implements Runnable {
            public final List<PrisaTec> payments;

            public PaymentsListTask(List payments) {
                this.payments = payments;
            }

            @Override
            public void run() {
                ArrayList itemViewModels = new ArrayList();
                // A null or empty result shows the placeholder, but a list is still posted so that
                // stale rows disappear.
                if (payments != null && payments.size() > 0) {
                    emptyState.emptyMessage.isEmpty.set(false);
                    for (PrisaTec payment : payments)
                        itemViewModels.add(new PaymentItemViewModel(activity, payment));
                } else {
                    emptyState.emptyMessage.isEmpty.set(true);
                }
                // An EmptyItem is always appended last, so even an empty result gives the adapter
                // one row.
                itemViewModels.add(new EmptyItem());
                PrisaTecFragment fragment = getFragment();
                // Both updates go through the UI thread in order: first the spinner is stopped,
                // then the new items are installed.
                fragment.activity.runOnUiThread(() -> binding.refreshLayout.setRefreshing(false));
                fragment.activity.runOnUiThread(new PaymentUiTask(0, fragment, itemViewModels));
            }
        }

        /**
         * Lets GuardedRunnable, PaymentListQuery, PaymentsObserver's task and PaymentsListTask
         * reach the enclosing fragment's fields.
         */
        PrisaTecFragment getFragment() {
            return PrisaTecFragment.this;
        }
    }
}

/*
 * Confirmation handler for deleting a company. On confirm it shows a "Please wait..." dialog that
 * ignores outside touches, then submits SaveCompanyTask to the background executor; that task
 * removes the company's data and dismisses the dialog. Cancel does nothing.
 */
package app.company.edit;

import android.app.ProgressDialog;

import app.action.BackgroundExecutor;

import com.lanvevan.myproject.room.entity.Company;

import app.dialog.ConfirmCallback;

/** Callback for deleting company. */
public final class DeleteConfirmCallback implements ConfirmCallback
{
    public final CompanyEditViewModel viewModel;
    public final Company company;

    public DeleteConfirmCallback(CompanyEditViewModel viewModel, Company company)
    {
        this.viewModel = viewModel;
        this.company = company;
    }

    @Override
    public final void onConfirm()
    {
        ProgressDialog progressDialog = new ProgressDialog(viewModel.activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // SaveCompanyTask is an inner class, so it is created through viewModel, which supplies
        // its activity.
        CompanyEditViewModel.SaveCompanyTask saveCompanyTask =
                viewModel.new SaveCompanyTask(company, progressDialog);
        BackgroundExecutor.executor.submit(saveCompanyTask);
    }

    @Override
    public final void cancel()
    {
    }
}

/*
 * Shows the company profile screen. It inflates the layout through data binding, builds a
 * CompanyProfileViewModel over the binding's recycler view, and binds both the view model and its
 * formState. The isShowRestoreBackup extra, false when absent, is copied into
 * formState.showRestoreBackup after binding.
 */
package com.lanvevan.myproject.project.company;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;

import app.databinding.InputListBinding;

import app.companyprofile.CompanyProfileViewModel;

/**
 * Company profile activity.
 */
public class CompanyProfileActivity extends BaseActivity {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Fragment getActiveFragment() {
		// No fragment is hosted, so null is returned.
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InputListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_company_profile);
		boolean showBackup = this.getIntent().getBooleanExtra("isShowRestoreBackup", false);

		CompanyProfileViewModel viewModel = new CompanyProfileViewModel(this, binding.recyclerView);
		binding.setViewModel(viewModel);
		binding.setListModel(viewModel.formState);
		viewModel.formState.showRestoreBackup.set(showBackup);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onResume() {
		super.onResume();
	}
}

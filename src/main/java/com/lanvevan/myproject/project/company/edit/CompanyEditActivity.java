/*
 * Hosts the company edit form and collects images picked or drawn on other screens. onCreate
 * creates the CompanyEditViewModel that the result handling writes into, so onActivityResult
 * relies on onCreate having run. An image Uri or file path is first passed through ImageCropper,
 * and the crop result is decoded into viewModel.logoBitmap. A returned signature path fills the
 * hasSignature, signatureBitmap and ownerSignature fields together.
 */
package com.lanvevan.myproject.project.company.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;
import com.yalantis.ucrop.UCrop;

import app.company.edit.BackClickListener;
import app.company.edit.CompanyEditViewModel;

import camera.crop.ImageCropper;

import app.databinding.ScreenDataBinding;

import java.io.File;

import app.util.FileUtils;
import app.util.UiHelper;

/**
 * Company edit activity to edit the saved company details.
 */
public class CompanyEditActivity extends BaseActivity {

	public static final int NO_REQUEST_CODE = 0;

	/**
	 * View model of this activity.
	 */
	public CompanyEditViewModel viewModel;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Fragment getActiveFragment() {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_company_edit);
		// viewModel is public and assigned here; onActivityResult dereferences it, including its
		// activity field, so it must be set before any result arrives.
		this.viewModel = new CompanyEditViewModel(this, binding.recyclerView);
		binding.setViewModel(this.viewModel);

		Toolbar toolbar = binding.toolbar;
		toolbar.setNavigationIcon(R.drawable.ic_close_white);
		toolbar.setNavigationOnClickListener(new BackClickListener(this));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null Intent skips all handling, but the super call below still runs.
		if (data != null) {
			Activity context = this.viewModel.activity;
			if (resultCode == Activity.RESULT_OK) {

				// When an image Uri is received
				if (requestCode == 114) {
					Uri contentUri = data.getData();
					if (contentUri != null) {
						// Both image sources end in a crop request with UCrop.REQUEST_CROP, so the
						// cropped file comes back through the branch below.
						ImageCropper.cropImage(context, contentUri, UCrop.REQUEST_CROP, "");
					}
				}

				// When an image file path is received
				else if (requestCode == 115) {
					String croppedImage = data.getStringExtra("path");
					Uri uriFile = Uri.fromFile(new File(croppedImage));
					ImageCropper.cropImage(context, uriFile, UCrop.REQUEST_CROP, "");
				}

				// When Crop Image Request code is received
				else if (requestCode == UCrop.REQUEST_CROP) {
					final Uri resultUri = UCrop.getOutput(data);
					if (resultUri != null) {
						File uriImage = new File(resultUri.getPath());
						// The bitmap is decoded only when the cropped file exists; otherwise
						// logoBitmap keeps its previous value and no toast is shown.
						if (FileUtils.fileExists(resultUri.getPath())) {
							Bitmap bitmap = BitmapFactory.decodeFile(uriImage.getPath());
							this.viewModel.logoBitmap.set(bitmap);
						}
					} else {
						UiHelper.showToastOnUiThread(context, "Cannot retrieve cropped image", Toast.LENGTH_SHORT);
					}
				}
			}

			else if (requestCode == 123) {
				String signature = data.getStringExtra("path");
				// The three signature fields are always set together: an existing file gives true,
				// its decoded bitmap and its path, and anything else resets them to false, null
				// and the empty string.
				if (FileUtils.fileExists(signature)) {
					this.viewModel.hasSignature.set(true);
					this.viewModel.signatureBitmap.set(BitmapFactory.decodeFile(signature));
					this.viewModel.ownerSignature.set(signature);
				} else {
					this.viewModel.hasSignature.set(false);
					this.viewModel.signatureBitmap.set(null);
					this.viewModel.ownerSignature.set("");
				}
			}

			else if (resultCode == 96) {
				ImageCropper.showCropError(context, data);
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}

/*
 * Hosts the project form: onCreate reads a project id and a "from" flag from the launching intent,
 * builds a ProjectPresenter over the image list, team list and content layout, and binds the
 * presenter and its formState to the layout. Every later screen result comes back through
 * onActivityResult, which writes into the presenter's image map, team map or form fields and then
 * asks the presenter to redraw. Images pass through two rounds: a picked or captured image is
 * first sent to cropping, and only the cropped output is stored.
 */
package com.lanvevan.myproject.project.add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanvevan.myproject.R;
import com.yalantis.ucrop.UCrop;

import app.project.ui.FinishClickListener;
import app.project.ui.ProjectFormState;
import app.project.ui.ProjectPresenter;

import app.util.FileUtils;
import app.util.UiHelper;

import app.ui.base.BaseActivity;

import app.databinding.DetailListBinding;

import camera.crop.ImageCropper;

import java.io.File;

public class AddProjectActivity extends BaseActivity {
    public static final int
            DEFAULT_INT = 0;
    /**
     * Set in onCreate and used by onActivityResult for every result, so it holds all image, team
     * and form state for this screen.
     */
    public ProjectPresenter viewModel;

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final DetailListBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_add_project);

        // -1 marks a missing id; with from set the screen needs a real id, so a launch with from
        // true and no id closes at once, while from false with -1 goes on to build the presenter.
        int projectId = getIntent().getIntExtra("projectId", -1);
        boolean from = getIntent().getBooleanExtra("from", false);
        if (from && projectId == -1) {
            finish();
            return;
        }
        viewModel = new ProjectPresenter(this, binding.imageRecyclerView,
                binding.teamRecyclerView,projectId, from, binding
                .contentLayout);
        binding.setListModel(viewModel);
        binding.setDetailModel(viewModel.formState);
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this, 0));
        UiHelper.startDrawableAnimation(binding.actionButton.getIcon());
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A null data intent skips all handling, but the superclass call at the end still runs.
        if (data != null) {
            ProjectPresenter projectPresenter = viewModel;
            Activity activity = projectPresenter.activity;
            if (resultCode == RESULT_OK) {
                // Picked or captured images are cropped before they are stored
                String fileName = "file_image_" + projectPresenter.imagePaths.size();
                // 114 carries the image as the intent's data URI, while 115 carries a file path in
                // the "path" extra that is turned into a file URI; both start a crop whose result
                // returns under UCrop.REQUEST_CROP.
                if (requestCode == 114) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        ImageCropper.cropImage(activity, uri, UCrop.REQUEST_CROP,
                                fileName);
                    }
                } else if (requestCode == 115) {
                    String cameraImagePath = data.getStringExtra("path");
                    Uri uri = Uri.fromFile(new File(cameraImagePath));
                    ImageCropper.cropImage(activity, uri, UCrop.REQUEST_CROP,
                            fileName);
                } else if (requestCode == UCrop.REQUEST_CROP) {
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // Keys follow the map size at the time of storing, so images are numbered
                        // 0, 1, 2 in the order their crops finish.
                        projectPresenter.imagePaths.put(projectPresenter.imagePaths.size(),
                                resultUri.getPath());
                        projectPresenter.refreshImages();
                    } else {
                        UiHelper.showToastOnUiThread(activity, "Cannot retrieve cropped image",
                                Toast.LENGTH_SHORT);
                    }
                }
            } else {
                // Results without RESULT_OK are dispatched by request code; the results for 120,
                // 121 and 122 are only accepted when their result code equals the request code.
                ProjectFormState formState = projectPresenter.formState;
                if (requestCode == 123) {
                    String signaturePath = data.getStringExtra("path");
                    // The signature fields are kept consistent: with no file at the path the
                    // bitmap is cleared and the stored path becomes empty, so hasSignature,
                    // signatureBitmap and signaturePath agree.
                    formState.hasSignature.set(FileUtils.fileExists(signaturePath));
                    if (FileUtils.fileExists(signaturePath)) {
                        formState.signatureBitmap.set(BitmapFactory.decodeFile(signaturePath));
                    } else {
                        formState.signatureBitmap.set(null);
                        signaturePath = "";
                    }
                    formState.signaturePath.set(signaturePath);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // Checked before the 120, 121 and 122 branches, so a UCrop error result is
                    // reported for any request code other than 123.
                    ImageCropper.showCropError(activity, data);
                } else if (requestCode == 120) {
                    if (resultCode == 120) {
                        final int categoryId = data.getIntExtra("categoryId", -1);
                        final String categoryName = data.getStringExtra("categoryName");

                        formState.hasCategory.set(true);
                        formState.categoryId.set(categoryId);
                        formState.category.set(categoryName);
                    }
                } else if (requestCode == 122) {
                    if (resultCode == 122) {
                        final int clientId = data.getIntExtra("clientId", -1);
                        final String clientName = data.getStringExtra("clientName");

                        formState.hasClient.set(true);
                        formState.clientId.set(clientId);
                        formState.client.set(clientName);
                    }
                } else if (requestCode == 121 && resultCode == 121) {
                    final int staffId = data.getIntExtra("staffId", -1);
                    final String staffName = data.getStringExtra("staffName");

                    // teamMap is keyed by staff id, so picking the same staff member twice
                    // overwrites the entry instead of adding a second one; refreshTeam then
                    // redraws the team list.
                    projectPresenter.teamMap.put(staffId, staffName);
                    projectPresenter.refreshTeam();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

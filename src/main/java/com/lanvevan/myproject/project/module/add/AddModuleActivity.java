/*
 * Shows the form for adding a module or editing one, and handles the results of the image, crop
 * and staff screens. onCreate checks the intent extras, builds a ModuleFormController over three
 * recycler views and binds the controller and its form state. onActivityResult routes each result
 * by request and result code. Picked images with request code 114 (a URI) or 115 (a "path" extra)
 * are sent to UCrop. A cropped output is added to controller.imagePaths and the image list is
 * refreshed. Request code 123 updates the form's image fields, and request and result code 121 add
 * a staff entry to the team map.
 */
package com.lanvevan.myproject.project.module.add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import app.databinding.HomeFragmentBinding;
import app.module.form.ActivityFinishListener;
import app.module.form.ModuleFormController;
import app.module.form.ProjectFormState;
import app.ui.base.BaseActivity;
import app.util.FileUtils;
import app.util.UiHelper;
import camera.crop.ImageCropper;

import com.lanvevan.myproject.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Map;

public class AddModuleActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;
    public ModuleFormController viewModel;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data skips all handling but still reaches super.
        if (data != null) {
            ModuleFormController controller = viewModel;
            Activity activity = controller.activity;
            if (resultCode == Activity.RESULT_OK) {
                // The name is built from the current image count, so with two stored images the
                // crop is named "file_image_2", which matches the key it gets when the crop comes
                // back.
                String fileName = "file_image_" + controller.imagePaths.size();
                Uri uri;
                if (requestCode == 114) {
                    uri = data.getData();
                    if (uri != null) {
                        ImageCropper.cropImage(activity, uri, UCrop.REQUEST_CROP, fileName);
                    }
                } else if (requestCode != 115) {
                    if (requestCode == UCrop.REQUEST_CROP) {
                        Uri output = UCrop.getOutput(data);
                        if (output != null) {
                            Map<Integer, String> imagePaths = controller.imagePaths;
                            // Using size() as the key keeps the keys 0..n-1 as long as entries are
                            // only ever added.
                            imagePaths.put(imagePaths.size(), output.getPath());
                            controller.refreshImages();
                        } else {
                            UiHelper.showToastOnUiThread(activity, "Cannot retrieve cropped image", Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    String path = data.getStringExtra("path");
                    uri = Uri.fromFile(new File(path));
                    ImageCropper.cropImage(activity, uri, UCrop.REQUEST_CROP, fileName);
                }
            } else if (requestCode == 123) {
                String path = data.getStringExtra("path");
                ProjectFormState form = controller.form;
                // hasImage, the bitmap and the path are all set from the existence of the returned
                // file. A missing file clears the bitmap and sets the path to "".
                form.hasImage.set(FileUtils.fileExists(path));
                boolean fileExists = FileUtils.fileExists(path);
                ObservableField<String> imagePath = form.imagePath;
                ObservableField<Bitmap> imageBitmap = form.imageBitmap;
                if (fileExists) {
                    imageBitmap.set(BitmapFactory.decodeFile(path));
                    imagePath.set(path);
                } else {
                    imageBitmap.set(null);
                    imagePath.set("");
                }
            } else if (resultCode == 96) {
                ImageCropper.showCropError(activity, data);
            } else if (requestCode == 121 && resultCode == 121) {
                // A missing "staffId" extra is stored under the key -1.
                int staffId = data.getIntExtra("staffId", -1);
                String staffName = data.getStringExtra("staffName");
                controller.teamMap.put(staffId, staffName);
                controller.refreshTeam();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeFragmentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_module);

        int projectId = getIntent().getIntExtra("projectId", -1);
        int moduleId = getIntent().getIntExtra("moduleId", -1);
        // The "from" flag selects edit mode, which also requires a moduleId.
        boolean fromEdit = getIntent().getBooleanExtra("from", false);

        if (projectId == -1) {
            finish();
        }

        if (fromEdit && moduleId == -1) {
            finish();
        }

        // The controller takes the activity and the bottom, list and top recycler views, and
        // onActivityResult reads its imagePaths, form and teamMap.
        viewModel = new ModuleFormController(this, binding.recyclerBottom, binding.recyclerList, projectId, moduleId, fromEdit, binding.recyclerTop);

        binding.setViewModel(viewModel);
        binding.setDetailState(viewModel.form);

        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white);
        binding.toolbar.setNavigationOnClickListener(new ActivityFinishListener(this, 0));

        UiHelper.startDrawableAnimation(binding.actionButton.getIcon());
    }

    @Override
    public Fragment getActiveFragment() {
        return null;
    }

}

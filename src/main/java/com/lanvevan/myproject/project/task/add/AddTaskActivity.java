/*
 * Shows the form for adding a task or bug in a module. onCreate checks the intent extras, picks
 * the status bar colour and close icon from isBugTask, and binds a TaskFormPresenter, which keeps
 * the form model, the image paths and the team map. onActivityResult writes what other screens
 * return into that presenter: image results go through UCrop cropping into imagePaths, a signature
 * path goes into the form model, and a chosen staff member goes into the team map. Each of these
 * writes is followed by a refresh call.
 */
package com.lanvevan.myproject.project.task.add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;
import camera.crop.ImageCropper;
import app.databinding.AddTaskBinding;
import app.project.ui.FinishClickListener;
import app.task.TaskFormPresenter;
import app.util.FileUtils;
import app.util.StatusBarHelper;
import app.util.UiHelper;

import com.lanvevan.myproject.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Map;

public class AddTaskActivity extends BaseActivity
{
    public static final int NO_ID = 0;
    public TaskFormPresenter viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        int projectId = getIntent().getIntExtra("projectId", -1);
        int moduleId = getIntent().getIntExtra("moduleId", -1);
        int taskId = getIntent().getIntExtra("taskId", -1);
        int isBugTask = getIntent().getIntExtra("isBugTask", -1);
        // When from is true the screen also needs a taskId and finishes without one. When from is
        // false, taskId may stay -1 and is passed on to the presenter as it is.
        boolean from = getIntent().getBooleanExtra("from", false);
        if(projectId == -1 || moduleId == -1)
        {
            finish();
            return;
        }
        if(from && taskId == -1)
        {
            finish();
            return;
        }
        // isBugTask 8 gives a green status bar and 9 a red one. Any other value, including a
        // missing extra (-1), keeps the default colour.
        if(isBugTask == 8)
        {
            StatusBarHelper.applyStatusBarColor(getWindow(), ContextCompat.getColor(this, R.color.green_700));
        }
        else if(isBugTask == 9)
        {
            StatusBarHelper.applyStatusBarColor(getWindow(), ContextCompat.getColor(this, R.color.red_700));
        }
        AddTaskBinding addTaskBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_task);
        // The presenter gets the two RecyclerViews and the signature container directly. It also
        // owns the imagePaths, teamMap and formModel that onActivityResult later writes into.
        viewModel = new TaskFormPresenter(this, addTaskBinding.imagesRecyclerView, addTaskBinding.teamRecyclerView, isBugTask, projectId, moduleId, taskId, from, addTaskBinding.signatureContainer);
        addTaskBinding.setViewModel(viewModel);
        addTaskBinding.setFormModel(viewModel.formModel);
        // The same 9/8 split picks the close icon; other values keep the layout's icon, and the
        // finish listener is set in every case.
        if(isBugTask == 9)
        {
            addTaskBinding.toolbar.setNavigationIcon(R.drawable.ic_close_red);
        }
        else if(isBugTask == 8)
        {
            addTaskBinding.toolbar.setNavigationIcon(R.drawable.ic_close_green);
        }
        addTaskBinding.toolbar.setNavigationOnClickListener(new FinishClickListener(this, 2));
        UiHelper.startDrawableAnimation(addTaskBinding.iconView.getIcon());
    }

    @Override
    public final Fragment getActiveFragment()
    {
        return null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every branch reads data, so a result without an Intent goes straight to the base class.
        if(data!=null)
        {
            Activity activity = viewModel.activity;
            Map<Integer, String> imagePaths = viewModel.imagePaths;
            // Any RESULT_OK is handled here whatever the request code. So the signature, crop
            // error and staff branches below run only for other result codes.
            if (resultCode == Activity.RESULT_OK)
            {
                Uri sourceUri;
                String destPrefix = "file_image_";
                // Cropped files are named by the count of stored images. With two images stored,
                // the target is file_image_2, and the crop result is later stored under key 2.
                String destUri = destPrefix + imagePaths.size();
                if (requestCode == 114)
                {
                    Uri imageUri = data.getData();
                    if (null != imageUri)
                    {
                        // A result without a Uri is dropped with no message.
                        ImageCropper.cropImage(activity, imageUri, UCrop.REQUEST_CROP, destUri);
                    }
                }
                else if (requestCode == 115)
                {
                    String path = data.getStringExtra("path");
                    sourceUri = Uri.fromFile(new File(path));
                    ImageCropper.cropImage(activity, sourceUri, UCrop.REQUEST_CROP, destUri);
                }
                else if (requestCode == UCrop.REQUEST_CROP)
                {
                    // The path is stored under the next free index. While entries are only added,
                    // the keys stay 0..n-1, matching the file name chosen above.
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null)
                    {
                        imagePaths.put(imagePaths.size(), resultUri.getPath());
                        viewModel.refreshImages();
                    }
                    else
                    {
                        UiHelper.showToastOnUiThread(activity, "Cannot retrieve cropped image", Toast.LENGTH_SHORT);
                    }
                }
            }
            else if(requestCode == 123)
            {
                String signaturePath = data.getStringExtra("path");
                // The file is checked on disk, so hasSignature, the bitmap and the path all agree:
                // a path that names no file clears the bitmap and sets the path to "".
                viewModel.formModel.hasSignature.set(FileUtils.fileExists(signaturePath));
                if(FileUtils.fileExists(signaturePath))
                {
                    viewModel.formModel.signatureBitmap.set(BitmapFactory.decodeFile(signaturePath));
                    viewModel.formModel.signaturePath.set(signaturePath);
                }
                else
                {
                    viewModel.formModel.signatureBitmap.set(null);
                    viewModel.formModel.signaturePath.set("");
                }
            }
            else if (resultCode == UCrop.RESULT_ERROR)
            {
                ImageCropper.showCropError(activity, data);
            }
            else if(requestCode == 121 && resultCode == 121)
            {
                int staffId = data.getIntExtra("staffId", -1);
                String staffName = data.getStringExtra("staffName");
                viewModel.teamMap.put(staffId, staffName);
                viewModel.refreshTeam();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}

/*
 * Shows the camera layout and gives its binding a CameraState built from this activity and the
 * preview view.
 */
package com.lanvevan.myproject.common.image.camerax;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import camera.CameraState;

import com.lanvevan.myproject.R;

import app.databinding.CameraBinding;

public class TakePictureActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_take_picture);
        getIntent().getIntExtra("requestCode", -1);
        binding.setCameraState(new CameraState(this, binding.previewView));
    }

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }
}

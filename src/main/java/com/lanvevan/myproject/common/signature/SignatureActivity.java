/*
 * Presents a signature pad whose controller gets this activity, a recycler, the pad view and the
 * caller's "from" extra; the toolbar close button and Back both end the screen.
 */
package com.lanvevan.myproject.common.signature;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ui.base.BaseActivity;

import com.lanvevan.myproject.R;

import app.databinding.SignatureBinding;

import signature.SignatureCloseListener;
import signature.SignaturePadController;

public class SignatureActivity extends BaseActivity {

    /**
     * Result code sent on Back; 0 is the value of Activity.RESULT_CANCELED.
     */
    public static final int defaultResult = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
        // Null when the caller sets no "from" extra; it is passed unchanged to the controller.
        String from = getIntent().getStringExtra("from");
        binding.setSettings(new SignaturePadController(this, binding.recycler, binding.signaturePad, from));

        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setNavigationOnClickListener(new SignatureCloseListener(this));
    }

    @Override
    public final void onBackPressed() {
        // Back returns no signature, like the close button, so the form keeps the one it has.
        setResult(defaultResult);
        // finish() follows setResult, so the caller receives that code when this screen closes.
        finish();
    }

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }
}

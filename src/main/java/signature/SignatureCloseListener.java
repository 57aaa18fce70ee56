package signature;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvevan.myproject.common.signature.SignatureActivity;

public final class SignatureCloseListener implements View.OnClickListener {

    public final SignatureActivity signatureActivity;

    public SignatureCloseListener(SignatureActivity signatureActivity) {
        this.signatureActivity = signatureActivity;
    }

    @Override
    public void onClick(View view) {
        int defaultResult = SignatureActivity.defaultResult;
        Activity activity = signatureActivity;
        // Closing always reports result code 123 with an empty Intent, then finishes the signature
        // screen.
        activity.setResult(123, new Intent());
        activity.finish();
    }

}

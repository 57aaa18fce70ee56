package signature;

import android.app.Activity;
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
        // Closing reports no signature (no data), so the form keeps the one it has, then
        // finishes the signature screen.
        activity.setResult(defaultResult);
        activity.finish();
    }

}

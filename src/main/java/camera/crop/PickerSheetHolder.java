package camera.crop;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Groups the activity, the callback and the bottom sheet; all are final.
 */
public final class PickerSheetHolder
{
    public final Activity activity;
    public final Callback item;
    public final BottomSheetDialog bottomSheet;
    public PickerSheetHolder(Activity activity, Callback item,
                             int layoutResId, BottomSheetDialog bottomSheet) {
        this.activity = activity;
        this.item = item;
        this.bottomSheet = bottomSheet;
    }
}

package preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import app.base.ListItem;
import app.util.FileUtils;

/**
 * One stored image: its path and, when the file exists, its decoded bitmap. Tapping it opens the
 * file.
 */
public final class CardModel implements ListItem {
    public final Context context;
    public final String filePath;
    public final ObservableField<Bitmap> bitmap = new ObservableField<>();

    public CardModel(Activity activity, String filePath) {
        this.context = activity;
        this.filePath = filePath;
        if (FileUtils.fileExists(filePath)) {
            bitmap.set(BitmapFactory.decodeFile(filePath));
        }
    }
}

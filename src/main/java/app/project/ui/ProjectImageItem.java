/*
 * List item for one project image: it keeps the file path, decodes the file into an observable
 * bitmap when the file exists, and holds the PathRemover that ProjectPresenter passes in for
 * removing this path.
 */
package app.project.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import app.base.ListItem;
import app.util.FileUtils;

import java.io.File;

public final class ProjectImageItem implements ListItem {
    public final Context context;
    public final String path;
    public final ObservableField<Bitmap> bitmap = new ObservableField<>();

    public final PathRemover listener;

    public ProjectImageItem(Activity activity, String path, PathRemover pathRemover) {
        this.context = activity;
        this.path = path;
        this.listener = pathRemover;
        // A missing file leaves bitmap null.
        if (FileUtils.fileExists(path)) {
            this.bitmap.set(BitmapFactory.decodeFile(new File(path).getPath()));
        }
    }
}

/*
 * Wraps an image file path for a list item and decodes that file once, in the constructor, into an
 * observable Bitmap for binding.
 */
package app.report;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.databinding.ObservableField;

import app.base.ListItem;
import app.util.FileUtils;

import java.io.File;

public final class ProjectImageViewModel implements ListItem {

    public final Context context;
    public final String imagePath;

    public final ObservableField<Bitmap> image = new ObservableField<>();

    public ProjectImageViewModel(Activity context, String image) {
        this.context = context;
        this.imagePath = image;
        // For a missing file, image stays null; decoding runs on whichever thread constructs the
        // object.
        if (FileUtils.fileExists(image)) {
            this.image.set(BitmapFactory.decodeFile(new File(image).getPath()));
        }
    }
}

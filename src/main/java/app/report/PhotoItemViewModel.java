/*
 * Holds one image path for a list row and decodes it into the observable bitmap during
 * construction, on whichever thread creates the item.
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

public final class PhotoItemViewModel implements ListItem
{
	public final Context context;
	public final String path;
	public final ObservableField<Bitmap> bitmap = new ObservableField<>();

	public PhotoItemViewModel(Activity context, String path)
	{
		this.context = context;
		this.path = path;
		// If the file is missing, bitmap stays null and the row has no image to show.
		if (FileUtils.fileExists(path))
		{
			bitmap.set(BitmapFactory.decodeFile(new File(path).getPath()));
		}
	}
}

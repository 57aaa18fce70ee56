package app.binding;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lanvevan.myproject.R;

/**
 * Puts a loaded picture (project file, signature, company logo) into an image view; with no
 * picture the view shows the image placeholder.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void load(ImageView imageView, Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(R.drawable.bind1_ic_image);
        }
    }
}

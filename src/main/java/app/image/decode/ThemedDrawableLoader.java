package app.image.decode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ThemedDrawableLoader {
    /**
     * Volatile flag: once AppCompat is found missing, every later call in the process skips it.
     */
    public static volatile boolean useAppCompat = true;

    /**
     * Uses {@link AppCompatResources} to load a drawable if available.
     *
     * <p>If AppCompat is not available or the resource is not found,
     * {@link ResourcesCompat#getDrawable(Resources, int, android.content.res.Resources.Theme)} is used instead.</p>
     */
    public static Drawable loadDrawable(
            Context glideContext,
            Context context,
            @DrawableRes int resourceId,
            @Nullable Resources.Theme theme) {
        if (useAppCompat) {
            try {
                // The requested theme is applied by wrapping the context, because
                // AppCompatResources takes only a context.
                Context toUse = theme != null ? new ContextThemeWrapper(context, theme) : context;
                return AppCompatResources.getDrawable(toUse, resourceId);
            } catch (NoClassDefFoundError e) {
                // Without appcompat, ResourcesCompat will be used instead.
                useAppCompat = false;
            } catch (IllegalStateException e) {
                // IllegalStateException is swallowed only when the context belongs to another
                // application.
                if (context.getPackageName().equals(glideContext.getPackageName())) {
                    // Both contexts belong to the same application, so rethrow.
                    throw e;
                }
                // context belongs to a different application; load the resource through ContextCompat.
                return ContextCompat.getDrawable(context, resourceId);
            } catch (Resources.NotFoundException e) {
                // Fall back to ResourcesCompat below.
            }
        }
        // Reached after a missing AppCompat, a NotFoundException, or when AppCompat is off. A null
        // theme falls back to the context's own theme.
        if (theme == null) {
            theme = context.getTheme();
        }
        return ResourcesCompat.getDrawable(context.getResources(), resourceId, theme);
    }
}

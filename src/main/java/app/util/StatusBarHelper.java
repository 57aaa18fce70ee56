/*
 * Window helpers for setting the status bar colour and for parsing a colour string with a
 * fallback.
 */
package app.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StatusBarHelper {

    public static void applyStatusBarColor(@NonNull Window window, @ColorInt int color) {
        View itemView = window.getDecorView();
        int flags = itemView.getSystemUiVisibility();
        // Clearing the light-status-bar flag gives light icons, which suit a dark bar. The
        // draws-bar-backgrounds flag lets setStatusBarColor take effect.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        itemView.setSystemUiVisibility(flags);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    @ColorInt
    public static int parseColorOrDefault(@Nullable String hexColor) {
        // Null or empty input falls back to the default. A malformed string makes parseColor throw
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(hexColor)) {
            return Color.parseColor(hexColor);
        }
        return Color.parseColor("#66bb6a");
    }
}

/*
 * Click handler that finishes the ModuleViewActivity it holds, closing the module detail screen
 * from any view it is set on.
 */
package moduleview;

import android.view.View;

import com.lanvevan.myproject.project.module.view.ModuleViewActivity;

/**
 * Closes the module detail screen.
 */
public final class ToolbarBackListener implements View.OnClickListener {
    public final ModuleViewActivity activity;

    public ToolbarBackListener(ModuleViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

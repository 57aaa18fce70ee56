/*
 * Click listener that opens the drawer of a DrawerFormBinding layout from the end edge, the right
 * side in left-to-right layouts; the clicked view is ignored.
 */
package client.ui;

import android.view.Gravity;
import android.view.View;

import app.databinding.DrawerFormBinding;

import com.lanvevan.myproject.project.client.add.AddClientActivity;

public final class DrawerClickListener implements View.OnClickListener {

    public final DrawerFormBinding holder;

    public DrawerClickListener(DrawerFormBinding holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int code = AddClientActivity.DEFAULT_INT;
        holder.drawerLayout.openDrawer(Gravity.END);
    }
}

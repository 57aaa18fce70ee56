package app.home

import a7.n0_2
import a7.p0_2
import android.content.Intent
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.client.ClientDeleteAction
import app.client.ClientItemModel
import app.dialog.ConfirmDialogBuilder
import com.lanvevan.myproject.R
import com.lanvevan.myproject.project.client.add.AddClientActivity
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * One class serves several listener interfaces. Each method casts holder to the type it needs, so
 * a holder of another type throws ClassCastException in that method.
 */
class ClientMenuCallbacks(val holder: Any) : h4.f<Any?>, PopupMenu.OnMenuItemClickListener, k8.d<Any?>, h4.d<Any?> {
    override fun onComplete(task: h4.i_2<Any?>) {
        val completion = holder as p0_2.a
        val value = n0_2.b
        completion.b.d(null)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val model = holder as ClientItemModel
        val itemId = item.getItemId()
        val clientField = model.client
        val activity = model.activity
        var handled = true
        // Only delete and edit are handled. Any other id returns false, so the menu item is not
        // consumed.
        if (itemId != R.id.delete) {
            if (itemId != R.id.edit) {
                handled = false
            } else {
                val client = clientField.get()
                // A null client makes edit a no-op that still reports the click as handled. Delete
                // behaves the same way.
                if (client != null) {
                    val id = client.id
                    val intent = Intent(activity, AddClientActivity::class.java)
                    intent.putExtra("from", true)
                    intent.putExtra("clientId", id)
                    activity.startActivity(intent)
                }
            }
        } else {
            val client = clientField.get()
            if (client != null) {
                val title = "Delete " + client.name
                val builder = ConfirmDialogBuilder()
                val params = builder.params
                params.icon = R.drawable.ic_delete
                params.title = title
                params.message = "Do you really want to delete this client?"
                params.positiveText = "Delete"
                // Nothing is deleted here. The deletion is left to ClientDeleteAction, the
                // listener of the confirmation dialog.
                params.listener = ClientDeleteAction(model, client)
                builder.show(activity)
            }
        }
        return handled
    }

    override fun onSuccess(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val invoker = holder as (Any?) -> Unit
        invoker.invoke(o)
    }

    override fun test(o: Any?): Boolean {
        val model = holder as p6.i_2
        val response = o as o7.e_2
        val expiration = response.w()
        val now = model.c.a()
        val file = File(model.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
        // A nonzero expiration alone decides freshness, and the cache file is not consulted.
        if (expiration != 0L) {
            if (now < expiration) {
                return true
            }
        } else {
            // Without an expiration, the cache file counts as fresh for one day after it was written.
            if (!file.exists()) {
                // With no expiration and no cache file, the check passes.
                return true
            }
            val lastModified = file.lastModified()
            // Example: a file modified at 1,000 ms stays fresh while now < 86,401,000 ms.
            if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                return true
            }
        }
        return false
    }
}

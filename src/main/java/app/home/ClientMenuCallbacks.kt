/*
 * Handles the overflow menu of a client row and, when given a function as holder, also serves as a
 * Play services task success listener. On the menu path, holder is cast to ClientItemModel, whose
 * client field and activity drive the work: call and WhatsApp pass the mobile number to task
 * objects, edit opens AddClientActivity with the client's id, and delete shows a confirmation
 * dialog whose positive action is ClientDeleteAction. On the success path, holder is cast to a
 * one-argument function that receives the result.
 */
package app.home

import android.content.Intent
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.action.RunnableTask
import app.action.WhatsAppTask
import app.client.ClientDeleteAction
import app.client.ClientItemModel
import app.dialog.ConfirmDialogBuilder
import com.google.android.gms.tasks.OnSuccessListener
import com.lanvevan.myproject.R
import com.lanvevan.myproject.project.client.add.AddClientActivity

/**
 * The holder's type decides which callback may run: onMenuItemClick needs a ClientItemModel and
 * onSuccess needs a function, and the other cast throws ClassCastException.
 */
class ClientMenuCallbacks(val holder: Any) : PopupMenu.OnMenuItemClickListener, OnSuccessListener<Any?> {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val model = holder as ClientItemModel
        val itemId = item.getItemId()
        val clientField = model.client
        val activity = model.activity
        var handled = true
        // Call and WhatsApp reach the client's mobile number; without one they do nothing.
        if (itemId == R.id.call || itemId == R.id.whatsApp) {
            val mobile = clientField.get()?.mobile
            if (!TextUtils.isEmpty(mobile)) {
                if (itemId == R.id.call) {
                    RunnableTask(0, mobile, activity).run()
                } else {
                    WhatsAppTask(mobile, "", 0, activity).run()
                }
            }
            // Returns true even when the number is empty, so the item counts as handled though
            // nothing ran.
            return true
        }
        // Otherwise only delete and edit are handled. Any other id returns false, so the menu
        // item is not consumed.
        if (itemId != R.id.delete) {
            if (itemId != R.id.edit) {
                handled = false
            } else {
                val client = clientField.get()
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
            // With no client loaded, neither the dialog nor the edit screen opens, yet handled
            // stays true.
            if (client != null) {
                val title = "Delete " + client.name
                val builder = ConfirmDialogBuilder()
                val params = builder.params
                params.iconRes = R.drawable.ic_delete
                params.title = title
                params.message = "Do you really want to delete this client?"
                params.positiveText = "Delete"
                params.positiveListener = ClientDeleteAction(model, client)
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
}

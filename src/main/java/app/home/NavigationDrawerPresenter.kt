/*
 * Builds the navigation drawer's list and keeps the Google account's name, photo URL and sign-in
 * label in observable fields for binding. The constructor attaches an adapter with an empty list,
 * builds the fixed row sequence, swaps it in and notifies, then calls refreshAccountInfo.
 * SignOutRunnable signs the account out when the device is online and an account exists. Its
 * success callback refreshes the same fields, and failures go to SignOutFailureHandler.
 */
package app.home

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ListItem
import app.forms.EmptyItem
import app.forms.FooterItem
import app.forms.ManageProjectViewModel
import app.util.NetworkUtils
import app.util.UiHelper
import backup.SignInHelper
import com.lanvevan.myproject.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

class NavigationDrawerPresenter constructor(activity: FragmentActivity,
                                            recyclerView: RecyclerView,
                                            val drawerCallback: DrawerCallback) {
    val activity: Activity = activity
    /**
     * Starts as an empty string, while the other two fields stay null until refreshAccountInfo
     * runs at the end of the constructor.
     */
    val photoUrl: ObservableField<String> = ObservableField("")
    val displayName: ObservableField<String> = ObservableField()
    val signInLabel: ObservableField<String> = ObservableField()

    init {
        val adapter = DrawerItemAdapter(ArrayList<ListItem>())
        recyclerView.setLayoutManager(LinearLayoutManager(activity))
        recyclerView.setAdapter(adapter)
        val items = ArrayList<ListItem>()
        // Rows appear in this order: footer, profile header, footer, client, category,
        // DrawerModel, settings, footer, feedback, footer, ManageProjectViewModel, EmptyItem;
        // every row gets the same drawerCallback.
        items.add(FooterItem())
        items.add(ProfileHeaderItem(activity, drawerCallback))
        items.add(FooterItem())

        val client = DrawerItemData()
        client.iconRes = R.drawable.ic_add_customer
        client.title = activity.getResources().getString(R.string.client)
        // Each row gets a distinct id: client 1, category 4, settings 2, feedback 3. The list
        // order differs from the id order.
        client.itemId = 1
        items.add(DrawerItemRow(activity, client, drawerCallback))

        val category = DrawerItemData()
        category.iconRes = R.drawable.ic_category
        category.title = activity.getResources().getString(R.string.category)
        category.itemId = 4
        items.add(DrawerItemRow(activity, category, drawerCallback))

        items.add(DrawerModel(activity, drawerCallback))

        val settings = DrawerItemData()
        settings.iconRes = R.drawable.ic_settings
        settings.title = activity.getResources().getString(R.string.setting)
        settings.itemId = 2
        items.add(DrawerItemRow(activity, settings, drawerCallback))
        items.add(FooterItem())

        val feedback = DrawerItemData()
        feedback.iconRes = R.drawable.ic_mail
        feedback.title = activity.getResources().getString(R.string.send_feedback)
        feedback.itemId = 3
        items.add(DrawerItemRow(activity, feedback, drawerCallback))
        items.add(FooterItem())
        items.add(ManageProjectViewModel())
        items.add(EmptyItem())
        adapter.items = items
        adapter.notifyDataSetChanged()
        refreshAccountInfo()
    }

    /**
     * Reads the last signed-in account that GoogleSignIn has cached for this activity. For
     * example, with an account that has a photo, the label becomes the sign-out text and photoUrl
     * becomes the photo's URI string; with no account, the label becomes the sign-in text,
     * photoUrl is cleared and the name is Guest User.
     */
    fun refreshAccountInfo() {
        val account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(activity)
        val name: String?
        val resources = activity.getResources()
        if (account != null) {
            signInLabel.set(resources.getString(R.string.sign_out))
            if (account.getPhotoUrl() != null) {
                val uri: Uri = account.getPhotoUrl()!!
                photoUrl.set(uri.toString())
            }
            // getDisplayName can return null, and that null is then set into displayName.
            name = account.getDisplayName()
        } else {
            signInLabel.set(resources.getString(R.string.sign_in))
            photoUrl.set("")
            name = "Guest User"
        }
        displayName.set(name)
    }

    /**
     * Checks connectivity first, then whether an account is linked; each failed check ends in one
     * toast with its own message.
     */
    inner class SignOutRunnable : Runnable {
        override fun run() {
            val connected: Boolean = NetworkUtils.isNetworkAvailable(activity)
            val message: String
            if (connected) {
                val isSignedIn: Boolean = GoogleSignIn.getLastSignedInAccount(activity) != null
                if (isSignedIn) {
                    val task: Task<Void> = SignInHelper.getClient(activity).signOut()
                    // ClientMenuCallbacks wraps this lambda so that its onSuccess invokes it: a
                    // toast, then refreshAccountInfo moves the fields to the signed-out state.
                    task.addOnSuccessListener(ClientMenuCallbacks({ _: Any? ->
                        UiHelper.showToastOnUiThread(activity, "Sign out successfully", Toast.LENGTH_SHORT)
                        refreshAccountInfo()
                    })).addOnFailureListener(SignOutFailureHandler(this@NavigationDrawerPresenter))
                    // Returns here so the toast below runs only in the offline and no-account
                    // cases; the sign-out outcome is reported by the listeners.
                    return
                } else {
                    message = activity.getResources().getString(R.string.no_account_linked)
                }
            } else {
                message = "Not connected to internet"
            }
            UiHelper.showToastOnUiThread(activity, message, Toast.LENGTH_SHORT)
        }
    }
}

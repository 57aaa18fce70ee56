/*
 * Reports a failed sign-out with a short toast on the presenter's activity; the exception itself
 * is neither shown nor logged.
 */
package app.home

import android.widget.Toast
import com.google.android.gms.tasks.OnFailureListener
import app.util.UiHelper

/**
 * holder must be a NavigationDrawerPresenter.
 */
class SignOutFailureHandler(val holder: Any) : OnFailureListener {
    override fun onFailure(e: Exception) {
        val presenter = holder as NavigationDrawerPresenter
        UiHelper.showToastOnUiThread(presenter.activity, "Unable to sign out.", Toast.LENGTH_SHORT)
    }
}

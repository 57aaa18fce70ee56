package app.home

import android.widget.Toast
import app.util.UiHelper

/**
 * holder must be a NavigationDrawerPresenter for onFailure and a p6.v0_2 for test.
 */
class SignOutFailureHandler(val holder: Any) : h4.e_2, k8.d<Any?> {
    override fun onFailure(e: Exception) {
        val presenter = holder as NavigationDrawerPresenter
        UiHelper.showToastOnUiThread(presenter.activity, "Unable to sign out.", Toast.LENGTH_SHORT)
    }

    override fun test(o: Any?): Boolean {
        val model = holder as p6.v0_2
        val campaign = o as n7.b_2
        val bypass = model.k.b
        var result = true
        // When bypass is set, every campaign passes without a time check.
        if (!bypass) {
            var start = 0L
            var end = 0L
            var hasWindow = true
            if (com.bumptech.glide.j_2.a(campaign.y(), 1)) {
                start = campaign.B().x()
                end = campaign.B().u()
            } else if (com.bumptech.glide.j_2.a(campaign.y(), 2)) {
                start = campaign.w().x()
                end = campaign.w().u()
            } else {
                // A campaign whose y() matches neither 1 nor 2 has no window, so it fails unless
                // bypassed.
                hasWindow = false
            }
            // Only passes when the current time lies strictly inside the campaign's window.
            var active = false
            if (hasWindow) {
                val now = model.d.a()
                active = now > start && now < end
            }
            if (!active) {
                result = false
            }
        }
        return result
    }
}

/*
 * Hands back the same fragment it was built with on every call.
 */
package io.github.obvilia.kitsune.ui.profile.editprofile

import androidx.fragment.app.Fragment

class EditProfileFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}

/*
 * Moves input focus to the custom gender field's text box when run, and does nothing if the field
 * has none.
 */
package io.github.obvilia.kitsune.ui.profile.editprofile

class CustomGenderFocusRequest(private val fragment: EditProfileFragment) : Runnable {
    override fun run() {
        fragment.binding.fieldCustomGender.editText?.requestFocus()
    }
}

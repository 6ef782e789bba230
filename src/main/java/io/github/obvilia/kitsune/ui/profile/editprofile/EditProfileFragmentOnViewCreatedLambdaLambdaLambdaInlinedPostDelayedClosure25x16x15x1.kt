package io.github.obvilia.kitsune.ui.profile.editprofile

class EditProfileFragmentOnViewCreatedLambdaLambdaLambdaInlinedPostDelayedClosure25x16x15x1(private val fragment: EditProfileFragment) : Runnable {
    override fun run() {
        fragment.binding.fieldCustomGender.editText?.requestFocus()
    }
}

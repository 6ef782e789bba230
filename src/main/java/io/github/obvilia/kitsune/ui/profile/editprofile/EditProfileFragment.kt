package io.github.obvilia.kitsune.ui.profile.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.github.obvilia.kitsune.databinding.FragmentEditProfileBinding

class EditProfileFragment : Fragment() {
    lateinit var binding: FragmentEditProfileBinding

    private val viewModel: EditProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        EditProfileFragmentSpecialInlinedViewModelDefaultClosure2(
            this, null, EditProfileFragmentSpecialInlinedViewModelDefaultClosure(this), null, null
        )
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }
}

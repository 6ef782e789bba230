package io.github.obvilia.kitsune.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.github.obvilia.kitsune.databinding.FragmentHomeExploreBinding

class HomeExploreFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeExploreBinding.inflate(inflater, container, false).root
}

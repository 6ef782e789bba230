package io.github.obvilia.kitsune.ui.library

import androidx.fragment.app.Fragment
import io.github.obvilia.kitsune.R

class LibraryFragment : Fragment(R.layout.fragment_library)

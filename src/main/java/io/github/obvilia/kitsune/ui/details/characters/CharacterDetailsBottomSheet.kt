/*
 * Shows one character passed in the arguments under the key "character", along with the media it
 * appears in. onCreateView inflates the binding, and onViewCreated fills it: it binds the
 * character for the layout, loads the image and sets click handlers for the full-size photo, the
 * MyAnimeList page and the favorite star. The media list is loaded once per view in the view's
 * lifecycle scope. Its outcome sets the adapter, hides the progress bar and decides whether the
 * no-data or error text shows.
 */
package io.github.obvilia.kitsune.ui.details.characters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.SheetCharacterDetailsBinding
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.domain.repository.CastingRepository
import io.github.obvilia.kitsune.domain.repository.UserRepository
import io.github.obvilia.kitsune.util.ui.horizontal
import io.github.obvilia.kitsune.util.ui.mediaItemsAdapter
import io.github.obvilia.kitsune.util.ui.openLink
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** A character: image, names, description and the media it appears in; the star adds it to the user's favorites. */
class CharacterDetailsBottomSheet : DialogFragment() {
    private val castingRepository: CastingRepository by inject()
    private val userRepository: UserRepository by inject()
    private lateinit var binding: SheetCharacterDetailsBinding
    /**
     * Built with the fragment. The lambda receives a clicked item and navigates to its details;
     * findNavController runs only on click, when a view exists.
     */
    private val mediaAdapter = mediaItemsAdapter {
        findNavController().navigate(CharacterDetailsBottomSheetDirections.actionCharacterDetailsBottomSheetToDetailsFragment(model = it))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetCharacterDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key gives null, and the cast then throws, so every caller must put a Character
        // under "character".
        val character = requireArguments().getSerializable("character") as Character
        binding.character = character
        Glide.with(binding.ivCharacter).load(character.image).into(binding.ivCharacter)
        binding.ivCharacter.setOnClickListener {
            // Does nothing when the character has no image; the image URL is passed as both first
            // and third argument, with the name between.
            character.image?.let { findNavController().navigate(CharacterDetailsBottomSheetDirections.actionGlobalPhotoViewActivity(it, character.name, it)) }
        }
        // Hidden when malId is null, so the link below is only reachable with an id in it.
        binding.btnOpenOnMal.visibility = if (character.malId == null) View.GONE else View.VISIBLE
        binding.btnOpenOnMal.setOnClickListener {
            requireContext().openLink("https://myanimelist.net/character/${character.malId}")
        }
        binding.btnFavorite.setIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_star_24))
        binding.btnFavorite.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // A cancelled scope (the sheet closing mid-call) shows no toast; success gives no
                // feedback at all.
                runCatching { userRepository.addFavoriteCharacter(character.id) }
                    .onFailure { if (it !is CancellationException) Toast.makeText(requireContext(), R.string.favorite_add_failed, Toast.LENGTH_SHORT).show() }
            }
        }
        binding.rvMediaCharacters.horizontal(mediaAdapter)
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching { castingRepository.getMediaOfCharacter(character.id) }
            // A failure becomes an empty list, so the adapter, progress bar and visibility steps
            // below run the same way either way.
            val media = result.getOrDefault(emptyList())
            mediaAdapter.items = media.map { MediaAdapter(it) }
            binding.progressBar.visibility = View.GONE
            binding.tvNoData.visibility = if (media.isEmpty()) View.VISIBLE else View.GONE
            // On failure the list is empty, so tvNoData is already visible here and only its text
            // is swapped for the error message.
            result.onFailure { if (it !is CancellationException) binding.tvNoData.text = getString(R.string.error_load_failed, it.message) }
        }
    }
}

/*
 * Shows a media's castings in a layout built in code: a scrolling row of language chips above a
 * loading layout and a RecyclerView. load fetches all castings once and picks the first language
 * found among them. Chips and list are then rebuilt from the kept castings and the chosen
 * language, with no new request, each time a chip is clicked. Tapping a row opens the character's
 * details sheet. Failures and empty results show in the loading layout, which retries through
 * load.
 */
package io.github.obvilia.kitsune.ui.details.characters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.ItemCharacterBinding
import io.github.obvilia.kitsune.databinding.ItemCharacterFilterBinding
import io.github.obvilia.kitsune.databinding.LayoutResourceLoadingBinding
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Casting
import io.github.obvilia.kitsune.domain.repository.CastingRepository
import io.github.obvilia.kitsune.util.ui.BindingListAdapter
import io.github.obvilia.kitsune.util.ui.show
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/** The characters of a media with their voice actors, filtered by the actors' language. */
class CharactersFragment : Fragment() {
    private val castingRepository: CastingRepository by inject()
    /**
     * Lazy, so the arguments are read on first use instead of during construction.
     */
    private val args by lazy { CharactersFragmentArgs.fromBundle(requireArguments()) }
    private lateinit var loading: LayoutResourceLoadingBinding
    private lateinit var languages: ChipGroup
    /**
     * Every casting of the last load, in all languages; showCastings filters from this.
     */
    private var castings = emptyList<Casting>()
    /**
     * The chosen language; null when no casting has one.
     */
    private var language: String? = null
    /**
     * Each row binds one casting; rows that showCastings adds without an actor carry a null actor
     * name and image.
     */
    private val adapter = BindingListAdapter<Casting, ItemCharacterBinding>(
        { inflater, parent, attach -> ItemCharacterBinding.inflate(inflater, parent, attach) }
    ) { binding, casting ->
        binding.tvCharacterName.text = casting.character.name
        binding.tvActorName.text = casting.actorName
        Glide.with(binding.ivCharacter).load(casting.character.image).into(binding.ivCharacter)
        Glide.with(binding.ivActor).load(casting.actorImage).into(binding.ivActor)
        binding.root.setOnClickListener {
            // The character itself is the navigation argument of the details sheet.
            findNavController().navigate(CharactersFragmentDirections.actionCharactersFragmentToCharacterDetailsBottomSheet(casting.character))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loading = LayoutResourceLoadingBinding.inflate(inflater, container, false)
        languages = ChipGroup(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The chip group sits in a horizontal scroll view, so many languages stay on one
            // scrollable line.
            addView(HorizontalScrollView(context).apply { addView(languages) })
            addView(loading.root)
            addView(RecyclerView(context).apply {
                // A fixed id lets the RecyclerView save and restore its state with the view
                // hierarchy.
                id = R.id.rv_characters
                layoutManager = LinearLayoutManager(context)
                adapter = this@CharactersFragment.adapter
            })
        }
    }

    /**
     * Loads again on every new view, also after coming back from the back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = load()

    private fun load() {
        viewLifecycleOwner.lifecycleScope.launch {
            loading.show(true, null, onRetry = ::load)
            // A failure is caught, so the screen still resets with an empty list and the error
            // reaches the loading layout.
            val result = runCatching { castingRepository.getCastings(args.mediaId) }
            castings = result.getOrDefault(emptyList())
            // The first casting that has a language decides; castings listed Japanese first then
            // English start on Japanese. A chip chosen before a reload is not kept.
            language = castings.mapNotNull { it.language }.firstOrNull()
            showLanguages()
            showCastings()
            // Passes the error and whether nothing came back, so a failure and an empty result
            // both show, with load as the retry.
            loading.show(false, result.exceptionOrNull(), castings.isEmpty(), ::load)
        }
    }

    private fun showLanguages() {
        // Cleared first, because this runs again on every chip click.
        languages.removeAllViews()
        castings.mapNotNull { it.language }.distinct().forEach { name ->
            val chip = ItemCharacterFilterBinding.inflate(layoutInflater, languages, true).chipLanguage
            chip.text = name
            chip.isChecked = name == language
            // The click rebuilds all chips so only the new one is checked, then filters the list
            // again.
            chip.setOnClickListener {
                language = name
                showLanguages()
                showCastings()
            }
        }
    }

    /** The castings in the chosen language; characters without a voice actor in it are shown once, without one. */
    private fun showCastings() {
        // Keeps the fetched order. With a null language, these are the castings that have no
        // language.
        val inLanguage = castings.filter { it.language == language }
        // Suppose character A has a Japanese and an English casting and B only an English one.
        // With Japanese chosen, the list is A with its Japanese actor, then B once, with actor
        // name and image cleared.
        val others = castings.filter { casting -> inLanguage.none { it.character.id == casting.character.id } }
            .distinctBy { it.character.id }.map { it.copy(actorName = null, actorImage = null) }
        adapter.items = inLanguage + others
    }
}

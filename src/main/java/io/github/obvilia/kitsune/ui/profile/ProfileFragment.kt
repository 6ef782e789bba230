/*
 * Shows the user's profile, with a header, favorite anime, manga and characters, stats pages and
 * profile links, plus entry points to login, refresh, settings and profile editing. The view
 * model's user, profile and isRefreshing flows are collected only while the view is at least
 * STARTED. user drives the data-bound header, profile fills the adapters and visibility, and
 * isRefreshing mirrors the swipe indicator. The adapters are fields created with the fragment, so
 * they outlive view recreation and are attached to the new views in onViewCreated. Item clicks
 * navigate to media details or to the character bottom sheet.
 */
package io.github.obvilia.kitsune.ui.profile

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.FragmentProfileBinding
import io.github.obvilia.kitsune.databinding.ItemProfileSiteChipBinding
import io.github.obvilia.kitsune.databinding.ItemProfileStatsBinding
import io.github.obvilia.kitsune.databinding.ItemSingleCharacterBinding
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import io.github.obvilia.kitsune.domain.model.infrastructure.user.Profile
import io.github.obvilia.kitsune.domain.model.infrastructure.user.UserStats
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter
import io.github.obvilia.kitsune.util.ui.BindingListAdapter
import io.github.obvilia.kitsune.util.ui.BindingAdapter
import io.github.obvilia.kitsune.util.ui.horizontal
import io.github.obvilia.kitsune.util.ui.mediaItemsAdapter
import io.github.obvilia.kitsune.util.ui.openLink
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment() {
    private val viewModel: ProfileViewModel by viewModel()
    private lateinit var binding: FragmentProfileBinding

    /**
     * Both favorite lists share one click handler, which opens the clicked media's details.
     */
    private val animeAdapter = mediaItemsAdapter(::openDetails)
    private val mangaAdapter = mediaItemsAdapter(::openDetails)
    /**
     * Each character item shows a name and image, and a click on its card opens the character
     * bottom sheet.
     */
    private val charactersAdapter = BindingListAdapter<Character, ItemSingleCharacterBinding>(
        { inflater, parent, attach -> ItemSingleCharacterBinding.inflate(inflater, parent, attach) }
    ) { itemBinding, character ->
        itemBinding.tvName.text = character.name
        Glide.with(itemBinding.ivCharacter).load(character.image).into(itemBinding.ivCharacter)
        itemBinding.cardCharacter.setOnClickListener { openCharacter(character) }
    }
    /**
     * Each page of the stats pager is bound by bindStats with one UserStats.
     */
    private val statsAdapter = BindingListAdapter<UserStats, ItemProfileStatsBinding>(
        { inflater, parent, attach -> ItemProfileStatsBinding.inflate(inflater, parent, attach) }, ::bindStats
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Gives the data-bound layout the view's lifecycle rather than the fragment's.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnLogin.setOnClickListener { showLoginDialog() }
        // The spinner is turned off only by the isRefreshing collector below, not here.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        // The menu items are added in code, on the toolbar of each newly inflated view.
        binding.toolbar.menu.add(R.string.title_settings).setOnMenuItemClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToSettingsNavGraph())
            true
        }
        binding.toolbar.menu.add(R.string.action_edit_profile).setOnMenuItemClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment())
            true
        }
        binding.rvFavoriteAnime.horizontal(animeAdapter)
        binding.rvFavoriteManga.horizontal(mangaAdapter)
        binding.rvFavoriteCharacters.horizontal(charactersAdapter)
        binding.viewPagerStats.adapter = statsAdapter
        binding.tabLayoutStats.addTab(binding.tabLayoutStats.newTab().setText(getString(R.string.title_anime_stats)))
        binding.tabLayoutStats.addTab(binding.tabLayoutStats.newTab().setText(getString(R.string.title_manga_stats)))
        binding.tabLayoutStats.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab) {
                // The tab position is used as the page index, so tab 0 shows stats[0] and tab 1
                // shows stats[1].
                binding.viewPagerStats.currentItem = tab.position
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) = Unit
        })

        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect never returns, so each gets its own launch to run side by side;
            // repeatOnLifecycle cancels them on stop and starts them again on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.user.collect { user ->
                        binding.user = user
                        Glide.with(binding.ivCover).load(user?.coverImage).into(binding.ivCover)
                        // The listener is replaced on every emission; with no user or no waifu, a
                        // click does nothing.
                        binding.layoutWaifuRow.root.setOnClickListener { user?.waifu?.let(::openCharacter) }
                    }
                }
                // A null profile leaves the previous content on screen.
                launch { viewModel.profile.collect { it?.let(::showProfile) } }
                launch { viewModel.isRefreshing.collect { binding.swipeRefreshLayout.isRefreshing = it } }
            }
        }
    }

    /**
     * Lists are replaced wholesale, and each favorites section is hidden when its list is empty.
     */
    private fun showProfile(profile: Profile) {
        animeAdapter.items = profile.favoriteAnime.map { MediaAdapter(it) }
        mangaAdapter.items = profile.favoriteManga.map { MediaAdapter(it) }
        charactersAdapter.items = profile.favoriteCharacters
        BindingAdapter.isVisible(binding.layoutFavoriteAnime, profile.favoriteAnime.isNotEmpty())
        BindingAdapter.isVisible(binding.layoutFavoriteManga, profile.favoriteManga.isNotEmpty())
        BindingAdapter.isVisible(binding.layoutFavoriteCharacters, profile.favoriteCharacters.isNotEmpty())
        statsAdapter.items = profile.stats
        // Old chips are removed first, so each emission rebuilds the links instead of adding
        // duplicates.
        binding.chipGroupProfileLinks.removeAllViews()
        profile.profileLinks.forEach { link ->
            val chip = ItemProfileSiteChipBinding.inflate(layoutInflater, binding.chipGroupProfileLinks, true).root
            chip.text = link.site.name
            chip.setOnClickListener { requireContext().openLink(link.url) }
        }
    }

    private fun bindStats(statsBinding: ItemProfileStatsBinding, stats: UserStats) {
        statsBinding.progressBar.visibility = View.GONE
        // The time is in seconds, with 86400 to a day; for example, 90000 gives 1.0417, shown as
        // "1.0" days, and 90000 / 3600 gives 25 hours.
        val days = stats.time / 86400.0
        statsBinding.tvTimeSpent.text = getString(R.string.stats_time_spent, "%.1f".format(days))
        statsBinding.tvTimeSpentTotal.text = getString(R.string.stats_time_spent_hours, stats.time / 3600)
        statsBinding.tvCompleted.text = getString(R.string.stats_completed, stats.completed)
        BindingAdapter.isVisible(statsBinding.tvCategoriesNoData, stats.categories.isEmpty())
        statsBinding.tvCategoriesNoData.setText(R.string.no_data)
        // One slice per category, sized by its count and labelled with its name; the empty dataset
        // label adds no legend text.
        statsBinding.pieChart.setData(PieData(PieDataSet(stats.categories.map { (name, count) -> PieEntry(count.toFloat(), name) }, "")))
    }

    private fun showLoginDialog() {
        val context = requireContext()
        val name = EditText(context).apply { setHint(R.string.hint_username) }
        val password = EditText(context).apply {
            setHint(R.string.hint_password)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val error = TextView(context).apply { visibility = View.GONE }
        val form = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 16, 48, 0)
            addView(name)
            addView(password)
            addView(error)
        }
        // The positive button gets a null listener here and its real one after show(), because
        // getButton returns the button only once shown. A listener set this way replaces the
        // default dismiss, so a failed login keeps the dialog open.
        val dialog = AlertDialog.Builder(context).setTitle(R.string.action_login).setView(form)
            .setPositiveButton(R.string.action_login, null).setNegativeButton(R.string.action_cancel, null).show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            // A null failure means success, which closes the dialog; any failure shows the error
            // line instead.
            viewModel.login(name.text.toString(), password.text.toString()) { failure ->
                if (failure == null) {
                    dialog.dismiss()
                } else {
                    error.setText(R.string.error_login_failed)
                    error.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun openDetails(media: MediaAdapter) {
        findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToDetailsFragment(model = media))
    }

    private fun openCharacter(character: Character) {
        findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToCharacterDetailsBottomSheet(character))
    }
}

/*
 * Edits one profile link in a dialog that shares EditProfileViewModel with its parent fragment, so
 * a save or delete also reloads the parent's list of links. A null link argument means a new link,
 * and only then can the site be picked. Confirm checks the site, the address and the site's
 * pattern before saving. The result comes back through done, which closes the sheet or shows the
 * error.
 */
package io.github.obvilia.kitsune.ui.profile.editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.SheetEditProfileLinkBinding
import io.github.obvilia.kitsune.databinding.SheetSelectProfileLinkSiteBinding
import io.github.obvilia.kitsune.domain.model.infrastructure.user.ProfileLink
import io.github.obvilia.kitsune.domain.model.infrastructure.user.ProfileLinkSite
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Adds a profile link (a site from the site picker and an address) or edits or deletes one. */
class ProfileLinkSheet : DialogFragment() {
    /**
     * Scoped to the parent fragment; requireParentFragment throws if the sheet is not shown from
     * inside a fragment.
     */
    private val viewModel: EditProfileViewModel by viewModel(ownerProducer = { requireParentFragment() })
    private lateinit var binding: SheetEditProfileLinkBinding
    /**
     * Starts as the existing link's site and is changed only by the picker.
     */
    private var site: ProfileLinkSite? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetEditProfileLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // newInstance always puts this key, holding null for a new link.
        val link = requireArguments().getSerializable(ARG_LINK) as ProfileLink?
        binding.isCreatingNew = link == null
        site = link?.site
        binding.tvSiteName.text = site?.name ?: getString(R.string.hint_select_site)
        binding.etUrl.setText(link?.url)
        // The site of an existing link cannot be changed.
        if (link == null) binding.tvSiteName.setOnClickListener { pickSite() }
        binding.btnCancel.setOnClickListener { dismiss() }
        // For a new link, delete does nothing.
        binding.btnDelete.setOnClickListener { link?.let { viewModel.deleteProfileLink(it.id, ::done) } }
        binding.btnConfirm.setOnClickListener {
            val url = binding.etUrl.text.toString().trim()
            val chosen = site
            // The first failing check wins: with no site and an empty address, only the
            // select-site error shows.
            binding.fieldUrl.setError(when {
                chosen == null -> getString(R.string.error_select_site)
                url.isEmpty() -> getString(R.string.error_empty_url)
                // matches needs the whole address to fit the site's pattern; sites without a
                // pattern accept any address that is not empty.
                chosen.validateFind?.let { !Regex(it).matches(url) } == true -> getString(R.string.error_invalid_url, chosen.name)
                else -> null
            })
            // Saves only when every check passed; the existing link's id is passed so it is
            // updated rather than added.
            if (binding.fieldUrl.getError() == null && chosen != null) viewModel.saveProfileLink(link?.id, chosen, url, ::done)
        }
    }

    /** The site picker: the sites of the service, one row each. */
    private fun pickSite() {
        val picker = SheetSelectProfileLinkSiteBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setView(picker.root).show()
        viewLifecycleOwner.lifecycleScope.launch {
            // If the sites fail to load, the picker ends up empty once the progress bar is hidden.
            val sites = runCatching { viewModel.getProfileLinkSites() }.getOrDefault(emptyList())
            picker.progressBarProfileLinkSites.visibility = View.GONE
            sites.forEach { choice ->
                picker.layoutListParent.addView(TextView(requireContext()).apply {
                    text = choice.name
                    setPadding(48, 32, 48, 32)
                    setOnClickListener {
                        site = choice
                        binding.tvSiteName.text = choice.name
                        dialog.dismiss()
                    }
                })
            }
        }
    }

    private fun done(error: Throwable?) {
        // On failure the sheet stays open and shows the error message on the address field.
        if (error == null) dismiss() else binding.fieldUrl.setError(error.message)
    }

    companion object {
        private const val ARG_LINK = "link"

        fun newInstance(link: ProfileLink?) = ProfileLinkSheet().apply { arguments = Bundle().apply { putSerializable(ARG_LINK, link) } }
    }
}

/*
 * Fills a form from the view model's current user and keeps the choices the user makes in fields:
 * gender index, birthday, waifu or husbando label, chosen character and picked image URIs. Text
 * fields are read only at save time, while the other choices are captured by their listeners as
 * they happen. Character results and profile links are collected from the view model while the
 * view is STARTED, and picking a result fills the search field and clears the list. save() sends a
 * map of attribute names to values, plus the chosen character's id, and the picked images are read
 * and base64-encoded only then.
 */
package io.github.obvilia.kitsune.ui.profile.editprofile

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.FragmentEditProfileBinding
import io.github.obvilia.kitsune.databinding.ItemCharacterSearchResultBinding
import io.github.obvilia.kitsune.databinding.ItemProfileSiteChipBinding
import io.github.obvilia.kitsune.domain.model.infrastructure.character.Character
import io.github.obvilia.kitsune.domain.model.infrastructure.user.User
import io.github.obvilia.kitsune.util.DataUtil
import io.github.obvilia.kitsune.util.ui.BindingListAdapter
import kotlinx.coroutines.launch
import java.util.Calendar

/** Edits the signed-in user's profile: avatar and cover image, location, birthday, gender, about, waifu or husbando, and profile links. */
class EditProfileFragment : Fragment() {
    lateinit var binding: FragmentEditProfileBinding

    /**
     * NONE skips locking during initialization, so the first access must come from a single
     * thread.
     */
    private val viewModel: EditProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        EditProfileFragmentSpecialInlinedViewModelDefaultClosure2(
            this, null, EditProfileFragmentSpecialInlinedViewModelDefaultClosure(this), null, null
        )
    )
    /**
     * The order matters: indices 0 to 3 match the GENDER_ constants.
     */
    private val genders by lazy { listOf(R.string.gender_male, R.string.gender_female, R.string.gender_secret, R.string.gender_custom).map(::getString) }
    /**
     * An index into genders, set from the user's gender and then by the menu.
     */
    private var gender: Int = GENDER_SECRET
    private var birthday: String? = null
    private var waifuOrHusbando: String? = null
    /**
     * Set only when a search result is clicked, so save() sends null when no new character was
     * picked.
     */
    private var waifu: Character? = null
    private var avatar: Uri? = null
    private var cover: Uri? = null
    /**
     * Both pickers register as field initializers, because registerForActivityResult must run
     * before the fragment is created.
     */
    private val pickAvatar = imagePicker { avatar = it; Glide.with(binding.ivAvatar).load(it).into(binding.ivAvatar) }
    private val pickCover = imagePicker { cover = it; Glide.with(binding.ivCover).load(it).into(binding.ivCover) }
    /**
     * Each result pairs a character with an optional text, shown in tvMedia.
     */
    private val characterResults = BindingListAdapter<Pair<Character, String?>, ItemCharacterSearchResultBinding>(
        { inflater, parent, attach -> ItemCharacterSearchResultBinding.inflate(inflater, parent, attach) }
    ) { item, (character, media) ->
        item.tvName.text = character.name
        item.tvMedia.text = media
        Glide.with(item.ivCharacter).load(character.image).into(item.ivCharacter)
        item.root.setOnClickListener {
            waifu = character
            // The text now equals waifu.name, so the text watcher below starts no new search.
            binding.fieldSearchWaifu.editText!!.setText(character.name)
            viewModel.clearCharacterResults()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.characterSearchView.visibility = View.GONE
        binding.layoutLoading.visibility = View.GONE
        binding.ivCoverAddImage.setImageResource(R.drawable.ic_image_24)
        binding.cardAvatar.setOnClickListener { pickAvatar.launch("image/*") }
        binding.cardCover.setOnClickListener { pickCover.launch("image/*") }
        // Reads the current value once, and the form is filled only if a user is already loaded.
        viewModel.user.value?.let(::show)
        binding.rvCharacterResults.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCharacterResults.adapter = characterResults
        binding.btnUpdateProfile.setOnClickListener { save() }
        // null opens the sheet for a new link, while a chip click passes its link for editing.
        binding.chipAddProfileLink.setOnClickListener { ProfileLinkSheet.newInstance(null).show(childFragmentManager, "profile_link") }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.characterResults.collect { characterResults.items = it } }
                launch {
                    viewModel.profileLinks.collect { links ->
                        binding.chipGroupProfileLinks.removeAllViews()
                        links.forEach { link ->
                            val chip = ItemProfileSiteChipBinding.inflate(layoutInflater, binding.chipGroupProfileLinks, true).root
                            chip.text = link.site.name
                            chip.setOnClickListener { ProfileLinkSheet.newInstance(link).show(childFragmentManager, "profile_link") }
                        }
                    }
                }
            }
        }
    }

    private fun show(user: User) {
        Glide.with(binding.ivAvatar).load(user.avatar).into(binding.ivAvatar)
        Glide.with(binding.ivCover).load(user.coverImage).into(binding.ivCover)
        binding.fieldLocation.editText!!.setText(user.location)
        binding.fieldBio.editText!!.setText(user.about)
        birthday = user.birthday
        binding.fieldBirthday.editText!!.setText(DataUtil.formatDate(birthday))
        binding.fieldBirthday.editText!!.isFocusable = false
        binding.fieldBirthday.editText!!.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(requireContext(), { _, year, month, day ->
                birthday = "%04d-%02d-%02d".format(year, month + 1, day)
                binding.fieldBirthday.editText!!.setText(DataUtil.formatDate(birthday))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // For example, "male" maps to 0, and null, "" or "secret" map to 2; any other text, such
        // as "agender", becomes custom and is shown in the custom field.
        gender = when (user.gender) {
            "male" -> GENDER_MALE
            "female" -> GENDER_FEMALE
            null, "", "secret" -> GENDER_SECRET
            else -> GENDER_CUSTOM
        }
        if (gender == GENDER_CUSTOM) binding.fieldCustomGender.editText!!.setText(user.gender)
        binding.fieldCustomGender.visibility = if (gender == GENDER_CUSTOM) View.VISIBLE else View.GONE
        menu(binding.menuGender.editText as AutoCompleteTextView, genders, gender) { position ->
            gender = position
            binding.fieldCustomGender.visibility = if (gender == GENDER_CUSTOM) View.VISIBLE else View.GONE
            if (gender == GENDER_CUSTOM) {
                // Runs CustomGenderFocusRequest through the root view's queue, FOCUS_DELAY (100
                // ms) later, and only when the custom option was picked.
                binding.root.postDelayed(CustomGenderFocusRequest(this), FOCUS_DELAY)
            }
        }
        val kinds = listOf(getString(R.string.waifu), getString(R.string.husbando))
        waifuOrHusbando = user.waifuOrHusbando
        // indexOf gives -1 when the user's value matches neither label, leaving the field blank; a
        // pick stores the label text itself.
        menu(binding.menuWaifu.editText as AutoCompleteTextView, kinds, kinds.indexOf(user.waifuOrHusbando)) { waifuOrHusbando = kinds[it] }
        binding.fieldSearchWaifu.editText!!.setText(user.waifu?.name)
        binding.fieldSearchWaifu.editText!!.doAfterTextChanged { text ->
            if (text.toString() != waifu?.name && text.toString() != user.waifu?.name) viewModel.searchCharacters(text.toString())
        }
    }

    private fun menu(field: AutoCompleteTextView, items: List<String>, selected: Int, onSelected: (Int) -> Unit) {
        field.setAdapter(ArrayAdapter(requireContext(), R.layout.item_dropdown, items))
        if (selected >= 0) field.setText(items[selected], false)
        field.setOnItemClickListener { _, _, position, _ -> onSelected(position) }
    }

    private fun save() {
        // For example, gender index 3 with "agender" typed sends "agender", while index 2 sends
        // "secret"; birthday and waifuOrHusbando may be null.
        val attributes = mapOf(
            "location" to binding.fieldLocation.editText!!.text.toString(),
            "about" to binding.fieldBio.editText!!.text.toString(),
            "birthday" to birthday,
            "gender" to when (gender) {
                GENDER_MALE -> "male"
                GENDER_FEMALE -> "female"
                GENDER_CUSTOM -> binding.fieldCustomGender.editText!!.text.toString()
                else -> "secret"
            },
            "waifuOrHusbando" to waifuOrHusbando
        ) + listOfNotNull(avatar?.let { "avatar" to dataUri(it) }, cover?.let { "coverImage" to dataUri(it) })
        // The overlay stays up until the view model's callback; a null error closes the screen,
        // and any error shows a toast with its message.
        binding.layoutLoading.visibility = View.VISIBLE
        viewModel.save(attributes, waifu?.id) { error ->
            binding.layoutLoading.visibility = View.GONE
            if (error == null) findNavController().navigateUp()
            else Toast.makeText(requireContext(), getString(R.string.error_load_failed, error.message), Toast.LENGTH_LONG).show()
        }
    }

    /** The system's image picker; a cancelled pick changes nothing. */
    private fun imagePicker(onPicked: (Uri) -> Unit) =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(onPicked) }

    /** The image's bytes as a base64 data URI, the form in which the service takes uploads. */
    private fun dataUri(uri: Uri): String {
        val resolver = requireContext().contentResolver
        // Uses the resolver's MIME type first, falling back to one guessed from the URI's file
        // extension.
        val type = resolver.getType(uri) ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        // The whole image is read into memory, and use closes the stream even if the read throws.
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        // NO_WRAP keeps the base64 text on one line, with no line breaks inside the data URI.
        return "data:$type;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    companion object {
        private const val GENDER_MALE = 0
        private const val GENDER_FEMALE = 1
        private const val GENDER_SECRET = 2
        private const val GENDER_CUSTOM = 3
        /**
         * Delay in milliseconds before the posted custom-gender request runs.
         */
        private const val FOCUS_DELAY = 100L
    }
}

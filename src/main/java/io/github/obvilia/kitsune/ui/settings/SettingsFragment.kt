/*
 * AppTheme pairs each theme style with its name, stores the choice by enum name in the "settings"
 * preferences, and sets it on an activity. SettingsFragment lists the themes in a horizontal row,
 * each with its name and three colours read from its style, and marks the one stored. Tapping a
 * theme stores it and recreates the activity, whose onCreate can then set the new theme before its
 * views are inflated.
 */
package io.github.obvilia.kitsune.ui.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import io.github.obvilia.kitsune.R
import io.github.obvilia.kitsune.databinding.ItemThemeOptionBinding
import io.github.obvilia.kitsune.databinding.LayoutThemePickerPreferenceBinding
import io.github.obvilia.kitsune.util.ui.BindingListAdapter

/** The app's themes, with their colours; choosing one stores it and applies it to the app. */
enum class AppTheme(val style: Int, val title: Int) {
    Default(R.style.Theme_Kitsune, R.string.theme_default),
    Night(R.style.Theme_Kitsune_Night, R.string.theme_night),
    Forest(R.style.Theme_Kitsune_Forest, R.string.theme_forest);

    companion object {
        private const val PREFERENCES = "settings"
        private const val KEY_THEME = "theme"

        /**
         * Matches the stored name against the enum names; a missing or unknown name gives Default.
         */
        fun stored(context: Context) = values().firstOrNull {
            it.name == context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_THEME, null)
        } ?: Default

        /**
         * edit writes in the background, since its commit defaults to false.
         */
        fun store(context: Context, theme: AppTheme) =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit { putString(KEY_THEME, theme.name) }

        /** Sets the stored theme on an activity; call before its views are made. */
        fun apply(activity: Activity) = activity.setTheme(stored(activity).style)
    }
}

class SettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutThemePickerPreferenceBinding.inflate(inflater, container, false)
        binding.tvTitle.setText(R.string.settings_theme)
        // Read once per view, to mark which theme is stored.
        val current = AppTheme.stored(requireContext())
        binding.rvThemes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvThemes.adapter = BindingListAdapter<AppTheme, ItemThemeOptionBinding>(
            { i, parent, attach -> ItemThemeOptionBinding.inflate(i, parent, attach) }
        ) { item, theme ->
            item.tvName.setText(theme.title)
            // Reads the attributes straight from each theme's style without applying it; an
            // attribute the style lacks reads as 0, which is transparent.
            val colors = requireContext().obtainStyledAttributes(theme.style,
                intArrayOf(androidx.appcompat.R.attr.colorPrimary, androidx.appcompat.R.attr.colorAccent, android.R.attr.colorBackground))
            item.viewPrimaryColor.setBackgroundColor(colors.getColor(0, 0))
            item.viewSecondaryColor.setBackgroundColor(colors.getColor(1, 0))
            item.viewSurfaceColor.setBackgroundColor(colors.getColor(2, 0))
            // The attribute array must be recycled once its colours have been read.
            colors.recycle()
            item.cardTheme.isActivated = theme == current
            item.root.setOnClickListener {
                AppTheme.store(requireContext(), theme)
                // Recreating reruns the activity's onCreate, so a theme set there takes effect on
                // all its views.
                requireActivity().recreate()
            }
        }.apply { items = AppTheme.values().toList() }
        return binding.root
    }
}

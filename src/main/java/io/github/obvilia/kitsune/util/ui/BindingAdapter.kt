/*
 * Holds static data-binding adapters that layouts reach through custom attributes, each turning an
 * attribute value into a view setting or a click handler, plus the openLink extension that the
 * openUrl adapter calls. The adapters share no state; each call writes only to the views it is
 * given, so binding a new value replaces the earlier setting or listener.
 */
package io.github.obvilia.kitsune.util.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.TooltipCompat
import at.blogc.android.views.ExpandableTextView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import io.github.obvilia.kitsune.R

/** The binding adapters the data-binding layouts call. */
object BindingAdapter {
    @JvmStatic
    @androidx.databinding.BindingAdapter("isVisible")
    fun isVisible(view: View, isVisible: Boolean) {
        // False uses GONE, so the view also gives up its space in the layout.
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("isActivated")
    fun isActivated(view: View, isActivated: Boolean) {
        view.isActivated = isActivated
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("iconPadding")
    fun iconPadding(button: MaterialButton, padding: Float) {
        // The float is truncated, so 4.9 becomes 4.
        button.setIconPadding(padding.toInt())
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("tooltip")
    fun tooltip(view: View, tooltip: String?) {
        // The same text also serves as the content description, so a null clears both.
        view.contentDescription = tooltip
        TooltipCompat.setTooltipText(view, tooltip)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("expandCollapseButton")
    fun setExpandCollapseButton(textView: ExpandableTextView, button: MaterialButton) {
        button.setOnClickListener {
            // The label is picked from the state before the toggle: an expanded text gets "show
            // more" as it collapses.
            button.setText(if (textView.isExpanded) R.string.action_show_more else R.string.action_show_less)
            textView.toggle()
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("openUrl")
    fun openUrl(view: View, url: String?) {
        view.setOnClickListener {
            // The url is captured at bind time, and a null url makes the click do nothing.
            if (url != null) {
                view.context.openLink(url)
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("glideImage")
    fun loadGlideImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }
}

/** Opens [url] in an app that shows it, or says that no installed app can. */
fun Context.openLink(url: String) {
    try {
        // When no app handles the intent, startActivity throws ActivityNotFoundException, which
        // becomes a short toast naming the url.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error_open_link, url), Toast.LENGTH_SHORT).show()
    }
}

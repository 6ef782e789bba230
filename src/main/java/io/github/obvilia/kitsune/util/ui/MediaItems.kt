/*
 * Builds the adapter for rows of media cards: each bind sets the item as the layout's data, loads
 * its poster with Glide and routes card clicks to onClick. horizontal puts a RecyclerView in one
 * horizontal row.
 */
package io.github.obvilia.kitsune.util.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.github.obvilia.kitsune.databinding.ItemMediaBinding
import io.github.obvilia.kitsune.domain.model.ui.media.MediaAdapter

/** A list of item_media cards; a card's click goes to [onClick]. */
fun mediaItemsAdapter(onClick: (MediaAdapter) -> Unit) = BindingListAdapter<MediaAdapter, ItemMediaBinding>(
    { inflater, parent, attach -> ItemMediaBinding.inflate(inflater, parent, attach) }
) { binding, media ->
    binding.data = media
    binding.executePendingBindings()
    // into replaces a recycled view's earlier load, so an old poster cannot land on a new item.
    Glide.with(binding.ivThumbnail).load(media.posterUrl).into(binding.ivThumbnail)
    binding.cardMedia.setOnClickListener { onClick(media) }
}

/** Shows the list in a horizontal row. */
fun RecyclerView.horizontal(adapter: RecyclerView.Adapter<*>) {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    this.adapter = adapter
}

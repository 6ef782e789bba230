/*
 * Adapts a list to RecyclerView through view bindings. Each holder gets a binding from inflate,
 * called with the parent's inflater and attach false, because RecyclerView attaches item views
 * itself. Each bind passes that binding and the item at that position to bind.
 */
package io.github.obvilia.kitsune.util.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list of [items], each shown in a view binding that [inflate] makes and [bind] fills. */
class BindingListAdapter<T, B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<BindingListAdapter.Holder<B>>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            // Any new list redraws all rows.
            notifyDataSetChanged()
        }

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])
}

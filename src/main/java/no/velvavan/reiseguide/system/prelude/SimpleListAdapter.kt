/*
 * Backs a RecyclerView with a single item layout. setItems replaces the list and redraws
 * everything. Each new row is inflated as a binding of type B. Each bind passes that binding and
 * its item to the callback from setOnBindView, then applies the bindings at once.
 */
package no.velvavan.reiseguide.system.prelude

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that inflates [layoutId] through data binding for every item and hands each
 * binding and its item to the bind callback.
 */
class SimpleListAdapter<T, B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<SimpleListAdapter.ViewHolder<B>>() {

    class ViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    private var items: List<T> = emptyList()
    private var onBindView: ((B, T) -> Unit)? = null

    fun setItems(items: List<T>) {
        this.items = items
        // The old and new lists are not compared, so every row is reported changed.
        notifyDataSetChanged()
    }

    fun setOnBindView(onBindView: (B, T) -> Unit) {
        this.onBindView = onBindView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        onBindView?.invoke(holder.binding, items[position])
        // Runs the binding expressions now, so a recycled row shows its new item before it is
        // drawn rather than a frame later.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}

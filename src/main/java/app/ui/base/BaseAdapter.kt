/*
 * Rows are inflated from layoutId through data binding, wrapped by the subclass's
 * createViewHolder, and bound by casting the holder to BaseViewHolder and passing it the item at
 * that position.
 */
package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are data-binding layouts. It keeps the list it is given, so a
 * subclass holding the same list sees every change made through setData or setItems.
 */
abstract class BaseAdapter<DB : ViewDataBinding, T>(private val items: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row layout resource id, by default the one getItemLayoutId gives.
     */
    open val layoutId: Int
        get() = getItemLayoutId()

    /**
     * 0 names no layout, so a subclass must override this or layoutId before any row is created.
     */
    open fun getItemLayoutId(): Int = 0

    abstract fun createViewHolder(binding: ViewDataBinding): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    /**
     * The cast assumes createViewHolder returns a BaseViewHolder of this adapter; any other holder
     * type fails here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseAdapter<DB, T>.BaseViewHolder<Any>).bind(items[position] as Any)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the rows with the given list and redraws them.
     */
    fun setData(list: List<T>) {
        // Passing the adapter's own list skips the clear, which would otherwise empty it before
        // addAll copies from it.
        if (list !== items) {
            items.clear()
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun setItems(list: List<T>) = setData(list)

    open inner class BaseViewHolder<I>(val binding: DB) : RecyclerView.ViewHolder(binding.root) {
        // executePendingBindings applies the bound values now rather than on the next frame.
        open fun bind(data: I) {
            bindItem(data)
            binding.executePendingBindings()
        }

        open fun bindItem(item: I) {}

        open fun unbindItem(item: I) {}

        open fun bindPlaceholder(data: I) {}
    }
}

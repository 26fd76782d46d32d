/*
 * Base for one row type of a list: a subclass supplies a layout resource and binds each item into
 * a BaseViewHolder, overriding only the hooks it needs. The default click hooks do nothing, and
 * the default long-click hooks return false.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

abstract class ItemProvider<T> {

    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Payload variant of convert; the default ignores every payload.
     */
    open fun convert(helper: BaseViewHolder, payloads: List<Any>) {}

    /**
     * Creates a holder around a view inflated from [layoutId].
     */
    open fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(layoutId))
    }

    open fun onItemClick(helper: BaseViewHolder, view: View) {}

    open fun onItemLongClick(helper: BaseViewHolder, view: View): Boolean = false

    open fun onItemChildClick(helper: BaseViewHolder, view: View) {}

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View): Boolean = false

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    open fun onViewAttachedToWindow(viewHolder: BaseViewHolder) {}

    /**
     * Created on first access without locking, so both lists must be used from one thread.
     */
    val headerViews: ArrayList<View> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<View>()
    }

    val footerViews: ArrayList<View> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<View>()
    }
}

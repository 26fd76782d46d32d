package lib.app.main.ui.home

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvizo.ailtpb.databinding.AdapterHomePerTypeBinding
import com.galrozo.aiagent.utils.SimpleBindQuickAdapter

/**
 * Binds one tag of a character on the home banner.
 */
object TypeItemBinder : (SimpleBindQuickAdapter<String, AdapterHomePerTypeBinding>, BaseDataBindingHolder<AdapterHomePerTypeBinding>, AdapterHomePerTypeBinding, String) -> Unit {
    override fun invoke(
        adapter: SimpleBindQuickAdapter<String, AdapterHomePerTypeBinding>,
        holder: BaseDataBindingHolder<AdapterHomePerTypeBinding>,
        binding: AdapterHomePerTypeBinding,
        item: String
    ) {
        binding.tvType.text = item
    }
}

/*
 * Shows a two-column grid of bundled drawables chosen by the typeStr argument that newInstance
 * sets. The category map holds five lists of three drawables each. An unknown or missing typeStr
 * falls back to all fifteen, in map order. A tap turns the tapped drawable id into its resource
 * entry name and passes that, with the host activity, to AiClick.imgClick.
 */
package com.galrozo.aiagent.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.databinding.AiagentFragmentListBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.grid
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/**
 * Ai写真: the bundled templates of one category (all of them for "全部分类"); tapping one runs
 * AiClick.imgClick with the template's drawable name.
 */
class AiImgListFragment : MvvmFragment<AiagentFragmentListBinding, BaseViewModel>() {

    companion object {
        /**
         * Keys are the category names a caller passes as typeStr; each value lists that category's
         * drawables in display order.
         */
        private val imgMap = mapOf(
            "氛围感" to listOf(R.drawable.aiagent_ai_img_1, R.drawable.aiagent_ai_img_2, R.drawable.aiagent_ai_img_3),
            "高级感" to listOf(R.drawable.aiagent_ai_img_4, R.drawable.aiagent_ai_img_5, R.drawable.aiagent_ai_img_6),
            "清冷感" to listOf(R.drawable.aiagent_ai_img_7, R.drawable.aiagent_ai_img_8, R.drawable.aiagent_ai_img_9),
            "清纯" to listOf(R.drawable.aiagent_ai_img_10, R.drawable.aiagent_ai_img_11, R.drawable.aiagent_ai_img_12),
            "古风" to listOf(R.drawable.aiagent_ai_img_13, R.drawable.aiagent_ai_img_14, R.drawable.aiagent_ai_img_15),
        )

        fun newInstance(typeStr: String) = AiImgListFragment().apply {
            arguments = bundleOf("typeStr" to typeStr)
        }
    }

    override fun getLayoutId(): Int = R.layout.aiagent_fragment_list

    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initView(view: View) {
        val typeStr = arguments?.getString("typeStr")
        // A missing argument gives null and takes the fallback too; "全部分类" is no key, so it yields
        // all 15.
        val imgList = imgMap[typeStr] ?: imgMap.values.flatten()
        mViewDataBinding.listView.grid(2)
        mViewDataBinding.listView.adapter =
            object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.aiagent_adapter_ai_img, imgList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: Int) {
                    holder.getView<ImageView>(R.id.ivImg).setImageResource(item)
                }
            }.apply {
                // The entry name is the drawable's resource name, such as aiagent_ai_img_4.
                setOnItemClickListener { _, _, position ->
                    AiClick.imgClick(mActivity, resources.getResourceEntryName(imgList[position]))
                }
            }
    }

    override fun initData() {
        // Notifies the SDK hook when the page's data step runs; nothing happens if aiAgentInit is
        // null.
        AiAgentSdk.aiAgentInit?.onFragmentStart(mActivity)
    }
}

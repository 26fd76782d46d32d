/*
 * Shows a paged gallery screen: the companion start method opens it only for a logged-in user and
 * only once AiClick.idCheck runs its callback. The intent may carry an optional title. On
 * creation, initData hands the activity to the SDK's optional init hook. initView then builds a
 * single list of category labels that feeds both the tab strip and the pager adapter. Because both
 * come from that list, tab N and page N refer to the same category.
 */
package com.galrozo.aiagent.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.wpf.tools.widgets.MyTabLayout
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.databinding.AiagentActivityAiImgBinding
import com.galrozo.aiagent.ui.fragment.AiImgListFragment
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.MyFragmentPagerAdapter

class AiImgActivity : MvvmActivity<AiagentActivityAiImgBinding, BaseViewModel>() {
    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_ai_img;
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // A null extra means start was called without a title, so the "Ai写真" fallback below is
        // used.
        val titleStr = intent.getStringExtra("titleStr")
        mViewDataBinding.root.setBackgroundResource(R.drawable.aiagent_bg_home)
        mViewDataBinding.titleBar.tvTitle?.text = titleStr ?: "Ai写真";

        val tabList = listOf(
            "全部分类",
            "氛围感",
            "高级感",
            "清冷感",
            "清纯",
            "古风",
        )
        // Selected tab shows its underline and a larger label
        mViewDataBinding.myTabs.initTabs(
            tabList,
            R.layout.aiagent_adapter_tab_img,
            R.id.tvName,
            holderBindData = { helper, item, select ->
                helper.getViewOrNull<View>(R.id.line)?.visibility =
                    if (select) View.VISIBLE else View.INVISIBLE
                helper.getView<TextView>(R.id.tvName).textSize = if (select) 15f else 13f
            })
        // The tabs are bound to the pager here, and the pages are attached just below; each tab
        // label is passed to AiImgListFragment.newInstance, so pages follow tabList order.
        mViewDataBinding.myTabs.linkViewPage(mViewDataBinding.viewPager)

        mViewDataBinding.viewPager.adapter = MyFragmentPagerAdapter(
            this.supportFragmentManager,
            tabList.map {
                AiImgListFragment.newInstance(it)
            })
    }
    companion object {
        /**
         * Ai写真
         */
        fun start(context: Context, titleStr: String? = null) {
            // A user who is not logged in is sent to login and the screen is not opened; the login
            // flow does not resume this call.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            // The activity starts only inside the idCheck callback, so no intent is built if that
            // check never calls back.
            AiClick.idCheck(context) {
                val intent = Intent(context, AiImgActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }
}

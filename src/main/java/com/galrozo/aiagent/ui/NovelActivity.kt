/*
 * Collects a novel request and hands it off as a text generation job. The screen offers two tab
 * groups, one for what to produce and one for genre, plus a free-text requirement field. When the
 * make button is tapped, the text is checked for emptiness and against SensitiveWordUtil's regex.
 * The two selected tab labels and the text are then joined into one prompt and passed through
 * makeMsg into a MakeInfo for ResultLoadingActivity. The companion start gates entry on login and
 * AiClick.idCheck before launching.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import com.google.android.flexbox.FlexboxLayoutManager
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.databinding.AiagentActivityNovelBinding
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 创作小说
 */
class NovelActivity : MvvmActivity<AiagentActivityNovelBinding, BaseViewModel>() {

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_novel
    }

    override fun getViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        // The title extra replaces the layout's title only when a caller supplied one; a null
        // extra keeps the default.
        intent.getStringExtra("titleStr")?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }

        // The order of this list must match the tab order, because curSelectPos is used as a
        // direct index into it when building the prompt.
        val type1 = listOf("标题", "大纲", "人物设定", "正文", "灵感")
        mViewDataBinding.myTabs1.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs1.initTabs(
            type1,
            R.layout.aiagent_adapter_tab_select,
            R.id.tvName
        )

        val type2 = listOf(
            "爱情", "悬疑", "推理", "冒险", "科幻",
            "玄幻", "历史", "校园", "武侠", "穿越",
            "职场", "喜剧", "古代", "民国"
        )
        mViewDataBinding.myTabs2.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs2.initTabs(
            type2,
            R.layout.aiagent_adapter_tab_select,
            R.id.tvName
        )

        mViewDataBinding.btnMake.setOnClickListener {
            val edit1 = mViewDataBinding.edit1.text.toString()
            // The toast reuses the field's hint as its message; there is no trim, so
            // whitespace-only input passes this check.
            if (edit1.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(edit1)) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            // For example, with the fourth tab of the first group selected, curSelectPos 3 yields
            // "正文".
            val itemText1 = type1.get(mViewDataBinding.myTabs1.curSelectPos)
            val itemText2 = type2.get(mViewDataBinding.myTabs2.curSelectPos)

            // Each of the three values is wrapped between aiStrKeyLeft and aiStrKeyRight, in the
            // order produced content, genre, requirement.
            var aiText =
                "我想写一本小说，请帮助我创作，为我生成小说" + aiStrKeyLeft + itemText1 + aiStrKeyRight + "，小说类型是" + aiStrKeyLeft + itemText2 + aiStrKeyRight + "，" +
                        "小说创作具体要求是" + aiStrKeyLeft + edit1 + aiStrKeyRight

            ResultLoadingActivity.start(
                this, MakeInfo(makeTypeText, makeMsg(aiText))
            )
        }
    }

    companion object {
        fun start(context: Context, titleStr: String? = null) {
            // A user who is not logged in is sent to login, and the activity is not opened.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }

            // The activity starts only from inside idCheck's callback, so nothing opens unless
            // that check invokes it.
            AiClick.idCheck(context, {
                context.startActivity(Intent(context, NovelActivity::class.java).apply {
                    putExtra("titleStr", titleStr)
                })
            })
        }
    }
}

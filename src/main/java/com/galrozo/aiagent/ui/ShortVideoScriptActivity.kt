/*
 * Builds a short-video script prompt from a keyword input and two grids of tabs, style and word
 * count, then sends it to ResultLoadingActivity as a MakeInfo. Opening the page through start with
 * an earlier MakeInfo restores that run's input and selections, because the click handler stores
 * the raw values in MakeInfo.setData under the setDataKey constants and initView reads the same
 * keys back. start calls removeDataInIntent on the MakeInfo before putting it in the Intent, and
 * initView calls recoveryDataInIntent on the received copy, so the two calls form a pair. Entry
 * requires login and a passing AiClick.idCheck.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.databinding.AiagentActivityShortVideoScriptBinding
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeySelect1
import com.galrozo.aiagent.setDataKeySelect2
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.grid
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils
import lib.log.app.util.debug.ErrorLog

class ShortVideoScriptActivity : MvvmActivity<AiagentActivityShortVideoScriptBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_short_video_script
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        // The cast checks only that the extra is a List, not what its elements are; a missing or
        // non-list extra gives null.
        val inputRandomList = intent.getSerializableExtra("inputRandomList") as? List<String>
        val makeInfo = (intent.getSerializableExtra("makeInfo") as? MakeInfo)?.apply {
            recoveryDataInIntent()
        }
        titleStr?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }

        mViewDataBinding.edit1.inputRandomList = inputRandomList

        // Tab positions index straight into this list, both when restoring and when building the
        // prompt, so the order must match the tabs.
        var arrayList = listOf(
            "搞笑",
            "纪实",
            "动漫",
            "悬疑推理",
            "恐怖",
            "动画",
            "青春成长",
            "爱情",
            "武侠"
        )
        mViewDataBinding.myTabs1.grid(3)
        mViewDataBinding.myTabs1.initTabs(arrayList, R.layout.aiagent_adapter_tab_select_match, R.id.tvName)

        // The word-count labels are stored in setData and compared again on restore, so changing
        // their text stops older results from reselecting them.
        var arrayList2 = listOf(
            "200",
            "400",
            "800",
            "2000",
            "5000"
        )
        mViewDataBinding.myTabs2.grid(3)
        mViewDataBinding.myTabs2.initTabs(arrayList2, R.layout.aiagent_adapter_tab_select_match, R.id.tvName)

        // Restore the previous input and selections when editing an earlier result
        try {
            // An empty or absent setData leaves the defaults in place. A saved label that is no
            // longer in the list gives -1 and is skipped, so that tab keeps its default selection.
            makeInfo?.setData?.takeIf { it.isNotEmpty() }?.let { setData ->
                mViewDataBinding.edit1.text = setData[setDataKeyInput] ?: ""
                val str = setData[setDataKeySelect1] ?: ""
                arrayList.indexOf(str).takeIf { it != -1 }?.let {
                    mViewDataBinding.myTabs1.selectTab(it)
                }
                val str2 = setData[setDataKeySelect2] ?: ""
                arrayList2.indexOf(str2).takeIf { it != -1 }?.let {
                    mViewDataBinding.myTabs2.selectTab(it)
                }
            }
        } catch (e: Throwable) {
            // Any failure while restoring is only logged, so the page still opens with whatever
            // state was already applied.
            ErrorLog.log(e)
        }
        mViewDataBinding.btnMake.setOnClickListener {
            val str1 = mViewDataBinding.edit1.text.toString()
            if (str1.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            // Reject input that matches the sensitive-word pattern
            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(str1)) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            var selectType = arrayList[mViewDataBinding.myTabs1.curSelectPos]
            var selectWordCount = arrayList2[mViewDataBinding.myTabs2.curSelectPos]
            // With the current lists no label is empty, so both the style clause and the
            // word-count clause are always added. For example, word-count position 2 gives "800"
            // wrapped in the key markers.
            var styleStr = if (selectType.isEmpty()) "" else "，要求${aiStrKeyLeft}${selectType}${aiStrKeyRight}风格"
            var wordCountStr = if (selectWordCount.isEmpty()) "" else "，字数${aiStrKeyLeft}${selectWordCount}${aiStrKeyRight}字"
            var str =
                "帮我生成短视频脚本，关键词是${aiStrKeyLeft}$str1${aiStrKeyRight}$styleStr$wordCountStr${AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: ""}"
            var makeInfo = MakeInfo(
                makeTypeText,
                makeMsg(str)
            )
            // Empty when the title bar has no text view or no text.
            makeInfo.addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""
            // Keeps the raw keyword and the chosen labels, not the prompt, so that a later start
            // with this MakeInfo can refill the form.
            makeInfo.setData = mapOf(
                setDataKeyInput to str1,
                setDataKeySelect1 to selectType,
                setDataKeySelect2 to selectWordCount
            )
            ResultLoadingActivity.start(
                this, makeInfo
            )
        }
    }

    companion object {

        fun start(
            context: Context,
            titleStr: String? = null,
            inputRandomList: List<String>? = null,
            info: MakeInfo? = null,
        ) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                info?.removeDataInIntent()
                context.startActivity(Intent(context, ShortVideoScriptActivity::class.java).apply {
                    putExtra("titleStr", titleStr)
                    // The list is copied into an ArrayList so that it goes in as a Serializable
                    // extra, and initView reads it back with getSerializableExtra.
                    putExtra("inputRandomList", inputRandomList?.toCollection(ArrayList()))
                    putExtra("makeInfo", info)
                })
            }
        }
    }
}

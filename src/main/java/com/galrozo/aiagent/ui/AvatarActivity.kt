/*
 * Shows an avatar prompt form with an input box and two text tab rows, gender and avatar type,
 * with no history restore. start checks login and then launches inside the AiClick.idCheck
 * callback with only a title extra. The make button checks the input, maps both selected positions
 * to their labels and sends ResultLoadingActivity a MakeInfo carrying the built prompt. No setData
 * is attached, so nothing is refilled on a later visit.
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
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImg
import com.galrozo.aiagent.databinding.AiagentActivityAvatarBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 形象造型  --头像
 */
class AvatarActivity : MvvmActivity<AiagentActivityAvatarBinding, BaseViewModel>() {

    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun getLayoutId(): Int = R.layout.aiagent_activity_avatar

    override fun getViewModel(): BaseViewModel =
        provideViewModel(BaseViewModel::class.java)

    companion object {

        // When the user is not logged in, this opens login and returns. A null title leaves the
        // layout's own title unchanged in initView.
        fun start(context: Context, titleStr: String? = null) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                val intent = Intent(context, AvatarActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")

        if (titleStr != null) mViewDataBinding.titleBar.tvTitle?.text = titleStr

        // tabs start ---------------------------------
        val tabs1Str = listOf("男生", "女生")
        mViewDataBinding.myTabs1.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs1.initTabs(
            tabs1Str,
            R.layout.aiagent_adapter_tab_select,
            R.id.tvName
        )

        // tabs2 可爱  搞怪 动物  男生  女生  动画  像素  风景  二次元  黑白  简约
        val tabs2Str = listOf(
            "可爱", "搞怪", "动物", "男生", "女生",
            "动画", "像素", "风景", "二次元", "黑白", "简约"
        )  // 头像类型
        // The order of tabs2Str fixes the tab positions, and curSelectPos below indexes this same
        // list, so reordering entries changes which label is sent.
        mViewDataBinding.myTabs2.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs2.initTabs(
            tabs2Str,
            R.layout.aiagent_adapter_tab_select,
            R.id.tvName
        )
        // tabs end ---------------------------------

        mViewDataBinding.btnMake.setOnClickListener {
            // 输入数据
            val inputTxt = mViewDataBinding.edit1.text.toString()
            // An empty input shows the field's hint as the toast and stops. Text made only of
            // whitespace is not empty, so it passes this check.
            if (inputTxt.isEmpty()) {
                ToastUtils.showToast(
                    this,
                    mViewDataBinding.edit1.hint.toString()
                )
                return@setOnClickListener
            }
            // 敏感词检测处理
            if (SensitiveWordUtil.sensitiveRegex.replace(inputTxt, "") != inputTxt) {
                ToastUtils.showToast(this@AvatarActivity.context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            val gender = tabs1Str[mViewDataBinding.myTabs1.curSelectPos] // 男女生
            // For example, gender position 0 and type position 8 give 男生 and 二次元. The prompt then
            // holds the gender clause, the type clause and the raw input, each wrapped in
            // aiStrKeyLeft and aiStrKeyRight, with aiComplianceStr appended when aiAgentInit is
            // set.
            val avatarType = tabs2Str[mViewDataBinding.myTabs2.curSelectPos] // 头像类型

            // 提示语
            val fromFeedback1 = "帮我生成一个${aiStrKeyLeft}${gender}${aiStrKeyRight}用的头像，" +
                    "头像类型是${aiStrKeyLeft}${avatarType}${aiStrKeyRight}，" +
                    "具体要求是${aiStrKeyLeft}${inputTxt}${aiStrKeyRight}" +
                    (AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: "")

            // Only the type and imgRequest are filled here; no addPageName or setData is set.
            ResultLoadingActivity.start(
                this@AvatarActivity,
                makeInfo = MakeInfo(
                    type = makeTypeImg, null, imgRequest = BaiduImageRequestMessage(
                        model = BaiduAiUtils.imgModel,
                        prompt = fromFeedback1,
                        null
                    )
                )
            )

        }

    }

    /**
     * Passes this activity and its adView container to aiAgentInit, and does nothing when
     * aiAgentInit is null.
     */
    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }
}

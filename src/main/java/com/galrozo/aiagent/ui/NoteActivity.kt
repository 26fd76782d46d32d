/*
 * Builds an outline-generation prompt from two tab selectors, for style and audience, and two
 * free-text fields, for topic and content. The lists given to initTabs are the same ones indexed
 * on click, so a tab's position maps straight to its label. Free text is checked for emptiness and
 * then against the sensitive-word pattern. The tab labels are fixed strings and skip the filter.
 * The finished prompt goes to ResultLoadingActivity as a text-type MakeInfo.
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
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.databinding.AiagentActivityNoteBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 笔记
 */
class NoteActivity : MvvmActivity<AiagentActivityNoteBinding,BaseViewModel>() {

    companion object{
        /**
         * @param titleStr 自定义标题
         */
        fun start(context: Context, titleStr: String? = null) {
            // Login is checked first, and idCheck then decides whether the screen opens.
            if(!AiClick.isLogin(context)){
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context){
                val intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                context.startActivity(intent)
            }
        }
    }

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)
    override fun getLayoutId(): Int = R.layout.aiagent_activity_note
    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun initView() {
        intent.getStringExtra("titleStr")?.let { mViewDataBinding.titleBar.tvTitle?.text = it }

        val list1 = listOf("正式严谨", "简洁干练", "通俗易懂","生动活泼")
        // The flexbox layout lets the four labels wrap across rows.
        mViewDataBinding.myTabs1.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs1.initTabs(list1, R.layout.aiagent_adapter_tab_select, R.id.tvName)

        val list2 = listOf("学校群体", "职场相关", "普通大众","客户/用户")
        mViewDataBinding.myTabs2.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs2.initTabs(list2, R.layout.aiagent_adapter_tab_select, R.id.tvName)



        mViewDataBinding.btnMake.setOnClickListener {
            //提纲主题
            val topic = mViewDataBinding.edit1.inputStr
            // Topic is validated before content, so when both are empty only the topic hint is
            // shown.
            if(topic.isEmpty()){
                ToastUtils.showToast(this,mViewDataBinding.edit1.hintStr)
                return@setOnClickListener
            }

            //提纲内容
            val content = mViewDataBinding.edit2.text.toString()
            if(content.isEmpty()){
                ToastUtils.showToast(this,mViewDataBinding.edit2.hint.toString())
                return@setOnClickListener
            }

            // The filter runs on both free-text fields, and a match in either stops the click with
            // one shared message.
            if(SensitiveWordUtil.sensitiveRegex.containsMatchIn(topic)){
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            if(SensitiveWordUtil.sensitiveRegex.containsMatchIn(content)){
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }


            //提纲风格
            val style = list1[mViewDataBinding.myTabs1.curSelectPos]
            //受众群体
            val audience = list2[mViewDataBinding.myTabs2.curSelectPos]


            // Fields are appended in the order style, audience, topic, content, each between
            // aiStrKeyLeft and aiStrKeyRight. For example, choosing the first tab in each row puts
            // 正式严谨 and 学校群体 first.
            val prompt = (StringBuilder("请帮我生成一份大纲，我的提纲风格是")
                .append(aiStrKeyLeft).append(style).append(aiStrKeyRight)
                .append("，受众群体是").append(aiStrKeyLeft).append(audience).append(aiStrKeyRight)
                .append("，提纲主题是").append(aiStrKeyLeft).append(topic).append(aiStrKeyRight)
                .append("，提纲内容是").append(aiStrKeyLeft).append(content).append(aiStrKeyRight)
                .toString())

            ResultLoadingActivity.start(this, MakeInfo(makeTypeText,makeMsg(prompt)))


        }

    }

    override fun initData() {
        // When aiAgentInit is null the ad hook is skipped; otherwise it receives this activity and
        // the adView container.
        AiAgentSdk.aiAgentInit?.onActivityStart(this,mViewDataBinding.adView)
    }


}

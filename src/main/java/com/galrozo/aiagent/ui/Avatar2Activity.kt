/*
 * Screen that collects a free-text request, a sex tab and a style tab, turns them into an
 * image-generation prompt, and opens ResultLoadingActivity with it wrapped in a MakeInfo. start
 * checks login and then an id check before launching. It calls removeDataInIntent before the
 * MakeInfo goes into the intent, and initView calls recoveryDataInIntent after reading it back, so
 * the two calls form a pair. The setData map carries the chosen labels out on submit and back in
 * on relaunch, where they refill the form.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImgAvatar2
import com.galrozo.aiagent.databinding.AiagentActivityAvatar2Binding
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeySelect1
import com.galrozo.aiagent.setDataKeySelect2
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.grid
import com.galrozo.aiagent.utils.linear
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class Avatar2Activity : MvvmActivity<AiagentActivityAvatar2Binding, BaseViewModel>() {
    companion object {
        /**
         * When the user is not logged in, this sends them to login and returns. Otherwise the
         * activity starts only from inside the idCheck callback.
         */
        fun start(context: Context, titleStr: String? = null, makeInfo: MakeInfo? = null) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                makeInfo?.removeDataInIntent()
                context.startActivity(Intent(context, Avatar2Activity::class.java).apply {
                    putExtra("titleStr", titleStr)
                    putExtra("makeInfo", makeInfo)
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_avatar2
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        // The safe cast yields null when the extra is absent or of another type, and then nothing
        // is restored.
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        makeInfo?.recoveryDataInIntent()
        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }
        //进行数据处理
        val map1 = mapOf(
            Pair("男生", R.drawable.aiagent_ic_tab_sex_1),
            Pair("女生", R.drawable.aiagent_ic_tab_sex_0),
        )
        // The key order of map1 fixes the tab positions. initTabs gets the values in that order,
        // and the same order of keys turns a position back into a label on restore and on submit.
        mViewDataBinding.myTabs1.linear(true)
        mViewDataBinding.myTabs1.initTabs(
            data = map1.values.toList(),
            layoutId = R.layout.aiagent_adapter_tab_img_select,
            imgId = R.id.ivImg
        )
        { holder, position, isSelect ->
            //单独更改样式
            holder.getView<View>(R.id.bg).isVisible = isSelect
        }
        // The first key is empty and stands for "no style". An empty styleStr leaves the style
        // clause out of the prompt.
        val map2 = mapOf(
            Pair("", R.drawable.aiagent_ic_style_0),
            Pair("写实", R.drawable.aiagent_ic_style_1),
            Pair("赛博朋克", R.drawable.aiagent_ic_style_2),
            Pair("国风古风", R.drawable.aiagent_ic_style_3),
            Pair("水彩", R.drawable.aiagent_ic_style_4),
            Pair("油画", R.drawable.aiagent_ic_style_5),
            Pair("插画", R.drawable.aiagent_ic_style_6),
            Pair("二次元", R.drawable.aiagent_ic_style_7),
            Pair("黑白", R.drawable.aiagent_ic_style_8),
            Pair("像素", R.drawable.aiagent_ic_style_9),
            Pair("梦幻童话", R.drawable.aiagent_ic_style_10),
            Pair("极简", R.drawable.aiagent_ic_style_11)
        )
        mViewDataBinding.myTabs2.grid(4)
        mViewDataBinding.myTabs2.initTabs(
            data = map2.values.toList(),
            layoutId = R.layout.aiagent_adapter_tab_img_select,
            imgId = R.id.ivImg
        )
        { holder, position, isSelect ->
            //单独更改样式
            holder.getView<View>(R.id.bg).isVisible = isSelect
        }
        //设置上次传入的数据
        if (makeInfo != null) {
            // runCatching swallows any exception while restoring, so the form keeps whatever it
            // already shows.
            runCatching {
                if (makeInfo.setData.isNotEmpty()) {
                    mViewDataBinding.edit1.text = makeInfo.setData[setDataKeyInput] ?: ""
                    // indexOf gives -1 for an unknown label, and then no tab is selected. A
                    // missing select1 entry becomes "", which is not a key in map1, so nothing is
                    // selected. A missing select2 entry also becomes "", but that matches index 0
                    // in map2 and selects the first style tab.
                    val index1 = map1.keys.indexOf(makeInfo.setData[setDataKeySelect1] ?: "")
                    if (index1 != -1) {
                        mViewDataBinding.myTabs1.selectTab(index1)
                    }
                    val index2 = map2.keys.indexOf(makeInfo.setData[setDataKeySelect2] ?: "")
                    if (index2 != -1) {
                        mViewDataBinding.myTabs2.selectTab(index2)
                    }
                }
            }
        }
        //设置点击事件
        mViewDataBinding.btnMake.setOnClickListener {
            val content = mViewDataBinding.edit1.text.toString()
            // On empty input, the field's hint text is shown as the toast message.
            if (content.isEmpty()) {
                ToastUtils.showToast(
                    this,
                    mViewDataBinding.edit1.hint.toString()
                )
                return@setOnClickListener
            } else if (SensitiveWordUtil.sensitiveRegex.replace(content, "") != content) {
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // The tab position indexes the key list. For example, position 1 in myTabs1 gives
            // "女生".
            val sexStr = map1.keys.toList()[mViewDataBinding.myTabs1.curSelectPos]
            val styleStr = map2.keys.toList()[mViewDataBinding.myTabs2.curSelectPos]
            val str1 =
                if (styleStr.isEmpty()) {
                    ""
                } else {
                    "头像风格是$aiStrKeyLeft${styleStr}$aiStrKeyRight，"
                }
            // The sex, style and content parts are each wrapped between aiStrKeyLeft and
            // aiStrKeyRight. The compliance suffix is appended, or "" when aiAgentInit is null.
            // With style index 0, str1 is empty, so the prompt goes straight from the sex clause
            // to the requirement clause.
            val str2 =
                "帮我生成一个$aiStrKeyLeft${sexStr}${aiStrKeyRight}用的头像，${str1}具体要求是$aiStrKeyLeft${content}$aiStrKeyRight${
                    AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: ""
                }"
            ResultLoadingActivity.start(
                this,
                MakeInfo(
                    makeTypeImgAvatar2,
                    null,
                    BaiduImageRequestMessage(
                        BaiduAiUtils.imgModel,
                        str2,
                        null
                    )
                ).apply {
                    // These keys are the same ones initView reads. Passing this MakeInfo back to
                    // start therefore refills the text and both tab selections.
                    setData = hashMapOf(
                        Pair(setDataKeyInput, content),
                        Pair(setDataKeySelect1, sexStr),
                        Pair(setDataKeySelect2, styleStr),
                    )
                })
        }
    }
}

/*
 * Shows an avatar drawing form with a text input, a gender tab row and a grid of image style tabs,
 * and turns the choices into an image prompt for ResultLoadingActivity. start checks login and
 * then launches inside the AiClick.idCheck callback, passing the title, the keyword and an
 * optional MakeInfo as extras. initView reads these back, builds the tabs and restores earlier
 * choices from MakeInfo.setData. On the make button it checks the input, maps the selected tab
 * positions back to labels, and sends a new MakeInfo holding the prompt and the same three setData
 * entries, so a later visit can fill the form again.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.flexbox.FlexboxLayoutManager
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeySelect1
import com.galrozo.aiagent.setDataKeySelect2
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImg
import com.galrozo.aiagent.databinding.AiagentActivityAvatar3Binding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.grid
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

/**
 * 形象造型  --头像
 */
class Avatar3Activity : MvvmActivity<AiagentActivityAvatar3Binding, BaseViewModel>() {

    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun getLayoutId(): Int = R.layout.aiagent_activity_avatar3

    override fun getViewModel(): BaseViewModel =
        provideViewModel(BaseViewModel::class.java)

    companion object {

        // When the user is not logged in, this opens login and returns without building an intent.
        // Otherwise the intent is built only inside the callback passed to idCheck, and
        // removeDataInIntent runs before info is put into the extras, pairing with
        // recoveryDataInIntent in initView.
        fun start(
            context: Context,
            titleStr: String? = null, keyWord: String? = null, info: MakeInfo? = null
        ) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                info?.removeDataInIntent()
                val intent = Intent(context, Avatar3Activity::class.java)
                intent.putExtra("titleStr", titleStr)
                intent.putExtra("keyWord", keyWord)
                intent.putExtra("makeInfo", info)
                context.startActivity(intent)
            }
        }
    }


    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        val keyWord = intent.getStringExtra("keyWord")
        // The as? cast yields null when the extra is missing or is not a MakeInfo, and both
        // restore steps below are then skipped.
        val info = intent.getSerializableExtra("makeInfo") as? MakeInfo
        info?.recoveryDataInIntent() // 恢复启动前移出的数据

        if (titleStr != null) mViewDataBinding.titleBar.tvTitle?.text = titleStr
        // A null keyWord leaves the input empty, so a fresh launch shows only the hint.
        mViewDataBinding.edit1.text = keyWord ?: ""

        // tabs start ---------------------------------
        val tabs1Str = listOf("男生", "女生")
        mViewDataBinding.myTabs1.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs1.initTabs(
            tabs1Str,
            R.layout.aiagent_adapter_tab_select,
            R.id.tvName
        )

        // tabs2 插画风格
        val tabs2ImgMap = mapOf(
            "" to R.drawable.aiagent_ic_style2_1,
            "可爱" to R.drawable.aiagent_ic_style2_2,
            "搞怪" to R.drawable.aiagent_ic_style2_3,
            "黑白" to R.drawable.aiagent_ic_style2_4,
            "线条速写" to R.drawable.aiagent_ic_style2_5,
            "二次元" to R.drawable.aiagent_ic_style2_6,
            "动漫风" to R.drawable.aiagent_ic_style2_7,
            "唯美" to R.drawable.aiagent_ic_style2_8,
            "赛博朋克" to R.drawable.aiagent_ic_style2_9,
            "日系" to R.drawable.aiagent_ic_style2_10,
            "动物" to R.drawable.aiagent_ic_style2_11,
            "水彩" to R.drawable.aiagent_ic_style2_12,
        )

        // The map's insertion order fixes the tab positions: its values feed the image grid, and
        // its keys are indexed by the same positions on restore and on make, so the first entry,
        // with an empty key, is the no-style tab.
        mViewDataBinding.myTabs2.grid(4)
        // The callback makes the bg view visible only on the selected cell, which draws the
        // selection highlight.
        mViewDataBinding.myTabs2.initTabs(
            tabs2ImgMap.values.toList(),
            R.layout.aiagent_adapter_tab_img_select,
            R.id.ivImg
        ) { holder, elStr, isSelect ->
            holder.getView<View>(R.id.bg).visibility = if (isSelect) View.VISIBLE else View.GONE
        }
        // tabs end ---------------------------------
        // 历史记录：配置默认数据
        info?.runCatching {
            // runCatching swallows any exception in this block, so bad setData leaves the defaults
            // in place. A key missing from setData falls back to the empty string: for gender
            // indexOf then returns -1 and no tab is selected, while for style it matches the empty
            // first key and selects position 0.
            if (setData.isNotEmpty()) {
                mViewDataBinding.edit1.text =
                    setData[setDataKeyInput] ?: ""   // 输入框文本
                tabs1Str.indexOf(setData[setDataKeySelect1] ?: "")
                    .takeIf { it != -1 }?.let { mViewDataBinding.myTabs1.selectTab(it) }
                tabs2ImgMap.keys.indexOf(setData[setDataKeySelect2] ?: "")
                    .takeIf { it != -1 }?.let { mViewDataBinding.myTabs2.selectTab(it) }
            }
        }

        mViewDataBinding.btnMake.setOnClickListener {
            // 输入数据
            val inputTxt = mViewDataBinding.edit1.text.toString()
            if (inputTxt.isEmpty()) {
                ToastUtils.showToast(
                    this,
                    mViewDataBinding.edit1.hint.toString()
                )
                return@setOnClickListener
            }
            // 敏感词检测处理
            if (SensitiveWordUtil.sensitiveRegex.replace(inputTxt, "") != inputTxt) {
                ToastUtils.showToast(this@Avatar3Activity.context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }
            // curSelectPos is used directly as an index, so it must be within tabs1Str; for
            // example, position 1 gives 女生.
            val genderMsg = tabs1Str[mViewDataBinding.myTabs1.curSelectPos] // 男女生
            val keys = tabs2ImgMap.keys.toList()
            val keyMsg = keys[mViewDataBinding.myTabs2.curSelectPos]
            // For example, position 1 gives 可爱 and adds the style clause, while position 0 gives
            // the empty key and leaves the clause out entirely.
            val stylePrompt = if (keyMsg.isEmpty()) "" else
                "头像风格是${aiStrKeyLeft}${keyMsg}${aiStrKeyRight}，"

            // 提示语
            val fromFeedback1 = "帮我画一个${aiStrKeyLeft}${genderMsg}${aiStrKeyRight}用的头像，" +
                    "${stylePrompt}具体要求是${aiStrKeyLeft}${inputTxt}${aiStrKeyRight}" +
                    (AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: "")

            // setData stores the raw input and the two labels rather than positions, and the
            // restore block above looks these labels up again with indexOf.
            ResultLoadingActivity.start(
                this@Avatar3Activity,
                makeInfo = MakeInfo(
                    type = makeTypeImg, null, imgRequest = BaiduImageRequestMessage(
                        model = BaiduAiUtils.imgModel,
                        prompt = fromFeedback1,
                        null
                    )
                ).apply {
                    // 配置默认数据
                    addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""
                    setData = mapOf(
                        setDataKeyInput to inputTxt,
                        setDataKeySelect1 to genderMsg,
                        setDataKeySelect2 to keyMsg
                    )
                }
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

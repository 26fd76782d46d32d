/*
 * Collects a text request, an aspect ratio and an optional style, then turns them into an
 * image-generation prompt that ResultLoadingActivity runs. The start method opens the screen only
 * for a logged-in user who passes the id check, and passes an optional title and a MakeInfo. The
 * initView method reads these back and refills the form from MakeInfo.setData. The make button
 * stores the raw choices in setData under the same keys, so reopening with that MakeInfo restores
 * the form.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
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
import com.galrozo.aiagent.bean.makeTypeImgGenerate2
import com.galrozo.aiagent.databinding.AiagentActivityImgGenerate2Binding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.grid
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils

class ImgGenerate2Activity : MvvmActivity<AiagentActivityImgGenerate2Binding, BaseViewModel>() {
    companion object {
        /**
         * A user who is not logged in is sent to login and the screen is not opened. The makeInfo
         * gets removeDataInIntent before it is put in the intent, and initView calls
         * recoveryDataInIntent after reading it, so the two calls form a pair.
         */
        fun start(context: Context, titleStr: String? = null, makeInfo: MakeInfo? = null) {
            AiClick.apply {
                if (!AiClick.isLogin(context)) {
                    AiClick.toLogin(context)
                    return
                }
                AiClick.idCheck(context) {
                    makeInfo?.removeDataInIntent()
                    context.startActivity(Intent(context, ImgGenerate2Activity::class.java).apply {
                        putExtra("titleStr", titleStr)
                        putExtra("makeInfo", makeInfo)
                    })
                }
            }
        }
    }

    override fun initData() {//页面数据初始化方法
        // Passes the ad container to the SDK hook; when aiAgentInit is null, nothing runs.
        AiAgentSdk.aiAgentInit?.onActivityStart(this@ImgGenerate2Activity, mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        // The safe cast gives null when the extra is missing or of another type, which skips the
        // restore step.
        val makeInfo: MakeInfo? = intent.getSerializableExtra("makeInfo") as? MakeInfo
        makeInfo?.recoveryDataInIntent()

        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }
        // Tab positions follow this map's key order, because mapOf keeps insertion order; for
        // example, "3:4" is position 1. Both restoring and reading curSelectPos depend on that
        // order.
        val list1 = mapOf(
            "9:16" to R.drawable.aiagent_ic_size_1,
            "3:4" to R.drawable.aiagent_ic_size_2,
            "1:1" to R.drawable.aiagent_ic_size_3,
            "16:9" to R.drawable.aiagent_ic_size_4,
            "3:2" to R.drawable.aiagent_ic_size_5
        )
        // One column per ratio, so all five ratios fit on one row.
        mViewDataBinding.myTabs1.grid(list1.size)
        mViewDataBinding.myTabs1.initTabs(
            list1.keys.toList(),
            R.layout.aiagent_adapter_tab_size_select,
            R.id.tvName,
            holderBindData = { holder: BaseViewHolder, item: String, isSelect: Boolean ->
                holder.getView<View>(R.id.bg).visibility = if (isSelect) View.VISIBLE else View.GONE
                holder.getView<View>(R.id.root).setOnClickListener {
                    // A tap anywhere on the item is forwarded to tvName, the view id given to
                    // initTabs.
                    holder.getView<View>(R.id.tvName).performClick()
                }
                list1[item]?.let {
                    holder.getView<ImageView>(R.id.ivImg).setImageResource(it)
                }
            })
        //风格选择
        val list2 = mapOf(
            "" to R.drawable.aiagent_ic_style_0,
            "写实" to R.drawable.aiagent_ic_style_1,
            "赛博朋克" to R.drawable.aiagent_ic_style_2,
            "国风古风" to R.drawable.aiagent_ic_style_3,
            "水彩" to R.drawable.aiagent_ic_style_4,
            "油画" to R.drawable.aiagent_ic_style_5,
            "插画" to R.drawable.aiagent_ic_style_6,
            "二次元" to R.drawable.aiagent_ic_style_7,
        )
        // Tabs are built from the drawables in key order, so position 0 is the empty-string entry,
        // which means no style. With four columns, the eight styles take two rows.
        mViewDataBinding.myTabs2.grid(4)
        mViewDataBinding.myTabs2.initTabs(
            list2.values.toList(),
            R.layout.aiagent_adapter_tab_img_select,
            R.id.ivImg,
            holderBindData = { holder: BaseViewHolder, item: Int, isSelect: Boolean ->
                holder.getView<View>(R.id.bg).visibility = if (isSelect) View.VISIBLE else View.GONE
            })

        if (makeInfo != null) {
            // Any exception while restoring is swallowed, and the default selections stay.
            runCatching {
                if (makeInfo.setData.isNotEmpty()) {
                    mViewDataBinding.edit1.text = makeInfo.setData[setDataKeyInput] ?: ""

                    // A missing key becomes "", which is not a ratio, so indexOf gives -1 and the
                    // tab stays unchanged.
                    val index1 = list1.keys.indexOf(makeInfo.setData[setDataKeySelect1] ?: "")
                    if (index1 != -1) {
                        mViewDataBinding.myTabs1.selectTab(index1)
                    }
                    // Here a missing key becomes "", which matches position 0, so the no-style tab
                    // is selected.
                    val index2 = list2.keys.indexOf(makeInfo.setData[setDataKeySelect2] ?: "")
                    if (index2 != -1) {
                        mViewDataBinding.myTabs2.selectTab(index2)
                    }

                }
            }
        }

        mViewDataBinding.btnMake.setOnClickListener {
            //检测要求是否合法
            val cond0 = mViewDataBinding.edit1.text.toString()
            // An empty request shows the field's hint as the toast message.
            if (cond0.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }
            // the input is rejected when the sensitive word pattern removes anything from it
            if (cond0.replace(SensitiveWordUtil.sensitiveRegex, "") != cond0) {
                ToastUtils.showToast(this.context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            // The current tab position indexes the key list built in the same order as the tabs.
            val cond1 = list1.keys.toList()[mViewDataBinding.myTabs1.curSelectPos]
            val cond2 = list2.keys.toList()[mViewDataBinding.myTabs2.curSelectPos]

            // Each value is wrapped in aiStrKeyLeft and aiStrKeyRight. With cond1 "1:1" and cond2
            // "", the style clause is dropped, so the prompt holds only the ratio and the request.
            // The SDK's compliance text is appended when it is provided.
            val aiPromote =
                "帮我生成一张图片，比例要求是$aiStrKeyLeft$cond1$aiStrKeyRight，${
                    if (cond2.isEmpty()) {
                        ""
                    } else "图片风格是$aiStrKeyLeft$cond2$aiStrKeyRight，"
                }具体要求是$aiStrKeyLeft$cond0$aiStrKeyRight" + (AiAgentSdk.aiAgentInit?.aiComplianceStr()
                    ?: "")

            //开始生成
            val makeInfo = MakeInfo(
                makeTypeImgGenerate2,
                null,
                BaiduImageRequestMessage(
                    model = BaiduAiUtils.imgModel,
                    prompt = aiPromote,
                    null,
                ),
            )
            // Stores the raw inputs under the keys that initView reads back.
            makeInfo.setData = mapOf(
                setDataKeyInput to cond0,
                setDataKeySelect1 to cond1,
                setDataKeySelect2 to cond2,
            )
            ResultLoadingActivity.start(this, makeInfo)
        }
    }

    override fun getBindingVariable(): Int {//页面变量Id
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {//页面layout
        return R.layout.aiagent_activity_img_generate2
    }

    override fun getViewModel(): BaseViewModel {//页面viewModel
        // Uses the plain BaseViewModel; this screen keeps all its logic in the activity.
        return provideViewModel(BaseViewModel::class.java)
    }

}

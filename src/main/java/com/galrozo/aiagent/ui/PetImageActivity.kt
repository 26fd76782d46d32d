/*
 * Collects a pet description, a style and an aspect ratio, builds one image prompt from them and
 * hands it to ResultLoadingActivity as a MakeInfo. The companion start checks login and runs the
 * idCheck callback before launching with title, keyword and optional MakeInfo extras. initView
 * builds two tab grids from ordered maps whose positions serve as indices. When a MakeInfo with
 * saved setData arrives, it reselects the matching tabs and refills the text. The make button
 * reads the same positions back through curSelectPos and stores the raw choices in setData, which
 * is where the restore step reads them from.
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
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeySelect1
import com.galrozo.aiagent.setDataKeySelect2
import com.galrozo.aiagent.aiStrKeyLeft
import com.galrozo.aiagent.aiStrKeyRight
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImg
import com.galrozo.aiagent.databinding.AiagentActivityPetImageBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.ImageResHelper
import com.galrozo.aiagent.utils.grid
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils
import lib.log.app.util.debug.ErrorLog

class PetImageActivity : MvvmActivity<AiagentActivityPetImageBinding, BaseViewModel>() {

    companion object {
        fun start(context: Context, titleStr: String? = null, keyWord: String? = null,makeInfo: MakeInfo? = null) {
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return  // 用户未登录
            }

            AiClick.idCheck(context){
                // removeDataInIntent is called before the object is serialized into the extras,
                // and initView calls recoveryDataInIntent after reading it back, so the two calls
                // must stay paired.
                makeInfo?.removeDataInIntent()
                context.startActivity(
                    Intent(context, PetImageActivity::class.java)
                        .putExtra("titleStr", titleStr)
                        .putExtra("keyWord", keyWord)
                        .putExtra("makeInfo", makeInfo)
                )
            }
        }
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_pet_image
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        // The ad view is handed to the SDK hook; the call is skipped when aiAgentInit is null.
        AiAgentSdk.aiAgentInit?.onActivityStart(this,mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        val keyWord = intent.getStringExtra("keyWord")
        // as? yields null when the extra is absent or is not a MakeInfo, and the later makeInfo
        // blocks are then skipped.
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        makeInfo?.recoveryDataInIntent()


        titleStr?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }

        mViewDataBinding.edit1.text = keyWord ?: ""


        // Key order matters: mapOf keeps insertion order, and tab position N maps to the Nth key.
        // The empty key at position 0 means no style, so no style phrase is added to the prompt.
        val styleMap = mapOf(
            "" to  R.drawable.aiagent_ic_style2_1,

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
        mViewDataBinding.myTabs1.grid(4)
        mViewDataBinding.myTabs1.initTabs(styleMap.values.toList(),
                layoutId = R.layout.aiagent_adapter_tab_img_select,imgId = R.id.ivImg){ holder, position, isSelected ->
                holder.getView<View>(R.id.bg).isVisible = isSelected
            }


        // Keys are the labels shown and put into the prompt; values are width divided by height,
        // for example "16:9" gives about 1.78, and go to getSizeByAspectRatio at the same
        // position.
        val sizeMap = mapOf(
            "1:1" to 1.0,
            "4:3" to 4.0 / 3,
            "3:4" to 3.0 / 4,
            "16:9" to 16.0 / 9,
            "9:16" to 9.0 / 16,
            "2:3" to 2.0 / 3,
            "3:2" to 3.0 / 2
        )

        mViewDataBinding.myTabs2.grid(5)
        mViewDataBinding.myTabs2.initTabs(sizeMap.keys.toList(), layoutId = R.layout.aiagent_adapter_tab_select_match, imgId = R.id.tvName)

        // Restoring saved choices overwrites the keyword text set above whenever setData is
        // non-empty; any exception is logged so the page still opens.
        makeInfo?.let {
            try {
                if(it.setData.isNotEmpty()){
                    mViewDataBinding.edit1.text = it.setData[setDataKeyInput] ?: ""

                    // A missing saved style falls back to "", which matches position 0 (no style).
                    val pos1 = styleMap.keys.indexOf(it.setData[setDataKeySelect1] ?: "")
                    if(pos1 != -1){
                        mViewDataBinding.myTabs1.selectTab(pos1)
                    }

                    // A missing or unknown saved ratio gives -1, so the default tab selection is
                    // kept.
                    val pos2 = sizeMap.keys.toList().indexOf(it.setData[setDataKeySelect2] ?: "")
                    if(pos2 != -1){
                        mViewDataBinding.myTabs2.selectTab(pos2)
                    }
                }
            }catch (e : Throwable){
                ErrorLog.log(e)
            }
        }


        mViewDataBinding.btnMake.setOnClickListener {

            val inputStr = mViewDataBinding.edit1.text.toString()
            // When the text is empty, its hint is shown as the toast message.
            if(inputStr.isEmpty()){
                ToastUtils.showToast(this,mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }

            if (SensitiveWordUtil.sensitiveRegex.containsMatchIn(inputStr)) {
                ToastUtils.showToast(
                    context,
                    "您输入的内容不合法，请重新输入"
                )
                return@setOnClickListener
            }

            // Both lists are indexed by the current tab position, so the map order must match the
            // tab order built above.
            val style = styleMap.keys.toList()[mViewDataBinding.myTabs1.curSelectPos]
            val size = sizeMap.keys.toList()[mViewDataBinding.myTabs2.curSelectPos]


            var styleStr = ""
            if (style.isNotEmpty()) {
                styleStr = aiStrKeyLeft + style + aiStrKeyRight + "风格，"
            }


            // With input cat, style 水彩 and 1:1, this gives the fixed prefix, then cat, 水彩 and 1:1
            // each wrapped in aiStrKeyLeft/aiStrKeyRight, then the compliance suffix. The suffix
            // is empty when aiAgentInit is null.
            val makeAiImg = "帮我画一个宠物画像，具体要求是" +
                    aiStrKeyLeft + inputStr + aiStrKeyRight + styleStr+
                    "图片比例" + aiStrKeyLeft + size + aiStrKeyRight +
                    (AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: "")

            val makeInfo = MakeInfo(
                type = makeTypeImg,
                textRequestList = null,
                imgRequest = BaiduImageRequestMessage(
                    model = BaiduAiUtils.imgModel,
                    prompt = makeAiImg,
                    null,
                    size = ImageResHelper.getSizeByAspectRatio(
                        aspectRatio = sizeMap.values.toList()[mViewDataBinding.myTabs2.curSelectPos]
                    ),
                )
            )

            makeInfo.addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""

            // Stored under the same keys that initView reads back, so reopening with this MakeInfo
            // restores the text and both tabs.
            makeInfo.setData = mutableMapOf(
                setDataKeyInput to inputStr,
                setDataKeySelect1 to style,
                setDataKeySelect2 to size
            )

            ResultLoadingActivity.start(this, makeInfo)
        }
    }
}

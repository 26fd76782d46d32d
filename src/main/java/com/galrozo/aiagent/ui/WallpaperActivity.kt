/*
 * Collects a wallpaper prompt and hands it to ResultLoadingActivity as an image MakeInfo; the
 * prompt comes from a text field, a two-option tab row and a four-column grid of twelve style
 * images. start lets the page open only after a login check and AiClick.idCheck, and passes a
 * title, a keyword and an optional earlier MakeInfo through the Intent. initView reads those
 * extras and builds both tab rows. If the MakeInfo carries setData, it restores the input and both
 * selections from it. The make button checks the text, builds the query from the selected labels,
 * and writes the same three values back into setData so a later start can restore them.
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
import com.galrozo.aiagent.databinding.AiagentActivityWallpaperBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.grid
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import app.common.ToastUtils
import lib.log.app.util.debug.ErrorLog

class WallpaperActivity : MvvmActivity<AiagentActivityWallpaperBinding, BaseViewModel>() {

    companion object {

        fun start(
            context: Context,
            titleStr: String? = null,
            keyWord: String? = null,
            makeInfo: MakeInfo? = null
        ) {
            // Without a login the user is sent to the login flow, and the id check and page start
            // are skipped.
            if (!AiClick.isLogin(context)) {
                AiClick.toLogin(context)
                return
            }
            AiClick.idCheck(context) {
                // removeDataInIntent runs before the MakeInfo goes into the extras, and initView
                // calls recoveryDataInIntent after reading it back, so the two calls must stay
                // paired.
                makeInfo?.removeDataInIntent()
                val intent = Intent(context, WallpaperActivity::class.java)
                intent.putExtra("titleStr", titleStr)
                intent.putExtra("keyWord", keyWord)
                intent.putExtra("makeInfo", makeInfo)
                context.startActivity(intent)
            }
        }
    }

    override fun getBindingVariable(): Int = BR.baseViewModel

    override fun getLayoutId(): Int = R.layout.aiagent_activity_wallpaper

    override fun getViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }


    override fun initView() {
        var titleStr = intent.getStringExtra("titleStr")
        var keyWord = intent.getStringExtra("keyWord")
        // A missing extra, or one of another type, gives null, which skips both the recovery call
        // and the restore block below.
        val addInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        addInfo?.recoveryDataInIntent()

        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }
        // This is set before the restore block, so a saved setData input overrides the keyword
        // extra.
        mViewDataBinding.edit1.text = keyWord ?: ""
        val list1 = listOf("男生", "女生")
        mViewDataBinding.myTabs1.layoutManager = FlexboxLayoutManager(this)
        mViewDataBinding.myTabs1.initTabs(list1, R.layout.aiagent_adapter_tab_select, R.id.tvName)

        // Keys are the style labels put into the query and values are the tab images. mapOf keeps
        // insertion order, so one tab position indexes keys and values alike: position 2 is 搞怪
        // with aiagent_ic_style2_3. The empty key adds no style clause to the query.
        val typeMap = mapOf(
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

        mViewDataBinding.myTabs2.grid(4)
        // The callback shows the bg view only on the selected image cell and hides it on all
        // others.
        mViewDataBinding.myTabs2.initTabs(
            typeMap.values.toList(),
            R.layout.aiagent_adapter_tab_img_select,
            R.id.ivImg
        ) { holder, position, isSelect ->
            holder.getView<View>(R.id.bg).visibility = if (isSelect) View.VISIBLE else View.GONE
        }

        //恢复数据
        addInfo?.let { info ->
            try {
                if (info.setData.isNotEmpty()) {
                    mViewDataBinding.edit1.text = info.setData[setDataKeyInput] ?: ""

                    // A missing or unknown saved label gives -1 and leaves that row's selection
                    // untouched. For the style row, a missing value looks up the empty key instead
                    // and so selects position 0.
                    val index1 = list1.indexOf(info.setData[setDataKeySelect1] ?: "")
                    if (index1 != -1) {
                        mViewDataBinding.myTabs1.selectTab(index1)
                    }
                    val index2 = typeMap.keys.indexOf(info.setData[setDataKeySelect2] ?: "")
                    if (index2 != -1) {
                        mViewDataBinding.myTabs2.selectTab(index2)
                    }
                }
            } catch (e: Throwable) {
                // Any failure while restoring is only logged, so the page still opens with the
                // values set above.
                ErrorLog.log(e)
            }
        }


        mViewDataBinding.btnMake.setOnClickListener {
            val keyWord = mViewDataBinding.edit1.text.toString()

            // The field's hint text doubles as the empty-input message.
            if (keyWord.isEmpty()) {
                ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                return@setOnClickListener
            }

            //敏感词校验
            if (SensitiveWordUtil.sensitiveRegex.replace(keyWord, "") != keyWord) {
                // Removing every regex match changes the text only if the regex matched somewhere,
                // so any match rejects the input with this toast.
                ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                return@setOnClickListener
            }

            // curSelectPos indexes the same ordered lists that built each tab row, so a position
            // maps straight back to its label.
            val tabStr1 = list1[mViewDataBinding.myTabs1.curSelectPos]
            val tabStr2 = typeMap.keys.toList()[mViewDataBinding.myTabs2.curSelectPos]

            val typeTipsStr =
                if (tabStr2.isEmpty()) "" else "壁纸风格是${aiStrKeyLeft}${tabStr2}${aiStrKeyRight}，"

            val query =
                "帮我画一个${aiStrKeyLeft}${tabStr1}${aiStrKeyRight}用的壁纸，${typeTipsStr}具体要求是${aiStrKeyLeft}${keyWord}${aiStrKeyRight}" +
                        (AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: "")

            // The request uses BaiduAiUtils.imgModel and the size string 1024x576. Its query wraps
            // each chosen value in aiStrKeyLeft and aiStrKeyRight and appends the compliance text
            // when aiAgentInit provides one.
            ResultLoadingActivity.start(
                this, MakeInfo(
                    makeTypeImg, null,
                    BaiduImageRequestMessage(
                        BaiduAiUtils.imgModel,
                        query,
                        null,
                        size = "1024x576"

                    )
                ).apply {
                    // Falls back to an empty page name when the title view or its text is null.
                    addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""
                    // These are the keys initView reads back, so renaming either side breaks
                    // restoring a previous make.
                    setData = mapOf(
                        setDataKeyInput to keyWord,
                        setDataKeySelect1 to tabStr1,
                        setDataKeySelect2 to tabStr2
                    )
                }
            )
        }
    }
}

/*
 * Collects text and voice settings for speech synthesis and passes a built request to
 * ResultLoadingActivity. start() opens the screen only for a logged-in user who passes the id
 * check, carrying the title, preset text and an optional earlier MakeInfo in the intent.
 * initView() fills the quick-text tabs, the voice grid and three sliders with defaults, then lays
 * any saved setData values from that MakeInfo over them. The make button's block checks the input,
 * builds a BaiduAudioRequest from the chosen voice and the sliders, and stores the same values in
 * setData so a later visit can restore them.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.aiAudioPerIdMap
import com.galrozo.aiagent.aiAudioPerImgMap
import com.galrozo.aiagent.aiAudioQuickMap
import com.galrozo.aiagent.setDataKeyInput
import com.galrozo.aiagent.setDataKeyProgress1
import com.galrozo.aiagent.setDataKeyProgress2
import com.galrozo.aiagent.setDataKeyProgress3
import com.galrozo.aiagent.setDataKeySelect1
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeAudio
import com.galrozo.aiagent.databinding.AiagentActivityAudioGenerateBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.AiShowRewardAdHelper
import com.galrozo.aiagent.utils.grid
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.bean.BaiduAudioRequest
import com.galrozo.ailibrary.utils.SensitiveWordUtil
import kotlin.random.Random
import app.common.ToastUtils

class AudioGenerateActivity : MvvmActivity<AiagentActivityAudioGenerateBinding, BaseViewModel>(){

    companion object {
        fun start(context: Context, titleStr: String? = null, keyWord: String? = null, info: MakeInfo? = null) {
            if (AiClick.isLogin(context)) {
                AiClick.idCheck(context) {
                    // Runs before the MakeInfo goes into the intent; initView calls
                    // recoveryDataInIntent on the received copy, so the two calls work as a pair.
                    info?.removeDataInIntent()
                    Intent(context, AudioGenerateActivity::class.java).apply {
                        putExtra("titleStr", titleStr)
                        putExtra("keyWord", keyWord)
                        putExtra("makeInfo", info)
                    }.run {
                        context.startActivity(this)
                    }
                }
            } else {
                AiClick.toLogin(context)
            }
        }
    }

    override fun getBindingVariable() = BR.baseViewModel

    override fun getLayoutId() = R.layout.aiagent_activity_audio_generate

    override fun getViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this, mViewDataBinding.adView)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        val keyWord = intent.getStringExtra("keyWord")
        // The safe cast gives null when the extra is missing or of another type, and the restore
        // step below is then skipped.
        val info = intent.getSerializableExtra("makeInfo") as? MakeInfo
        info?.recoveryDataInIntent()
        titleStr?.let {
            mViewDataBinding.titleBar.tvTitle?.text = it
        }

        mViewDataBinding.edit1.setText(keyWord ?: "")

        // Set to -1 before initTabs, so the quick-text tabs start at a position that matches no
        // index.
        mViewDataBinding.myTabs1.curSelectPos = -1
        mViewDataBinding.myTabs1.initTabs(
            aiAudioQuickMap.keys.toList(),
            R.layout.aiagent_adapter_tab_select,
            R.id.tvName,
        )
        mViewDataBinding.myTabs1.setCurPosChange {
            // Keys and values of the same map iterate in matching order, so tab position it picks
            // the text paired with the label shown at that position.
            mViewDataBinding.edit1.setText(aiAudioQuickMap.values.toList()[it])
        }

        mViewDataBinding.myTabs2.grid(4)
        mViewDataBinding.myTabs2.initTabs(
            aiAudioPerImgMap.toList(),
            R.layout.aiagent_adapter_tab_img_text_select,
            R.id.ivImg,
        ) { holder, s, isSelected ->
            val ivImg = holder.getView<ImageView>(R.id.ivImg)
            (ivImg.layoutParams as ConstraintLayout.LayoutParams).apply {
                // A height of 0 combined with the "H, 1:1" ratio makes ConstraintLayout derive the
                // height from the width, so each voice image is square.
                height = 0
                dimensionRatio = "H, 1:1"
                ivImg.layoutParams = this
            }
            ivImg.setImageResource(s.second)
            holder.getView<TextView>(R.id.tvName).text = s.first
            holder.getView<View>(R.id.bg).visibility = if (isSelected) View.VISIBLE else View.GONE
            // A click anywhere in the item is forwarded to ivImg, the id handed to initTabs next
            // to the layout.
            holder.getView<View>(R.id.root).setOnClickListener {
                holder.getView<View>(R.id.ivImg).performClick()
            }
        }

        // The "0" pattern shows the slider indicator without decimals. All three sliders start at
        // 5.
        mViewDataBinding.step1.setIndicatorTextDecimalFormat("0")
        mViewDataBinding.step1.setProgress(5.0f)
        mViewDataBinding.step2.setIndicatorTextDecimalFormat("0")
        mViewDataBinding.step2.setProgress(5.0f)
        mViewDataBinding.step3.setIndicatorTextDecimalFormat("0")
        mViewDataBinding.step3.setProgress(5.0f)

        if (info != null) {
            // If a stored progress is not a number, toFloat throws and runCatching drops the rest.
            // For example, "abc" for progress1 leaves the input and voice restored but all three
            // sliders at 5.
            runCatching {
                if (info.setData.isNotEmpty()) {
                    mViewDataBinding.edit1.setText(info.setData[setDataKeyInput] ?: "")
                    // If the saved voice name is absent or is no longer a key, indexOf returns -1
                    // and the grid keeps its current selection.
                    val indexOf = aiAudioPerImgMap.keys.indexOf(info.setData[setDataKeySelect1] ?: "")
                    if (indexOf != -1) {
                        mViewDataBinding.myTabs2.selectTab(indexOf)
                    }
                    // A missing progress falls back to "5", the same as the initial slider value.
                    val progress1 = (info.setData[setDataKeyProgress1] ?: "5").toFloat()
                    mViewDataBinding.step1.setProgress(progress1)
                    val progress2 = (info.setData[setDataKeyProgress2] ?: "5").toFloat()
                    mViewDataBinding.step2.setProgress(progress2)
                    val progress3 = (info.setData[setDataKeyProgress3] ?: "5").toFloat()
                    mViewDataBinding.step3.setProgress(progress3)
                }
            }
        }


        mViewDataBinding.btnMake.setOnClickListener {
            AiShowRewardAdHelper.show(
                this,
                107
            ) {
                val input = mViewDataBinding.edit1.text.toString()
                // Empty input shows the field's own hint as the toast, and no request is built.
                if (input.isEmpty()) {
                    ToastUtils.showToast(this, mViewDataBinding.edit1.hint.toString())
                    return@show
                }

                if (SensitiveWordUtil.contains(
                        input
                    )
                ) {
                    // Input caught by SensitiveWordUtil shows a rejection message and stops here.
                    ToastUtils.showToast(context, "您输入的内容不合法，请重新输入")
                    return@show
                }

                // The grid position maps back to the voice name through the same key order the
                // tabs were built from. The person id falls back to 0 when aiAudioPerIdMap has no
                // entry for that name.
                val selectPerDes = aiAudioPerImgMap.keys.toList()[mViewDataBinding.myTabs2.curSelectPos]
                val person = aiAudioPerIdMap[selectPerDes] ?: 0
                // Slider floats are truncated by toInt, so 5.7 becomes 5; step2 goes in the first
                // argument and step1 in the second. Without a userId, an id such as millis + "_" +
                // a number from 0 to 9999 is made.
                val makeInfo = MakeInfo(
                    makeTypeAudio,
                    audioRequest = BaiduAudioRequest(
                        mViewDataBinding.step2.leftSeekBar.progress.toInt(),
                        mViewDataBinding.step1.leftSeekBar.progress.toInt(),
                        mViewDataBinding.step3.leftSeekBar.progress.toInt(),
                        input,
                        AiSdk.aiInit?.userId ?: (System.currentTimeMillis().toString() + "_" + Random.nextInt(10000)),
                        person,
                    )
                )
                makeInfo.addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""
                // Progress is stored as the float's string, such as "5.0", which toFloat in
                // initView parses back.
                makeInfo.setData = mapOf(
                    setDataKeyInput to input,
                    setDataKeySelect1 to selectPerDes,
                    setDataKeyProgress1 to mViewDataBinding.step1.leftSeekBar.progress.toString(),
                    setDataKeyProgress2 to mViewDataBinding.step2.leftSeekBar.progress.toString(),
                    setDataKeyProgress3 to mViewDataBinding.step3.leftSeekBar.progress.toString(),
                )
                // The title text is saved as addPageName just above, alongside the request.
                ResultLoadingActivity.start(this, makeInfo)
            }
        }

    }
}

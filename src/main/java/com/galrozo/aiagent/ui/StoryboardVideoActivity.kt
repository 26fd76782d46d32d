/*
 * Lets the user build a list of storyboard entries, each with a text prompt and an image, and
 * submit them together as one video-generation job. Entries come from a passed MakeInfo or default
 * to two blank entries. Each entry gets its own tab and fragment page, and edits flow back through
 * a static data-change callback keyed by page index. Pressing make checks and uploads the entries
 * one after another, adds one request per entry to videoRequestList, and opens the result screen
 * only after the last upload succeeds.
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
import com.galrozo.aiagent.setDataKeyStoreboardList
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.StoryboardInfo
import com.galrozo.aiagent.bean.makeTypeImgTextToVideoList
import com.galrozo.aiagent.databinding.AiagentActivityStoryboardVideoBinding
import com.galrozo.aiagent.dialog.StoreBoardManageDialog
import com.galrozo.aiagent.ui.fragment.StoryboardVideoFragment
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.MyFragmentPagerAdapter
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduVideoRequestContent
import com.galrozo.ailibrary.bean.BaiduVideoRequestContentImageUrl
import com.galrozo.ailibrary.bean.BaiduVideoRequestMessage
import com.galrozo.ailibrary.utils.GsonManager
import com.galrozo.ailibrary.utils.SensitiveWordUtil

import app.common.ToastUtils

/**
 * 分镜视频
 */
class StoryboardVideoActivity : MvvmActivity<AiagentActivityStoryboardVideoBinding, BaseViewModel>() {

    companion object {
        /**
         * Users who are not logged in are sent to login and nothing opens. removeDataInIntent runs
         * before makeInfo is put into the intent, and initView calls recoveryDataInIntent after
         * reading it back, so the two calls must stay paired.
         */
        fun start(
            context: Context,
            titleStr: String? = null,
            inputHint: String? = null,
            makeInfo: MakeInfo? = null
        ) {
            AiClick.run {
                if (!isLogin(context)) {
                    toLogin(context)
                    return
                }
                idCheck(context) {
                    makeInfo?.removeDataInIntent()
                    context.startActivity(
                        Intent(
                            context,
                            StoryboardVideoActivity::class.java
                        ).apply {
                            putExtra("titleStr", titleStr)
                            putExtra("inputHint", inputHint)
                            putExtra("makeInfo", makeInfo)
                        })
                }
            }
        }
    }

    /**
     * The manage dialog replaces this list as a whole. List positions must match the indices given
     * to the fragments, because the data-change callback writes back by index.
     */
    var storeBoardInfoList: List<StoryboardInfo> = arrayListOf()
    /**
     * dealInfoToRequest fills this list in entry order. It is cleared before each make, so
     * requests from an earlier failed attempt are not sent again.
     */
    val videoRequestList: MutableList<BaiduVideoRequestMessage> = arrayListOf()
    private var fragmentList = listOf<StoryboardVideoFragment>()

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_storyboard_video
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun getViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        AiAgentSdk.aiAgentInit?.onActivityStart(this)
    }

    override fun initView() {
        val titleStr = intent.getStringExtra("titleStr")
        val inputHint = intent.getStringExtra("inputHint")
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        makeInfo?.recoveryDataInIntent()
        storeBoardInfoList = makeInfo?.storeBoardInfoList ?: mutableListOf(
            StoryboardInfo("分镜1"),
            StoryboardInfo("分镜2")
        )
        // The hint from the intent overwrites every entry's hint, including entries loaded from
        // makeInfo, and sets it to null if no hint was passed.
        storeBoardInfoList.forEach {
            it.inputHintStr = inputHint
        }
        if (titleStr != null) {
            mViewDataBinding.titleBar.tvTitle?.text = titleStr
        }
        // getOrNull drops updates whose index is past the end of the current list, which can
        // happen after the dialog shortens it.
        StoryboardVideoFragment.setOnDataChange { index, inputStr, selectImagePath ->
            storeBoardInfoList.getOrNull(index)?.apply {
                this.inputStr = inputStr
                this.selectImagePath = selectImagePath
            }
        }
        mViewDataBinding.btnManage.setOnClickListener {
            StoreBoardManageDialog(this).show(storeBoardInfoList) {
                storeBoardInfoList = it
                initTabs()
            }
        }
        mViewDataBinding.btnMake.setOnClickListener {
            if (storeBoardInfoList.isEmpty()) {
                ToastUtils.showToast(this, "至少需要1个分镜")
                return@setOnClickListener
            }
            showTransLoadingView(true)
            videoRequestList.clear()
            dealInfoToRequest(onError = {
                showTransLoadingView(false)
            }, callback = {
                showTransLoadingView(false)
                MakeInfo(
                    type = makeTypeImgTextToVideoList,
                    storeBoardVideoRequest = videoRequestList.toList()
                ).apply {
                    addPageName = mViewDataBinding.titleBar.tvTitle?.text?.toString() ?: ""
                    setData = mutableMapOf(
                        setDataKeyStoreboardList to
                                GsonManager.getInstance().gson.toJson(this@StoryboardVideoActivity.storeBoardInfoList)
                    )
                    ResultLoadingActivity.start(this@StoryboardVideoActivity, this)
                }
            })
        }
        initTabs()
    }

    /**
     * Rebuilds the tabs, fragments and pager adapter from the current list and returns to the
     * first page. An untitled entry at position 2 shows as 分镜3. offscreenPageLimit equals the list
     * size so every page stays alive and keeps its typed input.
     */
    private fun initTabs() {
        mViewDataBinding.myTabs.initTabs(
            storeBoardInfoList.mapIndexed { index, info -> info.title ?: "分镜${index + 1}" },
            R.layout.aiagent_adapter_tab_select,
            R.id.tvName
        )
        mViewDataBinding.myTabs.linkViewPage(mViewDataBinding.viewPager)
        fragmentList = storeBoardInfoList.mapIndexed { index, info ->
            StoryboardVideoFragment.newInstance(index, info)
        }
        mViewDataBinding.viewPager.apply {
            removeAllViews()
            adapter = MyFragmentPagerAdapter(
                supportFragmentManager,
                fragmentList
            )
            offscreenPageLimit = storeBoardInfoList.size
            setCurrentItem(0, false)
        }
        mViewDataBinding.myTabs.selectTab(0)
    }

    /**
     * Handles one entry and moves on to curIndex + 1 only from the upload success callback, so
     * uploads run one at a time and requests stay in entry order. With three entries, indices 0, 1
     * and 2 each upload, and callback runs after index 2. The first entry that fails a check stops
     * the chain and calls onError.
     */
    private fun dealInfoToRequest(
        curIndex: Int = 0, onError: (() -> Unit)? = null, callback: () -> Unit
    ) {
        storeBoardInfoList.getOrNull(curIndex)?.apply {
            val inputStr = this.inputStr ?: ""
            if (inputStr.isEmpty()) {
                ToastUtils.showToast(this@StoryboardVideoActivity, "分镜${curIndex + 1}输入内容为空")
                onError?.invoke()
                return
            }
            // Any match of the sensitive-word pattern rejects the input
            if (SensitiveWordUtil.sensitiveRegex.replace(inputStr, "") != inputStr) {
                ToastUtils.showToast(this@StoryboardVideoActivity.getContext(), "分镜${curIndex + 1}您输入的内容不合法，请重新输入")
                onError?.invoke()
                return
            }
            val selectImagePath = this.selectImagePath
            if (selectImagePath.isNullOrEmpty()) {
                ToastUtils.showToast(this@StoryboardVideoActivity, "分镜${curIndex + 1}请选择一张图片")
                onError?.invoke()
                return
            }
            // The user's text is wrapped between the two key markers, and the compliance string is
            // appended, or nothing if no SDK init is set.
            val aiStr =
                "结合上传的图片帮我生成一个视频，画面要求是$aiStrKeyLeft${inputStr}$aiStrKeyRight${AiAgentSdk.aiAgentInit?.aiComplianceStr() ?: ""}"
            // On upload failure the error is shown and loading is hidden directly. onError is not
            // called, and the chain ends without reaching callback.
            BaiduAiUtils.uploadImage(this.selectImagePath!!, {
                ToastUtils.showToast(this@StoryboardVideoActivity, it)
                showTransLoadingView(false)
            }) {
                videoRequestList.add(
                    BaiduVideoRequestMessage(
                        BaiduAiUtils.videoModel,
                        listOf(
                            BaiduVideoRequestContent("text", aiStr),
                            BaiduVideoRequestContent(
                                "image_url",
                                null,
                                BaiduVideoRequestContentImageUrl(it)
                            )
                        )
                    )
                )
                // Only the last entry's success runs callback, which builds the MakeInfo from the
                // full request list.
                if (curIndex + 1 < storeBoardInfoList.size) {
                    dealInfoToRequest(curIndex + 1, onError, callback)
                } else {
                    callback()
                }
            }
        }
    }

}

/*
 * Shows a waiting screen while an AI generation request runs, then passes the filled MakeInfo to
 * the matching result screen. start puts the MakeInfo into the Intent, and initView reads it back,
 * sets up the optional loading animation and cycling dots, checks the usage allowance, and picks a
 * BaiduAiUtils call by make type. Each success path stores its result on the MakeInfo and reaches
 * toResultView, held back so the screen stays up at least minTime. Each error path shows the
 * message and closes on confirm, and callbacks and delayed posts stop once the activity is
 * finishing or destroyed.
 */
package com.galrozo.aiagent.ui

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.bumptech.glide.Glide
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.BR
import com.galrozo.aiagent.R
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeAudio
import com.galrozo.aiagent.bean.makeTypeImg
import com.galrozo.aiagent.bean.makeTypeImgAvatar2
import com.galrozo.aiagent.bean.makeTypeImgEdit
import com.galrozo.aiagent.bean.makeTypeImgGenerate2
import com.galrozo.aiagent.bean.makeTypeImgTextToVideo
import com.galrozo.aiagent.bean.makeTypeImgTextToVideoList
import com.galrozo.aiagent.bean.makeTypeText
import com.galrozo.aiagent.bean.makeTypeTextToVideo
import com.galrozo.aiagent.bean.makeTypeVideo
import com.galrozo.aiagent.databinding.AiagentActivityResultLoadingBinding
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.TimeUpdateHelper
import com.galrozo.aiagent.utils.showNoUseDialog
import com.galrozo.aiagent.utils.showSureDialog
import com.galrozo.ailibrary.BaiduAiCallback
import com.galrozo.ailibrary.BaiduAiUtils
import kotlin.random.Random

class ResultLoadingActivity :
    MvvmActivity<AiagentActivityResultLoadingBinding, BaseViewModel>() {
    companion object {
        fun start(context: Context, makeInfo: MakeInfo) {
            // removeDataInIntent is called before the object is serialized into the extra, and
            // initView calls recoveryDataInIntent after reading it back, so the two calls must
            // stay paired.
            makeInfo.removeDataInIntent()
            context.startActivity(
                Intent(context, ResultLoadingActivity::class.java).apply {
                    putExtra("makeInfo", makeInfo)
                })
        }
    }

    /**
     * Used to hold back a fast result, e.g. a reply after 300 ms is shown after a further 700 ms,
     * while one after 1500 ms is shown at once.
     */
    val minTime = 1000L //至少生成等待的时间

    override fun getViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {
        // The host's init hook gets this screen and its ad container; when the hook is null, no
        // call is made.
        AiAgentSdk.aiAgentInit?.onActivityStart(this@ResultLoadingActivity, mViewDataBinding.adView)
    }

    override fun getLayoutId(): Int {
        return R.layout.aiagent_activity_result_loading
    }

    override fun getBindingVariable(): Int {
        return BR.baseViewModel
    }

    override fun initView() {
        // The as? cast gives null when the extra is missing or not a MakeInfo, and the screen then
        // closes without any request.
        val makeInfo = intent.getSerializableExtra("makeInfo") as? MakeInfo
        makeInfo ?: return finish()
        makeInfo.recoveryDataInIntent()
        if (AiAgentSdk.useGlideLoadImg) {
            Glide.with(this).load(R.drawable.aiagent_ic_ai_big).into(mViewDataBinding.iv1)
        }
        // A resource id of 0 means no animation is set: the view is hidden and Glide is never
        // asked to load it.
        mViewDataBinding.ivAnim.isVisible = AiAgentSdk.loadingAnimRes != 0
        if (AiAgentSdk.loadingAnimRes != 0) {
            if (AiAgentSdk.loadingAnimIsGif) {
                Glide.with(this).asGif().load(AiAgentSdk.loadingAnimRes).into(mViewDataBinding.ivAnim)
            } else {
                Glide.with(this).load(AiAgentSdk.loadingAnimRes).into(mViewDataBinding.ivAnim)
            }
        }
        // The title bar's back button goes through the same exit confirmation as the system back
        // key.
        mViewDataBinding.titleBar.leftImg?.setOnClickListener { onBackPressed() }
        if (AiAgentSdk.showLoadingAnim) {
            val pointList = listOf(1, 2, 3)
            mViewDataBinding.myTabs.initTabs(
                pointList,
                R.layout.aiagent_adapter_tab_loading,
                R.id.point
            )
            // On each tick the selected dot moves one step and wraps, 0 → 1 → 2 → 0. The listener
            // key must match the one removed in onDestroy.
            TimeUpdateHelper.registerChange("time1") {
                mViewDataBinding.myTabs.selectTab((mViewDataBinding.myTabs.curSelectPos + 1) % pointList.size)
            }
        }
        // When no custom text is set, the layout's own text stays.
        if (AiAgentSdk.aiLoadingStr != null) {
            mViewDataBinding.tv1.text = AiAgentSdk.aiLoadingStr
        }
        // The usage category is found from the type's string form, so the checks are ordered. Text
        // is always chat. After that, a type with "1" anywhere counts as image before "2" (video)
        // or "3" (voice) is tested, and one with none of these digits falls back to chat.
        val aiType: String
        if (makeInfo.type == makeTypeText) {
            aiType = AiClick.aiTypeChat
        } else if (makeInfo.type.toString().contains("1")) {
            aiType = AiClick.aiTypeImage
        } else if (makeInfo.type.toString().contains("2")) {
            aiType = AiClick.aiTypeVideo
        } else if (makeInfo.type.toString().contains("3")) {
            aiType = AiClick.aiTypeVoice
        } else {
            aiType = AiClick.aiTypeChat
        }
        if (!AiClick.canUse(this, aiType)) {
            // No AI request is made on this path. The no-use dialog waits a random 3000–6999 ms
            // (the upper bound is exclusive), then closes the screen when dismissed. A screen left
            // in the meantime shows none.
            mViewDataBinding.root.postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                AiAgentSdk.canUseTip.showNoUseDialog(this@ResultLoadingActivity) {
                    this@ResultLoadingActivity.finish()
                }
            }, Random.nextLong(3000, 7000))
            return
        }

        //处理ai相关
        val nowTime = System.currentTimeMillis()
        // A type matched by no branch starts no request, and the screen stays on loading.
        when (makeInfo.type) {
            makeTypeText -> {
                BaiduAiUtils.getTextResult(makeInfo.textRequestList, object : BaiduAiCallback {
                    override fun onError(msg: String) {
                        // A reply that arrives after the user has left is dropped, so no dialog is
                        // attached to a closing window.
                        if (isFinishing || isDestroyed) return
                        msg.showSureDialog(this@ResultLoadingActivity) {
                            finish()
                        }
                    }

                    override fun onSuccess(result: String) {
                        if (isFinishing || isDestroyed) return
                        // The result is stored before the optional delay, so the posted call and
                        // the direct call hand over the same filled object.
                        makeInfo.result = result
                        val delTime = System.currentTimeMillis() - nowTime
                        if (delTime < minTime) {
                            // The post is not cancelled if the screen closes in the meantime, so
                            // toResultView checks isFinishing itself.
                            mViewDataBinding.root.postDelayed({
                                toResultView(makeInfo)
                            }, minTime - delTime)
                        } else {
                            toResultView(makeInfo)
                        }
                    }

                })
            }

            // These three image types share one request path, while makeTypeImgEdit uses its own
            // editing call; all four open the same result screen.
            makeTypeImg,
            makeTypeImgAvatar2,
            makeTypeImgGenerate2 -> {
                BaiduAiUtils.getImgResult(makeInfo.imgRequest, object : BaiduAiCallback {
                    override fun onError(msg: String) {
                        if (isFinishing || isDestroyed) return
                        msg.showSureDialog(this@ResultLoadingActivity) {
                            finish()
                        }
                    }

                    override fun onSuccess(result: String) {
                        if (isFinishing || isDestroyed) return
                        makeInfo.result = result
                        val delTime = System.currentTimeMillis() - nowTime
                        if (delTime < minTime) {
                            mViewDataBinding.root.postDelayed({
                                toResultView(makeInfo)
                            }, minTime - delTime)
                        } else {
                            toResultView(makeInfo)
                        }
                    }

                })
            }

            makeTypeImgEdit -> {
                BaiduAiUtils.getImgEditResult(makeInfo.imgRequest, object : BaiduAiCallback {
                    override fun onError(msg: String) {
                        if (isFinishing || isDestroyed) return
                        msg.showSureDialog(this@ResultLoadingActivity) {
                            finish()
                        }
                    }

                    override fun onSuccess(result: String) {
                        if (isFinishing || isDestroyed) return
                        makeInfo.result = result
                        val delTime = System.currentTimeMillis() - nowTime
                        if (delTime < minTime) {
                            mViewDataBinding.root.postDelayed({
                                toResultView(makeInfo)
                            }, minTime - delTime)
                        } else {
                            toResultView(makeInfo)
                        }
                    }

                })
            }

            // All three single-video types send the one videoRequest and store a single result
            // string.
            makeTypeVideo,
            makeTypeTextToVideo,
            makeTypeImgTextToVideo -> {
                BaiduAiUtils.getVideoResult(
                    makeInfo.videoRequest,
                    object : BaiduAiCallback {
                        override fun onError(msg: String) {
                            if (isFinishing || isDestroyed) return
                            msg.showSureDialog(this@ResultLoadingActivity) {
                                finish()
                            }
                        }

                        override fun onSuccess(result: String) {
                            if (isFinishing || isDestroyed) return
                            makeInfo.result = result
                            val delTime = System.currentTimeMillis() - nowTime
                            if (delTime < minTime) {
                                mViewDataBinding.root.postDelayed({
                                    toResultView(makeInfo)
                                }, minTime - delTime)
                            } else {
                                toResultView(makeInfo)
                            }
                        }

                    })
            }

            // The multi-video type sends each storyboard request in turn and fills resultList
            // instead of result. The minTime padding applies only after the last one succeeds.
            makeTypeImgTextToVideoList -> {
                getVideoResult(makeInfo) {
                    val delTime = System.currentTimeMillis() - nowTime
                    if (delTime < minTime) {
                        mViewDataBinding.root.postDelayed({
                            toResultView(makeInfo)
                        }, minTime - delTime)
                    } else {
                        toResultView(makeInfo)
                    }
                }
            }

            makeTypeAudio -> {
                BaiduAiUtils.getAudioResult(makeInfo.audioRequest, object : BaiduAiCallback {
                    override fun onError(msg: String) {
                        if (isFinishing || isDestroyed) return
                        msg.showSureDialog(this@ResultLoadingActivity) {
                            finish()
                        }
                    }

                    override fun onSuccess(result: String) {
                        if (isFinishing || isDestroyed) return
                        makeInfo.result = result
                        val delTime = System.currentTimeMillis() - nowTime
                        if (delTime < minTime) {
                            mViewDataBinding.root.postDelayed({
                                toResultView(makeInfo)
                            }, minTime - delTime)
                        } else {
                            toResultView(makeInfo)
                        }
                    }

                })
            }
        }
    }

    //递归方式多次请求视频结果
    private fun getVideoResult(
        makeInfo: MakeInfo,
        curPos: Int = 0,
        callback: () -> Unit
    ) {
        // With a null list or no request at curPos, nothing is sent and callback is not called, so
        // the chain ends quietly at that point.
        if (
            makeInfo.storeBoardVideoRequest == null ||
            makeInfo.storeBoardVideoRequest?.getOrNull(curPos) == null
        ) return
        // The non-null assertion rests on the check just above, which has already returned if this
        // element is missing.
        BaiduAiUtils.getVideoResult(makeInfo.storeBoardVideoRequest?.getOrNull(curPos)!!,
            object : BaiduAiCallback {
                override fun onError(msg: String) {
                    if (isFinishing || isDestroyed) return
                    msg.showSureDialog(this@ResultLoadingActivity) {
                        finish()
                    }
                }

                override fun onSuccess(result: String) {
                    if (isFinishing || isDestroyed) return
                    // Results are appended in request order, because each request starts only
                    // after the previous one succeeds. On error the chain stops, and resultList
                    // keeps whatever was added before. A new make (a remake too) starts it afresh.
                    if (curPos == 0) makeInfo.resultList.clear()
                    makeInfo.resultList.add(result)
                    // With 3 requests, positions 0, 1 and 2 are sent. After position 2 succeeds, 3
                    // < 3 is false and callback runs once.
                    if (curPos + 1 < (makeInfo.storeBoardVideoRequest?.size ?: 0)) {
                        getVideoResult(makeInfo, curPos + 1, callback)
                    } else {
                        callback()
                    }
                }

            })
    }

    private fun toResultView(makeInfo: MakeInfo) {
        // Needed because this is often reached from a delayed post that may run after the user has
        // left.
        if (isFinishing || isDestroyed) return
        // When the host hook returns true, it has opened its own result screen, so the built-in
        // routing is skipped. Null or false falls through to it.
        if (AiAgentSdk.onAiResultJump?.invoke(this@ResultLoadingActivity, makeInfo) == true) {
            //自定义跳转结果页
            AiAgentSdk.onAiMakeEnd?.invoke(makeInfo)
            finish()
            return
        }
        // The loading types map onto four result screens: text, image (including edit), video
        // (including the list form) and audio.
        when (makeInfo.type) {
            makeTypeText -> {
                //生成文字
                TextResultActivity.start(this@ResultLoadingActivity, makeInfo)
            }

            makeTypeImg,
            makeTypeImgEdit,
            makeTypeImgAvatar2,
            makeTypeImgGenerate2 -> {
                //生成图片
                ImgResultActivity.start(this@ResultLoadingActivity, makeInfo = makeInfo)
            }

            makeTypeVideo,
            makeTypeTextToVideo,
            makeTypeImgTextToVideo,
            makeTypeImgTextToVideoList -> {
                //生成视频
                VideoResultActivity.start(this@ResultLoadingActivity, makeInfo = makeInfo)
            }

            makeTypeAudio -> {
                //音频
                AudioResultActivity.start(this@ResultLoadingActivity, makeInfo = makeInfo)
            }
        }
        // The end hook runs after the result screen is started, and finish then takes this loading
        // screen out of the back stack.
        AiAgentSdk.onAiMakeEnd?.invoke(makeInfo)
        finish()
    }

    /**
     * Leaving drops the running request's result, so the user is warned first and the screen
     * closes only on confirm.
     */
    override fun onBackPressed() {
        "退出后无法获取Ai生成结果,确定退出吗?".showSureDialog(this) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the dot-cycling listener so the shared timer no longer calls into a destroyed
        // view.
        TimeUpdateHelper.unRegisterChange("time1")
    }

}

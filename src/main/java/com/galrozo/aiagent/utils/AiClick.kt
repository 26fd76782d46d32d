/*
 * Entry points for the AI photo and video features, each gated in a fixed order: login, face
 * check, message dialog, rewarded ad, photo pick, then the next screen. Every check goes through
 * AiAgentSdk.aiAgentInit; while it is null, canUse and isLogin return false and toLogin starts
 * nothing.
 */
package com.galrozo.aiagent.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.aiagent.bean.makeTypeImgEdit
import com.galrozo.aiagent.dialog.MsgDialog
import com.galrozo.aiagent.ui.ResultLoadingActivity
import com.galrozo.aiagent.ui.VideoGenerateActivity
import com.galrozo.ailibrary.BaiduAiUtils
import com.galrozo.ailibrary.bean.BaiduImageRequestMessage
import com.galrozo.ailibrary.utils.IDCheckUtil
import app.common.ToastUtils

object AiClick {

    /**
     * 写真 的名称
     */
    val aiTypeImage = "Photo"

    /**
     * 生视频 的名称
     */
    val aiTypeVideo = "Video"

    /**
     * ChatAi
     */
    val aiTypeChat = "Chat"

    /**
     * 语音修改
     */
    val aiTypeVoice = "Voice"


    fun canUse(context: Context, aiType: String? = null): Boolean {
        // Returns false when no SDK init is registered, which in turn makes idCheck skip the face
        // check.
        return AiAgentSdk.aiAgentInit?.canUse(context, aiType) ?: false
    }

    /**
     * 人脸校验通过 再回调，不可使用时直接回调
     */
    fun idCheck(context: Context, onPass: (() -> Unit)? = null) {

        if (!canUse(context)) {
            onPass?.invoke()
            return
        }

        // onPass may be null here and is passed through unchanged.
        IDCheckUtil.idCheck(context, onPass)
    }

    /**
     * 需要使用到一张静态图的 点击事件
     * 可运用到视频和写真
     */
    fun imgClick(context: Activity, imgName: String) {
        // Not logged in: open the login screen and stop, so the user must tap again after logging
        // in.
        val isLogin = isLogin(context)
        if (isLogin.not()) {
            toLogin(context)
            return
        }

        //先验证人脸，再展示广告，跳转结果页
        idCheck(context) {
            MsgDialog(context).show {
                // The ad is shown with code 102 here and 101 in videoClick; the photo picker opens
                // only from the ad's callback.
                AiShowRewardAdHelper.show(context, 102) {
                    PictureSelectorHelper.selectPhotoRealPath(context) { path ->
                        val resFilePath = ImageResHelper.getResFilePath(context, imgName)
                        // The template image named by imgName is uploaded first and the picked
                        // photo only after it succeeds, so url1 is the template and url2 the
                        // user's photo; either error shows a toast and ends the chain.
                        BaiduAiUtils.uploadImage(resFilePath, { err ->
                            ToastUtils.showToast(context, err)
                        }) { url1 ->
                            BaiduAiUtils.uploadImage(path, { err ->
                                ToastUtils.showToast(context, err)
                            }) { url2 ->
                                //进入等待页面
                                val aiImgPromptStr = AiAgentSdk.aiImgPromptStr

                                // The request pairs the image-edit model and the SDK's prompt with
                                // both URLs in that order.
                                val makeInfo = MakeInfo(
                                    makeTypeImgEdit,
                                    imgRequest = BaiduImageRequestMessage(
                                        BaiduAiUtils.imgEditModel,
                                        aiImgPromptStr,
                                        listOf(url1, url2)
                                    )
                                )

                                makeInfo.addPageName = "Ai写真"
                                ResultLoadingActivity.start(
                                    context,
                                    makeInfo,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 需要使用到一张静态图的 点击事件
     * 可运用到视频和写真
     */
    fun videoClick(context: Activity, keywords: String? = null) {
        val isLogin = isLogin(context)
        if (isLogin.not()) {
            toLogin(context)
            return
        }

        //先验证人脸，再展示广告，跳转结果页
        idCheck(context) {
            MsgDialog(context).show {
                AiShowRewardAdHelper.show(context, 101) {
                    // Unlike imgClick, the local photo path goes to the video screen without any
                    // upload here.
                    PictureSelectorHelper.selectPhotoRealPath(context) { path ->
                        VideoGenerateActivity.start(context, path, keyWord = keywords)
                    }
                }
            }
        }
    }


    /**
     * 获取登录状态
     */
    fun isLogin(context: Context): Boolean {
        return AiAgentSdk.aiAgentInit?.isLogin(context) ?: false
    }

    /**
     * 去登录
     */
    fun toLogin(context: Context) {
        context.startActivity(
            Intent(
                context,
                AiAgentSdk.aiAgentInit?.loginClass() ?: return
            )
        )
    }
}

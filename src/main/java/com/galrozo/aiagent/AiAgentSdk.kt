/*
 * Holds process-wide settings for the agent code: the registered AiAgentInit, input-mode
 * constants, loading text and animation options, and optional callbacks for remake, speech-to-text
 * and result jumps. Either init stores the AiAgentInit, and the four-argument one calls AiSdk.init
 * first. Code that reads aiAgentInit must run after an init, because the field stays null until
 * then.
 */
package com.galrozo.aiagent

import android.app.Application
import android.content.Context
import com.elvizo.ailtpb.bean.ChatItem
import com.galrozo.aiagent.bean.MakeInfo
import com.galrozo.ailibrary.AiInit
import com.galrozo.ailibrary.AiSdk

object AiAgentSdk {
    val innerAdNum = 2
    val feedAdNum = 1
    val rewardAdNum = 4

    //输入框类型
    val inputTypeText = 0//文字
    val inputTypeTextEdit = 1//可编辑
    val inputTypeTextRandom = 2//随机

    var aiAgentInit: AiAgentInit? = null

    var aiLoadingStr: String? = null // 生成时的文案
    /**
     * Expected to hold inputTypeText, inputTypeTextEdit or inputTypeTextRandom, which are 0, 1 and
     * 2.
     */
    var aiInputType = inputTypeText // 输入框类型
    var showLoadingAnim = true // 是否显示生成时的动画
    var loadingAnimRes = 0 // 生成时的动画资源
    var loadingAnimIsGif = false // 生成时的动画资源是否是GIF
    var canUseTip: String = "当前使用人数过多，业务繁忙，感谢您的理解，请稍后再试" // 繁忙时的提示
    var showRemakeBtn: ((Context, MakeInfo) -> Boolean)? = null// 是否显示重绘按钮
    var useGlideLoadImg = false // 是否使用Glide加载图片
    var aiAudioToWord: ((Context, audioPath: String, audioStrUrl: String?, makeList: List<ChatItem>?) -> Unit)? =
        null//语音转文字事件

    var onAiResultJump: ((Context, MakeInfo) -> Boolean)? = null //合成成功跳转
    var onAiResultRemakeJump: ((Context, MakeInfo) -> Boolean)? = null //重绘成功跳转
    var onAiMakeEnd: ((MakeInfo) -> Unit)? = null
    var aiImgPromptStr: String = "请把图1的脸替换成图2的脸"
    fun init(
        application: Application,
        flavor: String,
        aiInit: AiInit,
        aiAgentInit: AiAgentInit
    ) {
        AiSdk.init(
            application, flavor, aiInit
        )
        AiAgentSdk.aiAgentInit = aiAgentInit
    }

    /**
     * Stores the callbacks without calling AiSdk.init.
     */
    fun init(
        aiAgentInit: AiAgentInit
    ) {
        AiAgentSdk.aiAgentInit = aiAgentInit
    }

}

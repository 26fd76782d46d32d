package com.galrozo.aiagent

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

/**
 * Host callbacks. AiAgentSdk keeps a single instance, set by either init overload, and leaves it
 * null until one of them runs.
 */
interface AiAgentInit {

    /**
     * 判断当前是否可用
     */
    fun canUse(it: Context, point: String? = null): Boolean

    /**
     * 登录的类
     */
    fun loginClass(): Class<out Activity>?

    /**
     * 判断当前是否登录
     */
    fun isLogin(it: Context): Boolean

    /**
     * point 监听的是哪个点位
     * num 解锁次数
     * c 解锁成功
     */
    fun showRewardAd(it: Activity, num: Int = 1, point: String = "视频解锁",c: () -> Unit)

    /**
     * 合规文案
     */
    fun aiComplianceStr(): String

    /**
     * 扣费点位
     */
    fun aiPointStr(): String?

    /**
     * 获取公司名称
     */
    fun company(): String

    fun onActivityStart(it: Activity, vipTag: FrameLayout? = null)

    fun onFragmentStart(act: Activity, typeTag: FrameLayout? = null)
}

/*
 * Declares the callbacks a host app supplies so the agent code can check availability and login,
 * show reward ads, and get compliance, billing-point and company text.
 */
package com.galrozo.aiagent

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

interface AiAgentInit {

    /**
     * 判断当前是否可用
     */
    fun canUse(context: Context, aiType: String? = null): Boolean

    /**
     * 登录的类
     */
    fun loginClass(): Class<out Activity>?

    /**
     * 判断当前是否登录
     */
    fun isLogin(context: Context): Boolean

    /**
     * desc 监听的是哪个点位
     * times 解锁次数
     * onUnlocked 解锁成功
     */
    fun showRewardAd(activity: Activity, times: Int = 1, desc: String = "视频解锁", onUnlocked: () -> Unit)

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

    /**
     * Called when an activity starts; adView defaults to null, so callers without a container can
     * omit it.
     */
    fun onActivityStart(activity: Activity, adView: FrameLayout? = null)

    fun onFragmentStart(activity: Activity, adView: FrameLayout? = null)
}

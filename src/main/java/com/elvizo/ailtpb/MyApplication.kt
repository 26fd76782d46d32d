/*
 * Supplies the settings that the base ad application class reads through its overridden getters,
 * and sets up the AI agent SDK with two callback objects. initSdk registers this instance in
 * YouthModePrefs, sets the callback listener, then passes the callbacks to AiAgentSdk.init. The
 * callbacks use HHADSDK switches and server values to decide whether AI features may run, and
 * count each granted use in the JUZHEN_Account_DATA preferences. They also request interstitial,
 * feed and reward ads when AI screens open. onCreate and initSdk each throw if they run a second
 * time in the process.
 */
package com.elvizo.ailtpb

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import app.teenager.listener.holder.CallbackHolder
import app.chat.RewardAdLoader
import app.main.core.chat.AdManager
import app.main.core.chat.ServiceUrls
import com.hhjz.adlib.HHADSDK
import com.hhjz.adlib.base.BaseAdApp
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.elvizo.ailtpb.ui.HomeSplashActivity
import com.elvizo.ailtpb.ui.MainActivity
import com.elvizo.ailtpb.ui.mine.LoginActivity
import com.galrozo.aiagent.AiAgentInit
import com.galrozo.aiagent.AiAgentSdk
import com.galrozo.aiagent.utils.AiClick
import com.galrozo.aiagent.utils.SpeakListenerHelper
import com.galrozo.ailibrary.AiInit
import com.galrozo.ailibrary.AiSdk
import app.common.ToastUtils
import lib.youth.mode.core.data.prefs.YouthModePrefs
import app.main.core.CallbackFlag

class MyApplication : BaseAdApp() {

    /**
     * The same flavor string is passed to AiAgentSdk.init in initSdk.
     */
    override fun getFlavor(): String {
        return "oppo"
    }

    override fun getUmengFlavor(): String {
        return ""
    }

    override fun getAdFlavor(): String {
        return ""
    }

    override fun getAppName(): String {
        return resources.getString(R.string.app_name)
    }

    override fun getMainActivityName(): String {
        return MainActivity::class.java.simpleName
    }

    override fun getSplashActivityClass(): Class<*> {
        return HomeSplashActivity::class.java
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun getAppStartTheme(): AppStartPrivacyBuilder.DialogTheme? {
        return AppStartPrivacyBuilder.DialogTheme.WhiteBgAndBlueBt
    }

    override fun getAppPackageName(): String {
        return packageName
    }

    /**
     * Reads the companion instance, which onCreate assigns only after super.onCreate returns.
     */
    override fun getUserServiceUrl(): String? {
        return ServiceUrls.userServiceUrl(instance)
    }

    override fun getSecretServiceUrl(): String? {
        return ServiceUrls.secretServiceUrl(instance)
    }

    override fun getDefaultVipType(): Int {
        return 0
    }

    override fun getVipServiceUrl(): String {
        return ""
    }

    override fun getVipRuleUrl(): String {
        return ""
    }

    override fun getOneKeyLoginShowPrivacyCheckBox(): Boolean {
        return false
    }

    override fun isAgree(): Boolean {
        return false
    }

    override fun getWxAppId(): String? {
        return null
    }

    override fun getWxAppSecret(): String? {
        return null
    }

    override fun getNoInterActivities(): Array<String>? {
        return null
    }

    override fun getVersionCode(): String {
        return "1"
    }

    /**
     * super.initSdk runs before the guard below, so a second call still repeats the base class
     * setup before it throws.
     */
    override fun initSdk() {
        super.initSdk()
        // YouthModePrefs.application doubles as a run-once guard: a second initSdk call throws here,
        // before any SDK below is initialised again.
        if (YouthModePrefs.application != null) {
            throw IllegalStateException("Not a singleton")
        }
        YouthModePrefs.application = this
        SpeakListenerHelper.init(this)
        CallbackHolder.listener = CallbackFlag.instance
        // The first callback object answers content checks: real-name status, whether images are
        // checked, a word list and the user id. The second handles login, usage quotas and the ads
        // around AI screens.
        AiAgentSdk.init(this, "oppo", object : AiInit {
            override fun isChecked(context: Context): Boolean {
                // A null userInfo gives false, as does a user without a real name.
                return AiSdk.userInfo?.hasRealName() == true
            }

            override fun canImageCheck(): Boolean {
                // Image checking is enabled exactly when the all switch is off.
                return !HHADSDK.getAllSwitch(this@MyApplication)
            }

            override fun getMySensitiveWord(): MutableList<String>? {
                // Each call builds a new list in the init block of an anonymous ArrayList
                // subclass, so a caller that changes the returned list does not change the next
                // result.
                return object : ArrayList<String>() {
                    init {
                        add("未成年")
                        add("打架")
                        add("赌博")
                        add("抽烟")
                        add("吸烟")
                        add("刀")
                        add("初中")
                        add("小学")
                        add("高中")
                        add("学生")
                        add("怀孕")
                        add("早恋")
                        add("儿童")
                        add("割")
                        add("手腕")
                        add("肢解")
                        add("1岁")
                        add("2岁")
                        add("3岁")
                        add("4岁")
                        add("5岁")
                        add("6岁")
                        add("7岁")
                        add("8岁")
                        add("9岁")
                        add("10岁")
                        add("11岁")
                        add("12岁")
                        add("13岁")
                        add("14岁")
                        add("15岁")
                        add("16岁")
                        add("17岁")
                        add("一岁")
                        add("二岁")
                        add("三岁")
                        add("四岁")
                        add("五岁")
                        add("六岁")
                        add("七岁")
                        add("八岁")
                        add("九岁")
                        add("十岁")
                        add("十一岁")
                        add("十二岁")
                        add("十三岁")
                        add("十四岁")
                        add("十五岁")
                        add("十六岁")
                        add("十七岁")
                    }
                }
            }
            override fun getUserId(): String? {
                return AiSdk.userId
            }
        }, object : AiAgentInit {
            override fun isLogin(context: Context): Boolean {
                // This returns false only for a visitor while the all switch is off. canUse with a
                // null aiType is just the negated switch and uses up no quota, so with the switch
                // on, visitors count as logged in.
                return !(HHADSDK.getUserInfo(context).isVisitor() && canUse(context, null))
            }

            override fun loginClass(): Class<out Activity> {
                return LoginActivity::class.java
            }

            // Each AI type maps to its own server key and its own local counter under the same key
            // name. A type that matches none of the four keeps the empty key.
            override fun canUse(context: Context, aiType: String?): Boolean {
                val allSwitch = HHADSDK.getAllSwitch(context)
                if (aiType == null) {
                    return !allSwitch
                }
                var key: String? = ""
                if (AiClick.aiTypeChat.equals(aiType)) {
                    key = "aiChatNum"
                } else if (AiClick.aiTypeImage.equals(aiType)) {
                    key = "aiPhotoNum"
                } else if (AiClick.aiTypeVideo.equals(aiType)) {
                    key = "aiVideoNum"
                } else if (AiClick.aiTypeVoice.equals(aiType)) {
                    key = "aiVoiceNum"
                }

                // A server value of -1 means unlimited and 0 means never. Any other value N allows
                // use while the stored count is below N: with value 3 and stored count 2, 3 − 2 =
                // 1 > 0, so use is granted. A null or empty value denies it.
                val value = HHADSDK.getServerValueByKey(context, key)
                var canUse = false
                if (!value.isNullOrEmpty()) {
                    canUse = value.toInt() == -1 || (value.toInt() != 0 && (value.toInt() - (context.getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).getInt(key, 0)) > 0))
                }
                // Each granted use is recorded at once, so canUse is not a pure query. In the
                // example above the count becomes 3, and the next call gives 3 − 3 = 0 and is
                // refused. commit writes synchronously.
                if (canUse) {
                    var oldCount = context.getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).getInt(key, 0)
                    oldCount += 1
                    val edit = context.getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit()
                    edit.putInt(key, oldCount)
                    edit.commit()
                }
                return canUse
            }

            override fun onActivityStart(activity: Activity, adView: FrameLayout?) {
                // Interstitial slot 100 is requested for every AI activity that reports its start.
                AdManager.getInstance().showInterstitial(activity, 100, "ai功能页面插屏1", null)
                // The check uses name substrings, so any activity whose simple name contains one
                // of these also requests slot 101.
                if (activity.javaClass.simpleName.contains("ResultLoadingActivity")
                    || activity.javaClass.simpleName.contains("ImgResultActivity")
                    || activity.javaClass.simpleName.contains("TextResultActivity")
                    || activity.javaClass.simpleName.contains("VideoResultActivity")
                    || activity.javaClass.simpleName.contains("AudioResultActivity")
                    || activity.javaClass.simpleName.contains("AudioChatActivity")
                    || activity.javaClass.simpleName.contains("AudioGenerateActivity")
                    || activity.javaClass.simpleName.contains("PerAudioGenerateActivity")
                ) {
                    AdManager.getInstance().showInterstitial(activity, 101, "ai功能页面插屏2", null)
                }
                // A feed ad is shown only when the screen supplies a container.
                if (adView != null) {
                    AdManager.getInstance().showFeed(activity, adView, 100, "ai页面信息流", null)
                }
            }

            // Fragments get only a feed ad in slot 101, with no interstitial.
            override fun onFragmentStart(activity: Activity, adView: FrameLayout?) {
                if (adView != null) {
                    AdManager.getInstance().showFeed(activity, adView, 101, "aiFragment页面信息流", null)
                }
            }

            override fun showRewardAd(activity: Activity, times: Int, desc: String, onUnlocked: () -> Unit) {
                // With the reward switch off, the feature runs at once and no dialog is shown.
                // Otherwise onUnlocked is handed to RewardAdLoader and is not run here.
                if (HHADSDK.getRewardAdSwitch(activity)) {
                    ToastUtils.showTipDialog("需要观看一段视频解锁该功能\n是否观看？", activity, "温馨提示", "取消", "观看", null, RewardAdLoader(activity, times, desc, onUnlocked), 16)
                } else {
                    onUnlocked.invoke()
                }
            }

            override fun company(): String {
                return "YOUR_COMPANY_CREDIT_CODE"
            }

            override fun aiComplianceStr(): String {
                return "，不要包含暴力、血腥、色情内容,可以抽象一点"
            }
            override fun aiPointStr(): String {
                return "本回答由AI生成，仅供参考，请仔细甄别，如有需求请咨询专业人士。"
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        // Guards against a second Application object. Because the assignment follows
        // super.onCreate, instance is still null while the base onCreate runs.
        if (instance != null) {
            throw IllegalStateException("Not a singleton")
        }
        instance = this
    }

    /**
     * instance is exposed as a static field for Java callers. getInstance returns it non-null, or
     * throws if onCreate has not yet run.
     */
    companion object {
        @JvmField
        var instance: MyApplication? = null

        @JvmStatic
        fun getInstance(): MyApplication {
            if (instance == null) {
                throw IllegalStateException("Not yet initialized")
            }
            return instance!!
        }
    }
}

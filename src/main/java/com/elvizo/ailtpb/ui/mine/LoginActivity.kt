/*
 * Runs the phone-and-code login screen. It inflates the view binding and attaches each control to
 * a handler that receives this activity, and it keeps the agreement flag and countdown state in
 * fields those handlers can reach. A 60-second CountDownTimer feeds updateCountdownText to lock
 * the send-code button while counting. Between onCreate and onDestroy the activity is registered
 * on EventBus, and a WeChat login code event is forwarded to TrackManager.
 */
package com.elvizo.ailtpb.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import app.chat.StatusBarHelper
import app.ui.mine.handlers.AgreementCheckClickListener
import app.ui.mine.handlers.CloseClickListener
import app.ui.mine.handlers.PhoneTextWatcher
import app.ui.mine.handlers.PrivacyPolicyClickListener
import app.ui.mine.handlers.SendCodeClickListener
import app.ui.mine.handlers.SubmitClickListener
import app.ui.mine.handlers.UserAgreementClickListener
import app.ui.mine.handlers.VerifyTextWatcher
import app.ui.mine.handlers.WechatLoginClickListener
import app.ui.mine.handlers.WxLoginCallback
import com.hhjz.adlib.vip.bean.EB_WxLoginCode
import com.elvizo.ailtpb.databinding.ActivityLoginPhoneBinding
import com.svkj.lib_trackz.TrackManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录手机号页面
 */
class LoginActivity : AppCompatActivity() {
    val TAG="LoginActivity"
    lateinit var binding: ActivityLoginPhoneBinding
    /**
     * Starts false and is copied into the agreement check view's selected state in onCreate.
     */
    var agreementChecked = false


    /**
     * Changes only opacity, not the enabled state. Full opacity needs the agreement accepted and
     * both the phone and code fields non-empty, and any missing condition gives 0.53.
     */
    fun refreshSubmitButton(){
        if(agreementChecked&&binding.phoneValue.text.isNotEmpty()&&binding.verifyValue.text.isNotEmpty()){
            binding.submitButton.setAlpha(1f)
        }else{
            binding.submitButton.setAlpha(0.53f)
        }
    }
    /**
     * -1 means no countdown is showing, and updateCountdownText keeps this value in step with the
     * button.
     */
    var secondsLeft=-1
    // 倒计时函数
    val totalMillis = 60000L // 1分钟
    val intervalMillis = 1000L // 1秒

    val countDownTimer = object : CountDownTimer(totalMillis, intervalMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // 每秒触发一次
            val secondsRemaining = millisUntilFinished / 1000
            updateCountdownText(secondsRemaining.toInt())
            println("Seconds remaining: $secondsRemaining")
        }
        override fun onFinish() {
            // 倒计时结束时触发
            updateCountdownText(-1)
            println("Countdown finished!")
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountdownText(seconds: Int) {
        secondsLeft=seconds

        var button=binding.sendCodeButton
        // Any negative value restores the prompt text and enables the button. Zero or more shows
        // the bare number and disables the button, so it cannot be tapped while counting.
        if(secondsLeft<0){
            button.setText("获取验证码")
            button.setTextColor(Color.parseColor("#E09D0C"))
            button.setEnabled(true)

        }else{
            button.setText(seconds.toString())
            button.setTextColor(Color.parseColor("#BEBEBE"))
            button.setEnabled(false)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.apply(this)
        binding = ActivityLoginPhoneBinding.inflate(getLayoutInflater())
        setContentView(binding.root)
        // 注册订阅者
        EventBus.getDefault().register(this)
        binding.agreementCheck.setSelected(agreementChecked)
        binding.agreementCheck.setOnClickListener(AgreementCheckClickListener(this@LoginActivity))
        binding.sendCodeButton.setOnClickListener(
            SendCodeClickListener(this@LoginActivity))
        binding.phoneValue.addTextChangedListener(PhoneTextWatcher(this@LoginActivity))
        binding.verifyValue.addTextChangedListener(VerifyTextWatcher(this@LoginActivity))
        binding.submitButton.setOnClickListener(SubmitClickListener(this@LoginActivity))
        binding.backButton.setOnClickListener(CloseClickListener(this@LoginActivity))
        binding.wechatLogin.setOnClickListener(WechatLoginClickListener(this@LoginActivity))
        binding.userAgreement.setOnClickListener(
            UserAgreementClickListener(this@LoginActivity)
        )
        binding.privacyPolicy.setOnClickListener(
            PrivacyPolicyClickListener(this@LoginActivity)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // 取消注册订阅者
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread. The event's code goes straight to
     * TrackManager.loginByWx with a WxLoginCallback bound to this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode:EB_WxLoginCode) {
        var code = loginCode.code
        TrackManager.getInstance().loginByWx(code, WxLoginCallback(this@LoginActivity))

    }

}

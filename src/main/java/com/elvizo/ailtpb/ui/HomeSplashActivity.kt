package com.elvizo.ailtpb.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.handlers.HomeLoginResponseListener
import app.ui.handlers.HomeOaidRequestRunnable
import com.elvizo.ailtpb.R
import com.galrozo.ailibrary.AiSdk
import com.galrozo.ailibrary.net.YouMengServerApi

/**
 * The launcher: gets the OAID (HomeOaidRequestRunnable, with retries), logs in against the user
 * server (HomeLoginResponseListener, HomeLoginRunnable, HomeUserInfoResponseListener), then opens
 * the main screen.
 */
class HomeSplashActivity : AppCompatActivity() {
    /**
     * OAID attempts left. HomeOaidGetterCallback uses one up per failure and proceeds without an
     * OAID when none remain.
     */
    var retryCount = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_splash)
        HomeOaidRequestRunnable(this).run()
    }

    companion object {
        /**
         * The OAID step is over: log in with the OAID (empty when none came).
         */
        @JvmStatic
        fun proceed(homeActivity: HomeSplashActivity) {
            YouMengServerApi.login(AiSdk.oaId, HomeLoginResponseListener(homeActivity))
        }

        /**
         * Login is over (the user info was fetched or not): the main screen replaces the splash.
         */
        @JvmStatic
        fun proceedAfterLogin(homeActivity: HomeSplashActivity) {
            homeActivity.startActivity(Intent(homeActivity, MainActivity::class.java))
            homeActivity.finish()
        }
    }
}

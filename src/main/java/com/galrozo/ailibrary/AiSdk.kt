/*
 * Process-wide holder for the SDK's Application, flavor, oaId, init object and current user. init
 * must run before userId, userInfo or createDownloadFile are used, since they read application.
 * The user id and info are loaded from shared preferences on first need and saved back on each
 * assignment.
 */
package com.galrozo.ailibrary

import android.app.Application
import android.text.TextUtils

import com.galrozo.ailibrary.bean.UserInfo
import com.galrozo.ailibrary.net.OnResponseListener
import com.galrozo.ailibrary.net.YouMengServerApi
import com.galrozo.ailibrary.utils.SensitiveWordManager
import com.galrozo.ailibrary.utils.SharePreferenceUtils

import java.io.File

object AiSdk {

    var application: Application? = null
    var userId: String? = null
        get() {
            // An empty or null id reloads from preferences on every read until a non-empty value
            // is found.
            if (TextUtils.isEmpty(field)) {
                field = SharePreferenceUtils.getUserId(application)
            }
            return field
        }
        set(value) {
            field = value; SharePreferenceUtils.saveUserId(application, value)
        }
    var flavor = ""
    @JvmField
    var oaId = ""
    var userInfo: UserInfo? = null
        get() {
            if (field == null) {
                field = SharePreferenceUtils.getUserInfo(application)
            }
            return field
        }
        set(value) {
            field = value; SharePreferenceUtils.saveUserInfo(application, value)
        }
    var aiInit: AiInit? = null

    fun createDownloadFile(fileType: String = "mp3"): File {
        // Named by the current time in milliseconds, as <millis>.mp3 under the external cache
        // directory, so two calls within the same millisecond get the same path.
        return File(application!!.externalCacheDir!!.absolutePath + File.separator + System.currentTimeMillis() + "." + fileType)
    }

    fun init(application: Application, flavor: String, aiInit: AiInit) {
        this.application = application
        this.flavor = flavor
        this.aiInit = aiInit
        SensitiveWordManager.downloadSensitiveWord()
    }

    fun refreshUserInfo(callback: (() -> Unit)? = null) {
        YouMengServerApi.getUserInfo(userId, object : OnResponseListener<UserInfo> {
            override fun onSuccess(data: UserInfo) {
                // Assigning through the property also persists the info via its setter.
                AiSdk.userInfo = data
                callback?.invoke()
            }

            override fun onError(code: String?, msg: String?, detail: String?) {
                // The callback runs on failure too, so callers continue either way.
                callback?.invoke()
            }
        })
    }

}

/*
 * Each call opens the private preferences file "ai_library"; UserInfo is stored as Gson JSON, and
 * writes go through apply, so they finish in the background.
 */
package com.galrozo.ailibrary.utils

import android.content.Context
import com.galrozo.ailibrary.bean.UserInfo

/** The user id and user info of AiSdk, kept across starts. Without a context nothing is kept. */
object SharePreferenceUtils {
    private const val NAME = "ai_library"

    fun getUserId(context: Context?): String? =
        context?.getSharedPreferences(NAME, Context.MODE_PRIVATE)?.getString("userId", null)

    fun saveUserId(context: Context?, userId: String?) {
        context?.getSharedPreferences(NAME, Context.MODE_PRIVATE)?.edit()?.putString("userId", userId)?.apply()
    }

    fun getUserInfo(context: Context?): UserInfo? =
        context?.getSharedPreferences(NAME, Context.MODE_PRIVATE)?.getString("userInfo", null)?.let {
            // The JSON is read back into UserInfo with the same Gson; a missing entry gives null.
            GsonManager.getInstance().gson.fromJson(it, UserInfo::class.java)
        }

    fun saveUserInfo(context: Context?, userInfo: UserInfo?) {
        // A null userInfo puts null, which SharedPreferences treats as removing the entry.
        context?.getSharedPreferences(NAME, Context.MODE_PRIVATE)?.edit()
            ?.putString("userInfo", userInfo?.let { GsonManager.getInstance().gson.toJson(it) })?.apply()
    }
}

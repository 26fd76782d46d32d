package com.galrozo.ailibrary.utils

import com.galrozo.ailibrary.net.OnResponseListener
import com.galrozo.ailibrary.net.YouMengServerApi

object SensitiveWordManager {
    /** Fetches the server's sensitive words into SensitiveWordUtil; on failure the old list stays. */
    fun downloadSensitiveWord() {
        YouMengServerApi.getSensitiveWords(object : OnResponseListener<List<String>> {
            override fun onSuccess(data: List<String>) {
                SensitiveWordUtil.serverWords = data
            }

            override fun onError(code: String?, msg: String?, detail: String?) {}
        })
    }
}

package com.galrozo.ailibrary.utils

import com.galrozo.ailibrary.AiSdk

object SensitiveWordUtil {
    /** The server's words, set by SensitiveWordManager.downloadSensitiveWord. */
    var serverWords: List<String> = emptyList()

    /** Matches each word of the server and of AiInit.getMySensitiveWord(), read anew each time. */
    val sensitiveRegex: Regex
        get() {
            val words = (serverWords + (AiSdk.aiInit?.mySensitiveWord ?: emptyList())).filter { it.isNotEmpty() }
            return if (words.isEmpty()) Regex("(?!)") else Regex(words.joinToString("|") { Regex.escape(it) })
        }

    fun contains(text: String): Boolean = sensitiveRegex.containsMatchIn(text)
}

/*
 * Holds one Gson instance, built when the class loads and shared by the library's JSON code.
 */
package com.galrozo.ailibrary.utils

import com.google.gson.Gson

class GsonManager private constructor() {
    val gson: Gson = Gson()

    companion object {
        private val instance = GsonManager()

        @JvmStatic
        fun getInstance(): GsonManager = instance
    }
}

package com.galrozo.ailibrary.net

/** Answer of a YouMengServerApi call, on the main thread. onError gets the code, message and raw body. */
interface OnResponseListener<in T> {
    fun onSuccess(data: T)

    fun onError(code: String?, msg: String?, detail: String?)
}

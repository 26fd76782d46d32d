/*
 * Runs every registered callback on the main thread about once a second. The ticks come from one
 * daemon thread, started by the first registration.
 */
package com.galrozo.aiagent.utils

import com.galrozo.ailibrary.utils.MainHandler
import kotlin.concurrent.thread

/**
 * @desc 每秒更新
 */
object TimeUpdateHelper {

    val changeList = mutableMapOf<String, (() -> Unit)?>()
    private var isStart = false

    // 注册到心跳事件
    fun registerChange(key: String, change: () -> Unit) {
        changeList[key] = change
        startInit()
    }

    // 启动心跳
    fun startInit(){
        // isStart keeps later calls from starting a second ticker thread. The thread never exits.
        if(!isStart) {
           isStart = true
           thread(isDaemon = true) {
               while (true) {
                   Thread.sleep(1000)
                   MainHandler.getInstance().post {
                       changeList.forEach { (_, function) ->
                           function?.invoke()
                       }
                   }
               }
            }
        }
    }


    // 注销心跳事件
    fun unRegisterChange(key: String) {
        // The key stays with a null value, which the tick loop skips.
        changeList[key] = null
    }
}

/*
 * Holds one chat message's text, side, audio and display flags as a serializable list row.
 */
package com.elvizo.ailtpb.bean

import java.io.Serializable

import com.chad.library.adapter.base.entity.MultiItemEntity

class ChatItem(str: String? = null, isLeft: Boolean? = false,isRightAudio: Boolean? = false) : MultiItemEntity,Serializable {
    var str: String? = str
    var isLeft :Boolean?= isLeft
    var isRightAudio: Boolean? = isRightAudio
    var audio: String? = null
    var audioTimeStr :String? = null
    var showBtn: Boolean = true
    var showAnim: Boolean = false
    var question: String = ""
    @Transient
    var curShowText :CharSequence?= null
    var needShowAnim: Boolean = false
    var showAiImg: Boolean = true

    override val itemType: Int
        get() {
            // Audio takes priority over side: isRightAudio true gives 2, otherwise isLeft true
            // gives 1, otherwise 0; null counts as false.
            return if (isRightAudio == true ) 2 else if (isLeft == true) 1 else 0
        }

}

/*
 * Describes a chat character's names, images, voice and persona text. setNew copies the mutable
 * fields from another LoverItem, requestTemplate builds a prompt with one %s slot from them, and
 * soundId turns soundName into a voice id.
 */
package com.elvizo.ailtpb.bean

import java.io.Serializable

import app.chat.DataItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.galrozo.aiagent.aiAudioPerIdMap

class LoverItem(
    var name: String? = null,
    var soundName :String? = null,
    var bgPhoto:String? = null,
    var smallPhoto:String? = null,
    var avatar :String? = null,
    var sex: String? = null,
    var preferences: String? = null,
    val introduction:String? = null,
    var style: String? = null,
    var sayMe: String? = null,
    var identity:String? = null,
    var type:List<String>? = null,
    // 为 true 时按用户自定义的角色设定生成请求模板
    val isUserAdd: Boolean = true,
    val isAddUser: Boolean = false
) : DataItem(),Serializable, MultiItemEntity {
    /**
     * introduction, isUserAdd and isAddUser are vals and are not copied; n must be a LoverItem or
     * the cast throws.
     */
    override fun setNew(n: DataItem) {
        super.setNew(n)
        n as LoverItem
        this.name = n.name
        this.sayMe = n.sayMe
        this.bgPhoto = n.bgPhoto
        this.smallPhoto = n.smallPhoto
        this.avatar = n.avatar
        this.sex = n.sex
        this.soundName = n.soundName
        this.preferences = n.preferences
        this.style = n.style
        this.identity = n.identity
        this.type = n.type
    }


    fun requestTemplate():String{
        // The else branch uses identity, type joined with 、 and preferences; a null type prints as
        // null.
        return if (isUserAdd){
            "请你扮演我的【$sex"+"友】，与我聊天。你的昵称是【${name}】，角色设定是【${preferences}】，说话风格【${style}】，你可以称呼我为【${sayMe}】。接下来请以上述角色回复以下内容:%s"
        }else "请你扮演我的【$identity】，与我聊天。你的特点是" +
                "${type?.joinToString("、")}，介绍如下：${preferences}。接下来请以上述角色回复以下内容:%s"
    }

    override val itemType: Int
        get() = 0

    fun soundId(): Int {
        // An unknown or null soundName gives 0.
        val ai = soundName ?: ""
        return aiAudioPerIdMap[ai]?:0
    }
}

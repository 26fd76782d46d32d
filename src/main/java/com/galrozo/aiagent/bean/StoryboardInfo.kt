package com.galrozo.aiagent.bean

import java.io.Serializable

/**
 * One shot of a storyboard video: its text and picked image.
 */
class StoryboardInfo(var title: String? = null) : Serializable {
    var inputStr: String? = null
    var selectImagePath: String? = null
    var inputHintStr: String? = null
}

package app.chat

/**
 * 可选语音列表
 */
object VoiceOptions {

    // 语音文件映射表
    // key：用户可见名称
    // value：对应的音频文件路径
    var voiceFiles = mapOf(
        "开朗女声" to ("audio/per_sound_4189.wav"),
        "甜美女声" to ("audio/per_sound_4196.wav"),
        "开朗男声" to ("audio/per_sound_4193.wav"),
        "磁性男声" to ("audio/per_sound_4195.wav"),
        "知性女声" to ("audio/per_sound_4197.wav"),
        "温暖男声" to ("audio/per_sound_4179.wav"),
        "阳光女声" to ("audio/per_sound_4146.wav"),
        "年轻男声" to ("audio/per_sound_4156.wav")
    )

}

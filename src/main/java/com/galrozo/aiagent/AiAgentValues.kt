package com.galrozo.aiagent

/**
 * Markers around each value that a tool puts into its prompt, e.g. 需要【润色我的回复内容】.
 */
const val aiStrKeyLeft = "【"
const val aiStrKeyRight = "】"

/**
 * Keys of MakeInfo.setData: what a tool's fields held when it made the request, read back when the
 * tool is opened again with that MakeInfo.
 */
const val setDataKeyInput = "input"
const val setDataKeySelect1 = "select1"
const val setDataKeySelect2 = "select2"
const val setDataKeySelectPhoto = "selectPhoto"
const val setDataKeyProgress1 = "progress1"
const val setDataKeyProgress2 = "progress2"
const val setDataKeyProgress3 = "progress3"
const val setDataKeyStoreboardList = "storeboardList"

/**
 * The voices of speech generation and voice chat: name -> the AI server's voice id.
 */
val aiAudioPerIdMap = linkedMapOf(
    "开朗女声" to 4189,
    "甜美女声" to 4196,
    "开朗男声" to 4193,
    "磁性男声" to 4195,
    "知性女声" to 4197,
    "温暖男声" to 4179,
    "阳光女声" to 4146,
    "年轻男声" to 4156,
)

/**
 * The voices in the order of aiAudioPerIdMap: name -> picture.
 */
val aiAudioPerImgMap = linkedMapOf(
    "开朗女声" to R.drawable.aiagent_ic_per_1,
    "甜美女声" to R.drawable.aiagent_ic_per_2,
    "开朗男声" to R.drawable.aiagent_ic_per_3,
    "磁性男声" to R.drawable.aiagent_ic_per_4,
    "知性女声" to R.drawable.aiagent_ic_per_5,
    "温暖男声" to R.drawable.aiagent_ic_per_6,
    "阳光女声" to R.drawable.aiagent_ic_per_7,
    "年轻男声" to R.drawable.aiagent_ic_per_8,
)

/**
 * Voice name -> its demo in the assets.
 */
val aiAudioDemoMap = aiAudioPerIdMap.mapValues { "audio/per_sound_${it.value}.wav" }

/**
 * Quick texts of speech generation: label -> text.
 */
val aiAudioQuickMap = linkedMapOf(
    "早安问候" to "早上好！新的一天，元气满满，一起加油吧！",
    "晚安问候" to "忙碌了一天，早点休息，晚安，好梦。",
    "生日祝福" to "祝你生日快乐，愿你每一天都开开心心，心想事成！",
    "节日祝福" to "节日快乐！愿你和家人平安喜乐，万事顺意。",
)

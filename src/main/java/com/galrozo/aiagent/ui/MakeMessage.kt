package com.galrozo.aiagent.ui

/**
 * The messages of a text request: one message of role with content.
 */
fun getMessage(role: String = "user", content: String): List<Map<String, String>> =
    listOf(mapOf("role" to role, "content" to content))

/** A user message. */
fun makeMsg(content: String) = getMessage(content = content)

/** This prompt as a user message. */
fun String.dataFormat() = getMessage(content = this)

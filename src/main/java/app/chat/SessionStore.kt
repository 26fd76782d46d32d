package app.chat

/**
 * 会话的内存存储，仅在进程内有效。
 */
object SessionStore {
    /**
     * Keyed by Int. Entries last only as long as the process.
     */
    val store: MutableMap<Int, EmotionAgentSession> = mutableMapOf()
}

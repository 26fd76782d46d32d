package app.chat

/**
 * 会话的内存存储，仅在进程内有效。
 */
object SessionStore {
    /**
     * Keyed by name (LoverCatalog keeps its store under "loverList"). Entries last only as long as
     * the process.
     */
    val cache: MutableMap<String, Any> = mutableMapOf()
}

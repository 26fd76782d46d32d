package lib.ext.base.util

/** String helpers: joining, the sensitive-word check, prompt builders and the AI request messages. */
object StringExtUtils {
    @JvmStatic
    fun concat(first: String?, second: Any?): String = first + second

    /**
     * Whether text holds a match of regex (the sensitive words). regexName and textName name the
     * two values in the message of a null check.
     */
    @JvmStatic
    fun containsMatch(regex: Regex?, regexName: String, text: CharSequence?, textName: String): Boolean {
        checkNotNull(regex) { "$regexName is null" }
        checkNotNull(text) { "$textName is null" }
        return regex.containsMatchIn(text)
    }

    @JvmStatic
    fun newBuilder(start: String): StringBuilder = StringBuilder(start)

    /** The messages of an AI text request: one message [{"role": role, "content": content}]. */
    @JvmStatic
    fun buildMessages(role: String, content: String): List<Map<String, String>> =
        listOf(mapOf("role" to role, "content" to content))
}

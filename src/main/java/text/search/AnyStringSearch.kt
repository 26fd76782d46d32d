/*
 * Finds the first index at or after startIndex where any listed string matches, and returns that
 * index paired with the matched string's length, or null when nothing matches.
 */
package text.search

internal class AnyStringSearch(private val strings: List<String>, private val ignoreCase: Boolean) :
    (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? = (if (!ignoreCase && strings.size == 1) {
        val string = strings.single()
        val index = input.indexOf(string, startIndex, false)
        if (index < 0) null else index to string
    } else {
        // A negative start is clamped to 0, and indices up to input.length are tried so that an
        // empty string can match at the very end.
        val start = if (startIndex < 0) 0 else startIndex
        (start..input.length).asSequence()
            .mapNotNull { currentIndex ->
                strings.firstOrNull {
                    when (input) {
                        is String -> it.regionMatches(0, input, currentIndex, it.length, ignoreCase = ignoreCase)
                        else -> it.regionMatches(0, input, currentIndex, it.length, ignoreCase = ignoreCase)
                    }
                }?.let { currentIndex to it }
            }.firstOrNull()
    })?.let { it.first to it.second.length }
}

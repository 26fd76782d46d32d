/*
 * Finds the first index at or after startIndex holding any of the given chars, and returns it
 * paired with length 1, or null when none occurs.
 */
package text.search

internal class CharIndexSearch(private val chars: CharArray, private val ignoreCase: Boolean) :
    (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(input: CharSequence, startIndex: Int): Pair<Int, Int>? =
        input.indexOfAny(chars, startIndex = startIndex, ignoreCase = ignoreCase)
            .takeIf { it >= 0 }?.let { it to 1 }
}

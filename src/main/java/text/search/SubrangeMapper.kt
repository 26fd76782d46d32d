/*
 * Maps an inclusive index range to that substring of the captured input.
 */
package text.search

internal class SubrangeMapper(private val input: CharSequence) :
    (IntRange) -> String {
    override fun invoke(range: IntRange): String = input.substring(range)
}

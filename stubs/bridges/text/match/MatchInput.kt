// Compile-only stand-in for the library internal kotlin stdlib private class DelimitedRangesSequence (its fields); nothing in the app calls it.
package text.match

class MatchInput(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextFunction: (CharSequence, Int) -> Pair<Int, Int>?,
)

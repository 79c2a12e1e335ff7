// Compile-only stand-in for the library internal kotlin stdlib private class DelimitedRangesSequence (its fields),
// reached only from the dead stdlib copy text/match/MatchIterator; nothing in the app runs it.
package text.match

class MatchInput(
    val text: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextFunction: (CharSequence, Int) -> Pair<Int, Int>?,
)

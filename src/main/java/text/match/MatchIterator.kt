package text.match

/**
 * Yields the ranges between matches found by nextFunction as (index, length). For "a,b" with ","
 * at 1 it yields 0..0, then 2..2. A positive limit caps the count, and the last range takes the
 * rest of the text.
 */
class MatchIterator(private val input: MatchInput) : Iterator<IntRange> {
    private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: IntRange? = null

    /** The start index of the next range. */
    private var position: Int = input.startIndex.coerceIn(0, input.text.length)

    /** The index where the next match is searched, or -1 if the [input] is exhausted. */
    private var positionAfterMatch: Int = position

    /** Counts calculated ranges when [MatchInput.limit] is positive. */
    private var count: Int = 0

    private fun calculateNext() {
        if (positionAfterMatch < 0) {
            nextState = 0
            nextItem = null
            return
        }

        val limit = input.limit
        // After an empty match at the end, positionAfterMatch passes text.length, so the remaining
        // (possibly empty) range is emitted last.
        if (limit > 0 && ++count >= limit || positionAfterMatch > input.text.length) {
            nextItem = position..input.text.lastIndex
            positionAfterMatch = -1
            nextState = 1
            return
        }

        val match = input.nextFunction(input.text, positionAfterMatch)
        if (match == null) {
            nextItem = position..input.text.lastIndex
            positionAfterMatch = -1
            nextState = 1
            return
        }

        val index = match.first
        val length = match.second

        nextItem = position until index

        // The next range starts after the match; an empty match moves the search on by one.
        position = index + length
        // For an empty match at 2, the next range starts at 2 and the search resumes at 3.
        positionAfterMatch = position + if (length == 0) 1 else 0

        nextState = 1
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calculateNext()
        return nextState == 1
    }

    override fun next(): IntRange {
        if (nextState == -1) calculateNext()
        if (nextState == 0) throw NoSuchElementException()

        val result = nextItem as IntRange
        nextItem = null
        nextState = -1
        return result
    }
}

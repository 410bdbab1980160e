/*
 * Finds the earliest place, at or after a start index, where any string in delimiters occurs, and
 * returns that place with the matched string's length, or null when none occurs.
 */
package app.text.search

class DelimiterFinder(
    @JvmField val delimiters: List<String>,
    @JvmField val ignoreCase: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, index: Int): Pair<Int, Int>? {
        // With one candidate and ignoreCase false, indexOf does the lookup directly. Otherwise every
        // position is tried in turn.
        val match: Pair<Int, String>? = if (!ignoreCase && delimiters.size == 1) {
            // A negative result from indexOf means no match.
            sequence.indexOf(delimiters.single(), index, false).takeIf { it >= 0 }?.let { Pair(it, delimiters.single()) }
        } else {
            // A negative start index is treated as 0.
            var position = if (index < 0) 0 else index
            // The range ends at length, one past the last char, so an empty delimiter still
            // matches at the end of the text.
            val range = IntRange(position, sequence.length)
            val last = range.last
            val step = range.step
            var found: Pair<Int, String>? = null
            // A start beyond length makes this false and the result null; an empty delimiters list
            // also yields null.
            if (step > 0 && position <= last || step < 0 && last <= position) {
                while (true) {
                    // For "xab" from 0 with ["a", "ab"], position 0 fails and position 1 matches
                    // "a", giving (1, 1); with the list reversed it gives (1, 2).
                    val candidate = if (sequence is String) {
                        // At each position the first candidate in list order wins, not the longest
                        // one.
                        delimiters.firstOrNull { it.regionMatches(0, sequence, position, it.length, ignoreCase) }
                    } else {
                        delimiters.firstOrNull { it.regionMatches(0, sequence, position, it.length, ignoreCase) }
                    }
                    if (candidate != null) {
                        found = Pair(position, candidate)
                        break
                    }
                    // Checking against last before stepping keeps position from moving past the
                    // range.
                    if (position == last) {
                        break
                    }
                    position += step
                }
            }
            found
        }
        // The result pairs the match position with the length of the matched candidate.
        return match?.let { Pair(it.first, it.second.length) }
    }
}

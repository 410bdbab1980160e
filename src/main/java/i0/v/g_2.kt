package i0.v

class g_2(
    @JvmField val a: List<String>,
    @JvmField val b: Boolean,
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, index: Int): Pair<Int, Int>? {
        // With one candidate and b false, indexOf does the lookup directly. Otherwise every position
        // is tried in turn.
        val match: Pair<Int, String>? = if (!b && a.size == 1) {
            // A negative result from indexOf means no match.
            sequence.indexOf(a.single(), index, false).takeIf { it >= 0 }?.let { Pair(it, a.single()) }
        } else {
            // A negative start index is treated as 0.
            var position = if (index < 0) 0 else index
            val range = IntRange(position, sequence.length)
            val last = range.last
            val step = range.step
            var found: Pair<Int, String>? = null
            if (step > 0 && position <= last || step < 0 && last <= position) {
                while (true) {
                    val candidate = if (sequence is String) {
                        // At each position the first candidate in list order wins, not the longest
                        // one.
                        a.firstOrNull { it.regionMatches(0, sequence, position, it.length, b) }
                    } else {
                        a.firstOrNull { it.regionMatches(0, sequence, position, it.length, b) }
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

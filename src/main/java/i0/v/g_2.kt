package i0.v

import i0.f_2
import i0.s.d_2

class g_2(
    @JvmField val a: List<String>,
    @JvmField val b: Boolean,
) : (CharSequence, Int) -> f_2<Int, Int>? {
    override fun invoke(sequence: CharSequence, index: Int): f_2<Int, Int>? {
        // With one candidate and b false, e_2.n does the lookup directly. Otherwise every position
        // is tried in turn.
        val match: f_2<Int, String>? = if (!b && a.size == 1) {
            // A negative result from e_2.n means no match.
            e_2.n(sequence, a.single(), index, false, 4).takeIf { it >= 0 }?.let { f_2(it, a.single()) }
        } else {
            // A negative start index is treated as 0.
            var position = if (index < 0) 0 else index
            val range = d_2(position, sequence.length)
            val last = range.b
            val step = range.c
            var found: f_2<Int, String>? = null
            if (step > 0 && position <= last || step < 0 && last <= position) {
                while (true) {
                    val candidate = if (sequence is String) {
                        // At each position the first candidate in list order wins, not the longest
                        // one.
                        a.firstOrNull { e_2.s(it, 0, sequence, position, it.length, b) }
                    } else {
                        a.firstOrNull { e_2.u(it, 0, sequence, position, it.length, b) }
                    }
                    if (candidate != null) {
                        found = f_2(position, candidate)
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
        return match?.let { f_2(it.a, it.b.length) }
    }
}

/*
 * Wraps one text as an IntRange-to-CharSequence function; the range end is inclusive, so 1..2 of
 * "abcd" gives "bc".
 */
package app.text.search

class RangeSubstring(@JvmField val text: CharSequence) : (IntRange) -> CharSequence {
    /**
     * Delegates to substring with the held sequence and passes the range on unchanged.
     */
    override fun invoke(range: IntRange): CharSequence {
        return this.text.substring(range)
    }
}

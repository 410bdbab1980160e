package i0.v

class h_2(@JvmField val a: CharSequence) : (IntRange) -> CharSequence {
    /**
     * Delegates to substring with the held sequence and passes the range on unchanged.
     */
    override fun invoke(range: IntRange): CharSequence {
        return this.a.substring(range)
    }
}

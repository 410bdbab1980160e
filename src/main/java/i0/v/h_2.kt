package i0.v

import i0.s.d_2

class h_2(@JvmField val a: CharSequence) : (d_2) -> CharSequence {
    /**
     * Delegates to e_2.E with the held sequence and passes the range on unchanged.
     */
    override fun invoke(range: d_2): CharSequence {
        return e_2.E(this.a, range)
    }
}

package vd

/** Stands for the log tree read before a caught failure is reported (h0.k_2.g()). */
object a_2 {
  @JvmField val a: a_2 = this
}

package kotlin.text

import java.io.IOException
import kotlin.internal.IntrinsicConstEvaluation

/**
 * Every method forwards its arguments, nulls included, unchanged to a StringsKt__ holder and
 * returns its result. The holders' own checks decide what null arguments do.
 */
object StringsKt : StringsKt___StringsKt() {

    @JvmStatic
    fun E(sequence: CharSequence?, s: String?, i: Int, z: Boolean, i1: Int, o: Any?): Int {
        return StringsKt__StringsKt.E(sequence, s, i, z, i1, o)
    }

    @JvmStatic
    fun J(s: String, i: Int, c: Char): String {
        return StringsKt__StringsKt.J(s, i, c)
    }

    @JvmStatic
    fun Q(sequence: CharSequence?, ss: Array<out String?>?, z: Boolean, i: Int, i1: Int, o: Any?): List<*>? {
        return StringsKt__StringsKt.Q(sequence, ss, z, i, i1, o)
    }

    @JvmStatic
    fun V(s: String?, c: Char, s1: String?, i: Int, o: Any?): String? {
        return StringsKt__StringsKt.V(s, c, s1, i, o)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun a(appendable: Appendable, o: Any?, function: Function1<*, *>?) {
        StringsKt__AppendableKt.a(appendable, o, function)
    }

    @IntrinsicConstEvaluation
    @JvmStatic
    fun e(s: String): String {
        return StringsKt__IndentKt.e(s)
    }

    @JvmStatic
    fun f(s: String?, s1: String?, z: Boolean): Boolean {
        return StringsKt__StringsJVMKt.f(s, s1, z)
    }

    @JvmStatic
    fun i(sequence: CharSequence, i: Int): String {
        return StringsKt__StringsJVMKt.i(sequence, i)
    }

    @JvmStatic
    fun k(s: String?, s1: String?, s2: String?, z: Boolean, i: Int, o: Any?): String? {
        return StringsKt__StringsJVMKt.k(s, s1, s2, z, i, o)
    }

    @JvmStatic
    fun m(s: String?, s1: String?, z: Boolean, i: Int, o: Any?): Boolean {
        return StringsKt__StringsJVMKt.m(s, s1, z, i, o)
    }

    @JvmStatic
    fun p(sequence: CharSequence?, sequence1: CharSequence?, z: Boolean, i: Int, o: Any?): Boolean {
        return StringsKt__StringsKt.p(sequence, sequence1, z, i, o)
    }

    @JvmStatic
    fun x(sequence: CharSequence?, c: Char, i: Int, z: Boolean, i1: Int, o: Any?): Int {
        return StringsKt__StringsKt.x(sequence, c, i, z, i1, o)
    }
}

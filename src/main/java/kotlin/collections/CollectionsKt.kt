package kotlin.collections

import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

/**
 * Extends CollectionsKt___CollectionsKt, so its inherited members are also reachable through this
 * object. Each method here passes its arguments unchanged to a same-named static in one of the
 * CollectionsKt__ or CollectionsKt___ holders and returns that result.
 */
object CollectionsKt : CollectionsKt___CollectionsKt() {

    @JvmStatic
    fun B(
        iterable: Iterable<*>?,
        sequence: CharSequence?,
        sequence1: CharSequence?,
        sequence2: CharSequence?,
        i: Int,
        sequence3: CharSequence?,
        function: Function1<*, *>?,
        i1: Int,
        o: Any?
    ): String? {
        return CollectionsKt___CollectionsKt.B(iterable, sequence, sequence1, sequence2, i, sequence3, function, i1, o)
    }

    @JvmStatic
    fun C(iterable: Iterable<*>): Comparable<*>? {
        return CollectionsKt___CollectionsKt.C(iterable)
    }

    @JvmStatic
    fun D(collection: Collection<*>, iterable: Iterable<*>): List<*> {
        return CollectionsKt___CollectionsKt.D(collection, iterable)
    }

    @JvmStatic
    fun E(collection: Collection<*>, o: Any?): List<*> {
        return CollectionsKt___CollectionsKt.E(collection, o)
    }

    @JvmStatic
    fun F(iterable: Iterable<*>): Any? {
        return CollectionsKt___CollectionsKt.F(iterable)
    }

    @JvmStatic
    fun H(list: List<*>): Any? {
        return CollectionsKt___CollectionsKt.H(list)
    }

    @JvmStatic
    fun K(iterable: Iterable<*>): List<*> {
        return CollectionsKt___CollectionsKt.K(iterable)
    }

    @JvmStatic
    fun M(collection: Collection<*>): List<*> {
        return CollectionsKt___CollectionsKt.M(collection)
    }

    @JvmStatic
    fun a(list: List<*>): List<*> {
        return CollectionsKt__CollectionsJVMKt.a(list)
    }

    @JvmStatic
    fun c(i: Int): List<*> {
        return CollectionsKt__CollectionsJVMKt.c(i)
    }

    @JvmStatic
    fun d(o: Any?): List<*> {
        return CollectionsKt__CollectionsJVMKt.d(o)
    }

    @JvmStatic
    fun e(): List<*> {
        return CollectionsKt__CollectionsKt.e()
    }

    @JvmStatic
    fun f(collection: Collection<*>): IntRange {
        return CollectionsKt__CollectionsKt.f(collection)
    }

    @JvmStatic
    fun g(list: List<*>): Int {
        return CollectionsKt__CollectionsKt.g(list)
    }

    /**
     * The spread operator passes the vararg array on as separate arguments rather than as one
     * array element.
     */
    @JvmStatic
    fun h(vararg os: Any?): List<*> {
        return CollectionsKt__CollectionsKt.h(*os)
    }

    @JvmStatic
    fun i(list: List<*>): List<*> {
        return CollectionsKt__CollectionsKt.i(list)
    }

    /**
     * Takes and returns nothing, so any effect belongs to the delegate.
     */
    @JvmStatic
    fun j() {
        CollectionsKt__CollectionsKt.j()
    }

    @JvmStatic
    fun k() {
        CollectionsKt__CollectionsKt.k()
    }

    @JvmStatic
    fun l(iterable: Iterable<*>, i: Int): Int {
        return CollectionsKt__IterablesKt.l(iterable, i)
    }

    @JvmStatic
    fun m(list: List<*>) {
        CollectionsKt__MutableCollectionsJVMKt.m(list)
    }

    @JvmStatic
    fun n(list: List<*>, comparator: Comparator<*>) {
        CollectionsKt__MutableCollectionsJVMKt.n(list, comparator)
    }

    @JvmStatic
    fun p(collection: Collection<*>, os: Array<out Any?>): Boolean {
        return CollectionsKt__MutableCollectionsKt.p(collection, os)
    }

    @WasExperimental
    @JvmStatic
    fun r(list: List<*>): Any? {
        return CollectionsKt__MutableCollectionsKt.r(list)
    }

    @JvmStatic
    fun s(iterable: Iterable<*>, function: Function1<*, *>): Boolean {
        return CollectionsKt__MutableCollectionsKt.s(iterable, function)
    }

    @JvmStatic
    fun x(iterable: Iterable<*>): Sequence<*> {
        return CollectionsKt___CollectionsKt.x(iterable)
    }

    /**
     * Takes the same arguments in the same order as B, with an Appendable inserted second, and
     * returns an Appendable instead of a String.
     */
    @JvmStatic
    fun z(
        iterable: Iterable<*>?,
        appendable: Appendable?,
        sequence: CharSequence?,
        sequence1: CharSequence?,
        sequence2: CharSequence?,
        i: Int,
        sequence3: CharSequence?,
        function: Function1<*, *>?,
        i1: Int,
        o: Any?
    ): Appendable? {
        return CollectionsKt___CollectionsKt.z(iterable, appendable, sequence, sequence1, sequence2, i, sequence3,
            function, i1, o)
    }
}

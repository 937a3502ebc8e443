package kotlin.collections

/**
 * Each method forwards unchanged to SetsKt__SetsJVMKt or SetsKt__SetsKt and returns that result.
 */
object SetsKt : SetsKt___SetsKt() {

    @JvmStatic
    fun a(set: Set<*>): Set<*> {
        return SetsKt__SetsJVMKt.a(set)
    }

    @JvmStatic
    fun b(i: Int): Set<*> {
        return SetsKt__SetsJVMKt.b(i)
    }

    @JvmStatic
    fun c(o: Any?): Set<*> {
        return SetsKt__SetsJVMKt.c(o)
    }

    @JvmStatic
    fun d(): Set<*> {
        return SetsKt__SetsKt.d()
    }

    @JvmStatic
    fun e(vararg os: Any?): Set<*> {
        return SetsKt__SetsKt.e(*os)
    }
}

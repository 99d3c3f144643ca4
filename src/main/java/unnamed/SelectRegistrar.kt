/*
 * Function reference used as the register step of a select clause with a timeout. It reads the
 * remaining timeout from the register. With none left, it completes the waiter at once. Otherwise
 * it schedules a SelectTimeoutAction through the context's delay support and stores the returned
 * handle on the waiter. INSTANCE is the shared reference.
 */
package unnamed

import kotlin.Unit

class SelectRegistrar(
    i: Int,
    c: Class<*>,
    s: String,
    s1: String,
    i1: Int
) : NamedFunctionRef(i, c, s, s1, i1), TriFunction {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val register = o as SelectInstanceRegister
        val instance = o1 as SelectWaiter
        val timeout = register.timeoutMillis
        // For example, a timeout of 0 or -5 completes immediately, while 200 schedules the action
        // 200 milliseconds later.
        if (timeout <= 0L) {
            // no timeout left: complete the select right away
            (instance as SelectWaiterImpl).result = Unit
        } else {
            val action = SelectTimeoutAction(18, instance, register)
            val selectImpl = instance as SelectWaiterImpl
            val context = selectImpl.context
            selectImpl.timeoutHandle = DelaySupport.delayOf(context).scheduleTimeout(timeout, action, context)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = SelectRegistrar(
            3, SelectInstanceRegister::class.java, "register",
            "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0
        )
    }
}

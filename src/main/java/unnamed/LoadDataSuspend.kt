/*
 * Runs as a coroutine body in two variants selected by kind. Both read the first value of
 * repository.dataStore's data flow. Kind 0 returns every preference as a map, or an empty map when
 * there is none. Any other kind returns the long stored under PreferenceKeys.longValueKey, or -1.
 * The label field separates the first run from a resume after the read suspended.
 */
package unnamed

internal class LoadDataSuspend(
    private val repository: TimerHolder,
    completion: Continuation<*>,
    private val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // 0 — первый запуск, 1 — возобновление после чтения данных
    private var label = 0

    /**
     * Kind 0 stays 0 and every other kind becomes 1. Behaviour is unchanged, since only 0 is
     * tested.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> LoadDataSuspend(repository, completion, 0)
            else -> LoadDataSuspend(repository, completion, 1)
        }

    /**
     * Both branches are identical, because create already keeps the kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(scope, completion) as LoadDataSuspend).invokeSuspend(Unit)
            else -> (create(scope, completion) as LoadDataSuspend).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val data = repository.dataStore.getData()
                        // The label is set before the read, so a resume goes to branch 1 and the
                        // resumed value is used as the preferences.
                        label = 1
                        value = FlowHelpers.firstOrNull(data, this)
                        if (value === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When the flow yields no preferences, the result is an empty map instead of null.
                val preferences = value as Preferences?
                preferences?.toMap() ?: MapUtils.emptyMap()
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var value = result
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(value)
                        val data = repository.dataStore.getData()
                        label = 1
                        value = FlowHelpers.firstOrNull(data, this)
                        if (value === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(value)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val preferences = value as Preferences?
                preferences?.get(PreferenceKeys.longValueKey) ?: -1L
            }
        }
    }
}

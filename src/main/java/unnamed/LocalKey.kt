/*
 * Holds a lazily defaulted value slot and decides, for each provision, whether to reuse the
 * current slot or create a new one.
 */
package unnamed

internal abstract class LocalKey(defaultFactory: () -> Any?) {
    private val state: LazyValueSlot = LazyValueSlot(defaultFactory)
    open fun getState(): ValueSlot {
        return state
    }

    // Reuses the current slot when it fits the provision, otherwise creates a new one.
    fun resolveState(provision: LocalProvision, state: ValueSlot?): ValueSlot {
        // A dynamic slot is reused for a required provision and updated in place. A static slot is
        // reused only when the provision is not required and its value is unchanged.
        val compatible = when {
            state is DynamicValueSlot && provision.required -> {
                state.apply { mutableState.value = provision.value }
            }
            state is StaticValueSlot && (provision.absent || provision.valueOrNull != null) && !provision.required -> {
                state.takeIf { provision.value == it.value }
            }
            else -> null
        }
        // When nothing can be reused, a required provision gets an observable slot whose mutation
        // policy is the origin, or structural equality if there is none.
        return compatible ?: when {
            provision.required -> DynamicValueSlot(
                ObservableState(provision.valueOrNull, provision.origin as MutationPolicy? ?: EqualityPolicies.structural)
            )
            else -> StaticValueSlot(provision.value)
        }
    }

    abstract fun computeState(origin: Any?): LocalProvision
}

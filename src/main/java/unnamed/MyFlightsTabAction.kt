package unnamed

/**
 * Results that the my flights tab command handlers hand to the store.
 */
sealed interface MyFlightsTabAction {

    sealed interface Action : MyFlightsTabAction {

        /** Whether the active trips filter is the default one. */
        class FilterDefaultChanged(val isDefault: Boolean) : Action
    }
}

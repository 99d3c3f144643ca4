/*
 * Holds a ToggleValue as a ToggleState; its hash uses only state.isOn.
 */
package unnamed

data class Toggle(
    override val state: ToggleValue
) : ToggleState {

    override fun hashCode(): Int = state.isOn.hashCode()
}

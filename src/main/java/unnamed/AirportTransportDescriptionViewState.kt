/*
 * View state that carries a title, a description text and one button state.
 */
package unnamed

data class AirportTransportDescriptionViewState(
    val title: String,
    val description: String,
    val action: ButtonState
) : ViewState

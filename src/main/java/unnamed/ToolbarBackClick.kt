package unnamed

/**
 * The compensations web page's toolbar back button: reports [ScreenAction.Back].
 */
class ToolbarBackClick(
    private val onEvent: (ScreenAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(ScreenAction.Back)
    }
}

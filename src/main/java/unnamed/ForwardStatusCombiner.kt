/*
 * Merges the latest user, email-forward and settings results into one event for combine; the first
 * two results pass through unchanged.
 */
package unnamed

/**
 * Создает [ForwardStatusEvent.ForwardStatusResultEvent] из результатов трех потоков
 */
internal class ForwardStatusCombiner : suspend (
    RequestResult<UserInfo>,
    RequestResult<ForwardOutSettings>,
    RequestResult<*>,
) -> ForwardStatusEvent {

    /**
     * The settings result is untyped, so orDefault reduces it with a null default before it
     * becomes toolbarResult.
     */
    override suspend fun invoke(
        userResult: RequestResult<UserInfo>,
        emailStatusResult: RequestResult<ForwardOutSettings>,
        settingsResult: RequestResult<*>,
    ): ForwardStatusEvent = ForwardStatusEvent.ForwardStatusResultEvent(
        userResult = userResult,
        emailStatusResult = emailStatusResult,
        toolbarResult = settingsResult.orDefault(defValue = null)
    )
}

package unnamed

/**
 * The create tip store's result of its CreateTip command: how the create tip worker's run ended.
 */
class AttachmentEvent(val result: RequestResult<Unit>?)

package unnamed

/**
 * The connect store's loaded invite preview (who invites), or why it failed.
 */
class InvitePreviewResult(val result: RequestResult<FriendsInvitePreviewInfo>)

package unnamed

/**
 * Actions of the travel documents screen.
 */
sealed interface TravelDocsAction {
    class OpenDocs : TravelDocsAction
    object AddFileClick : TravelDocsAction
    object AvatarClick : TravelDocsAction
    object BackClick : TravelDocsAction
    object PlusClick : TravelDocsAction
}

package unnamed

/**
 * A failure to open the support chat, with its cause and code (SupportChatManagerImpl's).
 */
class SupportChatError(cause: Throwable, val code: Int) : Exception(cause)

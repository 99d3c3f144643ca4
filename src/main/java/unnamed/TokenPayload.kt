package unnamed

/**
 * Serializable wrapper holding a single token string.
 */
@WithSerializer
class TokenPayload(
    val token: String,
)

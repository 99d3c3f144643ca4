package unnamed

/**
 * Both nullable fields may be absent; modelId is the identifier.
 */
class ModelInfo(
    val modelId: Long,
    val modelName: String,
    val lastSeenTimestamp: Long?,
    val description: String?
)

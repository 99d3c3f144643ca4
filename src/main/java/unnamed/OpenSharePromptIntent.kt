package unnamed

/**
 * The share prompt is to open.
 */
class OpenSharePromptIntent : ConfigInterface

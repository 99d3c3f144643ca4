package unnamed

/**
 * A push's "channel" key; a missing or unknown key is None. No file names another channel;
 * the key "none" is a guess (no file gives it).
 */
enum class PushChannel(val key: String) {
    None("none"),
}

/*
 * Global user-agent override; isUnityApp is true only when it starts with "Unity.", and false when
 * it is null.
 */
package unnamed

@Volatile
var customUserAgent: String? = null

val isUnityApp: Boolean
    get() = customUserAgent?.startsWith("Unity.") == true

package unnamed

/**
 * The delegates that a screen leaves, under a key, for the screen it opens to find (the social
 * details' opened delegates of the settings tab, the airport page and the flight details).
 */
class DelegateRegistry {
    @JvmField
    val delegates: MutableMap<String, Any> = mutableMapOf()
}

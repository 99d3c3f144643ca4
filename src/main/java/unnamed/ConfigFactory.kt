package unnamed

object ConfigFactory : FlagValueSupplier {
    @JvmStatic
    fun build(initializer: Configuration.Builder.() -> Unit): Configuration {
        val builder = Configuration.Builder()
        // Fields the initializer leaves unset keep the Builder defaults.
        builder.initializer()
        return Configuration(
            builder.title,
            builder.description,
            builder.icon,
            builder.color,
            builder.enabled,
            builder.priority,
            builder.tag,
            builder.payload
        )
    }

    /**
     * Reading FlagRegistry.flags forces its class to initialize before the remote provider is
     * queried.
     */
    override fun readValue(): Any? {
        // Makes sure the flag list class is initialized before the value is read.
        FlagRegistry.flags
        return RemoteFlags.provider.get().currentValue()
    }
}

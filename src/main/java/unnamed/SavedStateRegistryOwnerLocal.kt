package unnamed

/**
 * Looks up the saved-state registry owner local of the ui module by reflection and
 * falls back to a local of its own when that lookup fails.
 */
object SavedStateRegistryOwnerLocal {
    /**
     * Any failure to load, find or invoke the getter, or a result of another type, falls back to a
     * local defaulting to null.
     */
    val localSavedStateRegistryOwner: StateHolder3<SavedStateRegistryOwner?> =
        runCatching {
            val method = SavedStateRegistryOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalSavedStateRegistryOwner")
            // A KotlinSerializable annotation on the getter makes the lookup yield null, so the
            // fallback is used.
            if (method.annotations.any { annotation ->
                    annotation is KotlinSerializable
                }) {
                null
            } else {
                method.invoke(null) as? StateHolder3<SavedStateRegistryOwner?>
            }
        }.getOrNull() ?: StaticStateHolder { null }
}

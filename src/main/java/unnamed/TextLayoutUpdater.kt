/*
 * Runs one of three text-node callbacks chosen by mode and returns a Boolean. Mode 0 appends to
 * the given list a copy of the node's current layout result, restyled with the node's style and
 * current color; mode 1 stores replacement text in the node's substitution, creating it with a new
 * layout cache or resetting the existing cache; other modes set whether the substitution is shown.
 * After changing state, modes 1 and 2 invalidate semantics, measurement and drawing on the owner's
 * layout node.
 */
package unnamed

class TextLayoutUpdater(private val owner: AnnotatedTextNode, private val mode: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val layoutResults = p1 as MutableList<LayoutResultSnapshot>
                val currentResult = owner.layoutCache.layoutResult
                val copiedResult = if (currentResult != null) {
                    val input = currentResult.input
                    // Same layout input, restyled with the node's style and its current color
                    val restyledInput = LayoutInputSnapshot(
                        input.text,
                        owner.style.copy(color = owner.overrideColor?.currentColor() ?: ColorConstants.unspecified),
                        input.placeholders,
                        input.maxLines,
                        input.softWrap,
                        input.overflow,
                        input.density,
                        input.layoutDirection,
                        input.fontResolver,
                        input.constraints,
                    )
                    val size = currentResult.size
                    // The paragraphs and size are reused as they are; only the input carries the
                    // new style.
                    val result = LayoutResultSnapshot(restyledInput, currentResult.paragraphs, size)
                    layoutResults.add(result)
                    result
                } else {
                    null
                }
                // Returns false and leaves the list unchanged when the node has no layout result
                // yet.
                copiedResult != null
            }

            1 -> {
                val text = p1 as AnnotatedText
                val substitution = owner.substitution
                if (substitution != null) {
                    // Identical text skips the cache reset, but the invalidations below still run.
                    if (text != substitution.substitutedText) {
                        substitution.substitutedText = text
                        val cache = substitution.layoutCache
                        if (cache != null) {
                            cache.text = text
                            cache.updateStyle(owner.style)
                            cache.fontResolver = owner.fontResolver
                            cache.overflow = owner.overflow
                            cache.softWrap = owner.softWrap
                            cache.maxLines = owner.maxLines
                            cache.minLines = owner.minLines
                            cache.placeholders = emptyList()
                            cache.layoutOptions = owner.layoutOptions
                            // Keep the earlier flags shifted and mark a new change
                            cache.invalidationFlags = cache.invalidationFlags shl 2 or 2L
                            // Cached intrinsics, result, size and constraints are cleared so the
                            // next measure lays out the new text; -1 marks the size as unknown.
                            cache.cachedIntrinsics = null
                            cache.layoutResult = null
                            cache.cachedWidth = -1
                            cache.cachedHeight = -1
                            cache.cachedConstraints = null
                        }
                    }
                } else {
                    val newSubstitution = TextSubstitution(owner.text, text)
                    val cache = TextLayoutCache(
                        text,
                        owner.style,
                        owner.fontResolver,
                        owner.overflow,
                        owner.softWrap,
                        owner.maxLines,
                        owner.minLines,
                        emptyList(),
                        owner.layoutOptions,
                    )
                    // The new cache takes the density of the node's main cache, so the substituted
                    // text is measured at the same density.
                    cache.updateDensity(owner.layoutCache.density)
                    newSubstitution.layoutCache = cache
                    owner.substitution = newSubstitution
                }
                requireLayoutNode(owner).invalidateSemantics()
                requireLayoutNode(owner).invalidateMeasurements()
                invalidateDraw(owner)
                true
            }

            else -> {
                val showSubstitution = p1 as Boolean
                val substitution = owner.substitution
                // Without a substitution nothing is invalidated and the callback returns false.
                if (substitution == null) {
                    false
                } else {
                    // The listener receives the substitution before its isShowingSubstitution flag
                    // is changed.
                    owner.onSubstitutionChanged?.invoke(substitution)
                    owner.substitution?.isShowingSubstitution = showSubstitution
                    requireLayoutNode(owner).invalidateSemantics()
                    requireLayoutNode(owner).invalidateMeasurements()
                    invalidateDraw(owner)
                    true
                }
            }
        }
    }
}

/*
 * Holds an editor's layout inputs and raises the observable changed flag whenever update receives
 * differing inputs. The constructor also computes a cache key from the selection, the density and
 * the layout.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density

class EditorState(
    config: LayoutDirection,
    source: Density,
    layout: TextLayoutResult?,
    selection: TextStyleOverride,
    value: Any?
) {

    /**
     * This starts as true, so a new state counts as changed. Update only ever sets it to true and
     * never clears it.
     */
    val changed = stateBundle(true)

    /**
     * All lateinit fields are assigned in init before anything reads them.
     */
    private lateinit var config: LayoutDirection
    private lateinit var source: Density
    private lateinit var selection: TextStyleOverride
    private var layout: TextLayoutResult? = null
    private var value: Any? = null

    private var cacheKey: Long = 0

    init {
        this.source = source
        this.layout = layout
        this.selection = selection
        this.value = value
        this.config = config

        // This must run after the fields above are assigned, because it reads selection, source
        // and layout.
        updateCacheKey()
    }

    // Updates editor state only if something actually changed
    fun update(
        config: LayoutDirection = this.config,
        source: Density = this.source,
        layout: TextLayoutResult? = this.layout,
        selection: TextStyleOverride = this.selection,
        value: Any? = this.value,
    ) {

        // Check if everything is the same (no update needed)
        val sameEverything =
            config == this.config &&
                    source == this.source &&
                    selection == this.selection &&
                    layout == this.layout

        // If only value differs, just value is replaced and flagged. If value is equal too,
        // changed is left as it was.
        if (sameEverything) {

            // Only update the value if it changed
            if (value != this.value) {
                this.value = value
                changed.value = true
            }

            return
        }

        // Save all changed values
        this.config = config
        this.source = source
        this.selection = selection
        this.layout = layout
        this.value = value

        changed.value = true
    }

    private fun updateCacheKey() {
        cacheKey = TextMeasure.computeCacheKey(
            selection,
            source,
            layout
        )
    }
}

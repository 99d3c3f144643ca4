/*
 * Holds the drawing parameters of a named layer segment and stamps each instance with a serial id
 * taken from a shared counter. Equality and hashing use the nine constructor values but not
 * serialId, so two instances with equal values compare equal even though their ids differ.
 */
package unnamed

public class LayerStyleParams(
    public val name: String,
    public val startX: Float,
    public val startY: Float,
    public val endX: Float,
    public val endY: Float,
    public val offset: LabelLayout,
    public val timestamp: Long,
    public val priority: Int,
    public val enabled: Boolean,
) {
    public val serialId: Int

    init {
        val id: Int
        // Every increment here holds counterLock, so constructions on different threads get
        // distinct ids; for example, the first instance gets 0 and the next gets 1.
        synchronized(Companion.counterLock) {
            id = Companion.instanceCounter++
        }

        this.serialId = id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LayerStyleParams) return false

        (
            name == other.name &&
                FloatWrapper.areEqual(startX, other.startX) &&
                FloatWrapper.areEqual(startY, other.startY) &&
                endX == other.endX &&
                endY == other.endY &&
                offset == other.offset &&
                ColorValue.areEqual(this.timestamp, other.timestamp) &&
                priority == other.priority &&
                enabled == other.enabled
        ).let { equal -> return equal }
    }

    /**
     * A 31-multiplier chain over the same nine values that equals compares; serialId is left out
     * to stay consistent with equals.
     */
    override fun hashCode(): Int {
        var result = this.name.hashCode()

        result = result * 31

        result = (result + this.startX.hashCode()) * 31

        result = (result + this.startY.hashCode()) * 31

        result = (result + this.endX.hashCode()) * 31

        result = (result + this.endY.hashCode()) * 31

        result = (result + this.offset.hashCode()) * 31

        result = (result + this.timestamp.hashCode()) * 31

        result = (result + this.priority) * 31

        return result + this.enabled.hashCode()
    }

    public companion object {
        @JvmField
        var instanceCounter: Int = 0

        /**
         * Used here only as the monitor that guards instanceCounter.
         */
        @JvmField
        val counterLock: ProviderAdapter = ProviderAdapter(14)
    }
}

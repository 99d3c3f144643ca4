/*
 * Pairs a maximum and minimum zoom limit and derives a ratio from their factors at construction.
 * Equality and hashing use only the two limits. The no-argument form gives maximum 2.0 and minimum
 * 1.0, both STANDARD; the mask form always uses minimum factor 1.0, and mask 5 gives STANDARD
 * while mask 2 gives ALTERNATE.
 */
package unnamed

public class ZoomSpec(public val maximum: ZoomLimit, public val minimum: ZoomLimit) {

    /**
     * Takes the minimum factor first, then the maximum.
     */
    public val ratio: ZoomRatio = ZoomRatio(minimum.factor, maximum.factor)

    public constructor() : this(ZoomLimit(2.0f, ScaleMode.STANDARD), ZoomLimit(1.0f, ScaleMode.STANDARD))

    // Bit 4 of the mask selects the standard scale mode, otherwise the alternate one is used.
    public constructor(maximumFactor: Float, defaultsMask: Int) : this(
        ZoomLimit(maximumFactor, if ((defaultsMask and 4) != 0) ScaleMode.STANDARD else ScaleMode.ALTERNATE),
        ZoomLimit(1.0f, if ((defaultsMask and 4) != 0) ScaleMode.STANDARD else ScaleMode.ALTERNATE)
    )

    public override fun toString(): String {
        return ((("ZoomSpec(maximum=" + this.maximum) + ", minimum=") + this.minimum) + ")"
    }

    public override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal specs hash equally.
        return this.maximum.hashCode() * 31 + this.minimum.hashCode()
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZoomSpec) return false
        if (this.maximum != other.maximum) return false
        if (this.minimum != other.minimum) return false
        return true
    }
}

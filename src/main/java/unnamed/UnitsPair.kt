/*
 * A UnitsOption made of two TextItem2 values, first and second.
 */
package unnamed

public data class Units(
    public val first: TextItem2,
    public val second: TextItem2
) : UnitsOption {
}

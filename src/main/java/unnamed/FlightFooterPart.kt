/*
 * Holds a footer's top and bottom text, optional middle callbacks and an optional flag; the
 * three-argument constructor sets flag to null.
 */
package unnamed

data class FlightFooterPart(val topText: StringResource, val bottomText: StringSource, val middle: Callbacks?, val flag: String?) {
    constructor(topText: StringResource, bottomText: StringSource, middle: MiddleCallbacks) : this(topText, bottomText, middle, null)

    override fun toString(): String =
        "FlightTripDetailsFooterPart(topText=$topText, bottomText=$bottomText, middle=$middle, flag=$flag)"
}

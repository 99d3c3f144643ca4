/*
 * Link annotation for a destination string. Equality and hashing use only the destination, execute
 * turns it into a UrlLinkAnnotation carrying the style's listener, and toString always shows the
 * listener as null.
 */
package unnamed

class LinkAnnotation(val destination: String) : NamedHandler(null) {

    companion object {

        // Link styles used by default
        @JvmField
        val linkStyles = LinkStyles(
            SpanStyleSpec(ColorValue.linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
            SpanStyleSpec(ColorValue.linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationValue.underline, null, 61438),
            10
        )
    }

    override fun execute(style: RichTextStringStyle): Any {
        return UrlLinkAnnotation(destination, style.listener)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkAnnotation) return false

        if (destination != other.destination) return false

        return true
    }

    override fun hashCode(): Int {
        // Derived from the destination alone, so equal destinations always give equal hash codes,
        // matching equals.
        return destination.hashCode() * 31
    }

    override fun toString(): String {
        return (
            "Link(" +
                "destination='$destination', " +
                "linkInteractionListener=null" +
                ")"
            )
    }
}

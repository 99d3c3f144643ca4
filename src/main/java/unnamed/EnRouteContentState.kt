/*
 * Holds the immutable state of an en-route timeline item (header, arrival text, footer, progress
 * fraction and delay flag) and gives it value equality, hashing and a readable string form. equals
 * and hashCode cover the same five fields, so items that compare equal always hash alike.
 */
package unnamed

internal class EnRouteContentState(
    val header: HeaderContent,
    val arrivesIn: String,
    val footer: FooterContent,
    val progress: Float,
    val delayed: Boolean,
) : TimelineItem {
    override fun equals(other: Any?): Boolean {
        val self = this

        if (self === other) {
            return true
        }

        if (other !is EnRouteContentState) {
            return false
        }

        if (self.header != other.header) {
            return false
        }

        if (self.arrivesIn != other.arrivesIn) {
            return false
        }

        if (self.footer != other.footer) {
            return false
        }

        // compareTo is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps this check consistent with java.lang.Float.hashCode below.
        if (self.progress.compareTo(other.progress) != 0) {
            return false
        }

        return self.delayed == other.delayed
    }

    /**
     * Each field is folded in with multiplier 31 in declaration order, and overflow simply wraps.
     * For example, a header hash h becomes 31*h plus the arrivesIn hash, and that result is
     * multiplied by 31 before footer is added.
     */
    override fun hashCode(): Int {
        val result =
            header.hashCode()
        val result2 =
            31 * result + arrivesIn.hashCode()
        val result3 =
            31 * result2 + footer.hashCode()
        val result4 =
            31 * result3 + java.lang.Float.hashCode(progress)
        return 31 * result4 + delayed.hashCode()
    }

    /**
     * The label printed is "EnRoute(", not the class name.
     */
    override fun toString(): String =
        buildString {
            this.append("EnRoute(header=")
            this.append(header)
            this.append(", arrivesIn=")
            this.append(arrivesIn)
            this.append(", footer=")
            this.append(footer)
            this.append(", progress=")
            this.append(progress)
            this.append(", delayed=")
            this.append(delayed)
            this.append(")")
        }
}

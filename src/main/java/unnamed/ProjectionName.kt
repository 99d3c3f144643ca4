/*
 * A string-valued projection name whose equality and hash depend only on its text, with shared
 * MERCATOR and GLOBE instances. Identity plays no part, so a newly built ProjectionName("globe")
 * equals GLOBE.
 */
package unnamed

class ProjectionName(override val value: String) : ValueProperty {
    override fun equals(other: Any?): Boolean {
        if (other is ProjectionName) {
            val `this`: String = `value`
            val that: String = other.`value`
            return (`this` == that)
        }
        return false
    }

    override fun hashCode(): Int {
        return `value`.hashCode()
    }

    override fun toString(): String {
        return "ProjectionName(" + "value=" + `value` + ')'
    }

    companion object {
        @JvmField
        val MERCATOR: ProjectionName = ProjectionName("mercator")

        @JvmField
        val GLOBE: ProjectionName = ProjectionName("globe")
    }
}

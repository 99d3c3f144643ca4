/*
 * Holds one airline row of a user's flight statistics: its id, image state, name and a count kept
 * as text. Two instances are equal exactly when all four fields are equal.
 */
package unnamed

class UserFlightStatsFullAirlineState(
    val id: Long,
    val image: AirlineImageState,
    val name: String,
    val count: String,
){
    /**
     * Every field takes part in equality, with image compared by its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other ) return true
        if (other !is UserFlightStatsFullAirlineState) return false
        if (this.id != other.id) return false
        if (this.image != other.image) return false
        if (this.name != other.name) return false
        if (this.count != other.count) return false
        return true
    }

    /**
     * Combines the field hashes in declaration order with multiplier 31, so equal states hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + count.hashCode()
        return result
    }

    /**
     * Prints all four fields in declaration order.
     */
    override fun toString(): String =(
            "UserFlightStatsFullAirlineState" +
                    "(" +
                    "id=${id}" +
                    ", image=${image}" +
                    ", name=${name}" +
                    ", count=$count" +
                    ")"
            )
}

/*
 * Holds an id and a connection state and compares, hashes and prints by both; each of these throws
 * while either lateinit field is unset.
 */
package unnamed

class IdAndState {
    override fun equals(other: Any?): Boolean {
        return other is IdAndState && this.id == other.id && this.state == other.state
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.state.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=${this.id}, state=${this.state})"
    }

    lateinit var id: String
    lateinit var state: ConnectionState
}

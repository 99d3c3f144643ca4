/*
 * Int record: create copies its value under a new id; assign needs another IntStateRecord.
 */
package unnamed

class IntStateRecord(value: Int, id: Long) : ChainLink(id) {
    public var value: Int = value

    override fun assign(value: ChainLink) {
        this.value = (value as IntStateRecord).value
    }
    override fun create(id: Long): ChainLink = IntStateRecord(this.value, id)
}

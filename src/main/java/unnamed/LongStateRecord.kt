/*
 * Chain link holding a Long; assign copies another record's value, and create copies it under a
 * new timestamp.
 */
package unnamed

class LongStateRecord(timestamp: Long, var value: Long) : ChainLink(timestamp = timestamp) {

    override fun assign(value: ChainLink) {
        this.value = (value as LongStateRecord).value
    }

    override fun create(newOwner: Long): ChainLink {
        return LongStateRecord(timestamp = newOwner, value = value)
    }
}

/*
 * Holds at most one ViewHolder; clear releases it, then drops the reference.
 */
package unnamed

class HolderBinder : HolderOwner {

    var holder: ViewHolder? = null

    override fun clear() {
        holder?.release()
        holder = null
    }

    override fun attach(holder: ViewHolder) {
        this.holder = holder
    }
}

/*
 * Holds a Long as snapshot-managed observable state that can also be written to a Parcel. Each
 * value lives in a chain of LongStateRecord objects. Reads go through readable. Writes go through
 * overwritableRecord under Snapshot.lock and are followed by notifyWrite. Conflicting writes merge
 * only when both sides hold the same value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ParcelableLongState(value: Long) : StateObject(), Parcelable, StatsContentProvider, MutableFlag, MapViewState {

    /**
     * Outside the global snapshot, a second record with snapshot id 1 is chained after the first
     * one and holds the same initial value.
     */
    var state: LongStateRecord = Snapshot.currentSnapshot().let { snapshot ->
        LongStateRecord(snapshotId = snapshot.id, value = value).also { rec ->
            if (snapshot !is GlobalSnapshot) rec.next = LongStateRecord(snapshotId = 1, value = value)
        }
    }

    override fun getFirstStateRecord(): ChainLink = state

    override fun mergeRecords(previous: ChainLink, applied: ChainLink, current: ChainLink): ChainLink? = if ((applied as LongStateRecord).value == (current as LongStateRecord).value) applied else null

    override val mutationPolicy: ItemComparator
        get() = ProviderAdapter.STRUCTURAL_EQUALITY_POLICY

    override fun assignStateRecord(record: ChainLink) {
        state = record as LongStateRecord
    }

    override var value: Any
        get() = (state.readable(this) as LongStateRecord).value
        set(value) { setLongValue((value as Number).toLong()) }

    fun setLongValue(value: Long) {
        val first = state.firstReadable() as LongStateRecord

        // Writing an equal value is skipped, so no record is touched and no write notification is
        // sent.
        if (first.value != value) {
            val current = state
            val snapshot = synchronized(Snapshot.lock) {
                Snapshot.currentSnapshot().also { snapshot ->
                    (current.overwritableRecord(this, snapshot, first) as LongStateRecord).value = value
                }
            }
            Snapshot.notifyWrite(snapshot, this)
        }
    }

    override fun toString(): String = "MutableLongState(value=${(state.firstReadable() as LongStateRecord).value})@${hashCode()}"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the current readable value is written; the record chain itself is not.
        dest.writeLong((state.readable(this) as LongStateRecord).value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableLongState> = ParcelCreator3(23)
    }
}

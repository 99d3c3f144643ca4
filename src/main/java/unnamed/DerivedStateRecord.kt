/*
 * Caches one derived-state calculation for a snapshot and decides whether that cached result can
 * be reused. isValid compares the snapshot id and write count seen at the last successful check.
 * Only when either differs does it call computeHash and compare the hash with resultHash, then
 * store the new pair so repeated checks in the same state skip the hash. computeHash walks the
 * dependency table and folds in the identity and snapshot id of the current record of every
 * dependency read at level 1, bringing nested derived states up to date first. Derived-state
 * observers get start before the walk and done after it, even when it throws.
 */
package unnamed

/**
 * A record of a derived state's result that was calculated in a snapshot.
 */
class DerivedStateRecord(snapshotId: Long) : ChainLink(snapshotId) {
    /**
     * The snapshot id this record was last validated against.
     */
    var readSnapshotId: Long = 0

    /**
     * The snapshot's write count at the last validation.
     */
    var readHash: Int = 0

    /**
     * Dependencies read by the last calculation, keyed by state object; computeHash only hashes
     * keys whose read level is 1.
     */
    var dependencies: IntObjectMap = emptyDependencyMap

    /**
     * The current result value, or [UNSET] while none has been calculated.
     */
    var result: Any? = UNSET

    /**
     * The dependency hash that the result was calculated with.
     */
    var resultHash: Int = 0

    /**
     * Copies the calculated fields but leaves readSnapshotId and readHash as they are, so the
     * validation cache is not inherited.
     */
    override fun attach(otherLink: ChainLink) {
        val other = otherLink as DerivedStateRecord

        dependencies = other.dependencies
        result = other.result
        resultHash = other.resultHash
    }

    /**
     * A forked record starts with result UNSET, which isValid always reports as invalid.
     */
    override fun fork(l: Long) = DerivedStateRecord(l)

    companion object {
        /**
         * A unique token to identify an unset result (as null is a valid result).
         */
        @JvmField
        val UNSET = Any()
    }

    fun isValid(derivedState: DerivedStateImpl, snapshot: Snapshot): Boolean {
        var valid = true

        // Both fields are read under one lock so the pair comes from the same earlier write.
        val changed = synchronized(lock) {
            readSnapshotId != snapshot.snapshotId || readHash != snapshot.writeCount
        }
        // Because && binds tighter than ||, computeHash runs only when a result exists and the
        // cached pair has changed.
        if (result === UNSET || changed && resultHash != computeHash(derivedState, snapshot)) {
            valid = false
        }
        // An invalid outcome leaves the cache untouched, so the next call checks again; after a
        // matching hash with id 5 and write count 3, later calls with 5 and 3 skip computeHash.
        if (valid && changed) {
            // Cache for later calls to isValid
            synchronized(lock) {
                readSnapshotId = snapshot.snapshotId
                readHash = snapshot.writeCount
            }
        }

        return valid
    }

    /**
     * Hashes the current records of the dependencies that were read directly.
     */
    fun computeHash(derivedState: DerivedStateImpl, snapshot: Snapshot): Int {
        val dependencies = synchronized(lock) {
            this.dependencies
        }
        var hash = 7
        // An empty table returns the seed 7 without notifying observers.
        if (dependencies.size != 0) {
            val observers = derivedStateObservers()
            val startContent = observers.content
            val startCount = observers.size
            for (i in 0 until startCount) {
                (startContent[i] as DerivedStateObserver).start()
            }
            try {
                val keys = dependencies.keys
                val readLevels = dependencies.values
                val metadata = dependencies.metadata
                // Index of the last metadata group to visit; with fewer than two metadata words
                // nothing is walked.
                val lastGroup = metadata.size - 2
                // Walk the occupied slots of the hash table, eight control bytes per group.
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skips a group in which every byte has its high bit set and lowest bit
                        // clear, since the below-0x80 test never counts such bytes as occupied.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for earlier groups and 7 for the last: with lastGroup 3,
                            // group 1 gives inv(-2)=1, shifted to 0; group 3 gives inv(0)=-1,
                            // shifted to 1.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 0x80L) {
                                    // Slot index within keys and values, e.g. group 2 slot 3 gives
                                    // 19.
                                    val index = (group shl 3) + slot
                                    val stateObject = keys[index] as StateObject
                                    if (readLevels[index] == 1) {
                                        val record: ChainLink
                                        if (stateObject is DerivedStateImpl) {
                                            // The nested derived state is brought current for this
                                            // snapshot before its own dependency keys are folded
                                            // in by identity.
                                            val derivedRecord = stateObject.currentRecord(
                                                current(stateObject.first, snapshot) as DerivedStateRecord,
                                                snapshot,
                                                false,
                                                stateObject.calculation
                                            )
                                            val nested = derivedRecord.dependencies
                                            val nestedKeys = nested.keys
                                            val nestedMetadata = nested.metadata
                                            val nestedLast = nestedMetadata.size - 2
                                            if (nestedLast >= 0) {
                                                var nestedGroup = 0
                                                while (true) {
                                                    var nestedSlots = nestedMetadata[nestedGroup]
                                                    if (((nestedSlots.inv() shl 7) and nestedSlots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                        val nestedCount = 8 - ((nestedGroup - nestedLast).inv() ushr 31)
                                                        for (nestedSlot in 0 until nestedCount) {
                                                            if ((nestedSlots and 0xffL) < 0x80L) {
                                                                hash = hash * 31 + System.identityHashCode(
                                                                    nestedKeys[(nestedGroup shl 3) + nestedSlot] as StateObject
                                                                )
                                                            }
                                                            nestedSlots = nestedSlots shr 8
                                                        }
                                                        if (nestedCount != 8) {
                                                            break
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLast) {
                                                        break
                                                    }
                                                    nestedGroup++
                                                }
                                            }
                                            record = derivedRecord
                                        } else {
                                            record = current(stateObject.firstStateRecord, snapshot)
                                        }
                                        // A replaced record or a changed snapshot id changes the
                                        // hash, which lets isValid notice a changed dependency.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + record.snapshotId.hashCode()
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            } finally {
                // Runs in finally so observers get done even if a nested calculation throws.
                val doneContent = observers.content
                val doneCount = observers.size
                for (i in 0 until doneCount) {
                    (doneContent[i] as DerivedStateObserver).done()
                }
            }
            return hash
        }
        return 7
    }

}

/*
 * A derived state that caches the result of calculation in snapshot-versioned records. Reading
 * value first reports this object to the read observer, then asks recalculate for a record valid
 * in the current snapshot. recalculate either reuses a still-valid record, replaying its recorded
 * dependency reads, or reruns calculation while collecting every state object it reads, tagged
 * with its nesting depth. A new result that the policy finds equivalent to the previous one keeps
 * the existing record; any other result gets a new record. Only the outermost calculation stamps
 * the record as valid for the current snapshot.
 */
package unnamed

internal class DerivedStateImpl<T>(
    private val policy: SnapshotMutationPolicy<T>?,
    private val calculation: () -> T
) : DerivedState<T>, StateObjectImpl() {
    /**
     * Head of the record chain, which starts as a single record tagged with the snapshot current
     * at construction.
     */
    private var current: DerivedStateRecord<T> = DerivedStateRecord(currentSnapshot().snapshotId)

    override val firstRecord: StateRecord
        get() = current

    /**
     * The cast assumes every record prepended to this object is a DerivedStateRecord.
     */
    override fun prependStateRecord(value: StateRecord) {
        @Suppress("UNCHECKED_CAST")
        current = value as DerivedStateRecord<T>
    }

    override val value: T
        get() {
            // Reporting this object before computing means the reader depends on the derived state
            // even when a cached result is returned.
            currentSnapshot().readObserver?.invoke(this)
            val snapshot = currentSnapshot()
            // Dependency reads are forced so that the current read observer also sees the
            // underlying states when the cached record is reused.
            val record = recalculate(readableRecord(current, snapshot), snapshot, true, calculation)

            @Suppress("UNCHECKED_CAST")
            return record.result as T
        }

    /**
     * Returns [readable] while it is still valid for [snapshot], replaying its dependency reads when
     * [forceDependencyReads] is set; otherwise runs [calculation] and records the new result.
     */
    @Suppress("UNCHECKED_CAST")
    fun recalculate(
        readable: DerivedStateRecord<T>,
        snapshot: Snapshot,
        forceDependencyReads: Boolean,
        calculation: () -> T
    ): DerivedStateRecord<T> {
        var record = readable
        if (readable.isValid(this, snapshot)) {
            if (forceDependencyReads) {
                val observers = derivedStateObservers()
                observers.forEach { it.start() }
                try {
                    val dependencies = readable.dependencies
                    // The level holder is created on first use and stored back, so later calls
                    // share it.
                    val levelRef = nestedCalculationLevel.get() ?: IntRef().also { nestedCalculationLevel.set(it) }
                    val baseLevel = levelRef.element
                    dependencies.forEach { stateObject, nestedLevel ->
                        levelRef.element = baseLevel + nestedLevel
                        snapshot.readObserver?.invoke(stateObject)
                    }
                    levelRef.element = baseLevel
                } finally {
                    observers.forEach { it.done() }
                }
            }
            // A valid record is returned without rerunning calculation.
            return readable
        }

        val newDependencies = MutableObjectIntMap<StateObject>()
        val levelRef = nestedCalculationLevel.get() ?: IntRef().also { nestedCalculationLevel.set(it) }
        val nestingLevel = levelRef.element
        val observers = derivedStateObservers()
        observers.forEach { it.start() }
        val newResult = try {
            // Raising the level by one makes reads made directly inside calculation record a
            // relative level of 1.
            levelRef.element = nestingLevel + 1
            val result = observeReads(
                { read: Any ->
                    if (read !== this && read is StateObject) {
                        // At base level 0, a direct read stores 1; a read inside a nested derived
                        // calculation, which raises the level again, stores 2. A state read at
                        // more than one level keeps its lowest.
                        newDependencies[read] = minOf(levelRef.element - nestingLevel, newDependencies.getOrDefault(read, Int.MAX_VALUE))
                    }
                },
                calculation
            )
            levelRef.element = nestingLevel
            result
        } finally {
            observers.forEach { it.done() }
        }

        synchronized(lock) {
            val writeSnapshot = currentSnapshot()
            val previousResult = readable.result
            val policy = policy
            // An equivalent result keeps the existing record and its result instance, and only
            // refreshes its dependencies and hash.
            if (previousResult !== DerivedStateRecord.Unset && policy != null &&
                policy.equivalent(newResult, previousResult as T)
            ) {
                readable.dependencies = newDependencies
                readable.resultHash = readable.readableHash(this, writeSnapshot)
            } else {
                val first = current
                // The new record copies the current head and is stamped with the writing
                // snapshot's id before it takes the new dependencies, hash and result.
                val writable = synchronized(lock) {
                    newRecordLocked(first, this).also {
                        it.assign(first)
                        it.snapshotId = writeSnapshot.snapshotId
                    }
                }
                record = writable as DerivedStateRecord<T>
                record.dependencies = newDependencies
                record.resultHash = record.readableHash(this, writeSnapshot)
                record.result = newResult
            }
        }

        // Only the outermost calculation marks the record valid for the current snapshot.
        val levelAfter = nestedCalculationLevel.get()
        // A level of 0 means that no enclosing derived calculation is still running.
        if (levelAfter != null && levelAfter.element == 0) {
            currentSnapshot().notifyObjectsInitialized()
            synchronized(lock) {
                val validSnapshot = currentSnapshot()
                // The id and write count of the validating snapshot are stored on the record.
                record.validSnapshotId = validSnapshot.snapshotId
                record.validSnapshotWriteCount = validSnapshot.writeCount
            }
        }
        return record
    }

    /**
     * Works like value, but it does not report this object to the read observer and does not
     * replay dependency reads.
     */
    fun currentRecord(): DerivedStateRecord<T> {
        val snapshot = currentSnapshot()
        return recalculate(readableRecord(current, snapshot), snapshot, false, calculation)
    }

    override fun toString(): String {
        currentReadableRecord(current)
        val record = currentReadableRecord(current)
        // The result is shown only for a valid record, so printing never runs calculation.
        val valueText =
            if (record.isValid(this, currentSnapshot())) record.result.toString() else "<Not calculated>"
        return "DerivedState(value=$valueText)@${hashCode()}"
    }
}

/*
 * Holds up to four captured values and a case number in one single-argument function, so each
 * branch acts as its own callback and casts the generic fields to the types it needs. Case 0
 * coerces a bound value and passes on any change. Case 1 records a string into grouped preference
 * sets under a size cap. Case 2 moves a group of animations forward by one frame. Cases 3 and 4
 * build effect objects, and every other case, including the one the secondary constructor selects,
 * runs a filtered query over user_trips_table. The argument p carries the per-call input, and its
 * expected type differs by case, so a caseId that does not match its fields or argument fails with
 * ClassCastException at the casts.
 */
package unnamed

/**
 * The four fields are typed Any? so every branch can reuse them; the caseId given with them
 * decides which concrete types they must hold.
 */
class LambdaDispatcher(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * Returns Unit for cases 0 and 2, null for case 1, an EffectDisposer or ScopedTask for cases 3
     * and 4, and an ArrayList of UserTrip for every other case.
     */
    override fun invoke(p: Any?): Any? {
            when (caseId) {
                0 -> return (
                    run {
                        val bounded: BoundedValue = firstArg as BoundedValue
                        val target: ValueCell = secondArg as ValueCell
                        val onChange: Function1<Any?, Any?>? = thirdArg as Function1<Any?, Any?>?
                        val changed: ChangeFlag = fourthArg as ChangeFlag
                        val scope: ValueScope = p as ValueScope
                        // Links the scope to the bounded cell before scope.current is read, so the
                        // value coerced below is read only after this call.
                        StateUtils.bindState(scope, bounded.cell)
                        val current = scope.current
                        // Store the coerced value only when coercion actually changed it
                        val coerced: Any? = bounded.coerce(current.value)
                        // For example, if coerce turns 12 into 10, the two values differ, so both
                        // cells get 10, the scope is invalidated and the flag is set. If the value
                        // is already 10, only onChange runs.
                        if (coerced != current.value) {
                            // The bounded value's own cell and the separate target cell get the
                            // same coerced value, so both hold it after this branch.
                            bounded.cell.state.value = coerced
                            target.state.value = coerced
                            onChange?.invoke(bounded)
                            scope.invalidate()
                            changed.value = true
                        } else {
                            onChange?.invoke(bounded)
                        }
                        Unit
                    }
                    )
                1 -> return (
                    run {
                        val store: RecentValuesStore = firstArg as RecentValuesStore
                        val value: String = secondArg as String
                        val groupName: String = thirdArg as String
                        val groupKey: PrefKey = fourthArg as PrefKey
                        val prefs: MutablePrefs = p as MutablePrefs
                        val currentValue: Any? = prefs.get(RecentValuesStore.CURRENT_KEY)
                        if (((currentValue ?: "") as String) == value) {
                            // Same value again: move it into the given group if it sits in another one
                            val existingKey: PrefKey? = store.findKey(prefs, value)
                            // This branch changes nothing when the value is in no group or already
                            // sits in the group named groupName, and it never touches CURRENT_KEY
                            // or the count.
                            if (existingKey != null && existingKey.name != groupName) {
                                // The removal and re-add run in one block synchronized on store,
                                // the same lock the other branch takes for eviction and removal.
                                synchronized(store) {
                                    store.removeValue(prefs, value)
                                    val stored: Any? = prefs.get(groupKey)
                                    // The stored set is copied into a new HashSet and the copy is
                                    // written back, so the set held in prefs is not changed in
                                    // place; a group with no entry starts empty.
                                    val updated: HashSet<Any?> = HashSet<Any?>((stored ?: HashSet<Any?>()) as Collection<*>)
                                    updated.add(value)
                                    prefs.set(groupKey, updated)
                                }
                            }
                        } else {
                            // COUNT_KEY is used as the number of values held across all groups and
                            // reads as 0 when absent.
                            val storedCount: Any? = prefs.get(RecentValuesStore.COUNT_KEY)
                            var count: Long = (storedCount ?: 0L) as Long
                            val existingKey: PrefKey? = store.findKey(prefs, value)
                            // Eviction runs only for a value held in no group when the count is
                            // exactly 29. For example, count 29 evicts one value and drops to 28,
                            // and the increment below then stores 29 again.
                            if (existingKey == null && count + 1L == 30L) {
                                // Full: drop the lexicographically smallest value over all groups
                                synchronized(store) {
                                    // The count is read again inside the lock, and the new count
                                    // comes from this read rather than the one taken before
                                    // locking.
                                    val lockedCount: Long = (prefs.get(RecentValuesStore.COUNT_KEY) ?: 0L) as Long
                                    var oldestKeyName: String = ""
                                    var oldestGroup: Set<*> = HashSet<Any?>()
                                    var oldest: String? = null
                                    for (entry in prefs.asMap().entries) {
                                        if (entry.value is Set<*>) {
                                            val group: Set<String> = entry.value as Set<String>
                                            for (item in group) {
                                                // The <= 0 test keeps the first smallest item seen
                                                // when two are equal, so the loop ends with the
                                                // least string by compareTo over every Set-valued
                                                // entry.
                                                if (oldest != null && oldest.compareTo(item) <= 0) {
                                                    continue
                                                }
                                                oldestKeyName = (entry.key as PrefKey).name
                                                oldest = item
                                                oldestGroup = group
                                            }
                                        }
                                    }
                                    // The group that held the smallest item is copied without it
                                    // and written back under a PrefKey rebuilt from the recorded
                                    // key name.
                                    val remaining: HashSet<Any?> = HashSet<Any?>(oldestGroup)
                                    remaining.remove(oldest)
                                    prefs.set(PrefKey(oldestKeyName), remaining)
                                    count = lockedCount - 1L
                                    prefs.set(RecentValuesStore.COUNT_KEY, count)
                                }
                            }
                            // A value already held in some group is removed first, so afterwards
                            // it exists only in the set under groupKey.
                            if (existingKey != null) {
                                synchronized(store) {
                                    store.removeValue(prefs, value)
                                }
                            }
                            val stored: Any? = prefs.get(groupKey)
                            val updated: HashSet<Any?> = HashSet<Any?>((stored ?: HashSet<Any?>()) as Collection<*>)
                            updated.add(value)
                            prefs.set(groupKey, updated)
                            // Count goes up by one only when the value was not already held in
                            // any group.
                            prefs.set(RecentValuesStore.COUNT_KEY, if (existingKey == null) count + 1L else count)
                            // CURRENT_KEY is written last, so the next call with this same value
                            // takes the first branch.
                            prefs.set(RecentValuesStore.CURRENT_KEY, value)
                        }
                        // Returns null; all of this branch's effect lies in what it wrote into
                        // prefs.
                        null
                    }
                    )
                2 -> return (
                    run {
                        val overrideState: MutableValueState = firstArg as MutableValueState
                        val group: AnimationGroup = secondArg as AnimationGroup
                        val scaleHolder: FloatHolder = thirdArg as FloatHolder
                        val scope: CoroutineOwner = fourthArg as CoroutineOwner
                        // p is this frame's time in nanoseconds.
                        val frameTimeNanos: Long = p as Long
                        val overrideValue: ValueState? = overrideState.value as ValueState?
                        val lastFrameTime: Long = if (overrideValue != null) (overrideValue.value as Number).toLong() else frameTimeNanos
                        val startTime: Long = group.startTimeNanos
                        val entries = group.entries
                        // Restart all entries on the first frame or when the duration scale changed
                        if (startTime == Long.MIN_VALUE || scaleHolder.value != StateUtils.durationScale(scope.coroutineContext)) {
                            // Resetting startTimeNanos to this frame and flagging every entry
                            // makes each one set its startOffset again from the next computed play
                            // time.
                            group.startTimeNanos = frameTimeNanos
                            val content = entries.content
                            val size: Int = entries.size
                            for (i in 0 until size) {
                                (content[i] as AnimationEntry).restartPending = true
                            }
                            // The current scale is saved, so a later frame restarts only if the
                            // scale changes again.
                            scaleHolder.value = StateUtils.durationScale(scope.coroutineContext)
                        }
                        val scale: Float = scaleHolder.value
                        if (scale == 0.0f) {
                            // Animations disabled: jump straight to the target values
                            val content = entries.content
                            val size: Int = entries.size
                            for (i in 0 until size) {
                                val entry: AnimationEntry = content[i] as AnimationEntry
                                val target: Any? = entry.curve.targetValue
                                entry.currentValue.value = target
                                // restartPending stays set, so when a non-zero scale returns each
                                // entry starts again from a new offset; this branch does not
                                // update runningState.
                                entry.restartPending = true
                            }
                        } else {
                            // Play time is the elapsed time divided by the scale. For example,
                            // 1,000,000,000 ns elapsed at scale 2.0 gives 500,000,000 ns, so a
                            // larger scale slows the animations.
                            val playTimeNanos: Long = ((lastFrameTime - group.startTimeNanos) / scale).toLong()
                            val content = entries.content
                            val size: Int = entries.size
                            var allFinished: Boolean = true
                            for (i in 0 until size) {
                                val entry: AnimationEntry = content[i] as AnimationEntry
                                if (!entry.finished) {
                                    entry.status.active.value = false
                                    if (entry.restartPending) {
                                        entry.restartPending = false
                                        // An entry restarted on this frame gets startOffset equal
                                        // to the current play time, so its elapsed time starts at
                                        // 0.
                                        entry.startOffset = playTimeNanos
                                    }
                                    val elapsed: Long = playTimeNanos - entry.startOffset
                                    val frameValue: Any? = entry.curve.valueAt(elapsed)
                                    entry.currentValue.value = frameValue
                                    // Once an entry is marked finished, this loop no longer
                                    // advances or changes its value.
                                    entry.finished = entry.curve.isFinishedAt(elapsed)
                                }
                                if (!entry.finished) {
                                    allFinished = false
                                }
                            }
                            // runningState is true while at least one entry is unfinished; an
                            // empty group makes it false.
                            group.runningState.value = !allFinished
                        }
                        Unit
                    }
                    )
                3 -> return (
                    run {
                        val holder: EffectHolder = firstArg as EffectHolder
                        val source: EffectSource = secondArg as EffectSource
                        val config: EffectConfig = thirdArg as EffectConfig
                        val listener: EffectListener = fourthArg as EffectListener
                        val scope: EffectScope = p as EffectScope
                        // The new HeldEffect replaces whatever holder.current held before, and the
                        // returned EffectDisposer gets the same holder with case number 5.
                        holder.current = HeldEffect(source, config, listener)
                        EffectDisposer(holder, 5)
                    }
                    )
                4 -> return (
                    run {
                        val owner: TaskOwner = firstArg as TaskOwner
                        val taskSource: TaskSource = secondArg as TaskSource
                        val state: TaskState = thirdArg as TaskState
                        val callback: TaskCallback = fourthArg as TaskCallback
                        val scope: EffectScope = p as EffectScope
                        // Builds a ScopedTask from the four captured values with case number 1 and
                        // returns it as the callback's result.
                        ScopedTask(owner, taskSource, state, callback, 1)
                    }
                    )
                else -> return (
                    run {
                        // This branch is reached for caseId 5 from the secondary constructor and
                        // for any other number not handled above; p must be a SqlConnection.
                        val ownership: String = firstArg as String
                        val type: String = secondArg as String
                        val datePrefix: String = thirdArg as String
                        val source: String = fourthArg as String
                        val connection: SqlConnection = p as SqlConnection
                        // Each optional filter uses its value twice, once in the ? = '' test that
                        // switches the filter off for an empty argument and once in the match
                        // itself. The date filter is a prefix match, and the source must appear
                        // inside double quotes in the sources text, so abc matches text containing
                        // "abc" with its quotes but not text containing only "abcd".
                        val sessionList: String = "\n        SELECT * FROM user_trips_table\n        WHERE ownership = ?\n        AND type = ?\n        AND (? = '' OR date LIKE ? || '%')\n        AND (? = '' OR sources LIKE '%\"' || ? || '\"%')\n        "
                        val statement: SqlStatement = connection.prepare(sessionList)
                        try {
                            // Bind positions start at 1. Positions 3 and 4 both carry datePrefix,
                            // and 5 and 6 both carry source, matching the paired placeholders in
                            // the query.
                            statement.bindText(1, ownership)
                            statement.bindText(2, type)
                            statement.bindText(3, datePrefix)
                            statement.bindText(4, datePrefix)
                            statement.bindText(5, source)
                            statement.bindText(6, source)
                            // Column positions are found by name once before the loop, so each row
                            // is read with fixed indexes.
                            val _cursorIndexOfId: Int = StatementUtils.columnIndexOrThrow(statement, "id")
                            val _cursorIndexOfDate: Int = StatementUtils.columnIndexOrThrow(statement, "date")
                            val _cursorIndexOfName: Int = StatementUtils.columnIndexOrThrow(statement, "name")
                            val _cursorIndexOfDurationMinutes: Int = StatementUtils.columnIndexOrThrow(statement, "durationMinutes")
                            val _cursorIndexOfDistanceValue: Int = StatementUtils.columnIndexOrThrow(statement, "distanceValue")
                            val _cursorIndexOfDistanceType: Int = StatementUtils.columnIndexOrThrow(statement, "distanceType")
                            val _cursorIndexOfPurpose: Int = StatementUtils.columnIndexOrThrow(statement, "purpose")
                            val _cursorIndexOfStatus: Int = StatementUtils.columnIndexOrThrow(statement, "status")
                            val _cursorIndexOfNotificationLevel: Int = StatementUtils.columnIndexOrThrow(statement, "notificationLevel")
                            val _cursorIndexOfSources: Int = StatementUtils.columnIndexOrThrow(statement, "sources")
                            val _cursorIndexOfFlights: Int = StatementUtils.columnIndexOrThrow(statement, "flights")
                            val _cursorIndexOfConnections: Int = StatementUtils.columnIndexOrThrow(statement, "connections")
                            val _cursorIndexOfOwnership: Int = StatementUtils.columnIndexOrThrow(statement, "ownership")
                            val _cursorIndexOfType: Int = StatementUtils.columnIndexOrThrow(statement, "type")
                            val result: ArrayList<UserTrip> = ArrayList<UserTrip>()
                            // step moves to the next row and returns false when none remain, so a
                            // query with no matches gives an empty list.
                            while (statement.step()) {
                                val id: Long = statement.getLong(_cursorIndexOfId)
                                val date = dateconverters.toLocalDate(statement.getText(_cursorIndexOfDate))
                                val name: String = statement.getText(_cursorIndexOfName)
                                val durationMinutes: Long = statement.getLong(_cursorIndexOfDurationMinutes)
                                // distanceValue is read as a Long and narrowed with toInt, which
                                // keeps only the low 32 bits of larger values.
                                val distanceValue: Int = statement.getLong(_cursorIndexOfDistanceValue).toInt()
                                val distanceType: String = statement.getText(_cursorIndexOfDistanceType)
                                val purpose: String = statement.getText(_cursorIndexOfPurpose)
                                val status: String = statement.getText(_cursorIndexOfStatus)
                                // notificationLevel is the only column checked for SQL NULL; the
                                // other text columns are read directly.
                                val notificationLevel: String? = if (statement.isNull(_cursorIndexOfNotificationLevel)) null else statement.getText(_cursorIndexOfNotificationLevel)
                                val sources: String = statement.getText(_cursorIndexOfSources)
                                val flights: String = statement.getText(_cursorIndexOfFlights)
                                val connections: String = statement.getText(_cursorIndexOfConnections)
                                val tripOwnership: String = statement.getText(_cursorIndexOfOwnership)
                                val tripType: String = statement.getText(_cursorIndexOfType)
                                val snippetItem: UserTrip = UserTrip(id = id, date = date, name = name, durationMinutes = durationMinutes, distanceValue = distanceValue, distanceType = distanceType, purpose = purpose, status = status, notificationLevel = notificationLevel, sources = sources, flights = flights, connections = connections, ownership = tripOwnership, type = tripType)
                                result.add(snippetItem)
                            }
                            result
                        } finally {
                            // The statement is closed whether the loop completes or throws, and
                            // only after the list is fully built.
                            statement.close()
                        }
                    }
                    )
            }
    }

    /**
     * Puts the four strings into the generic fields in order and selects case 5, so invoke runs
     * the trip query against the SqlConnection passed to it.
     */
    constructor(ownership: String, type: String, datePrefix: String, source: String, repository: SessionRepository) : this(
        firstArg = ownership,
        secondArg = type,
        thirdArg = datePrefix,
        fourthArg = source,
        caseId = 5,
    )
}

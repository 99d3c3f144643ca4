package unnamed

// Loads a value into [target] unless [source] still holds the zero value.
internal suspend fun awaitValue(source: MutableValue<PackedValue>, dataSource: ValueSource, target: MutableValue<Any?>) {
    // A zero source leaves target untouched, so it keeps its previous value and no fetch is made.
    if (source.value == PackedValue(0L)) {
        return
    }
    val value = fetchValue(dataSource)
    target.value = value
}

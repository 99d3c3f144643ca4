package unnamed

// Suspend block that sends a queued entry to the repository.
fun EntrySyncer.saveEntryBlock(entry: QueuedEntry): suspend () -> Any? = {
    val details = entry.payload as EntryDetails
    repository.save(SaveEntryRequest(entry.id, details.title, details.notes.nullIfBlank(), details.origin))
}

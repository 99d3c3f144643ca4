/*
 * Starts one collection chosen by kind: 0 forwards store events, 1 requests calendar permissions,
 * and any other value requests calendar write access, each with its own collector.
 */
package unnamed

suspend fun collectPermissions(kind: Int, owner: SyncCalendarRoot) = when (kind) {
    0 -> owner.store.events.collect(RequestResultForwarder(owner, 29))
    1 -> owner.resultRegistry.request(owner.requestKey("RequestKeyCalendarPermissions"), ResultContract(0))
        .collect(CalendarPermissionCollector(owner, 0))

    else -> owner.resultRegistry.request(owner.requestKey("RequestKeyCalendarWriteAccess"), ResultContract(0))
        .collect(CalendarPermissionCollector(owner, 1))
}

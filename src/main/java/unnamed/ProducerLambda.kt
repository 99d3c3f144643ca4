/*
 * Saves the given items as one AirportTipList inside a database withTransaction block.
 */
package unnamed

suspend fun produceItems(scope: AirportTipStore, items: List<Any>) {
    scope.database.withTransaction {
        scope.dao.save(AirportTipList(items))
    }
}

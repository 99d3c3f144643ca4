/*
 * Builds a ScreenStore from dependencies resolved out of the given scope and ignores the
 * parameters argument.
 */
package unnamed

class ScopeFactory : (bt8, uu7) -> ScreenStore {

    override operator fun invoke(scope: bt8, parameters: uu7): ScreenStore {
        // The store receives the handlers in this order: PictureFlowHandler2 first, then
        // ScreenCommandHandler.
        val latestTransformHandlers = listOf(
            scope.b<PictureFlowHandler2>(null, null, PictureFlowHandler2::class),
            scope.b<ScreenCommandHandler>(null, null, ScreenCommandHandler::class)
        )
        return ScreenStore(
            scope.b<ScreenStateBuilder>(null, null, ScreenStateBuilder::class),
            scope.b<ScreenUpdate>(null, null, ScreenUpdate::class),
            latestTransformHandlers
        )
    }
}

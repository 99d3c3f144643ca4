package unnamed

// Loads the settings result for the request and emits its first matching value.
suspend fun ValueCollector.emitSettingsResult(interactor: FlightSearchInteractor, request: ContentRequest) {
    val settings = interactor.settings
    // The key from the request is passed with the fixed values 7 and false.
    val params = FetchParams(7, false, request.key)
    val loaded = settings.executor.execute(UseCaseBlock(settings, params, null, 17)) as ResultFlow
    emit(CommonUtils.firstMatching(loaded, CoroutineBlocks(2, null, 21)))
}

// Loads the analytics result for the request and emits its first matching value.
suspend fun ValueCollector.emitAnalyticsResult(interactor: FlightSearchInteractor, request: ContentRequest) {
    val analytics = interactor.analytics
    // The payload must be a RequestPair, and both halves are sent with the key.
    val payload = request.payload as RequestPair
    val params = FontResultCache(request.key, payload.first, payload.second, 16)
    val loaded = analytics.executor.execute(UseCaseBlock(analytics, params, null, 18)) as ResultFlow
    emit(CommonUtils.firstMatching(loaded, CoroutineBlocks(2, null, 22)))
}

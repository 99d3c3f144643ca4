/*
 * Declares suspend calls keyed by path strings for user passes, IDs, statistics, yearly recaps and
 * flight lookup; each returns a response wrapper that pairs two payload types.
 */
package unnamed

internal interface ChannelHolder {
    @spd("v3/user/wallet-passes")
    suspend fun getWalletPasses(@zb2 request: OAuthProviderConfig):
        TransformableApiResponse<TextWrapper, TextSource2>

    @f09("v3/user/byair-id")
    @jp9("ETagMarker: 1")
    suspend fun getByAirId():
        TransformableApiResponse<UserFlightStatsShareInfo, AirportFullInfoDto>

    @f09("v6/user/stats")
    @jp9("ETagMarker: 1")
    suspend fun getUserStats():
        TransformableApiResponse<UserFlightFullStats, SerializedEntryList>

    @f09("v4/user/stats/map")
    suspend fun getStatsMap():
        TransformableListApiResponse<UserMapStatsPointInfo, MapBoundsSpec>

    @f09("v5/user/stats/basic")
    suspend fun getBasicStats():
        TransformableApiResponse<UserFlightStatsInfo, WidgetSpec>

    /**
     * year fills the {year} placeholder; this is the only path that starts with a slash.
     */
    @f09("/v3/user/stats/recap/{year}")
    suspend fun getRecapForYear(@gvd("year") year: Int):
        TransformableApiResponse<UserStatsRecapInfo, SearchSuggestionsResponse>

    /**
     * reference is sent under the name "ref".
     */
    @f09("v6/flights/ref")
    suspend fun getFlightByReference(
        @ope("ref") reference: String
    ): TransformableApiResponse<AircraftRecord, FlightReferenceDetails>
}

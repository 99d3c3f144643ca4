/*
 * Declares the Retrofit endpoints for flight data: schedules, and lookups by number or id. It also
 * covers airport flightboards, manual flights and corrections, aircraft details, travel documents,
 * and file imports. The rest handle search suggestions, trips and subscriptions, share links and
 * the widget. Each suspend method makes one HTTP call, with Retrofit building the request from the
 * annotations: @Path arguments fill the braced segments and @Query arguments form the query
 * string. Results arrive either as plain DTOs or wrapped in response types that pair a success
 * type with an error type, and several calls return nothing.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FlightService {

    @POST("/v3/flight/share/whatsapp")
    suspend fun shareFlightToWhatsapp(
        @Body request: NotificationRecord,
    ): TransformableApiResponse<ShareResult.Whatsapp, GuestUserResponse>

    @DELETE("/v3/flight/schedule/history")
    suspend fun deleteScheduleHistory()

    /**
     * The airport ids go out as numbers here but as strings in getFlightByNumber. The date is sent
     * exactly as the caller formats it.
     */
    @GET("/v5/flight/schedule/route")
    suspend fun getScheduleRoute(
        @Query("depId") depAirportId: Long,
        @Query("arrId") arrAirportId: Long,
        @Query("date") date: String
    ): ScheduleResponse

    @GET("/v5/flight/schedule/number")
    suspend fun getScheduleByNumber(
        @Query("airlineId") airlineId: String,
        @Query("number") flightNumber: String,
        @Query("date") date: String
    ): ScheduleResponse

    /**
     * All five query values are non-null Strings, so each one is always appended to the URL, even
     * when empty.
     */
    @GET("/v7/flight/number")
    suspend fun getFlightByNumber(
        @Query("airlineId") airlineId: String,
        @Query("number") flightNumber: String,
        @Query("date") date: String,
        @Query("depId") depAirportId: String,
        @Query("arrId") arrAirportId: String
    ): BaseApiResponse<FlightRecord>

    @GET("/v7/flight/{id}")
    suspend fun getFlight(
        @Path("id") id: String,
    ): BaseApiResponse<FlightRecord>

    @GET("/v7/flight/codeshare/{id}")
    suspend fun getCodeshare(
        @Path(value = "id") id: String,
    ): BaseApiResponse<FlightRecord>

    /**
     * The two arguments fill the {id} and {type} segments by name, not by position.
     */
    @GET("/v4/airport/{id}/flightboard/{type}")
    suspend fun getAirportFlightboard(
        @Path(value = "id") airportId: Long,
        @Path(value = "type") type: String,
    ): PagedApiResponse<AirportFlightBriefInfo, AirportFlightboardError>

    /**
     * createManualFlight and updateFlight share AddManualFlightRequest. Create posts it and gets
     * back a Long; update puts it to an existing flight id.
     */
    @POST("/v5/flight/manual")
    suspend fun createManualFlight(
        @Body body: AddManualFlightRequest,
    ): TransformableApiResponse<Long, CorrectionError>

    @PUT("/v5/flight/{id}/aircraft_model")
    suspend fun updateAircraftModel(
        @Path(value = "id") flightId: Long,
        @Body request: AircraftModelRequest,
    ): TransformableApiResponse<AircraftDetailsInfo, AircraftDetailsError>

    @PUT("/v5/flight/{id}/aircraft")
    suspend fun updateAircraft(
        @Path(value = "id") flightId: Long,
        @Body request: UpdateAircraftRequest,
    ): TransformableApiResponse<AircraftDetailsInfo, AircraftDetailsError>

    @PUT("/v3/flight/{id}")
    suspend fun updateFlight(
        @Path(value = "id") flightId: Long,
        @Body body: AddManualFlightRequest,
    ): TransformableApiResponse<Long, CorrectionError>

    @POST("/v3/flight/{id}/timeline/skips")
    suspend fun updateFlightTimelineSkips(
        @Path(value = "id") flightId: Long,
        @Body request: TimelineSkipsRequest,
    ): BaseApiResponse<FlightRecord>

    @GET("/v5/flight/{id}/aircraft")
    suspend fun getAircraft(
        @Path(value = "id") flightId: Long,
    ): TransformableApiResponse<AircraftDetailsInfo, AircraftDetailsError>

    /**
     * This sends a BookingInfoRequest body with PUT and reads booking details back from the
     * success side.
     */
    @PUT("/v3/flight/{id}/booking-info")
    suspend fun getBookingInfo(
        @Path(value = "id") flightId: Long,
        @Body body: BookingInfoRequest
    ): TransformableApiResponse<FlightBookingDetailsInfo, BookingInfoError>

    @GET("/v5/aircraft/search")
    suspend fun searchAircraft(
        @Query("query") query: String,
        @Query("aircraftModelId") modelId: Long?,
        @Query("airlineId") airlineId: Long?
    ): PagedApiResponse<AircraftTailNumberInfo, AircraftTailSearchError>

    @GET("/v5/aircraft_model/search")
    suspend fun searchAircraftModels(
        @Query("query") query: String,
    ): PagedApiResponse<AircraftModelInfo, AircraftSearchError>

    @PUT("/v3/flight/{id}/correction")
    suspend fun updateFlightCorrection(
        @Path(value = "id") flightId: Long,
        @Body body: FlightCorrectionRequest,
    ): TransformableApiResponse<Long, CorrectionError>

    @GET("/v3/flight/docs")
    suspend fun getAllFlightDocs(): TransformableApiResponse<RemoteFlightsTravelDocs, TravelDocsError>

    @GET("/v3/flight/{id}/docs")
    suspend fun getFlightDocs(
        @Path("id") flightId: Long
    ): TransformableApiResponse<FlightTravelDocsInfo, ItemListSpec>

    /**
     * Upload, update and delete of documents all key on the flight id; update also names a single
     * document id in the path.
     */
    @POST("/v3/flight/{id}/docs")
    suspend fun uploadFlightDocs(
        @Path(value = "id") flightId: Long,
        @Body body: FileImportRequest,
    ): TransformableApiResponse<FlightTravelDocument, ValueHolder12>

    @PATCH("/v3/flight/{flight_id}/docs/{doc_id}")
    suspend fun updateFlightDoc(
        @Path(value = "flight_id") flightId: Long,
        @Path(value = "doc_id") docId: Long,
        @Body body: FlightDocUpdateRequest,
    ): TransformableApiResponse<FlightTravelDocument, ValueHolder12>

    @HTTP(hasBody = true, method = "DELETE", path = "/v3/flight/{id}/docs")
    suspend fun deleteFlightDocs(
        @Path(value = "id") flightId: Long,
        @Body body: ItemList4,
    )

    /**
     * These import calls all post a FileImportRequest and differ only in the source path. They
     * declare no return type, so the response body is not read.
     */
    @POST("/v3/file/import/flightmemory")
    suspend fun importFlightMemory(
        @Body body: FileImportRequest,
    )

    @POST("/v3/file/import/flighty")
    suspend fun importFlighty(
        @Body body: FileImportRequest,
    )

    @POST("/v3/file/import/fr24")
    suspend fun importFr24(
        @Body body: FileImportRequest,
    )

    @POST("/v3/file/import/aita")
    suspend fun importAita(
        @Body body: FileImportRequest,
    )

    @POST("/v3/file/import/tripit")
    suspend fun importTripit(
        @Body body: FileImportRequest,
    )

    @POST("/v3/file/import/wingman")
    suspend fun importWingman(
        @Body body: FileImportRequest,
    )

    @POST("/v3/file/import/byair")
    suspend fun importByAir(
        @Body body: FileImportRequest,
    )

    @POST("/v3/file/import/openflight")
    suspend fun importOpenFlight(
        @Body body: FileImportRequest,
    )

    /**
     * Parsing returns a list of parsed documents. Creation is a separate call with its own request
     * type and an Int result.
     */
    @POST("/v3/file/import/document/parse")
    suspend fun parseDocumentImport(
        @Body body: FileImportRequest,
    ): TransformableApiResponse<List<ParsedDocument>, DocumentParseError>

    @POST("v3/file/import/document/create")
    suspend fun createDocumentImport(
        @Body request: DocumentCreateRequest,
    ): TransformableApiResponse<Int, DocumentCreateError>

    /**
     * lat, lon and airlineId are nullable and dropped from the URL when null, so suggestions can
     * be requested without a location.
     */
    @GET("/v4/suggest")
    suspend fun suggest(
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("airlineId") airlineId: Long?
    ): TransformableApiResponse<SuggestResult, SuggestError>

    @GET("/v4/suggest/personal")
    suspend fun suggestPersonal(): TransformableApiResponse<SearchHistory, SuggestionError>

    @Headers("ETagMarker: 1")
    @GET("/v6/flight/subscription/trips/{type}")
    suspend fun getTripsByOwnership(
        @Path("type") type: String,
        @Query("ownership") ownership: String
    ): PagedApiResponse<TripPurposeType, ScheduleRequest>

    @GET("/v6/flight/subscription/trip/{id}")
    suspend fun getSubscriptionTrip(
        @Path(value = "id") id: Long
    ): TransformableApiResponse<TripPurposeType, ScheduleRequest>

    /**
     * Here tripId is a String, while extractTripFlight takes it as a Long.
     */
    @PATCH("/v4/flight/subscription/trips/{tripId}/purpose")
    suspend fun updateTripPurpose(
        @Path(value = "tripId") tripId: String,
        @Body body: TripPurposeRequest
    )

    @POST("/v5/flight/subscription/trips/split")
    suspend fun splitTrips(@Body body: SplitTripsRequest)

    @POST("/v5/flight/subscription/trips/merge")
    suspend fun mergeTrips(@Body body: MergeTripsRequest)

    @HTTP(hasBody = true, method = "DELETE", path = "/v5/flight/subscription/trips/delete")
    suspend fun deleteTrips(@Body body: DeleteTripsRequest)

    @PATCH("/v3/flight/subscription/trips/ownership")
    suspend fun updateTripOwnership(@Body request: TripOwnershipRequest)

    @GET("/v3/live-updates")
    suspend fun getLiveUpdates(): LiveUpdates

    @GET("/v4/flight/subscription/trips/prefetch")
    suspend fun prefetchSubscriptionTrips(): ItemList6

    @PATCH("/v3/flight/subscription/ownership")
    suspend fun updateSubscriptionOwnership(@Body request: NamedItemList): TokenWrapper

    @POST("/v5/flight/share/telegram/guest/deep_link")
    suspend fun createTelegramDeepLink(
        @Body request: RouteInfo
    ): TransformableApiResponse<ShareResult.Telegram, TextValueWrapper>

    /**
     * Both ids travel as path segments, and no body is sent even though the method is POST.
     */
    @POST("/v5/flight/subscription/trips/{tripId}/extract/{flightId}")
    suspend fun extractTripFlight(
        @Path("tripId") tripId: Long,
        @Path("flightId") flightId: Long,
    )

    /**
     * The id is a String path value, and the body is a TextPayload.
     */
    @PATCH("/v4/flight/subscription/trips/{id}")
    suspend fun updateSubscriptionTrip(
        @Path("id") id: String,
        @Body body: TextPayload
    ): TransformableApiResponse<String, OptionalText>

    @GET("/v7/widget")
    suspend fun getWidget(): WidgetInfo

    @PATCH("/v4/flight/subscription/note")
    suspend fun updateSubscriptionNote(@Body body: SubscriptionNoteRequest):
            TransformableApiResponse<String, SubscriptionNoteError>
}

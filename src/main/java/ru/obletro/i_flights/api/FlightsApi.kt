/*
 * Declares the flight service's HTTP endpoints as a Retrofit interface, with one suspend method
 * per request and every path taken from the compile-time constants in Urls.kt. Retrofit generates
 * the implementation at runtime. Each call suspends until the response arrives and throws instead
 * of returning when the status is not 2xx. Read methods return BaseApiResponse,
 * TransformableApiResponse or TransformableListApiResponse: the first type argument is a domain
 * type or a plain value, and the second is the response object type. Write methods return Unit, so
 * the caller learns only that the request did not throw.
 */
package ru.obletro.i_flights.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obletro.domain.flights.AircraftDetailsInfo
import ru.obletro.domain.flights.AircraftModelInfo
import ru.obletro.domain.flights.AircraftTailNumberInfo
import ru.obletro.domain.flights.AirportFlightBriefInfo
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightSearchResultInto
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import ru.obletro.domain.flights.FlightSubscribersInfo
import ru.obletro.domain.flights.FlightToImportFromFileInfo
import ru.obletro.domain.flights.FlightTravelDocsInfo
import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.domain.flights.PersonalSuggestionsInfo
import ru.obletro.domain.flights.RemoteFlightsTravelDocs
import ru.obletro.domain.flights.UserFlightTripInfo
import ru.obletro.i_flights.api.request.AddFlightTelegramSubscriberRequest
import ru.obletro.i_flights.api.request.AddFlightWhatsAppSubscriberRequest
import ru.obletro.i_flights.api.request.AddManualFlightRequest
import ru.obletro.i_flights.api.request.ChangeFlightOwnershipRequest
import ru.obletro.i_flights.api.request.ChangeTripsOwnershipRequest
import ru.obletro.i_flights.api.request.CleaFlightSubscribersHistoryRequest
import ru.obletro.i_flights.api.request.ConfirmImportFlightsFromFileRequest
import ru.obletro.i_flights.api.request.ConnectTripsRequest
import ru.obletro.i_flights.api.request.DeleteFlightDocsRequest
import ru.obletro.i_flights.api.request.DeleteTripsRequest
import ru.obletro.i_flights.api.request.EditFlightDocRequest
import ru.obletro.i_flights.api.request.GetShareFlightTelegramLinkRequest
import ru.obletro.i_flights.api.request.RemoveFlightSubscriberRequest
import ru.obletro.i_flights.api.request.SplitTripsRequest
import ru.obletro.i_flights.api.request.UpdateAircraftModelRequest
import ru.obletro.i_flights.api.request.UpdateAircraftTailNumberRequest
import ru.obletro.i_flights.api.request.UpdateFlightBookingInfoRequest
import ru.obletro.i_flights.api.request.UpdateFlightNoteRequest
import ru.obletro.i_flights.api.request.UpdateTripNameRequest
import ru.obletro.i_flights.api.request.UpdateTripPurposeRequest
import ru.obletro.i_flights.api.response.AddManualFlightResponseObj
import ru.obletro.i_flights.api.response.AirportFlightInfoResponseObj
import ru.obletro.i_flights.api.response.ConfirmImportFlightsFromFileResponseObj
import ru.obletro.i_flights.api.response.GetAircraftInfoResponseObj
import ru.obletro.i_flights.api.response.GetAllFlightsTravelDocsResponseObj
import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj
import ru.obletro.i_flights.api.response.GetFlightDocsResponseObj
import ru.obletro.i_flights.api.response.GetFlightForWidgetResponseWrapper
import ru.obletro.i_flights.api.response.GetFlightSubscribersResponseObj
import ru.obletro.i_flights.api.response.GetPersonalSuggestionsResponseObj
import ru.obletro.i_flights.api.response.GetUserTripResponseObj
import ru.obletro.i_flights.api.response.ImportFlightsFromFileResponseObj
import ru.obletro.i_flights.api.response.PrefetchUserTripsApiResponse
import ru.obletro.i_flights.api.response.SearchAircraftTailNumberResponseObj
import ru.obletro.i_flights.api.response.SearchAircraftsResponseObj
import ru.obletro.i_flights.api.response.SearchFlightsResponseObj
import ru.obletro.i_flights.api.response.SearchFlightsSuggestionsResponseObj
import ru.obletro.i_flights.api.response.UpdateFlightBookingInfoResponseObj
import ru.obletro.i_flights.api.response.UpdateFlightNoteResponseObj
import ru.obletro.i_flights.api.response.UploadFlightDocResponseObj
import ru.obletro.network.response.BaseApiResponse
import ru.obletro.network.response.TransformableApiResponse
import ru.obletro.network.response.TransformableListApiResponse

interface FlightsApi {

    /**
     * Searches scheduled flights by airline and number for a single day. The date is sent exactly
     * as the caller passes it, with no formatting or conversion here.
     */
    @GET(UrlSearchFlightsByNumber)
    suspend fun searchForFlightsByAirline(
        @Query("airlineId") airlineId: String,
        @Query("number") flightNumber: String,
        @Query("date") date: String
    ): TransformableListApiResponse<FlightSearchResultInto, SearchFlightsResponseObj>

    /**
     * The route search sends airport ids as Long query values, while getFlightDetailsByDates takes
     * the same ids as Strings.
     */
    @GET(UrlSearchFlightsByRoute)
    suspend fun searchForFlightsByRoute(
        @Query("depId") depAirportId: Long,
        @Query("arrId") arrAirportId: Long,
        @Query("date") date: String
    ): TransformableListApiResponse<FlightSearchResultInto, SearchFlightsResponseObj>

    /**
     * Has no parameters and returns Unit, so a failed clear can only show up as a thrown
     * exception.
     */
    @DELETE(UrlClearSearchFlightsHistory)
    suspend fun clearSearchFlightsHistory()

    /**
     * All five query parameters are non-null Strings, so each is always sent. An empty value still
     * appears in the URL, for example as depId= with nothing after it.
     */
    @GET(UrlGetFlightDetailsByNumber)
    suspend fun getFlightDetailsByDates(
        @Query("airlineId") airlineId: String,
        @Query("number") flightNumber: String,
        @Query("date") date: String,
        @Query("depId") depAirportId: String,
        @Query("arrId") arrAirportId: String
    ): BaseApiResponse<GetFlightDetailsResponseObj>

    /**
     * Returns the same response type as getFlightDetailsByDates. Here the flight is identified by
     * a single path id instead of five query values.
     */
    @GET(UrlGetFlightDetailsById)
    suspend fun getFlightDetailsById(@Path("id") id: String): BaseApiResponse<GetFlightDetailsResponseObj>

    /**
     * Same response type as getFlightDetailsById, but the id goes into the codeshare path,
     * /v7/flight/codeshare/{id}.
     */
    @GET(UrlGetFlightDetailsByCodeShare)
    suspend fun getFlightDetailsByCodeShare(@Path("id") id: String): BaseApiResponse<GetFlightDetailsResponseObj>

    /**
     * Aircraft data is keyed by flight id. updateAircraftTailNumber sends PATCH to this same path,
     * and the HTTP method is what tells the two requests apart.
     */
    @GET(UrlGetAircraftInfo)
    suspend fun getAircraftInfo(
        @Path("id") flightId: Long
    ): TransformableApiResponse<AircraftDetailsInfo, GetAircraftInfoResponseObj>

    /**
     * Retrofit leaves out any query parameter whose value is null. With latitude null and
     * longitude 10.0, only lon=10.0 goes into the URL, so a caller that needs both coordinates
     * must pass both.
     */
    @GET(UrlSearchFlightsSuggestions)
    suspend fun searchSuggestions(
        @Query("query") query: String,
        @Query("type") type: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("airlineId") airlineId: Long?
    ): TransformableApiResponse<FlightSearchSuggestionsInfo, SearchFlightsSuggestionsResponseObj>

    /**
     * Creation and editing share AddManualFlightRequest, and both return a Long as the first type
     * argument.
     */
    @POST(UrlAddManualFlight)
    suspend fun addManualFlight(
        @Body body: AddManualFlightRequest
    ): TransformableApiResponse<Long, AddManualFlightResponseObj>

    /**
     * Editing puts the flight id in the path and uses PATCH on UrlUpdateManualFlight, a different
     * path from the one used for creation.
     */
    @PATCH(UrlUpdateManualFlight)
    suspend fun updateManualFlight(
        @Path("id") flightId: Long,
        @Body body: AddManualFlightRequest
    ): TransformableApiResponse<Long, AddManualFlightResponseObj>

    @POST(UrlRemoveFlightFromTrip)
    suspend fun removeFlightFromTrip(
        @Path("tripId") tripId: Long,
        @Path("flightId") flightId: Long
    )

    @GET(UrlSearchAircraftModel)
    suspend fun searchAircraftModel(
        @Query("query") query: String
    ): TransformableListApiResponse<AircraftModelInfo, SearchAircraftsResponseObj>

    /**
     * modelId and airlineId are dropped from the query when null. Passing only query sends query
     * alone.
     */
    @GET(UrlSearchAircraftTailNumber)
    suspend fun searchAircraftTailNumber(
        @Query("query") query: String,
        @Query("aircraftModelId") modelId: Long?,
        @Query("airlineId") airlineId: Long?
    ): TransformableListApiResponse<AircraftTailNumberInfo, SearchAircraftTailNumberResponseObj>

    /**
     * Returns the same aircraft details type as getAircraftInfo, so the response of this PATCH can
     * be handled like that read.
     */
    @PATCH(UrlUpdateAircraftModel)
    suspend fun updateAircraftModel(
        @Path("id") flightId: Long,
        @Body request: UpdateAircraftModelRequest
    ): TransformableApiResponse<AircraftDetailsInfo, GetAircraftInfoResponseObj>

    /**
     * Uses the same path as getAircraftInfo, but with PATCH and an UpdateAircraftTailNumberRequest
     * body.
     */
    @PATCH(UrlUpdateAircraftTailNumber)
    suspend fun updateAircraftTailNumber(
        @Path("id") flightId: Long,
        @Body request: UpdateAircraftTailNumberRequest
    ): TransformableApiResponse<AircraftDetailsInfo, GetAircraftInfoResponseObj>

    @GET(UrlGetFlightDocs)
    suspend fun getFlightDocs(
        @Path("id") flightId: Long
    ): TransformableApiResponse<FlightTravelDocsInfo, GetFlightDocsResponseObj>

    /**
     * The body is a raw OkHttp RequestBody, which Retrofit sends as is without a converter. The
     * caller must therefore set the content type and build any multipart layout itself.
     */
    @POST(UrlUploadFlightDoc)
    suspend fun uploadFlightDoc(
        @Path("id") flightId: Long,
        @Body body: RequestBody
    ): TransformableApiResponse<FlightTravelDocument, UploadFlightDocResponseObj>

    @PUT(UrlEditFlightDoc)
    suspend fun editFlightTravelDoc(
        @Path("flight_id") flightId: Long,
        @Path("doc_id") docId: Long,
        @Body body: EditFlightDocRequest
    ): TransformableApiResponse<FlightTravelDocument, UploadFlightDocResponseObj>

    @HTTP(method = "DELETE", path = UrlDeleteFlightDocs, hasBody = true)
    suspend fun deleteFlightTravelDocs(
        @Path("id") flightId: Long,
        @Body body: DeleteFlightDocsRequest
    )

    @GET(UrlGetFlightSubscribers)
    suspend fun getFlightSubscribers(
        @Path("id") flightId: Long
    ): TransformableApiResponse<FlightSubscribersInfo, GetFlightSubscribersResponseObj>

    /**
     * The result is a plain String wrapped in BaseApiResponse rather than one of the transformable
     * response types.
     */
    @POST(UrlGetShareFlightTelegramLink)
    suspend fun getShareFlightTelegramLink(
        @Body request: GetShareFlightTelegramLinkRequest
    ): BaseApiResponse<String>

    @POST(UrlAddFlightTelegramSubscriber)
    suspend fun addFlightTelegramSubscriber(
        @Body request: AddFlightTelegramSubscriberRequest
    )

    @POST(UrlAddFlightWhatsAppSubscriber)
    suspend fun addFlightWhatsAppSubscriber(
        @Body request: AddFlightWhatsAppSubscriberRequest
    )

    @PUT(UrlChangeFlightsOwnership)
    suspend fun changeFlightsOwnership(
        @Body request: ChangeFlightOwnershipRequest
    )

    @PUT(UrlChangeTripsOwnership)
    suspend fun changeTripsOwnership(
        @Body request: ChangeTripsOwnershipRequest,
    )

    /**
     * Uses the same DELETE-with-body form as deleteFlightTravelDocs. The path has no placeholders,
     * so all identifying data travels in the request body.
     */
    @HTTP(method = "DELETE", path = UrlCleaFlightSubscribersHistory, hasBody = true)
    suspend fun cleaFlightSubscribersHistory(@Body request: CleaFlightSubscribersHistoryRequest)

    /**
     * Also a DELETE with a body. Its path has no placeholders either.
     */
    @HTTP(method = "DELETE", path = UrlRemoveFlightSubscriber, hasBody = true)
    suspend fun removeFlightSubscriber(@Body request: RemoveFlightSubscriberRequest)

    /**
     * Unlike getFlightDocs, this takes no flight id and calls the shared /v3/flight/docs path.
     */
    @GET(UrlGetFlightDocsList)
    suspend fun getAllFlightsTravelDocs(): TransformableApiResponse<RemoteFlightsTravelDocs, GetAllFlightsTravelDocsResponseObj>

    /**
     * Both the airport id and the board type are path segments. type is inserted as given and
     * URL-encoded by Retrofit.
     */
    @GET(UrlGetAirportFlights)
    suspend fun getAirportsFlights(
        @Path("id") airportId: Long,
        @Path("type") type: String
    ): TransformableListApiResponse<AirportFlightBriefInfo, AirportFlightInfoResponseObj>

    @GET(UrlPersonalSuggestions)
    suspend fun getPersonalSuggestions(
    ): TransformableApiResponse<PersonalSuggestionsInfo, GetPersonalSuggestionsResponseObj>

    /**
     * Returns a wrapper type directly instead of one of the three generic response classes.
     */
    @GET(UrlGetFlightForWidget)
    suspend fun getFlightForWidget(): GetFlightForWidgetResponseWrapper

    @PUT(UrlUpdateFlightNote)
    suspend fun updateFlightNote(@Body body: UpdateFlightNoteRequest): TransformableApiResponse<String, UpdateFlightNoteResponseObj>

    @PUT(UrlUpdateFlightBookingInfo)
    suspend fun updateFlightBookingInfo(@Body body: UpdateFlightBookingInfoRequest): TransformableApiResponse<FlightBookingDetailsInfo, UpdateFlightBookingInfoResponseObj>

    /**
     * Posts a raw file body to the parse endpoint and gets back a list of
     * FlightToImportFromFileInfo. Its counterpart under the same document import path is
     * confirmImportFlightsFromFile, which calls document/create.
     */
    @POST(UrlImportFlightsFile)
    suspend fun importFlightsFromFile(@Body body: RequestBody): TransformableApiResponse<List<FlightToImportFromFileInfo>, ImportFlightsFromFileResponseObj>

    /**
     * Each source-specific import posts a raw RequestBody to its own /v3/file/import path and
     * returns Unit, so no parsed result comes back.
     */
    @POST(UrlImportFlightsTripIt)
    suspend fun importFlightsTripIt(@Body body: RequestBody)

    @POST(UrlImportFlightsOpenFlights)
    suspend fun importFlightsOpenFlights(@Body body: RequestBody)

    @POST(UrlImportFlightsFlightRadar)
    suspend fun importFlightsFlightRadar(@Body body: RequestBody)

    @POST(UrlImportFlightsFlightMemory)
    suspend fun importFlightsFlightMemory(@Body body: RequestBody)

    @POST(UrlImportFlightsFlighty)
    suspend fun importFlightsFlighty(@Body body: RequestBody)

    @POST(UrlImportFlightsByAir)
    suspend fun importFlightsByAir(@Body body: RequestBody)

    @POST(UrlImportFlightsAita)
    suspend fun importFlightsAita(@Body body: RequestBody)

    /**
     * Takes a request object rather than a raw body and returns an Int as the first type argument.
     */
    @POST(UrlConfirmImportFlightsFile)
    suspend fun confirmImportFlightsFromFile(@Body request: ConfirmImportFlightsFromFileRequest): TransformableApiResponse<Int, ConfirmImportFlightsFromFileResponseObj>

    /**
     * Like getFlightForWidget, returns its own wrapper type rather than a generic response.
     */
    @GET(UrlPrefetchUserTrips)
    suspend fun prefetchUserTrips(): PrefetchUserTripsApiResponse

    /**
     * type fills a path segment and ownership is a required query parameter. Both are plain
     * strings, sent as passed.
     */
    @GET(UrlGetUserTrips)
    suspend fun getUserTrips(
        @Path("type") type: String,
        @Query("ownership") ownership: String
    ): TransformableListApiResponse<UserFlightTripInfo, GetUserTripResponseObj>

    /**
     * Trip ids are Strings here, while removeFlightFromTrip takes them as Long. In both cases they
     * end up as text in the path.
     */
    @PUT(UrlRenameTrip)
    suspend fun updateTripName(@Path("id") id: String, @Body body: UpdateTripNameRequest)

    @PUT(UrlUpdateTripPurpose)
    suspend fun updateTripPurpose(
        @Path("tripId") tripId: String,
        @Body body: UpdateTripPurposeRequest
    )

    @POST(UrlSplitTrips)
    suspend fun splitTrips(@Body body: SplitTripsRequest)

    @POST(UrlConnectTrips)
    suspend fun connectTrips(@Body body: ConnectTripsRequest)

    @HTTP(method = "DELETE", path = UrlDeleteTrips, hasBody = true)
    suspend fun deleteTrips(@Body body: DeleteTripsRequest)
}

/*
 * Groups unrelated helpers behind one class: static builders turn flight records or visit
 * statistics into a CommonMapState, and others enqueue a flight import work request, upload up to
 * five crash reports, register cipher suites and assemble a data store client. The instance
 * methods cover several roles: a corruption handler that rethrows, a logger for profile install
 * results, a start-aligned arrangement, module version selection, reflective worker creation and
 * enhancement of Java member signatures. buildMapStateFromFlights, buildOverviewMapState,
 * buildHistoricalMapState and buildMapStateDefaults all end in buildMapState, which copies the
 * lists and keeps one flight marker per grid cell. Cipher suites and the update tracker sit in
 * shared static holders, CipherSuite.INSTANCES and UpdateTracker.instance, which calls fill
 * lazily.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.work.WorkerParameters
import io.sentry.android.core.SentryLogcatAdapter
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import ru.obletro.byair.features.sync_calendar.domain.ImportUserFlightsWorker

/**
 * Each instance is told apart only by kind; toString reads it and gives kind 8 its own text.
 */
class MultiPurposeHelper(
        @JvmField val kind: Int
) : DiagnosticsCallback, kotlin.coroutines.g, VerticalArrangement, CorruptionHandler, FieldExtractor,
        FlexibleTypeDeserializer, VersionPolicy {

    /**
     * The alignment argument is not read; every instance built this way gets kind 18.
     */
    constructor(alignment: Alignment) : this(18)

    companion object {
        @JvmField val ONE = MultiPurposeHelper(1)
        @JvmField val TWO = MultiPurposeHelper(2)
        @JvmField val THREE = MultiPurposeHelper(3)
        @JvmField val FOUR = MultiPurposeHelper(4)
        @JvmField val SIX = MultiPurposeHelper(6)

        // Builds the cartesian product of the two lists, and the set drops repeated pairs. For
        // example, [1, 2] and [3, 3] give {(1,3), (2,3)}. An empty list on either side gives an
        // empty set. kxe1 is not read.
        @JvmStatic fun crossPairSets(kxe1: MultiPurposeHelper, list: MutableList<Int>, list1: MutableList<Int>) : Set<IndexPair> =
            list.flatMap { 
                list1.map { it1 -> IndexPair(it, it1) }
            }.toSet()
        
        // Stores the new suite under s and replaces any suite already held under that name, so
        // later forJavaName lookups return this instance.
        @JvmStatic fun registerCipherSuite(kxe1: MultiPurposeHelper, s: String): CipherSuite = 
            CipherSuite(s).also { CipherSuite.INSTANCES[s] = it }

        @JvmStatic
        fun createClient(n: CorruptionFallback?, function: () -> Any?, mask: Int): WebSocketClient {
            // Bit 1 of mask discards the caller's handler, so the default handler below is used
            // even when n is non-null.
            var corruptionHandler: CorruptionHandler? = n
            if ((mask and 1) != 0) corruptionHandler = null
            val migrations = emptyList<Any?>()
            val defaultDispatcher = DispatcherRegistry.DEFAULT
            // The scope runs on the IO scheduler with a fresh job, so cancelling that job stops
            // only this store's work.
            val scope = ScopeFactory.create(IoScheduler.INSTANCE.plus(ResultUtils.newJob()))
            
            val store = StateRegistry(Alignment.STORAGE_SERIALIZER, FileProducerBlock(5, function))
            // With no handler given, a kind-15 instance stands in; its handleCorruption rethrows
            // the CorruptionException.
            val handler: CorruptionHandler = corruptionHandler ?: MultiPurposeHelper(15)
            val middlewares = Collections.singletonList(MigrationTask(10, null, migrations))
            
            return WebSocketClient(WebSocketClient(FocusLines(store, middlewares, handler, scope)))
        }

        // The mask 24 has bit 8 set (24 and 8 = 8), so buildMapStateDefaults switches the view
        // mode to Overview; the map starts with no segments or markers and is focused on the fixed
        // point.
        @JvmStatic
        fun defaultMapState(): CommonMapState =
            buildMapStateDefaults(EmptyList.INSTANCE, EmptyList.INSTANCE, PointFocus(GeoPoint(41.392638, 2.057617)), null, 24)

        @JvmStatic
        fun buildMapStateFromFlights(
            flights: ArrayList<FlightRecord>,
            upcoming: List<FlightRecord>,
            viewMode: DetailsMode?,
            flightOverviewContext: FlightOverviewContext?
        ): CommonMapState {
            // A flight yields a segment only when both its departure and its arrival have a
            // location; the arrival is not read when the departure has none.
            val segs: List<MapSegment> = flights.mapNotNull { f ->
                val st = f.departure().info.location
                val en = if (st != null) f.arrival().info.location else null
                if (st != null && en != null) {
                    MapSegment(st, en, 1, SegmentStyle.Solid)
                } else null
            }
            // segments joining the same pair of grid cells are merged, whatever their direction
            val consolidated: List<MapSegment> = segs.groupBy {
                val a = GeodesicCurve.cellOf(it.start.latitude, it.start.longitude)
                val b = GeodesicCurve.cellOf(it.end.latitude, it.end.longitude)
                // Ordering the two cells makes the key the same for both directions of a route.
                if (a.compareWith(b) <= 0) CellPair(a, b) else CellPair(b, a)
            }.map { (_, group) ->
                group.reduce { acc, seg -> MapSegment(acc.start, acc.end, acc.count + seg.count, acc.style) }
            }

            // Every flight adds its two airports, so shared airports repeat here; buildMapState
            // later keeps one marker per grid cell.
            val airports: List<Airport> = flights.flatMap { listOf(it.departure(), it.arrival()) }
            val markers: List<MapMarker> = airports.mapNotNull { ap ->
                val info = ap.info
                info.location?.let { MapMarker(it, info.label, ChipColor.Blue) }
            }
            // Upcoming flights become separate solid segments held by the RouteSource, apart from
            // the merged history segments.
            val solid: List<MapSegment> = upcoming.mapNotNull { f ->
                val st = f.departure().info.location
                val en = if (st != null) f.arrival().info.location else null
                if (st != null && en != null) MapSegment(st, en, 1, SegmentStyle.Solid) else null
            }

            return buildMapState(consolidated, markers, RouteSource(solid), viewMode, flightOverviewContext)
        }

        @JvmStatic
        fun buildHistoricalMapState(flights: UserMapStatsInfo, home: GeoPoint?, destination: GeoPoint?, isEconomy: Boolean): CommonMapState {
            val period = MapPeriod.Historical
            var destinationMarker: DestinationMarker? = null
            // A missing home or destination point leaves that part of the context null.
            val homePoint = if (home != null) LatLon(home.latitude, home.longitude) else null
            val destinationTarget = if (destination != null) Destination(LatLon(destination.latitude, destination.longitude)) else null
            val context = FlightOverviewContext(period, homePoint, destinationTarget, isEconomy, 2)
            val routes = StatsMapper.routes(flights)
            // Routes that sanitizeRoute turns to null are dropped before merging.
            val validRoutes = routes.mapNotNull { SharedHelpers.sanitizeRoute(it) }
            val segments = SharedHelpers.mergeRoutes(validRoutes).map { route ->
                MapSegment(
                    GeoPoint(route.fromLatitude, route.fromLongitude),
                    GeoPoint(route.toLatitude, route.toLongitude),
                    route.visits,
                    SegmentStyle.ByVisits
                )
            }
            // Keyed by point, with insertion order kept. Each segment passes both its ends with
            // its visit count, so a point shared by two segments gets two addVisits calls.
            val visitMarkers = LinkedHashMap<GeoPoint, MapMarkerBase>()
            for (segment in segments) {
                VisitMarkers.addVisits(visitMarkers, segment.start, segment.count)
                VisitMarkers.addVisits(visitMarkers, segment.end, segment.count)
            }
            val viewMode = DetailsMode.Overview
            val markers = visitMarkers.values.toList()
            // The destination marker is read back from the context and added after all visit
            // markers, so it comes last in the list.
            val target = context.destination
            if (target != null) {
                val point = target.point()
                destinationMarker = DestinationMarker(GeoPoint(point.latitude, point.longitude))
            }
            // The camera focuses on home when it is given, otherwise on the default focus.
            return buildMapState(
                segments,
                markers + (if (destinationMarker == null) emptyList() else Collections.singletonList(destinationMarker)),
                if (home != null) PointFocus(home) else DefaultFocus.INSTANCE,
                viewMode,
                context
            )
        }

        @JvmStatic
        fun buildOverviewMapState(flights: List<EditHistory>, flightOverviewContext: FlightOverviewContext?, mask: Int): CommonMapState {
            var viewMode = DetailsMode.Detail
            // The flight group with the smallest date is picked before any mask is read. An empty
            // list gives null, and then no upcoming route.
            val earliest = flights.minByOrNull { it.date() }
            // Bit 4 of mask switches to Overview; without it the mode stays Detail.
            if ((mask and 4) != 0) viewMode = DetailsMode.Overview
            var context = flightOverviewContext
            // Bit 8 of mask replaces any given context with a fresh one built with 31.
            if ((mask and 8) != 0) context = FlightOverviewContext(null, null, null, false, 31)
            val allRecords = flights.flatMapTo(ArrayList<FlightRecord>()) { it.flights() }
            // Every group's flights form the history, while the earliest group's flights alone
            // become the upcoming route.
            return buildMapStateFromFlights(allRecords, earliest?.flights() ?: emptyList(), viewMode, context)
        }

        @JvmStatic
        fun buildMapState(
            segments: List<MapSegment>,
            markers: List<MapMarkerBase>,
            routeSource: MapFocus?,
            viewMode: DetailsMode?,
            flightOverviewContext: FlightOverviewContext?
        ): CommonMapState {
            // The segment list, and below the RouteSource segments, are copied so the state does
            // not share the caller's lists.
            val segList = CommonUtils.copyToArrayList(segments)
            // Markers that are not MapMarker pass through unchanged and keep their order, ahead of
            // the per-cell flight markers.
            val airports = markers.filter { it !is MapMarker }
            // one marker per grid cell: the first one stays, unless a red one follows a blue one
            val byCell = LinkedHashMap<GridCell, MapMarker>()
            for (marker in markers.filterIsInstance<MapMarker>()) {
                val cell = GeodesicCurve.cellOf(marker.point.latitude, marker.point.longitude)
                val existing = byCell[cell]
                // Only a blue marker followed by a red one is replaced. Blue then red leaves red,
                // red then blue leaves red, and blue then blue leaves the first blue.
                byCell[cell] = if (existing != null && (existing.color != ChipColor.Blue || marker.color != ChipColor.Red)) existing else marker
            }

            // Deduplicated markers follow in the order their cells were first seen.
            val waypoints = airports.plus(byCell.values.toList())

            val rs = when (routeSource) {
                is RouteSource -> RouteSource(CommonUtils.copyToArrayList(routeSource.segments))
                else -> routeSource
            }

            return CommonMapState(segList, waypoints, rs, viewMode, flightOverviewContext)
        }

        // The context is always a fresh one built with 31, whatever the mask. Bit 8 only forces
        // the Overview view mode.
        @JvmStatic
        fun buildMapStateDefaults(
            segments: EmptyList,
            markers: List<MapMarkerBase>,
            routeSource: MapFocus?,
            viewMode: DetailsMode?,
            mask: Int
        ) : CommonMapState = buildMapState(
            segments, markers, routeSource, if ((mask and 8) != 0) DetailsMode.Overview else viewMode,
            FlightOverviewContext(null, null, null, false, 31)
        )

        @JvmStatic
        fun uploadCrashReports() {
            // No work is done when shouldSkip returns true.
            if (BitmapDecoder.shouldSkip()) return

            val crashDir = InstrumentationUtils.crashReportsDir()
            // A missing crash directory counts as no files. Reports that fail isValid are dropped
            // before sorting.
            val fileStatuses = (crashDir?.listFiles(CrashFileFilter(0)) ?: emptyArray())
                    .map { Serializer.readReport(it) }
                    .filter { it.isValid() }
                    .sortedWith(Comparators(1))

            val jsonArray = JSONArray()
            // At most the first five sorted reports are sent. With eight valid reports five go
            // out, while the callback still gets all eight.
            for (i in 0 until minOf(fileStatuses.size, 5)) {
                jsonArray.put(fileStatuses[i])
            }
            InstrumentationUtils.sendJson("crash_reports", jsonArray, SuccessCallback(fileStatuses, 0))
        }

        @JvmStatic
        fun enqueueImportFlights(
                context: Context,
                takeAllOldFlightsTable: Boolean,
                context1: NoOpHandler,
                calendarId: String?,
                mask: Int
        ): String {
            // Bit 0x10 drops the calendar id; bit 0x20 turns the user notification off. A mask of
            // 0x30 does both.
            val clientCalendarId = if ((mask and 0x10) != 0) null else calendarId
            val showUserNotification = (mask and 0x20) == 0
            val builder: RequestBuilder = OneTimeRequestBuilder(ImportUserFlightsWorker::class.java)
                    .initialDelay(0L, TimeUnit.MILLISECONDS)
            val quotaPolicy = QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            // The request is marked expedited before it is built.
            builder.expedite()
            builder.tags.add("ImportUserFlightsWorker")
            // The worker reads these keys back from its input data, so the key names must stay as
            // they are.
            val input = LinkedHashMap<String, Any?>()
            input["ArgTakeAllOldFlights"] = takeAllOldFlightsTable
            input["ArgClientCalendarId"] = clientCalendarId
            input["ArgReason"] = context1.name
            input["ArgShowUserNotification"] = showUserNotification
            val data = WorkData(input)
            WorkDataChecks.toBytes(data)
            // The input is set on the builder's spec before build, so the built request carries
            // it.
            builder.spec.input = data
            val request = builder.build() as OneTimeRequest
            // Enqueued under one unique name with the REPLACE policy, so a new import takes the
            // place of one still queued.
            WorkScheduler.of(context).enqueueUnique("ImportUserFlightsWorker", ExistingPolicy.REPLACE, request)
            // The caller gets the request id as a string and can use it to follow the work.
            return request.id.toString()
        }
    }

    /**
     * Rethrows the exception, so the data store gets no fallback value from this handler.
     */
    override fun handleCorruption(e: CorruptionException): Any? = throw e

    override fun onResultReceived(code: Int, data: Any?) {
        // Codes without a name, 9 among them, map to an empty message; none of them are logged.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // only failures are logged
        if (code != 6 && code != 7 && code != 8) return
        // For these codes data must be a Throwable or null, or the cast throws ClassCastException.
        SentryLogcatAdapter.e("ProfileInstaller", message, data as Throwable?)
    }

    /**
     * totalSize and density are not read; items are packed from the start with no reversal.
     */
    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementPlacement.placeFromStart(sizes, outPositions, false)
    }

    override fun selectModule(context: Context, moduleId: String, versions: VersionProvider): SelectionResult {
        val result = SelectionResult()
        result.localVersion = versions.getLocalVersion(context, moduleId)
        // A non-zero local version wins with selection -1, and then the remote version is not
        // asked for.
        if (result.localVersion != 0) {
            result.selection = -1
            return result
        }
        result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)
        // When both versions are 0, selection stays as SelectionResult sets it.
        if (result.remoteVersion != 0) {
            result.selection = 1
        }
        return result
    }

    /**
     * Any source that is not a ValueWrapper throws ClassCastException.
     */
    override fun extract(source: ValueSource): Any? = (source as ValueWrapper).value

    /**
     * Always throws, whatever the arguments.
     */
    override fun create(proto: ProtoType, flexibleId: String, lowerBound: SimpleType, upperBound: SimpleType): KotlinType =
        throw IllegalArgumentException("This method should not be used.")

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createWorker(context: Context, workerClassName: String, parameters: WorkerParameters): WorkerBase {
        // Any lookup failure, a class that is not a WorkerBase among them, is logged and then
        // rethrown.
        val workerClass = try {
            Class.forName(workerClassName).asSubclass(WorkerBase::class.java)
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.tag(), "Invalid class: $workerClassName", e)
            throw e
        }
        val worker = try {
            // The worker class must declare a constructor taking Context and WorkerParameters, in
            // that order.
            workerClass.getDeclaredConstructor(Context::class.java, WorkerParameters::class.java)
                    .newInstance(context, parameters)
        } catch (e: Throwable) {
            WorkLogger.get().error(WorkerFactoryLog.tag(), "Could not instantiate $workerClassName", e)
            throw e
        }
        // An instance that was already invoked is refused, so each call must get a new worker.
        if (worker.invoked) {
            val message = "WorkerFactory (" + javaClass.name + ") returned an instance of a ListenableWorker (" + workerClassName +
                    ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."
            throw IllegalStateException(message)
        }
        return worker
    }

    fun enhancePart(
        member: JavaCallableMember,
        typeContainer: CallableDeclaration?,
        isCovariant: Boolean,
        context: ResolverContext,
        target: QualifierTarget,
        predefined: TypeInfo?,
        forWarnings: Boolean,
        typeSelector: (Any?) -> Any?
    ): KotlinType? {
        // The member's own type and the types of the members it overrides are chosen by
        // typeSelector. The plan built from them is applied to the unwrapped own type, starting at
        // index 0.
        val parts = SignatureParts(typeContainer, isCovariant, context, target)
        val ownType = typeSelector(member) as KotlinType
        val overriddenTypes = member.overridden().map { typeSelector(it) as KotlinType }
        val plan = parts.enhance(ownType, overriddenTypes, predefined, forWarnings)
        val covariant = parts.isCovariantPart()
        return Alignment.enhanceType(ownType.unwrap(), plan, 0, covariant).result()
    }

    /**
     * Returns a list with one entry per input member, in the same order. Unchanged members are
     * returned as they are, and changed ones as enhanced copies.
     */
    fun enhanceSignatures(context: ResolverContext, members: Collection<CallableMember>): ArrayList<CallableMember> {
        val typeCheck = TypeSelectors.TYPE_CHECK
        return members.mapTo(ArrayList<CallableMember>(members.size)) member@{ member ->
            if (member !is JavaCallableMember) return@member member
            // members of kind 2 with a single overridden original are left as they are
            if (member.kindCode() == 2 && member.original().overridden().size == 1) return@member member

            // Module annotations of the top-level classifier are added to the member's own only
            // when that classifier is a PackageFragment with a non-empty set.
            val topLevelClassifier = DeclarationTree.topLevelClassifier(member)
            val annotations: AnnotationSet = if (topLevelClassifier == null) {
                (member as Annotated).annotations
            } else {
                val moduleAnnotations = (topLevelClassifier as? PackageFragment)?.moduleAnnotations()
                if (moduleAnnotations != null && !moduleAnnotations.isEmpty()) {
                    val resolved = moduleAnnotations.map { ResolvedAnnotation(it, context, true) }
                    val combined = (member as Annotated).annotations + resolved
                    // A combined list that ends up empty becomes the shared empty set, not a new
                    // list.
                    if (combined.isEmpty()) SharedHelpers.EMPTY_ANNOTATIONS else AnnotationList(combined, 0)
                } else {
                    (member as Annotated).annotations
                }
            }
            val memberContext = CommonUtils.withDefaultQualifiers(context, annotations)

            // a property with a non-default getter takes its types from the getter
            val typeContainer: CallableDeclaration = if (member is PropertyMember) {
                val getter = (member as PropertyMemberImpl).getter
                // A default getter, or none, leaves the property itself as the container.
                if (getter != null && !getter.isDefaultAccessor()) getter else member
            } else {
                member
            }

            var receiverType: KotlinType? = if (member.receiverParameter() != null) {
                val function = typeContainer as? FunctionMember
                // The receiver's own annotations, when a parameter is stored on the function,
                // refine the member context; otherwise the member context is used.
                val receiverParameter = function?.userData(JavaMethod.RECEIVER_PARAMETER_KEY) as ValueParameter?
                val receiverContext = (if (receiverParameter == null) null
                        else CommonUtils.withDefaultQualifiers(memberContext, (receiverParameter as Annotated).annotations)) ?: memberContext
                enhancePart(member, receiverParameter, false, receiverContext, QualifierTarget.VALUE_PARAMETER, null, false,
                        TypeSelectors.RECEIVER_TYPE)
            } else {
                null
            }

            val javaMethod = member as? JavaMethod
            val predefined: PredefinedEnhancement? = if (javaMethod != null) {
                // Predefined enhancements are looked up by the class and a descriptor of the Java
                // method. Members without a signature get none.
                val signature = SignatureBuilder.signature(
                        javaMethod.containingDeclaration() as ClassDeclaration,
                        JvmDescriptors.describe(javaMethod, 3)
                )
                if (signature != null) {
                    var info = PredefinedEnhancements.bySignature()[signature]
                    if (info != null) {
                        // An entry with a sinceVersion must have one that starts with "2.", or
                        // check throws IllegalStateException; such entries are then replaced by
                        // info.updated().
                        if (info.sinceVersion() != null) {
                            val version = info.sinceVersion()
                            check(version != null && version.startsWith("2."))
                        }
                        if (info.sinceVersion() != null) {
                            info = info.updated()
                        }
                    }
                    info
                } else {
                    null
                }
            } else {
                null
            }
            if (predefined != null) {
                predefined.parameterInfos().size
                (member as JavaMethod).valueParameters().size
            }

            val enhanceForWarnings = if (!EnhancementRules.isFeatureEnabled((context.components as ResolverComponents).languageSettings)) {
                (memberContext.components as ResolverComponents).enhancementSettings
                false
            } else {
                EnhancementRules.isApplicable(member)
            }

            // A predefined entry is matched to each parameter by index; getOrNull gives none when
            // the parameter lists differ in length.
            val parameterTypes = typeContainer.valueParameters().map { parameter ->
                val parameterInfo = predefined?.parameterInfos()?.getOrNull(parameter.index)
                val selector = ParameterTypeSelector(parameter, 16)
                val parameterContext = (if (parameter == null) null
                        else CommonUtils.withDefaultQualifiers(memberContext, (parameter as Annotated).annotations)) ?: memberContext
                enhancePart(member, parameter, false, parameterContext, QualifierTarget.VALUE_PARAMETER, parameterInfo,
                        enhanceForWarnings, selector)
            }

            val property = member as? JavaProperty
            // A Java field is enhanced as a FIELD; every other member as a method return type.
            val returnTarget = if (property != null && PropertyChecks.isJavaField(property)) QualifierTarget.FIELD
                    else QualifierTarget.METHOD_RETURN_TYPE
            val returnInfo = predefined?.returnInfo()
            var returnType = enhancePart(member, typeContainer, true, memberContext, returnTarget, returnInfo, false,
                    TypeSelectors.RETURN_TYPE)

            // The marker is added when the return, receiver or any parameter type contains a type
            // that TYPE_CHECK matches.
            val needsMarker = TypeSearch.contains(member.returnType, typeCheck, null) ||
                    member.receiverParameter()?.let { TypeSearch.contains(it.type, typeCheck, null) } == true ||
                    member.valueParameters().any { TypeSearch.contains(it.type, typeCheck, null) }
            val marker = if (needsMarker) Pair(UserDataKeys.ENHANCEMENT_KEY, EnhancementMarker()) else null

            // When nothing was enhanced and no marker is needed, the member is returned as it is,
            // not copied.
            if (receiverType == null && returnType == null && parameterTypes.none { it != null } && marker == null) {
                return@member member
            }

            if (receiverType == null) {
                receiverType = member.receiverParameter()?.type
            }
            // Parameters that got no enhanced type keep their original type, found by the same
            // index.
            val finalParameterTypes = parameterTypes.mapIndexed { index, type ->
                type ?: member.valueParameters()[index].type
            }
            if (returnType == null) {
                returnType = member.returnType
            }
            member.enhance(receiverType, finalParameterTypes, returnType, marker)
        }
    }

    /**
     * Synchronized, so two threads asking for an unknown name register only one suite.
     */
    @Synchronized
    fun forJavaName(javaName: String): CipherSuite {
        val instances = CipherSuite.INSTANCES
        var suite = instances[javaName]
        if (suite == null) {
            // the same suite may be registered under the other protocol prefix
            suite = instances[
                if (javaName.startsWith("TLS_")) "SSL_" + javaName.substring(4)
                else if (javaName.startsWith("SSL_")) "TLS_" + javaName.substring(4)
                else javaName
            ]
            if (suite == null) {
                suite = CipherSuite(javaName)
            }
            // The result is cached under the asked name, so later calls return the same instance.
            instances[javaName] = suite
        }
        return suite
    }

    fun trackerInstance(): UpdateTracker {
        // The unlocked read returns an existing tracker fast. The second read under the lock stops
        // two threads from both creating one.
        val current = UpdateTracker.instance
        if (current != null) return current
        synchronized(this) {
            val existing = UpdateTracker.instance
            if (existing != null) return existing
            val store = UpdateTracker.create(AppContextHolder.get())
            val lock = SimpleLock(0)
            val tracker = UpdateTracker()
            tracker.store = store
            tracker.lock = lock
            tracker.inProgress = AtomicBoolean(false)
            // A zero time sets lastUpdate to the epoch, and inProgress starts false.
            tracker.lastUpdate = Date(0L)
            // Published only after all fields are set, so the unlocked read never sees a
            // half-built tracker.
            UpdateTracker.instance = tracker
            return tracker
        }
    }

    override fun toString(): String = when (kind) {
        8 -> "Arrangement#Top"
        else -> super.toString()
    }
}

/*
 * Gathers several unrelated jobs behind six untyped fields whose meaning depends on which
 * constructor filled them. With the six-argument constructor it acts as a map snapshot style
 * listener: it draws route lines, markers and label badges into the loaded style, then sets the
 * snapshot camera. Static helpers match queued media periods against the player's current period,
 * and updateSnapshot maps period ids to timelines. Other roles hand out generation-checked
 * asynchronous requests, build an android-scheme Uri from package, module, account and path, and
 * read two length-prefixed byte blocks from an asset.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.SnapshotStyleListener;
import com.mapbox.maps.Snapshotter;
import com.mapbox.maps.Style;
import com.mapbox.maps.TransitionOptions;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ShareMapStyleListener implements
        SnapshotStyleListener,
        Loadable {

    /**
     * Each role casts these fields to its own types, so calling a method on an instance built for
     * another role fails with a ClassCastException.
     */
    public Object state; public Object slots; public Object secondary;
    public Object frames; public Object target; public Object options;

    public static final BoundedCache cache;

    /**
     * In the style-listener role, target is a RouteOverlay, state a MapTheme, slots the marker
     * Bitmap, secondary the badge list, frames the Snapshotter, and options the CameraOptions
     * applied once the style loads.
     */
    public ShareMapStyleListener(Object target, Object state, Object slots, Object secondary, Object frames, Object options) {
        this.target = target;
        this.state = state;
        this.slots = slots;
        this.secondary = secondary;
        this.frames = frames;
        this.options = options;
    }

    /**
     * Scans the queued period ids for the first one that matches the player's current period and
     * ad state. With an empty queue it falls back to oldPeriodInfo. It returns null when a
     * non-empty queue has no match or when the current timeline is empty.
     */
    public static PeriodId findCurrentItem(
            PlayerSource player, final PeriodList timelines, final PeriodId oldPeriodInfo, final PeriodHolder period
    ) {
        PlayerHolder exoPlayerImplInternal = (PlayerHolder) player;
        final Timeline currentTimeline = exoPlayerImplInternal.getCurrentTimeline();
        exoPlayerImplInternal.verifyApplicationThread();
        // The period index comes from the playback info's own timeline and is 0 when that timeline
        // is empty.
        int currentWindowIndexInternal = exoPlayerImplInternal.playbackInfo.timeline.isEmpty()
            ? 0
            : exoPlayerImplInternal.playbackInfo.timeline.getIndexOfPeriod(exoPlayerImplInternal.playbackInfo.periodId.uid);
        final Object currentPeriodUid =
                    !currentTimeline.isEmpty() ? currentTimeline.getUidOfPeriod(currentWindowIndexInternal) : null;
        // Despite its name, this holds the next ad group index after the current position. For
        // example, a 5,000 ms position becomes 5,000,000 us, minus the period's offset in its
        // window. The value is -1 while an ad plays or when the timeline is empty.
        int currentPositionMsInternal =
            (!exoPlayerImplInternal.isPlayingAd() && !currentTimeline.isEmpty())
                ? currentTimeline
                    .getPeriod(currentWindowIndexInternal, period, false)
                    .getAdGroupIndexAfterPositionUs(ArrayUtils2.msToUs(exoPlayerImplInternal.getCurrentPosition()) - period.positionInWindowUs)
                : -1;

        for (int i = 0; i < timelines.size(); i++) {
            PeriodId periodId = (PeriodId) timelines.get(i);
            // The four player values are passed in this order: ad flag, ad group index, ad index
            // in group, then next ad group index.
            if (matchesItem(periodId, currentPeriodUid, exoPlayerImplInternal.isPlayingAd(),
                    exoPlayerImplInternal.getCurrentAdGroupIndex(), exoPlayerImplInternal.getCurrentAdIndexInAdGroup(),
                    currentPositionMsInternal)) {
                return periodId;
            }
        }

        // The fallback applies only when the queue is empty, not when a non-empty queue simply has
        // no match.
        if (timelines.isEmpty() && oldPeriodInfo != null &&
                matchesItem(oldPeriodInfo, currentPeriodUid, exoPlayerImplInternal.isPlayingAd(),
                        exoPlayerImplInternal.getCurrentAdGroupIndex(), exoPlayerImplInternal.getCurrentAdIndexInAdGroup(),
                        currentPositionMsInternal)) {
            return oldPeriodInfo;
        }

        return null;
    }

    /**
     * The period uid must equal the current one, so a null current uid never matches. During an
     * ad, windowIndex must equal index and adGroupIndex must equal groupIndex. Outside an ad,
     * windowIndex must be -1 and nextAdGroupIndex must equal adIndex. Example: outside an ad with
     * next ad group 2, an id with the same uid, windowIndex -1 and nextAdGroupIndex 2 matches.
     */
    public static boolean matchesItem(
            PeriodId periodId, Object currentPeriodUid, boolean playingAdInPeriod, int index, int groupIndex, int adIndex)
    {
        final Object periodUid = periodId.uid;
        final int windowIndex = periodId.windowIndex;
        return
            !periodUid.equals(currentPeriodUid)
            ? false
            : (playingAdInPeriod && windowIndex == index && periodId.adGroupIndex == groupIndex) ||
                (!playingAdInPeriod && windowIndex == -1 && periodId.nextAdGroupIndex == adIndex);
    }

    static {
        cache = new BoundedCache(4);
    }

    /**
     * Adds periodId together with the given timeline when that timeline contains its uid.
     * Otherwise it falls back to the timeline recorded for the id in slots, the map kept by the
     * previous updateSnapshot. A null id, or an id found in neither place, adds nothing.
     */
    public void addPlacement(CallbackRegistry2 out,
                             PeriodId periodId, Timeline timeline)
    {
        if (periodId == null) return;
        if (timeline.getIndexOfPeriod(periodId.uid) != -1) {
            out.add(periodId, timeline);
            return;
        }
        Timeline timeline2 = (Timeline) ((KeyedMap) slots).get(periodId);
        if (timeline2 != null) {
            out.add(periodId, timeline2);
        }
    }

    /**
     * Left empty, so a missing image id is not supplied here.
     */
    @Override
    public void onStyleImageMissing(String imageId) {}

    /**
     * A failed style load is ignored, and no camera is set on that path.
     */
    @Override
    public void onDidFailLoadingStyle(String error) {}

    /**
     * In order, adds a route source with three line layers, a marker source with a symbol layer
     * and, when any marker has a matching badge, a badge source and layer. The camera is set last.
     */
    @Override
    public void onDidFinishLoadingStyle(Style style)
    {
        final RouteOverlay stickerPackExt = (RouteOverlay) this.target;
        final MapTheme theme = (MapTheme) this.state;
        final Bitmap bitmap = (Bitmap) this.slots;
        final List list = (List) this.secondary;
        final SelectedRouteToken colors =
                ShadowTheme.colorsFor(theme);
        final Iterable<FlightOverviewRoute> list2 = stickerPackExt.routes;
        final Iterable<TextValueHolder> list3 = stickerPackExt.markers;
        final ArrayList<Feature> list4 = new ArrayList<>();
        // Each route contributes one LineString feature per usable segment, and all of them are
        // merged into a single feature list.
        for (final FlightOverviewRoute flight_overview_route : list2) {
            ArrayList segments = flight_overview_route.geodesicPathSegments;
            // a line needs at least two points
            ArrayList iterable = new ArrayList<>();
            for (Object segment : segments) {
                if (((List) segment).size() >= 2) {
                    iterable.add(segment);
                }
            }
            ArrayList<Feature> arrayList = new ArrayList<>(
                    IterablesKt.sizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                List<FlightOverviewCoordinate> list5 = (List) it.next();
                ArrayList<Point> arrayList2 = new ArrayList<>(
                        IterablesKt.sizeOrDefault(list5, 10));
                for (FlightOverviewCoordinate geodesic_coordinate : list5) {
                    arrayList2.add(
                            geodesic_coordinate.toPoint());
                }
                Feature feature = Feature
                        .fromGeometry(
                                LineString.fromLngLats(
                                        arrayList2));
                arrayList.add(feature);
            }
            ListIndexBase.addAll(list4, arrayList);
        }
        // All routes share this one source, which the three line layers below read.
        GeoJsonSourceBuilder geoJsonSourceBuilder = new GeoJsonSourceBuilder("share_map_story_route_source");
        geoJsonSourceBuilder.data = FeatureCollection.fromFeatures(list4);
        geoJsonSourceBuilder.dataId = "";
        geoJsonSourceBuilder.build().bindTo(style);
        // The casing, halo and core layers draw the same lines at widths 12, 9.6 and 6.
        LineLayerBuilder mapboxLineLayer = new LineLayerBuilder("share_map_story_route_casing_layer", "share_map_story_route_source");
        mapboxLineLayer.lineWidth(12D);
        mapboxLineLayer.roundCap();
        mapboxLineLayer.roundJoin();
        // Casing and halo colors take their alpha from the theme's opacity values, while the core
        // below uses completedColor as given.
        long l2 = colors.casingColor;
        mapboxLineLayer.lineColor(
                ColorValues.fromColor(BitmapUtils.copyWithAlpha(l2, colors.casingOpacity)));
        LayerUtils.addLayer(mapboxLineLayer, style);
        LineLayerBuilder mapboxLineLayer2 = new LineLayerBuilder("share_map_story_route_halo_layer", "share_map_story_route_source");
        mapboxLineLayer2.lineWidth(9.6);
        mapboxLineLayer2.roundCap();
        mapboxLineLayer2.roundJoin();
        long l4 = colors.haloOpacity;
        mapboxLineLayer2.lineColor(
                        ColorValues.fromColor(BitmapUtils.copyWithAlpha(colors.haloColor, l4)));
        LayerUtils.addLayer(mapboxLineLayer2, style);
        final LineLayerBuilder mapboxLineLayer3 = new LineLayerBuilder(
                "share_map_story_route_core_layer",
                "share_map_story_route_source");
        mapboxLineLayer3.lineWidth(6.0);
        mapboxLineLayer3.roundCap();
        mapboxLineLayer3.roundJoin();
        mapboxLineLayer3.lineColor(
                ColorValues.fromColor(
                        colors.completedColor));
        LayerUtils.addLayer(mapboxLineLayer3, style);
        // One shared image is registered before the marker layer refers to it by id.
        style.addImage("share_map_story_marker_image", bitmap);
        ArrayList<Feature> result = new ArrayList<>(
                IterablesKt.sizeOrDefault(list3, 10));
        for (
                final TextValueHolder flight_overview_marker :

                list3) {
            result.add(
                    Feature.fromGeometry(
                            flight_overview_marker
                                    .coordinate
                                    .toPoint()));
        }
        final GeoJsonSourceBuilder geoJsonSourceBuilder2 = new GeoJsonSourceBuilder("share_map_story_marker_source");
        geoJsonSourceBuilder2.data = FeatureCollection.fromFeatures(result);
        geoJsonSourceBuilder2.dataId = "";
        geoJsonSourceBuilder2.build().bindTo(style);
        final StyleContract symbolToken = new SymbolToken("share_map_story_marker_layer", "share_map_story_marker_source");
        symbolToken.setProperty(new PropertyValue("icon-image", "share_map_story_marker_image"));
        // icon-allow-overlap keeps markers drawn even where their icons collide with other
        // symbols.
        symbolToken.setProperty(new PropertyValue("icon-allow-overlap", Boolean.TRUE));
        LayerUtils.addLayer(symbolToken, style);
        final ArrayList list5 = new ArrayList<>();
        final Iterator iterator4 = list.iterator();
        while (true) {
            final boolean hasNext4 = iterator4.hasNext();
            Pair next4 = null;
            if (!hasNext4) { break; }
            final BadgeSpec share_story_badge = (BadgeSpec) iterator4.next();
            // Badge labels are trimmed and upper-cased with Locale.ROOT, so the lookup below
            // ignores case and does not depend on the device locale. A blank label or a missing
            // bitmap drops the badge.
            String s2 = StringsKt.trim((CharSequence) share_story_badge.label).toString()
                     .toUpperCase(Locale.ROOT);
            if (s2.length() <= 0) {
                s2 = null;
            }
            final Bitmap b = share_story_badge.bitmap;
            if (s2 != null && b != null) {
                next4 = new Pair<>(s2, b);
            }
            if (next4 != null) {
                list5.add(next4);
            }
        }
        final Map n = LoadState.toMap(list5);
        final ArrayList<Feature> result2 = new ArrayList<>();
        for (final TextValueHolder flight_overview_marker2 : list3) {
            // Marker text gets the same normalisation, with null treated as empty. For example, a
            // label " ab " and marker text "Ab" both become "AB" and match.
            String s3 = flight_overview_marker2.text;
            if (s3 == null) {
                s3 = "";
            }
            final String upperCase = StringsKt.trim((CharSequence) s3)
                    .toString().toUpperCase(Locale.ROOT);
            final Bitmap bitmap3 = (Bitmap) n.get(upperCase);
            Feature next5;
            if (bitmap3 == null) {
                next5 = null;
            } else {
                // The image id is built from the normalised label, so markers that share a label
                // register the same id.
                final String s = "share_map_story_badge_image_" + upperCase;
                style.addImage(s, bitmap3);
                next5 = Feature.fromGeometry(
                        flight_overview_marker2
                                .coordinate
                                .toPoint());
                // Each badge feature names its own image through the badgeIconId property.
                next5.addStringProperty("badgeIconId", s);
            }
            if (next5 != null) {
                result2.add(next5);
            }
        }

        // The badge source and layer are added only when at least one marker matched a badge.
        if (!result2.isEmpty()) {
            final GeoJsonSourceBuilder geoJsonSourceBuilder3 = new GeoJsonSourceBuilder("share_map_story_badge_source");
            geoJsonSourceBuilder3.data =
                    FeatureCollection.fromFeatures(result2);
            geoJsonSourceBuilder3.dataId = "";
            geoJsonSourceBuilder3.build().bindTo(style);
            final ResultMapper2 imageMapping = new ResultMapper2(24);
            final SymbolToken symbolToken2 = new SymbolToken("share_map_story_badge_layer", "share_map_story_badge_source");
            imageMapping.invoke(symbolToken2);
            LayerUtils.addLayer(symbolToken2, style);
        }

        ((Snapshotter)this.frames)
                .setCamera((CameraOptions) this.options);

    }

    /**
     * Sets the same camera that onDidFinishLoadingStyle applies.
     */
    @Override
    public void onDidFullyLoadStyle(Style style)
    {
        CameraOptions options = (CameraOptions) this.options;
        Snapshotter snapshotter = (Snapshotter)this.frames;
        snapshotter.setCamera(options);
    }

    /**
     * These getters cast the shared fields for the other roles, and each throws ClassCastException
     * if its field holds a value of another type.
     */
    public List getSlots() { return (List) slots; }
    public List getFrames() { return (List) frames; }
    public List getSecondary() { return (List) secondary; }
    /**
     * Chains four reflective calls, each using the previous result as its receiver. The slots
     * method runs statically on the target class, then secondary with the product type's value,
     * frames with the receivers list, and options with no arguments. A null at any step ends the
     * chain with null.
     */
    public Object invokeReflective(ProductType productType, ArrayList receivers) {
        Class javaClass = (Class) state;
        // An instance already listed among the reported throwables returns null without making any
        // call.
        boolean reported = CrashShieldReporter.reportedThrowables.contains(this);
        Object result = null;
        if (reported) {
            return result;
        }
        try {
            Object reflected = ReflectionHelper.invokeMethod((Class) target,
                    null, (Method) slots);
            if (reflected == null) {
                return result;
            }
            reflected = ReflectionHelper.invokeMethod(
                    javaClass, reflected,
                    (Method)secondary, productType.value);
            if (reflected == null) {
                return result;
            }
            reflected = ReflectionHelper.invokeMethod(
                    javaClass, reflected,
                    (Method)frames, receivers);
            if (reflected == null) {
                return result;
            }
            return ReflectionHelper.invokeMethod(
                    javaClass, reflected,
                    (Method)options);
        } catch (Throwable throwable) {
            // Any failure is reported against this instance and turned into a null result.
            CrashShieldReporter.reportCrash(this, throwable);
            return null;
        }
    }

    public List getState() { return (List)state; }

    public String getTarget() { return (String) target; }

    public TransitionOptions getOptions() {
        return (TransitionOptions) options;
    }



    public static ShareMapStyleListener sharedInstance;

    /**
     * Rebuilds the period-id-to-timeline map in slots. With an empty queue it adds frames, then
     * options if it differs, then secondary unless it equals either of them. Otherwise it adds
     * every queued id, plus secondary when it is absent from the queue. Each id is resolved
     * through addPlacement, so ids found in neither the new timeline nor the old map are dropped.
     */
    public void updateSnapshot(Timeline timeline) {
        final CallbackRegistry2 builder = ImmutableMap.builder();
        if (((PeriodList)state).isEmpty()) {
            this.addPlacement(builder, (PeriodId)frames, timeline);
            if (!Objects.equals((PeriodId)options, (PeriodId)frames))
                this.addPlacement(builder, (PeriodId)options, timeline);

            // These checks stop secondary from being added a second time when it is one of the ids
            // already placed.
            if (
                    Objects.equals(
                            (PeriodId)secondary,
                            (PeriodId)frames)
                    ||
                    Objects.equals(
                            (PeriodId)secondary,
                            (PeriodId)options)
            ) {
                slots = builder.build(true);
                return;
            }
            final PeriodId currentPeriodId = (PeriodId)secondary;
            this.addPlacement(builder, currentPeriodId, timeline);
            slots = builder.build(true);
            return;
        }
        for (int i = 0; i < ((PeriodList)state).size(); i++) {
            final PeriodId currentPeriodId = (PeriodId)((PeriodList)state).get(i);
            addPlacement(builder, currentPeriodId, timeline);
        }
        if (
                !((PeriodList)state)
                        .contains((PeriodId)secondary)
        ) {
            final PeriodId currentPeriodId = (PeriodId)secondary;
            this.addPlacement(builder, currentPeriodId, timeline);
            slots = builder.build(true);
            return;
        }
        slots = builder.build(true);
    }

    /**
     * Returns the completion handler itself once it is done. Otherwise it bumps the request
     * counter and swaps a new holder into secondary. If no earlier request exists, it starts a
     * fresh task on the executor. If one does, it chains onto the earlier future and routes any
     * Throwable that future ends with to ErrorHandler on the direct executor.
     */
    public AsyncValueHolder requestLatest() {
        final ExecutorHolder executorHolder = ExecutorHolder.INSTANCE;
        final AsyncValueHolder completionHandler = (CompletionHandler) options;
        if (!completionHandler.isDone()) {
            AtomicLong obj;
            long value;
            int value2;
            // increments the low 32 bits and keeps the high 32 bits
            do {
                obj = (AtomicLong) state;
                // Example: 0x00000003FFFFFFFF becomes 0x0000000300000000, because the low half
                // wraps within its 32 bits and never carries into the high half.
                value = obj.get();
                // value2 is the high half taken from the same snapshot that the successful
                // compareAndSet replaces, and it marks this request's generation for the tasks
                // below.
                value2 = (int)(value >>> 32);
            } while (
                    !obj.compareAndSet(
                            value, (int) value + 1 & 0xffffffffL | (long) value2 << 32));
            final AtomicReference holder = (AtomicReference) secondary;
            final AsyncValueHolder currentHolder2 = new CompletionHandler();
            // getAndSet makes the new holder visible to later calls before its future is set, so
            // the next request chains onto this one.
            final ListenableFuture currentHolder = (ListenableFuture) holder.getAndSet(currentHolder2);
            ChainedFuture task;
            if (currentHolder == null) {
                final JsValueConverter callable = Callbacks.toCallable(
                        new BitWriter(this, value2, 20));
                final CallableFutureTask futureTask = new CallableFutureTask();
                task = futureTask;
                futureTask.task = new TaskAdapter(futureTask, callable);
                executorHolder.execute(futureTask);
            } else {
                task = FutureHelper.catching(currentHolder, Throwable.class, Callbacks.toFunction(
                        new ErrorHandler(this, value2)), (DirectExecutor) frames);
            }
            currentHolder2.setFuture(task);
            // The caller receives the ResultListener, which is also handed to the listener task
            // registered on the holder.
            final ResultListener successReceiver = new ResultListener(this, value2);
            final ListenerTask listenerTask =
                    new ListenerTask(this, currentHolder2, successReceiver, 17, false);
            currentHolder2.addCallback(listenerTask, executorHolder);
            return successReceiver;
        }

        return completionHandler;
    }

    public Uri buildUri() {
        String state = (String)this.state;
        String slots = (String)this.slots;
        Account account = (Account)secondary;
        // The type may contain neither ':' nor '/', and the name may not contain '/'. The first
        // ':' then always separates type from name, and no segment splits the path.
        Checks.checkArgument(account.type.indexOf(58) == -1, "Account type contains ':'.");
        Checks.checkArgument(account.type.indexOf(47) == -1, "Account type contains '/'.");
        Checks.checkArgument(account.name.indexOf(47) == -1, "Account name contains '/'.");
        String accountSegment;
        // The local account is written as the fixed segment shared instead of type:name.
        if (Accounts.LOCAL_ACCOUNT.equals(account)) {
            accountSegment = "shared";
        } else {
            String type = account.type;
            String name = account.name;
            int typeLength = String.valueOf(type).length() + 1;
            int nameLength = String.valueOf(name).length();
            accountSegment = ResourceAndStringUtils.joinPair(new StringBuilder(typeLength + nameLength), type, ":", name);
        }
        final String encodedPath = (String)frames;
        // These sums only pre-size the builder; the appends below decide the content.
        final int v3 = state.length() + 2;
        final int v5 = slots.length() + v3 + 1;
        final int v6 = accountSegment.length() + v5 + 1;
        final int n2 = String.valueOf((Object) encodedPath).length();
        final int n5 = v6 + n2;
        final StringBuilder sb = new StringBuilder(n5);
        StringBuilderUtils.appendAll(sb, "/", state, "/", slots);
        final String path = ResourceAndStringUtils.appendSegments(sb, "/", accountSegment, "/", encodedPath);

        TransformList arguments = ((ArgsBuilder)options).build();
        Pattern ARG_PATTERN = UriPatterns.ARG_PATTERN;
        final String query;
        // With no transforms the fragment is null, so the Uri gets no fragment at all.
        if (arguments.isEmpty()) {
            query = null;
        } else {
            Joiner joiner = new Joiner("+");
            Iterator iterator = arguments.iterator();
            StringBuilder joined = new StringBuilder();
            joiner.appendTo(joined, iterator);
            query = "transform=".concat(String.valueOf(joined.toString()));
        }

        final Uri.Builder builder = new Uri.Builder();
        final Uri.Builder builder2 = builder.scheme("android");
        final Uri.Builder builder3 = builder2.authority((String)target);
        final Uri.Builder builder4 = builder3.path(path);
        final Uri.Builder builder5 = builder4.encodedFragment(query);
        final Uri uri = builder5.build();
        return uri;

    }



    /**
     * Opens the asset named by options through the application context held by AppContextHolder.
     * Without a context it throws IOException, choosing the message by whether Build.FINGERPRINT
     * is null.
     */
    public Source openAsset() throws IOException {
        final AppContextHolder holder = AppContextHolder.instance;
        AssetManager assetManager = null;
        final ContextProvider provider = holder != null ? (ContextProvider) holder : null;
        final Context context = provider != null ? provider.getContext() : null;
        if (context != null) {
            assetManager = context.getAssets();
        }
        if (assetManager == null) {
            String fingerprint = Build.FINGERPRINT;
            if (fingerprint == null)
                throw new IOException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
            throw new IOException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
        }
        Source source = CoroutineLauncher.source(assetManager.open((String) options));
        return source;

    }

    /**
     * Reads two blocks, each an int length followed by that many bytes, into slots and secondary.
     * Both fields are assigned under this object's monitor, so code that synchronises on it sees
     * both new values or neither. A read failure closes the reader, rethrows, and leaves both
     * fields untouched.
     */
    public void readPair() throws IOException {
        // the latch is counted down on every path
        try {
            DataReader dataReader = new DataReader(this.openAsset());
            Item3 item3;
            Item3 item4;
            try {
                item3 = dataReader.readBytes(dataReader.readInt());
                item4 = dataReader.readBytes(dataReader.readInt());
            } catch (Throwable throwable) {
                CloseableUtils.closeFinally(dataReader, throwable);
                throw throwable;
            }
            dataReader.close();
            synchronized (this) {
                this.slots = item3;
                this.secondary = item4;
            }
        } finally {
            ((CountDownLatch) (this.state)).countDown();
        }
    }

    /**
     * Runs the format and reserved-name checks before storing the module in slots, which buildUri
     * uses as the second path segment.
     */
    public void setModule(String module) {
        Checks.checkFormatted(ModuleValidator.MODULE_PATTERN.matcher(module).matches(), "Module must match [a-z]+(_[a-z]+)*: %s", module);
        Checks.checkFormatted(!ModuleValidator.RESERVED_NAMES.contains(module), "Module name is reserved and cannot be used: %s", module);
        this.slots = module;
    }

    /**
     * Drops one leading slash, so /a/b is stored as a/b and buildUri does not emit a double slash;
     * only the first slash is removed.
     */
    public void setPath(String path) {
        int firstSlash = path.startsWith("/") ? 1 : 0;
        String subPath = firstSlash != 0
                ? path.substring(1)
                : path;
        Pattern PATH_PATTERN = ModuleValidator.MODULE_PATTERN;
        this.frames = subPath;
    }


    /**
     * Starts the counter with both halves at Integer.MIN_VALUE, 0x8000000080000000. The high half
     * therefore starts at or below every generation, so no request is stale at first. The
     * ServiceHolder keeps the loader and executor used by requestCancellable and is registered as
     * a callback on the options handler.
     */
    public ShareMapStyleListener(Loader loader) {
        int a2 = Integer.MIN_VALUE;
        state = new AtomicLong(
                        (long)a2 << 32 | 0xFFFFFFFFL & (long)a2);
        slots = new AtomicReference<>(null);
        secondary = new AtomicReference<>(null);
        ExecutorHolder directTokenExecutorHolder2 = ExecutorHolder.INSTANCE;
        frames = new DirectExecutor(directTokenExecutorHolder2);
        AsyncValueHolder currentHolder = new CompletionHandler();
        options = currentHolder;
        ServiceHolder directTokenServiceHolder = new ServiceHolder();
        directTokenServiceHolder.loader = loader;
        directTokenServiceHolder.executor = directTokenExecutorHolder2;
        target = directTokenServiceHolder;
        currentHolder.addCallback(directTokenServiceHolder, directTokenExecutorHolder2);
    }

    /**
     * Fills the Uri role's defaults: files, common, the default account, an empty path and no
     * transforms. The authority is the context's package name, read after the null check.
     */
    public ShareMapStyleListener(Context context) {
        state = "files";
        slots = "common";
        secondary = ModuleValidator.DEFAULT_ACCOUNT;
        frames = "";
        options = PeriodList.empty();
        Checks.checkArgument(context != null, "Context cannot be null");
        target = context.getPackageName();
    }

    /**
     * Leaves every field null.
     */
    public ShareMapStyleListener() {}

    /**
     * Hands out a request for the given generation. It returns a cancelled task instead when a
     * newer generation is already in the counter's high half or already pending in slots. Example:
     * with the high half at 5, generation 4 is cancelled at once and generation 5 proceeds.
     */
    public AsyncValueHolder requestCancellable(int generation) {
        final AtomicLong counter = (AtomicLong) state;
        if ((int) (counter.get() >>> 32) > generation) {
            CancelledTask lastRequest = CancelledTask.INSTANCE;
            if (lastRequest != null) {
                return lastRequest;
            }
            return new CancelledTask();
        }
        final AsyncValueHolder currentHolder = new PendingTask(generation);
        while (true) {
            final AtomicReference pending = (AtomicReference) slots;
            final PendingTask currentHolder2 = (PendingTask) pending.get();
            if (currentHolder2 != null && currentHolder2.generation > generation) {
                CancelledTask lastRequest = CancelledTask.INSTANCE;
                if (lastRequest != null) {
                    return lastRequest;
                }
                return new CancelledTask();
            }
            // A failed compareAndSet is retried while the slot is unchanged. If another request
            // replaced it, the outer loop re-reads the slot and repeats the generation check.
            do {
                if (pending.compareAndSet(currentHolder2, currentHolder)) {
                    // The generation is checked again after winning the slot, because the counter
                    // may have moved between the first check and the swap.
                    if ((int) (counter.get() >>> 32) > generation) {
                        currentHolder.cancel(true);
                        // Clears the slot only while it still holds this request, so a newer
                        // request that replaced it is kept.
                        while (!pending.compareAndSet(currentHolder, null) && pending.get() == currentHolder) {}
                        return currentHolder;
                    }
                    final ServiceHolder directService = (ServiceHolder) target;
                    final Loader javaLoader = (Loader) directService.loader;
                    // With a loader and an executor, the loader runs as a fresh task; otherwise
                    // the request simply follows the options handler.
                    if (javaLoader != null) {
                        final ExecutorHolder directTokenExecutorHolder = (ExecutorHolder)directService.executor;
                        if (directTokenExecutorHolder != null) {
                            final JsValueConverter callable = Callbacks.toCallable(javaLoader);
                            final CallableFutureTask listenableFutureTask = new CallableFutureTask();
                            listenableFutureTask.task = new TaskAdapter(listenableFutureTask, callable);
                            directTokenExecutorHolder.execute(listenableFutureTask);
                            currentHolder.setFuture(listenableFutureTask);
                            return currentHolder;
                        }
                    }
                    currentHolder.setFuture((CompletionHandler) options);
                    return currentHolder;
                }
            } while (pending.get() == currentHolder2);
        }
    }

}

/*
 * Three-argument suspend lambda with two jobs chosen by variant. Variant 0 takes nearest and
 * recent airport lists, keeps airports with a location, groups them by id, picks one per id
 * preferring a highlighted entry, logs counts and builds a map state of pins. Any other variant
 * takes user and settings call results and yields whether the user is a subscriber paired with an
 * app icon alias, falling back to a string resource. invoke makes a fresh instance per call with
 * its inputs in left and right, then runs invokeSuspend.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TabDataCoroutine extends SuspendLambda implements SuspendFunction3 {
    public Object left;
    public Object right;
    public final int variant;
    public final Object source;

    /**
     * source is a ContentFetcher for variant 0 and a ChangeAppIconViewModel otherwise; invoke
     * casts it to match.
     */
    public TabDataCoroutine(int i, Continuation continuation, Object obj) {
        super(3, continuation);
        this.variant = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the caller's continuation; each call gets its own instance, so
        // left and right are never shared between calls.
        Continuation continuation = (Continuation) obj3;
        switch (this.variant) {
            case 0:
                TabDataCoroutine tabDataCoroutine = new TabDataCoroutine(0, continuation, (ContentFetcher) this.source);
                tabDataCoroutine.left = (List) obj;
                tabDataCoroutine.right = (List) obj2;
                return tabDataCoroutine.invokeSuspend(Unit.INSTANCE);
            default:
                TabDataCoroutine tabDataCoroutine2 = new TabDataCoroutine(1, continuation, (ChangeAppIconViewModel) this.source);
                tabDataCoroutine2.left = (CallResult) obj;
                tabDataCoroutine2.right = (CallResult) obj2;
                return tabDataCoroutine2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) this.left;
                List list2 = (List) this.right;
                CoroutineState2 coroutineState2 = CoroutineState2.COROUTINE_SUSPENDED;
                // Neither branch suspends; throwOnFailure rethrows when the resume value carries a
                // failure.
                ResultKt.throwOnFailure(obj);
                // Nearest entries come first, so within each id group they precede recent ones.
                List merged = CollectionsKt.plus(list, list2);
                ArrayList withLocation = new ArrayList();
                Iterator it = merged.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((AirportInfo) next).location != null) {
                        withLocation.add(next);
                    }
                }
                // LinkedHashMap keeps groups in order of each id's first appearance; a null id
                // forms its own group.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it2 = withLocation.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    Long id = ((AirportInfo) next2).id;
                    Object arrayList = linkedHashMap.get(id);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap.put(id, arrayList);
                    }
                    ((List) arrayList).add(next2);
                }
                Iterable groups = (Iterable) linkedHashMap.values();
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(groups, 10));
                Iterator it3 = groups.iterator();
                while (it3.hasNext()) {
                    List list4 = (List) it3.next();
                    Iterator it4 = list4.iterator();
                    Object found;
                    // Takes the first highlighted airport in the group: for [plain, highlighted B,
                    // highlighted C] it picks B; with none highlighted it uses CollectionsKt.N on
                    // the group.
                    do {
                        if (!it4.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it4.next();
                    } while (!((AirportInfo) found).highlighted);
                    AirportInfo airportInfo = (AirportInfo) found;
                    if (airportInfo == null) {
                        airportInfo = (AirportInfo) CollectionsKt.N(list4);
                    }
                    arrayList2.add(airportInfo);
                }
                int size = list.size();
                int size2 = list2.size();
                int size3 = arrayList2.size();
                // The log reports both input sizes and the number of airports left after grouping.
                StringBuilder sbInvoke = ResourceAndStringUtils.buildSequence(size, size2, "nearest=", ", recent=", ", tagsWithLocation=");
                sbInvoke.append(size3);
                ViewAnnotationUtils.log("AirportsTabMapDataProvider", sbInvoke.toString());
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList2, 10));
                Iterator it5 = arrayList2.iterator();
                while (it5.hasNext()) {
                    AirportInfo airportInfo2 = (AirportInfo) it5.next();
                    LatLng3 latLng = airportInfo2.location;
                    // Every entry here passed the location filter, so this throw is reached only
                    // if a location changed in between.
                    if (latLng == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    // Highlighted airports get red pins, all others blue.
                    arrayList3.add(new PinAnnotation(latLng, airportInfo2.title, airportInfo2.highlighted ? ChipColor.Red : ChipColor.Blue));
                }
                // The map state is built with an empty first list, the pins, DefaultProvider4 and
                // the Airports details mode.
                return MultiPurposeHelper.createMapState(EmptyList.INSTANCE, arrayList3, DefaultProvider4.INSTANCE, DetailsMode.Airports, 16);
            default:
                CallResult defaultsHolder3 = (CallResult) this.left;
                CallResult defaultsHolder32 = (CallResult) this.right;
                CoroutineState2 coroutineState22 = CoroutineState2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // When valueOrDefault yields null for the user result, the subscriber flag is
                // false.
                UserInfo userInfo = (UserInfo) HolderUtils.valueOrDefault(defaultsHolder3, null);
                boolean z = userInfo != null ? userInfo.isSubscriber : false;
                UserSettingsInfo userSettingsInfo = (UserSettingsInfo) HolderUtils.valueOrDefault(defaultsHolder32, null);
                // A missing settings result or alias leads to the first alias string resource only
                // if normalize returns null.
                String strD = StringUtils.normalize(userSettingsInfo != null ? userSettingsInfo.appIconAlias : null);
                if (strD == null) {
                    ChangeAppIconViewModel changeAppIconViewModel = (ChangeAppIconViewModel) this.source;
                    strD = changeAppIconViewModel.resources.strings.getString(R.string.app_activity_alias_1);
                }
                // Result pairs the subscriber flag with the alias, for example (true, the settings
                // alias).
                return new Pair(Boolean.valueOf(z), strD);
        }
    }
}

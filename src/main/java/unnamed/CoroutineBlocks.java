/*
 * Packs thirty small two-argument suspend blocks into one class, and the final label field picks
 * which block runs. A caller keeps a template instance that holds only a label. invoke casts the
 * incoming value to the type that label expects. create then makes a fresh copy carrying the same
 * label, the value and the continuation, and invokeSuspend on that copy runs the chosen block.
 * Most blocks are plain mappings: pulling a field out of a DTO, wrapping a list, restamping a
 * flag, logging a failed request, or turning an API error code into a domain error. The longest
 * block derives a subscription period from RevenueCat customer entitlements, and no block ever
 * suspends.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import ru.obletro.domain.errors.ApiError;
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepository$Error$NoFreeSearchLeft;
import ru.obletro.i_friends.api.error.ErrorMapper;
import ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase$Error$NoFreeFlightTracksLeft;

public final class CoroutineBlocks extends SuspendLambda implements Function2 {
    /**
     * Picks the block run by create, invoke and invokeSuspend. Values 0–28 each have their own
     * case, and every other value falls through to the region block at the end of invokeSuspend.
     */
    public final int label;
    /**
     * Input value for the block. create writes it on the fresh copy, never on the receiver, and
     * invokeSuspend reads it first thing in every branch.
     */
    public Object argument;

    /**
     * Template constructor with arity 2 and no completion continuation. Instances built here are
     * meant to be called through invoke, which works on a copy rather than on them.
     */
    public CoroutineBlocks(int label) {
        super(2, null);
        this.label = label;
    }

    /**
     * Used by create so that each copy is chained to the caller's continuation. create always
     * passes arity 2 and either the receiver's label or 29.
     */
    public CoroutineBlocks(int arity, Continuation continuation, int label) {
        super(arity, continuation);
        this.label = label;
    }

    /**
     * Returns a new instance instead of mutating this one, so the same template can be invoked
     * again with another value without the stored argument being overwritten. The cases are
     * identical apart from the label they copy.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        Continuation created;
        switch (this.label) {
            case 0: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 0);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 1: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 1);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 2: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 2);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 3: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 3);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 4: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 4);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 5: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 5);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 6: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 6);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 7: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 7);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 8: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 8);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 9: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 9);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 10: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 10);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 11: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 11);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 12: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 12);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 13: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 13);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 14: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 14);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 15: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 15);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 16: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 16);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 17: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 17);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 18: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 18);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 19: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 19);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 20: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 20);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 21: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 21);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 22: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 22);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 23: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 23);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 24: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 24);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 25: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 25);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 26: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 26);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 27: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 27);
                copy.argument = argument;
                created = copy;
                break;
            }
            case 28: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 28);
                copy.argument = argument;
                created = copy;
                break;
            }
            // Labels outside 0–28 are normalised to 29. For example, label 35 yields a copy with
            // label 29, which still lands in the fallback region block of invokeSuspend.
            default: {
                CoroutineBlocks copy = new CoroutineBlocks(2, continuation, 29);
                copy.argument = argument;
                created = copy;
            }
        }

        return created;
    }

    /**
     * The cast in each case enforces the type the label expects, so a value of the wrong type
     * fails with ClassCastException before any copy is built. The copy runs at once with Unit as
     * the resume value, and its return value goes straight back to the caller.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.label) {
            case 0:
                // Label 0 unwraps an ItemHolder3, the same holder type that labels 5, 21 and 22
                // produce.
                return ((CoroutineBlocks) create((ItemHolder3) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineBlocks) create((AirportTipsDTO) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineBlocks) create((CallResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                // Labels 3 and 4 take the same type but transform it differently in invokeSuspend;
                // the same goes for the List labels 16, 21, 22 and the fallback.
                return ((CoroutineBlocks) create((TimedFlag) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineBlocks) create((TimedFlag) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineBlocks) create((UserReferralRewardsInfo) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CoroutineBlocks) create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CoroutineBlocks) create((ConnectionsStorageDto) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CoroutineBlocks) create((TypedValue3) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CoroutineBlocks) create((TransformableApiResponse) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CoroutineBlocks) create((BaseApiResponse) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CoroutineBlocks) create((CallResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CoroutineBlocks) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((CoroutineBlocks) create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((CoroutineBlocks) create((UserInfo) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((CoroutineBlocks) create((ReferralSourceData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((CoroutineBlocks) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((CoroutineBlocks) create((TripUpdateSource) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((CoroutineBlocks) create((CalendarMigrationDto) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((CoroutineBlocks) create((CallResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((CoroutineBlocks) create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((CoroutineBlocks) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((CoroutineBlocks) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((CoroutineBlocks) create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((CoroutineBlocks) create((CustomerInfo) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((CoroutineBlocks) create((PageRequest) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((CoroutineBlocks) create((ValueHolder) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((CoroutineBlocks) create((ValueHolder2) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((CoroutineBlocks) create((StorageDto) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineBlocks) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs the block for this.label against the stored argument. result is the resume value, which
     * invoke always supplies as Unit. Each branch passes it to RuntimeHelpers.throwOnFailure
     * before reading the argument, and each returns its value directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ItemHolder3 holder = (ItemHolder3) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                return holder.item;
            }
            case 1: {
                AirportTipsDTO tipsDto = (AirportTipsDTO) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                return tipsDto.tips;
            }
            case 2: {
                CallResult error = (CallResult) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // The failure-logging blocks (labels 2, 11 and 19) differ only in tag and message:
                // each logs the CallResult and always returns Unit.
                ViewAnnotationUtils.logError("AirportsTabMapDataProvider", "airports request failed", error);
                return Unit.INSTANCE;
            }
            case 3: {
                TimedFlag timedFlag = (TimedFlag) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Keeps the stored timestamp and forces the flag to true, so (1000, false) becomes
                // (1000, true). A new TimedFlag is returned and the input is not modified.
                long timeMillis = timedFlag.timeMillis;
                boolean flag = true;
                timedFlag.getClass();
                return new TimedFlag(timeMillis, flag);
            }
            case 4: {
                TimedFlag timedFlag = (TimedFlag) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Mirror of label 3: it keeps the flag but restamps the time from the wall clock.
                // For example, (1000, true) handled at 5000 ms becomes (5000, true).
                long currentTimeMillis = System.currentTimeMillis();
                boolean flag = timedFlag.flag;
                timedFlag.getClass();
                return new TimedFlag(currentTimeMillis, flag);
            }
            case 5: {
                UserReferralRewardsInfo rewardsInfo = (UserReferralRewardsInfo) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Pairs the rewards info with Defaults.EMPTY as the second component, the same
                // pairing that labels 21 and 22 use for their bundles.
                return new ItemHolder3(rewardsInfo, Defaults.EMPTY);
            }
            case 6: {
                Throwable error = (Throwable) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Labels 6 and 13 run the same invite error mapping and differ only in their
                // label.
                return ErrorMapper.mapInviteError(error);
            }
            case 7: {
                ConnectionsStorageDto storageDto = (ConnectionsStorageDto) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                return storageDto.info;
            }
            case 8: {
                TypedValue3 typedValue = (TypedValue3) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Converts a TypedValue3 into a TypedEntry by copying its type and name fields
                // across.
                return new TypedEntry(typedValue.type, typedValue.name);
            }
            case 9: {
                TransformableApiResponse apiResponse = (TransformableApiResponse) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Precondition: the response must be an AccountDto, otherwise this cast throws
                // ClassCastException.
                AccountDto account = (AccountDto) apiResponse.response;
                String firstName = account.firstName;
                // A missing first name becomes an empty string, so the returned TypedValue3 never
                // carries a null name.
                String name = firstName == null ? "" : firstName;
                AuthResult authResult = account.provideValue();
                return new TypedValue3(authResult, name);
            }
            case 10: {
                BaseApiResponse apiResponse = (BaseApiResponse) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // The payload must be a FlightRecord; the block returns whatever its toRequest
                // builds.
                return ((FlightRecord) apiResponse.payload).toRequest();
            }
            case 11: {
                CallResult error = (CallResult) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                ViewAnnotationUtils.logError("FriendsFlightsMapDataProvider", "added by you flights request failed", error);
                return Unit.INSTANCE;
            }
            case 12: {
                String key = (String) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                MapFilter.Companion.getClass();
                // First filter whose key matches, otherwise MapFilter.None
                Object match = null;
                // Scans MapFilter.entries in declaration order and stops at the first equal key.
                // If two entries ever shared a key, the earlier one would win.
                Iterator iterator = MapFilter.entries.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (((MapFilter) candidate).key.equals(key)) {
                        match = candidate;
                        break;
                    }
                }
                MapFilter filter = (MapFilter) match;
                // A key that matches no entry never yields null here; it maps to MapFilter.None.
                return filter == null ? MapFilter.None : filter;
            }
            case 13: {
                Throwable error = (Throwable) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                return ErrorMapper.mapInviteError(error);
            }
            case 14: {
                UserInfo userInfo = (UserInfo) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Builds AccessState from the subscriber flag and the auth flag, passed in that
                // order.
                return new AccessState(userInfo.isSubscriber, userInfo.hasAuth);
            }
            case 15: {
                ReferralSourceData sourceData = (ReferralSourceData) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // A null argument yields null instead of a banner, so whatever consumes this block
                // must handle the missing banner.
                if (sourceData == null) return null;
                return new ReferralProfileBanner(sourceData);
            }
            case 16: {
                List items = (List) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // A non-empty list is wrapped in ListHolder3. An empty list yields
                // PlaceholderImpl4(0) instead, so emptiness shows up as a different type rather
                // than as an empty holder.
                if (!items.isEmpty()) return new ListHolder3(items);
                return new PlaceholderImpl4(0);
            }
            case 17: {
                TripUpdateSource updateSource = (TripUpdateSource) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Copies the flights and the interval in minutes straight into
                // LiveUpdatesTripInfo; the interval is not converted here.
                return new LiveUpdatesTripInfo(updateSource.flights, updateSource.updateIntervalMinutes);
            }
            case 18: {
                CalendarMigrationDto migrationDto = (CalendarMigrationDto) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                migrationDto.getClass();
                // The input's fields are not read: every call returns a fresh CalendarMigrationDto
                // built with true.
                return new CalendarMigrationDto(true);
            }
            case 19: {
                CallResult error = (CallResult) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                ViewAnnotationUtils.logError("MyFlightsTabMapDataProvider", "finished flights request failed", error);
                return Unit.INSTANCE;
            }
            case 20: {
                Throwable error = (Throwable) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                Throwable mapped = error;
                // Only an ApiError with code 429 is replaced by NoFreeSearchLeft. Any other
                // Throwable, including an ApiError with another code such as 500, is returned
                // unchanged.
                if (!(error instanceof ApiError)) return mapped;
                if (((ApiError) error).code != 429) return mapped;
                return new SearchFlightsRepository$Error$NoFreeSearchLeft();
            }
            case 21: {
                List flights = (List) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                EmptyList empty = EmptyList.INSTANCE;
                // Puts the flight list in the fourth TripsBundle slot and leaves the other four
                // empty. Label 22 does the same with the fifth slot, so swapping the two labels
                // would move flights into the wrong slot.
                TripsBundle bundle = new TripsBundle(empty, empty, empty, flights, empty);
                return new ItemHolder3(bundle, Defaults.EMPTY);
            }
            case 22: {
                List flights = (List) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                EmptyList empty = EmptyList.INSTANCE;
                // Fifth-slot variant of label 21; the other slots share the same empty list
                // instance.
                TripsBundle bundle = new TripsBundle(empty, empty, empty, empty, flights);
                return new ItemHolder3(bundle, Defaults.EMPTY);
            }
            case 23: {
                Throwable error = (Throwable) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                Throwable mapped = error;
                // Same pattern as label 20 but keyed on code 403, which maps to
                // NoFreeFlightTracksLeft. An ApiError with code 429, for example, passes through
                // this block unchanged.
                if (!(error instanceof ApiError)) return mapped;
                if (((ApiError) error).code != 403) return mapped;
                return new SubscribeToFlightUseCase$Error$NoFreeFlightTracksLeft();
            }
            case 24: {
                CustomerInfo customerInfo = (CustomerInfo) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Only active entitlements are considered. With none active, the block returns
                // null rather than a period.
                Collection<EntitlementInfo> active = customerInfo.getEntitlements().getActive().values();
                if (active.isEmpty()) return null;
                Iterable<EntitlementInfo> entitlements = active;
                // An active entitlement without expiration date means a lifetime purchase
                lifetimeCheck: {
                    if (!(entitlements instanceof Collection) || !((Collection) entitlements).isEmpty()) {
                        Iterator<EntitlementInfo> iterator = entitlements.iterator();
                        // Walks the entitlements until one has a null expiration date. If the loop
                        // runs off the end, control leaves the labelled block and falls to the
                        // latest-expiration search. One such entitlement is enough, so one
                        // non-expiring and one expiring entitlement together still yield Lifetime.
                        do {
                            if (!iterator.hasNext()) {
                                break lifetimeCheck;
                            }
                        } while (iterator.next().getExpirationDate() != null);
                        return SubscriptionPeriod2.Lifetime;
                    }
                }
                // Entitlement with the latest expiration date
                Iterator<EntitlementInfo> iterator = entitlements.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                EntitlementInfo latest = iterator.next();
                if (iterator.hasNext()) {
                    Date expirationDate = latest.getExpirationDate();
                    // The 0 ms default for a missing date cannot apply here. Reaching this point
                    // means every active entitlement has a date, because a null one would already
                    // have returned Lifetime.
                    long latestTime = expirationDate != null ? expirationDate.getTime() : 0L;
                    do {
                        EntitlementInfo candidate = iterator.next();
                        Date candidateExpirationDate = candidate.getExpirationDate();
                        long candidateTime = candidateExpirationDate != null ? candidateExpirationDate.getTime() : 0L;
                        // The strict less-than keeps the earlier entitlement on ties. For example,
                        // times 200, 300 and 300 select the second entry.
                        if (latestTime < candidateTime) {
                            latest = candidate;
                            latestTime = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
                String[] identifiers = new String[2];
                Companion2 companion = SubscriptionPeriod2.Companion;
                identifiers[0] = latest.getProductIdentifier();
                identifiers[1] = latest.getProductPlanIdentifier();
                // productIds comes from the chosen entitlement's product and plan identifiers, and
                // it is the only text the keyword search below reads.
                String productIds = CollectionsKt.S(IntArrays.asList(identifiers), null, null, null, null, 63);
                companion.getClass();
                EnumEntries entries = SubscriptionPeriod2.ENTRIES;
                EntriesIterator periods = StringBuilderHelpers.createPair(entries, entries);
                // First period whose keywords appear in the product identifiers
                periodLoop:
                while (periods.hasNext()) {
                    Object period = periods.next();
                    Set keywords;
                    // Each ordinal has its own keyword set, and ordinal 2 accepts two spellings.
                    // An ordinal outside 0–3 throws NoWhenBranchMatchedException, so a new period
                    // constant needs its own case here.
                    switch (((SubscriptionPeriod2) period).ordinal()) {
                        case 0: {
                            keywords = Collections.singleton("weekly");
                            break;
                        }
                        case 1: {
                            keywords = Collections.singleton("monthly");
                            break;
                        }
                        case 2: {
                            keywords = IntArrays.toSet(new String[]{"annual", "annually"});
                            break;
                        }
                        case 3: {
                            keywords = Collections.singleton("lifetime");
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    Iterable keywordIterable = keywords;
                    if (keywordIterable instanceof Collection && ((Collection) keywordIterable).isEmpty()) {
                        continue;
                    }
                    Iterator keywordIterator = keywordIterable.iterator();
                    do {
                        if (!keywordIterator.hasNext()) {
                            continue periodLoop;
                        }
                    } while (!StringsKt.contains(productIds, (String) keywordIterator.next(), true));
                    return (SubscriptionPeriod2) period;
                }
                // When no keyword appears, no period can be derived and null is returned, just as
                // when no entitlement is active.
                return null;
            }
            case 25: {
                PageRequest pageRequest = (PageRequest) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Moves to the next page, so page 2 becomes 3. The other arguments to copy are the
                // same fixed values on every call.
                return PageRequest.copy(pageRequest, 0, pageRequest.page + 1, 1);
            }
            case 26: {
                ValueHolder holder = (ValueHolder) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                // Labels 26, 27 and 28 each unwrap a single field, the same shape as labels 0, 1
                // and 7.
                return holder.value;
            }
            case 27: {
                ValueHolder2 holder = (ValueHolder2) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                return holder.value;
            }
            case 28: {
                StorageDto storageDto = (StorageDto) this.argument;
                CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                RuntimeHelpers.throwOnFailure(result);
                return storageDto.data;
            }
        }
        // Reached for label 29 and any other label not handled above, since create normalises
        // those to 29. The argument must be a List, and it is passed whole to
        // RegionFactory.create.
        List regions = (List) this.argument;
        CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(result);
        UserMapStatsInfo.Companion.getClass();
        return RegionFactory.create(regions);
    }
}

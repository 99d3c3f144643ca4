/*
 * One Function1 class stands in for many single-argument callbacks, and the int selector fixed at
 * construction picks the branch that invoke runs against the stored receiver. The branches fall
 * into a few kinds. Some forward a Throwable to the receiver's onError. Some format a time value
 * into a string, one opens a classpath resource, and one looks up a mutability qualifier for a
 * field. The rest map an incoming event object to an action that is dispatched, or to a coroutine
 * that is launched. Each constructor passes owner class, receiver, function name and JVM signature
 * to the base class along with the selector. Case 25 creates new instances with selectors 5 and 6,
 * so that its launcher's failures come back through this same invoke.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.time.temporal.TemporalAccessor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingleArgFunctionReference extends ReflectiveFunctionReference implements Function1 {
    // Selects which referenced function invoke() calls
    public final int arity;

    /**
     * Fixes the selector at 1, so invoke casts the argument to Throwable, passes it to this
     * cache's onError and returns Unit.
     */
    public SingleArgFunctionReference(AircraftCache aircraftCache) {
        super(1, 0, AircraftCache.class, aircraftCache, "onError", "onError(Ljava/lang/Throwable;)V");
        this.arity = 1;
    }

    /**
     * Every branch casts the argument and the stored receiver to the types that branch expects, so
     * a selector paired with the wrong receiver or argument fails with ClassCastException.
     * Branches that only act return Unit.INSTANCE because Function1 must return an object. Cases
     * 0, 12, 13, 14 and 15 return a computed value instead, and cases 0 and 12 can return null.
     */
    @Override
    public final Object invoke(Object t) {
        switch (this.arity) {
            case 0: {
                // Case 0 turns a field's qualified name into mutability info, or null when no rule
                // applies.
                AnnotationQualifierReader reader = (AnnotationQualifierReader) this.receiver;
                // Calling getClass() on the receiver throws NullPointerException right here if it
                // is null, before any work is done.
                reader.getClass();
                // A null qualified name skips the whole lookup and the branch returns null.
                QualifiedName name = ((FieldSchema) t).getQualifiedName();
                MutabilityQualifierInfo info = null;
                if (name != null) {
                    MutabilityKind kind;
                    // The read-only set is checked first, so a name present in both sets is
                    // treated as READ_ONLY. A name in neither set returns null before any level
                    // lookup happens.
                    if (MutabilityAnnotations.readOnlyNames.contains(name)) {
                        kind = MutabilityKind.READ_ONLY;
                    } else {
                        if (!MutabilityAnnotations.mutableNames.contains(name)) {
                            return info;
                        }
                        kind = MutabilityKind.MUTABLE;
                    }
                    // The reporting level is looked up per name. For example, a name in
                    // mutableNames whose level is not IGNORE yields
                    // MutabilityQualifierInfo(MUTABLE, level.isWarning()). An IGNORE level leaves
                    // info as null.
                    ReportingLevel level = (ReportingLevel) ((LevelLookup) reader.settings.levelLookup).invoke(name);
                    // Same getClass null check, applied to the looked-up level before it is
                    // compared.
                    level.getClass();
                    // Info is built for any level other than IGNORE, and its warning flag follows
                    // the level.
                    if (level != ReportingLevel.IGNORE) {
                        info = new MutabilityQualifierInfo(kind, level.isWarning());
                    }
                }
                return info;
            }
            // Cases 1 to 11, except 8, are error callbacks. Each casts the argument to Throwable
            // and hands it to the onError of the receiver type fixed by its constructor.
            case 1:
                ((AircraftCache) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            case 2:
                ((AirportActionHandler) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            case 3:
                ((AirportActionHandler) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            case 4:
                ((AirportActionHandler) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            case 5:
                ((ShowMoreItem) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            case 6:
                ((ShowMoreItem) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            case 7:
                ((ActionHandler2) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            // Case 8 runs the receiver as a Function0 and ignores the argument entirely.
            case 8:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 9:
                ((ScopedSubscriber) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            case 10:
                ((AuthStore) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            case 11:
                ((AuthStore) this.receiver).onError((Throwable) t);
                return Unit.INSTANCE;
            // Case 12 treats the argument as a resource path and returns an open InputStream, or
            // null when no such resource exists.
            case 12: {
                String path = (String) t;
                ((ResourceLoader2) this.receiver).getClass();
                // The loader comes from ResourceLoader2's own class, not from the receiver. The
                // receiver is only checked for null on the line above.
                ClassLoader classLoader = ResourceLoader2.class.getClassLoader();
                InputStream stream;
                // Class.getClassLoader returns null for classes loaded by the bootstrap loader. In
                // that case the lookup falls back to the system class loader.
                if (classLoader == null) {
                    stream = ClassLoader.getSystemResourceAsStream(path);
                } else {
                    URL resource = classLoader.getResource(path);
                    // A missing resource gives a null stream rather than an exception, so callers
                    // must handle null.
                    if (resource == null) {
                        stream = null;
                    } else {
                        try {
                            URLConnection connection = resource.openConnection();
                            // Disables URL caching, so the stream is opened through a fresh
                            // connection instead of one shared with earlier reads of the same
                            // resource.
                            connection.setUseCaches(false);
                            stream = connection.getInputStream();
                        } catch (IOException e) {
                            // Function1.invoke cannot declare IOException, so the checked
                            // exception is rethrown unchanged through sneakyThrow. Writing throw
                            // in front tells the compiler this branch ends here.
                            throw sneakyThrow(e);
                        }
                    }
                }
                return stream;
            }
            // Cases 13 and 14 return the receiver's formatted String for a TemporalAccessor
            // argument.
            case 13:
                return ((DateFormatHelper) this.receiver).formatTime((TemporalAccessor) t);
            case 14:
                return ((DateFormatHelper) this.receiver).formatTime((TemporalAccessor) t);
            case 15:
                // Case 15 unwraps the argument's raw long value and passes only that number to the
                // formatter.
                return ((RatingPrompt) this.receiver).formatDaysHoursMinutes(((Dispatchers2) t).rawValue);
            // Cases 16 to 20, 23, 24, 26, 27 and the default share one pattern. First, getClass on
            // a receiver field checks that it is non-null. Next, the argument is tested against
            // each event type in order, and the first match dispatches a new action on the same
            // receiver. A null argument fails every instanceof test, and any unlisted type reaches
            // the final throw of NoWhenBranchMatchedException.
            case 16:
                FlightNoteListener flightNoteListener = (FlightNoteListener) this.receiver;
                flightNoteListener.eventMapper.getClass();
                if (t instanceof FlightNoteFirstEvent) {
                    flightNoteListener.dispatch(new FlightNoteFirstAction());
                } else if (t instanceof FlightNoteSecondEvent) {
                    flightNoteListener.dispatch(new FlightNoteSecondAction());
                } else {
                    if (!(t instanceof StringHolder5)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The event's value is copied unchanged into the dispatched StringWrapper.
                    flightNoteListener.dispatch(new StringWrapper(((StringHolder5) t).value));
                }
                return Unit.INSTANCE;
            // Case 17 maps eight event types. Only the fourth, fifth and seventh carry a value
            // into their action.
            case 17:
                SubscriberStore subscriberStore = (SubscriberStore) this.receiver;
                subscriberStore.eventMapper.getClass();
                if (t instanceof SubscriberFirstEvent) {
                    subscriberStore.dispatch(new NoOpHandler2());
                } else if (t instanceof SubscriberSecondEvent) {
                    subscriberStore.dispatch(new SubscriberSecondAction());
                } else if (t instanceof SubscriberThirdEvent) {
                    subscriberStore.dispatch(new SubscriberThirdAction());
                } else if (t instanceof SubscriberFourthEvent) {
                    subscriberStore.dispatch(new SubscriberFourthAction(((SubscriberFourthEvent) t).value));
                } else if (t instanceof TextValue) {
                    subscriberStore.dispatch(new IdentifierHolder(((TextValue) t).text));
                } else if (t instanceof SubscriberSixthEvent) {
                    subscriberStore.dispatch(new SubscriberSixthAction());
                } else if (t instanceof SubscriberSeventhEvent) {
                    subscriberStore.dispatch(new ProviderWrapper4(((SubscriberSeventhEvent) t).value));
                } else {
                    if (!(t instanceof SubscriberEighthEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    subscriberStore.dispatch(new SubscriberEighthAction());
                }
                return Unit.INSTANCE;
            // Case 18 maps eight flight-detail event types. Five of them copy one field into the
            // action.
            case 18:
                FlightDetailsStore flightDetailsStore = (FlightDetailsStore) this.receiver;
                flightDetailsStore.eventMapper.getClass();
                if (t instanceof FlightDetailsFirstEvent) {
                    flightDetailsStore.dispatch(new EmptyImpl9());
                } else if (t instanceof FlightDetailsSecondEvent) {
                    flightDetailsStore.dispatch(new EmptyBinding());
                } else if (t instanceof FlightDetailsThirdEvent) {
                    flightDetailsStore.dispatch(new FlightDetailsThirdAction());
                } else if (t instanceof SeatClassHolder) {
                    flightDetailsStore.dispatch(new FlightDetailsFourthAction(((SeatClassHolder) t).seatClass));
                } else if (t instanceof TokenKey) {
                    flightDetailsStore.dispatch(new FlightDetailsFifthAction(((TokenKey) t).value));
                } else if (t instanceof FlightDetailsSixthEvent) {
                    flightDetailsStore.dispatch(new FlightDetailsSixthAction(((FlightDetailsSixthEvent) t).value));
                } else if (t instanceof ContextHolder) {
                    flightDetailsStore.dispatch(new SessionHolder3(((ContextHolder) t).context));
                } else {
                    if (!(t instanceof FlightDetailsEighthEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    flightDetailsStore.dispatch(new FlightDetailsEighthAction(((FlightDetailsEighthEvent) t).value));
                }
                return Unit.INSTANCE;
            // Case 19 is the largest mapper, covering 25 event types. A new event type needs its
            // own branch before the final else, or it throws NoWhenBranchMatchedException.
            case 19:
                FlowCollector7 flowCollector7 = (FlowCollector7) this.receiver;
                flowCollector7.eventMapper.getClass();
                if (t instanceof CollectorFirstEvent) {
                    flowCollector7.dispatch(new CollectorFirstAction());
                } else if (t instanceof CollectorSecondEvent) {
                    flowCollector7.dispatch(new CollectorSecondAction());
                } else if (t instanceof CollectorThirdEvent) {
                    flowCollector7.dispatch(new CollectorThirdAction());
                } else if (t instanceof CollectorFourthEvent) {
                    flowCollector7.dispatch(new CollectorFourthAction());
                } else if (t instanceof CollectorFifthEvent) {
                    flowCollector7.dispatch(new CollectorFifthAction());
                } else if (t instanceof CollectorSixthEvent) {
                    flowCollector7.dispatch(new CollectorSixthAction());
                } else if (t instanceof CollectorSeventhEvent) {
                    flowCollector7.dispatch(new CollectorSeventhAction());
                } else if (t instanceof CollectorEighthEvent) {
                    flowCollector7.dispatch(new CollectorEighthAction());
                } else if (t instanceof CollectorNinthEvent) {
                    flowCollector7.dispatch(new CollectorNinthAction());
                } else if (t instanceof CollectorTenthEvent) {
                    flowCollector7.dispatch(new CollectorTenthAction());
                } else if (t instanceof CollectorEleventhEvent) {
                    flowCollector7.dispatch(new CollectorEleventhAction());
                } else if (t instanceof CollectorTwelfthEvent) {
                    flowCollector7.dispatch(new CollectorTwelfthAction());
                } else if (t instanceof CollectorThirteenthEvent) {
                    flowCollector7.dispatch(new CollectorThirteenthAction(((CollectorThirteenthEvent) t).value));
                } else if (t instanceof BooleanOption) {
                    flowCollector7.dispatch(new BooleanHolder3(((BooleanOption) t).enabled));
                } else if (t instanceof CollectorFifteenthEvent) {
                    flowCollector7.dispatch(new CollectorFifteenthAction(((CollectorFifteenthEvent) t).value));
                } else if (t instanceof CollectorSixteenthEvent) {
                    flowCollector7.dispatch(new CollectorSixteenthAction());
                } else if (t instanceof CollectorSeventeenthEvent) {
                    flowCollector7.dispatch(new CollectorSeventeenthAction(((CollectorSeventeenthEvent) t).value));
                } else if (t instanceof CollectorEighteenthEvent) {
                    flowCollector7.dispatch(new CollectorEighteenthAction(((CollectorEighteenthEvent) t).value));
                } else if (t instanceof BoolOption) {
                    flowCollector7.dispatch(new CollectorNineteenthAction(((BoolOption) t).enabled));
                } else if (t instanceof CollectorTwentiethEvent) {
                    flowCollector7.dispatch(new CollectorTwentiethAction(((CollectorTwentiethEvent) t).value));
                } else if (t instanceof CollectorTwentyFirstEvent) {
                    // Both fields are copied in the same first-then-second order that the action
                    // constructor takes them.
                    flowCollector7.dispatch(new CollectorTwentyFirstAction(((CollectorTwentyFirstEvent) t).first, ((CollectorTwentyFirstEvent) t).second));
                } else if (t instanceof NamedFlag) {
                    flowCollector7.dispatch(new CollectorTwentySecondAction(((NamedFlag) t).name, ((NamedFlag) t).enabled));
                } else if (t instanceof StringHolder7) {
                    flowCollector7.dispatch(new CollectorTwentyThirdAction(((StringHolder7) t).text));
                } else if (t instanceof CollectorTwentyFourthEvent) {
                    flowCollector7.dispatch(new CollectorTwentyFourthAction(((CollectorTwentyFourthEvent) t).value));
                } else {
                    if (!(t instanceof CollectorTwentyFifthEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    flowCollector7.dispatch(new CollectorTwentyFifthAction());
                }
                return Unit.INSTANCE;
            // Case 20 maps ten aircraft event types. Only the seventh carries a value, which goes
            // into a LongValueHolder.
            case  20:
                AircraftCache aircraftCache = (AircraftCache) this.receiver;
                aircraftCache.eventMapper.getClass();
                if (t instanceof AircraftFirstEvent) {
                    aircraftCache.dispatch(new AircraftFirstAction());
                } else if (t instanceof AircraftSecondEvent) {
                    aircraftCache.dispatch(new AircraftSecondAction());
                } else if (t instanceof AircraftThirdEvent) {
                    aircraftCache.dispatch(new AircraftThirdAction());
                } else if (t instanceof AircraftFourthEvent) {
                    aircraftCache.dispatch(new AircraftFourthAction());
                } else if (t instanceof AircraftFifthEvent) {
                    aircraftCache.dispatch(new AircraftFifthAction());
                } else if (t instanceof AircraftSixthEvent) {
                    aircraftCache.dispatch(new EmptyMarker22());
                } else if (t instanceof AircraftSeventhEvent) {
                    aircraftCache.dispatch(new LongValueHolder(((AircraftSeventhEvent) t).value));
                } else if (t instanceof AircraftEighthEvent) {
                    aircraftCache.dispatch(new AircraftEighthAction());
                } else if (t instanceof AircraftNinthEvent) {
                    aircraftCache.dispatch(new AircraftNinthAction());
                } else {
                    if (!(t instanceof AircraftTenthEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    aircraftCache.dispatch(new AircraftTenthAction());
                }
                return Unit.INSTANCE;
            // Case 21 reads nothing from the event itself. Any FlightBoardEvent launches the same
            // state machine, built with 2 and the store as arguments.
            case 21:
                FlightBoardStore2 flightBoardStore2 = (FlightBoardStore2) this.receiver;
                flightBoardStore2.getClass();
                if (!(t instanceof FlightBoardEvent)) {
                    throw new NoWhenBranchMatchedException();
                }
                flightBoardStore2.launch(new CoroutineStateMachine2(2, null, flightBoardStore2));
                return Unit.INSTANCE;
            // Case 22 hands the mapping to FlightBoardActions.fromEvent. An argument of another
            // type fails at the cast with ClassCastException, not with
            // NoWhenBranchMatchedException.
            case  22:
                FlightBoardCache flightBoardCache = (FlightBoardCache) this.receiver;
                flightBoardCache.eventMapper.getClass();
                flightBoardCache.dispatch(FlightBoardActions.fromEvent((FlightBoardCacheEvent) t));
                return Unit.INSTANCE;
            // Case 23 checks the receiver's requestCache field for null, then maps eighteen
            // airport event types.
            case 23:
                AirportActionHandler airportActionHandler = (AirportActionHandler) this.receiver;
                airportActionHandler.requestCache.getClass();
                if (t instanceof AirportFirstEvent) {
                    airportActionHandler.dispatch(new AirportFirstAction());
                } else if (t instanceof AirportSecondEvent) {
                    airportActionHandler.dispatch(new AirportSecondAction());
                } else if (t instanceof AirportThirdEvent) {
                    airportActionHandler.dispatch(new AirportThirdAction());
                } else if (t instanceof AirportFourthEvent) {
                    airportActionHandler.dispatch(new AirportFourthAction());
                } else if (t instanceof AirportFifthEvent) {
                    airportActionHandler.dispatch(new AirportFifthAction());
                } else if (t instanceof AirportSixthEvent) {
                    airportActionHandler.dispatch(new AirportSixthAction());
                } else if (t instanceof AirportSeventhEvent) {
                    airportActionHandler.dispatch(new AirportSeventhAction());
                } else if (t instanceof AirportEighthEvent) {
                    airportActionHandler.dispatch(new AirportEighthAction());
                } else if (t instanceof AirportNinthEvent) {
                    airportActionHandler.dispatch(new AirportNinthAction());
                } else if (t instanceof AirportTenthEvent) {
                    airportActionHandler.dispatch(new AirportTenthAction());
                } else if (t instanceof AirportEleventhEvent) {
                    // The five event fields are passed as id, firstText, date, secondText,
                    // thirdText. A change to the action constructor's parameter order must be
                    // mirrored here.
                    airportActionHandler.dispatch(new AirportEleventhAction(((AirportEleventhEvent) t).id, ((AirportEleventhEvent) t).firstText, ((AirportEleventhEvent) t).date, ((AirportEleventhEvent) t).secondText, ((AirportEleventhEvent) t).thirdText));
                } else if (t instanceof AirportTwelfthEvent) {
                    airportActionHandler.dispatch(new ToggleState2(((AirportTwelfthEvent) t).value));
                } else if (t instanceof AirportThirteenthEvent) {
                    airportActionHandler.dispatch(new AirportThirteenthAction());
                } else if (t instanceof AirportFourteenthEvent) {
                    airportActionHandler.dispatch(new TimeOffset(((AirportFourteenthEvent) t).value));
                } else if (t instanceof AirportFifteenthEvent) {
                    airportActionHandler.dispatch(new AirportFifteenthAction(((AirportFifteenthEvent) t).value));
                } else if (t instanceof ThemeWrapper) {
                    airportActionHandler.dispatch(new ValueHolder2(((ThemeWrapper) t).theme));
                } else if (t instanceof AirportSeventeenthEvent) {
                    airportActionHandler.dispatch(new AirportSeventeenthAction());
                } else {
                    if (!(t instanceof ListenerAdapter)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    airportActionHandler.dispatch(new AirportEighteenthAction(((ListenerAdapter) t).listener));
                }
                return Unit.INSTANCE;
            // Case 24 checks the eventChannel field rather than an eventMapper, then maps eight
            // event types.
            case 24:
                SelectTipCategoryFeature selectTipCategoryFeature = (SelectTipCategoryFeature) this.receiver;
                selectTipCategoryFeature.eventChannel.getClass();
                if (t instanceof NoopCallback) {
                    selectTipCategoryFeature.dispatch(new TipCategoryFirstAction());
                } else if (t instanceof DefaultCallback) {
                    selectTipCategoryFeature.dispatch(new TipCategorySecondAction());
                } else if (t instanceof EmptyCallback) {
                    selectTipCategoryFeature.dispatch(new TipCategoryThirdAction());
                } else if (t instanceof TipCategoryFourthEvent) {
                    selectTipCategoryFeature.dispatch(new TipCategoryFourthAction());
                } else if (t instanceof TipCategoryFifthEvent) {
                    selectTipCategoryFeature.dispatch(new TipCategoryFifthAction());
                } else if (t instanceof TipCategorySixthEvent) {
                    selectTipCategoryFeature.dispatch(new LongValue4(((TipCategorySixthEvent) t).value));
                } else if (t instanceof TipCategorySeventhEvent) {
                    selectTipCategoryFeature.dispatch(new TipCategorySeventhAction(((TipCategorySeventhEvent) t).value));
                } else {
                    if (!(t instanceof TimedSource)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Both the timestamp in nanoseconds and the source are carried over into the
                    // payload.
                    selectTipCategoryFeature.dispatch(new TimedPayload(((TimedSource) t).timestampNanos, ((TimedSource) t).source));
                }
                return Unit.INSTANCE;
            // Case 25 handles three ShowMoreItem events. It opens an external target, or it
            // launches one of two coroutines.
            case  25:
                ShowMoreItem showMoreItem = (ShowMoreItem) this.receiver;
                ExternalAppLauncher externalAppLauncher = showMoreItem.sizing;
                ShowMoreItemData itemData = showMoreItem.itemData;
                if (t instanceof ShowMoreFirstEvent) {
                    // The alternate target is preferred whenever it is non-null, and the plain
                    // target is then passed alongside it.
                    String str = itemData.alternateTarget;
                    String str2 = itemData.target;
                    if (str != null) {
                        // The error callback is a new instance of this class with selector 5, its
                        // last constructor argument. So a launcher failure reaches case 5, which
                        // calls onError on this same showMoreItem.
                        externalAppLauncher.open(str, str2, new SingleArgFunctionReference(1, showMoreItem, ShowMoreItem.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 5));
                    } else {
                        // Selector 6 routes failures to case 6, which also calls this item's
                        // onError.
                        externalAppLauncher.openTarget(str2, new SingleArgFunctionReference(1, showMoreItem, ShowMoreItem.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 6));
                    }
                } else if (t instanceof ShowMoreSecondEvent) {
                    // The event itself is passed into the SuspendBlock together with the item.
                    showMoreItem.launch(new SuspendBlock(showMoreItem, (ShowMoreEvent) t, null, 2));
                } else {
                    if (!(t instanceof NoopMarker)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    showMoreItem.launch(new CoroutineStateMachine2(5, null, showMoreItem));
                }
                return Unit.INSTANCE;
            // Case 26 maps two events. Only the second one carries a value into its action.
            case  26:
                ActionHandler2 actionHandler2 = (ActionHandler2) this.receiver;
                actionHandler2.state.getClass();
                if (t instanceof HandlerFirstEvent) {
                    actionHandler2.dispatch(new HandlerFirstAction());
                } else {
                    if (!(t instanceof HandlerSecondEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    actionHandler2.dispatch(new SourceHolder5(((HandlerSecondEvent) t).value));
                }
                return Unit.INSTANCE;
            // Case 27 checks the buffer field for null, then maps seven event types.
            case  27:
                DeviceIdViewModel deviceIdViewModel = (DeviceIdViewModel) this.receiver;
                deviceIdViewModel.buffer.getClass();
                if (t instanceof DeviceIdFirstEvent) {
                    deviceIdViewModel.dispatch(new DeviceIdFirstAction());
                } else if (t instanceof DeviceIdSecondEvent) {
                    deviceIdViewModel.dispatch(new DeviceIdSecondAction());
                } else if (t instanceof FallbackProvider) {
                    deviceIdViewModel.dispatch(new DeviceIdThirdAction());
                } else if (t instanceof DeviceIdFourthEvent) {
                    deviceIdViewModel.dispatch(new DeviceIdFourthAction(((DeviceIdFourthEvent) t).value));
                } else if (t instanceof DeviceIdFifthEvent) {
                    deviceIdViewModel.dispatch(new ValueHolder6(((DeviceIdFifthEvent) t).value));
                } else if (t instanceof DelegateWrapper3) {
                    deviceIdViewModel.dispatch(new DeviceIdSixthAction(((DelegateWrapper3) t).source));
                } else {
                    if (!(t instanceof DeviceIdSeventhEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    deviceIdViewModel.dispatch(new DeviceIdSeventhAction());
                }
                return Unit.INSTANCE;
            // Case 28 casts the argument before testing it, so a wrong type fails with
            // ClassCastException. A null argument passes the cast but fails instanceof, and so
            // reaches the throw.
            case  28:
                ScopedSubscriberEvent event = (ScopedSubscriberEvent) t;
                ScopedSubscriber scopedSubscriber = (ScopedSubscriber) this.receiver;
                scopedSubscriber.getClass();
                if (event instanceof ScopedSubscriberEvent) {
                    CoroutineLauncher.start(scopedSubscriber, null, null, new SuspendLambdaTask2(11, null, scopedSubscriber), 3);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            // The default branch covers every selector outside 0 to 28, negatives included, and it
            // always treats the receiver as an AuthStore.
            default:
                AuthEvent authEvent = (AuthEvent) t;
                AuthStore authStore = (AuthStore) this.receiver;
                authStore.eventMapper.getClass();
                if (authEvent instanceof AuthFirstEvent) {
                    authStore.dispatch(new AuthFirstAction());
                } else if (authEvent instanceof AuthSecondEvent) {
                    authStore.dispatch(new AuthSecondAction());
                } else if (authEvent instanceof AuthThirdEvent) {
                    // Among the seven auth events, only the third carries a value into its action.
                    authStore.dispatch(new AuthThirdAction(((AuthThirdEvent) authEvent).value));
                } else if (authEvent instanceof AuthFourthEvent) {
                    authStore.dispatch(new AuthFourthAction());
                } else if (authEvent instanceof AuthFifthEvent) {
                    authStore.dispatch(new AuthFifthAction());
                } else if (authEvent instanceof AuthSixthEvent) {
                    authStore.dispatch(new AuthSixthAction());
                } else {
                    if (!(authEvent instanceof AuthSeventhEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    authStore.dispatch(new AuthSeventhAction());
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This is the general constructor. n and flags pass straight through to the base constructor
     * along with the owner class, o, the function name and the signature. The last parameter
     * becomes the selector.
     */
    public SingleArgFunctionReference(int n, Object o, Class c, String str, String str2, int flags, int arity) {
        super(n, flags, c, o, str, str2);
        this.arity = arity;
    }

    /**
     * Fixes the selector at 7, so invoke forwards the Throwable to this handler's onError.
     */
    public SingleArgFunctionReference(ActionHandler2 actionHandler2) {
        super(1, 0, ActionHandler2.class, actionHandler2, "onError", "onError(Ljava/lang/Throwable;)V");
        this.arity = 7;
    }

    /**
     * The caller picks the selector. The branches that cast the receiver to AirportActionHandler
     * are 2, 3 and 4, which forward errors, and 23, which maps events.
     */
    public SingleArgFunctionReference(AirportActionHandler airportActionHandler, int i) {
        super(1, 0, AirportActionHandler.class, airportActionHandler, "onError", "onError(Ljava/lang/Throwable;)V");
        this.arity = i;
    }

    /**
     * The caller picks the selector. Selectors 10 and 11 forward errors to onError, and a value
     * outside 0 to 28 reaches the default auth event mapper.
     */
    public SingleArgFunctionReference(AuthStore authStore, int i) {
        super(1, 0, AuthStore.class, authStore, "onError", "onError(Ljava/lang/Throwable;)V");
        this.arity = i;
    }

    /**
     * The owner class, name and signature are all derived from the selector, so the three lookups
     * below must agree for every value.
     */
    public SingleArgFunctionReference(Object o, int i) {
        super(1, 0, ownerFor(i), o, nameFor(i), signatureFor(i));
        this.arity = i;
    }

    // Owner class of the function referenced by the (Object, int) constructor
    private static Class ownerFor(int i) {
        // Selectors 13 and 14 share the DateFormatHelper owner, and 15 maps to RatingPrompt. Every
        // other value gets the same default owner.
        switch (i) {
            case 13:
            case 14:
                return DateFormatHelper.class;
            case 15:
                return RatingPrompt.class;
            default:
                return AppBottomSheetKt.class;
        }
    }

    /**
     * Groups selectors exactly as ownerFor does. For example, 14 gives formatTime and 15 gives
     * formatDaysHoursMinutes.
     */
    private static String nameFor(int i) {
        switch (i) {
            case 13:
            case 14:
                return "formatTime";
            case 15:
                return "formatDaysHoursMinutes";
            default:
                return "suspendConversion0";
        }
    }

    /**
     * Returns JVM method descriptors with the same grouping. For example, 13 and 14 describe a
     * method that takes a TemporalAccessor and returns a String.
     */
    private static String signatureFor(int i) {
        switch (i) {
            case 13:
            case 14:
                return "formatTime(Ljava/time/temporal/TemporalAccessor;)Ljava/lang/String;";
            case 15:
                return "formatDaysHoursMinutes-LRDsOJo(J)Ljava/lang/String;";
            default:
                return "AppBottomSheet_8V94_ZQ$lambda$2$0$suspendConversion0(Lkotlin/jvm/functions/Function0;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates unchanged and
        // the method never returns normally. The RuntimeException return type exists only so that
        // callers can write throw in front of the call.
        throw (T) thrown;
    }
}

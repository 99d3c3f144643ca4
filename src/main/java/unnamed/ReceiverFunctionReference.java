/*
 * Implements one Function1 whose behaviour is fixed by the case id passed to the constructor.
 * invoke switches on that id, casts the bound receiver and the argument to the types that case
 * expects, and performs a single action. The cases turn event delivery on or off, format times,
 * switch the main tab, map UI events to actions, read a boolean setting, notify table observers
 * and run an HTTP request. Cases that only have side effects return Unit.INSTANCE, and the others
 * return the value they compute. Each case casts its receiver without checking it, so the receiver
 * must match the case id.
 */
package unnamed;

import java.time.temporal.TemporalAccessor;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ReceiverFunctionReference extends ReflectiveFunctionReference implements Function1 {
    /**
     * Selects the branch of invoke. Ids 0 to 13 each have their own case, and every other value
     * runs the default HTTP case.
     */
    public final int switchId;

    public ReceiverFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        switchId = caseId;
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.switchId) {
            case 0: {
                final boolean booleanValue = (boolean) object;
                final InteractionNode receiver = (InteractionNode) this.receiver;
                final EventMap events = receiver.activeEvents;
                // True hands control to handleEnabled. False first emits the outstanding events,
                // then clears them and calls handleDisabled.
                if (booleanValue) {
                    receiver.handleEnabled();
                } else {
                    // Without a source the stored events are not emitted, but they are still
                    // cleared below.
                    if (receiver.source != null) {
                        final Object[] values = events.values;
                        final long[] metadata = events.metadata;
                        // Metadata holds one long per group of eight slots, and lastGroup is set
                        // to length minus 2. A metadata array shorter than two words makes it
                        // negative, so the scan is skipped.
                        final int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            // Scan each group of eight slots in the map's metadata for occupied entries.
                            while (true) {
                                final long word = metadata[group];
                                // This mask test lets a whole group be skipped without checking
                                // its slots one by one.
                                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group before the last scans eight slots and the last
                                    // scans seven. With lastGroup 2, group 0 gives ~(-2)=1, and
                                    // 1>>>31=0, so 8 slots. Group 2 gives ~0=-1, and -1>>>31=1, so
                                    // 7 slots.
                                    final int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int i = 0; i < slots; ++i) {
                                        // A slot byte below 128 marks an occupied entry, whose
                                        // value sits at index group*8+i.
                                        if (((word >> (i << 3)) & 0xFFL) < 128L) {
                                            final ShowEvent2 event = (ShowEvent2) values[((group << 3) + i)];
                                            // Each stored event gets its own coroutine. The block
                                            // receives the event object itself, so clearing the
                                            // map below does not take it away.
                                            CoroutineLauncher.launch(receiver.getCoroutineScope(), null, null, new EmitEventBlock(receiver, event, null, 0), 3);
                                        }
                                    }
                                    // Only the last group yields fewer than eight slots, so this
                                    // ends the scan right after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                // Ends the scan when the last group was skipped by the mask test
                                // above.
                                if (group == lastGroup) {
                                    break;
                                }
                                ++group;
                            }
                        }

                        // The pending event is launched with 1 as the block's last argument, while
                        // the stored events use 0.
                        if (receiver.pendingEvent != null) {
                            CoroutineLauncher.launch(receiver.getCoroutineScope(), null, null, new EmitEventBlock(receiver, receiver.pendingEvent, null, 1), 3);
                        }
                    }
                    // The events and pendingEvent are dropped whether or not they were emitted,
                    // and this happens before handleDisabled runs.
                    events.clear();
                    receiver.pendingEvent = null;
                    receiver.handleDisabled();
                }

                return Unit.INSTANCE;
            }

            case 1: {
                return ((DateFormatHelper) this.receiver).formatTime((TemporalAccessor) object);
            }

            case 2: {
                // Same as case 1.
                return ((DateFormatHelper) this.receiver).formatTime((TemporalAccessor) object);
            }

            case 3: {
                // Formats the argument's value field rather than the argument itself.
                return ((RatingPrompt) this.receiver).formatChunks(((Dispatchers2) object).value);
            }

            case 4: {
                final MainTab tab = (MainTab) object;
                final MainViewModel viewModel = (MainViewModel) this.receiver;
                // Selecting the tab that is already selected does nothing. Otherwise the tab is
                // stored, pushed into the UI state, saved under KeyCurrentTab by its enum name,
                // and a navigation page is posted.
                if (viewModel.selectedTab != tab) {
                    viewModel.selectedTab = tab;
                    viewModel.updateState(new MultiCaseFunction1(15, tab, viewModel));
                    viewModel.preferences3.save(tab.name(), "KeyCurrentTab");
                    viewModel.launchInScope(new CoroutineBlock2(tab, viewModel, null, 6));
                    final SessionStore store = viewModel.sessionStore;
                    final int ordinal = tab.ordinal();
                    NavigationSection navigationSection = null;
                    selectSection:
                    {
                        // Maps the tab ordinal: 0 to Airports, 1 to Flights, 2 to FriendsFlights
                        // and 3 to Settings. Any other ordinal throws
                        // NoWhenBranchMatchedException, after the tab has already been stored and
                        // saved.
                        if (ordinal != 3) {
                            if (ordinal != 2) {
                                if (ordinal != 1) {
                                    if (ordinal == 0) {
                                        navigationSection = NavigationSection.Airports;
                                        break selectSection;
                                    }
                                } else {
                                    navigationSection = NavigationSection.Flights;
                                    break selectSection;
                                }
                            } else {
                                navigationSection = NavigationSection.FriendsFlights;
                                break selectSection;
                            }
                            throw new NoWhenBranchMatchedException();
                        } else {
                            navigationSection = NavigationSection.Settings;
                        }
                    }
                    final PageHolder pageHolder = new PageHolder(navigationSection);
                    // The store is cast to SessionStoreImpl to reach its events stream, so any
                    // other SessionStore type fails with ClassCastException.
                    final SessionStoreImpl sessionStoreImpl = (SessionStoreImpl) store;
                    sessionStoreImpl.events.post(pageHolder);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                final boolean booleanValue = (boolean) object;
                final ImageRequestStore store = (ImageRequestStore) this.receiver;
                // The store itself serves as the coroutine scope, and its own dispatcher runs the
                // Route block.
                CoroutineLauncher.launch(store, store.dispatcher, null, new Route(store, booleanValue, null), 2);
                return Unit.INSTANCE;
            }

            case 6: {
                final StateAction action = (StateAction) object;
                ((StateController) this.receiver).apply(action);
                return Unit.INSTANCE;
            }

            case 7: {
                final InteractionHandler handler = (InteractionHandler) object;
                final PaywallV3ViewModel viewModel = (PaywallV3ViewModel) this.receiver;
                // getClass() here only forces a NullPointerException when eventMapper is null; the
                // mapping itself is written inline below.
                viewModel.eventMapper.getClass();
                Object o;

                // Each handler subtype maps to exactly one action. Toggle, referral and offer
                // events carry their value into the action, and an unknown subtype throws before
                // onAction runs.
                final boolean isToggle = handler instanceof ToggleEvent;
                if (isToggle) {
                    final boolean enabled = ((ToggleEvent) handler).value();
                    o = new ToggleAction(enabled);
                } else if (handler instanceof EmptyEvent) {
                    o = new EmptyAction();
                } else if (handler instanceof ReferralCodeEvent) {
                    final String code = ((ReferralCodeEvent) handler).code();
                    o = new ReferralCodeAction(code);
                } else if (handler instanceof ShowFeaturesEvent) {
                    o = new ShowFeaturesAction();
                } else if (handler instanceof AccessibilityEvent) {
                    o = new AccessibilityProvider();
                } else if (handler instanceof PurchaseEvent) {
                    o = new PurchaseAction();
                } else if (handler instanceof SelectOfferEvent) {
                    final FeatureKind kind = ((SelectOfferEvent) handler).kind();
                    o = new SelectOfferAction(kind);
                } else if (handler instanceof PlaceholderEvent) {
                    o = new PlaceholderAction();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.onAction(o);
                return Unit.INSTANCE;
            }

            case 8: {
                final Marker25 marker25 = (Marker25) object;
                final SyncWorker worker = (SyncWorker) this.receiver;
                worker.actionMapper.getClass();
                Object o2;
                // Three known subtypes map to actions, and any other subtype throws before
                // onAction is called.
                if (marker25 instanceof DefaultAction) {
                    o2 = new NoOpHolder();
                } else if (marker25 instanceof NoOpListener) {
                    o2 = new NoOpListenerAction();
                } else {
                    if (!(marker25 instanceof EmptyHandler9)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    o2 = new EmptyHandlerAction();
                }
                worker.onAction(o2);
                return Unit.INSTANCE;
            }

            case 9: {
                ((WrapperFactory) this.receiver).getClass();
                // The receiver is only null-checked, and every argument is wrapped with
                // WrapMode.DEFAULT.
                final WrapMode mode = WrapMode.DEFAULT;
                return new WrappedValue(object, mode);
            }

            case 10: {
                return new SourceItem((ItemSource) this.receiver, (ItemKey) object);
            }

            case 11: {
                final String key = (String) object;
                final ConfigReader reader = ((ConfigOwner) this.receiver).config;
                final Pattern falsePattern = ConfigReader.FALSE_PATTERN;
                final Pattern truePattern = ConfigReader.TRUE_PATTERN;
                final ConfigSource source = reader.primarySource;
                // The primary source wins when its value matches either pattern, and the key is
                // then marked resolved from that source. Otherwise the fallback decides, and that
                // path never marks the key resolved.
                final String primaryValue = ConfigReader.lookup(source, key);
                boolean result = true;
                if (primaryValue != null) {
                    if (truePattern.matcher(primaryValue).matches()) {
                        reader.markResolved(key, source.describe());
                        return result;
                    }
                    if (falsePattern.matcher(primaryValue).matches()) {
                        reader.markResolved(key, source.describe());
                        result = false;
                        return result;
                    }
                }
                // The fallback gives true only when it matches the true pattern. For example,
                // primary "maybe" with fallback "true" yields true with no warning. A fallback of
                // "x", or no fallback, yields false with a Boolean warning.
                final String fallbackValue = ConfigReader.lookup(reader.fallbackSource, key);
                if (fallbackValue != null) {
                    if (!truePattern.matcher(fallbackValue).matches()) {
                        if (!falsePattern.matcher(fallbackValue).matches()) {
                            ConfigReader.warnInvalidValue(key, "Boolean");
                        }
                        result = false;
                    }
                } else {
                    ConfigReader.warnInvalidValue(key, "Boolean");
                    result = false;
                }
                return result;
            }

            case 12: {
                // This case never returns normally; it always ends by throwing.
                StringBuilderHelpers.requireNull(object);

                ((UnitSuspendHandler) this.receiver).buffer.getClass();

                throw new IllegalStateException("Unhandled event: null");
            }

            case 13: {
                final Set set = (Set) object;
                final TableObserverHolder tableObserverHolder = (TableObserverHolder) this.receiver;
                final ReentrantLock lock = tableObserverHolder.lock;
                // The observer collection is read while the lock is held, and the callbacks run
                // only after unlocking, so slow observers do not hold up other threads waiting on
                // the lock.
                lock.lock();

                Iterable<SetConsumer> iterable;
                try {
                    iterable = (Iterable<SetConsumer>) CollectionsKt.s0((Iterable) tableObserverHolder.observers.values());
                } finally {
                    lock.unlock();
                }
                final Iterator<SetConsumer> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    iterator.next().accept(set);
                }
                return Unit.INSTANCE;
            }

            default: {
                final ContinuationState state = (ContinuationState) object;
                // Passes the receiver explicitly to the static execute method, together with the
                // continuation state.
                return HttpRequestExecutor.execute((HttpRequestExecutor) this.receiver, state);
            }
        }
    }
}

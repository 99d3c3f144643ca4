/*
 * Builds many objects from a dependency scope by using one Function2 class in place of many
 * factories, with the kind fixed at construction choosing the branch that invoke runs. Kinds 0 to
 * 24 take a KoinScope and a KoinParametersHolder, resolve dependencies by KClass from the scope or
 * by position from the holder, and construct one object. Kind 14 builds a store adapter from many
 * resolved command handlers, and kind 23 builds a view model that resolves such an adapter. The
 * other kinds compare two values or draw an icon.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsBuildMapStateCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsChangeOwnershipCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsHandleCloseCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsLoadDataCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsNotifyFlightOpenedCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsObserveSkipFlowCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStartSkipFlowCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsStoreCommand;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToFoldableExpandedCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToPushesCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUnsubscribePushesCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateCurrentIdCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateNameCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateTimerCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsListenTabOpenedCommandHandler;
import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsLoadDataCommandHandler;

public final class StoreCommandFactory implements Function2 {
	/**
	 * Set at construction and used to choose the branch in invoke. Values 0 to 28 have their own
	 * case, and any other value, negative ones included, takes the default branch, which compares
	 * subscriber flags.
	 */
	public final int kind;

	public StoreCommandFactory(int i) {
		this.kind = i;
	}

	/**
	 * Both arguments are cast to the types the chosen branch expects, so a mismatched pair fails
	 * with ClassCastException. In most factory branches the parameter holder is cast but never
	 * read.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				KoinScope Single = (KoinScope) obj;
				KoinParametersHolder it = (KoinParametersHolder) obj2;
				// Each scope lookup passes the wanted type's KClass and then two nulls. Here only
				// PushSubscriber is resolved.
				return new FlightDetailsUnsubscribePushesCommandHandler((PushSubscriber) Single.get(ReflectionTypeFactory.factory.getKClass(PushSubscriber.class), null, null));
			case 1:
				KoinScope Single2 = (KoinScope) obj;
				KoinParametersHolder it2 = (KoinParametersHolder) obj2;
				return new FlightDetailsLoadDataCommandHandler((StateObserver) Single2.get(ReflectionTypeFactory.factory.getKClass(StateObserver.class), null, null));
			case 2:
				KoinScope Single3 = (KoinScope) obj;
				KoinParametersHolder it3 = (KoinParametersHolder) obj2;
				return new FlightDetailsNotifyFlightOpenedCommandHandler((AppReviewManager) Single3.get(ReflectionTypeFactory.factory.getKClass(AppReviewManager.class), null, null));
			case 3:
				KoinScope Factory = (KoinScope) obj;
				KoinParametersHolder it4 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory = ReflectionTypeFactory.factory;
				// Both lookups use one KClassFactory reference, and the pair gets the localized
				// resources first and the clock second.
				return new ResultPair7((LocalizedResources) Factory.get(typeFactory.getKClass(LocalizedResources.class), null, null), (Clock2) Factory.get(typeFactory.getKClass(Clock2.class), null, null));
			case 4:
				KoinScope Single4 = (KoinScope) obj;
				KoinParametersHolder it5 = (KoinParametersHolder) obj2;
				// Needs no dependencies, so neither argument is read.
				return new NotificationsState();
			case 5:
				KoinScope Factory2 = (KoinScope) obj;
				KoinParametersHolder it6 = (KoinParametersHolder) obj2;
				return new SocialLinkActionHandler((AppStartupTracker) Factory2.get(ReflectionTypeFactory.factory.getKClass(AppStartupTracker.class), null, null));
			case 6:
				KoinScope Factory3 = (KoinScope) obj;
				KoinParametersHolder it7 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory2 = ReflectionTypeFactory.factory;
				// Mixes scope lookups with positional parameters. The header must be at position 0
				// of the holder and the card builder at position 1, and case 14 passes them in
				// that order. The scope itself is also passed on through scopeOf.
				return new FlightDetailsReducer(AbstractFlowOperator.scopeOf(Factory3), (AppStartupTracker) Factory3.get(typeFactory2.getKClass(AppStartupTracker.class), null, null), (FlightDetailsHeader) it7.elementAt(0, typeFactory2.getKClass(FlightDetailsHeader.class)), (ResultPair7) Factory3.get(typeFactory2.getKClass(ResultPair7.class), null, null), (NotificationsState) Factory3.get(typeFactory2.getKClass(NotificationsState.class), null, null), (FlightCardBuilder) it7.elementAt(1, typeFactory2.getKClass(FlightCardBuilder.class)), (LocalizedResources) Factory3.get(typeFactory2.getKClass(LocalizedResources.class), null, null), (Clock2) Factory3.get(typeFactory2.getKClass(Clock2.class), null, null));
			case 7:
				KoinScope Single5 = (KoinScope) obj;
				KoinParametersHolder it8 = (KoinParametersHolder) obj2;
				return new FlightDetailsUpdateTimerCommandHandler();
			case 8:
				KoinScope Single6 = (KoinScope) obj;
				KoinParametersHolder it9 = (KoinParametersHolder) obj2;
				return new FlightDetailsBuildMapStateCommandHandler((FlightRouteLoader) Single6.get(ReflectionTypeFactory.factory.getKClass(FlightRouteLoader.class), null, null));
			case 9:
				KoinScope Single7 = (KoinScope) obj;
				KoinParametersHolder it10 = (KoinParametersHolder) obj2;
				return new FlightDetailsChangeOwnershipCommandHandler((CollectingFlowWrapper) Single7.get(ReflectionTypeFactory.factory.getKClass(CollectingFlowWrapper.class), null, null));
			case 10:
				KoinScope Single8 = (KoinScope) obj;
				KoinParametersHolder it11 = (KoinParametersHolder) obj2;
				return new FlightDetailsHandleCloseCommandHandler((AppReviewManager) Single8.get(ReflectionTypeFactory.factory.getKClass(AppReviewManager.class), null, null));
			case 11:
				KoinScope Single9 = (KoinScope) obj;
				KoinParametersHolder it12 = (KoinParametersHolder) obj2;
				return new FlightDetailsUpdateNameCommandHandler((TileLoader) Single9.get(ReflectionTypeFactory.factory.getKClass(TileLoader.class), null, null));
			case 12:
				KoinScope Single10 = (KoinScope) obj;
				KoinParametersHolder it13 = (KoinParametersHolder) obj2;
				return new FlightDetailsUpdateCurrentIdCommandHandler((CurrentIdStore) Single10.get(ReflectionTypeFactory.factory.getKClass(CurrentIdStore.class), null, null));
			case 13:
				KoinScope Single11 = (KoinScope) obj;
				KoinParametersHolder it14 = (KoinParametersHolder) obj2;
				return new FlightDetailsSubscribeToFoldableExpandedCommandHandler((FoldableLayoutStateHolder) Single11.get(ReflectionTypeFactory.factory.getKClass(FoldableLayoutStateHolder.class), null, null));
			case 14:
				KoinScope Factory4 = (KoinScope) obj;
				KoinParametersHolder it15 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory3 = ReflectionTypeFactory.factory;
				// The caller must supply FlightDetailsParams as the first parameter. Its key,
				// source, mode, origin and label build the header below, and its key also goes
				// into the first load command.
				FlightDetailsParams flightDetailsParams = (FlightDetailsParams) it15.elementAt(0, typeFactory3.getKClass(FlightDetailsParams.class));
				FlightDetailsState flightDetailsState = (FlightDetailsState) Factory4.get(typeFactory3.getKClass(FlightDetailsState.class), null, null);
				// one sharing service instance backs both skip-flow handlers
				SharingService sharingService = (SharingService) Factory4.get(typeFactory3.getKClass(SharingService.class), null, AppTheme2.parametersOf(new Object[]{flightDetailsState.sharingContext, flightDetailsState.sharingSettings}));
				// Holds thirteen handlers in a fixed order. All but the two skip-flow handlers
				// come from the scope, and those two are built here around the local service.
				List handlers = Arrays.asList(new CommandHandler[]{(CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsSubscribeToPushesCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsUnsubscribePushesCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsLoadDataCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsUpdateTimerCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsBuildMapStateCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsChangeOwnershipCommandHandler.class), null, null), new FlightDetailsObserveSkipFlowCommandHandler(sharingService), new FlightDetailsStartSkipFlowCommandHandler(sharingService), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsHandleCloseCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsUpdateNameCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsUpdateCurrentIdCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsSubscribeToFoldableExpandedCommandHandler.class), null, null), (CommandHandler) Factory4.get(typeFactory3.getKClass(FlightDetailsNotifyFlightOpenedCommandHandler.class), null, null)});
				// This one card builder goes into the reducer's parameters and also straight into
				// the adapter, so both get the same instance.
				FlightCardBuilder cardBuilder = (FlightCardBuilder) Factory4.get(typeFactory3.getKClass(FlightCardBuilder.class), null, AppTheme2.parametersOf(new Object[]{flightDetailsParams}));
				FlightDetailsReducer reducer = (FlightDetailsReducer) Factory4.get(typeFactory3.getKClass(FlightDetailsReducer.class), null, AppTheme2.parametersOf(new Object[]{new FlightDetailsHeader(flightDetailsParams.key, flightDetailsParams.source, flightDetailsParams.mode, flightDetailsParams.origin, flightDetailsParams.label), cardBuilder}));
				// The final list holds four commands: load data for the params key, update timer,
				// subscribe to the foldable expanded state, and observe the skip flow.
				return new StateHolderAdapter(cardBuilder, reducer, handlers, Arrays.asList(new FlightDetailsStoreCommand[]{new FlightDetailsStoreCommand.LoadData(flightDetailsParams.key), new FlightDetailsStoreCommand.UpdateTimer(), new FlightDetailsStoreCommand.SubscribeToFoldableExpanded(), new FlightDetailsStoreCommand.ObserveSkipFlow()}));
			case 15:
				KoinScope Scoped = (KoinScope) obj;
				KoinParametersHolder it16 = (KoinParametersHolder) obj2;
				// Resolves only the DataPair that the mapper is built from.
				return new DetailsSummaryMapper((DataPair) Scoped.get(ReflectionTypeFactory.factory.getKClass(DataPair.class), null, null));
			case 16:
				KoinScope Single12 = (KoinScope) obj;
				KoinParametersHolder it17 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory4 = ReflectionTypeFactory.factory;
				// Cases 16, 17, 18, 22 and 24 each resolve FormatBundle and LocalizedResources and
				// pass them to the constructor in that order.
				return new TimeRangeFormatter((FormatBundle) Single12.get(typeFactory4.getKClass(FormatBundle.class), null, null), (LocalizedResources) Single12.get(typeFactory4.getKClass(LocalizedResources.class), null, null));
			case 17:
				KoinScope Single13 = (KoinScope) obj;
				KoinParametersHolder it18 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory5 = ReflectionTypeFactory.factory;
				return new ScreenSession((FormatBundle) Single13.get(typeFactory5.getKClass(FormatBundle.class), null, null), (LocalizedResources) Single13.get(typeFactory5.getKClass(LocalizedResources.class), null, null));
			case 18:
				KoinScope Single14 = (KoinScope) obj;
				KoinParametersHolder it19 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory6 = ReflectionTypeFactory.factory;
				return new DurationFormatter((FormatBundle) Single14.get(typeFactory6.getKClass(FormatBundle.class), null, null), (LocalizedResources) Single14.get(typeFactory6.getKClass(LocalizedResources.class), null, null));
			case 19:
				KoinScope Single15 = (KoinScope) obj;
				KoinParametersHolder it20 = (KoinParametersHolder) obj2;
				return new EmptyStateFactory();
			case 20:
				KoinScope Single16 = (KoinScope) obj;
				KoinParametersHolder it21 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory7 = ReflectionTypeFactory.factory;
				LocalizedResources localizedResources = (LocalizedResources) Single16.get(typeFactory7.getKClass(LocalizedResources.class), null, null);
				FormatBundle formatBundle = (FormatBundle) Single16.get(typeFactory7.getKClass(FormatBundle.class), null, null);
				// The resources are resolved first, but the constructor still gets the format
				// bundle first, as in the similar cases.
				return new FlightTimelineItemMapper(formatBundle, localizedResources);
			case 21:
				KoinScope Single17 = (KoinScope) obj;
				KoinParametersHolder it22 = (KoinParametersHolder) obj2;
				return new PlaceholderProvider();
			case 22:
				KoinScope scoped = (KoinScope) obj;
				KoinParametersHolder params = (KoinParametersHolder) obj2;
				KClassFactory typeFactory8 = ReflectionTypeFactory.factory;
				return new FriendsBadgeFactory((FormatBundle) scoped.get(typeFactory8.getKClass(FormatBundle.class), null, null), (LocalizedResources) scoped.get(typeFactory8.getKClass(LocalizedResources.class), null, null));
			case 23:
				KoinScope Scoped2 = (KoinScope) obj;
				KoinParametersHolder it23 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory9 = ReflectionTypeFactory.factory;
				FlightDetailsParams params2 = (FlightDetailsParams) it23.elementAt(0, typeFactory9.getKClass(FlightDetailsParams.class));
				// The same FlightDetailsParams is sent as the only parameter to the adapter and
				// card builder lookups, which matches the position-0 read in case 14.
				StateHolderAdapter stateHolderAdapter = (StateHolderAdapter) Scoped2.get(typeFactory9.getKClass(StateHolderAdapter.class), null, AppTheme2.parametersOf(new Object[]{params2}));
				FlightDetailsState flightDetailsState2 = (FlightDetailsState) Scoped2.get(typeFactory9.getKClass(FlightDetailsState.class), null, null);
				FlightCardBuilder flightCardBuilder = (FlightCardBuilder) Scoped2.get(typeFactory9.getKClass(FlightCardBuilder.class), null, AppTheme2.parametersOf(new Object[]{params2}));
				ExternalAppLauncher externalAppLauncher = (ExternalAppLauncher) Scoped2.get(typeFactory9.getKClass(ExternalAppLauncher.class), null, null);
				ContactPicker contactPicker = (ContactPicker) Scoped2.get(typeFactory9.getKClass(ContactPicker.class), null, null);
				DetailsSummaryMapper detailsSummaryMapper = (DetailsSummaryMapper) Scoped2.get(typeFactory9.getKClass(DetailsSummaryMapper.class), null, null);
				// The last argument comes from the params key through ArgBundleReaders.asId.
				return new FlightDetailsViewModel(flightDetailsState2, stateHolderAdapter, flightCardBuilder, externalAppLauncher, contactPicker, detailsSummaryMapper, (SocialLinkActionHandler) Scoped2.get(typeFactory9.getKClass(SocialLinkActionHandler.class), null, null), (FlightPushSource) Scoped2.get(typeFactory9.getKClass(FlightPushSource.class), null, null), (DataPair) Scoped2.get(typeFactory9.getKClass(DataPair.class), null, null), (CurrentIdStore) Scoped2.get(typeFactory9.getKClass(CurrentIdStore.class), null, null), ArgBundleReaders.asId(params2.key));
			case 24:
				KoinScope Single18 = (KoinScope) obj;
				KoinParametersHolder it24 = (KoinParametersHolder) obj2;
				KClassFactory typeFactory10 = ReflectionTypeFactory.factory;
				return new ScheduleFormatter((FormatBundle) Single18.get(typeFactory10.getKClass(FormatBundle.class), null, null), (LocalizedResources) Single18.get(typeFactory10.getKClass(LocalizedResources.class), null, null));
			case 25:
				ScoredCandidate first = (ScoredCandidate) obj;
				ScoredCandidate second = (ScoredCandidate) obj2;
				// When two scores differ by more than 1e-7, Double.compare orders them ascending,
				// so 0.5 against 0.6 gives a negative result. Closer scores, such as 0.5 and
				// 0.50000005, count as a tie, and the region keys decide the order.
				return ((double) Math.abs(first.score - second.score)) > 1.0E-7d ? Double.compare(first.score, second.score) : RegionSelector.instance.compareRegionKeys(first.region.key, second.region.key);
			case 26:
				Composer composer = (Composer) obj;
				int flags = ((Integer) obj2).intValue();
				// shouldRender is false only when the low two bits of flags equal 2. So flags 2 or
				// 6 give false, and flags 0, 1 or 3 give true. Bit 0 is passed on separately.
				boolean shouldRender = (flags & 3) != 2;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				if (composerImpl.shouldExecute(shouldRender, flags & 1)) {
					ChainableElement modifier = androidx.compose.foundation.layout.b.n(EmptyModifier.INSTANCE, 24);
					// The lambda is created on the first run, while the stored slot still holds
					// the pool sentinel, and is kept for later recompositions.
					Object objT = composerImpl.rememberedValue();
					if (objT == SharedPool.POOL) {
						objT = new MultiLambda2(21);
						composerImpl.updateRememberedValue(objT);
					}
					ChainableElement modifierSemantics = CoroutineUtils2.withSemantics(modifier, (Function1) objT);
					Painter painterL = IconPainters.painterResource(com.norraren.android.R.drawable.ic_svg_arrow_swap, 0, composer);
					// The tint comes from the icon tint of the theme palette read through the
					// composer.
					long tint = AppThemeAccessor.of(composer).palette().iconTint();
					ImageDrawer.draw(painterL, null, modifierSemantics, null, null, 0.0f, new TintColorFilter(5, tint), composer, 440, 56);
				} else {
					// When execution is not needed, the whole group is skipped and nothing is
					// drawn.
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			case 27:
				// Kinds 27 and 28 call static checks on the handler classes and return their
				// results unchanged.
				return FriendsFlightsListenTabOpenedCommandHandler.isSameClass((Tagged3) obj, (Tagged3) obj2);
			case 28:
				return FriendsFlightsLoadDataCommandHandler.isSameTripState((UserInfo) obj, (UserInfo) obj2);
			default:
				// Returns a boxed Boolean that is true when both users have the same subscriber
				// flag.
				return Boolean.valueOf(((UserInfo) obj).isSubscriber == ((UserInfo) obj2).isSubscriber);
		}
	}
}

/*
 * Packs many small, unrelated Kotlin lambdas into one Function1 class, where the int kind given at
 * construction picks what invoke does. Kinds 0, 20, 21, 22 and 24 take a BindingRegistry and fill
 * it with bean definitions, and kinds 1 and 23 do the same through a ScopeBuilder; each definition
 * pairs a type key with a factory object and a lifetime, and these kinds return Unit. Kinds 2–19
 * convert between float and vector value types, mostly in opposite-direction pairs; several of
 * them pack two 32-bit words into one long and unpack them again. Kinds 25–28 read one StateHolder
 * property, and any other kind casts its argument to WrappedValue2 and returns it. The only state
 * is the final kind field, so one instance can be called any number of times.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.whats_new.store.commands.WhatsNewMarkShownCommandHandler;
import ru.obletro.byair.features.whats_new.store.commands.WhatsNewSubscribeToUserInfoCommandHandler;

/**
 * Each instance acts as exactly one lambda, so code that needs a different behaviour must build a
 * new instance with another kind rather than change an existing one.
 */
public final class SwitchingFunction1 implements Function1 {
	/**
	 * Fixed at construction and read only by invoke. Values 0 through 28 have their own branch;
	 * any other value, negative ones included, reaches the final cast after the switch.
	 */
	public final int kind;

	/**
	 * Any int is accepted without checks, so a wrong kind only shows up when invoke runs and casts
	 * its argument to a type it does not have.
	 */
	public SwitchingFunction1(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				// Module body for the largest group of bindings. Every definition uses the root
				// scope key, has no secondary types, and is added to the same registry in source
				// order.
				BindingRegistry module = (BindingRegistry) obj;
				// Each factory object (ServiceFactory3, IntBlockA, IntBlockB) is built with an
				// int, and within this method no int is used twice for the same factory class. A
				// new binding needs a factory built with a value not already used, and that value
				// has to be handled in the factory class itself.
				ServiceFactory3 anon = new ServiceFactory3(15);
				// scopeKind (Singleton) and scopeKind2 (Factory) are reused for every definition
				// in this branch. The binding wrapper always matches the kind: Singleton
				// definitions go into SingleBinding and Factory definitions into FactoryBinding.
				ScopeKind scopeKind = ScopeKind.Singleton;
				EmptyList secondaryType = EmptyList.INSTANCE;
				// The KClassFactory is read once into a local and reused for every type key up to
				// the middle of the branch.
				KClassFactory kClassFactory = DiPlatform.factory;
				TypeKey kclass = kClassFactory.getKClass(CoroutineScopeHolder.class);
				// ROOT_KEY is the first constructor argument of every definition in this branch,
				// so all of them live at root level and not in a named scope.
				JobScope jobScope = Dispatchers3.ROOT_KEY;
				// Argument order is scope key, type key, qualifier (null here), factory, lifetime
				// kind, then secondary types. Swapping the qualifier and factory positions would
				// still need the types to line up, so compare against the neighbouring calls when
				// adding one.
				BeanDefinition beanDefinition = new BeanDefinition(jobScope, kclass, null, anon, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition, 0));
				ServiceFactory3 anon7 = new ServiceFactory3(7);
				ScopeKind scopeKind2 = ScopeKind.Factory;
				TypeKey kclass2 = kClassFactory.getKClass(SuspendingLoader.class);
				BeanDefinition beanDefinition2 = new BeanDefinition(jobScope, kclass2, null, anon7, scopeKind2, secondaryType);
				// Registered as a FactoryBinding to match scopeKind2, the pairing kept for every
				// Factory definition below.
				module.register(new FactoryBinding(beanDefinition2, 0));
				ServiceFactory3 anon8 = new ServiceFactory3(19);
				TypeKey kclass3 = kClassFactory.getKClass(DataRepository.class);
				BeanDefinition beanDefinition3 = new BeanDefinition(jobScope, kclass3, null, anon8, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition3, 0));
				IntBlockA intBlockA1 = new IntBlockA(1);
				TypeKey kclass4 = kClassFactory.getKClass(ProfileSubscriptionRepository.class);
				BeanDefinition beanDefinition4 = new BeanDefinition(jobScope, kclass4, null, intBlockA1, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition4, 0));
				IntBlockA intBlockA2 = new IntBlockA(13);
				TypeKey kclass5 = kClassFactory.getKClass(CollectingWrapper.class);
				BeanDefinition beanDefinition5 = new BeanDefinition(jobScope, kclass5, null, intBlockA2, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition5, 0));
				IntBlockA intBlockA3 = new IntBlockA(25);
				TypeKey kclass6 = kClassFactory.getKClass(DelegatingFlowCollector2.class);
				BeanDefinition beanDefinition6 = new BeanDefinition(jobScope, kclass6, null, intBlockA3, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition6, 0));
				IntBlockB intBlockB1 = new IntBlockB(7);
				TypeKey kclass7 = kClassFactory.getKClass(FeatureStore.class);
				BeanDefinition beanDefinition7 = new BeanDefinition(jobScope, kclass7, null, intBlockB1, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition7, 0));
				IntBlockB intBlockB2 = new IntBlockB(17);
				TypeKey kclass8 = kClassFactory.getKClass(ProfileStore.class);
				BeanDefinition beanDefinition8 = new BeanDefinition(jobScope, kclass8, null, intBlockB2, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition8, 0));
				IntBlockB intBlockB3 = new IntBlockB(18);
				TypeKey kclass9 = kClassFactory.getKClass(ProfileAccessChecker.class);
				BeanDefinition beanDefinition9 = new BeanDefinition(jobScope, kclass9, null, intBlockB3, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition9, 0));
				IntBlockB intBlockB4 = new IntBlockB(19);
				TypeKey kclass10 = kClassFactory.getKClass(ValueHolder.class);
				BeanDefinition beanDefinition10 = new BeanDefinition(jobScope, kclass10, null, intBlockB4, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition10, 0));
				ServiceFactory3 anon9 = new ServiceFactory3(26);
				TypeKey kclass11 = kClassFactory.getKClass(EventStore.class);
				BeanDefinition beanDefinition11 = new BeanDefinition(jobScope, kclass11, null, anon9, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition11, 0));
				IntBlockA intBlockA4 = new IntBlockA(7);
				TypeKey kclass12 = kClassFactory.getKClass(StateStore.class);
				BeanDefinition beanDefinition12 = new BeanDefinition(jobScope, kclass12, null, intBlockA4, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition12, 0));
				// Participant is also bound in the kind 24 branch. The third argument is a
				// JobScope named qualifier, and that qualifier is the only field that differs
				// between the two definitions, which have the same type key and root scope.
				JobScope kClass = new JobScope("UserSessionParticipant");
				IntBlockA intBlockA5 = new IntBlockA(18);
				TypeKey kclass13 = kClassFactory.getKClass(Participant.class);
				// This is the only definition in this branch with a non-null qualifier, so a
				// lookup of Participant without the matching qualifier will not reach it.
				BeanDefinition beanDefinition13 = new BeanDefinition(jobScope, kclass13, kClass, intBlockA5, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition13, 0));
				IntBlockA intBlockA6 = new IntBlockA(29);
				TypeKey kclass14 = kClassFactory.getKClass(ChannelHolder3.class);
				BeanDefinition beanDefinition14 = new BeanDefinition(jobScope, kclass14, null, intBlockA6, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition14, 0));
				IntBlockB intBlockB5 = new IntBlockB(10);
				TypeKey kclass15 = kClassFactory.getKClass(DelegatingFlow8.class);
				BeanDefinition beanDefinition15 = new BeanDefinition(jobScope, kclass15, null, intBlockB5, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition15, 0));
				IntBlockB intBlockB6 = new IntBlockB(20);
				TypeKey kclass16 = kClassFactory.getKClass(ShareFlightGuestRepository.class);
				BeanDefinition beanDefinition16 = new BeanDefinition(jobScope, kclass16, null, intBlockB6, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition16, 0));
				IntBlockB intBlockB7 = new IntBlockB(21);
				TypeKey kclass17 = kClassFactory.getKClass(StateHolder5.class);
				BeanDefinition beanDefinition17 = new BeanDefinition(jobScope, kclass17, null, intBlockB7, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition17, 0));
				IntBlockB intBlockB8 = new IntBlockB(22);
				TypeKey kclass18 = kClassFactory.getKClass(CacheStore.class);
				BeanDefinition beanDefinition18 = new BeanDefinition(jobScope, kclass18, null, intBlockB8, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition18, 0));
				ServiceFactory3 anon10 = new ServiceFactory3(5);
				TypeKey kclass19 = kClassFactory.getKClass(SettingsStore.class);
				BeanDefinition beanDefinition19 = new BeanDefinition(jobScope, kclass19, null, anon10, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition19, 0));
				ServiceFactory3 anon11 = new ServiceFactory3(6);
				TypeKey kclass20 = kClassFactory.getKClass(FlightStore.class);
				BeanDefinition beanDefinition20 = new BeanDefinition(jobScope, kclass20, null, anon11, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition20, 0));
				ServiceFactory3 anon12 = new ServiceFactory3(8);
				TypeKey kclass21 = kClassFactory.getKClass(BoardingPassStore.class);
				BeanDefinition beanDefinition21 = new BeanDefinition(jobScope, kclass21, null, anon12, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition21, 0));
				ServiceFactory3 anon13 = new ServiceFactory3(9);
				TypeKey kclass22 = kClassFactory.getKClass(MarkerInterface14.class);
				// This definition is a Singleton in the middle of Factory ones, so the binding
				// switches to SingleBinding as well. The same happens further down for each
				// definition built with scopeKind.
				BeanDefinition beanDefinition22 = new BeanDefinition(jobScope, kclass22, null, anon13, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition22, 0));
				ServiceFactory3 anon14 = new ServiceFactory3(10);
				TypeKey kclass23 = kClassFactory.getKClass(StateHolder20.class);
				BeanDefinition beanDefinition23 = new BeanDefinition(jobScope, kclass23, null, anon14, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition23, 0));
				ServiceFactory3 anon15 = new ServiceFactory3(11);
				TypeKey kclass24 = kClassFactory.getKClass(DelegatingFlow4.class);
				BeanDefinition beanDefinition24 = new BeanDefinition(jobScope, kclass24, null, anon15, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition24, 0));
				ServiceFactory3 anon16 = new ServiceFactory3(12);
				TypeKey kclass25 = kClassFactory.getKClass(DelegatingFlowWrapper.class);
				BeanDefinition beanDefinition25 = new BeanDefinition(jobScope, kclass25, null, anon16, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition25, 0));
				ServiceFactory3 anon17 = new ServiceFactory3(13);
				TypeKey kclass26 = kClassFactory.getKClass(DepartureStore.class);
				BeanDefinition beanDefinition26 = new BeanDefinition(jobScope, kclass26, null, anon17, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition26, 0));
				ServiceFactory3 anon18 = new ServiceFactory3(14);
				TypeKey kclass27 = kClassFactory.getKClass(ProIconsIdsInfo.class);
				BeanDefinition beanDefinition27 = new BeanDefinition(jobScope, kclass27, null, anon18, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition27, 0));
				ServiceFactory3 anon19 = new ServiceFactory3(16);
				TypeKey kclass28 = kClassFactory.getKClass(EmailImportPrefsStore.class);
				BeanDefinition beanDefinition28 = new BeanDefinition(jobScope, kclass28, null, anon19, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition28, 0));
				ServiceFactory3 anon20 = new ServiceFactory3(17);
				TypeKey kclass29 = kClassFactory.getKClass(LocaleStore.class);
				BeanDefinition beanDefinition29 = new BeanDefinition(jobScope, kclass29, null, anon20, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition29, 0));
				ServiceFactory3 anon21 = new ServiceFactory3(18);
				TypeKey kclass30 = kClassFactory.getKClass(Marker23.class);
				BeanDefinition beanDefinition30 = new BeanDefinition(jobScope, kclass30, null, anon21, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition30, 0));
				ServiceFactory3 anon22 = new ServiceFactory3(20);
				TypeKey kclass31 = kClassFactory.getKClass(UserMapStylePreferencesStore.class);
				BeanDefinition beanDefinition31 = new BeanDefinition(jobScope, kclass31, null, anon22, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition31, 0));
				ServiceFactory3 anon23 = new ServiceFactory3(21);
				TypeKey kclass32 = kClassFactory.getKClass(WidgetStore.class);
				BeanDefinition beanDefinition32 = new BeanDefinition(jobScope, kclass32, null, anon23, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition32, 0));
				ServiceFactory3 anon24 = new ServiceFactory3(22);
				TypeKey kclass33 = kClassFactory.getKClass(WrappedStateHolder.class);
				BeanDefinition beanDefinition33 = new BeanDefinition(jobScope, kclass33, null, anon24, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition33, 0));
				ServiceFactory3 anon25 = new ServiceFactory3(23);
				TypeKey kclass34 = kClassFactory.getKClass(ExecuteAndWrapUseCase.class);
				BeanDefinition beanDefinition34 = new BeanDefinition(jobScope, kclass34, null, anon25, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition34, 0));
				ServiceFactory3 anon26 = new ServiceFactory3(24);
				TypeKey kclass35 = kClassFactory.getKClass(AirportStore.class);
				BeanDefinition beanDefinition35 = new BeanDefinition(jobScope, kclass35, null, anon26, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition35, 0));
				ServiceFactory3 anon27 = new ServiceFactory3(25);
				TypeKey kclass36 = kClassFactory.getKClass(FlightLookupStore.class);
				BeanDefinition beanDefinition36 = new BeanDefinition(jobScope, kclass36, null, anon27, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition36, 0));
				ServiceFactory3 anon28 = new ServiceFactory3(27);
				TypeKey kclass37 = kClassFactory.getKClass(NotificationStore.class);
				BeanDefinition beanDefinition37 = new BeanDefinition(jobScope, kclass37, null, anon28, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition37, 0));
				ServiceFactory3 anon29 = new ServiceFactory3(28);
				TypeKey kclass38 = kClassFactory.getKClass(ReferralStore.class);
				BeanDefinition beanDefinition38 = new BeanDefinition(jobScope, kclass38, null, anon29, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition38, 0));
				ServiceFactory3 anon30 = new ServiceFactory3(29);
				TypeKey kclass39 = kClassFactory.getKClass(QrStore.class);
				BeanDefinition beanDefinition39 = new BeanDefinition(jobScope, kclass39, null, anon30, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition39, 0));
				// IntBlockA instances here begin at 0 and fill the gaps left by the ones
				// registered earlier in this branch.
				IntBlockA intBlockA7 = new IntBlockA(0);
				TypeKey kclass40 = kClassFactory.getKClass(MapStore.class);
				BeanDefinition beanDefinition40 = new BeanDefinition(jobScope, kclass40, null, intBlockA7, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition40, 0));
				IntBlockA intBlockA8 = new IntBlockA(2);
				TypeKey kclass41 = kClassFactory.getKClass(ScopeHolder.class);
				BeanDefinition beanDefinition41 = new BeanDefinition(jobScope, kclass41, null, intBlockA8, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition41, 0));
				IntBlockA intBlockA9 = new IntBlockA(3);
				TypeKey kclass42 = kClassFactory.getKClass(AuthStore.class);
				BeanDefinition beanDefinition42 = new BeanDefinition(jobScope, kclass42, null, intBlockA9, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition42, 0));
				IntBlockA intBlockA10 = new IntBlockA(4);
				TypeKey kclass43 = kClassFactory.getKClass(TimeStore.class);
				BeanDefinition beanDefinition43 = new BeanDefinition(jobScope, kclass43, null, intBlockA10, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition43, 0));
				IntBlockA intBlockA11 = new IntBlockA(5);
				TypeKey kclass44 = kClassFactory.getKClass(ReferralAction.class);
				BeanDefinition beanDefinition44 = new BeanDefinition(jobScope, kclass44, null, intBlockA11, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition44, 0));
				IntBlockA intBlockA12 = new IntBlockA(6);
				TypeKey kclass45 = kClassFactory.getKClass(LastPageStore.class);
				BeanDefinition beanDefinition45 = new BeanDefinition(jobScope, kclass45, null, intBlockA12, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition45, 0));
				IntBlockA intBlockA13 = new IntBlockA(8);
				TypeKey kclass46 = kClassFactory.getKClass(LastPageWriter.class);
				BeanDefinition beanDefinition46 = new BeanDefinition(jobScope, kclass46, null, intBlockA13, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition46, 0));
				IntBlockA intBlockA14 = new IntBlockA(9);
				TypeKey kclass47 = kClassFactory.getKClass(PhotoStore.class);
				BeanDefinition beanDefinition47 = new BeanDefinition(jobScope, kclass47, null, intBlockA14, scopeKind, secondaryType);
				module.register(new SingleBinding(beanDefinition47, 0));
				IntBlockA intBlockA15 = new IntBlockA(10);
				// From here on, type keys come from DiPlatform.getType and not from the shared
				// factory, and the bindings use their one-argument constructors. The definition
				// arguments keep the same order as above.
				TypeKey reified = DiPlatform.getType(DisplayMarker.class);
				BeanDefinition beanDefinition48 = new BeanDefinition(jobScope, reified, null, intBlockA15, scopeKind2, secondaryType);
				module.register(new FactoryBinding(beanDefinition48));
				IntBlockA intBlockA16 = new IntBlockA(11);
				// Each following definition gets its own list from CollectionUtils.emptyList() as
				// its secondary types, instead of the shared EmptyList.INSTANCE used earlier.
				EmptyList secondaryType2 = CollectionUtils.emptyList();
				TypeKey reified2 = DiPlatform.getType(ShareFlightRepository.class);
				BeanDefinition beanDefinition49 = new BeanDefinition(jobScope, reified2, null, intBlockA16, scopeKind2, secondaryType2);
				module.register(new FactoryBinding(beanDefinition49));
				IntBlockA intBlockA17 = new IntBlockA(12);
				EmptyList secondaryType3 = CollectionUtils.emptyList();
				TypeKey reified3 = DiPlatform.getType(ShareFlightStore.class);
				BeanDefinition beanDefinition50 = new BeanDefinition(jobScope, reified3, null, intBlockA17, scopeKind2, secondaryType3);
				module.register(new FactoryBinding(beanDefinition50));
				IntBlockA intBlockA18 = new IntBlockA(14);
				EmptyList secondaryType4 = CollectionUtils.emptyList();
				TypeKey reified4 = DiPlatform.getType(ProxyConfig.class);
				BeanDefinition beanDefinition51 = new BeanDefinition(jobScope, reified4, null, intBlockA18, scopeKind, secondaryType4);
				// A Singleton definition, so it takes the one-argument SingleBinding constructor,
				// matching the switch to one-argument FactoryBinding calls in this part.
				module.register(new SingleBinding(beanDefinition51));
				IntBlockA intBlockA19 = new IntBlockA(15);
				EmptyList secondaryType5 = CollectionUtils.emptyList();
				TypeKey reified5 = DiPlatform.getType(FlowSink.class);
				BeanDefinition beanDefinition52 = new BeanDefinition(jobScope, reified5, null, intBlockA19, scopeKind2, secondaryType5);
				module.register(new FactoryBinding(beanDefinition52));
				IntBlockA intBlockA20 = new IntBlockA(16);
				EmptyList secondaryType6 = CollectionUtils.emptyList();
				TypeKey reified6 = DiPlatform.getType(ShareFlightLinkStore.class);
				BeanDefinition beanDefinition53 = new BeanDefinition(jobScope, reified6, null, intBlockA20, scopeKind2, secondaryType6);
				module.register(new FactoryBinding(beanDefinition53));
				IntBlockA intBlockA21 = new IntBlockA(17);
				EmptyList secondaryType7 = CollectionUtils.emptyList();
				TypeKey reified7 = DiPlatform.getType(ReferralInteractor.class);
				BeanDefinition beanDefinition54 = new BeanDefinition(jobScope, reified7, null, intBlockA21, scopeKind2, secondaryType7);
				module.register(new FactoryBinding(beanDefinition54));
				IntBlockA intBlockA22 = new IntBlockA(19);
				EmptyList secondaryType8 = CollectionUtils.emptyList();
				TypeKey reified8 = DiPlatform.getType(ItineraryStore.class);
				BeanDefinition beanDefinition55 = new BeanDefinition(jobScope, reified8, null, intBlockA22, scopeKind2, secondaryType8);
				module.register(new FactoryBinding(beanDefinition55));
				IntBlockA intBlockA23 = new IntBlockA(20);
				EmptyList secondaryType9 = CollectionUtils.emptyList();
				TypeKey reified9 = DiPlatform.getType(DismissProfileBannerUseCase.class);
				BeanDefinition beanDefinition56 = new BeanDefinition(jobScope, reified9, null, intBlockA23, scopeKind2, secondaryType9);
				module.register(new FactoryBinding(beanDefinition56));
				IntBlockA intBlockA24 = new IntBlockA(21);
				EmptyList secondaryType10 = CollectionUtils.emptyList();
				TypeKey reified10 = DiPlatform.getType(ContactsStore.class);
				BeanDefinition beanDefinition57 = new BeanDefinition(jobScope, reified10, null, intBlockA24, scopeKind2, secondaryType10);
				module.register(new FactoryBinding(beanDefinition57));
				IntBlockA intBlockA25 = new IntBlockA(22);
				EmptyList secondaryType11 = CollectionUtils.emptyList();
				TypeKey reified11 = DiPlatform.getType(PassengerRepository.class);
				BeanDefinition beanDefinition58 = new BeanDefinition(jobScope, reified11, null, intBlockA25, scopeKind, secondaryType11);
				module.register(new SingleBinding(beanDefinition58));
				IntBlockA intBlockA26 = new IntBlockA(23);
				EmptyList secondaryType12 = CollectionUtils.emptyList();
				TypeKey reified12 = DiPlatform.getType(Marker31.class);
				BeanDefinition beanDefinition59 = new BeanDefinition(jobScope, reified12, null, intBlockA26, scopeKind2, secondaryType12);
				module.register(new FactoryBinding(beanDefinition59));
				IntBlockA intBlockA27 = new IntBlockA(24);
				EmptyList secondaryType13 = CollectionUtils.emptyList();
				TypeKey reified13 = DiPlatform.getType(SafeRequestRunner.class);
				BeanDefinition beanDefinition60 = new BeanDefinition(jobScope, reified13, null, intBlockA27, scopeKind2, secondaryType13);
				module.register(new FactoryBinding(beanDefinition60));
				IntBlockA intBlockA28 = new IntBlockA(26);
				EmptyList secondaryType14 = CollectionUtils.emptyList();
				TypeKey reified14 = DiPlatform.getType(ResultWrapperCall.class);
				BeanDefinition beanDefinition61 = new BeanDefinition(jobScope, reified14, null, intBlockA28, scopeKind2, secondaryType14);
				module.register(new FactoryBinding(beanDefinition61));
				IntBlockA intBlockA29 = new IntBlockA(27);
				EmptyList secondaryType15 = CollectionUtils.emptyList();
				TypeKey reified15 = DiPlatform.getType(UserPreferencesStore.class);
				BeanDefinition beanDefinition62 = new BeanDefinition(jobScope, reified15, null, intBlockA29, scopeKind, secondaryType15);
				module.register(new SingleBinding(beanDefinition62));
				IntBlockA intBlockA30 = new IntBlockA(28);
				EmptyList secondaryType16 = CollectionUtils.emptyList();
				TypeKey reified16 = DiPlatform.getType(PreferencesStore2.class);
				BeanDefinition beanDefinition63 = new BeanDefinition(jobScope, reified16, null, intBlockA30, scopeKind2, secondaryType16);
				module.register(new FactoryBinding(beanDefinition63));
				// IntBlockB numbering starts again at 0 here. Values 7 and 10 and 17 through 22
				// were already used above in this branch, so the sequence skips them.
				IntBlockB intBlockB9 = new IntBlockB(0);
				EmptyList secondaryType17 = CollectionUtils.emptyList();
				TypeKey reified17 = DiPlatform.getType(SourceWrapper7.class);
				BeanDefinition beanDefinition64 = new BeanDefinition(jobScope, reified17, null, intBlockB9, scopeKind2, secondaryType17);
				module.register(new FactoryBinding(beanDefinition64));
				IntBlockB intBlockB10 = new IntBlockB(1);
				EmptyList secondaryType18 = CollectionUtils.emptyList();
				TypeKey reified18 = DiPlatform.getType(SafeSuspendRunner.class);
				BeanDefinition beanDefinition65 = new BeanDefinition(jobScope, reified18, null, intBlockB10, scopeKind2, secondaryType18);
				module.register(new FactoryBinding(beanDefinition65));
				IntBlockB intBlockB11 = new IntBlockB(2);
				EmptyList secondaryType19 = CollectionUtils.emptyList();
				TypeKey reified19 = DiPlatform.getType(SuspendHolder.class);
				BeanDefinition beanDefinition66 = new BeanDefinition(jobScope, reified19, null, intBlockB11, scopeKind2, secondaryType19);
				module.register(new FactoryBinding(beanDefinition66));
				IntBlockB intBlockB12 = new IntBlockB(3);
				EmptyList secondaryType20 = CollectionUtils.emptyList();
				TypeKey reified20 = DiPlatform.getType(ScopeHolder2.class);
				BeanDefinition beanDefinition67 = new BeanDefinition(jobScope, reified20, null, intBlockB12, scopeKind, secondaryType20);
				module.register(new SingleBinding(beanDefinition67));
				IntBlockB intBlockB13 = new IntBlockB(4);
				EmptyList secondaryType21 = CollectionUtils.emptyList();
				TypeKey reified21 = DiPlatform.getType(ScopeHolder3.class);
				BeanDefinition beanDefinition68 = new BeanDefinition(jobScope, reified21, null, intBlockB13, scopeKind2, secondaryType21);
				module.register(new FactoryBinding(beanDefinition68));
				IntBlockB intBlockB14 = new IntBlockB(5);
				EmptyList secondaryType22 = CollectionUtils.emptyList();
				TypeKey reified22 = DiPlatform.getType(CompensationFlightsCache.class);
				BeanDefinition beanDefinition69 = new BeanDefinition(jobScope, reified22, null, intBlockB14, scopeKind, secondaryType22);
				module.register(new SingleBinding(beanDefinition69));
				IntBlockB intBlockB15 = new IntBlockB(6);
				EmptyList secondaryType23 = CollectionUtils.emptyList();
				TypeKey reified23 = DiPlatform.getType(CompensationRepository.class);
				BeanDefinition beanDefinition70 = new BeanDefinition(jobScope, reified23, null, intBlockB15, scopeKind2, secondaryType23);
				module.register(new FactoryBinding(beanDefinition70));
				IntBlockB intBlockB16 = new IntBlockB(8);
				EmptyList secondaryType24 = CollectionUtils.emptyList();
				TypeKey reified24 = DiPlatform.getType(SourceHolder12.class);
				BeanDefinition beanDefinition71 = new BeanDefinition(jobScope, reified24, null, intBlockB16, scopeKind2, secondaryType24);
				module.register(new FactoryBinding(beanDefinition71));
				IntBlockB intBlockB17 = new IntBlockB(9);
				EmptyList secondaryType25 = CollectionUtils.emptyList();
				TypeKey reified25 = DiPlatform.getType(DelegatingFlow6.class);
				BeanDefinition beanDefinition72 = new BeanDefinition(jobScope, reified25, null, intBlockB17, scopeKind2, secondaryType25);
				module.register(new FactoryBinding(beanDefinition72));
				IntBlockB intBlockB18 = new IntBlockB(11);
				EmptyList secondaryType26 = CollectionUtils.emptyList();
				TypeKey reified26 = DiPlatform.getType(ShareFlightWithFamilyDataRepository.class);
				BeanDefinition beanDefinition73 = new BeanDefinition(jobScope, reified26, null, intBlockB18, scopeKind2, secondaryType26);
				module.register(new FactoryBinding(beanDefinition73));
				IntBlockB intBlockB19 = new IntBlockB(12);
				EmptyList secondaryType27 = CollectionUtils.emptyList();
				TypeKey reified27 = DiPlatform.getType(AppSubscriberStore.class);
				BeanDefinition beanDefinition74 = new BeanDefinition(jobScope, reified27, null, intBlockB19, scopeKind2, secondaryType27);
				module.register(new FactoryBinding(beanDefinition74));
				IntBlockB intBlockB20 = new IntBlockB(13);
				EmptyList secondaryType28 = CollectionUtils.emptyList();
				TypeKey reified28 = DiPlatform.getType(ContactRepository.class);
				BeanDefinition beanDefinition75 = new BeanDefinition(jobScope, reified28, null, intBlockB20, scopeKind2, secondaryType28);
				module.register(new FactoryBinding(beanDefinition75));
				IntBlockB intBlockB21 = new IntBlockB(14);
				EmptyList secondaryType29 = CollectionUtils.emptyList();
				TypeKey reified29 = DiPlatform.getType(ContactRenameStore.class);
				BeanDefinition beanDefinition76 = new BeanDefinition(jobScope, reified29, null, intBlockB21, scopeKind2, secondaryType29);
				module.register(new FactoryBinding(beanDefinition76));
				IntBlockB intBlockB22 = new IntBlockB(15);
				EmptyList secondaryType30 = CollectionUtils.emptyList();
				TypeKey reified30 = DiPlatform.getType(SavedContactRepository.class);
				BeanDefinition beanDefinition77 = new BeanDefinition(jobScope, reified30, null, intBlockB22, scopeKind2, secondaryType30);
				module.register(new FactoryBinding(beanDefinition77));
				IntBlockB intBlockB23 = new IntBlockB(16);
				EmptyList secondaryType31 = CollectionUtils.emptyList();
				TypeKey reified31 = DiPlatform.getType(SavedContactStore.class);
				BeanDefinition beanDefinition78 = new BeanDefinition(jobScope, reified31, null, intBlockB23, scopeKind2, secondaryType31);
				module.register(new FactoryBinding(beanDefinition78));
				// All registration happens through side effects on the registry passed in, so the
				// branch returns the Kotlin Unit singleton as the lambda result.
				return Unit.INSTANCE;
			case 1:
				// Scope DSL body: both definitions are tied to the builder's own scopeQualifier
				// and not to the root key. They use the Scoped lifetime, so instances are per
				// scope.
				ScopeBuilder dsl = (ScopeBuilder) obj;
				IntBlockB serviceFactory = new IntBlockB(24);
				// The qualifier is read from the builder on each use. Both definitions therefore
				// share whatever scope the builder was created for.
				StringValue3 stringValue = dsl.scopeQualifier;
				ScopeKind scopeKind3 = ScopeKind.Scoped;
				EmptyList secondaryType32 = EmptyList.INSTANCE;
				TypeKey kclass48 = DiPlatform.factory.getKClass(ServiceBinding.class);
				BeanDefinition beanDefinition79 = new BeanDefinition(stringValue, kclass48, null, serviceFactory, scopeKind3, secondaryType32);
				// A Scoped definition goes into a ScopedBinding before it is added to the
				// builder's registry.
				ScopedBinding scopedBinding = new ScopedBinding(beanDefinition79);
				BindingRegistry set = dsl.registry;
				set.register(scopedBinding);
				IntBlockB serviceFactory2 = new IntBlockB(25);
				StringValue3 stringValue2 = dsl.scopeQualifier;
				TypeKey kclass49 = DiPlatform.factory.getKClass(ServiceBinding2.class);
				// The second definition is handed to BindingRegistrar.registerListener together
				// with the same registry, and is not registered directly. Kinds 20 and 23 use the
				// same helper for their last scoped definition.
				BindingRegistrar.registerListener(new BeanDefinition(stringValue2, kclass49, null, serviceFactory2, scopeKind3, secondaryType32), set);
				return Unit.INSTANCE;
			case 2:
				// Unboxes a Float and wraps the primitive in a FloatBox. Kind 19 performs the
				// reverse step.
				float floatValue = ((Float) obj).floatValue();
				return new FloatBox(floatValue);
			case 3:
				// The int-to-float widening rounds to the nearest float, so integers above 2^24
				// can change: 16777217 becomes 16777216.0f.
				float intValue = (float) ((Integer) obj).intValue();
				return new FloatBox(intValue);
			case 4:
				// Narrowing truncates toward zero, so 2.9f gives 2 and -2.9f gives -2. NaN gives
				// 0, and values outside the int range saturate at Integer.MAX_VALUE or MIN_VALUE.
				// Kind 3 followed by kind 4 can therefore return a different integer than the one
				// passed in.
				return Integer.valueOf((int) (((FloatBox) obj).value));
			case 5:
				// Kinds 5 and 6 copy the single float between FloatWrapper and FloatBox in
				// opposite directions.
				float floatValue2 = ((FloatWrapper) obj).value;
				return new FloatBox(floatValue2);
			case 6:
				float floatValue3 = ((FloatBox) obj).value;
				return new FloatWrapper(floatValue3);
			case 7:
				LongBox longBox = (LongBox) obj;
				// The long holds x in its high 32 bits and y in its low 32 bits, each stored as
				// raw IEEE-754 float bits. Kind 8 builds this layout.
				long j = longBox.value;
				// The arithmetic shift smears the sign across the top, but the int cast keeps only
				// the low 32 bits, which hold the original high word. Masking and casting the low
				// word gives y's bits unchanged. For example, 0x3F80000040000000 decodes to x 1.0
				// and y 2.0.
				return new Vec2((float) Float.intBitsToFloat((int) (j >> 32)), (float) Float.intBitsToFloat((int) (j & 4294967295L)));
			case 8:
				Vec2 vec2 = (Vec2) obj;
				// floatToRawIntBits keeps NaN payloads exactly, unlike floatToIntBits, so packing
				// with kind 8 and unpacking with kind 7 reproduces every bit.
				int floatToRawIntBits = Float.floatToRawIntBits(vec2.x);
				int floatToRawIntBits2 = Float.floatToRawIntBits(vec2.y);
				// The mask is required because an int turns into a long with sign extension. If y
				// is -1.0f (bits 0xBF800000), the unmasked value would fill the high word with
				// ones and destroy x. With the mask, x 1.0f and y -1.0f pack to
				// 0x3F800000BF800000.
				return new LongBox((((long) floatToRawIntBits) << 32) | (floatToRawIntBits2 & 4294967295L));
			case 9:
				// Uses the same high-word-x, low-word-y float-bit layout as kind 7, read from a
				// PackedSize. Kind 10 produces that layout.
				long j2 = ((PackedSize) obj).packedValue;
				return new Vec2((float) Float.intBitsToFloat((int) (j2 >> 32)), (float) Float.intBitsToFloat((int) (j2 & 4294967295L)));
			case 10:
				Vec2 vec22 = (Vec2) obj;
				int floatToRawIntBits3 = Float.floatToRawIntBits(vec22.x);
				int floatToRawIntBits4 = Float.floatToRawIntBits(vec22.y);
				// Same packing and masking as kind 8, but the result is wrapped in a PackedSize so
				// that kind 9 can unpack it bit for bit.
				return new PackedSize((((long) floatToRawIntBits3) << 32) | (floatToRawIntBits4 & 4294967295L));
			case 11:
				// The ColorStop long is read with the same two-float layout. This is the reverse
				// of kind 12.
				long j3 = ((ColorStop) obj).value;
				return new Vec2((float) Float.intBitsToFloat((int) (j3 >> 32)), (float) Float.intBitsToFloat((int) (j3 & 4294967295L)));
			case 12:
				Vec2 vec23 = (Vec2) obj;
				int floatToRawIntBits5 = Float.floatToRawIntBits(vec23.x);
				int floatToRawIntBits6 = Float.floatToRawIntBits(vec23.y);
				// Same packing as kind 8, stored in a ColorStop. The mask again keeps a negative y
				// from overwriting x's bits.
				return new ColorStop((((long) floatToRawIntBits5) << 32) | (floatToRawIntBits6 & 4294967295L));
			case 13:
				long j4 = ((IntPair2) obj).packed;
				// The words are read as signed ints and converted numerically, not as float bits.
				// For example, 0x00000003FFFFFFFF gives x 3.0 and y -1.0, because the low word
				// cast to int is -1.
				return new Vec2((float) ((int) (j4 >> 32)), (float) ((int) (j4 & 4294967295L)));
			case 14:
				Vec2 vec24 = (Vec2) obj;
				// Math.round on a float returns an int and rounds halves up, so 2.5f becomes 3 and
				// -2.5f becomes -2. NaN becomes 0, and out-of-range values saturate. Masking y
				// keeps a negative result from flooding the high word. Because of the rounding,
				// kind 13 does not always return the original vector.
				return new IntPair2((((long) Math.round(vec24.x)) << 32) | (Math.round(vec24.y) & 4294967295L));
			case 15:
				long j5 = ((PackedIntSize) obj).packed;
				// Decodes two signed ints just like kind 13. When the long comes from kind 16,
				// both values are zero or more.
				return new Vec2((float) ((int) (j5 >> 32)), (float) ((int) (j5 & 4294967295L)));
			case 16:
				Vec2 vec25 = (Vec2) obj;
				// Negative rounded sizes are clamped to 0, so kind 15 never decodes a negative
				// component from a value built here. For example, x -0.6f rounds to -1 and becomes
				// 0, and y 4.5f rounds to 5, which packs to 0x0000000000000005 and decodes as
				// (0.0, 5.0).
				int round = Math.round(vec25.x);
				if (round < 0) {
					round = 0;
				}
				int round2 = Math.round(vec25.y);
				if (round2 < 0) {
					round2 = 0;
				}
				// Each component is widened to long before masking. x goes into the high 32 bits
				// and y into the low 32 bits, the same layout as kinds 13 and 14.
				return new PackedIntSize((((long) round) << 32) | (((long) round2) & 4294967295L));
			case 17:
				FloatRect floatRect = (FloatRect) obj;
				// The rect fields map to the vector in order: left to x, top to y, right to z,
				// bottom to w. Kind 18 uses the same mapping in reverse, so the two stay
				// consistent only if both keep this order.
				return new Vec4Box(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
			case 18:
				Vec4Box vec4Box = (Vec4Box) obj;
				// The positional reverse of kind 17: x, y, z and w go back to left, top, right and
				// bottom.
				return new FloatRect(vec4Box.x, vec4Box.y, vec4Box.z, vec4Box.w);
			case 19:
				// Boxes the FloatBox's primitive back into a Float. This reverses kind 2.
				return Float.valueOf(((FloatBox) obj).value);
			case 20:
				// Module body that mixes root bindings with one named scope, which is opened for
				// AnalyticsTracker2.
				BindingRegistry module2 = (BindingRegistry) obj;
				IntBlockB intBlockB24 = new IntBlockB(26);
				ScopeKind scopeKind4 = ScopeKind.Singleton;
				EmptyList secondaryType33 = EmptyList.INSTANCE;
				KClassFactory kClassFactory2 = DiPlatform.factory;
				TypeKey kclass50 = kClassFactory2.getKClass(BindingTypeA.class);
				JobScope jobScope2 = Dispatchers3.ROOT_KEY;
				BeanDefinition beanDefinition80 = new BeanDefinition(jobScope2, kclass50, null, intBlockB24, scopeKind4, secondaryType33);
				module2.register(new SingleBinding(beanDefinition80, 0));
				IntBlockB intBlockB25 = new IntBlockB(27);
				ScopeKind scopeKind5 = ScopeKind.Factory;
				TypeKey kclass51 = kClassFactory2.getKClass(BindingTypeB.class);
				BeanDefinition beanDefinition81 = new BeanDefinition(jobScope2, kclass51, null, intBlockB25, scopeKind5, secondaryType33);
				module2.register(new FactoryBinding(beanDefinition81, 0));
				IntBlockB intBlockB26 = new IntBlockB(28);
				TypeKey kclass52 = kClassFactory2.getKClass(BindingTypeC.class);
				BeanDefinition beanDefinition82 = new BeanDefinition(jobScope2, kclass52, null, intBlockB26, scopeKind5, secondaryType33);
				module2.register(new FactoryBinding(beanDefinition82, 0));
				TypeKey kclass53 = kClassFactory2.getKClass(TrackerScope.class);
				// The scope qualifier is built from the TrackerScope type key. The same instance
				// is used for the scoped definition and then added to the registry's parents, so
				// those two uses must refer to this one object.
				StringValue3 stringValue3 = new StringValue3(kclass53);
				IntBlockB intBlockB27 = new IntBlockB(29);
				ScopeKind scopeKind6 = ScopeKind.Scoped;
				TypeKey kclass54 = kClassFactory2.getKClass(AnalyticsTracker2.class);
				// This AnalyticsTracker2 definition belongs to the TrackerScope qualifier with the
				// Scoped lifetime. It is passed to registerListener together with the module.
				BindingRegistrar.registerListener(new BeanDefinition(stringValue3, kclass54, null, intBlockB27, scopeKind6, secondaryType33), module2);
				// The qualifier is added to the module's parents list only after the scoped
				// definition has been handed over, following the order written here.
				module2.parents.add(stringValue3);
				DependencyFactory3 dependencyFactory = new DependencyFactory3(0);
				TypeKey kclass55 = kClassFactory2.getKClass(AnalyticsTracker2.class);
				// AnalyticsTracker2 is defined a second time, now at root level with the Factory
				// lifetime. It is passed to Checks.registerCallback and not to register, so the
				// module holds a root definition and a scoped one for the same type.
				Checks.registerCallback(new BeanDefinition(jobScope2, kclass55, null, dependencyFactory, scopeKind5, secondaryType33), module2);
				return Unit.INSTANCE;
			case 21:
				// Module body whose DependencyFactory3 ids run from 1 to 9, continuing from id 0
				// in kind 20.
				BindingRegistry module3 = (BindingRegistry) obj;
				DependencyFactory3 dependencyFactory2 = new DependencyFactory3(1);
				ScopeKind scopeKind7 = ScopeKind.Singleton;
				EmptyList secondaryType34 = EmptyList.INSTANCE;
				KClassFactory kClassFactory3 = DiPlatform.factory;
				TypeKey kclass56 = kClassFactory3.getKClass(ContextHolder2.class);
				JobScope jobScope3 = Dispatchers3.ROOT_KEY;
				BeanDefinition beanDefinition83 = new BeanDefinition(jobScope3, kclass56, null, dependencyFactory2, scopeKind7, secondaryType34);
				module3.register(new SingleBinding(beanDefinition83, 0));
				DependencyFactory3 dependencyFactory3 = new DependencyFactory3(2);
				TypeKey kclass57 = kClassFactory3.getKClass(DepartureRepository.class);
				BeanDefinition beanDefinition84 = new BeanDefinition(jobScope3, kclass57, null, dependencyFactory3, scopeKind7, secondaryType34);
				module3.register(new SingleBinding(beanDefinition84, 0));
				// The named qualifier separates this LifecycleDelegate singleton from any other
				// LifecycleDelegate definition at the same root scope.
				JobScope kClass2 = new JobScope("WearLifecycleDelegate");
				DependencyFactory3 dependencyFactory4 = new DependencyFactory3(3);
				TypeKey kclass58 = kClassFactory3.getKClass(LifecycleDelegate.class);
				BeanDefinition beanDefinition85 = new BeanDefinition(jobScope3, kclass58, kClass2, dependencyFactory4, scopeKind7, secondaryType34);
				module3.register(new SingleBinding(beanDefinition85, 0));
				DependencyFactory3 dependencyFactory5 = new DependencyFactory3(4);
				// From here on, each definition uses the Factory lifetime and is wrapped in a
				// FactoryBinding, until the last one.
				ScopeKind scopeKind8 = ScopeKind.Factory;
				TypeKey kclass59 = kClassFactory3.getKClass(EventProcessor.class);
				BeanDefinition beanDefinition86 = new BeanDefinition(jobScope3, kclass59, null, dependencyFactory5, scopeKind8, secondaryType34);
				module3.register(new FactoryBinding(beanDefinition86, 0));
				DependencyFactory3 dependencyFactory6 = new DependencyFactory3(5);
				TypeKey kclass60 = kClassFactory3.getKClass(LifecycleProvider.class);
				BeanDefinition beanDefinition87 = new BeanDefinition(jobScope3, kclass60, null, dependencyFactory6, scopeKind8, secondaryType34);
				module3.register(new FactoryBinding(beanDefinition87, 0));
				DependencyFactory3 dependencyFactory7 = new DependencyFactory3(6);
				TypeKey kclass61 = kClassFactory3.getKClass(EmptyHolder.class);
				BeanDefinition beanDefinition88 = new BeanDefinition(jobScope3, kclass61, null, dependencyFactory7, scopeKind8, secondaryType34);
				module3.register(new FactoryBinding(beanDefinition88, 0));
				DependencyFactory3 dependencyFactory8 = new DependencyFactory3(7);
				TypeKey kclass62 = kClassFactory3.getKClass(DeepLinkStore.class);
				BeanDefinition beanDefinition89 = new BeanDefinition(jobScope3, kclass62, null, dependencyFactory8, scopeKind8, secondaryType34);
				module3.register(new FactoryBinding(beanDefinition89, 0));
				DependencyFactory3 dependencyFactory9 = new DependencyFactory3(8);
				TypeKey kclass63 = kClassFactory3.getKClass(DeepLinkHandler.class);
				BeanDefinition beanDefinition90 = new BeanDefinition(jobScope3, kclass63, null, dependencyFactory9, scopeKind8, secondaryType34);
				module3.register(new FactoryBinding(beanDefinition90, 0));
				DependencyFactory3 dependencyFactory10 = new DependencyFactory3(9);
				TypeKey kclass64 = kClassFactory3.getKClass(NotificationHandler.class);
				BeanDefinition beanDefinition91 = new BeanDefinition(jobScope3, kclass64, null, dependencyFactory10, scopeKind8, secondaryType34);
				// The final definition is given to Checks.registerCallback with the module and
				// does not go through register, which is the pattern each module branch in this
				// method uses for its last root definition.
				Checks.registerCallback(beanDefinition91, module3);
				return Unit.INSTANCE;
			case 22:
				// Module body: one singleton, then Factory definitions with DependencyFactory3 ids
				// 11 to 14.
				BindingRegistry module4 = (BindingRegistry) obj;
				DependencyFactory3 dependencyFactory11 = new DependencyFactory3(11);
				ScopeKind scopeKind9 = ScopeKind.Singleton;
				EmptyList secondaryType35 = EmptyList.INSTANCE;
				KClassFactory kClassFactory4 = DiPlatform.factory;
				TypeKey kclass65 = kClassFactory4.getKClass(WhatsNewPreferencesModule.class);
				JobScope jobScope4 = Dispatchers3.ROOT_KEY;
				BeanDefinition beanDefinition92 = new BeanDefinition(jobScope4, kclass65, null, dependencyFactory11, scopeKind9, secondaryType35);
				module4.register(new SingleBinding(beanDefinition92, 0));
				DependencyFactory3 dependencyFactory12 = new DependencyFactory3(12);
				ScopeKind scopeKind10 = ScopeKind.Factory;
				TypeKey kclass66 = kClassFactory4.getKClass(FetchRetrier.class);
				BeanDefinition beanDefinition93 = new BeanDefinition(jobScope4, kclass66, null, dependencyFactory12, scopeKind10, secondaryType35);
				module4.register(new FactoryBinding(beanDefinition93, 0));
				DependencyFactory3 dependencyFactory13 = new DependencyFactory3(13);
				TypeKey kclass67 = kClassFactory4.getKClass(ResultLoader.class);
				BeanDefinition beanDefinition94 = new BeanDefinition(jobScope4, kclass67, null, dependencyFactory13, scopeKind10, secondaryType35);
				module4.register(new FactoryBinding(beanDefinition94, 0));
				DependencyFactory3 dependencyFactory14 = new DependencyFactory3(14);
				TypeKey kclass68 = kClassFactory4.getKClass(RemoteRepository.class);
				// As in kinds 20, 21 and 24, the last definition goes through
				// Checks.registerCallback instead of register.
				Checks.registerCallback(new BeanDefinition(jobScope4, kclass68, null, dependencyFactory14, scopeKind10, secondaryType35), module4);
				return Unit.INSTANCE;
			case 23:
				// Scope DSL body: six definitions, all bound to the builder's scopeQualifier with
				// the Scoped lifetime and added to the builder's registry.
				ScopeBuilder dsl2 = (ScopeBuilder) obj;
				DependencyFactory3 dependencyFactory15 = new DependencyFactory3(15);
				// The qualifier is read into two locals. Both hold the builder's same
				// scopeQualifier field, so every definition here shares one scope.
				StringValue3 stringValue4 = dsl2.scopeQualifier;
				ScopeKind scopeKind11 = ScopeKind.Scoped;
				EmptyList secondaryType36 = EmptyList.INSTANCE;
				KClassFactory kClassFactory5 = DiPlatform.factory;
				TypeKey kclass69 = kClassFactory5.getKClass(WhatsNewRepository.class);
				BeanDefinition beanDefinition95 = new BeanDefinition(stringValue4, kclass69, null, dependencyFactory15, scopeKind11, secondaryType36);
				ScopedBinding scopedBinding2 = new ScopedBinding(beanDefinition95);
				BindingRegistry set2 = dsl2.registry;
				set2.register(scopedBinding2);
				DependencyFactory3 dependencyFactory16 = new DependencyFactory3(16);
				StringValue3 stringValue5 = dsl2.scopeQualifier;
				TypeKey kclass70 = kClassFactory5.getKClass(SyncWorker.class);
				BeanDefinition beanDefinition96 = new BeanDefinition(stringValue5, kclass70, null, dependencyFactory16, scopeKind11, secondaryType36);
				// Each scoped definition is wrapped in its own ScopedBinding and added in source
				// order.
				set2.register(new ScopedBinding(beanDefinition96));
				DependencyFactory3 dependencyFactory17 = new DependencyFactory3(17);
				TypeKey kclass71 = kClassFactory5.getKClass(SyncCoordinator.class);
				BeanDefinition beanDefinition97 = new BeanDefinition(stringValue5, kclass71, null, dependencyFactory17, scopeKind11, secondaryType36);
				set2.register(new ScopedBinding(beanDefinition97));
				DependencyFactory3 dependencyFactory18 = new DependencyFactory3(18);
				TypeKey kclass72 = kClassFactory5.getKClass(WhatsNewMarkShownCommandHandler.class);
				BeanDefinition beanDefinition98 = new BeanDefinition(stringValue5, kclass72, null, dependencyFactory18, scopeKind11, secondaryType36);
				set2.register(new ScopedBinding(beanDefinition98));
				DependencyFactory3 dependencyFactory19 = new DependencyFactory3(19);
				TypeKey kclass73 = kClassFactory5.getKClass(WhatsNewSubscribeToUserInfoCommandHandler.class);
				BeanDefinition beanDefinition99 = new BeanDefinition(stringValue5, kclass73, null, dependencyFactory19, scopeKind11, secondaryType36);
				set2.register(new ScopedBinding(beanDefinition99));
				DependencyFactory3 dependencyFactory20 = new DependencyFactory3(20);
				TypeKey kclass74 = kClassFactory5.getKClass(WhatsNewStore.class);
				BeanDefinition beanDefinition100 = new BeanDefinition(stringValue5, kclass74, null, dependencyFactory20, scopeKind11, secondaryType36);
				// The last scoped definition goes to BindingRegistrar.registerListener with the
				// registry, as the last definition does in kind 1.
				BindingRegistrar.registerListener(beanDefinition100, set2);
				return Unit.INSTANCE;
			case 24:
				// Module body: one Factory definition, one Singleton and one qualified
				// Participant. The order of lifetimes differs from the other module branches, so
				// check each kind when copying a line.
				BindingRegistry module5 = (BindingRegistry) obj;
				DependencyFactory3 dependencyFactory21 = new DependencyFactory3(21);
				ScopeKind scopeKind12 = ScopeKind.Factory;
				EmptyList secondaryType37 = EmptyList.INSTANCE;
				KClassFactory kClassFactory6 = DiPlatform.factory;
				TypeKey kclass75 = kClassFactory6.getKClass(FlightTimelineMapper.class);
				JobScope jobScope5 = Dispatchers3.ROOT_KEY;
				BeanDefinition beanDefinition101 = new BeanDefinition(jobScope5, kclass75, null, dependencyFactory21, scopeKind12, secondaryType37);
				module5.register(new FactoryBinding(beanDefinition101, 0));
				DependencyFactory3 dependencyFactory22 = new DependencyFactory3(22);
				ScopeKind scopeKind13 = ScopeKind.Singleton;
				TypeKey kclass76 = kClassFactory6.getKClass(WidgetSessionStore.class);
				BeanDefinition beanDefinition102 = new BeanDefinition(jobScope5, kclass76, null, dependencyFactory22, scopeKind13, secondaryType37);
				module5.register(new SingleBinding(beanDefinition102, 0));
				// This qualifier separates this Participant from the one in kind 0 that uses the
				// qualifier UserSessionParticipant. Both sit at root scope under the same type
				// key.
				JobScope kClass3 = new JobScope("WidgetSessionParticipant");
				DependencyFactory3 dependencyFactory23 = new DependencyFactory3(23);
				TypeKey kclass77 = kClassFactory6.getKClass(Participant.class);
				// The qualified Participant is a Factory definition and is passed to
				// Checks.registerCallback as the branch's last definition.
				Checks.registerCallback(new BeanDefinition(jobScope5, kclass77, kClass3, dependencyFactory23, scopeKind12, secondaryType37), module5);
				return Unit.INSTANCE;
			case 25:
				// Kinds 25 to 28 return a single StateHolder field as the result of a property
				// getter lambda. A null field is returned as null.
				return ((StateHolder) obj).seventhProperty;
			case 26:
				// Returns the sixth property, for kind 26.
				return ((StateHolder) obj).sixthProperty;
			case 27:
				// Returns the third property, for kind 27.
				return ((StateHolder) obj).thirdProperty;
			case 28:
				// Returns the fifth property, for kind 28.
				return ((StateHolder) obj).fifthProperty;
		}
		// Reached only for kinds outside 0 to 28. The value passes through unchanged after a
		// checked cast, which throws ClassCastException for anything that is not a WrappedValue2
		// and returns null for a null argument.
		return ((WrappedValue2) obj);
	}
}

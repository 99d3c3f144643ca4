/*
 * Lambda object whose invoke chooses one of thirty behaviours by id. It can build serializers,
 * return fixed or stored values, look up the running Koin application or its root scope, or fail
 * because a required composition local is absent. Ids 17 and 18 wrap new instances with ids 19 and
 * 20 in a ScopeProvider, so those lookups run only when the nested instance is invoked. The id is
 * fixed at construction, and invoke keeps no other state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class ProviderFactory8 implements Function0 {
   /**
    * Selects the branch in invoke. Any value outside 0 to 28, including a negative one, reaches
    * the default branch.
    */
   public final int id;

   public ProviderFactory8(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (this.id) {
      case 0: {
         TravelDocListCompanion companion = TravelDocList.Companion;
         return new NullableSerializer(TravelDocItemSerializer.INSTANCE);
      }
      case 1: {
         ItemSerializers companion = PagedItemsResponse.Companion;
         return new NullableSerializer(FlightResponseObjSerializer.INSTANCE);
      }
      case 2: {
         ScheduleRequestCompanion companion = ScheduleRequest.Companion;
         return new NullableSerializer(FlightResponseObjSerializer.INSTANCE);
      }
      case 3: {
         ScheduleRequestCompanion companion = ScheduleRequest.Companion;
         return new NullableSerializer(UserTripConnectionSerializer.INSTANCE);
      }
      case 4: {
         ScheduleRequestCompanion companion = ScheduleRequest.Companion;
         return new NullableSerializer(ScheduleSlotSerializer.INSTANCE);
      }
      case 5: {
         ScheduleRequestCompanion companion = ScheduleRequest.Companion;
         return new NullableSerializer(StringSerializer.INSTANCE);
      }
      // Ids 6, 15, 16 and 25 throw IllegalStateException with a fixed message. Ids 24, 26, 28 and
      // the default report a missing local by name and then throw.
      case 6:
         throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
      case 7: {
         DispatcherHolder dispatcherHolder = DispatcherDefaults.INSTANCE;
         return CoroutineDefaults.current.dispatcher;
      }
      case 8:
         return SharedDefaults.lazyValue.getValue();
      case 9: {
         ImportCalendarsDtoCompanion companion = ImportCalendarsDto.Companion;
         return new NullableSerializer(CalendarDtoSerializer.INSTANCE);
      }
      case 10: {
         CompositionLocal local = LocalValueHolder.local;
         return DefaultLocalValue.value;
      }
      case 11: {
         LazyStateProvider provider = NullableStateHolder.provider;
         return null;
      }
      case 12: {
         FlagLocal flag = FlagHolder.flag;
         return true;
      }
      case 13:
         return new FloatWrapper(48);
      case 14:
         return Unit.INSTANCE;
      case 15:
         throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
      case 16:
         throw new IllegalStateException("should not be used in favor of getKoin()");
      // Ids 17 to 20 all read EventLogger2.sharedCache and throw IllegalStateException while it is
      // null.
      case 17: {
         KoinInstance koin = EventLogger2.sharedCache;
         if (koin != null) {
            KoinScope scope = (KoinScope) koin.scopeRegistry.rootScope;
            // The nested instance with id 19 reads the root scope from the cache each time it is
            // invoked.
            return new ScopeProvider(scope, new ProviderFactory8(19));
         } else {
            throw new IllegalStateException("KoinApplication has not been started");
         }
      }
      case 18: {
         KoinInstance koin = EventLogger2.sharedCache;
         if (koin != null) {
            // Unlike id 17, this passes the Koin instance itself, and the nested id 20 returns
            // that instance when invoked.
            return new ScopeProvider(koin, new ProviderFactory8(20));
         } else {
            throw new IllegalStateException("KoinApplication has not been started");
         }
      }
      case 19: {
         KoinInstance koin = EventLogger2.sharedCache;
         if (koin != null) {
            return (KoinScope) koin.scopeRegistry.rootScope;
         } else {
            throw new IllegalStateException("KoinApplication has not been started");
         }
      }
      case 20: {
         KoinInstance koin = EventLogger2.sharedCache;
         if (koin != null) {
            return koin;
         } else {
            throw new IllegalStateException("KoinApplication has not been started");
         }
      }
      case 21: {
         SerializerProvider27 companion = LiveUpdateDelivery.Companion;
         return new PairSerializer(StringSerializer.INSTANCE, LiveUpdateDeliveryInfoSerializer.INSTANCE);
      }
      case 22: {
         LazyStateProvider provider = StateHolder.provider;
         return DefaultState.value;
      }
      case 23: {
         SerializerProvider17 companion = EntryMap.Companion;
         // The Long-keyed pair takes a nullable entry-value serializer as its second part.
         return new PairSerializer(LongSerializer.INSTANCE, new NullableSerializer(EntryValueSerializer.INSTANCE));
      }
      case 24:
         BaseEvent.reportMissingLocal("LocalComposeViewModelStoreHolder");
         throw null;
      case 25:
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 26:
         BaseEvent.reportMissingLocal("LocalOpenedScopesHolder");
         throw null;
      case 27: {
         LazyStateProvider provider = ConfigHolder14.CONFIG;
         return ComposeEmptyKey.EMPTY;
      }
      case 28:
         BaseEvent.reportMissingLocal("AmbientBackPressedDispatcher");
         throw null;
      default:
         BaseEvent.reportMissingLocal("LocalRootNavigator");
         throw null;
      }
   }

   /**
    * Ignores owner and fixes id at 14, so invoke on this instance always returns Unit.INSTANCE.
    */
   public ProviderFactory8(ProviderOwner owner) {
      this.id = 14;
   }
}

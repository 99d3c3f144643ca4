/*
 * Fills dependency modules for three features and also serves as two unrelated small functions,
 * all through one Function1 whose behaviour is fixed by the int chosen at construction. For the
 * registration paths the argument is a ModuleContext. The code reads its module and scope, builds
 * one BeanDefinition per class around a newly made factory object, wraps it in a binding and
 * registers it. Each of these paths then closes with ModuleBinder.bind for the feature's module
 * class. Cases 2 and 3 expect entirely different argument types, so every caller must pair its
 * classId with the matching argument.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import ru.obletro.byair.features.flight_details.FlightDetailsVm;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsChangeOwnershipCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsHandleCloseCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsLoadDataCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToFoldableExpandedCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToInfoCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsSubscribeToPushesCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUnsubscribePushesCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateCurrentIdCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateLocalFlightInfoCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateNameCommandHandler;
import ru.obletro.byair.features.flight_details.store.commands.FlightDetailsUpdateTimerCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.AddFlightSubscriberVm;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberFetchContactCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberLoadInitialLanguageCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberSelectCountryCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberValidatePhoneCommandHandler;
import ru.obletro.byair.features.whats_new.WhatsNewVm;
import ru.obletro.byair.features.whats_new.store.commands.WhatsNewGetUserAlertsCommandHandler;
import ru.obletro.byair.features.whats_new.store.commands.WhatsNewMarkShownCommandHandler;
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter;

// Shared lambda class; classId selects which module's definitions are registered or which action runs.
public final class FeatureModuleConfigurator implements Function1 {
    /**
     * Read on every invoke: 0, 1, 2 and 3 have their own cases, and any other value, such as 4 or
     * -1, falls through to the default registration block.
     */
    public final int classId;

    /**
     * The instance keeps no other state, and each registration call builds fresh factory and
     * definition objects, so the same instance can be invoked more than once.
     */
    public FeatureModuleConfigurator(int i) {
        this.classId = i;
    }

    /**
     * obj is cast without any check as the first statement of the chosen case, so a mismatched
     * argument throws ClassCastException before anything is registered. Registration cases return
     * Unit.INSTANCE, while case 2 returns the result of clearAll.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                // The module and scope are read once here and shared by every definition in this
                // block.
                ModuleContext moduleContext = (ModuleContext) obj;
                // Each factory object is created just before its own registration and is not
                // reused by any other definition.
                ParamFactory paramFactory = new ParamFactory(0);
                Module module = moduleContext.module;
                Scope scope = moduleContext.scope;
                // Only this first definition uses ComponentKind.Factory with
                // FactoryDefinitionBinding; every later one in the file uses ComponentKind.Scoped.
                // In every definition here the third constructor argument is null and the last is
                // an empty list.
                module.register(new FactoryDefinitionBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(FlightSharingVm.class), null, paramFactory, ComponentKind.Factory, CollectionsKt.emptyList())));
                PhoneSyncFactory phoneSyncFactory = new PhoneSyncFactory(0);
                // From here on, the class passed to getOrCreateKotlinClass says what is being
                // registered; the factory object's name does not describe it, so go by that class
                // when tracing a registration.
                module.register(new BeanBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AddFlightSubscriberVm.class), null, phoneSyncFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                BuildFlightShareTextFactory buildFlightShareTextFactory = new BuildFlightShareTextFactory(0);
                module.register(new BeanBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AddFlightSubscriberLoader.class), null, buildFlightShareTextFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ClearExportedEventsFactory clearExportedEventsFactory = new ClearExportedEventsFactory(0);
                module.register(new BeanBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AddFlightSubscriberSaveCommandHandler.class), null, clearExportedEventsFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ImportCalendarsStorageFactory importCalendarsStorageFactory = new ImportCalendarsStorageFactory(0);
                module.register(new BeanBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AddFlightSubscriberValidatePhoneCommandHandler.class), null, importCalendarsStorageFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                AddFlightToCalendarFactory addFlightToCalendarFactory = new AddFlightToCalendarFactory(0);
                module.register(new BeanBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AddFlightSubscriberSelectCountryCommandHandler.class), null, addFlightToCalendarFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ExportCalendarInfoRequestFactory exportCalendarInfoRequestFactory = new ExportCalendarInfoRequestFactory(0);
                module.register(new BeanBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AddFlightSubscriberLoadInitialLanguageCommandHandler.class), null, exportCalendarInfoRequestFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                LegacyCalendarSyncRequestFactory legacyCalendarSyncRequestFactory = new LegacyCalendarSyncRequestFactory(0);
                module.register(new BeanBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AddFlightSubscriberFetchContactCommandHandler.class), null, legacyCalendarSyncRequestFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                CreateFlightShareLinkRequestFactory createFlightShareLinkRequestFactory = new CreateFlightShareLinkRequestFactory(0);
                module.register(new BeanBinding<>(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(ContactFetcher.class), null, createFlightShareLinkRequestFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                UploadFactory uploadFactory = new UploadFactory(0);
                // The block ends with ModuleBinder.bind, given the definition and the module,
                // instead of module.register; case 1 and the default block end the same way.
                ModuleBinder.bind(new BeanDefinition<>(scope, Reflection.getOrCreateKotlinClass(AddFlightSubscriberModule.class), null, uploadFactory, ComponentKind.Scoped, CollectionsKt.emptyList()), module);
                return Unit.INSTANCE;
            }
            case 1: {
                ModuleContext moduleContext2 = (ModuleContext) obj;
                // The int passed to a factory constructor differs between cases even for the same
                // factory class, e.g. UploadFactory(0) in case 0, UploadFactory(4) here and
                // UploadFactory(8) in the default block, so the factory class alone does not tell
                // two registrations apart.
                UploadFactory uploadFactory2 = new UploadFactory(4);
                Module module2 = moduleContext2.module;
                Scope scope2 = moduleContext2.scope;
                // FlightDetailsVm is registered against scope2, and every later definition in this
                // block uses scope3; both come from reading moduleContext2.scope, so they hold the
                // same reference unless that field changes between the two reads.
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope2, Reflection.getOrCreateKotlinClass(FlightDetailsVm.class), null, uploadFactory2, ComponentKind.Scoped, CollectionsKt.emptyList())));
                FlightDetailsReader flightDetailsReader = new FlightDetailsReader(0);
                Scope scope3 = moduleContext2.scope;
                // Sixteen more register calls follow this one, ending with
                // FlightDetailsSubscribeToFoldableExpandedCommandHandler, before the closing bind.
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsSubscriber.class), null, flightDetailsReader, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ServiceFactory serviceFactory = new ServiceFactory(1);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsSubscriptionStore.class), null, serviceFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                CommandHandlersModuleFactory commandHandlersModuleFactory = new CommandHandlersModuleFactory(0);
                // FlightDetailsCommandHandlers gets its own definition here, and each individual
                // command handler class is registered separately below it.
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsCommandHandlers.class), null, commandHandlersModuleFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                UpdateFactory updateFactory = new UpdateFactory(2);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsPushHandler.class), null, updateFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                RemoveFactory removeFactory = new RemoveFactory(2);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsSubscribeToPushesCommandHandler.class), null, removeFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ExportedEventsStorageFactory exportedEventsStorageFactory = new ExportedEventsStorageFactory(2);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsUnsubscribePushesCommandHandler.class), null, exportedEventsStorageFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                LoadDataFactory loadDataFactory = new LoadDataFactory(3);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsLoadDataCommandHandler.class), null, loadDataFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                GetExportFactory getExportFactory = new GetExportFactory(3);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsSubscribeToInfoCommandHandler.class), null, getExportFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ValueFactory valueFactory = new ValueFactory(3);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsUpdateLocalFlightInfoCommandHandler.class), null, valueFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                // ParamFactory(4) here supplies FlightDetailsCleaner, while ParamFactory(0)
                // supplied FlightSharingVm in case 0 and ParamFactory(9) supplies WhatsNewVm in
                // the default block.
                ParamFactory paramFactory2 = new ParamFactory(4);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsCleaner.class), null, paramFactory2, ComponentKind.Scoped, CollectionsKt.emptyList())));
                PhoneSyncFactory phoneSyncFactory = new PhoneSyncFactory(4);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsUpdateTimerCommandHandler.class), null, phoneSyncFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                BuildFlightShareTextFactory buildFlightShareTextFactory = new BuildFlightShareTextFactory(2);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsChangeOwnershipCommandHandler.class), null, buildFlightShareTextFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ClearExportedEventsFactory clearExportedEventsFactory = new ClearExportedEventsFactory(2);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsHandleCloseCommandHandler.class), null, clearExportedEventsFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ImportCalendarsStorageFactory importCalendarsStorageFactory = new ImportCalendarsStorageFactory(2);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsUpdateNameCommandHandler.class), null, importCalendarsStorageFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                CurrentIdFactory currentIdFactory = new CurrentIdFactory(1);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsUpdateCurrentIdCommandHandler.class), null, currentIdFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                FoldableExpandedFactory foldableExpandedFactory = new FoldableExpandedFactory(1);
                module2.register(new BeanBinding<>(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsSubscribeToFoldableExpandedCommandHandler.class), null, foldableExpandedFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                CommandModuleFactory commandModuleFactory = new CommandModuleFactory(1);
                // FlightDetailsCommandModule is bound last, after every handler definition in this
                // block has been registered.
                ModuleBinder.bind(new BeanDefinition<>(scope3, Reflection.getOrCreateKotlinClass(FlightDetailsCommandModule.class), null, commandModuleFactory, ComponentKind.Scoped, CollectionsKt.emptyList()), module2);
                return Unit.INSTANCE;
            }
            case 2: {
                SelectedFlightsTabFlightsFilter selectedFlightsTabFlightsFilter = (SelectedFlightsTabFlightsFilter) obj;
                // Not a registration: whatever clearAll yields is passed back unchanged, so the
                // caller gets that value rather than Unit.
                return selectedFlightsTabFlightsFilter.clearAll();
            }
            case 3: {
                // Places nothing and returns Unit; the cast still runs first, so an argument that
                // is not a PlacementScope throws ClassCastException.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return Unit.INSTANCE;
            }
            default: {
                // Reached for classId 4 and for any other value outside 0 to 3.
                ModuleContext moduleContext3 = (ModuleContext) obj;
                UploadFactory uploadFactory3 = new UploadFactory(8);
                Module module3 = moduleContext3.module;
                Scope scope7 = moduleContext3.scope;
                // WhatsNewStore is registered against scope7, and the remaining definitions use
                // scope8, which is a second read of the same scope field.
                module3.register(new BeanBinding<>(new BeanDefinition<>(scope7, Reflection.getOrCreateKotlinClass(WhatsNewStore.class), null, uploadFactory3, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ParamFactory paramFactory3 = new ParamFactory(9);
                Scope scope8 = moduleContext3.scope;
                module3.register(new BeanBinding<>(new BeanDefinition<>(scope8, Reflection.getOrCreateKotlinClass(WhatsNewVm.class), null, paramFactory3, ComponentKind.Scoped, CollectionsKt.emptyList())));
                PhoneSyncFactory phoneSyncFactory = new PhoneSyncFactory(9);
                module3.register(new BeanBinding<>(new BeanDefinition<>(scope8, Reflection.getOrCreateKotlinClass(WhatsNewUseCase.class), null, phoneSyncFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                BuildFlightShareTextFactory buildFlightShareTextFactory = new BuildFlightShareTextFactory(5);
                module3.register(new BeanBinding<>(new BeanDefinition<>(scope8, Reflection.getOrCreateKotlinClass(WhatsNewMarkShownCommandHandler.class), null, buildFlightShareTextFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ClearExportedEventsFactory clearExportedEventsFactory = new ClearExportedEventsFactory(7);
                module3.register(new BeanBinding<>(new BeanDefinition<>(scope8, Reflection.getOrCreateKotlinClass(WhatsNewGetUserAlertsCommandHandler.class), null, clearExportedEventsFactory, ComponentKind.Scoped, CollectionsKt.emptyList())));
                ImportCalendarsStorageFactory importCalendarsStorageFactory = new ImportCalendarsStorageFactory(6);
                // The closing bind supplies WhatsNewModule through
                // ImportCalendarsStorageFactory(6). It runs after five register calls: the store,
                // the view model, the use case and two command handlers.
                ModuleBinder.bind(new BeanDefinition<>(scope8, Reflection.getOrCreateKotlinClass(WhatsNewModule.class), null, importCalendarsStorageFactory, ComponentKind.Scoped, CollectionsKt.emptyList()), module3);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Fills a dependency module with calendar bindings or notification bindings, chosen by the index
 * fixed at construction. The module arrives as the single argument of invoke, and each binding
 * pairs a Kotlin class with a factory object, a component kind and an optional name. These parts
 * go into a BeanDefinition, which is then added to the module. Singleton-kind definitions are
 * wrapped in SingleDefinitionBinding and Factory-kind ones in FactoryDefinitionBinding. The final
 * definition of each branch goes through ModuleRegistrar.register instead of addDefinition. No
 * state is shared beyond the index, and invoke always returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.obletro.i_calendars.api.CalendarsApi;
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarExportRequest;
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarImportRequest;
import ru.obletro.i_calendars.feature_request.CreateFlightShareLinkRequest;
import ru.obletro.i_calendars.feature_request.FormatCalendarEventTimeRequest;
import ru.obletro.i_calendars.feature_request.GetExportCalendarInfoRequest;
import ru.obletro.i_calendars.feature_request.GetLegacyCalendarSyncRequest;
import ru.obletro.i_calendars.feature_request.ObserveSubscriptionPurchasedRequest;
import ru.obletro.i_calendars.feature_request.StartCalendarChangeObserverRequest;
import ru.obletro.i_calendars.feature_request.StartEventsExportRequest;
import ru.obletro.i_calendars.feature_request.StartEventsImportRequest;
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository;
import ru.obletro.i_calendars.repository.export.CalendarExportRepository;
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository;
import ru.obletro.i_calendars.repository.sync.CalendarProviderResolver;
import ru.obletro.i_calendars.repository.sync.CalendarSyncRepository;
import ru.obletro.i_calendars.repository.upload.CalendarUploadRepository;
import ru.obletro.i_calendars.repository.user_calendars.UserCalendarsRepository;
import ru.obletro.i_calendars.storage.calendars.ExportCalendarsStorage;
import ru.obletro.i_calendars.storage.calendars.ImportCalendarsStorage;
import ru.obletro.i_calendars.storage.export_events.ExportedCalendarEventsStorage;
import ru.obletro.i_calendars.storage.migration.CalendarMigrationStorage;
import ru.obletro.i_calendars.storage.throttle.CalendarImportThrottleStorage;
import ru.obletro.i_calendars.throttle.CalendarImportThrottle;
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase;
import ru.obletro.i_calendars.use_case.BuildFlightShareTextUseCase;
import ru.obletro.i_calendars.use_case.ClearExportCalendarUseCase;
import ru.obletro.i_calendars.use_case.ClearExportedCalendarEventsUseCase;
import ru.obletro.i_calendars.use_case.GetExportCalendarUseCase;
import ru.obletro.i_calendars.use_case.GetImportCalendarsUseCase;
import ru.obletro.i_calendars.use_case.GetSelectableCalendarsUseCase;
import ru.obletro.i_calendars.use_case.GetUserCalendarEventsUseCase;
import ru.obletro.i_calendars.use_case.GetUserCalendarsUseCase;
import ru.obletro.i_calendars.use_case.MigrateCalendarSyncSettingsUseCase;
import ru.obletro.i_calendars.use_case.ReconcileImportCalendarsUseCase;
import ru.obletro.i_calendars.use_case.RemoveImportCalendarUseCase;
import ru.obletro.i_calendars.use_case.SaveImportCalendarUseCase;
import ru.obletro.i_calendars.use_case.SetExportCalendarUseCase;
import ru.obletro.i_calendars.use_case.SyncUserPhoneCalendarsUseCase;
import ru.obletro.i_calendars.use_case.UpdateImportCalendarUseCase;
import ru.obletro.i_calendars.use_case.UploadUserCalendarEventsUseCase;
import ru.obletro.i_flights.use_case.UpdateFlightDetailCacheFromPushUseCase;
import ru.obletro.i_notifications.api.NotificationsApi;
import ru.obletro.i_notifications.feature_request.FlightFollowedRequest;
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest;
import ru.obletro.i_notifications.feature_request.FlightsAddedFromPushRequest;
import ru.obletro.i_notifications.feature_request.UpdateFlightDetailCacheFromPushRequest;
import ru.obletro.i_notifications.service.handler.PushMessageHandler;
import ru.obletro.i_notifications.service.parser.PushMessageParser;
import ru.obletro.i_notifications.use_case.SubscribeToFlightUseCase;
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase;
import ru.obletro.i_notifications.use_case.UpdateFcmTokenUseCase;

/**
 * Implements the raw Kotlin Function1 interface, so the caller sees it as a one-argument function
 * taking the module and returning Unit. One class serves both module kinds, told apart only by
 * index.
 */
public final class ModuleConfigurator implements Function1 {
    /**
     * Read only in invoke's switch. Exactly 0 selects the calendar branch, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int index;

    /**
     * The index is stored unchecked, so any int is accepted. For example, new
     * ModuleConfigurator(3) behaves the same as new ModuleConfigurator(1), because both reach the
     * default branch.
     */
    public ModuleConfigurator(int i) {
        this.index = i;
    }

    /**
     * Casts obj to Module with no check, so a non-Module argument fails with ClassCastException
     * before anything is added. Each call builds new factory and definition objects and adds them
     * to the module it is given. Nothing is cached between calls.
     */
    @Override
    public final Object invoke(Object obj) {
        // These four locals are reused across many bindings in both branches. Each is reassigned
        // before it feeds a new BeanDefinition, so reading one ahead of its reassignment would
        // pick up the previous binding's value.
        List emptyList;
        KClass orCreateKotlinClass;
        ModuleName moduleName;
        BeanDefinition beanDefinition;
        // index 0 declares the calendar definitions, any other index the notification definitions
        switch (this.index) {
            // Adds 43 definitions in total: 14 of Singleton kind for the API, storages, throttle
            // and repositories, then 27 of Factory kind for use cases and feature requests, then
            // two named definitions at the end.
            case 0: {
                // The same cast happens separately in each branch because each case block declares
                // its own module variable.
                Module module = (Module) obj;
                // ParamFactory also appears in the default branch with argument 7, for an
                // unrelated request type. The constructor argument, not the class alone, goes with
                // each binding, so keep each argument paired with its class when editing.
                ParamFactory paramFactory = new ParamFactory(1);
                ComponentKind componentKind = ComponentKind.Singleton;
                // The sixth BeanDefinition argument is an empty list in every definition of this
                // method.
                List list = CollectionsKt.emptyList();
                // The argument order is root qualifier, bound class, name (null for unnamed
                // bindings), factory, component kind, then the list. Only the LifecycleDelegate
                // and LogoutListener bindings pass a non-null name.
                BeanDefinition definition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(CalendarsApi.class), null, paramFactory, componentKind, list);
                // A Singleton-kind definition is wrapped in SingleDefinitionBinding before it is
                // added. The Factory-kind definitions further down use FactoryDefinitionBinding,
                // so the wrapper must match the kind passed to the definition.
                module.addDefinition(new SingleDefinitionBinding<>(definition));
                // ExportedEventsStorageFactory is used again in the default branch with argument
                // 4, there for a LifecycleDelegate. The same class serves unrelated types
                // depending on its argument.
                ExportedEventsStorageFactory exportedEventsStorageFactory = new ExportedEventsStorageFactory(0);
                componentKind = ComponentKind.Singleton;
                List list2 = CollectionsKt.emptyList();
                BeanDefinition definition2 = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ExportedCalendarEventsStorage.class), null, exportedEventsStorageFactory, componentKind, list2);
                module.addDefinition(new SingleDefinitionBinding<>(definition2));
                ImportCalendarsStorageFactory importCalendarsStorageFactory = new ImportCalendarsStorageFactory(1);
                componentKind = ComponentKind.Singleton;
                List list3 = CollectionsKt.emptyList();
                BeanDefinition definition3 = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ImportCalendarsStorage.class), null, importCalendarsStorageFactory, componentKind, list3);
                module.addDefinition(new SingleDefinitionBinding<>(definition3));
                ExportCalendarsStorageFactory exportCalendarsStorageFactory = new ExportCalendarsStorageFactory(1);
                componentKind = ComponentKind.Singleton;
                List list4 = CollectionsKt.emptyList();
                BeanDefinition definition4 = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(ExportCalendarsStorage.class), null, exportCalendarsStorageFactory, componentKind, list4);
                module.addDefinition(new SingleDefinitionBinding<>(definition4));
                CalendarMigrationStorageFactory calendarMigrationStorageFactory = new CalendarMigrationStorageFactory(2);
                componentKind = ComponentKind.Singleton;
                List list5 = CollectionsKt.emptyList();
                BeanDefinition definition5 = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(CalendarMigrationStorage.class), null, calendarMigrationStorageFactory, componentKind, list5);
                module.addDefinition(new SingleDefinitionBinding<>(definition5));
                // From this point through the repository bindings, componentKind is not
                // reassigned. Its value Singleton, set on the next line, is inherited by all nine
                // definitions from here down to the CalendarUploadRepository binding.
                ThrottleStorageFactory throttleStorageFactory = new ThrottleStorageFactory(2);
                componentKind = ComponentKind.Singleton;
                emptyList = CollectionsKt.emptyList();
                orCreateKotlinClass = Reflection.getOrCreateKotlinClass(CalendarImportThrottleStorage.class);
                // The root qualifier is copied into moduleName2 and reused by every remaining
                // definition in this branch up to the Factory-kind block's end, so those all share
                // one qualifier reference.
                ModuleName moduleName2 = QualifierRegistry.rootQualifier;
                // This definition is held in the shared beanDefinition local, which is overwritten
                // later by the named LifecycleDelegate and LogoutListener definitions. It is added
                // right away, so that reuse does not lose it.
                beanDefinition = new BeanDefinition<>(moduleName2, orCreateKotlinClass, null, throttleStorageFactory, componentKind, emptyList);
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition));

                // The throttle and the repositories below have no local kind assignment. They are
                // Singleton only because componentKind still holds the value set for the throttle
                // storage. Changing that assignment would switch all of them at once.
                CalendarImportThrottleFactory factoryCalendarImportThrottle = new CalendarImportThrottleFactory(1);
                // The list is created inline here rather than held in a local, which differs from
                // the first six bindings. Each definition still receives its own empty list value.
                BeanDefinition beanDefinition2 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(CalendarImportThrottle.class), null, factoryCalendarImportThrottle, componentKind, CollectionsKt.emptyList());
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition2));

                // CalendarExportRepository and ExportCalendarsRepository, bound two steps later,
                // are separate classes with separate factories. Binding one does not provide the
                // other.
                CalendarExportRepositoryFactory factoryCalendarExportRepository = new CalendarExportRepositoryFactory(1);
                BeanDefinition beanDefinition3 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(CalendarExportRepository.class), null, factoryCalendarExportRepository, componentKind, CollectionsKt.emptyList());
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition3));

                ImportCalendarsRepositoryFactory factoryImportCalendarsRepository = new ImportCalendarsRepositoryFactory(1);
                BeanDefinition beanDefinition4 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(ImportCalendarsRepository.class), null, factoryImportCalendarsRepository, componentKind, CollectionsKt.emptyList());
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition4));

                ExportCalendarsRepositoryFactory factoryExportCalendarsRepository = new ExportCalendarsRepositoryFactory(0);
                BeanDefinition beanDefinition5 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(ExportCalendarsRepository.class), null, factoryExportCalendarsRepository, componentKind, CollectionsKt.emptyList());
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition5));

                // The sync repository and the provider resolver come from different factory
                // classes even though they sit in the same sync package.
                CalendarSyncRepositoryFactory factoryCalendarSyncRepository = new CalendarSyncRepositoryFactory(1);
                BeanDefinition beanDefinition6 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(CalendarSyncRepository.class), null, factoryCalendarSyncRepository, componentKind, CollectionsKt.emptyList());
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition6));

                // CalendarProviderResolverFactory gets argument 2, while most neighbouring
                // repository factories get 0 or 1. Keep the number unchanged unless its factory's
                // code is checked.
                CalendarProviderResolverFactory factoryCalendarProviderResolver = new CalendarProviderResolverFactory(2);
                BeanDefinition beanDefinition7 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(CalendarProviderResolver.class), null, factoryCalendarProviderResolver, componentKind, CollectionsKt.emptyList());
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition7));

                // UserCalendarsRepository and CalendarUploadRepository close the run of nine
                // definitions that inherit Singleton from componentKind.
                UserCalendarsRepositoryFactory factoryUserCalendarsRepository = new UserCalendarsRepositoryFactory(0);
                BeanDefinition beanDefinition8 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(UserCalendarsRepository.class), null, factoryUserCalendarsRepository, componentKind, CollectionsKt.emptyList());
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition8));

                // This is the last definition added with the first componentKind variable.
                // Factory-kind bindings below use a separate variable, componentKind2.
                CalendarUploadRepositoryFactory factoryCalendarUploadRepository = new CalendarUploadRepositoryFactory(0);
                BeanDefinition beanDefinition9 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(CalendarUploadRepository.class), null, factoryCalendarUploadRepository, componentKind, CollectionsKt.emptyList());
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition9));

                // From here to the ObserveSubscriptionPurchasedRequest binding, all 27 definitions
                // are Factory kind and are wrapped in FactoryDefinitionBinding. The kind is
                // reassigned before each one even though it never changes.
                GetUserCalendarsFactory factoryGetUserCalendars = new GetUserCalendarsFactory(0);
                ComponentKind componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition10 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(GetUserCalendarsUseCase.class), null, factoryGetUserCalendars, componentKind2, CollectionsKt.emptyList());
                // Wrapping a Factory-kind definition in FactoryDefinitionBinding keeps the wrapper
                // in step with the kind, just as Singleton definitions above use
                // SingleDefinitionBinding.
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition10));

                GetSelectableCalendarsFactory factoryGetSelectableCalendars = new GetSelectableCalendarsFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition11 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(GetSelectableCalendarsUseCase.class), null, factoryGetSelectableCalendars, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition11));

                GetImportCalendarsFactory factoryGetImportCalendars = new GetImportCalendarsFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition12 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(GetImportCalendarsUseCase.class), null, factoryGetImportCalendars, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition12));

                SaveImportCalendarFactory factorySaveImportCalendar = new SaveImportCalendarFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition13 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(SaveImportCalendarUseCase.class), null, factorySaveImportCalendar, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition13));

                // UpdateFactory is reused in the default branch with argument 4 for
                // UnfollowFlightsUseCase. The variable name here, not the class name, tells which
                // use case this binding is for.
                UpdateFactory factoryUpdateImportCalendar = new UpdateFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition14 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(UpdateImportCalendarUseCase.class), null, factoryUpdateImportCalendar, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition14));

                RemoveFactory factoryRemoveImportCalendar = new RemoveFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition15 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(RemoveImportCalendarUseCase.class), null, factoryRemoveImportCalendar, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition15));

                // ServiceFactory with argument 0 builds this binding, while ServiceFactory with
                // argument 5 backs NotificationsApi in the default branch. Each argument stays
                // tied to its bound class.
                ServiceFactory factoryReconcileImportCalendars = new ServiceFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition16 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(ReconcileImportCalendarsUseCase.class), null, factoryReconcileImportCalendars, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition16));

                MigrateFactory factoryMigrateCalendarSync = new MigrateFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition17 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(MigrateCalendarSyncSettingsUseCase.class), null, factoryMigrateCalendarSync, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition17));

                GetExportFactory factoryGetExportCalendar = new GetExportFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition18 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(GetExportCalendarUseCase.class), null, factoryGetExportCalendar, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition18));

                // ValueFactory(0) is bound to SetExportCalendarUseCase here, and ValueFactory(5)
                // to UpdateFcmTokenUseCase in the default branch.
                ValueFactory factorySetExportCalendar = new ValueFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition19 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(SetExportCalendarUseCase.class), null, factorySetExportCalendar, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition19));

                // RequestFactory(0) backs ClearExportCalendarUseCase here, and RequestFactory(6)
                // backs FlightUnfollowedRequest in the other branch.
                RequestFactory factoryClearExportCalendar = new RequestFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition20 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(ClearExportCalendarUseCase.class), null, factoryClearExportCalendar, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition20));

                // EventsFactory(0) backs this use case, while EventsFactory(5) backs
                // FlightFollowedRequest in the notification branch.
                EventsFactory factoryGetUserCalendarEvents = new EventsFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition21 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(GetUserCalendarEventsUseCase.class), null, factoryGetUserCalendarEvents, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition21));

                // UploadFactory(1) is used here and UploadFactory(6) for
                // UpdateFlightDetailCacheFromPushUseCase in the default branch.
                UploadFactory factoryUploadUserCalendarEvents = new UploadFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition22 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(UploadUserCalendarEventsUseCase.class), null, factoryUploadUserCalendarEvents, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition22));

                // PhoneSyncFactory(1) is reused in the default branch as PhoneSyncFactory(6) for
                // FlightsAddedFromPushRequest.
                PhoneSyncFactory factorySyncUserPhoneCalendars = new PhoneSyncFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition23 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(SyncUserPhoneCalendarsUseCase.class), null, factorySyncUserPhoneCalendars, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition23));

                BuildFlightShareTextFactory factoryBuildFlightShareText = new BuildFlightShareTextFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition24 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(BuildFlightShareTextUseCase.class), null, factoryBuildFlightShareText, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition24));

                ClearExportedEventsFactory factoryClearExportedEvents = new ClearExportedEventsFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition25 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(ClearExportedCalendarEventsUseCase.class), null, factoryClearExportedEvents, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition25));

                // This factory and the export-info request factory just below are the only
                // Factory-kind bindings in this branch built with argument 2.
                AddFlightToCalendarFactory factoryAddFlightToUserCalendar = new AddFlightToCalendarFactory(2);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition26 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(AddFlightToUserCalendarUseCase.class), null, factoryAddFlightToUserCalendar, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition26));

                // From here to the end of the Factory-kind block, the bound classes are
                // feature-request types from the calendars feature_request package rather than use
                // cases. They are still registered with the same Factory kind and wrapper.
                ExportCalendarInfoRequestFactory factoryGetExportCalendarInfo = new ExportCalendarInfoRequestFactory(2);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition27 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(GetExportCalendarInfoRequest.class), null, factoryGetExportCalendarInfo, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition27));

                // The bound class is taken as it stands from the import. Its factory is
                // LegacyCalendarSyncRequestFactory with argument 1.
                LegacyCalendarSyncRequestFactory factoryGetLegacyCalendarSync = new LegacyCalendarSyncRequestFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition28 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(GetLegacyCalendarSyncRequest.class), null, factoryGetLegacyCalendarSync, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition28));

                CreateFlightShareLinkRequestFactory factoryCreateFlightShareLink = new CreateFlightShareLinkRequestFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition29 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(CreateFlightShareLinkRequest.class), null, factoryCreateFlightShareLink, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition29));

                // The export and import eligibility requests are separate bindings with separate
                // factory classes, so each must be kept or removed on its own.
                CheckExportEligibilityFactory factoryCheckIfUserEligibleForCalendarExport = new CheckExportEligibilityFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition30 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(CheckIfUserEligibleForCalendarExportRequest.class), null, factoryCheckIfUserEligibleForCalendarExport, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition30));

                CheckImportEligibilityFactory factoryCheckIfUserEligibleForCalendarImport = new CheckImportEligibilityFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition31 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(CheckIfUserEligibleForCalendarImportRequest.class), null, factoryCheckIfUserEligibleForCalendarImport, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition31));

                // The bound type is the event-time formatting request. Its factory is built with
                // argument 1 like most of the request bindings around it.
                FormatEventTimeFactory factoryFormatCalendarEventTime = new FormatEventTimeFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition32 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(FormatCalendarEventTimeRequest.class), null, factoryFormatCalendarEventTime, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition32));

                StartEventsImportFactory factoryStartEventsImport = new StartEventsImportFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition33 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(StartEventsImportRequest.class), null, factoryStartEventsImport, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition33));

                StartEventsExportFactory factoryStartEventsExport = new StartEventsExportFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition34 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(StartEventsExportRequest.class), null, factoryStartEventsExport, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition34));

                StartChangeObserverFactory factoryStartCalendarChangeObserver = new StartChangeObserverFactory(1);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition35 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(StartCalendarChangeObserverRequest.class), null, factoryStartCalendarChangeObserver, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition35));

                // This is the only request binding in this block whose factory gets argument 0,
                // and it is the last Factory-kind definition before the named bindings.
                SubscriptionPurchasedFactory factoryObserveSubscriptionPurchased = new SubscriptionPurchasedFactory(0);
                componentKind2 = ComponentKind.Factory;
                BeanDefinition beanDefinition36 = new BeanDefinition<>(moduleName2, Reflection.getOrCreateKotlinClass(ObserveSubscriptionPurchasedRequest.class), null, factoryObserveSubscriptionPurchased, componentKind2, CollectionsKt.emptyList());
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition36));

                // This ModuleName is passed as the third BeanDefinition argument. The default
                // branch also binds LifecycleDelegate, under "UpdateFcmLifecycleDelegate", and the
                // two bindings differ in this name argument and their factories.
                moduleName = new ModuleName("CalendarsLifecycleDelegate");
                CalendarsLifecycleFactory calendarsLifecycleDelegate = new CalendarsLifecycleFactory(1);
                ComponentKind singleton = ComponentKind.Singleton;
                emptyList = CollectionsKt.emptyList();
                // The qualifier is read from QualifierRegistry directly again instead of from
                // moduleName2. Both hold the same rootQualifier reference.
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(LifecycleDelegate.class), moduleName, calendarsLifecycleDelegate, singleton, emptyList);
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition));

                // The second named binding, for LogoutListener, has its own ModuleName local, so
                // the LifecycleDelegate name in moduleName is left unchanged.
                ModuleName moduleName3 = new ModuleName("CalendarsLogoutListener");
                CalendarsLogoutFactory calendarsLogoutListener = new CalendarsLogoutFactory(1);
                // The local named singleton holds ComponentKind.Factory from here on. Go by the
                // assigned value, not the variable name, when reading the kind of this binding.
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                // This definition still uses the root qualifier and the empty list like all
                // others, and it differs only in its name, factory and kind.
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(LogoutListener.class), moduleName3, calendarsLogoutListener, singleton, emptyList);
                // Unlike every earlier binding, this definition is handed to
                // ModuleRegistrar.register with the module, not wrapped and added with
                // addDefinition here. The default branch ends the same way.
                ModuleRegistrar.register(beanDefinition, module);

                // Returning Unit.INSTANCE satisfies Function1. Callers get no count or status
                // back, so the module itself is the only result.
                return Unit.INSTANCE;
            }

            // Adds 12 definitions: NotificationsApi, the LifecycleDelegate named
            // "UpdateFcmLifecycleDelegate" and PushMessageHandler as Singleton kind, and nine
            // Factory-kind use cases and requests. The last of these, PushMessageParser, goes
            // through ModuleRegistrar.register.
            default: {
                // This branch declares its own module variable from the same unchecked cast.
                Module module = (Module) obj;
                // ServiceFactory with argument 5 builds NotificationsApi. The calendar branch uses
                // ServiceFactory(0) for ReconcileImportCalendarsUseCase.
                ServiceFactory factoryNotificationsApi = new ServiceFactory(5);
                ComponentKind singleton = ComponentKind.Singleton;
                emptyList = CollectionsKt.emptyList();
                // In this branch every definition is built into the shared beanDefinition local
                // and added on the next line, so each value is consumed before the local is
                // overwritten.
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(NotificationsApi.class), null, factoryNotificationsApi, singleton, emptyList);
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition));

                // The flight-related use cases and requests that follow are all Factory kind. The
                // local named singleton is reassigned to Factory before each one.
                ValueFactory factoryUpdateFcmToken = new ValueFactory(5);
                // After this line the variable named singleton holds Factory, and it keeps that
                // value until it is set back to Singleton for the named LifecycleDelegate.
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateFcmTokenUseCase.class), null, factoryUpdateFcmToken, singleton, emptyList);
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition));

                // The unfollowed and followed request bindings use different factory classes,
                // RequestFactory(6) and EventsFactory(5).
                RequestFactory factoryFlightUnfollowed = new RequestFactory(6);
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightUnfollowedRequest.class), null, factoryFlightUnfollowed, singleton, emptyList);
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition));

                // EventsFactory with argument 5 goes with FlightFollowedRequest. Swapping the
                // argument with another binding's would pair the factory with a different class.
                EventsFactory factoryFlightFollowed = new EventsFactory(5);
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightFollowedRequest.class), null, factoryFlightFollowed, singleton, emptyList);
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition));

                // The bound class comes from the flights feature's use_case package, yet it is
                // registered in this notification module.
                UploadFactory factoryUpdateFlightDetailCacheFromPush = new UploadFactory(6);
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateFlightDetailCacheFromPushUseCase.class), null, factoryUpdateFlightDetailCacheFromPush, singleton, emptyList);
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition));

                // The use case above and this request share a name stem but are separate classes
                // with separate factories, UploadFactory(6) and ParamFactory(7).
                ParamFactory factoryRequestUpdateFlightDetailCacheFromPush = new ParamFactory(7);
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UpdateFlightDetailCacheFromPushRequest.class), null, factoryRequestUpdateFlightDetailCacheFromPush, singleton, emptyList);
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition));

                // PhoneSyncFactory with argument 6 backs the flights-added-from-push request.
                PhoneSyncFactory factoryFlightsAddedFromPush = new PhoneSyncFactory(6);
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(FlightsAddedFromPushRequest.class), null, factoryFlightsAddedFromPush, singleton, emptyList);
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition));

                // UpdateFactory with argument 4 backs UnfollowFlightsUseCase, and RemoveFactory
                // with argument 3 backs SubscribeToFlightUseCase on the next binding.
                UpdateFactory factoryUnfollowFlights = new UpdateFactory(4);
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(UnfollowFlightsUseCase.class), null, factoryUnfollowFlights, singleton, emptyList);
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition));

                // SubscribeToFlightUseCase is the last unnamed Factory-kind definition added with
                // addDefinition in this branch.
                RemoveFactory factorySubscribeToFlight = new RemoveFactory(3);
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(SubscribeToFlightUseCase.class), null, factorySubscribeToFlight, singleton, emptyList);
                module.addDefinition(new FactoryDefinitionBinding<>(beanDefinition));

                // The moduleName local is reassigned here to the second LifecycleDelegate name.
                // This is the only named binding in this branch.
                moduleName = new ModuleName("UpdateFcmLifecycleDelegate");
                // ExportedEventsStorageFactory with argument 4 produces this LifecycleDelegate.
                // The calendar branch uses the same class with argument 0 for
                // ExportedCalendarEventsStorage.
                ExportedEventsStorageFactory updateFcmLifecycleDelegate = new ExportedEventsStorageFactory(4);
                singleton = ComponentKind.Singleton;
                emptyList = CollectionsKt.emptyList();
                // Apart from the name and factory, this definition matches the calendar branch's
                // LifecycleDelegate binding: same class, qualifier, Singleton kind and empty list.
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(LifecycleDelegate.class), moduleName, updateFcmLifecycleDelegate, singleton, emptyList);
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition));

                // MigrateFactory with argument 5 backs PushMessageHandler. The calendar branch
                // uses MigrateFactory(0) for MigrateCalendarSyncSettingsUseCase.
                MigrateFactory factoryPushMessageHandler = new MigrateFactory(5);
                // The handler is bound as Singleton kind, while the parser bound next is Factory
                // kind.
                singleton = ComponentKind.Singleton;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(PushMessageHandler.class), null, factoryPushMessageHandler, singleton, emptyList);
                module.addDefinition(new SingleDefinitionBinding<>(beanDefinition));

                // GetExportFactory with argument 6 backs PushMessageParser, and
                // GetExportFactory(0) backs GetExportCalendarUseCase in the calendar branch.
                GetExportFactory factoryPushMessageParser = new GetExportFactory(6);
                // The last kind assignment in this branch is Factory, matching the calendar
                // branch, whose final registered definition is also Factory kind.
                singleton = ComponentKind.Factory;
                emptyList = CollectionsKt.emptyList();
                beanDefinition = new BeanDefinition<>(QualifierRegistry.rootQualifier, Reflection.getOrCreateKotlinClass(PushMessageParser.class), null, factoryPushMessageParser, singleton, emptyList);
                // As in the calendar branch, the final definition goes to ModuleRegistrar.register
                // rather than through a binding wrapper and addDefinition.
                ModuleRegistrar.register(beanDefinition, module);

                // Both branches return the same Unit instance.
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * One Function2 class serves as several dependency factories, picking its branch from the variant
 * fixed at construction. Variants 0, 1, 3 and 4, and every value outside 0–4, treat the first
 * argument as a DependencyScope. For each constructor dependency they call scope.resolve with two
 * nulls and the dependency's Kotlin class, then return a newly built handler, request, interactor
 * or repository. Variant 2 follows a separate path with different argument types. Since
 * dependencies are resolved on each invoke, every call builds a new object with whatever the scope
 * supplies at that moment.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import ru.obletro.byair.domain.mediator.calendar.GetLegacyCalendarSyncRequestImpl;
import ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands.NotificationsUpdateSettingsCommandHandler;
import ru.obletro.byair.features.share_with_family.sub_features.add_flight_subscriber.store.commands.AddFlightSubscriberFetchContactCommandHandler;
import ru.obletro.i_settings.data.user.UserSettingsStorage;
import ru.obletro.i_settings.use_case.SyncUserSettingsUseCase;
import ru.obletro.i_settings.use_case.UpdateNotificationsSettingsCase;
import ru.obletro.i_user.repository.map_style.UserMapStyleRepositoryImpl;
import ru.obletro.i_user.repository.map_style.UserMapStyleStorage;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;

/**
 * Two-argument function whose behaviour is selected by {@link #variant}; most variants
 * build an object from dependencies resolved in the given scope.
 */
public final class DependencyDefinitionFactory implements Function2 {
    /**
     * Fixed at construction, this picks the branch on every invoke. Any value other than 0–4 falls
     * through to the UserMapStyleRepositoryImpl branch.
     */
    public final int variant;


    public DependencyDefinitionFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                // A first argument that is not a DependencyScope throws ClassCastException before
                // anything is resolved.
                DependencyScope scope = (DependencyScope) first;
                InjectionParameters parameters = (InjectionParameters) second;
                // Only one dependency, a ContactFetcher, is looked up for the fetch-contact
                // command handler.
                return new AddFlightSubscriberFetchContactCommandHandler(
                        (ContactFetcher) scope.resolve(null, null, Reflection.getOrCreateKotlinClass(ContactFetcher.class))
                );
            }
            case 1: {
                DependencyScope scope = (DependencyScope) first;
                InjectionParameters parameters = (InjectionParameters) second;
                return new GetLegacyCalendarSyncRequestImpl(
                        (UserSettingsStorage) scope.resolve(null, null, Reflection.getOrCreateKotlinClass(UserSettingsStorage.class))
                );
            }
            case 2:
                return ((LazyGridState.Companion) null).b((SaverScope) first, (LazyGridState) second);
            case 3: {
                DependencyScope scope = (DependencyScope) first;
                InjectionParameters parameters = (InjectionParameters) second;
                // The handler takes the Android context from the scope through
                // ScopeExtensions.androidContext, followed by two resolved use cases, in that
                // constructor order.
                return new NotificationsUpdateSettingsCommandHandler(
                        ScopeExtensions.androidContext(scope),
                        (UpdateNotificationsSettingsCase) scope.resolve(null, null, Reflection.getOrCreateKotlinClass(UpdateNotificationsSettingsCase.class)),
                        (SyncUserSettingsUseCase) scope.resolve(null, null, Reflection.getOrCreateKotlinClass(SyncUserSettingsUseCase.class))
                );
            }
            case 4: {
                DependencyScope scope = (DependencyScope) first;
                InjectionParameters parameters = (InjectionParameters) second;
                // The interactor takes the local-user-info use case first and the profile
                // repository second, both resolved from the same scope.
                return new UserProfileInteractor(
                        (GetLocalUserInfoUseCase) scope.resolve(null, null, Reflection.getOrCreateKotlinClass(GetLocalUserInfoUseCase.class)),
                        (UserProfileRepository) scope.resolve(null, null, Reflection.getOrCreateKotlinClass(UserProfileRepository.class))
                );
            }
            // This catches 5 and also any unexpected variant, so 7 or -1 still return a
            // UserMapStyleRepositoryImpl rather than failing.
            default: {
                DependencyScope scope = (DependencyScope) first;
                InjectionParameters parameters = (InjectionParameters) second;
                return new UserMapStyleRepositoryImpl(
                        (UserMapStyleStorage) scope.resolve(null, null, Reflection.getOrCreateKotlinClass(UserMapStyleStorage.class))
                );
            }
        }
    }
}

package unnamed

import android.os.Bundle
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.ShareRoute
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.UserFlightStatsFullShareVm
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.UserFlightStatsFullShareReducer
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.UserFlightStatsFullShareStore
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands.UserFlightStatsFullShareCheckWalletAvailabilityCommandHandler
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands.UserFlightStatsFullShareLoadDataCommandHandler
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands.UserFlightStatsFullShareSaveImageCommandHandler
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands.UserFlightStatsFullShareSaveMergedStoryImageCommandHandler
import ru.obletro.byair.features.user_flight_stats_full.sub_features.share.store.commands.UserFlightStatsFullShareSaveStoryImagesCommandHandler

/**
 * The full stats share screen's definitions (UserFlightStatsShareFeature passes kind 2): the view
 * model, in its screen's scope, takes the route's arguments (the screen's parametersOf(bundle)) and
 * shows the user's own stats from the route's period; its store holds the share's five handlers.
 */
class UserFlightStatsShareModule(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            2 -> module.scope<UserFlightStatsFullShareVm> {
                scoped { parameters ->
                    val params = ShareRoute.getParams(requireNotNull(parameters.getOrNull<Bundle>()))
                    val pictureProvider = PictureProvider(androidContext(), get(), get())
                    UserFlightStatsFullShareVm(
                        get(),
                        UserFlightStatsFullShareStore(
                            UserFlightStatsFullShareMode.OWN,
                            params.statsLabel,
                            UserFlightStatsFullShareReducer(),
                            listOf(
                                UserFlightStatsFullShareLoadDataCommandHandler(
                                    ru.obletro.i_flight_stats.use_case.GetUserFlightStatsShareUseCase(get()),
                                    GetFriendByAirIdUseCase(get(), get()),
                                ),
                                UserFlightStatsFullShareSaveImageCommandHandler(pictureProvider),
                                UserFlightStatsFullShareSaveMergedStoryImageCommandHandler(pictureProvider),
                                UserFlightStatsFullShareSaveStoryImagesCommandHandler(pictureProvider),
                                UserFlightStatsFullShareCheckWalletAvailabilityCommandHandler(CheckGoogleWalletAvailableUseCase(androidContext())),
                            ),
                        ),
                        get(),
                    )
                }
            }
        }
    }
}

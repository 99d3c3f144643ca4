package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.AirlinesStatsParamsProvider

@Composable
fun UserFlightStatsFullAirlinesScreen(
    screenId: String,
    params: Bundle?,
) {
    // The parameters provider is rebuilt only when params change and is otherwise reused across
    // recompositions.
    val paramsProvider = remember(params) { AirlinesStatsParamsProvider(params) }

    WithKoinScopedVm(
        id = screenId,
        vmClass = UserFlightStatsFullAirlinesVm::class,
        parameters = paramsProvider,
    ) {
        screenContent(vm = it)
    }
}

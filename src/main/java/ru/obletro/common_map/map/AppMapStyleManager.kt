/*
 * Exposes the user's map style, kept in a repository injected through Koin, to Compose and lets
 * coroutines switch or store it. Composable readers collect the repository flow and show Default
 * until it first emits; the suspend writers read the flow's first value before writing back.
 */
package ru.obletro.common_map.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.obletro.domain.user.AppMapStyle
import kotlinx.coroutines.flow.first
import ru.obletro.i_user.repository.map_style.UserMapStyleRepository

class AppMapStyleManager: KoinComponent {
    private val mapStyleRepository by inject<UserMapStyleRepository>()

    @Composable
    fun rememberStyle(): AppMapStyle =
        mapStyleRepository.mapStyle.collectAsState(AppMapStyle.Default).value

    suspend fun saveStyle() {
        mapStyleRepository.updateMapStyle(mapStyleRepository.mapStyle.first())
    }

    @Composable
    fun rememberIsDefaultSelected(): Boolean = rememberStyle() == AppMapStyle.Default

    /** Switches the user's map style between the default and the satellite one. */
    suspend fun toggleStyle() {
        // Only an exact Default becomes Satellite; any other style the flow yields goes back to
        // Default.
        val style = if (mapStyleRepository.mapStyle.first() == AppMapStyle.Default) AppMapStyle.Satellite else AppMapStyle.Default
        mapStyleRepository.updateMapStyle(style)
    }
}

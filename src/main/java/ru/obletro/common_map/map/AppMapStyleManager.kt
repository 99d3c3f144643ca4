package ru.obletro.common_map.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.obletro.domain.user.AppMapStyle
import unnamed.MapStyleRepository

class AppMapStyleManager: KoinComponent {
    private val mapStyleRepository by inject<MapStyleRepository>()

    /**
     * Returns AppMapStyle.Default until the repository flow emits, so the first composition always
     * has a style.
     */
    @Composable
    fun rememberStyle(): AppMapStyle =
        mapStyleRepository.style.collectAsState(AppMapStyle.Default).value

    suspend fun saveStyle() {
        mapStyleRepository.save()
    }

    @Composable
    fun rememberIsDefaultSelected(): Boolean = rememberStyle() == AppMapStyle.Default
}

/*
 * Links the user's share-map style repository, injected through Koin, to Compose and coroutines.
 * Composable readers collect the repository flow and show the default style until it first emits,
 * while setStyle writes a chosen style straight to the repository.
 */
package ru.obletro.common_map.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.obletro.domain.user.AppShareMapStyle
import ru.obletro.i_user.repository.share_map_style.UserShareMapStyleRepository

class AppShareMapStyleManager: KoinComponent {

    private val shareMapStyleRepository by inject<UserShareMapStyleRepository>()

    @Composable
    fun rememberStyle(): AppShareMapStyle =
        shareMapStyleRepository.shareMapStyle.collectAsState(AppShareMapStyle.default).value

    suspend fun setStyle(style: AppShareMapStyle) {
        shareMapStyleRepository.updateShareMapStyle(style)
    }

    /**
     * This collects the flow on its own rather than through rememberStyle, and is true only while
     * the value equals default.
     */
    @Composable
    fun rememberIsDefaultSelected() =
        shareMapStyleRepository.shareMapStyle.collectAsState(AppShareMapStyle.default).value == AppShareMapStyle.default
}

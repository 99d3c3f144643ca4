package ru.obletro.common_map.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.obletro.domain.user.AppShareMapStyle
import unnamed.ShareMapStyleRepository

class AppShareMapStyleManager: KoinComponent {

    private val shareMapStyleRepository by inject<ShareMapStyleRepository>()

    /**
     * Yields AppShareMapStyle.default until the repository flow emits; each call starts its own
     * collection of the flow.
     */
    @Composable
    fun rememberStyle(): AppShareMapStyle =
        shareMapStyleRepository.style.collectAsState(AppShareMapStyle.default).value

    @Composable
    fun rememberIsDefaultSelected() =
        shareMapStyleRepository.style.collectAsState(AppShareMapStyle.default).value != AppShareMapStyle.default
}

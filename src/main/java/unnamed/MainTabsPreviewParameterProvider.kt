package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norraren.android.R
import ru.obletro.uikit.TextSource

/** The main tabs with the flights tab selected and a badge on the profile. */
class MainTabsPreviewParameterProvider : PreviewParameterProvider<MainTabsState> {
    override val values: Sequence<MainTabsState> = sequenceOf(
        MainTabsState(
            BottomBarState(
                listOf(
                    BottomBarTab(TabIcon.ResourceIcon(R.drawable.byair_common), TextSource.Plain("Flights"), MainTab.Flights, true, 0),
                    BottomBarTab(TabIcon.ResourceIcon(R.drawable.byair_common), TextSource.Plain("Airports"), MainTab.Airports, false, 0),
                    BottomBarTab(TabIcon.UrlIcon(null), TextSource.Plain("Profile"), MainTab.Settings, false, 2),
                ),
            ),
        ),
    )
}

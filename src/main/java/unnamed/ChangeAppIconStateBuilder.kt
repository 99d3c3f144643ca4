package unnamed

import android.content.res.Resources
import com.norraren.android.R
import ru.obletro.domain.user.ProIconsIdsInfo
import ru.obletro.uikit.TextSource

/**
 * Builds the app icon rows: the 22 launcher aliases in the order of the other version's list
 * (unnamed/IconAliasAction.java, kind 1), each with its name, preview and alias string.
 */
class ChangeAppIconStateBuilder(
    private val resources: Resources,
    private val proIconsIds: ProIconsIdsInfo,
) {
    private val icons = listOf(
        Triple(R.string.app_activity_alias_name_1, R.drawable.ic_icon_preview_classic, R.string.app_activity_alias_1),
        Triple(R.string.app_activity_alias_name_2, R.drawable.ic_icon_preview_mono, R.string.app_activity_alias_2),
        Triple(R.string.app_activity_alias_name_3, R.drawable.ic_icon_preview_pride, R.string.app_activity_alias_3),
        Triple(R.string.app_activity_alias_name_paris_2024, R.drawable.ic_icon_preview_paris_2024, R.string.app_activity_alias_paris_2024),
        Triple(R.string.app_activity_alias_name_4, R.drawable.ic_icon_preview_barcelona, R.string.app_activity_alias_4),
        Triple(R.string.app_activity_alias_name_5, R.drawable.ic_icon_preview_tokyo, R.string.app_activity_alias_5),
        Triple(R.string.app_activity_alias_name_6, R.drawable.ic_icon_preview_london, R.string.app_activity_alias_6),
        Triple(R.string.app_activity_alias_name_7, R.drawable.ic_icon_preview_new_york, R.string.app_activity_alias_7),
        Triple(R.string.app_activity_alias_name_8, R.drawable.ic_icon_preview_dubai, R.string.app_activity_alias_8),
        Triple(R.string.app_activity_alias_name_9, R.drawable.ic_icon_preview_paris, R.string.app_activity_alias_9),
        Triple(R.string.app_activity_alias_name_rome, R.drawable.ic_icon_preview_rome, R.string.app_activity_alias_rome),
        Triple(R.string.app_activity_alias_name_berlin, R.drawable.ic_icon_preview_berlin, R.string.app_activity_alias_berlin),
        Triple(R.string.app_activity_alias_name_amsterdam, R.drawable.ic_icon_preview_amsterdam, R.string.app_activity_alias_amsterdam),
        Triple(R.string.app_activity_alias_name_istanbul, R.drawable.ic_icon_preview_istanbul, R.string.app_activity_alias_istanbul),
        Triple(R.string.app_activity_alias_name_cairo, R.drawable.ic_icon_preview_cairo, R.string.app_activity_alias_cairo),
        Triple(R.string.app_activity_alias_name_beijing, R.drawable.ic_icon_preview_beijin, R.string.app_activity_alias_beijing),
        Triple(R.string.app_activity_alias_name_athens, R.drawable.ic_icon_preview_athens, R.string.app_activity_alias_athens),
        Triple(R.string.app_activity_alias_name_prague, R.drawable.ic_icon_preview_prague, R.string.app_activity_alias_prague),
        Triple(R.string.app_activity_alias_name_sf, R.drawable.ic_icon_preview_sf, R.string.app_activity_alias_sf),
        Triple(R.string.app_activity_alias_name_moscow, R.drawable.ic_icon_preview_moscow, R.string.app_activity_alias_moscow),
        Triple(R.string.app_activity_alias_name_cape_town, R.drawable.ic_icon_preview_cape_town, R.string.app_activity_alias_cape_town),
        Triple(R.string.app_activity_alias_name_warsaw, R.drawable.ic_icon_preview_warsaw, R.string.app_activity_alias_warsaw),
    )

    fun buildItems(appIconId: String, isSubscriber: Boolean): List<AppIconListItem> = icons.map { (name, icon, aliasId) ->
        val alias = resources.getString(aliasId)
        AppIconListItem.AppIconData(
            type = alias,
            icon = icon,
            title = TextSource.ResourceIdSource(name),
            isSelected = alias == appIconId,
            isPro = !isSubscriber && proIconsIds.checkIsPro(alias),
        )
    }
}

/** The state with the rows for the stored alias (ChangeAppIconVm's update). */
fun ChangeAppIconState.updateStateBlock(
    stateBuilder: ChangeAppIconStateBuilder,
    appIconId: String,
    isSubscriber: Boolean,
): ChangeAppIconState = copy(iconItems = stateBuilder.buildItems(appIconId, isSubscriber))

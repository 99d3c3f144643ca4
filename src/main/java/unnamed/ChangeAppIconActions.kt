package unnamed

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.i_settings.use_case.UpdateAppLaunchIconAliasIdUseCase
import ru.obletro.i_user.use_case.CheckIsProIconUseCase

/**
 * ChangeAppIconVm's tap on an icon row: a pro icon that the row marks as needing PRO (the user is
 * no subscriber) opens the premium sheet and keeps the stored icon; any other icon is stored as
 * the user's launcher alias, and the screen closes once that is saved (a failed save shows its
 * error and leaves the screen open).
 */
suspend fun BaseAppVm<*, *>.applyAppIconBlock(
    item: AppIconListItem.AppIconData,
    checkIsProIconUseCase: CheckIsProIconUseCase,
    updateIconAliasUseCase: UpdateAppLaunchIconAliasIdUseCase,
    featureDependencies: SettingsRoutes,
    closeCallback: suspend () -> Unit,
) {
    val isProIcon = checkIsProIconUseCase(CheckIsProIconUseCase.Params(item.type)).getOrDefault(true)
    if (isProIcon && item.isPro) {
        deps.router.showDialog(featureDependencies.premiumSheet())
        return
    }
    val result = updateIconAliasUseCase(UpdateAppLaunchIconAliasIdUseCase.Params(item.type))
    if (result is RequestResult.Failure) {
        handleError(result.error)
    } else {
        closeCallback()
    }
}

/*
 * Handles ChangeTheme commands. The returned flow first runs the theme update use case with the
 * command's theme, then emits the same command, so nothing is emitted if the update throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_settings.use_case.UpdateAppUiThemeUseCase

class ThemeChangeHandler(
    val updateAppUiThemeUseCase: UpdateAppUiThemeUseCase
) : LatestTransformHandler<ThemeSettingsCommand.ChangeTheme, ThemeSettingsCommand>(
    classToHandle = ThemeSettingsCommand.ChangeTheme::class
) {

    override suspend fun transform(command: ThemeSettingsCommand.ChangeTheme): Flow<ThemeSettingsCommand> {
        return flow {
            updateAppUiThemeUseCase(UpdateAppUiThemeUseCase.Params(command.theme))
            emit(command)
        }
    }

}

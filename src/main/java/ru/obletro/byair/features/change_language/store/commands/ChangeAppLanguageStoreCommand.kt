package ru.obletro.byair.features.change_language.store.commands

import ru.obletro.domain.AppLocaleInfo

/**
 * Commands of the change-language store; each handler is bound to one of these classes.
 */
sealed interface ChangeAppLanguageStoreCommand {

    class LoadData : ChangeAppLanguageStoreCommand

    class SubscribeToLifecycle : ChangeAppLanguageStoreCommand

    /**
     * The locale the user picked, applied to the app.
     */
    class UpdateLocale(val selected: AppLocaleInfo) : ChangeAppLanguageStoreCommand

    class UpdateProfileAndExit : ChangeAppLanguageStoreCommand
}

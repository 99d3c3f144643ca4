package ru.obletro.byair.features.whats_new.store.commands

/**
 * Commands of the what's-new store; each handler is bound to one of these classes.
 */
sealed interface WhatsNewStoreCommand {

    class GetUserAlerts : WhatsNewStoreCommand

    /** Saves the installed version as seen, so what's new shows once per version. */
    class MarkShown : WhatsNewStoreCommand
}

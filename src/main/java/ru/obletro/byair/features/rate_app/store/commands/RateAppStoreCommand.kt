package ru.obletro.byair.features.rate_app.store.commands

/** What the rate-app store asks its command handlers to run. */
sealed interface RateAppStoreCommand {

    /** The sheet was opened: the app review manager hears that its soft prompt was shown. */
    class HandleScreenOpenedFlow : RateAppStoreCommand

    /** The rate button: the in-app review flow is launched. */
    class LaunchReviewFlow : RateAppStoreCommand
}

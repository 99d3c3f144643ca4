package unnamed

/**
 * The screens and dialogs that the settings tab opens, as the view model SettingsTabViewModel asks
 * for them (the host app gives the routes). The export dialog asks for the e-mail that the data
 * goes to and answers under "RequestKeyExportData"; the in-progress dialog only tells that it was
 * sent.
 */
interface SettingsRoutes {
    fun accountScreen(): BaseRoute
    fun appearanceScreen(): BaseRoute
    fun unitsScreen(): BaseRoute
    fun languageScreen(): BaseRoute
    fun signUpScreen(): BaseRoute
    fun faqScreen(): BaseRoute
    fun exportDataDialog(title: String, text: String, action: String, hint: String): BaseRoute
    fun exportInProgressDialog(title: String, text: String, ok: String): BaseRoute
    fun supportScreen(): BaseRoute
    fun premiumSheet(): BaseRoute
    fun importFlightsScreen(): BaseRoute
    fun calendarSyncScreen(): BaseRoute
    fun connectedAccountsScreen(): BaseRoute
    fun widgetsScreen(): BaseRoute
    fun signInScreen(): BaseRoute
    fun socialDetailsScreen(): BaseRoute
    fun appIconScreen(): BaseRoute
    fun aboutScreen(): BaseRoute
    fun debugMenuScreen(): BaseRoute
    fun deleteAccountScreen(): BaseRoute
    fun logOutScreen(): BaseRoute
}

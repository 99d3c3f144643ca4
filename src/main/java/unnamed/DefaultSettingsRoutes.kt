package unnamed

import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute
import ru.obletro.byair.features.connections.ConnectionsRoute
import ru.obletro.byair.features.import_flights.main.ImportFlightsMainRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.settings_tab.AboutRoute
import ru.obletro.byair.features.settings_tab.DebugMenuRoute
import ru.obletro.byair.features.settings_tab.DeleteAccountRoute
import ru.obletro.byair.features.settings_tab.FaqRoute
import ru.obletro.byair.features.settings_tab.LogOutRoute
import ru.obletro.byair.features.settings_tab.SocialsRoute
import ru.obletro.byair.features.settings_tab.SupportRoute
import ru.obletro.byair.features.settings_tab.WidgetsRoute
import ru.obletro.byair.features.settings_tab.sub_features.app_icon.ChangeAppIconRoute
import ru.obletro.byair.features.settings_tab.sub_features.change_language.ChangeAppLanguageRoute
import ru.obletro.byair.features.settings_tab.sub_features.change_units_main.ChangeUnitsRoute
import ru.obletro.byair.features.settings_tab.sub_features.edit_profile.EditProfileRoute
import ru.obletro.byair.features.settings_tab.sub_features.select_app_theme.SelectAppThemeRoute
import ru.obletro.byair.features.settings_tab.sub_features.sync_calendar.SyncCalendarRoute
import ru.obletro.byair.features.sign_up.SignUpRoute

/**
 * The routes that the settings tab's view model opens (the first commit's view model cast its
 * SettingsRoutes to DefaultSettingsRoutes). The export dialog asks for an e-mail and answers
 * under "RequestKeyExportData", the key that the view model listens on.
 */
class DefaultSettingsRoutes : SettingsRoutes {
    override fun accountScreen(): BaseRoute = EditProfileRoute()
    override fun appearanceScreen(): BaseRoute = SelectAppThemeRoute()
    override fun unitsScreen(): BaseRoute = ChangeUnitsRoute()
    override fun languageScreen(): BaseRoute = ChangeAppLanguageRoute()
    override fun signUpScreen(): BaseRoute = SignUpRoute(SignUpRoute.SignUpParams())
    override fun faqScreen(): BaseRoute = FaqRoute()

    override fun exportDataDialog(title: String, text: String, action: String, hint: String): BaseRoute =
        CommonEditNameRoute(
            CommonEditNameRoute.Params(
                title = title,
                subtitle = text,
                hint = hint,
                requestKey = "RequestKeyExportData",
                hasCancelButton = true,
                maxChars = CommonEditNameRoute.Params.MaxChars.UnlimitedChars(),
                mainButtonText = action,
                textType = CommonEditNameRoute.Params.TextType.ValidatedText(),
            )
        )

    override fun exportInProgressDialog(title: String, text: String, ok: String): BaseRoute =
        CommonAlertRoute(CommonAlertRoute.AlertParams(title, text, ok, null, null))

    override fun supportScreen(): BaseRoute = SupportRoute()
    override fun premiumSheet(): BaseRoute = PaywallV3Route(PaywallV3Route.Params(PaywallSource.Profile, null))
    override fun importFlightsScreen(): BaseRoute =
        ImportFlightsMainRoute(ImportFlightsMainRoute.ImportFlightsMainParams(ImportFlightsMainMsg.Mode.MyFlights))
    override fun calendarSyncScreen(): BaseRoute = SyncCalendarRoute()
    override fun connectedAccountsScreen(): BaseRoute = ConnectionsRoute()
    override fun widgetsScreen(): BaseRoute = WidgetsRoute()
    override fun signInScreen(): BaseRoute = SignUpRoute(SignUpRoute.SignUpParams())
    override fun socialDetailsScreen(): BaseRoute = SocialsRoute()
    override fun appIconScreen(): BaseRoute = ChangeAppIconRoute()
    override fun aboutScreen(): BaseRoute = AboutRoute()
    override fun debugMenuScreen(): BaseRoute = DebugMenuRoute()
    override fun deleteAccountScreen(): BaseRoute = DeleteAccountRoute()
    override fun logOutScreen(): BaseRoute = LogOutRoute()
}

package ru.obletro.byair.features.settings_tab

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.byair.features.widget.ui.medium.ByAirMediumWidgetReceiver
import ru.obletro.i_auth.use_case.LogoutUseCase
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppDeps
import unnamed.ViewModelEvent
import unnamed.RequestResult
import unnamed.SupportChatManager
import unnamed.ToolbarState
import unnamed.ViewState
import unnamed.backgroundColor
import unnamed.navigateBack
import unnamed.primaryTextColor

// The screens of the settings tab's FAQ, Support, Widgets, About and Log out rows (the routes of
// SettingsTabNavRoutes.kt). No file holds them: each is the plainest screen that its name, the view
// model's branch and the files' links and strings imply.

/** The FAQ page's address (the referral screen links its #referal part). */
const val FAQ_URL = "https://app.example/faq"

/** Whether a page's action is running (the log out's request). */
data class SettingsPageState(val loading: Boolean = false) : ViewState

/** A settings page's view model: its back icon closes it. */
open class SettingsPageVm(deps: AppDeps) : BaseAppVm<SettingsPageState, ViewModelEvent>(SettingsPageState(), deps) {
    fun back() {
        launchSafe { deps.router.navigateBack(true) }
    }
}

/** Support: its button opens the support chat, as the feedback row does. */
class SupportVm(deps: AppDeps, private val supportChatManager: SupportChatManager) : SettingsPageVm(deps) {
    fun openChat() {
        supportChatManager.openSupportChat(SupportChatManager.ChatSource.App(), ::handleError)
    }
}

/**
 * Log out: the confirmed log out runs LogoutUseCase (the server's logout, then a new anonymous
 * token and the user data sync) and closes the page; a failure is shown and the page stays.
 */
class LogOutVm(deps: AppDeps, private val logoutUseCase: LogoutUseCase) : SettingsPageVm(deps) {
    fun logOut() {
        if (state.value.loading) return
        updateState { copy(loading = true) }
        launchSafe {
            when (val result = logoutUseCase()) {
                is RequestResult.Success -> deps.router.navigateBack(true)
                is RequestResult.Failure -> {
                    handleError(result.error)
                    updateState { copy(loading = false) }
                }
            }
        }
    }
}

@Composable
private fun SettingsPage(title: Int, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        AppToolbar(
            ToolbarState(TextSource.ResourceIdSource(title)),
            null,
            0.dp,
            navigationIcon = { DefaultAppToolbarBackIcon(onClick = onBack) },
        )
        Column(Modifier.padding(horizontal = localDimens.horizontalPadding)) { content() }
    }
}

@Composable
private fun PageText(text: String) {
    Text(
        text,
        Modifier
            .fillMaxWidth()
            .padding(vertical = localDimens.spacingMedium),
        color = primaryTextColor(),
        style = localTypography.body,
    )
}

/** The FAQ page, in a web view. */
@Composable
fun FaqScreen(id: String) {
    WithKoinScopedVm(id, SettingsPageVm::class) { vm ->
        SettingsPage(R.string.settings_tab_item_faq_title, vm::back) {
            AndroidView(
                factory = { context -> WebView(context).apply { loadUrl(FAQ_URL) } },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

/** Support: a word and the button that opens the support chat. */
@Composable
fun SupportScreen(id: String) {
    WithKoinScopedVm(id, SupportVm::class) { vm ->
        SettingsPage(R.string.settings_tab_item_support_title, vm::back) {
            PageText(stringResource(R.string.settings_support_text))
            AppButtonMedium(TextSource.ResourceIdSource(R.string.settings_support_chat), vm::openChat, Modifier.fillMaxWidth())
        }
    }
}

/**
 * The app's widget (the medium flight widget, the one the manifest declares): the onboarding's
 * widget picture and text, and, where the launcher lets an app add a widget, the button that asks it to.
 */
@Composable
fun WidgetsScreen(id: String) {
    WithKoinScopedVm(id, SettingsPageVm::class) { vm ->
        val context = LocalContext.current
        val widgets = remember(context) { AppWidgetManager.getInstance(context) }
        SettingsPage(R.string.settings_tab_item_widgets_title, vm::back) {
            Image(painterResource(R.drawable.img_onboarding_4), null, Modifier.fillMaxWidth())
            PageText(stringResource(R.string.onboarding_text_page_widget_android))
            if (widgets.isRequestPinAppWidgetSupported) {
                AppButtonMedium(
                    TextSource.ResourceIdSource(R.string.settings_widgets_add),
                    { widgets.requestPinAppWidget(ComponentName(context, ByAirMediumWidgetReceiver::class.java), null, null) },
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/** About: the app's name and version. */
@Composable
fun AboutScreen(id: String) {
    WithKoinScopedVm(id, SettingsPageVm::class) { vm ->
        val context = LocalContext.current
        val version = remember(context) {
            runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
        }
        SettingsPage(R.string.settings_tab_item_about_title, vm::back) {
            Text(
                stringResource(R.string.app_name),
                Modifier.padding(top = localDimens.spacingMedium),
                color = primaryTextColor(),
                style = localTypography.title,
            )
            PageText(stringResource(R.string.settings_about_version, version.orEmpty()))
        }
    }
}

/** Log out: the confirmation, its log out and cancel buttons. */
@Composable
fun LogOutScreen(id: String) {
    WithKoinScopedVm(id, LogOutVm::class) { vm ->
        val state = vm.state.collectAsState().value
        SettingsPage(R.string.settings_tab_item_logout_title, vm::back) {
            PageText(stringResource(R.string.edit_profile_confirm_logout))
            AppButtonMedium(
                TextSource.ResourceIdSource(R.string.settings_tab_item_logout_title),
                vm::logOut,
                Modifier.fillMaxWidth(),
                enabled = !state.loading,
            )
            AppButtonMedium(
                TextSource.ResourceIdSource(R.string.common_cancel),
                vm::back,
                Modifier
                    .fillMaxWidth()
                    .padding(top = localDimens.spacingMedium),
                theme = secondaryAppButtonTheme(),
            )
        }
    }
}

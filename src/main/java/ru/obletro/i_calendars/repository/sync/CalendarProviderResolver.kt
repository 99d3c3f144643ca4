package ru.obletro.i_calendars.repository.sync

import android.accounts.AccountManager
import android.content.Context

import java.util.concurrent.ConcurrentHashMap

import ru.obletro.domain.calendar.UserCalendarInfo

/**
 * Resolves a raw Android calendar account into a user-facing [UserCalendarInfo.Provider].
 *
 * Classification priority:
 * 1. Local/device account (`ACCOUNT_TYPE_LOCAL`)
 * 2. Known system-level types (Google, Exchange, Outlook)
 * 3. iCloud by account name suffix
 * 4. Authenticator label resolved from [AccountType][android.accounts.AuthenticatorDescription]
 * 5. [UserCalendarInfo.Provider.Other] — no label found
 */
class CalendarProviderResolver(private val context: Context) {

    /**
     * Holds only labels that resolved; a missing label is never cached, so each call for that type
     * queries AccountManager again.
     */
    private val labelCache = ConcurrentHashMap<String, String>()

    /**
     * Resolves [accountType] / [accountName] to a [UserCalendarInfo.Provider].
     *
     * @param accountType raw Android account type string.
     * @param accountName calendar owner identifier used for provider detection.
     */
    fun resolve(accountType: String, accountName: String): UserCalendarInfo.Provider =
        when {
            // Order matters: an account type containing "exchange" or "outlook" never reaches the
            // iCloud or label checks, and an iCloud name under a Google type stays Google.
            accountType.isLocalAccount() -> UserCalendarInfo.Provider.Local
            accountType.equals(AccountTypeGoogle, ignoreCase = true) -> UserCalendarInfo.Provider.Google
            // Substring match, so any account type containing "exchange" in any case maps to
            // Exchange.
            accountType.contains(MarkerExchange, ignoreCase = true) -> UserCalendarInfo.Provider.Exchange
            accountType.contains(MarkerOutlook, ignoreCase = true) -> UserCalendarInfo.Provider.Outlook
            accountName.isICloudAccount() -> UserCalendarInfo.Provider.ICloud
            // The label lookup runs up to twice here; the second call is served from labelCache
            // when the first succeeded.
            accountType.getAuthenticatorLabel() != null -> UserCalendarInfo.Provider.Named(
                accountType.getAuthenticatorLabel()!!
            )

            else -> UserCalendarInfo.Provider.Other
        }

    /**
     * Returns `true` when [this] account name ends with any iCloud domain suffix.
     */
    private fun String.isICloudAccount(): Boolean =
        ICloudAccountNameSuffixes.any { endsWith(it, ignoreCase = true) }

    /**
     * Returns `true` when [this] account type = `LOCAL`
     */
    private fun String.isLocalAccount(): Boolean =
        equals("LOCAL", ignoreCase = true)

    /**
     * Queries [context] package manager for the authenticator's label.
     * Returns null if the authenticator is unknown or has no label resource (the caller falls back to Other).
     */
    private fun String.getAuthenticatorLabel(): String? =
        labelCache.getOrPut(this) { resolveAuthenticatorLabel(this) ?: return null }

    /**
     * Returns null when no authenticator matches the type, it has no label resource (labelId 0),
     * or the label is blank.
     */
    private fun resolveAuthenticatorLabel(accountType: String): String? {
        return try {
            val authenticator = AccountManager.get(context)
                .authenticatorTypes
                .firstOrNull { it.type.equals(accountType, ignoreCase = true) }
            if (authenticator == null || authenticator.labelId == 0) return null
            val resources = context.packageManager
                .getResourcesForApplication(authenticator.packageName)
            resources.getString(authenticator.labelId).takeIf { it.isNotBlank() }
        } catch (e: Throwable) {
            null
        }
    }

    private companion object {
        const val AccountTypeGoogle = "com.google"
        const val MarkerExchange = "exchange"
        const val MarkerOutlook = "outlook"

        val ICloudAccountNameSuffixes = listOf("@icloud.com", "@me.com", "@mac.com")
    }
}

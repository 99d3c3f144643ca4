/*
 * Maps an account's type string and name to an AccountSource.Type. It tries fixed string rules
 * first, then asks the system AccountManager for the display label of the matching authenticator.
 * Labels that are found are kept in a shared concurrent map keyed by type string, so later calls
 * for the same type skip the system lookup.
 */
package unnamed

import android.accounts.AccountManager
import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class AccountTypeResolver(
    val context: Context,
) {

    val cache = ConcurrentHashMap<String, String>()

    /**
     * Rules are checked in order and the first match wins; the name check against ICLOUD_DOMAINS
     * runs only when none of the type rules matched.
     */
    fun resolveAccountType(type: String, accountName: String): AccountSource.Type {
        val aVar = when {
            type.equals("LOCAL", ignoreCase = true) ->
                AccountSource.Type.Local

            type.equals("com.google", ignoreCase = true) ->
                AccountSource.Type.Google

            type.contains("exchange", ignoreCase = true) ->
                AccountSource.Type.Exchange

            type.contains("outlook", ignoreCase = true) ->
                AccountSource.Type.Outlook

            ICLOUD_DOMAINS.any { accountName.endsWith(it, ignoreCase = true) } ->
                AccountSource.Type.ICloud

            else -> null
        }
        if (aVar != null) return aVar
        return lookupLabel(type)
    }

    private fun lookupLabel(accountType: String): AccountSource.Type {
        val label = cache[accountType]
            ?: run {
                // An exception, a missing authenticator, a zero label id or a blank label all
                // yield null, which becomes Unknown and is looked up again on the next call.
                val resolved = try {
                    val am = AccountManager.get(context)
                    val authenticators = am.getAuthenticatorTypes().toList()
                    val match = authenticators.firstOrNull { it.type == accountType }
                    if (match != null && match.labelId != 0) {
                        val pkgRes = context.packageManager
                            .getResourcesForApplication(match.packageName)
                        pkgRes.getString(match.labelId).ifBlank { null }
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
                // the map cannot hold null values, so only found labels are cached
                if (resolved != null) cache.putIfAbsent(accountType, resolved) ?: resolved else null
            }

        return if (label != null) AccountSource.Type.Named(label) else AccountSource.Type.Unknown
    }

    companion object {
        @JvmField
        val ICLOUD_DOMAINS: List<String> = listOf("@icloud.com", "@me.com", "@mac.com")
    }
}

/*
 * Labels an account as its name plus workspace=true unless the name contains "@gmail.com".
 */
package unnamed

import android.accounts.Account

internal class AccountLabelMapper : (@ParameterName(name = "account") Account) -> String {
    override fun invoke(account: Account): String = "${account.name} (workspace=${!account.name.contains("@gmail.com")})"
}

/*
 * Turns a user's settings into an ItemHolder3 carrying their notification alert settings with the
 * DEFAULT kind, in the shape of a two-argument suspend lambda. Each invoke builds a fresh instance
 * through create, which stores the argument, then runs invokeSuspend on that instance.
 */
package pkg.d

import unnamed.AlertSettings
import unnamed.Continuation
import unnamed.ItemHolder3
import unnamed.ItemHolderKind
import unnamed.SuspendLambda
import unnamed.UserSettingsInfo

internal class LoadDataDoWorkLambda(
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<UserSettingsInfo, Continuation<ItemHolder3>, Any?> {

    // Lambda argument, stored by create() and read by invokeSuspend()
    private var userSettings: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = LoadDataDoWorkLambda(completion as Continuation<Any?>)
        lambda.userSettings = value
        return lambda
    }

    override fun invoke(userSettings: UserSettingsInfo, completion: Continuation<ItemHolder3>): Any? =
        (create(userSettings, completion) as LoadDataDoWorkLambda).invokeSuspend(Unit)

    /**
     * Returns its value directly without suspending, and ignores the incoming result.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        val settings = userSettings as UserSettingsInfo
        val alerts: AlertSettings = settings.notifications.alerts
        return ItemHolder3(alerts, ItemHolderKind.DEFAULT)
    }
}

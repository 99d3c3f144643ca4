/*
 * Describes one selectable subscription plan in a plan list, with its labels, prices, period,
 * optional offer and id.
 */
package unnamed

data class Plan(
    val isSelected: Boolean,
    val name: NoneReminderUi,
    val badge: PlanLabel,
    val pricePeriod: BeforeReminderUi,
    val period: SubscriptionPeriod2,
    val leftPrice: ReminderUi?,
    val rightText: ReminderUi,
    val rightPeriod: BeforeReminderUi,
    val offerName: PlanLabel?,
    val id: String
) : PlanListItem

/*
 * Turns a reminder option into its display model. No reminder maps to a fixed text resource. A
 * before-reminder builds a localized phrase around a pluralized amount. Any other option type
 * throws.
 */
package unnamed;

import com.norraren.android.R;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public abstract class ReminderMapper 
{

    public static final ReminderUi toReminderUi(ReminderOption option, LocalizedResources resources) {

        if (option instanceof ReminderOption.NoReminder) {
            return new NoneReminderUi(R.string.notification_reminder_none);
        } else if (option instanceof ReminderOption.BeforeReminder) {
            ReminderOption.BeforeReminder beforeReminder= (ReminderOption.BeforeReminder) option;
            int resId;
            // Only minutes use the minute plurals; any other unit, days or seconds included, is
            // shown with the hour plurals.
            if (beforeReminder.unit == TimeUnit.MINUTES){
                resId=R.plurals.plural_minutes;
            }
            else {
                resId=R.plurals.plural_hours;
            }
            // The amount is cast to int both to pick the plural form and to fill it in; for
            // example, 90 minutes picks the form for 90 and prints 90.
            String amountText=resources.getQuantityString(resId, (int)beforeReminder.amount, new Object[]{(int) beforeReminder.amount});
            return new BeforeReminderUi(resources.getString(R.string.notification_reminder_before, amountText));
        }
        else {
            throw new NoWhenBranchMatchedException();
        }
    }    
}

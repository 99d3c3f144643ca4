/*
 * Emits true into the flag of the view model's state holder.
 */
package unnamed

import ru.obletro.byair.features.pick_date_and_time.PickDateAndTimeVm

internal suspend fun DateCollectorLambda(tis:PickDateAndTimeVm){
tis.stateHolder.flag.emitValue(true)
}

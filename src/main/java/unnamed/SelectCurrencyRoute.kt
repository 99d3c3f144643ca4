/*
 * Parcelable route whose content shows SelectCurrencyRouter. The content is not written to the
 * parcel and is recreated on construction.
 */
package unnamed

import android.os.Parcelable
import androidx.compose.runtime.Composable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class SelectCurrencyRoute(
    val params: SelectCurrencyParams,
) : BaseRoute(3, null, null) {

    @IgnoredOnParcel
    override val content: @Composable () -> Unit = {
        SelectCurrencyRouter()
    }

    @Parcelize
    class SelectCurrencyParams : Parcelable
}

package unnamed

import android.content.Context
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.android.gms.pay.PayClient
import kotlinx.coroutines.tasks.await

/** Whether the stats card can be saved to Google Wallet (the full stats share's wallet check): asks Google Pay. */
class CheckGoogleWalletAvailableUseCase(private val context: Context) {

    suspend fun execute(): Boolean =
        Pay.getClient(context).getPayApiAvailabilityStatus(PayClient.RequestType.SAVE_PASSES).await() ==
            PayApiAvailabilityStatus.AVAILABLE
}

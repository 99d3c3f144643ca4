package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * What the quick scan store asks of the app: the quick scan pro banner.
 */
interface QuickScanStoreDeps {
    suspend fun submitQuickScan(): Flow<RequestResult<Notice>>
}

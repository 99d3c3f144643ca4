package unnamed

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * WorkManager's infos of every work, each time they change (read from WorkManager once collected).
 */
class WorkerStateListener(private val context: Context) {
    val stateFlow: Flow<List<WorkInfo>> = flow {
        emitAll(WorkManager.getInstance(context).getWorkInfosFlow(WorkQuery.fromStates(WorkInfo.State.entries)))
    }
}

/**
 * The infos of the works tagged [workName] (a worker's unique name is its tag) in [stateFlow], each time they change.
 */
class WorkerStateFlow(stateFlow: Flow<List<WorkInfo>>, workName: String) :
    Flow<List<WorkInfo>> by stateFlow.map({ infos -> infos.filter { workName in it.tags } }).distinctUntilChanged()

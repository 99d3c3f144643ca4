package ru.obletro.byair.features.airport_tips.sub_features.create.store.commands

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AttachmentEvent
import unnamed.ChainedTask
import unnamed.ChannelHolder2
import unnamed.CommandHandler
import unnamed.DelegatingFlow
import unnamed.FlowWrapper
import unnamed.Logger
import unnamed.SuspendTask
import unnamed.SwitchableFlow
import unnamed.TipWorkScheduler
import unnamed.TransformingFlow
import unnamed.WorkManagers

class CreateTipCommandHandler(
    private val context: Context,
    private val workerListener: ChannelHolder2,
) : CommandHandler<CreateAirportTipStoreCommand.CreateTip>(CreateAirportTipStoreCommand.CreateTip::class) {

    override suspend fun doWork(command: CreateAirportTipStoreCommand.CreateTip): Flow<AttachmentEvent> {
        // Files are passed to the scheduled work as absolute paths, so they must still exist when
        // the work runs, not just when it is enqueued.
        val workerId = TipWorkScheduler.enqueue(
            context = context,
            text = command.text,
            category = command.category.key(),
            attachmentPaths = command.selectedFiles.map { it.absolutePath },
            airportId = command.airportId,
            airportIata = command.airportIata,
        ).also { id ->
            Logger.log(
                "CreateTipCommandHandler start worker. id=$id, " +
                    "airportId=${command.airportId}, files=${command.selectedFiles.size}",
            )
        }
        // Progress is read by observing the work through its id, so the returned flow reflects the
        // scheduled job rather than this coroutine.
        val workFlow = WorkManagers
            .getInstance(workerListener.context)
            .observeWork(workerId)
        // Track the enqueued work and turn its updates into results
        val resultFlow = TransformingFlow(
            10,
            DelegatingFlow(
                ChainedTask(
                    SwitchableFlow(9, FlowWrapper(3, workFlow)),
                    SuspendTask(9, null, workerId),
                    7,
                ),
                5,
            ),
        )
        // Each update from the observed work is wrapped in an AttachmentEvent; nothing here stops
        // the flow on completion.
        return resultFlow.map { result -> AttachmentEvent(result) }
    }
}

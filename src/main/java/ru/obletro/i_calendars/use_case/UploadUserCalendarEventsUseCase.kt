/*
 * Uploads phone calendar events in a date window. invoke runs four steps in order: reconcile
 * import calendars, check eligibility, fetch events, then upload through the repository. It stops
 * early with a skipped Result when the user is not eligible or no sources come back.
 * buildUploadResult maps the upload outcome onto Result, turning a 402 ApiError or an empty upload
 * into a skip reason.
 */
package ru.obletro.i_calendars.use_case

import java.util.Calendar

import ru.obletro.domain.errors.ApiError
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarImportRequest
import ru.obletro.i_calendars.repository.upload.CalendarUploadRepository

import unnamed.ApiUseCase
import unnamed.AppLogger
import unnamed.AppLogger2
import unnamed.RequestResult
import unnamed.getOrDefault

class UploadUserCalendarEventsUseCase(
    private val calendarUploadRepository: CalendarUploadRepository,
    private val reconcileImportCalendarsUseCase: ReconcileImportCalendarsUseCase,
    private val checkIfUserEligibleForCalendarImportRequest: CheckIfUserEligibleForCalendarImportRequest,
    private val getUserCalendarEventsUseCase: GetUserCalendarEventsUseCase,
    private val logger: AppLogger2
) : ApiUseCase<UploadUserCalendarEventsUseCase.Params, UploadUserCalendarEventsUseCase.Result>() {

    class Params(
        val clientCalendarId: String? = null,
        /** Начало диапазона для выгрузки событий (мс). По умолчанию: сегодня − 90 дней. */
        val dateStartMs: Long = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_YEAR, get(Calendar.DAY_OF_YEAR) - 90)
        }.timeInMillis,
        /** Конец диапазона для выгрузки событий (мс). По умолчанию: сегодня + 1 год. */
        val dateEndMs: Long = Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR) + 1)
        }.timeInMillis
    )

    /**
     * A skipped Result always has zero counts and a null error, so error can only be non-null when
     * uploaded is true.
     */
    class Result(
        val uploaded: Boolean, val sourcesCount: Int,
        val eventsCount: Int,
        /** true, если хотя бы один источник — CREW. */
        val hasCrewSources: Boolean,
        val error: Throwable?,
        /** Причина, по которой загрузка не состоялась (актуально при uploaded == false и error == null). */
        val skippedReason: SkippedReason?
    ) {
        enum class SkippedReason {
            NotEligible,
            NoActiveSources,
            SyncDisabled,
            NoNewEvents,
            SubscriptionRequired,
            Unknown
        }

        companion object {
            fun skipped(reason: SkippedReason) = Result(
                uploaded = false,
                sourcesCount = 0,
                eventsCount = 0,
                hasCrewSources = false,
                error = null,
                skippedReason = reason
            )
        }
    }

    override suspend operator fun invoke(input: Params): RequestResult<Result> {
        // Its return value is ignored, so a failed reconcile does not stop the upload.
        reconcileImportCalendarsUseCase()
        // A failed eligibility request falls back to false and is reported as NotEligible, just
        // like a refusal.
        val canUpload = checkIfUserEligibleForCalendarImportRequest().getOrDefault(false)
        if (!canUpload) {
            AppLogger.log(logger, "UploadUserCalendarEventsUseCase cant upload")
            return RequestResult.Success(Result.skipped(Result.SkippedReason.NotEligible))
        }

        // A non-null clientCalendarId limits the fetch to that calendar via ById; null means all
        // active sources.
        val sourceType = input.clientCalendarId?.let(
            GetUserCalendarEventsUseCase.Params.SourceType::ById
        ) ?: GetUserCalendarEventsUseCase.Params.SourceType.Active()

        AppLogger.log(
            logger,
            "UploadUserCalendarEventsUseCase start. sourceType=$sourceType, dateStartMs=${input.dateStartMs}"
        )

        // A failed fetch becomes an empty list, so it ends as NoActiveSources rather than as an
        // error.
        val activeSources =
            getUserCalendarEventsUseCase(
                GetUserCalendarEventsUseCase.Params(
                    sourceType = sourceType,
                    dateStartMs = input.dateStartMs,
                    dateEndMs = input.dateEndMs
                )
            ).getOrDefault(GetUserCalendarEventsUseCase.Result(emptyList())).items
        if (activeSources.isEmpty()) {
            AppLogger.log(logger, "UploadUserCalendarEventsUseCase no active sources")
            return RequestResult.Success(Result.skipped(Result.SkippedReason.NoActiveSources))
        }
        val outcome = calendarUploadRepository.uploadEvents(activeSources)
        return RequestResult.Success(buildUploadResult(outcome, activeSources))
    }

    private fun buildUploadResult(
        outcome: CalendarUploadRepository.UploadOutcome,
        items: List<GetUserCalendarEventsUseCase.Result.Item>
    ): Result {
        // This check comes before the zero-events check, so a 402 wins even when nothing was
        // uploaded.
        val e = outcome.error as? ApiError
        if (e?.errorCode == 402) {
            AppLogger.log(logger, "UploadUserCalendarEventsUseCase subscription required")
            return Result.skipped(Result.SkippedReason.SubscriptionRequired)
        }
        val zeroEventsWithoutError = outcome.error == null && outcome.eventsCount == 0
        if (zeroEventsWithoutError) {
            // One syncDisabled item among the fetched sources is enough to report SyncDisabled.
            val hasDisabledByUser = items.any { it.syncDisabled }
            val reason = when {
                hasDisabledByUser -> Result.SkippedReason.SyncDisabled
                else -> Result.SkippedReason.NoNewEvents
            }
            AppLogger.log(
                logger,
                "UploadUserCalendarEventsUseCase no events to upload, reason=$reason"
            )
            return Result.skipped(reason)
        }
        // Also reached on any non-402 error, so uploaded is true even with zero events; callers
        // must read error too.
        return Result(
            uploaded = true,
            sourcesCount = outcome.sourcesCount,
            eventsCount = outcome.eventsCount,
            hasCrewSources = outcome.hasCrewSources,
            error = outcome.error,
            skippedReason = null
        )
    }
}

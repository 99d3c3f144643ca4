/*
 * Adapts values from upstream flows into the shapes their downstream collectors expect, picking
 * one branch by the integer mode fixed at construction. Modes 0 through 25 each have their own
 * branch, and any other mode is treated as a packed-size filter. emit casts the incoming value to
 * the type its mode expects, converts it (wrapping in SuccessResult or CallFailure, unwrapping
 * CallResult, reading preference DTOs, filtering), then forwards it to downstream. Some branches
 * forward nothing for certain inputs. The instance keeps no state beyond mode and downstream, so
 * calls are independent.
 */
package unnamed

import com.mapbox.maps.CameraChangedCoalesced
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toPersistentMap
import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.errors.NoInternetError
import ru.obletro.domain.errors.WorkerFailedError
import ru.obletro.i_flight_stats.use_case.FlightStatsMapping

/**
 * Flow collector that transforms each incoming value according to [mode]
 * and forwards the result to [downstream].
 */
class MappingCollector(
    private val mode: Int,
    private val downstream: FlowCollector8,
) : FlowCollector8 {
    /**
     * The suppression covers the generic cast in mode 11, which cannot be checked at runtime.
     * Every branch assumes upstream delivers the type its mode expects; otherwise the `as` cast
     * throws ClassCastException out of emit.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Modes 0 and 3 are identical: each passes a blank UserInfo, with Initial kind and
                // None level, as the fallback to getOrDefault, so downstream receives a UserInfo
                // value.
                val res = value as CallResult
                // Only SUCCEEDED maps to success; every other state, including unfinished ones,
                // becomes a CallFailure built from the worker's output data.
                val transformed = res.getOrDefault(
                    UserInfo("", false, "", null, null, null, UserStatusInfo.Kind.Initial, UserStatusInfo.Level.None),
                )
                downstream.emit(transformed)
            }
            1 -> {
                val res = value as CallResult
                // Modes 1 and 2 differ only in the last CoroutineBlocks argument, 14 versus 15.
                val transformed = res.mapSuspending(CoroutineBlocks(2, null, 14))
                downstream.emit(transformed)
            }
            2 -> {
                val res = value as CallResult
                val transformed = res.mapSuspending(CoroutineBlocks(2, null, 15))
                downstream.emit(transformed)
            }
            3 -> {
                val res = value as CallResult
                val transformed = res.getOrDefault(
                    UserInfo("", false, "", null, null, null, UserStatusInfo.Kind.Initial, UserStatusInfo.Level.None),
                )
                downstream.emit(transformed)
            }
            4 -> {
                val v = value as FlightInfo
                val result = try {
                    // Only the construction of SuccessResult sits inside the try, so a Throwable
                    // raised there reaches downstream as a CallFailure. Modes 5 and 6 repeat this
                    // pattern for StateKey and BooleanResult.
                    SuccessResult(v)
                } catch (e: CancellationException) {
                    // CancellationException is rethrown so coroutine cancellation propagates
                    // instead of being wrapped as a CallFailure.
                    throw e
                } catch (e: Throwable) {
                    CallFailure(e)
                }
                downstream.emit(result)
            }
            5 -> {
                val v = value as StateKey
                val result = try {
                    SuccessResult(v)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    CallFailure(e)
                }
                downstream.emit(result)
            }
            6 -> {
                val v = value as BooleanResult
                val result = try {
                    SuccessResult(v)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    CallFailure(e)
                }
                downstream.emit(result)
            }
            7 -> {
                val res = value as PreferencesData
                // Mode 7 emits only SuccessResult. A failed cast or a failing fromName call here
                // throws out of emit instead of becoming a CallFailure.
                val dto = res.data as UserSettingsDto
                val mainOption = SettingOption.Main.fromName(0, dto.mainOption)
                val extraOption = SettingOption.Extra.fromName(0, dto.extraOption)
                val sectionDto = dto.section
                // Section receives secondary, tertiary and primary in that order, followed by two
                // Bounds, each built from one low/high pair of the DTO with a third argument of 4.
                // Keep this argument order aligned with Section's parameters.
                val section = Section(
                    sectionDto.secondary,
                    sectionDto.tertiary,
                    sectionDto.primary,
                    Bounds(sectionDto.firstLow, sectionDto.firstHigh, 4),
                    Bounds(sectionDto.secondLow, sectionDto.secondHigh, 4),
                )
                val flags = dto.flags
                val settings = UserSettings(
                    mainOption,
                    extraOption,
                    dto.label,
                    section,
                    dto.extras,
                    FlagPair(flags.firstFlag, flags.secondFlag),
                )
                downstream.emit(SuccessResult(settings))
            }
            8 -> {
                val res = value as CallResult
                val transformed = res.mapSuspendingResult(FlightStatsMapping(2, null))
                downstream.emit(transformed)
            }
            9 -> {
                val recap = value as UserStatsRecapInfo?
                val volume = recap?.stats?.volume
                // A null recap, missing stats or volume, or a flightsCount of 0 all give false.
                // For example, a flightsCount of 3 emits SuccessResult(true).
                val hasData = volume != null && volume.flightsCount > 0
                downstream.emit(SuccessResult(hasData))
            }
            10 -> {
                val recap = value as UserStatsRecapInfo?
                val result = if (recap != null) SuccessResult(recap) else CallFailure(Exception("No stats recap data available"))
                downstream.emit(result)
            }
            11 -> {
                val map = value as Map<MapKey, ItemHolder3>
                // Only ValueItemHolder entries survive, unwrapped to their value. For example, {a:
                // ValueItemHolder(1), b: any other holder} becomes {a: 1}.
                val values = buildMap(map.size) {
                    for ((key, item) in map) {
                        if (item is ValueItemHolder) put(key, item.value)
                    }
                }
                // The result is turned into a persistent immutable map before it is emitted.
                val result = values.toPersistentMap()
                downstream.emit(result)
            }
            12 -> {
                val state = value as CameraChangedCoalesced
                // The camera bearing is narrowed to Float before it is emitted.
                downstream.emit(state.cameraState.bearing.toFloat())
            }
            13 -> {
                val statsList = value as List<*>
                // Modes 13, 15 and 16 behave the same way: the list is wrapped as a success
                // without inspecting its contents.
                downstream.emit(SuccessResult(statsList))
            }
            14 -> {
                val r = value as CallResult
                // Emits a plain Boolean. It is true only when the result yields a non-null
                // UserInfo whose isSubscriber is set, so a failed or missing user gives false.
                val user = r.getOrDefault(null) as UserInfo?
                val subscribed = user != null && user.isSubscriber
                downstream.emit(subscribed)
            }
            15 -> {
                val statsList = value as List<*>
                downstream.emit(SuccessResult(statsList))
            }
            16 -> {
                val statsList = value as List<*>
                downstream.emit(SuccessResult(statsList))
            }
            17 -> {
                val res = value as CallResult
                // Modes 17 and 18 are identical and may forward null to downstream.
                val result = res.getOrDefault(null)
                downstream.emit(result)
            }
            18 -> {
                val res = value as CallResult
                val result = res.getOrDefault(null)
                downstream.emit(result)
            }
            19 -> {
                val r = value as CallResult
                // Something is emitted only when the result is a SuccessResult whose
                // ResponseWrapper carries a non-null UserMapStatsInfo payload. Failures and null
                // payloads are dropped silently.
                val wrapper = (r as? SuccessResult<*>)?.value as ResponseWrapper?
                val mapStats = wrapper?.payload as UserMapStatsInfo?
                if (mapStats != null) downstream.emit(mapStats)
            }
            20 -> {
                val wrapper = value as PreferencesData
                val flag = wrapper.data as FlagDto
                downstream.emit(BooleanResult(flag.enabled))
            }
            21 -> {
                val wrapper = value as PreferencesData
                val holder = wrapper.data as EntryHolder
                downstream.emit(holder.entry)
            }
            22 -> {
                val wrapper = value as PreferencesData
                val holder = wrapper.data as StateKeyHolder
                downstream.emit(holder.key)
            }
            23 -> {
                val r = value as UserStatsRecapDTO?
                val stats = r?.recap
                downstream.emit(stats)
            }
            24 -> {
                val workerResult = value as WorkerResult
                // Unfinished worker states are dropped, so downstream receives only finished
                // results.
                if (workerResult.state.isFinished()) downstream.emit(workerResult)
            }
            25 -> {
                val workerResult = value as WorkerResult
                // SUCCEEDED becomes SuccessResult(Unit). Any other state builds an error from
                // outputData: a "no internet" type name that does not match any NoInternetType
                // entry falls back to Post, and an unknown or missing error type becomes
                // WorkerFailedError.
                val result = when (workerResult.state) {
                    WorkerState.SUCCEEDED -> SuccessResult(Unit)
                    else -> {
                        val data = workerResult.outputData
                        val errorType = data.getString("KeyErrorType")
                        val error: Throwable = if (errorType == "ErrorTypeNoInternet") {
                            val typeName = data.getString("KeyNoInternetType")
                            val type = NoInternetType.entries.firstOrNull { it.name == typeName }
                            NoInternetError(type ?: NoInternetType.Post)
                        } else if (errorType == "ErrorTypeApi") {
                            val message = data.getString("KeyApiErrorMessage") ?: ""
                            // A missing message becomes "" and a missing or non-Int code becomes
                            // 0. For example, output that holds only the API error type yields
                            // ApiError(0, null, "").
                            val code = (data.values["KeyApiErrorCode"] as? Int) ?: 0
                            ApiError(code, null, message)
                        } else {
                            WorkerFailedError()
                        }
                        CallFailure(error)
                    }
                }
                downstream.emit(result)
            }
            else -> {
                // Any mode outside 0 to 25 lands here. The branch forwards the original value
                // unchanged, and does so only when it is neither the sentinel checked below nor
                // empty.
                val size = value as PackedSize
                // 9205357640488583168 packs two float NaN halves, i.e. an unspecified size
                if (size.packedValue != 9205357640488583168L && !size.isEmpty()) downstream.emit(value)
            }
        }
    }
}

/*
 * Estimates where a flight is now on its route and which way it faces, and builds evenly spaced
 * route points for drawing. interpolatePosition turns the current time into a progress fraction
 * from 0 to 1 with a speed profile, passes it to GeoMath.interpolate, then computes the bearing
 * from that point to the destination. greatCirclePoints samples the same interpolation at fixed
 * fractions. The object also acts as a task continuation that filters incoming bundles.
 */
package unnamed

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import ru.obletro.domain.flights.FlightPositionPointInfo
import ru.obletro.domain.location.LocationInfo

object FlightPositionCalculator : SuccessContinuation<Bundle?, Bundle?> {

    /**
     * Bundles with a "google.messenger" key become a null result; any other bundle, including
     * null, is passed through unchanged as an already completed task.
     */
    override fun then(data: Bundle?): Task<Bundle?> {
        if (data != null && data.containsKey("google.messenger")) {
            return Tasks.forResult(null)
        }
        return Tasks.forResult(data)
    }

    /**
     * Возвращает текущую позицию и курс на маршруте от [start] до [end] или null, если прилёт не позже вылета.
     * Итоговая скорость нелинейная: плавный разгон, стабильный крейсер и сглаженное замедление.
     */
    fun interpolatePosition(
        start: LocationInfo,
        end: LocationInfo,
        departureTime: ZonedDateTime,
        arrivalTime: ZonedDateTime
    ): FlightPositionPointInfo? {
        // The clock is read once, so every phase test below compares against the same instant.
        val now = ZonedDateTime.now()

        // A zero or negative flight duration returns null before anything divides by the total
        // duration.
        if (!arrivalTime.isAfter(departureTime)) return null

        val progress = when {
            // At or before departure the plane sits at the start, and at or after arrival it sits
            // at the end, so the phase math only runs strictly inside the flight.
            !now.isAfter(departureTime) -> 0.0
            !now.isBefore(arrivalTime) -> 1.0
            else -> {
                // В секундах
                val totalFlightSeconds = departureTime.until(arrivalTime, ChronoUnit.SECONDS)
                val elapsedFlightSeconds = departureTime.until(now, ChronoUnit.SECONDS)

                // Длительности фаз (в сек)
                val takeoffDuration = 1200L
                val landingDuration = 1500L
                // For flights shorter than 2700 seconds this falls before the end of takeoff or
                // even below zero, which is why the short-flight branch is checked first.
                val landingStart = totalFlightSeconds - landingDuration

                when {
                    // Короткий рейс: smoothstep на весь путь
                    totalFlightSeconds < takeoffDuration + landingDuration -> {
                        // Smoothstep 3x² − 2x³ over the whole flight eases in and out at both
                        // ends: x = 0.25 gives 0.15625 and x = 0.5 gives 0.5.
                        val x = elapsedFlightSeconds.toDouble() / totalFlightSeconds
                        (3 - 2 * x) * (x * x)
                    }

                    // Плавный набор скорости
                    elapsedFlightSeconds < takeoffDuration -> {
                        val takeoff = takeoffDuration.toDouble()
                        // Progress grows with the square of elapsed takeoff time and reaches
                        // 1200/total when takeoff ends; for a 7200 s flight, 600 s elapsed gives
                        // 0.25 · 1200 / 7200 ≈ 0.042.
                        val x = elapsedFlightSeconds / takeoff
                        x * x * takeoff / totalFlightSeconds
                    }

                    // Плавное замедление, синхронно с концом пути
                    elapsedFlightSeconds > landingStart -> {
                        val landing = landingDuration.toDouble()
                        // Mirrors takeoff from the arrival end: x is the remaining time divided by
                        // 1500, so progress starts at 1 − 1500/total when landing begins and
                        // reaches 1 at arrival.
                        val x = (totalFlightSeconds - elapsedFlightSeconds) / landing
                        1.0 - x * x * landing / totalFlightSeconds
                    }

                    // Крейсер: линейно между концом разгона и началом снижения
                    else -> {
                        // Runs linearly from the takeoff end value 1200/total to the landing start
                        // value 1 − 1500/total, so the three phases meet without jumps; for 7200
                        // s, 3000 s elapsed gives (1 − 0.2083 − 0.1667) · (1800 / 4500) + 0.1667 ≈
                        // 0.417.
                        val takeoff = takeoffDuration.toDouble()
                        val total = totalFlightSeconds.toDouble()
                        val takeoffProgress = takeoff / total
                        (1.0 - landingDuration / total - takeoffProgress) *
                            ((elapsedFlightSeconds - takeoff) / (landingStart - takeoff)) + takeoffProgress
                    }
                }.coerceIn(0.0, 1.0)
            }
        }

        val interpolated = GeoMath.interpolate(start, end, progress)
        val currentPoint = LocationInfo(
            latitude = interpolated.latitude(),
            longitude = interpolated.longitude()
        )

        // Вычисляем угол поворота
        val lat1 = Math.toRadians(currentPoint.latitude)
        val lat2 = Math.toRadians(end.latitude)
        val deltaLon = Math.toRadians(end.longitude - currentPoint.longitude)

        // Initial bearing formula from the current point toward the destination, with y as the
        // east component and x as the north component.
        val y = sin(deltaLon) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(deltaLon)
        // atan2 returns −180 to 180 degrees; adding 360 and taking the remainder maps this to 0 up
        // to 360, so −90 becomes 270. If the current point equals the destination, atan2(0, 0)
        // gives 0.
        val bearing = (Math.toDegrees(atan2(y, x)) + 360) % 360

        return FlightPositionPointInfo(
            currentPoint,
            bearing
        )
    }

    /**
     * Возвращает список из 31 точки (from, 29 промежуточных и to) вдоль маршрута.
     */
    fun greatCirclePoints(from: LocationInfo, to: LocationInfo): ArrayList<LocationInfo> {
        // 30 segments give 31 points, and the list is sized for them up front; i = 15 gives
        // fraction 0.5, and i = 0 and i = 30 give the from and to fractions.
        val steps = 30              // число отрезков
        val list = ArrayList<LocationInfo>(steps + 1)
        for (i in 0..steps) {         // начиная с from (i=0) и заканчивая to (i=steps)
            val frac = i.toDouble() / steps
            val point = GeoMath.interpolate(from, to, frac)
            list += LocationInfo(point.latitude(), point.longitude())
        }
        return list
    }

}

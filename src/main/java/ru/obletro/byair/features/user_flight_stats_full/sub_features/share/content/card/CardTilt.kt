package ru.obletro.byair.features.user_flight_stats_full.sub_features.share.content.card

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext

/** The largest tilt offset: the card's pattern moves by up to 50 px (CardBackgroundPatternLayer). */
private const val MaxTilt = 0.1f

/**
 * How far the device leans, from the accelerometer, as the light offset of the share card's
 * pattern and glare (each axis up to [MaxTilt]); zero while [enabled] is false or the device has no
 * accelerometer.
 */
@Composable
fun rememberCardTilt(enabled: Boolean): State<Offset> {
    val context = LocalContext.current
    val tilt = remember { mutableStateOf(Offset.Zero) }
    DisposableEffect(enabled) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val x = (-event.values[0] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
                val y = (event.values[2] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
                tilt.value = Offset(x * MaxTilt, y * MaxTilt)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        }
        if (enabled && sensor != null) {
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
        } else {
            tilt.value = Offset.Zero
        }
        onDispose { sensorManager?.unregisterListener(listener) }
    }
    return tilt
}

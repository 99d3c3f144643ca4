/*
 * Runs device and app security checks in the background and ends the process when a violation is
 * serious enough. The caller's init supplies a suspend flag check; if enabled, initInternal runs
 * one check at once, then starts a loop that repeats it on a fixed interval. Each check asks root,
 * debug and integrity helpers in turn and sends each hit to handleSecurityViolation, which counts
 * it and, by severity, may call terminateApp. The enable flag, the violation counter and the
 * monitoring job are shared across IO coroutines.
 */
package ru.obletro.base.security

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process
import java.util.concurrent.CancellationException
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.getOrDefault

class SecurityManager private constructor(
    private val context: Context,
    private val logger: AppLogger
) {

    /**
     * One detected problem; severity alone decides how handleSecurityViolation reacts, while type
     * is carried but not branched on here.
     */
    data class SecurityViolation(
        val type: ViolationType,
        val message: String,
        val severity: Severity
    )

    enum class ViolationType {
        ROOT_DETECTED,
        EMULATOR_DETECTED,
        DEBUGGER_DETECTED,
        INTEGRITY_VIOLATION,
        FRIDA_DETECTED,
        TAMPERING_DETECTED
    }

    enum class Severity {
        LOW,
        MEDIUM,
        HIGH,
        CRITICAL
    }

    /**
     * Helpers are built lazily, so the first performSecurityCheck on an IO thread creates them.
     */
    private val rootDetection by lazy {
        RootDetectionManager(context)
    }

    private val integrityChecker by lazy {
        IntegrityChecker(context, logger)
    }
    private val debugDetection by lazy {
        DebugDetection(context)
    }

    /**
     * Starts true but init overwrites it before any check runs; the monitoring loop also re-reads
     * it on each pass.
     */
    private var isSecurityEnabled = true

    private var securityCheckJob: Job? = null

    /**
     * Counts every violation handled since the last fully completed check, LOW ones included, and
     * is compared against MAX_VIOLATIONS.
     */
    private var violationCount = 0

    /**
     * CRITICAL always terminates; MEDIUM and HIGH terminate only once the count reaches 2, and LOW
     * only logs.
     */
    private fun handleSecurityViolation(violation: SecurityViolation) {
        violationCount++

        when (violation.severity) {
            Severity.LOW -> {
                AppLogger.log(logger, "Low severity violation: ${violation.message}")
            }
            Severity.MEDIUM -> {
                AppLogger.log(logger, "Medium severity violation: ${violation.message}")
                // For example, two earlier hits give a count of 2 on a third MEDIUM hit, so it
                // terminates.
                if (violationCount >= MAX_VIOLATIONS) {
                    terminateApp("Multiple security violations detected")
                }
            }
            Severity.HIGH -> {
                AppLogger.log(logger, "High severity violation: ${violation.message}")
                if (violationCount >= MAX_VIOLATIONS) {
                    terminateApp("High severity security violation")
                }
            }
            Severity.CRITICAL -> {
                AppLogger.log(logger, "Critical security violation: ${violation.message}")
                terminateApp("Critical security threat detected")
            }
        }
    }

    /**
     * Returns silently when disabled, so neither the first check nor the monitoring loop starts.
     */
    private fun initInternal() {
        if (!isSecurityEnabled) {
            return
        }

        AppLogger.log(logger, "start SecurityManager")

        performSecurityCheck()
        startSecurityMonitoring()
    }

    /**
     * Checks run in a fixed order, and any exception ends the rest of that pass and is only
     * logged.
     */
    private fun performSecurityCheck() {
        AppLogger.log(logger, "SecurityManager performSecurityCheck")

        // A pass that finishes without throwing resets violationCount to 0, so counts do not build
        // up across passes.
        runCatching {
            if (rootDetection.isDeviceRooted()) {
                handleSecurityViolation(
                    SecurityViolation(
                        type = ViolationType.ROOT_DETECTED,
                        message = "Device is rooted",
                        severity = Severity.CRITICAL
                    )
                )
            }

            if (rootDetection.isRunningOnEmulator()) {
                handleSecurityViolation(
                    SecurityViolation(
                        type = ViolationType.EMULATOR_DETECTED,
                        message = "Running on emulator",
                        severity = Severity.CRITICAL
                    )
                )
            }

            if (debugDetection.isDebuggingEnabled()) {
                handleSecurityViolation(
                    SecurityViolation(
                        type = ViolationType.DEBUGGER_DETECTED,
                        message = "Debugging detected",
                        severity = Severity.MEDIUM
                    )
                )
            }

            if (debugDetection.checkFridaDetection()) {
                handleSecurityViolation(
                    SecurityViolation(
                        type = ViolationType.FRIDA_DETECTED,
                        message = "Frida framework detected",
                        severity = Severity.CRITICAL
                    )
                )
            }

            val integrityResult = integrityChecker.checkAppIntegrity()
            if (!integrityResult.isValid) {
                handleSecurityViolation(
                    SecurityViolation(
                        type = ViolationType.INTEGRITY_VIOLATION,
                        message = "App integrity compromised",
                        severity = Severity.CRITICAL
                    )
                )
            }

            // A hit here is only LOW, so it raises the counter without ever terminating by itself.
            if (debugDetection.performAntiDebugging()) {
                handleSecurityViolation(
                    SecurityViolation(
                        type = ViolationType.DEBUGGER_DETECTED,
                        message = "Anti-debugging triggered",
                        severity = Severity.LOW
                    )
                )
            }

            if (!integrityChecker.checkManifestIntegrity()) {
                handleSecurityViolation(
                    SecurityViolation(
                        type = ViolationType.TAMPERING_DETECTED,
                        message = "App manifest has been tampered with",
                        severity = Severity.CRITICAL
                    )
                )
            }
        }
            .onSuccess { violationCount = 0 }
            .onFailure { AppLogger.log(logger, "Security check failed. error=$it") }
    }

    private fun startSecurityMonitoring() {
        AppLogger.log(logger, "SecurityManager startSecurityMonitoring")

        // Cancels any previous loop so repeated starts never leave two loops running.
        securityCheckJob?.cancel()

        // The first check already ran in initInternal, so the loop waits one interval before its
        // next check.
        val job = CoroutineScope(Dispatchers.IO).launch {
            while (isSecurityEnabled) {
                try {
                    delay(SECURITY_CHECK_INTERVAL_MS)
                    performSecurityCheck()
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the job ends the loop instead of being logged
                    // and retried.
                    throw e
                } catch (e: Throwable) {
                    AppLogger.log(logger, "Error in security monitoring. error=$e")
                }
            }
        }
        // Clears the reference once the loop ends, whether it was cancelled or the flag turned
        // false.
        job.invokeOnCompletion {
            securityCheckJob = null
        }
        securityCheckJob = job
    }

    /**
     * Logs, then posts the kill to the main thread, so the calling check keeps running until that
     * post is handled.
     */
    private fun terminateApp(reason: String) {
        AppLogger.log(logger, "Terminating app: $reason")

        Handler(Looper.getMainLooper()).post {
            runCatching {
                // exitProcess runs only if killProcess returns, and failures of either are logged.
                Process.killProcess(Process.myPid())
                exitProcess(1)
            }
                .onFailure {
                    AppLogger.log(logger, "Error during app termination. error=$it")
                }
        }
    }


    /**
     * Returns at once; the flag check and startup run in a new IO coroutine, and a failed result
     * counts as disabled via getOrDefault(false).
     */
    fun init(checkEnabled: suspend () -> RequestResult<Boolean>) {
        CoroutineScope(Dispatchers.IO)
            .launch {
                isSecurityEnabled = checkEnabled().getOrDefault(false)

                AppLogger.log(logger, "SecurityManager. init. enabled=${isSecurityEnabled}")

                initInternal()
            }
    }

    companion object {
        private const val MAX_VIOLATIONS = 2
        /**
         * 180000 ms, i.e. three minutes between monitoring checks.
         */
        private const val SECURITY_CHECK_INTERVAL_MS = 180000L

        /**
         * Builds a new instance on each call, bound to the application context rather than the
         * given one.
         */
        fun getInstance(context: Context, logger: AppLogger): SecurityManager {
            return SecurityManager(context.applicationContext, logger)
        }
    }
}

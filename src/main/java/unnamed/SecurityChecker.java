/*
 * Runs a fixed sequence of root, emulator, debugger, Frida, integrity, timing and manifest checks.
 * Each positive result becomes a SecurityViolation that is logged. A DelegatingCallback for it
 * goes to io.sentry only the first time that violation type is seen. Three checker objects are
 * created lazily on first use. Static checks are called on the classes directly. A failure in any
 * check ends the run early, with a log line.
 */
package unnamed;

import kotlin.LazyKt;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class SecurityChecker {
    public final Context context;
    public final DebugLogger logger;
    /**
     * Shared set of violation types already reported. Its lock makes the add and the follow-up
     * call atomic, so concurrent reports of one type trigger io.sentry once.
     */
    public final ValueSet violationsHolder;
    public final SynchronizedLazy deviceChecker;
    public final SynchronizedLazy integrityChecker;
    public final SynchronizedLazy debuggerChecker;
    public boolean started;
    public ChildExceptionHandler stateListener;

    public SecurityChecker(Context context, DebugLogger logger, ValueSet violationsHolder) {
        this.context = context;
        this.logger = logger;
        this.violationsHolder = violationsHolder;
        // Each holder builds its checker on the first getValue and returns that same instance
        // afterwards.
        this.deviceChecker = LazyKt.lazy((Function0<DeviceEnvironmentChecker>) () -> new DeviceEnvironmentChecker());
        this.integrityChecker = LazyKt.lazy((Function0<IntegrityVerifier>) () -> new IntegrityVerifier(this.context, null, 2));
        this.debuggerChecker = LazyKt.lazy((Function0<TamperDetector>) () -> new TamperDetector());
        this.started = true;

    }

    public void reportViolation(SecurityViolation violation) {
        DebugLogger logger = this.logger;
        Severity severity = violation.getSeverity();
        String description = violation.getDescription();
        DebugLogger.logInfo(logger,severity + " security violation: " + description);
        ValueSet value = this.violationsHolder;
        // The add returns false for a type already in the set, which suppresses repeat reports
        // while every violation is still logged.
        synchronized (value) {
            // each violation type is sent to Sentry only once
            if (value.values.add(violation.getType())) {
                io.sentry.w4.c().y(new DelegatingCallback(violation, 10));
            }

        }
    }

    public void performSecurityCheck() {
        SynchronizedLazy integrityChecker = this.integrityChecker;
        SynchronizedLazy deviceChecker = this.deviceChecker;
        SynchronizedLazy detector = this.debuggerChecker;
        DebugLogger logger = this.logger;
        DebugLogger.logInfo(logger, "SecurityManager performSecurityCheck");

        try {
            if (((DeviceEnvironmentChecker)deviceChecker.getValue()).isRooted()) {
                reportViolation(new SecurityViolation(ViolationType.ROOT_DETECTED, "Device is rooted", Severity.CRITICAL));
            }

            // The emulator, Frida and timing checks are static and do not create any lazy checker.
            if (DeviceEnvironmentChecker.isEmulator()) {
                reportViolation(new SecurityViolation(ViolationType.EMULATOR_DETECTED, "Running on emulator", Severity.CRITICAL));
            }

            if (((TamperDetector)detector.getValue()).isDebuggerAttached()) {
                reportViolation(new SecurityViolation(ViolationType.DEBUGGER_DETECTED, "Debugging detected",Severity.MEDIUM));
            }

            if (TamperDetector.isFridaDetected()) {
                reportViolation(new SecurityViolation(ViolationType.FRIDA_DETECTED, "Frida framework detected", Severity.CRITICAL));
            }

            // The IntegrityVerifier is built here on first access, and the manifest check below
            // reuses the same instance.
            if (!((IntegrityVerifier)integrityChecker.getValue()).checkIntegrity().isValid()) {
                reportViolation(new SecurityViolation(ViolationType.INTEGRITY_VIOLATION, "App integrity compromised", Severity.CRITICAL));
            }

            // This check reports DEBUGGER_DETECTED again, at LOW severity. If the debugger check
            // above already added that type, this one is only logged.
            if (TamperDetector.isTimingAnomalous()) {
                reportViolation(new SecurityViolation(ViolationType.DEBUGGER_DETECTED, "Anti-debugging triggered", Severity.LOW));
            }

            if (!((IntegrityVerifier)integrityChecker.getValue()).isManifestIntact()) {
                reportViolation(new SecurityViolation(ViolationType.TAMPERING_DETECTED, "App manifest has been tampered with", Severity.CRITICAL));
            }
        } catch (Throwable error) {
            DebugLogger.logInfo(logger,"Security check failed. error=" + error);
        }

    }

}

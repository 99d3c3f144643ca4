/*
 * Collects settings for a work request in a mutable ConfigEntry spec keyed by a random UUID, and
 * starts with the worker class name as its only tag. Subclasses supply asBuilder for chaining and
 * build for the request itself. build3 calls build and then rejects expedited specs with
 * disallowed constraints or a delay. It fills in or shortens the trace tag. Finally it gives the
 * builder a new id and a spec rebuilt from the old spec's fields.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class WorkRequestBuilder {
    public boolean built;
    public ConfigEntry workSpec;
    public UUID requestId;
    public final Set<String> tags;

    public WorkRequestBuilder(Class<?> workerClass) {
        // Each builder gets its own random id, which also becomes the spec's id.
        this.requestId = UUID.randomUUID();
        this.workSpec = new ConfigEntry(
                this.requestId.toString(),
                null,
                workerClass.getName(),
                null,
                null,
                null,
                0L,
                0L,
                0L,
                null,
                0,
                null,
                0L,
                0L,
                0L,
                0L,
                false,
                null,
                0,
                0L,
                0,
                0,
                null,
                null,
                0x1FFFFFA);
        String[] initialTags = new String[]{workerClass.getName()};

        // LinkedHashSet keeps insertion order, so the worker class name stays the first tag.
        this.tags = new LinkedHashSet<>(SetCapacity.withExpectedSize(1));
        IntArrays.addAll(initialTags, this.tags);
    }

    public abstract WorkRequestBuilder asBuilder();

    public abstract WorkRequest build();

    public final WorkRequest build3() {
        // build runs first; the checks and tag edits below act on the spec the builder holds.
        WorkRequest request = this.build();
        Constraints constraints = this.workSpec.constraints;
        boolean hasUnsupportedConstraints = constraints.hasContentUriTriggers()
                || constraints.requiresBatteryNotLow
                || constraints.requiresCharging
                || constraints.requiresDeviceIdle;

        ConfigEntry spec = this.workSpec;
        // Expedited specs allow only network and storage constraints and no positive initial
        // delay; either case throws IllegalArgumentException.
        if (spec.expedited) {
            if (hasUnsupportedConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }

            if (spec.initialDelayMillis > 0L) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }

        String tag = spec.traceTag;
        String className;
        if (tag == null) {
            // Default tag is the last part of the worker class name, capped at 127 chars
            List parts = StringsKt.split(spec.workerClassName, new String[]{"."}, 0, 6);
            if (parts.size() == 1) {
                className = (String) parts.get(0);
            } else {
                className = (String) CollectionsKt.last(parts);
            }
            // Both the derived tag and an explicit tag are cut to their first 127 chars.
            if (className.length() > 127) {
                className = StringTruncationKt.take(127, className);
            }
            spec.traceTag = className;
        } else if (tag.length() > 127) {
            this.workSpec.traceTag = StringTruncationKt.take(127, tag);
        }

        // Replacing the id and spec after building means further use of this builder gets a
        // distinct id.
        this.requestId = UUID.randomUUID();

        Object defaultValue = ConfigEntry.DEFAULT_VALUE;
        String newId = this.requestId.toString();
        ConfigEntry oldCopy = this.workSpec;
        this.workSpec = new ConfigEntry(newId, oldCopy.connectionState, oldCopy.workerClassName, oldCopy.inputMergerClassName, new Data(oldCopy.input), new Data(oldCopy.output), oldCopy.initialDelayMillis, oldCopy.intervalMillis, oldCopy.flexMillis, new Constraints(oldCopy.constraints), oldCopy.retryCount, oldCopy.backoffPolicy, oldCopy.backoffDelayMillis, oldCopy.periodicIntervalMillis, oldCopy.periodicFlexMillis, oldCopy.lastEnqueueTime, oldCopy.expedited, oldCopy.outOfQuotaPolicy, oldCopy.priority, oldCopy.scheduledAtMillis, oldCopy.generation, oldCopy.stopReason, oldCopy.traceTag, oldCopy.runInForeground, 524288);
        return request;
    }

    public final WorkRequestBuilder setExpedited() {
        // Marks the spec expedited and falls back to running it as non-expedited work when quota
        // runs out.
        this.workSpec.expedited = true;
        this.workSpec.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        return this.asBuilder();
    }

    public final WorkRequestBuilder setInitialDelay(long duration, TimeUnit timeUnit) {
        this.workSpec.initialDelayMillis = timeUnit.toMillis(duration);
        long now = System.currentTimeMillis();
        // Rejects delays where now plus the delay would reach Long.MAX_VALUE; e.g. a delay of
        // Long.MAX_VALUE milliseconds always throws.
        if (Long.MAX_VALUE - now <= this.workSpec.initialDelayMillis) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        } else {
            return (JobRequestBuilder) this;
        }
    }
}

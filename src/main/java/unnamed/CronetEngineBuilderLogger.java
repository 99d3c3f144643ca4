/*
 * Turns a CronetBuilderInfo message into one atom event, remapping enum-like fields to small
 * integer codes inside a trace section. The section is begun through Tracing and closed with
 * Trace.endSection on both the normal and the throwing path. When the body throws, any error from
 * closing the section is attached as suppressed and the original throwable is rethrown.
 */
package unnamed;

import android.os.Trace;

/** A handler that logs CronetEngine.Builder details. */
public final class CronetEngineBuilderLogger extends BaseHandle {
  @Override
  public final void handleMessage(CronetBuilderInfo message) {
    Tracing.beginSection("CronetLoggerImpl#logCronetEngineBuilderInitializedInfo");
    try {
      long timestampMillis = message.timestampMillis;
      int optionCode = IntHasher.toCode(message.connectionOptionType);
      int http2Code = 2;
      int downloadCode = 1;
      // Option code 0 becomes 1, code 1 becomes 2, and any other code becomes 0.
      int connectionOption = optionCode != 0 ? optionCode != 1 ? 0 : 2 : 1;
      int threadCount = message.threadCount;
      int ordinal = message.downloadMethod.ordinal();
      if (ordinal != 1) {
        // Ordinals 1 to 4 map to themselves, while ordinal 0 and anything above 4 give 0.
        downloadCode = ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? 0 : 4 : 3 : 2;
      }
      Boolean http2Enabled = message.http2Enabled;
      // null gives 1, true keeps 2 and false gives 3, before IntHasher.toCode is applied.
      if (http2Enabled == null) {
        http2Code = 1;
      } else if (!http2Enabled) {
        http2Code = 3;
      }
      int http2Value = IntHasher.toCode(http2Code);
      IntQuad defaults = message.defaults;
      int defaultFirst = defaults.first;
      int defaultSecond = defaults.second;
      int defaultThird = defaults.third;
      int defaultFourth = defaults.fourth;
      IntQuad maximums = message.maximums;
      // When maximums is null, -1 is sent in all four of its slots.
      AtomWriter.writeAtomEvent(
          timestampMillis,
          connectionOption,
          threadCount,
          downloadCode,
          http2Value,
          defaultFirst,
          defaultSecond,
          defaultThird,
          defaultFourth,
          maximums == null ? -1 : maximums.first,
          maximums == null ? -1 : maximums.second,
          maximums == null ? -1 : maximums.third,
          maximums != null ? maximums.fourth : -1,
          message.compressionOptions);
    } catch (Throwable th) {
      try {
        Trace.endSection();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    Trace.endSection();
  }
}

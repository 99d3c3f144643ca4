/*
 * Callback interface for per-stream events: data, headers, open, reset with an error code, and
 * failure with its IOException and a flag telling whether it happened during a data write.
 */
package unnamed;

import java.io.IOException;

public interface FrameEventListener {

  void onData(
      int streamId, PeriodId req, IdGenerator source, SignalInfo localSignalInfo);

  void onHeaders(
      int streamId, PeriodId req, IdGenerator source, SignalInfo localSignalInfo);

  void onFailure(
      int streamId,
      PeriodId req,
      IdGenerator source,
      SignalInfo localSignalInfo,
      IOException e,
      boolean isDataWrite);

  void onReset(
      int streamId,
      PeriodId req,
      IdGenerator source,
      SignalInfo localSignalInfo,
      int errorCode);

  void onOpen(int streamId, PeriodId req, SignalInfo localSignalInfo);
}

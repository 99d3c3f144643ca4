package unnamed;

/**
 * Single-method callback taking a WorkGenerationId and a boolean flag.
 */
public interface ResultCallback4 {
  void onResult(WorkGenerationId generationId, boolean shouldSchedule);
}

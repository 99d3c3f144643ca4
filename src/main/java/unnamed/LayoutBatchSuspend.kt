package unnamed

// Runs the matching step for every changed entry, passing the entry's index.
suspend fun Array<ChangeKind>.layoutBatchSuspend(initialStrategy: LayoutBatcher, initialMeasurer: ConditionalFlow) {
  // Each change kind picks its step; the array index identifies the entry.
  for ((index, it) in withIndex()) {
    when (it) {
      // Unchanged entries trigger no layout or measure call.
      ChangeKind.NONE -> continue
      ChangeKind.LAYOUT -> {
        initialStrategy.applyLayout(initialMeasurer, index);
      }

      ChangeKind.MEASURE -> {
        initialStrategy.applyMeasure(initialMeasurer, index);
      }
    }
  }
}

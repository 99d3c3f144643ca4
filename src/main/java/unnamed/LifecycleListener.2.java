package unnamed;

/**
 * Interface for Lifecycle listeners
 */
public interface LifecycleListener {
  void onStart();

  void onStop();

  void onDestroy();
}

/*
 * A lifecycle owner that also exposes a back-press dispatcher.
 */
package unnamed;

public interface BackPressOwner extends LifecycleOwner {
    BackPressedDispatcher getOnBackPressedDispatcher();
}

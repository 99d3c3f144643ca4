package unnamed;

/**
 * A callback that receives a single float.
 */
public interface FloatListener {
   void onValue(float value);
}

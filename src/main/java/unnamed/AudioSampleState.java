/*
 * Extends AudioSampleBase with mutable started, paused and retry-count fields and a shared table
 * of four sample rates.
 */
package unnamed;

public final class AudioSampleState extends AudioSampleBase {
    public static final int[] SAMPLE_RATES = new int[]{5512, 11025, 22050, 44100};
    public boolean started;
    public boolean paused;
    public int retries;

    public AudioSampleState(Object object, int n) {
        super(object, n);
    }
}

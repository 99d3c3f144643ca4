/*
 * Supplies a SourcePainter together with a time in milliseconds and a float scale.
 */
package unnamed;

public interface ScaledTimedSource {

        SourcePainter getSource();

        long getTimeMillis();

        float getScale();
}

/*
 * Declares an interface whose members map long values, copy the instance, combine it with another
 * instance and fill or map float matrices. joinWith combines two instances into a FloatRect under
 * a boolean flag.
 */
package unnamed;

public interface Timeline2 {
    long offsetOf(long value);

    Timeline2 copy();

    long mixWith(Timeline2 timeline, long value);

    long scaleOf(long value);

    long blendWith(Timeline2 timeline, long value);

    FloatRect joinWith(Timeline2 timeline, boolean flag);

    long shiftOf(long value);

    long deltaOf(long value);

    boolean isEmpty();

    void fillMatrix(float[] matrix);

    void mapInto(Timeline2 timeline, float[] matrix);

    long length();

    long spanOf(long value);
}

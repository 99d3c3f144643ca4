/*
 * Returns its input unchanged after casting it to ResultValue and null-checking the delegate; a
 * non-null input of another type throws ClassCastException.
 */
package unnamed;

public final class ResultMapper4 implements MapFunction {
    public final StreamHolder delegate;

    public ResultMapper4(StreamHolder streamHolder) {
        this.delegate = streamHolder;
    }

    @Override
    public final Object apply(Object obj) {
        ResultValue resultValue = (ResultValue) obj;
        StreamHolder streamHolder = this.delegate;
        streamHolder.getClass();
        return resultValue;
    }
}

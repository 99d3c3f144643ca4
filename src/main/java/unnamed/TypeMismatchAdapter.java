/*
 * Passes its three constructor arguments straight to v0f, and its adapt method throws
 * ClassCastException for every input.
 */
package unnamed;

public final class TypeMismatchAdapter extends v0f {
    public TypeMismatchAdapter(SequenceHolder first, SequenceHolder second, AfmParser parser) {
        super(first, second, parser);
    }

    @Override
    public final ReconnectTask adapt(PuckRenderer value) {
        throw new ClassCastException();
    }
}

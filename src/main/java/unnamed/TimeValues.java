/*
 * Read-only contract exposing five long values through ordered getters.
 */
package unnamed;

public interface TimeValues {
    long getFirst();
    long getSecond();
    long getThird();
    long getFourth();
    long getFifth();
}

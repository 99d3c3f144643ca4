/*
 * Implements PresenterContract by holding a CommonLayoverInfo delegate fixed at construction.
 */
package unnamed;

public final class PresenterHolder2 implements PresenterContract {
    public final CommonLayoverInfo delegate;

    public PresenterHolder2(CommonLayoverInfo commonLayoverInfo) {
        this.delegate = commonLayoverInfo;
    }
}

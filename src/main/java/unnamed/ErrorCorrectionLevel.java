/*
 * Four error-correction levels, each with a bits code and a versionLimit. The codes do not follow
 * declaration order: L is 1 and M is 0.
 */
package unnamed;

public enum ErrorCorrectionLevel
{
    L(1, 21), M(0, 25), Q(3, 30), H(2, 34);

    public final int bits;
    public final int versionLimit;

    private ErrorCorrectionLevel(int bits, int versionLimit) {
        this.bits = bits;
        this.versionLimit = versionLimit;
    }
}

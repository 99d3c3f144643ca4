/*
 * Wraps an integer Android resource id as an ImageProvider; toString passes a prefix, the id and a
 * closing parenthesis to StringHelpers.
 */
package unnamed;

public final class AndroidResourceImageProvider implements ImageProvider {
    public final int resId;

    public AndroidResourceImageProvider(int resId) {
        this.resId = resId;
    }

    @Override
    public final String toString() {
        return StringHelpers.capitalizeAll(new StringBuilder("AndroidResourceImageProvider(resId="), resId, ')');
    }
}

/*
 * EndIconDelegate subclass that only forwards its layout argument to the superclass constructor.
 */
package unnamed;

public final class TextInputEndIconDelegate extends EndIconDelegate {
    public TextInputEndIconDelegate(com.google.android.material.textfield.a textInputLayout) {
        super(textInputLayout);
    }
}

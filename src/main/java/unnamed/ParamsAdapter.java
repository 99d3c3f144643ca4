/*
 * Passes its oml argument straight to the wll constructor and adds nothing.
 */
package unnamed;

public final class ParamsAdapter extends wll {
    public ParamsAdapter(oml params) {
        super(params);
    }
}

/*
 * Screen callbacks: one called on submit with a request and a result, and one called on close.
 */
package unnamed;

public interface ScreenCallbacks extends BaseCallbacks {

    void onSubmit(CallbackRegistry2 request, SubmitData result);

    void onClose();

}

/*
 * Binder stub for the in-app review service callback; it holds the review client, a callback
 * logger and a task source.
 */
package unnamed;

public final class InAppReviewCallback extends BinderStub {
   public final ReviewClient callback;
   public final CallbackLogger descriptor;
   public final TaskSource2 reviewListener;

   public InAppReviewCallback(ReviewClient client, TaskSource2 listener) {
      super(5);
      CallbackLogger logger = new CallbackLogger("OnRequestInstallCallback", 9);
      this.callback = client;
      // attachInterface registers this object under the callback descriptor, so a local
      // queryLocalInterface lookup returns it.
      this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
      this.descriptor = logger;
      this.reviewListener = listener;
   }
}

/*
 * Handles one response in a batch of photo staging requests. On success it stores the returned uri
 * in the shared uris array, and on failure it stores the exception in the owner's errors array,
 * both at this callback's index. The latch is counted down afterwards in both cases, so a thread
 * awaiting it is released after as many responses as its initial count.
 */
package unnamed;

import com.facebook.FacebookException;
import com.facebook.FacebookGraphResponseException;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class StagePhotoCallback implements ChangeListener {

    public final StagePhotoTask owner;

    public final CountDownLatch latch;

    public final String[] uris;
    public final int index;

    public StagePhotoCallback(String[] uris, int index, StagePhotoTask stagePhotoTask, CountDownLatch countDownLatch) {
        this.uris = uris;
        this.index = index;
        this.owner = stagePhotoTask;
        this.latch = countDownLatch;
    }

    @Override
    public final void onChange(GraphResponse response) {
        String[] uris = this.uris;
        int index = this.index;
        try {
            GraphErrorInfo error = response.error;
            String defaultMessage = "Error staging photo.";
            // An error in the response takes precedence over any body. Its message is used when
            // present, and the generic text is used otherwise.
            if (error != null) {
                String errorMessage = error.getErrorMessage();
                String message;
                if (errorMessage != null) {
                    message = errorMessage;
                } else {
                    message = defaultMessage;
                }
                throw new FacebookGraphResponseException(response, message);
            } else {
                JSONObject json = response.jsonObject;
                if (json == null) {
                    throw new FacebookException(defaultMessage);
                }
                String uri = json.optString("uri");
                if (uri == null) {
                    throw new FacebookException(defaultMessage);
                }
                uris[index] = uri;
            }
        } catch (Exception exception) {
            // Exceptions are recorded instead of rethrown, so the countDown below is still
            // reached.
            this.owner.errors[index] = exception;
        }
        this.latch.countDown();
    }
}

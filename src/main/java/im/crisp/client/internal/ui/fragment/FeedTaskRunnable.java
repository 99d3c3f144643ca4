/*
 * Runnable that defers one call on a ComposeFragment.ChatFragmentEventListener, covering
 * permission, attachment, camera, compose key, upload outcome, branding and feedback events. The
 * constructor fixes the target and an int code, and run switches on the code to make exactly one
 * callback, so an instance can be queued and run later.
 */
package im.crisp.client.internal.ui.fragment;

public final class FeedTaskRunnable implements Runnable {

    static final int ACTION_PERMISSIONS = 0;
    static final int ACTION_ATTACHMENT_REQUEST = 1;
    static final int ACTION_ATTACHMENT_DIALOG = 2;
    static final int ACTION_ATTACHMENT_SELECTED = 3;
    static final int ACTION_CAMERA_LAUNCHED = 4;
    static final int ACTION_COMPOSE_KEY = 5;
    static final int ACTION_UPLOAD_SUCCESS = 6;
    static final int ACTION_UPLOAD_FAILED = 7;
    static final int ACTION_UPLOAD_CANCELLED = 8;
    static final int ACTION_BRANDING_CLICK = 9;
    static final int ACTION_FEEDBACK_CHECKED = 10;

    /**
     * Codes 0 to 10 each have a named constant and a case below.
     */
    public final int action;
    /**
     * Not null-checked here; a null target fails only when run calls it.
     */
    public final ComposeFragment.ChatFragmentEventListener target;

    public FeedTaskRunnable(ComposeFragment.ChatFragmentEventListener target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case ACTION_PERMISSIONS -> {
                target.onPermissionsRequested();
            }
            case ACTION_ATTACHMENT_REQUEST -> {
                target.onAttachmentRequested();
            }
            case ACTION_ATTACHMENT_DIALOG -> {
                target.onAttachmentDialog();
            }
            case ACTION_ATTACHMENT_SELECTED -> {
                target.onAttachmentSelected();
            }
            case ACTION_CAMERA_LAUNCHED -> {
                target.onCameraLaunched();
            }
            case ACTION_COMPOSE_KEY -> {
                target.onComposeKey();
            }
            case ACTION_UPLOAD_SUCCESS -> {
                target.onUploadSuccess();
            }
            case ACTION_UPLOAD_FAILED -> {
                target.onUploadFailed();
            }
            case ACTION_UPLOAD_CANCELLED -> {
                target.onUploadCancelled();
            }
            case ACTION_BRANDING_CLICK -> {
                target.onBrandingClick();
            }
            case ACTION_FEEDBACK_CHECKED -> {
                target.onFeedbackChecked();
            }
            // Reached by any code outside 0 to 10, e.g. 11 or -1; no constant names this path, so
            // hiding progress needs a raw code.
            default -> {
                target.onHideProgress();
            }
        }
    }
}

/*
 * Shows a bottom sheet of three attachment buttons and reports the user's choice to the parent
 * fragment manager as a fragment result. The sheet is forced fully expanded once shown. Each
 * button posts its own code under ATTACHMENT_REQUEST_CODE_KEY and then dismisses the sheet, while
 * a cancel posts RESULT_CANCELLED. Listeners read the int stored under RESULT_EXTRA_KEY in the
 * delivered bundle.
 */
package im.crisp.client.internal.gallery;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import im.crisp.client.R;

import java.util.Objects;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AttachmentDialogFragment extends BottomSheetDialogFragment {

    /**
     * Result codes carried in the bundle: the camera button sends RESULT_OK, the photo button
     * RESULT_NEGATIVE and the file button RESULT_NEUTRAL.
     */
    public static final int RESULT_CANCELLED = 0;
    public static final int            RESULT_OK = -1;
    public static final int      RESULT_NEGATIVE = -2;
    public static final int       RESULT_NEUTRAL = -3;
    public static final String ATTACHMENT_REQUEST_CODE_KEY = "im.crisp.client.internal.ui.fragment.dialog.AttachmentDialogFragment.ATTACHMENT_REQUEST_CODE";
    public static final String RESULT_EXTRA_KEY = "im.crisp.client.internal.ui.fragment.dialog.AttachmentDialogFragment.RESULT_EXTRA";

    public AttachmentDialogFragment() {
        super();
    }

    @NonNull
    public static AttachmentDialogFragment newInstance() {
        return new AttachmentDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstance) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; expansion
        // waits for the show listener so the sheet view exists.
        final var dialog = (BottomSheetDialog) super.onCreateDialog(savedInstance);
        dialog.setOnShowListener(AttachmentDialogFragment::expandBottomSheet);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        final var view = inflater.inflate(R.layout.crisp_sdk_fragment_dialog_attachment,
                container, false);
        view.findViewById(R.id.crisp_sdk_button_attachment_camera)
                .setOnClickListener(this::submitOk);
        view.findViewById(R.id.crisp_sdk_button_attachment_photo)
                .setOnClickListener(this::submitNegative);
        view.findViewById(R.id.crisp_sdk_button_attachment_file)
                .setOnClickListener(this::submitNeutral);
        return view;
    }

    private static void expandBottomSheet(@NonNull DialogInterface dialog) {
        final FrameLayout sheet = ((BottomSheetDialog) dialog)
                .findViewById(com.google.android.material.R.id.design_bottom_sheet);
        final BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        // Make sure that the BottomSheet is fully expanded when shown.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void submitOk(@SuppressWarnings("unused") @NonNull View view) {
        sendResult(RESULT_OK);
        // dismiss() does not route through onCancel, so a button click yields exactly one result.
        dismiss();
    }

    private void submitNegative(@SuppressWarnings("unused") @NonNull View view) {
        sendResult(RESULT_NEGATIVE);
        dismiss();
    }

    private void submitNeutral(@SuppressWarnings("unused") @NonNull View view) {
        sendResult(RESULT_NEUTRAL);
        dismiss();
    }

    // Delivers the result to a started listener, otherwise stores it for later delivery.
    private void sendResult(int result) {
        // If no listener is started, a later setFragmentResult under the same key replaces this
        // pending bundle, so only the latest code survives.
        final var bundle = new Bundle();
        bundle.putInt(RESULT_EXTRA_KEY, result);
        // Throws IllegalStateException if the fragment is no longer attached.
        final var fragmentManager = getParentFragmentManager();
        final var requestKey = ATTACHMENT_REQUEST_CODE_KEY;
        fragmentManager.setFragmentResult(requestKey, bundle);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Reached on back press or an outside touch, after the superclass handles the cancel.
        sendResult(RESULT_CANCELLED);
    }
}

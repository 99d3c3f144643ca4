package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Static helper only; it is never instantiated.
 */
public abstract class TextClassifierHelper {

  /**
   * Gets the associated {@link android.view.textclassifier.TextClassifier} for the provided {@code
   * textView}, or {@link TextClassifier#NO_OP} if there is no classification manager.
   */
  @NonNull
  public static TextClassifier getTextClassifier(@NonNull TextView textView) {
    // The system service may be absent, so the lookup result is checked for null.
    TextClassificationManager textClassificationManager =
        textView.getContext().getSystemService(TextClassificationManager.class);
    if (textClassificationManager != null) {
      return textClassificationManager.getTextClassifier();
    }
    // NO_OP lets callers use the result without a null check.
    return TextClassifier.NO_OP;
  }
}

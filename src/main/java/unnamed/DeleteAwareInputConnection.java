/*
 * Wraps an EditText's InputConnection so that delete-around-cursor requests go first to
 * FallbackDiskCache.handleDeleteSurroundingText. They reach the wrapped connection only when that
 * handler returns false. When EmojiSupport is configured, the constructor also lets it update the
 * EditorInfo.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public final class DeleteAwareInputConnection extends InputConnectionWrapper {
   public final EditText editText;
   public final FallbackDiskCache inputHelper;

   public DeleteAwareInputConnection(EditText editText, InputConnection connection, EditorInfo info) {
	  // Passing false marks the wrapper as not mutable, so its target is not meant to be replaced
	  // later.
	  super(connection, false);
	  this.editText = editText;
	  this.inputHelper = new FallbackDiskCache(26);
	  if (EmojiSupport.isConfigured()) {
		 EmojiSupport.get().updateEditorInfo(info);
	  }
   }

   @Override
   public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
	  Editable editable = this.editText.getEditableText();
	  this.inputHelper.getClass();
	  // Short-circuit: the wrapped connection deletes only when the handler reports it did not
	  // handle the request. The final false separates this variant from the code-point variant
	  // below, which passes true.
	  return FallbackDiskCache.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
	  Editable editable = this.editText.getEditableText();
	  this.inputHelper.getClass();
	  return FallbackDiskCache.handleDeleteSurroundingText(this, editable, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
   }
}

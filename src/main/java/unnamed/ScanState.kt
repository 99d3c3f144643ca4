/*
 * Sealed state tree for a scan screen, split into two groups. Previews hold up to three optional
 * bitmaps or nothing. Results hold text, one DataResult, or a map and ticket pair.
 */
package unnamed

import android.graphics.Bitmap

public sealed interface ScanState {
  public sealed interface ScanPreview : ScanState {
    public class ScanPreviewTriple(
      public val primary: Bitmap?,
      public val secondary: Bitmap?,
      public val tertiary: Bitmap?,
    ) : ScanPreview

    public class ScanPreviewTripleAlt(
      public val primary: Bitmap?,
      public val secondary: Bitmap?,
      public val tertiary: Bitmap?,
    ) : ScanPreview

    /**
     * The empty previews are plain classes, not objects or data classes, so two instances never
     * compare equal and checks must use is.
     */
    public class ScanPreviewEmptyC : ScanPreview

    public class ScanPreviewEmptyD : ScanPreview

    public class ScanPreviewEmptyE : ScanPreview

    public class ScanPreviewEmptyF : ScanPreview
  }

  public sealed interface ScanResult : ScanState {
    public class ScanTextResult(
      public val result: String,
    ) : ScanResult

    public class ScanImageResult(
      public val result: DataResult<String>,
    ) : ScanResult

    public class ScanTicketResult(
      public val map: DataResult<String>,
      public val ticket: DataResult<String>,
    ) : ScanResult
  }
}

/*
 * Fetches a local file. a() builds a result from gbc.m(file) together with a MIME type that
 * Android's MimeTypeMap looks up from the file's extension. The lookup yields null when the
 * extension is unknown.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileDataFetcher
  implements mf6 {
  public final File file;

  public FileDataFetcher(File file) {
    this.file = file;
  }

  @Override
  public final Object a(d84 continuation) {
    String separator = fvd.b;
    return new lah(new mg6(
      gbc.m(file),
      yg6.a,
      null,
      null
    ), MimeTypeMap.getSingleton().getMimeTypeFromExtension(
      nh6.g(file)
    ), 3);
  }
}

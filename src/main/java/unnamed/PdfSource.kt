/*
 * Describes a PDF source by its URL and whether it is remote.
 */
package unnamed

public data class PdfSource(val url: String, val isRemote: Boolean) : StreamSource {
    override fun toString(): String {
        return "Pdf(url=" + this.url + ", isRemote=" + this.isRemote + ")"
    }
}

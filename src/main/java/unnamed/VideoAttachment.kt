/*
 * A video attachment with an optional URI, built either from its Builder or from a Parcel. The
 * parcel holds the base Attachment fields first and the URI after them. super(parcel) runs before
 * uri is read, which keeps the reading order the same as in writeToParcel.
 */
package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class VideoAttachment : Attachment<VideoAttachment, VideoAttachment.Builder> {
    val type: Attachment.Type = Attachment.Type.VIDEO
    val uri: Uri?

    constructor(builder: Builder) : super(builder) {
        uri = builder.uri
    }

    constructor(parcel: Parcel) : super(parcel) {
        // The Uri class loader lets the Uri be recreated, and a null written by writeParcelable
        // reads back as null.
        uri = parcel.readParcelable(Uri::class.java.getClassLoader())
    }

    override fun attachmentType(): Attachment.Type = type

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeParcelable(uri, 0)
    }

    class Builder : Attachment.Builder<VideoAttachment, Builder>() {
        var uri: Uri? = null
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoAttachment> = object : Parcelable.Creator<VideoAttachment> {
            override fun createFromParcel(source: Parcel): VideoAttachment {
                return VideoAttachment(source)
            }

            override fun newArray(size: Int): Array<VideoAttachment?> {
                return arrayOfNulls(size)
            }
        }
    }
}

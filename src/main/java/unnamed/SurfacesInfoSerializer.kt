/*
 * DataStore serializer for the SurfacesInfo protobuf message. Reads parse the stream, writes emit
 * the message bytes, and the protobuf default instance serves as the initial value.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.android.horologist.data.SurfacesInfo
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

public object SurfacesInfoSerializer : Serializer<SurfacesInfo> {
  override val defaultValue: SurfacesInfo = SurfacesInfo.getDefaultInstance()
  override suspend fun readFrom(input: InputStream): SurfacesInfo {
    try {
      return SurfacesInfo.parseFrom(input)
    } catch (ignoreException: InvalidProtocolBufferException) {
      // Rethrowing as CorruptionException lets DataStore's corruption handling see the failure
      // instead of getting a raw parse error.
      throw CorruptionException("Cannot read proto.", ignoreException)
    }
  }

  override suspend fun writeTo(t: SurfacesInfo, output: OutputStream) {
    t.writeTo(output)
  }
}

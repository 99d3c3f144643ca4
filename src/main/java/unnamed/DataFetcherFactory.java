/*
 * Rewinder factory whose kind field selects the data type: 0 means ByteBuffer, 1 means any object,
 * and every other value means ParcelFileDescriptor. getDataClass and createRewinder switch on the
 * same kind, so the two methods must stay in step.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements RewinderFactory {
   public final int kind;

   public DataFetcherFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Class getDataClass() {
      switch(this.kind) {
      case 0:
         return ByteBuffer.class;
      case 1:
         throw new UnsupportedOperationException("Not implemented");
      default:
         return ParcelFileDescriptor.class;
      }
   }

   @Override
   public final Rewinder createRewinder(Object data) {
      switch(this.kind) {
      case 0:
         ByteBuffer buffer = (ByteBuffer)data;
         return new AppComponentHolder(buffer);
      case 1:
         return new ObjectProvider(data);
      default:
         // Every kind other than 0 and 1 lands here, so the data must be a ParcelFileDescriptor or
         // the cast throws.
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor)data;
         return new ParcelFileDescriptorRewinder(descriptor);
      }
   }
}

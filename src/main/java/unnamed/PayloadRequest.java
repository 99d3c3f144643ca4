/*
 * Request carrying a ByteBuffer2 payload; it passes its id and the fixed value 3 to BaseRequest.
 */
package unnamed;

public final class PayloadRequest extends BaseRequest {
   public final ByteBuffer2 payload;

   public PayloadRequest(int id, ByteBuffer2 payload) {
      super(id, 3);
      this.payload = payload;
   }
}

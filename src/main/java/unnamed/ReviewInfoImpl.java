/*
 * Holds a required PendingIntent and a no-op flag in final fields, with equality, hashing and text
 * form all built from both fields.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfo {
  public final PendingIntent pendingIntent;
  public final boolean isNoOp;

  public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
    if (pendingIntent == null) {
      throw new NullPointerException("Null pendingIntent");
    } else {
      this.pendingIntent = pendingIntent;
      this.isNoOp = isNoOp;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof ReviewInfo) {
      ReviewInfo p = (ReviewInfo)o;
      PendingIntent pintent = ((ReviewInfoImpl)p).pendingIntent;
      return this.pendingIntent.equals(pintent) && this.isNoOp == ((ReviewInfoImpl)p).isNoOp;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Multiplies (intent hash ^ 1000003) by 1000003, then XORs 1231 for true or 1237 for false, so
    // equal values hash equally.
    return !this.isNoOp ? (this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ 1237 : (this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ 1231;
  }

  @Override
  public final String toString() {
    String pendingIntentText = this.pendingIntent.toString();
    boolean noOp = this.isNoOp;
    // Produces text such as ReviewInfo{pendingIntent=..., isNoOp=true}.
    StringBuilder builder = ComposerGroups.newBuilder("ReviewInfo{pendingIntent=", pendingIntentText, ", isNoOp=");
    builder.append(noOp);
    builder.append("}");
    return builder.toString();
  }
}

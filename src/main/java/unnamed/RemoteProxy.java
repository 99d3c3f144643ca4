/*
 * Base for Binder client proxies that marshal calls to a remote IBinder. Request parcels start
 * with the interface descriptor token. The transact helpers differ in whether they return the
 * reply and whether they declare RemoteException or rethrow through rethrowUnchecked. Every helper
 * recycles the data parcel; a reply is recycled unless it is returned, and then the caller owns
 * it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
   public final IBinder remote;
   public final String descriptor;
   /**
    * Only selects a switch branch in newRequestParcel and transactVoidSwitch.
    */
   public final int kind;

   public RemoteProxy(IBinder remote, String descriptor, int kind) {
      this.kind = kind;
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public Parcel newRequest() {
      Parcel request = Parcel.obtain();
      // The token comes first so the receiving side can check the descriptor before reading
      // arguments.
      request.writeInterfaceToken(this.descriptor);
      return request;
   }

   public Parcel newRequestParcel() {
      switch (this.kind) {
         case 2: {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(this.descriptor);
            return request;
         }
         case 3: {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(this.descriptor);
            return request;
         }
         default: {
            Parcel request = Parcel.obtain();
            request.writeInterfaceToken(this.descriptor);
            return request;
         }
      }
   }

   /**
    * Like transactReply, but a checked exception leaves undeclared through rethrowUnchecked.
    */
   public Parcel transactForReplySafe(Parcel data, int method) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(method, data, reply, 0);
            // readException rethrows any exception the remote side wrote at the head of the reply.
            reply.readException();
         } catch (RuntimeException ex) {
            // The reply is recycled on this path because it will not be returned.
            reply.recycle();
            throw ex;
         } finally {
            // Data is recycled on every path, so callers must not touch it after the call.
            data.recycle();
         }
         // The caller must read and recycle this reply.
         return reply;
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   public void transactOneway(Parcel data) throws RemoteException {
      try {
         // FLAG_ONEWAY: no reply is read and the call does not wait for the remote side.
         // The method code is fixed at 2.
         this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
      } finally {
         data.recycle();
      }
   }

   /**
    * Blocking call that returns the reply for the caller to read and recycle; remote errors
    * surface as thrown exceptions.
    */
   public Parcel transactReply(Parcel data, int method) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(method, data, reply, 0);
         reply.readException();
      } catch (RuntimeException ex) {
         reply.recycle();
         throw ex;
      } finally {
         data.recycle();
      }
      return reply;
   }

   /**
    * Blocking call with no result; both parcels are recycled whether the call succeeds or throws.
    */
   public void transactVoid(Parcel data, int method) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(method, data, reply, 0);
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }
   }

   /**
    * Same as transactVoid, but checked exceptions pass through rethrowUnchecked instead of being
    * declared.
    */
   public void transactVoidSafe(Parcel data, int method) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(method, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   public void transactVoidUnchecked(Parcel data, int method) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(method, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   /**
    * Every branch of this switch performs the same blocking call and recycles both parcels.
    */
   public void transactVoidSwitch(Parcel data, int method) {
      try {
         switch (this.kind) {
            case 3: {
               Parcel reply = Parcel.obtain();

               try {
                  this.remote.transact(method, data, reply, 0);
                  reply.readException();
               } finally {
                  data.recycle();
                  reply.recycle();
               }
               return;
            }
            default: {
               Parcel reply = Parcel.obtain();

               try {
                  this.remote.transact(method, data, reply, 0);
                  reply.readException();
               } finally {
                  data.recycle();
                  reply.recycle();
               }
               return;
            }
         }
      } catch (Throwable t) {
         throw rethrowUnchecked(t);
      }
   }

   /**
    * Same steps as transactReply: the reply is returned to the caller and is recycled only when a
    * RuntimeException escapes.
    */
   public Parcel transactWithReply(Parcel data, int method) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(method, data, reply, 0);
         reply.readException();
      } catch (RuntimeException ex) {
         reply.recycle();
         throw ex;
      } finally {
         data.recycle();
      }
      return reply;
   }

   public Parcel transactForReply(Parcel data, int method) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(method, data, reply, 0);
         reply.readException();
      } catch (RuntimeException ex) {
         reply.recycle();
         throw ex;
      } finally {
         data.recycle();
      }
      return reply;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // T erases to Throwable, so the cast performs no runtime check and the original throwable
      // propagates unchanged; the method never returns normally.
      throw (T) thrown;
   }
}

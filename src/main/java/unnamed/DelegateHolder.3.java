/*
 * Adapts many callback and helper interfaces around one untyped delegate field. Each method casts
 * the delegate to the type it needs, so an instance works only for the methods that match what it
 * was built with; other methods throw ClassCastException. The constructors set the delegate from:
 * a given object; a kind code, giving a code-tree root for 9 and a CopyOnWriteArrayList otherwise;
 * CMS bytes, parsed into an enveloped-content object; or a wearable data item, parsed into a data
 * map. Static helpers print logging errors to standard error and rethrow checked exceptions
 * without wrapping them.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.internal.wearable.zzcx;
import com.google.android.gms.wearable.Asset;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.bouncycastle.cms.CMSException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegateHolder implements ValueMapper, Observer, MenuHoverListener, CallCallback, LocationUpdateHandler, InsetsListener, ThumbnailQuery, NeighborLookup {
   /**
    * Static shared slot, declared volatile so a write from one thread is seen by readers on other
    * threads.
    */
   public static volatile DelegateHolder instance;
   /**
    * The single target of every instance method. Its runtime type must match the method being
    * called.
    */
   public Object delegate;
   public static final LogFallback LOGGER = new LogFallback();
   /**
    * Projection that asks only for the _data column of thumbnail rows.
    */
   public static final String[] PROJECTION = new String[]{"_data"};

   public DelegateHolder(Object delegate) {
      this.delegate = delegate;
   }

   public static void logError(String message, LogEventData stats) {
      // Builds one line (timestamp, ": logging error [", the short log site, "]: ", then the
      // message) and prints it to standard error.
      StringBuilder builder = new StringBuilder();
      // The event time is stored in nanoseconds and converted to milliseconds for Date. For
      // example, 1500000000 ns becomes 1500 ms.
      long millis = TimeUnit.NANOSECONDS.toMillis(stats.timestampNanos);
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
      builder.append(format.format(new Date(millis)));
      builder.append(": logging error [");
      LogSiteInfo site = stats.logSite;
      // The log site exists only after postProcess. Without it the method throws instead of
      // printing a partial line.
      if (site == null) {
         throw new IllegalStateException("cannot request log site information prior to postProcess()");
      } else {
         DebugSourceLocationPrinter.printSimpleSource(1, site, builder);
         builder.append("]: ").append(message);
         message = builder.toString();
         System.err.println(message);
         // The flush pushes the line out right away instead of leaving it in the stream's buffer.
         System.err.flush();
      }
   }

   public void matchChar(char c) {
      // Only characters 0 to 127 are accepted. The delegate must be a BitSet, and the bit at the
      // character's code is set.
      if (c > 127) {
         throw new IllegalArgumentException("Can only match ASCII characters");
      } else {
         ((BitSet)this.delegate).set(c);
      }
   }

   @Override
   public Object apply(Object input) {
      // Ignores the input and returns the delegate cast to ActivityResultRegistry.
      return ((ActivityResultRegistry)this.delegate);
   }

   @Override
   public Object onLocationUpdate(FloatMapper mapper, Float minValue, Float maxValue, Function1 function, InvokeSuspendContinuation continuation) {
      // Passes the mapper, the start value, a spring spec from ArrayUtils.spring(0, maxValue, 28),
      // the delegate as motion settings and the callback on to ScrollAnimator.animateTo.
      Object positionState = ScrollAnimator.animateTo(mapper, minValue, ArrayUtils.spring(0.0F, maxValue, 28), (MotionSettings)this.delegate, function, continuation);
      // If the call suspended, the suspension marker is passed back unchanged. Otherwise the
      // result is cast to SizedValue.
      return positionState == CoroutineSingletons.COROUTINE_SUSPENDED ? positionState : (SizedValue)positionState;
   }

   public WindowLayoutSubscription addWindowLayoutListener(Object obj, TypeDescriptor context, Activity activity, LayoutInfoForwarder listener) {
      // Everything goes through reflection. The delegate is the class loader used to load
      // java.util.function.Consumer and to define a proxy of it. Calls on that proxy go to a
      // ConsumerInvocationHandler built from the context and the listener.
      try {
         Object[] args = new Object[2];
         args[0] = activity;
         ConsumerInvocationHandler handler = new ConsumerInvocationHandler(context, listener);
         Class[] types = new Class[2];
         types[0] = Activity.class;
         Class[] proxyTypes = new Class[1];
         ClassLoader loader = (ClassLoader)this.delegate;
         proxyTypes[0] = loader.loadClass("java.util.function.Consumer");
         Object proxy = Proxy.newProxyInstance(loader, proxyTypes, handler);
         Class type = obj.getClass();
         types[1] = loader.loadClass("java.util.function.Consumer");
         args[1] = proxy;
         // Registers the proxy through obj's addWindowLayoutInfoListener(Activity, Consumer). The
         // matching remove method is then looked up and returned with obj and the same proxy, so
         // the caller can unregister exactly that listener later.
         type.getMethod("addWindowLayoutInfoListener", types).invoke(obj, args);
         Method removeMethod = obj.getClass()
                 .getMethod("removeWindowLayoutInfoListener", loader.loadClass("java.util.function.Consumer"));
         return new WindowLayoutSubscription(removeMethod, obj, proxy);
      } catch (Throwable e) {
         // Any failure, including reflective exceptions, is rethrown as the original throwable
         // without wrapping.
         throw sneakyThrow(e);
      }
   }

   /**
    * Drops every callback and message on the popup's handler whose token is this menu. These are
    * the delayed hover tasks that scheduleDispatch posts with the menu as token.
    */
   @Override
   public void removeCallbacks(MenuBuilder menu, MenuItem item) {
      ((CascadingPopup)this.delegate).handler.removeCallbacksAndMessages(menu);
   }

   @Override
   public Object createProvider() throws GeneralSecurityException {
      // Provider names are tried in this order, and names with no installed provider are skipped.
      String[] names = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
      ArrayList providers = new ArrayList();

      // The bound 3 is the length of the names array.
      for(int i = 0; i < 3; ++i) {
         Provider provider = Security.getProvider(names[i]);
         if (provider != null) {
            providers.add(provider);
         }
      }

      Exception firstError = null;
      // Returns the engine from the first provider whose getInstance succeeds. Only the first
      // failure is kept as the cause.
      for (Provider provider : (ArrayList<Provider>)providers) {
         try {
            return ((CryptoEngineFactory)this.delegate).getInstance(provider);
         } catch (Exception e) {
            if (firstError == null) {
               firstError = e;
            }
         }
      }

      // Reached when none of the named providers is installed, in which case the cause is null, or
      // when every installed one failed.
      throw new GeneralSecurityException("No good Provider found.", firstError);
   }

   // Walks the code tree bit by bit from the most significant of the given length, creating nodes as needed.
   public void insertLeaf(int length, int code, int value) throws IOException {
      CodeTreeNode node = (CodeTreeNode)this.delegate;

      for(int depth = 0; depth < length; ++depth) {
         int last = length - 1;
         int bit;
         // The bit read at each depth is at position length-1-depth. For example, length 3 and
         // code 0b101 give the bits 1, 0, 1 at depths 0, 1 and 2.
         if ((code >> last - depth & 1) == 1) {
            bit = 1;
         } else {
            bit = 0;
         }

         CodeTreeNode child;
         if (bit != 0) {
            child = node.one;
         } else {
            child = node.zero;
         }

         if (child == null) {
            child = new CodeTreeNode();
            // Only a node created at the final depth is marked as a leaf and carries the value.
            if (depth == last) {
               child.value = value;
               child.leaf = true;
            }

            // An all-zero code sets allZero on every node it creates along its path.
            if (code == 0) {
               child.allZero = true;
            }

            if (bit == 0) {
               node.zero = child;
            } else {
               node.one = child;
            }
         } else if (child.leaf) {
            throw new IOException("node is leaf, no other following");
         }

         node = child;
      }
   }

   // Same walk over a 12-bit code, placing the given node at the last level.
   public void insertNode(int code, CodeTreeNode leafNode) throws IOException {
      CodeTreeNode node = (CodeTreeNode)this.delegate;

      for(int depth = 0; depth < 12; ++depth) {
         int bit;
         // Bits are read from bit 11 down to bit 0, so only the low 12 bits of code matter.
         if ((code >> 11 - depth & 1) == 1) {
            bit = 1;
         } else {
            bit = 0;
         }

         CodeTreeNode child;
         if (bit != 0) {
            child = node.one;
         } else {
            child = node.zero;
         }

         if (child == null) {
            // The supplied node is linked in at depth 11 only when that slot is empty. Its leaf
            // flag is left as the caller set it.
            if (depth == 11) {
               child = leafNode;
            } else {
               child = new CodeTreeNode();
            }

            // With code 0, even the supplied node gets allZero set.
            if (code == 0) {
               child.allZero = true;
            }

            if (bit == 0) {
               node.zero = child;
            } else {
               node.one = child;
            }
         } else if (child.leaf) {
            throw new IOException("node is leaf, no other following");
         }

         node = child;
      }
   }

   public AppBanner getConfig() {
      return (AppBanner)this.delegate;
   }

   public NodeSnapshot getSnapshot() {
      SyntaxNode node = (SyntaxNode)this.delegate;
      // Only a ListNode gives items. Its entries are copied into a fresh snapshot list by addAll,
      // so later changes to the node's list do not reach the snapshot. Any other node gives an
      // empty snapshot.
      if (node instanceof ListNode) {
         ArrayList entries = ((ListNode)node).content.entries;
         NodeSnapshot snapshot = new NodeSnapshot();
         snapshot.items.addAll(entries);
         return snapshot;
      } else {
         return new NodeSnapshot();
      }
   }

   public RouteRequest getCache() {
      return (RouteRequest)this.delegate;
   }

   @Override
   public void scheduleDispatch(MenuBuilder menu, Item item) {
      CascadingPopup popup = (CascadingPopup)this.delegate;
      Handler handler = popup.handler;
      // Clearing all pending handler work first cancels any earlier hover task before a new one is
      // posted.
      handler.removeCallbacksAndMessages(null);
      ArrayList infos = popup.menuInfos;
      int size = infos.size();
      ResourcePair2 next = null;

      int index = -1;
      // Finds this menu's position in the popup's list. A menu that is not in the list posts
      // nothing.
      for(int i = 0; i < size; ++i) {
         if (menu == ((ResourcePair2)infos.get(i)).menu) {
            index = i;
            break;
         }
      }

      if (index == -1) {
         return;
      } else {
         // The entry after the match is passed on as the next one. For the last entry, next stays
         // null.
         ++index;
         if (index < infos.size()) {
            next = (ResourcePair2)infos.get(index);
         }

         // Posted with the menu as token, 200 ms from now on the uptime clock, so removeCallbacks
         // for this menu can cancel it.
         handler.postAtTime(new HoverRunnable(this, next, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L);
      }
   }

   @Override
   public Cursor queryThumbnail(Uri uri) {
      // The uri's last path segment is used as the video id.
      String[] selectionArgs = new String[]{uri.getLastPathSegment()};
      ContentResolver resolver = (ContentResolver)this.delegate;
      Uri contentUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
      String[] projection = PROJECTION;
      // Selects rows of kind 1 for that video from the external video thumbnails, returning only
      // the _data column. The resolver may return null, and the caller owns the cursor.
      return resolver.query(contentUri, projection, "kind = 1 AND video_id = ?", selectionArgs, null);
   }

   public void matchRange(char from, char to) {
      // Both ends are included. For example, 'a' to 'c' sets bits 97, 98 and 99; a range with from
      // greater than to sets nothing.
      for(char c = from; c <= to; ++c) {
         this.matchChar(c);
      }

   }

   public void writeMessage(int fieldNumber, Object message, ProtoSchema schema) {
      androidx.glance.appwidget.protobuf.e output = (androidx.glance.appwidget.protobuf.e)this.delegate;
      androidx.glance.appwidget.protobuf.a value = (androidx.glance.appwidget.protobuf.a)message;
      // The schema writes the value between two calls on the output that share the field number
      // and pass 3, then 4. The three steps must run in this order.
      output.c0(fieldNumber, 3);
      schema.writeTo(value, output.o_2);
      output.c0(fieldNumber, 4);
   }

   @Override
   public InsetsSource onApplyWindowInsets(View view, InsetsSource insets) {
      InsetsAwareLayout layout = (InsetsAwareLayout)this.delegate;
      // Stores the system, tappable and gesture insets on the layout before calling updateInsets,
      // so the update sees all three. The insets are returned unchanged.
      layout.systemInsets = insets.getSystemInsets();
      layout.tappableInsets = insets.getTappableInsets();
      layout.gestureInsets = insets.getGestureInsets();
      layout.updateInsets();
      return insets;
   }

   /**
    * Completes the delegate future exceptionally with the call's error.
    */
   @Override
   public void onFailure(ApiCall call, Throwable error) {
      ((ResponseFuture)this.delegate).completeExceptionally(error);
   }

   /**
    * Completes the delegate future with the response.
    */
   @Override
   public void onResponse(ApiCall call, HttpResponse response) {
      ((ResponseFuture)this.delegate).complete(response);
   }

   @Override
   public Iterable collectParents(Object current) {
      ClassMapper mapper = (ClassMapper)this.delegate;
      // For each supertype, takes the original of its declaration descriptor if that original is a
      // TypeContext and maps it through the delegate. When the mapper returns null, the descriptor
      // itself is used. Supertypes without such a descriptor are skipped.
      Iterable supertypes = (Iterable)((TypeContext)current).getTypeConstructor().getSupertypes();
      ArrayList parents = new ArrayList();
      Iterator iterator = supertypes.iterator();

      while(iterator.hasNext()) {
         KotlinType type = (KotlinType)iterator.next();
         FormatContext descriptor = type.getConstructor().getDeclarationDescriptor();
         FormatContext original;
         if (descriptor != null) {
            original = descriptor.getOriginal();
         } else {
            original = null;
         }

         TypeContext classDescriptor;
         if (original instanceof TypeContext) {
            classDescriptor = (TypeContext)original;
         } else {
            classDescriptor = null;
         }

         TypeContext parent = null;
         if (classDescriptor != null) {
            parent = mapper.map(classDescriptor);
            if (parent == null) {
               parent = classDescriptor;
            }
         }

         if (parent != null) {
            parents.add(parent);
         }
      }

      return parents;
   }

   public DelegateHolder(byte[] bytes) throws CMSException {
      super();
      int limit = AsnStreamLimits.DEFAULT;
      AsnInputStream input = new AsnInputStream(bytes);

      ContentInfoData info;
      try {
         // Reads one ASN.1 object from the bytes as content info. Null content, read errors and
         // malformed structure all surface as CMSException, with the cause kept where there is
         // one.
         info = ContentInfoData.getInstance(input.readObject());
         if (info == null) {
            throw new CMSException("No content found.");
         }
      } catch (IOException e) {
         throw new CMSException("IOException reading content.", e);
      } catch (ClassCastException e) {
         throw new CMSException("Malformed content.", e);
      } catch (IllegalArgumentException e) {
         throw new CMSException("Malformed content.", e);
      }

      try {
         // The content is read as an enveloped structure. Its recipients, encrypted body, header
         // and footer value are combined to build the delegate.
         EnvelopeStructure envelope = EnvelopeStructure.getInstance(info.content);
         AsnVersion version = envelope.version;
         AsnSetValue recipients = envelope.recipients;
         RequestBuilder encrypted = envelope.encryptedContent;
         SequenceHolder body = encrypted.body;
         MultiTypeAdapter adapter = new MultiTypeAdapter(encrypted.footer.value);
         this.delegate = CmsContentFactory.create(recipients, body, new ContentEncryptionInfo(encrypted.header, adapter));
      } catch (ClassCastException e) {
         throw new CMSException("Malformed content.", e);
      } catch (IllegalArgumentException e) {
         throw new CMSException("Malformed content.", e);
      }
   }

   /**
    * Kind 9 gives an empty code-tree root, which insertLeaf and insertNode expect. Every other
    * kind gives an empty CopyOnWriteArrayList.
    */
   public DelegateHolder(int kind) {
      switch(kind) {
      case 9:
         this.delegate = new CodeTreeNode();
         break;
      default:
         this.delegate = new CopyOnWriteArrayList();
      }

   }

   public DelegateHolder(DataItemRef source) {
      // Validity is checked before the item is wrapped in FrozenDataItem.
      source.checkValid();
      MediaRequest item = new FrozenDataItem(source);
      byte[] data = item.getData();
      // An item with no data but some headers is rejected. An item with no data and no headers
      // gives an empty map.
      if (data == null && !item.getHeaders().isEmpty()) {
         throw new IllegalArgumentException("Cannot create DataMapItem from a DataItem  that wasn't made with DataMapItem.");
      } else {
         WearDataMap map;
         if (data == null) {
            map = new WearDataMap();
         } else {
            WearDataMap parsed;
            try {
               ArrayList assets = new ArrayList();
               // Headers are looked up by decimal index keys "0", "1" and so on, up to the header
               // count, and each one becomes an Asset built from its id. A gap in the keys throws
               // IllegalStateException.
               int count = item.getHeaders().size();

               for(int i = 0; i < count; ++i) {
                  AssetRef ref = (AssetRef)item.getHeaders().get(Integer.toString(i));
                  if (ref == null) {
                     throw new IllegalStateException("Cannot find DataItemAsset referenced in data at " + i + " for " + item.toString());
                  }

                  String id = ref.getId();
                  FlowOperators.requireNotNull(id);
                  assets.add(new Asset(null, id, null, null));
               }

               ExtensionLookup lookup = ExtensionLookup.EMPTY;
               MessageInfoCache cache = MessageInfoCache.DEFAULT;
               DataMapProto proto = DataMapProto.parseFrom(data, ExtensionLookup.EMPTY);
               parsed = new WearDataMap();

               // Each parsed entry's title and details are put into the map together with the
               // asset list.
               for (MessageProto entry : (Iterable<MessageProto>)proto.getEntries()) {
                  DataMapConverter.putEntry(assets, parsed, entry.getTitle(), entry.getDetails());
               }
            } catch (zzcx | NullPointerException e) {
               io.sentry.android.core.w0.l("DataItem", "Unable to parse datamap from dataItem. uri=" + item.getUri() + ", data=" + Base64.encodeToString(data, 0));
               throw new IllegalStateException("Unable to parse datamap from dataItem.  uri=".concat(String.valueOf(item.getUri())), e);
            }

            map = parsed;
         }

         this.delegate = map;
      }
   }

   /**
    * Leaves the delegate null, so it must be set before any method that casts and uses it.
    */
   public DelegateHolder() {
   }

   /**
    * The unchecked cast to T lets a checked exception escape without a throws clause. The method
    * never returns, so callers write throw sneakyThrow(e) only to satisfy the compiler.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

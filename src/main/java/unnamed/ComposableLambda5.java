/*
 * Bundles thirty small renderers behind one three-argument invoke. The kind field picks the
 * branch, and payload and callback hold the two values that branch captured; their types and roles
 * change from kind to kind. Most branches take a composer as the second argument and an int change
 * mask as the third. They use the mask to decide whether to draw, and call Z on the composer when
 * they do not. Drawing branches open layout nodes with k0 and close them with q(true), and wrap
 * conditional pieces in g0/q(false) pairs. Kind 28 differs: it reads three floats and returns one
 * of two float bounds instead of Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.norraren.android.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All three fields are final, so an instance always runs the same branch with the same captured
 * pair. Callers create one per use and hand it on as a wy8.
 */
public final class ComposableLambda5 implements wy8 {
   /**
    * Branch selector read by invoke. Kinds 0–15 and 23 are handled inline, 16–22 and 24–28
    * delegate to private methods, and every other value, including 29, falls to the default
    * rate-app branch.
    */
   public final int kind;
   /**
    * First captured value, usually the state object to draw. Kinds 2, 4 and 6 store the view model
    * here, kinds 8, 15 and 21 a Function1, kind 14 a Function0 and kind 28 the pager state
    * instead.
    */
   public final Object payload;
   /**
    * Second captured value, most often the Function1 sink that receives view events. Its cast
    * differs per kind (view model, state, String[], modifier, density, layout direction, content
    * lambda), so a mismatched pair fails with ClassCastException only when invoke reaches that
    * branch.
    */
   public final Object callback;

   /**
    * Nothing here checks that kind matches the runtime types of payload and callback. The caller
    * must pair them exactly as the chosen branch casts them.
    */
   public ComposableLambda5(int kind, Object payload, Object callback) {
      this.kind = kind;
      this.payload = payload;
      this.callback = callback;
   }

   /**
    * Draws a text line in a full-width box and picks the layout from a measured size. If the size
    * fits the width budget, it draws a plain box. If not, it draws a horizontally scrolling box
    * with the text repeated. p1 is a scope whose c() gives the width budget.
    */
   private final Object renderBulletTitle(Object p1, Object p2, Object p3) {
      String text = (String) this.payload;
      g85 density = (g85) this.callback;
      cf2 constraintsScope = (cf2) p1;
      xr3 composer = (xr3) p2;
      int changed = (Integer) p3;
      // Bits 4 and 2 are filled only when the caller left both zero: 4 when g reports that p1
      // differs, 2 when it does not. Example: an incoming 16 with g false becomes 18, and with g
      // true becomes 20.
      if ((changed & 6) == 0) {
         changed |= ((n09) composer).g(constraintsScope) ? 4 : 2;
      }
      // The mask 0x13 keeps bits 16, 2 and 1, so shouldRender is false only for the pattern 18.
      // Incoming 18 gives 18 and may skip; 20 masks to 16 and draws; 19 masks to 19 and draws
      // because bit 1 is set.
      boolean shouldRender = (changed & 0x13) != 18;
      // Bit 1 goes to W together with shouldRender. W's answer alone chooses between the drawing
      // path and the lone Z call.
      int forceFlag = changed & 1;
      n09 impl = (n09) composer;
      b1 slots = impl.a_5;
      if (impl.W(forceFlag, shouldRender)) {
         float maxWidth = ((df2) constraintsScope).c();
         // The measurer and the style w are taken once and reused for measuring and for drawing
         // both variants. This keeps the measured text and the drawn text consistent.
         d4i measurer = UserFlightStatsFullScreenKt.rememberMeasurer(composer);
         x4i style = y31.y(composer).w;
         // The measurement's field c is a packed long. Its upper 32 bits (>> 32) become an int,
         // density.P converts that int, and 64 (two times 32) is added before dj5.a compares the
         // sum with maxWidth. Only a positive result from dj5.a selects the scrolling branch.
         int overflow = dj5.a((float) 32 * 2 + density.P((int) (d4i.a(measurer, text, style, 1020).c >> 32)), maxWidth);
         tdc modifierCompanion = tdc.a;
         if (overflow > 0) {
            impl.g0(235396693);
            // Too wide for the available width: the text is repeated inside a scrolling box.
            String repeatedText = wf0.l(" \u2022 ", text, new StringBuilder().append(text).append(" \u2022 ").append(text));
            // The scroll state comes from wh4.C0. It is shared by the effect object below and by
            // the box's scroll modifier, so both refer to the same instance.
            sqf scrollState = wh4.C0(composer);
            g85 localDensity = (g85) impl.k(ht3.h);
            Unit unit = Unit.INSTANCE;
            // The effect object qi7 is rebuilt when either the density read from ht3.h or the
            // scroll state changes. It is also built when the slot still holds the vr3.a marker.
            // h84.g then receives it with Unit as its key argument.
            boolean invalid = impl.g(localDensity) | impl.g(scrollState);
            Object remembered = impl.T();
            if (invalid || remembered == vr3.a) {
               remembered = new qi7(localDensity, scrollState, null);
               impl.r0(remembered);
            }
            h84.g(composer, unit, (Function2) remembered);
            // A full-width box (fraction 1.0) is given scroll behaviour through wh4.n0 and the
            // shared state. The text inside gets horizontal padding vw4.h.
            wdc scrollModifier = wh4.n0(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), scrollState, 12);
            a2c measurePolicy = me2.d(bi2.c_3, false);
            int compoundKey = Long.hashCode(impl.T);
            m1e localMap = impl.m();
            wdc materialized = t41.H(composer, scrollModifier);
            dt3 nodeFactory = mr3.b;
            impl.k0();
            if (impl.S) {
               impl.l(nodeFactory);
            } else {
               impl.u0();
            }
            fd2.k0(composer, measurePolicy, mr3.g);
            fd2.k0(composer, localMap, mr3.f);
            fd2.k0(composer, compoundKey, mr3.j);
            fd2.d0(composer, mr3.k);
            oza.l(composer, materialized, mr3.d, composer);
            // The repeated string is drawn with the same style that was used for measuring. Its
            // color comes from dn6.b instead of the theme lookup used in the fitting branch.
            r3i.d(repeatedText, g41.J(vw4.h, 0.0F, 2, modifierCompanion), dn6.b(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                  style, composer, 0, 27648, 106488);
            // q(true) closes the box opened with k0, then q(false) closes this branch's g0 group.
            // The fitting branch ends with the same two-step close, so the order must not change.
            impl.q(true);
            impl.q(false);
         } else {
            // The text fits, so a plain full-width box with alignment bi2.g (the scrolling box
            // uses bi2.c_3) holds the original text. The text is tinted with bv4.c(...).a().f().
            impl.g0(236901123);
            wdc fillModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            a2c measurePolicy = me2.d(bi2.g, false);
            int compoundKey = Long.hashCode(impl.T);
            m1e localMap = impl.m();
            wdc materialized = t41.H(composer, fillModifier);
            dt3 nodeFactory = mr3.b;
            impl.k0();
            if (impl.S) {
               impl.l(nodeFactory);
            } else {
               impl.u0();
            }
            fd2.k0(composer, measurePolicy, mr3.g);
            fd2.k0(composer, localMap, mr3.f);
            fd2.k0(composer, compoundKey, mr3.j);
            fd2.d0(composer, mr3.k);
            fd2.k0(composer, materialized, mr3.d);
            r3i.d(text, null, bv4.c(composer).a().f(), null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0,
                  27648, 106490);
            impl.q(true);
            impl.q(false);
         }
      } else {
         // When drawing is skipped, Z is the only call. No node is opened, so there is nothing to
         // close.
         impl.Z();
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws a 34-unit-high bordered chip whose colors follow the airline filter state. It ignores
    * p3 and draws on every call. AirlineFilterSelected, AirlineFilterIdle and
    * AirlineFilterInactive are the only accepted states; any other throws the result of l8e.t.
    */
   private final Object renderAirlineSelector(Object p1, Object p2, Object p3) {
      AirlineFilterState filterState = (AirlineFilterState) this.payload;
      Function1 onEvent = (Function1) this.callback;
      xr3 composer = (xr3) p2;
      boolean selected = filterState instanceof AirlineFilterSelected;
      long borderColor;
      // A selected filter takes its border from f().a(). Idle and Inactive share c().a(), so their
      // branches differ only by the key given to g0.
      if (selected) {
         n09 impl = (n09) composer;
         impl.g0(-1111298804);
         borderColor = bv4.c(composer).f().a();
         impl.q(false);
      } else if (filterState instanceof AirlineFilterIdle) {
         n09 impl = (n09) composer;
         impl.g0(-1111295315);
         borderColor = bv4.c(composer).c().a();
         impl.q(false);
      } else {
         if (!(filterState instanceof AirlineFilterInactive)) {
            throw l8e.t(-1111301923, (n09) composer, false);
         }
         n09 impl = (n09) composer;
         impl.g0(-1111291955);
         borderColor = bv4.c(composer).c().a();
         impl.q(false);
      }
      // The raw color goes through p1h.a and is read back later with getValue. The border and tint
      // therefore use that returned value, not the long computed above.
      jfh animatedBorderColor = p1h.a(borderColor, null, null, composer, 0, 14);
      long textColor;
      // Text and icon tint: a().a() when selected, a().b() for both other states.
      if (selected) {
         n09 impl = (n09) composer;
         impl.g0(-1111285172);
         textColor = bv4.c(composer).a().a();
         impl.q(false);
      } else if (filterState instanceof AirlineFilterIdle) {
         n09 impl = (n09) composer;
         impl.g0(-1111281840);
         textColor = bv4.c(composer).a().b();
         impl.q(false);
      } else {
         if (!(filterState instanceof AirlineFilterInactive)) {
            throw l8e.t(-1111288357, (n09) composer, false);
         }
         n09 impl = (n09) composer;
         impl.g0(-1111278544);
         textColor = bv4.c(composer).a().b();
         impl.q(false);
      }
      jfh animatedTextColor = p1h.a(textColor, null, null, composer, 0, 14);
      tdc modifierCompanion = tdc.a;
      wdc heightModifier = androidx.compose.foundation.layout.b.g(modifierCompanion, 34);
      bm0.r(composer);
      vjf shape = yu4.j;
      // The chip is clipped with shape yu4.j before fe4.k adds the border with 0.5 and the
      // animated color. The clip and the border use the same shape object.
      wdc clipped = je4.j(heightModifier, shape);
      long border = ((jd3) animatedBorderColor.getValue()).a;
      bm0.r(composer);
      wdc bordered = fe4.k((float) 0.5, border, clipped, shape);
      n09 impl = (n09) composer;
      // The chip's click handler tu7(9, onEvent) is read back with T. It is rebuilt and stored
      // with r0 only when g reports that onEvent changed, or when the slot still holds the vr3.a
      // marker.
      boolean invalid = impl.g(onEvent);
      Object remembered = impl.T();
      gbc empty = vr3.a;
      if (invalid || remembered == empty) {
         remembered = new tu7(9, onEvent);
         impl.r0(remembered);
      }
      wdc clickable = cil.n(bordered, false, null, null, (Function0) remembered, composer, 0, 31);
      c41.l(composer);
      wdc padded = g41.J(vw4.h, 0.0F, 2, clickable);
      w82 verticalAlignment = bi2.m;
      rkf rowPolicy = pkf.a(uf1.a, verticalAlignment, composer, 48);
      int compoundKey = Long.hashCode(impl.T);
      m1e localMap = impl.m();
      wdc materialized = t41.H(composer, padded);
      dt3 nodeFactory = mr3.b;
      impl.k0();
      if (impl.S) {
         impl.l(nodeFactory);
      } else {
         impl.u0();
      }
      fd2.k0(composer, rowPolicy, mr3.g);
      fd2.k0(composer, localMap, mr3.f);
      fd2.k0(composer, compoundKey, mr3.j);
      fd2.d0(composer, mr3.k);
      fd2.k0(composer, materialized, mr3.d);
      // Only a selected filter carries a logo, followed by a spacer of width vw4.c. The other
      // branch runs an empty g0/q(false) pair, so both paths open and close a group.
      if (selected) {
         impl.g0(839812796);
         AirlineLogoKt.AirlineLogo(((AirlineFilterSelected) filterState).logo, null, false, composer, 0, 6);
         c41.l(composer);
         l24.f(composer, androidx.compose.foundation.layout.b.r(modifierCompanion, vw4.c));
         impl.q(false);
      } else {
         impl.g0(839992503);
         impl.q(false);
      }
      String label;
      // The label is the selected airline's name, or the common_airlines string resource for the
      // other states.
      if (selected) {
         impl.g0(840099205);
         impl.q(false);
         label = ((AirlineFilterSelected) filterState).name;
      } else {
         impl.g0(840157950);
         label = ie4.G(composer, R.string.common_airlines);
         impl.q(false);
      }
      r3i.d(label, null, ((jd3) animatedTextColor.getValue()).a, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            y31.y(composer).q, composer, 0, 0, 131066);
      c41.l(composer);
      l24.f(composer, androidx.compose.foundation.layout.b.r(modifierCompanion, vw4.e));
      wdc iconClick;
      // A selected chip gives its trailing icon a separate click handler, tu7(10, onEvent),
      // distinct from the chip's tu7(9). Otherwise the icon modifier gets only the bare companion
      // appended.
      if (selected) {
         impl.g0(840581875);
         boolean clearInvalid = impl.g(onEvent);
         Object clearRemembered = impl.T();
         if (clearInvalid || clearRemembered == empty) {
            clearRemembered = new tu7(10, onEvent);
            impl.r0(clearRemembered);
         }
         iconClick = cil.m(modifierCompanion, false, null, (Function0) clearRemembered, composer, 3);
         impl.q(false);
      } else {
         impl.g0(840746671);
         impl.q(false);
         iconClick = modifierCompanion;
      }
      // The icon modifier is 18 units, passed through cil.C with 90.0F, and then gets the click
      // modifier chosen above through then.
      wdc iconModifier = cil.C(androidx.compose.foundation.layout.b.n(modifierCompanion, 18), 90.0F).then(iconClick);
      // Shows the clear icon when selected and the small right arrow otherwise. Both are tinted
      // with the same animated color as the label.
      yrd icon = yh4.L(selected ? R.drawable.ic_svg_input_clear : R.drawable.ic_svg_arrow_right_small, 0, composer);
      long tint = ((jd3) animatedTextColor.getValue()).a;
      jyk.a(icon, null, iconModifier, null, null, 0.0F, new xa2(5, tint), composer, 56, 56);
      impl.q(true);
      return Unit.INSTANCE;
   }

   /**
    * Same chip shell as the airline selector, driven by codeshare states, and it also ignores p3.
    * CodeshareFilterHidden takes the f().a() border and a().a() tint; Shown and Inactive share
    * c().a() and a().b(); any other subtype throws.
    */
   private final Object renderCodeshareToggle(Object p1, Object p2, Object p3) {
      CodeshareFilterState filterState = (CodeshareFilterState) this.payload;
      Function1 onEvent = (Function1) this.callback;
      xr3 composer = (xr3) p2;
      boolean hidden = filterState instanceof CodeshareFilterHidden;
      long borderColor;
      if (hidden) {
         n09 impl = (n09) composer;
         impl.g0(-878740852);
         borderColor = bv4.c(composer).f().a();
         impl.q(false);
      } else if (filterState instanceof CodeshareFilterShown) {
         n09 impl = (n09) composer;
         impl.g0(-878737299);
         borderColor = bv4.c(composer).c().a();
         impl.q(false);
      } else {
         if (!(filterState instanceof CodeshareFilterInactive)) {
            throw l8e.t(-878744029, (n09) composer, false);
         }
         n09 impl = (n09) composer;
         impl.g0(-878733875);
         borderColor = bv4.c(composer).c().a();
         impl.q(false);
      }
      jfh animatedBorderColor = p1h.a(borderColor, null, null, composer, 0, 14);
      long textColor;
      if (hidden) {
         n09 impl = (n09) composer;
         impl.g0(-878727028);
         textColor = bv4.c(composer).a().a();
         impl.q(false);
      } else if (filterState instanceof CodeshareFilterShown) {
         n09 impl = (n09) composer;
         impl.g0(-878723632);
         textColor = bv4.c(composer).a().b();
         impl.q(false);
      } else {
         if (!(filterState instanceof CodeshareFilterInactive)) {
            throw l8e.t(-878730271, (n09) composer, false);
         }
         n09 impl = (n09) composer;
         impl.g0(-878720272);
         textColor = bv4.c(composer).a().b();
         impl.q(false);
      }
      jfh animatedTextColor = p1h.a(textColor, null, null, composer, 0, 14);
      tdc modifierCompanion = tdc.a;
      wdc heightModifier = androidx.compose.foundation.layout.b.g(modifierCompanion, 34);
      bm0.r(composer);
      vjf shape = yu4.j;
      wdc clipped = je4.j(heightModifier, shape);
      long border = ((jd3) animatedBorderColor.getValue()).a;
      bm0.r(composer);
      wdc bordered = fe4.k((float) 0.5, border, clipped, shape);
      n09 impl = (n09) composer;
      boolean invalid = impl.g(onEvent);
      Object remembered = impl.T();
      if (invalid || remembered == vr3.a) {
         // This chip has one click handler, tu7(8, onEvent), rebuilt only when onEvent changes.
         remembered = new tu7(8, onEvent);
         impl.r0(remembered);
      }
      wdc clickable = cil.n(bordered, false, null, null, (Function0) remembered, composer, 0, 31);
      c41.l(composer);
      wdc padded = g41.J(vw4.h, 0.0F, 2, clickable);
      w82 verticalAlignment = bi2.m;
      rkf rowPolicy = pkf.a(uf1.a, verticalAlignment, composer, 48);
      int compoundKey = Long.hashCode(impl.T);
      m1e localMap = impl.m();
      wdc materialized = t41.H(composer, padded);
      dt3 nodeFactory = mr3.b;
      impl.k0();
      if (impl.S) {
         impl.l(nodeFactory);
      } else {
         impl.u0();
      }
      fd2.k0(composer, rowPolicy, mr3.g);
      fd2.k0(composer, localMap, mr3.f);
      fd2.k0(composer, compoundKey, mr3.j);
      fd2.d0(composer, mr3.k);
      fd2.k0(composer, materialized, mr3.d);
      // Here the icon comes before the label. It is a 24-unit crossed eye when hidden and a plain
      // eye otherwise, followed by a vw4.c spacer and the codeshares string.
      wdc iconModifier = androidx.compose.foundation.layout.b.n(modifierCompanion, 24);
      yrd icon = yh4.L(hidden ? R.drawable.ic_svg_eye_crossed : R.drawable.ic_svg_eye, 0, composer);
      long tint = ((jd3) animatedTextColor.getValue()).a;
      jyk.a(icon, null, iconModifier, null, null, 0.0F, new xa2(5, tint), composer, 440, 56);
      c41.l(composer);
      l24.f(composer, androidx.compose.foundation.layout.b.r(modifierCompanion, vw4.c));
      r3i.d(ie4.G(composer, R.string.common_codeshares), null, ((jd3) animatedTextColor.getValue()).a, null, 0L, null, 0L, null, null,
            0L, 0, false, 0, 0, null, y31.y(composer).q, composer, 0, 0, 131066);
      impl.q(true);
      return Unit.INSTANCE;
   }

   /**
    * Chooses a label by position modulo the array length, so indices wrap: with 3 labels, index 4
    * shows labels[1]. An empty array makes % throw ArithmeticException, and a negative index gives
    * a negative remainder and an out-of-bounds read.
    */
   private final Object renderIndexedLabel(Object p1, Object p2, Object p3) {
      LabelModel model = (LabelModel) this.payload;
      String[] labels = (String[]) this.callback;
      int index = (Integer) p1;
      xr3 composer = (xr3) p2;
      int changed = (Integer) p3;
      // Fills the change bits through e(index), the int variant. Other branches use g or i for
      // object arguments in the same way.
      if ((changed & 6) == 0) {
         changed |= ((n09) composer).e(index) ? 4 : 2;
      }
      boolean shouldRender = (changed & 0x13) != 18;
      int forceFlag = changed & 1;
      n09 impl = (n09) composer;
      if (impl.W(forceFlag, shouldRender)) {
         LabelKt.Label(model, labels[index % labels.length], null, null, 0, false, 0, composer, 0);
      } else {
         impl.Z();
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws a full-width column padded by vw4.h that opens with a vw4.l spacer and ends with a
    * vw4.h gap. Loading shows only LoadingContent. Loaded and UserFlight each draw Header from
    * their own title, subtitle and image, then their own content with onEvent. Any other
    * FlightStatusState throws.
    */
   private final Object renderStatusBox(Object p1, Object p2, Object p3) {
      FlightStatusState state = (FlightStatusState) this.payload;
      Function1 onEvent = (Function1) this.callback;
      xr3 composer = (xr3) p2;
      int changed = (Integer) p3;
      // With no argument in p1, only bits 16 and 1 count. A mask of exactly 16 (bit 1 clear) makes
      // shouldRender false; 17, or any mask without bit 16, makes it true.
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      n09 impl = (n09) composer;
      if (impl.W(forceFlag, shouldRender)) {
         tdc modifierCompanion = tdc.a;
         // The full-width modifier gets inset g41.f first, then horizontal padding vw4.h through
         // g41.J.
         wdc insetModifier = g41.c0(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), g41.f);
         c41.l(composer);
         float horizontalPadding = vw4.h;
         wdc padded = g41.J(horizontalPadding, 0.0F, 2, insetModifier);
         v82 horizontalAlignment = bi2.p;
         bf3 columnPolicy = af3.a(uf1.c, horizontalAlignment, composer, 48);
         int compoundKey = Long.hashCode(impl.T);
         m1e localMap = impl.m();
         wdc materialized = t41.H(composer, padded);
         dt3 nodeFactory = mr3.b;
         impl.k0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.u0();
         }
         fd2.k0(composer, columnPolicy, mr3.g);
         fd2.k0(composer, localMap, mr3.f);
         fd2.k0(composer, compoundKey, mr3.j);
         fd2.d0(composer, mr3.k);
         oza.l(composer, materialized, mr3.d, composer);
         l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, vw4.l));
         if (state instanceof FlightStatusLoading) {
            impl.g0(-212034852);
            FlightStatusLoadingKt.LoadingContent(null, composer, 0);
            impl.q(false);
         } else if (state instanceof FlightStatusLoaded) {
            impl.g0(2016951770);
            FlightStatusLoaded loaded = (FlightStatusLoaded) state;
            FlightStatusSheetKt.Header(loaded.title, loaded.subtitle, loaded.image, null, composer, 0);
            FlightStatusSheetKt.LoadedContent(loaded, onEvent, null, composer, 0);
            impl.q(false);
         } else {
            if (!(state instanceof FlightStatusUserFlight)) {
               throw l8e.t(-212036073, impl, false);
            }
            impl.g0(2017400185);
            FlightStatusUserFlight userFlight = (FlightStatusUserFlight) state;
            FlightStatusSheetKt.Header(userFlight.title, userFlight.subtitle, userFlight.image, null, composer, 0);
            FlightStatusSheetKt.UserFlightContent(userFlight, onEvent, null, composer, 0);
            impl.q(false);
         }
         // oza.k adds the trailing horizontalPadding gap inside the column before q(true) closes
         // it.
         oza.k(composer, modifierCompanion, horizontalPadding, composer);
         impl.q(true);
      } else {
         impl.Z();
      }
      return Unit.INSTANCE;
   }

   /**
    * Here payload is the event sink and callback is the state, the reverse of most kinds. The
    * people icon with kg8(20, onEvent) is always drawn. TravellersEditable adds an edit icon with
    * kg8(21, onEvent) and start padding vw4.e.
    */
   private final Object renderEditableIcons(Object p1, Object p2, Object p3) {
      Function1 onEvent = (Function1) this.payload;
      TravellersState state = (TravellersState) this.callback;
      xr3 composer = (xr3) p2;
      int changed = (Integer) p3;
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      n09 impl = (n09) composer;
      if (impl.W(forceFlag, shouldRender)) {
         boolean invalid = impl.g(onEvent);
         Object remembered = impl.T();
         // Both handlers are rebuilt only when g reports that onEvent changed, or when their slot
         // still holds the vr3.a marker.
         gbc empty = vr3.a;
         if (invalid || remembered == empty) {
            remembered = new kg8(20, onEvent);
            impl.r0(remembered);
         }
         WizardIntroKt.ActionIcon(R.drawable.ic_svg_people_filled, (Function0) remembered, null, composer, 0, 4);
         if (state instanceof TravellersEditable) {
            impl.g0(1965251437);
            c41.l(composer);
            wdc editModifier = g41.L(vw4.e, 0.0F, 0.0F, 0.0F, 14, tdc.a);
            boolean editInvalid = impl.g(onEvent);
            Object editRemembered = impl.T();
            if (editInvalid || editRemembered == empty) {
               editRemembered = new kg8(21, onEvent);
               impl.r0(editRemembered);
            }
            WizardIntroKt.ActionIcon(R.drawable.ic_svg_edit, (Function0) editRemembered, editModifier, composer, 0, 0);
            impl.q(false);
         } else {
            impl.g0(1965526717);
            impl.q(false);
         }
      } else {
         impl.Z();
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws a sheet column in this order: largeSpacing gap, title, gap, content switched by ct0.b
    * on state.content, gap, full-width description, largeSpacing gap, button, gap, footer, gap.
    * Each unlabeled gap is horizontalPadding.
    */
   private final Object renderNewsletterCard(Object p1, Object p2, Object p3) {
      InfoSheetState state = (InfoSheetState) this.payload;
      Function1 onEvent = (Function1) this.callback;
      xr3 composer = (xr3) p2;
      int changed = (Integer) p3;
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      n09 impl = (n09) composer;
      if (impl.W(forceFlag, shouldRender)) {
         tdc modifierCompanion = tdc.a;
         wdc insetModifier = g41.c0(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), g41.f);
         c41.l(composer);
         float horizontalPadding = vw4.h;
         wdc padded = g41.J(horizontalPadding, 0.0F, 2, insetModifier);
         v82 horizontalAlignment = bi2.p;
         bf3 columnPolicy = af3.a(uf1.c, horizontalAlignment, composer, 48);
         int compoundKey = Long.hashCode(impl.T);
         m1e localMap = impl.m();
         wdc materialized = t41.H(composer, padded);
         dt3 nodeFactory = mr3.b;
         impl.k0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.u0();
         }
         fd2.k0(composer, columnPolicy, mr3.g);
         fd2.k0(composer, localMap, mr3.f);
         fd2.k0(composer, compoundKey, mr3.j);
         fd2.d0(composer, mr3.k);
         oza.l(composer, materialized, mr3.d, composer);
         float largeSpacing = vw4.j;
         l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, largeSpacing));
         // The title and the description are resolved with resolve(null, composer, 1) on each run
         // before being handed to r3i.e.
         r3i.e(state.title.resolve(null, composer, 1), null, oza.s(composer), null, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
               y31.y(composer).f, composer, 0, 0, 262138);
         oza.k(composer, modifierCompanion, horizontalPadding, composer);
         InfoSheetContent content = state.content;
         // transitionSpec s68(13) captures no inputs. It is created once while the slot holds
         // vr3.a and then reused on every later run.
         Object transitionSpec = impl.T();
         gbc empty = vr3.a;
         if (transitionSpec == empty) {
            transitionSpec = new s68(13);
            impl.r0(transitionSpec);
         }
         // The content lambda a72(3, state, onEvent) is wrapped by bdk.u. Every value ct0.b shows
         // is therefore drawn with the current state and sink.
         ct0.b(content, null, (Function1) transitionSpec, bi2.g, "", null, bdk.u(1823696059, new a72(3, state, onEvent), composer), composer, 1600896, 34);
         oza.k(composer, modifierCompanion, horizontalPadding, composer);
         wdc fillModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
         mv0 description = state.description.resolve(null, composer, 1);
         long descriptionColor = oza.v(composer);
         x4i descriptionStyle = y31.y(composer).l;
         // The description fills the width and gets lzh(3). The newsletter subtitle and footer and
         // the rate-app text pass the same argument.
         r3i.e(description, fillModifier, descriptionColor, null, 0L, 0L, new lzh(3), 0L, 0, false, 0, 0, null, null, descriptionStyle, composer, 48, 0, 261112);
         oza.k(composer, modifierCompanion, largeSpacing, composer);
         yz0 button = state.button;
         boolean invalid = impl.g(onEvent);
         Object onClick = impl.T();
         // The button handler kg8(23, onEvent) is refreshed only when onEvent changes.
         if (invalid || onClick == empty) {
            onClick = new kg8(23, onEvent);
            impl.r0(onClick);
         }
         je4.c(button, (Function0) onClick, null, null, 0.0F, composer, 0, 28);
         oza.k(composer, modifierCompanion, horizontalPadding, composer);
         // The footer receives the same sink as the button, so its events reach the same place.
         InfoSheetFooterKt.InfoSheetFooter(state.footer, onEvent, null, composer, 0);
         oza.k(composer, modifierCompanion, horizontalPadding, composer);
         impl.q(true);
      } else {
         impl.Z();
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws a SelectableBlock on a modifier that paints background f().y() in shape he4.e before
    * inset g41.f is applied.
    */
   private final Object renderSelectableBlock(Object p1, Object p2, Object p3) {
      SelectableBlockModel model = (SelectableBlockModel) this.payload;
      Function1 onEvent = (Function1) this.callback;
      xr3 composer = (xr3) p2;
      int changed = (Integer) p3;
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      n09 impl = (n09) composer;
      if (impl.W(forceFlag, shouldRender)) {
         long background = bv4.c(composer).f().y();
         zq9 shape = he4.e;
         WizardListKt.SelectableBlock(model, onEvent, g41.c0(be4.y(tdc.a, background, shape), g41.f), composer, 0);
      } else {
         impl.Z();
      }
      return Unit.INSTANCE;
   }

   /**
    * Has no mask check and no skip path: every call draws the header, the footer, then the
    * caller's content. The footer's modifier comes from the column scope's a(wh9.a). The content
    * is invoked with change mask 0.
    */
   private final Object renderBannerContent(Object p1, Object p2, Object p3) {
      BannerModel model = (BannerModel) this.payload;
      lo3 content = (lo3) this.callback;
      df3 columnScope = (df3) p1;
      xr3 composer = (xr3) p2;
      BannerHeaderKt.BannerHeader(model, composer, 0);
      BannerFooterKt.BannerFooter(columnScope.a(wh9.a), composer, 0);
      content.invoke(composer, Integer.valueOf(0));
      return Unit.INSTANCE;
   }

   /**
    * Draws a bottom-sheet column: handle, centered title, primary FilterGroup, divider, an
    * optional secondary group with its own spacer and divider, a gap, then the apply button. The
    * outer column and each group modifier pass through tu0.a with ce4.I(300, 0, null, 6), so they
    * share one spec.
    */
   private final Object renderFilterSection(Object p1, Object p2, Object p3) {
      FlightFilterState state = (FlightFilterState) this.payload;
      Function1 onEvent = (Function1) this.callback;
      xr3 composer = (xr3) p2;
      int changed = (Integer) p3;
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      n09 impl = (n09) composer;
      if (impl.W(forceFlag, shouldRender)) {
         tdc modifierCompanion = tdc.a;
         // The full-width modifier gets insets g41.f and then g41.e before tu0.a. After that,
         // padding vw4.h is added on all sides through g41.H.
         wdc animatedModifier = tu0.a(g41.c0(g41.c0(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), g41.f), g41.e),
               ce4.I(300, 0, null, 6), 2);
         c41.l(composer);
         float spacing = vw4.h;
         wdc padded = g41.H(animatedModifier, spacing);
         bf3 columnPolicy = af3.a(uf1.c, bi2.o, composer, 0);
         int compoundKey = Long.hashCode(impl.T);
         m1e localMap = impl.m();
         wdc materialized = t41.H(composer, padded);
         dt3 nodeFactory = mr3.b;
         impl.k0();
         if (impl.S) {
            impl.l(nodeFactory);
         } else {
            impl.u0();
         }
         fd2.k0(composer, columnPolicy, mr3.g);
         fd2.k0(composer, localMap, mr3.f);
         fd2.k0(composer, compoundKey, mr3.j);
         fd2.d0(composer, mr3.k);
         fd2.k0(composer, materialized, mr3.d);
         v82 centerHorizontally = bi2.p;
         SheetHandleKt.SheetHandle(new oq9(centerHorizontally), composer, 0, 0);
         c41.l(composer);
         float largeSpacing = vw4.j;
         l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, largeSpacing));
         oq9 titleAlignment = new oq9(centerHorizontally);
         r3i.d(ie4.G(composer, R.string.my_flights_filter_title), titleAlignment, oza.s(composer), null, 0L, null, 0L, null, null, 0L, 0,
               false, 0, 0, null, y31.y(composer).d, composer, 0, 0, 131064);
         oza.k(composer, modifierCompanion, largeSpacing, composer);
         wdc groupModifier = tu0.a(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), ce4.I(300, 0, null, 6), 2);
         FilterGroup primaryGroup = state.primaryGroup;
         FilterGroup secondaryGroup = state.secondaryGroup;
         FilterGroupKt.FilterGroupSection(primaryGroup, onEvent, groupModifier, composer, 0);
         oza.k(composer, modifierCompanion, spacing, composer);
         wdc dividerModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
         wh4.F(0.5F, 432, bv4.c(composer).c().b(), composer, dividerModifier);
         // secondaryGroup may be null. In that case only the empty g0/q(false) pair runs, and a
         // single divider separates the primary group from the button.
         if (secondaryGroup != null) {
            impl.g0(312140132);
            c41.l(composer);
            l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, spacing));
            FilterGroupKt.FilterGroupSection(secondaryGroup, onEvent, tu0.a(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), ce4.I(300, 0, null, 6), 2), composer, 0);
            oza.k(composer, modifierCompanion, spacing, composer);
            wdc secondDividerModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            wh4.F(0.5F, 432, bv4.c(composer).c().b(), composer, secondDividerModifier);
            impl.q(false);
         } else {
            impl.g0(312820520);
            impl.q(false);
         }
         oza.k(composer, modifierCompanion, spacing, composer);
         // The controller read from ht3.l is captured in g77 together with onEvent. The handler is
         // rebuilt when i reports the controller changed or g reports onEvent changed.
         vn9 keyboardController = (vn9) impl.k(ht3.l);
         yz0 applyButton = state.applyButton;
         boolean invalid = impl.g(onEvent) | impl.i(keyboardController);
         Object onClick = impl.T();
         if (invalid || onClick == vr3.a) {
            onClick = new g77(onEvent, keyboardController, 4);
            impl.r0(onClick);
         }
         je4.c(applyButton, (Function0) onClick, null, null, 0.0F, composer, 0, 28);
         impl.q(true);
      } else {
         impl.Z();
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws one FilterOptionItem per option, in list order. options must be an ArrayList at run
    * time or the cast throws ClassCastException. An empty list draws nothing yet still takes the
    * drawing path.
    */
   private final Object renderItemList(Object p1, Object p2, Object p3) {
      FilterGroup group = (FilterGroup) this.payload;
      Function1 onEvent = (Function1) this.callback;
      xr3 composer = (xr3) p2;
      int changed = (Integer) p3;
      boolean shouldRender = (changed & 0x11) != 16;
      int forceFlag = changed & 1;
      n09 impl = (n09) composer;
      if (impl.W(forceFlag, shouldRender)) {
         for (FilterOption option : (ArrayList<FilterOption>) group.options) {
            FilterGroupKt.FilterOptionItem(option, onEvent, null, composer, 0);
         }
      } else {
         impl.Z();
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns either lowerBound or upperBound, boxed as Float. p1 is the velocity and p2, p3 are
    * the two candidates. A velocity at or above the threshold picks by its sign; a slower one
    * picks by how far the pager sits between pages.
    */
   private final Object computeScrollOffset(Object p1, Object p2, Object p3) {
      srd pagerState = (srd) this.payload;
      hza layoutDirection = (hza) this.callback;
      float velocity = (Float) p1;
      float lowerBound = (Float) p2;
      float upperBound = (Float) p3;
      // forward comes from iz3.K. It is inverted for a pager that is not Vertical when
      // layoutDirection is not Ltr, so mirrored horizontal layouts read the direction the other
      // way.
      boolean forward = iz3.K(pagerState, velocity);
      ukd orientation = pagerState.k().e;
      ukd vertical = ukd.Vertical;
      // 0: velocity below the threshold, 1: positive velocity, 2: negative velocity
      int direction = 0;
      if (orientation != vertical && layoutDirection != hza.Ltr) {
         if (!forward) {
            forward = true;
         } else {
            forward = false;
         }
      }
      int pageSize = pagerState.k().b;
      float offsetFraction;
      // A pageSize of 0 would turn the float division into infinity or NaN, so the fraction is set
      // to 0 instead.
      if (pageSize == 0) {
         offsetFraction = 0.0F;
      } else {
         offsetFraction = iz3.B(pagerState) / pageSize;
      }
      // The int cast truncates toward zero and leaves the part after the point with its sign: 2.7
      // gives 0.7 and -1.3 gives -0.3.
      float fractionPart = offsetFraction - (int) offsetFraction;
      g85 density = pagerState.n;
      // A speed at or above density.d0(l6h.a) sets direction 1 for positive velocity and 2
      // otherwise. A NaN velocity fails the < test and also lands on 2.
      if (!(Math.abs(velocity) < density.d0(l6h.a))) {
         if (velocity > 0.0F) {
            direction = 1;
         } else {
            direction = 2;
         }
      }
      // Slow case, three rules in order. A fraction beyond 0.5 picks upperBound when forward.
      // Otherwise an offset of at least min(d0(urd.a), m()/2)/m() picks upperBound when not
      // forward. Otherwise the bound nearer zero wins, with ties going to upperBound; for example,
      // bounds -40 and 60 with neither earlier rule met return -40.
      if (direction == 0) {
         if (Math.abs(fractionPart) > 0.5F ? forward
               : Math.abs(offsetFraction) >= Math.abs(Math.min(pagerState.n.d0(urd.a), pagerState.m() / 2.0F) / pagerState.m()) ? !forward
               : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
            lowerBound = upperBound;
         }
      } else if (direction != 1) {
         if (direction != 2) {
            lowerBound = 0.0F;
         }
      } else {
         lowerBound = upperBound;
      }
      return lowerBound;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // Kinds 0–7 are full-screen wrappers. Each binds the view model's onViewEvent as a jq3
      // reference, cached until i reports the view model changed, and passes it with the state to
      // the matching screen.
      switch (this.kind) {
         case 0:
            {
               UserFlightStatsFullAirportsState state = (UserFlightStatsFullAirportsState) this.payload;
               UserFlightStatsFullAirportsViewModel viewModel = (UserFlightStatsFullAirportsViewModel) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  // The view model is compared with i, while the sinks elsewhere in this file are
                  // compared with g.
                  boolean invalid = impl.i(viewModel);
                  Object remembered = impl.T();
                  if (invalid || remembered == vr3.a) {
                     jq3 reference = new jq3(1, viewModel, UserFlightStatsFullAirportsViewModel.class, "onViewEvent",
                           "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/sub_features/airports/data/UserFlightStatsFullAirportsViewOutEvent;)V",
                           0, 8);
                     impl.r0(reference);
                     remembered = reference;
                  }
                  UserFlightStatsFullAirportsScreenKt.UserFlightStatsFullAirportsScreen(state, (Function1) (epa) remembered, androidx.compose.foundation.layout.b.c, composer, 384);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               UserFlightStatsFullCountriesState state = (UserFlightStatsFullCountriesState) this.payload;
               UserFlightStatsFullCountriesViewModel viewModel = (UserFlightStatsFullCountriesViewModel) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  boolean invalid = impl.i(viewModel);
                  Object remembered = impl.T();
                  if (invalid || remembered == vr3.a) {
                     jq3 reference = new jq3(1, viewModel, UserFlightStatsFullCountriesViewModel.class, "onViewEvent",
                           "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/sub_features/countries/data/UserFlightStatsFullCountriesViewOutEvent;)V",
                           0, 9);
                     impl.r0(reference);
                     remembered = reference;
                  }
                  UserFlightStatsFullCountriesScreenKt.UserFlightStatsFullCountriesScreen(state, (Function1) (epa) remembered, androidx.compose.foundation.layout.b.c, composer, 384);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               // The roles are reversed here: payload holds the view model and callback holds the
               // state.
               UserFlightStatsFullFlightsViewModel viewModel = (UserFlightStatsFullFlightsViewModel) this.payload;
               UserFlightStatsFullFlightsState state = (UserFlightStatsFullFlightsState) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                  boolean invalid = impl.i(viewModel);
                  Object remembered = impl.T();
                  if (invalid || remembered == vr3.a) {
                     jq3 reference = new jq3(1, viewModel, UserFlightStatsFullFlightsViewModel.class, "onViewEvent",
                           "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/sub_features/flights/data/UserFlightStatsFullFlightsViewOutEvent;)V",
                           0, 10);
                     impl.r0(reference);
                     remembered = reference;
                  }
                  UserFlightStatsFullFlightsScreenKt.UserFlightStatsFullFlightsScreen(state, (Function1) (epa) remembered, fillMaxSize, composer, 384);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 3:
            {
               UserFlightStatsFullRoutesState state = (UserFlightStatsFullRoutesState) this.payload;
               UserFlightStatsFullRoutesViewModel viewModel = (UserFlightStatsFullRoutesViewModel) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  boolean invalid = impl.i(viewModel);
                  Object remembered = impl.T();
                  if (invalid || remembered == vr3.a) {
                     jq3 reference = new jq3(1, viewModel, UserFlightStatsFullRoutesViewModel.class, "onViewEvent",
                           "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/sub_features/routes/data/UserFlightStatsFullRoutesViewOutEvent;)V",
                           0, 11);
                     impl.r0(reference);
                     remembered = reference;
                  }
                  UserFlightStatsFullRoutesScreenKt.UserFlightStatsFullRoutesScreen(state, (Function1) (epa) remembered, androidx.compose.foundation.layout.b.c, composer, 384);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 4:
            {
               // The roles are reversed as in kind 2: the view model comes from payload and the
               // state from callback.
               UserFlightStatsFullViewModel viewModel = (UserFlightStatsFullViewModel) this.payload;
               UserFlightStatsFullState state = (UserFlightStatsFullState) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                  boolean invalid = impl.i(viewModel);
                  Object remembered = impl.T();
                  if (invalid || remembered == vr3.a) {
                     jq3 reference = new jq3(1, viewModel, UserFlightStatsFullViewModel.class, "onViewEvent",
                           "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/data/UserFlightStatsFullViewOutEvent;)V",
                           0, 12);
                     impl.r0(reference);
                     remembered = reference;
                  }
                  UserFlightStatsFullScreenKt.UserFlightStatsFullScreen(state, (Function1) (epa) remembered, fillMaxSize, composer, 384);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 5:
            {
               UserFlightStatsFullShareOptionState state = (UserFlightStatsFullShareOptionState) this.payload;
               UserFlightStatsFullShareOptionViewModel viewModel = (UserFlightStatsFullShareOptionViewModel) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  boolean invalid = impl.i(viewModel);
                  Object remembered = impl.T();
                  if (invalid || remembered == vr3.a) {
                     jq3 reference = new jq3(1, viewModel, UserFlightStatsFullShareOptionViewModel.class, "onViewEvent",
                           "onViewEvent(Lru/obletro/byair/features/user_flight_stats_full/sub_features/share/sub_features/share_option/data/UserFlightStatsFullShareOptionViewOutEvent;)V",
                           0, 13);
                     impl.r0(reference);
                     remembered = reference;
                  }
                  // Unlike its sibling screens, this screen gets a null modifier and flags 0
                  // instead of b.c with 384.
                  UserFlightStatsFullShareOptionScreenKt.UserFlightStatsFullShareOptionScreen(state, (Function1) (epa) remembered, null, composer, 0);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 6:
            {
               // Besides the bound handler, the screen receives the view model's store.effects
               // flow directly, so this branch reads the field store on the view model.
               BaseViewModel viewModel = (UserFlightStatsMapViewModel) this.payload;
               UserFlightStatsMapState state = (UserFlightStatsMapState) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
                  boolean invalid = impl.i(viewModel);
                  Object remembered = impl.T();
                  if (invalid || remembered == vr3.a) {
                     jq3 reference = new jq3(1, viewModel, UserFlightStatsMapViewModel.class, "onViewEvent",
                           "onViewEvent(Lru/obletro/byair/features/user_flight_stats_map/data/UserFlightStatsMapViewOutEvent;)V",
                           0, 14);
                     impl.r0(reference);
                     remembered = reference;
                  }
                  epa eventHandler = (epa) remembered;
                  ViewEffectFlow effects = viewModel.store.effects;
                  UserFlightStatsMapScreenKt.UserFlightStatsMapScreen(state, (Function1) eventHandler, effects, fillMaxSize, composer, 3072);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               UserTripLayoverStatusState state = (UserTripLayoverStatusState) this.payload;
               UserTripLayoverStatusViewModel viewModel = (UserTripLayoverStatusViewModel) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  boolean invalid = impl.i(viewModel);
                  Object remembered = impl.T();
                  if (invalid || remembered == vr3.a) {
                     jq3 reference = new jq3(1, viewModel, UserTripLayoverStatusViewModel.class, "onViewEvent",
                           "onViewEvent(Lru/obletro/byair/features/flight_trip/layover_status/data/UserTripLayoverStatusViewOutEvent;)V",
                           0, 15);
                     impl.r0(reference);
                     remembered = reference;
                  }
                  // Passes b.e(tdc.a, 1.0F) instead of the shared b.c constant used by kinds 0–6.
                  UserTripLayoverStatusScreenKt.UserTripLayoverStatusScreen(state, (Function1) (epa) remembered, androidx.compose.foundation.layout.b.e(tdc.a, 1.0F), composer, 384);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 8:
            {
               // Here payload is a builder Function1 and callback the s74 config that the finished
               // scope is drawn with.
               Function1 builder = (Function1) this.payload;
               s74 config = (s74) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  // The scope captures no inputs, so it is created only while the slot holds vr3.a
                  // and then lives across runs.
                  Object remembered = impl.T();
                  if (remembered == vr3.a) {
                     remembered = new u74();
                     impl.r0(remembered);
                  }
                  u74 scope = (u74) remembered;
                  // the remembered scope is refilled on every recomposition
                  scope.a.clear();
                  // builder fills the emptied scope before a(config, composer, 0) draws it, so
                  // each draw sees only the entries added during this run.
                  builder.invoke(scope);
                  scope.a(config, composer, 0);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 9:
            {
               uvh fieldState = (uvh) this.payload;
               yhc interactionSource = (yhc) this.callback;
               Function2 innerTextField = (Function2) p1;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               // p1 is the inner text field. When i reports that it changed, bit 4 is set in the
               // same way as the other p1 checks.
               if ((changed & 6) == 0) {
                  changed |= ((n09) composer).i(innerTextField) ? 4 : 2;
               }
               boolean shouldRender = (changed & 0x13) != 18;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  h1i defaults = h1i.a;
                  // The current text is read through fieldState.a().a.b and passed to the
                  // decoration as its value.
                  String value = fieldState.a().a.b;
                  long transparent = i01.a;
                  // i01.a fills the seven color slots named transparent here; the rest pass 0L.
                  d1i colors = h1i.c(0L, 0L, 0L, transparent, transparent, 0L, transparent, transparent, transparent, transparent, transparent, 0L, 0L, 0L, composer, 2147452751);
                  float zero = 0;
                  mqd noPadding = new mqd(zero, zero, zero, zero);
                  // changed << 3 & 0x70 moves the inner field's bits from 0x6 up to 0x30, next to
                  // the fixed flags 0x6db6d80. For example, changed 4 becomes 32. noPadding passes
                  // zero on all four sides.
                  defaults.b(value, innerTextField, false, interactionSource, ral.d, null, colors, noPadding, null, composer, changed << 3 & 0x70 | 0x6db6d80);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 10:
            {
               ItemRowState state = (ItemRowState) this.payload;
               Function1 onEvent = (Function1) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  ItemRowKt.ItemRow(state.items, onEvent, null, composer, 0);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 11:
            {
               NewsletterSubscribeState state = (NewsletterSubscribeState) this.payload;
               Function1 onEvent = (Function1) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  tdc modifierCompanion = tdc.a;
                  // The column fills the width, applies insets g41.f and g41.e, and is made
                  // scrollable by wh4.D0 with a fresh wh4.C0 state and two true flags.
                  wdc scrollModifier = wh4.D0(g41.c0(g41.c0(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), g41.f), g41.e),
                        wh4.C0(composer), true, true);
                  bf3 columnPolicy = af3.a(uf1.c, bi2.o, composer, 0);
                  int compoundKey = Long.hashCode(impl.T);
                  m1e localMap = impl.m();
                  wdc materialized = t41.H(composer, scrollModifier);
                  dt3 nodeFactory = mr3.b;
                  impl.k0();
                  if (impl.S) {
                     impl.l(nodeFactory);
                  } else {
                     impl.u0();
                  }
                  fd2.k0(composer, columnPolicy, mr3.g);
                  fd2.k0(composer, localMap, mr3.f);
                  fd2.k0(composer, compoundKey, mr3.j);
                  fd2.d0(composer, mr3.k);
                  oza.l(composer, materialized, mr3.d, composer);
                  float spacing = vw4.h;
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, spacing));
                  v82 centerHorizontally = bi2.p;
                  SheetHandleKt.SheetHandle(new oq9(centerHorizontally), composer, 0, 0);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, spacing));
                  oq9 titleAlignment = new oq9(centerHorizontally);
                  c41.l(composer);
                  float horizontalPadding = vw4.g;
                  // The title applies padding vw4.g on top of its oq9 centering. The subtitle and
                  // footer build the same pair in the opposite order, padding first and then
                  // centering through then.
                  wdc titleModifier = g41.J(horizontalPadding, 0.0F, 2, titleAlignment);
                  String title = ie4.G(composer, R.string.newsletter_subscribe_title);
                  x4i titleStyle = y31.y(composer).o;
                  r3i.d(title, titleModifier, oza.s(composer), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
                        0, 131064);
                  c41.l(composer);
                  float largeSpacing = vw4.j;
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, largeSpacing));
                  oq9 imageAlignment = new oq9(centerHorizontally);
                  jyk.a(yh4.L(R.drawable.img_email_subscription, 0, composer), null, imageAlignment, null, null, 0.0F, null, composer,
                        56, 120);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, spacing));
                  c41.l(composer);
                  wdc subtitleModifier = g41.J(horizontalPadding, 0.0F, 2, modifierCompanion).then(new oq9(centerHorizontally));
                  String subtitle = ie4.G(composer, R.string.newsletter_subscribe_subtitle);
                  x4i subtitleStyle = y31.y(composer).w;
                  r3i.d(subtitle, subtitleModifier, oza.s(composer), null, 0L, null, 0L, null, new lzh(3), 0L, 0, false, 0, 0, null, subtitleStyle,
                        composer, 0, 0, 130040);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, vw4.i));
                  c41.l(composer);
                  // The email field is padded horizontally and then set to full width with
                  // fraction 1.0.
                  wdc inputModifier = androidx.compose.foundation.layout.b.e(g41.J(horizontalPadding, 0.0F, 2, modifierCompanion), 1.0F);
                  j61 inputColors = k61.c(null, composer, 1);
                  i61 email = state.email;
                  qra keyboardOptions = qra.a(6, 0, 123);
                  boolean changeInvalid = impl.g(onEvent);
                  Object onValueChange = impl.T();
                  gbc empty = vr3.a;
                  // Three handlers are each rebuilt only when onEvent changes: rc(26) for text
                  // changes, zp5(14) for clearing the field and zp5(15) for subscribing.
                  if (changeInvalid || onValueChange == empty) {
                     onValueChange = new rc(26, onEvent);
                     impl.r0(onValueChange);
                  }
                  Function1 valueChangeHandler = (Function1) onValueChange;
                  boolean clearInvalid = impl.g(onEvent);
                  Object onClear = impl.T();
                  if (clearInvalid || onClear == empty) {
                     onClear = new zp5(14, onEvent);
                     impl.r0(onClear);
                  }
                  hdm.g(email, valueChangeHandler, inputModifier, null, (Function0) onClear, inputColors, null, keyboardOptions, null, null, null, composer, 0, 0,
                        3912);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, horizontalPadding));
                  c41.l(composer);
                  wdc buttonModifier = g41.J(horizontalPadding, 0.0F, 2, modifierCompanion);
                  yz0 subscribeButton = state.subscribeButton;
                  zz0 buttonColors = a01.f(null, composer, 7);
                  boolean subscribeInvalid = impl.g(onEvent);
                  Object onSubscribe = impl.T();
                  if (subscribeInvalid || onSubscribe == empty) {
                     onSubscribe = new zp5(15, onEvent);
                     impl.r0(onSubscribe);
                  }
                  je4.c(subscribeButton, (Function0) onSubscribe, buttonModifier, buttonColors, 0.0F, composer, 0, 16);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, vw4.e));
                  c41.l(composer);
                  wdc footerModifier = g41.J(horizontalPadding, 0.0F, 2, modifierCompanion).then(new oq9(centerHorizontally));
                  String footer = ie4.G(composer, R.string.newsletter_subscribe_footer_text);
                  x4i footerStyle = y31.y(composer).z;
                  r3i.d(footer, footerModifier, oza.v(composer), null, 0L, null, 0L, null, new lzh(3), 0L, 0, false, 0, 0, null, footerStyle,
                        composer, 0, 0, 130040);
                  // A largeSpacing gap ends the column before q(true) closes it.
                  oza.k(composer, modifierCompanion, largeSpacing, composer);
                  impl.q(true);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 12:
            {
               SelectionBarState state = (SelectionBarState) this.payload;
               Function1 onEvent = (Function1) this.callback;
               // rowScope comes from p1. Its change bits pass on as changed & 0xe together with
               // 0x180000. Visibility follows state.actionsVisible, and the content is b70(4,
               // onEvent) wrapped by bdk.u.
               skf rowScope = (skf) p1;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               if ((changed & 6) == 0) {
                  changed |= ((n09) composer).g(rowScope) ? 4 : 2;
               }
               boolean shouldRender = (changed & 0x13) != 18;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  fd2.c(rowScope, state.actionsVisible, null, null, null, null, bdk.u(-1037767323, new b70(4, onEvent), composer), composer,
                        changed & 0xe | 0x180000, 30);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 13:
            {
               // Draws on every call, ignoring p3. The check tint is i().a() when state.enabled is
               // true and i().d() otherwise, passed through p1h.a before use.
               SelectAllState state = (SelectAllState) this.payload;
               Function1 onEvent = (Function1) this.callback;
               xr3 composer = (xr3) p2;
               long checkColor;
               if (state.enabled) {
                  n09 impl = (n09) composer;
                  impl.g0(-1138287130);
                  checkColor = bv4.c(composer).i().a();
                  impl.q(false);
               } else {
                  n09 impl = (n09) composer;
                  impl.g0(-1138220573);
                  checkColor = bv4.c(composer).i().d();
                  impl.q(false);
               }
               jfh animatedCheckColor = p1h.a(checkColor, null, null, composer, 0, 14);
               tdc modifierCompanion = tdc.a;
               // The row fills the width, has height SelectAllDimens.rowHeight, and has background
               // f().b() in shape he4.e.
               wdc rowModifier = be4.y(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifierCompanion,
                     1.0F), SelectAllDimens.rowHeight), bv4.c(composer).f().b(), he4.e);
               w82 verticalAlignment = bi2.m;
               rkf rowPolicy = pkf.a(uf1.a, verticalAlignment, composer, 48);
               n09 impl = (n09) composer;
               int compoundKey = Long.hashCode(impl.T);
               m1e localMap = impl.m();
               wdc materialized = t41.H(composer, rowModifier);
               dt3 nodeFactory = mr3.b;
               impl.k0();
               if (impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.u0();
               }
               fd2.k0(composer, rowPolicy, mr3.g);
               fd2.k0(composer, localMap, mr3.f);
               fd2.k0(composer, compoundKey, mr3.j);
               fd2.d0(composer, mr3.k);
               oza.l(composer, materialized, mr3.d, composer);
               float padding = vw4.g;
               wdc labelStart = g41.L(padding, 0.0F, 0.0F, 0.0F, 14, modifierCompanion);
               bm0.r(composer);
               wdc labelClipped = je4.j(labelStart, yu4.d);
               boolean selectInvalid = impl.g(onEvent);
               Object onSelectAll = impl.T();
               gbc empty = vr3.a;
               // The label's handler zp5(23) and the icon's handler zp5(24) are separate and
               // rebuilt independently when onEvent changes.
               if (selectInvalid || onSelectAll == empty) {
                  onSelectAll = new zp5(23, onEvent);
                  impl.r0(onSelectAll);
               }
               wdc labelClickable = cil.n(labelClipped, false, null, null, (Function0) onSelectAll, composer, 0, 31);
               c41.l(composer);
               wdc labelModifier = g41.H(labelClickable, vw4.c);
               r3i.d(ie4.G(composer, R.string.common_select_all), labelModifier, bv4.c(composer).a().a(), null, 0L, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, y31.y(composer).y, composer, 0, 0, 131064);
               // The guard tests the constant 1.0, so taa.a is not reached. The spacer between
               // label and icon gets j1b(1.0F, true).
               if (!(1.0F > 0.0)) {
                  taa.a("invalid weight; must be greater than zero");
               }
               l24.f(composer, new j1b(1.0F, true));
               wdc iconBase = androidx.compose.foundation.layout.b.n(je4.j(modifierCompanion, wjf.a), SelectAllDimens.iconSize);
               boolean enabled = state.enabled;
               boolean iconInvalid = impl.g(onEvent);
               Object onIconClick = impl.T();
               if (iconInvalid || onIconClick == empty) {
                  onIconClick = new zp5(24, onEvent);
                  impl.r0(onIconClick);
               }
               // Only the icon's click modifier receives state.enabled, with mask 27. The label's
               // call passes false with mask 31.
               wdc iconClickable = cil.n(iconBase, enabled, null, null, (Function0) onIconClick, composer, 0, 27);
               c41.l(composer);
               wdc iconModifier = g41.H(iconClickable, padding);
               // The drawable comes from state.iconRes and is tinted with the animated check
               // color.
               yrd icon = yh4.L(state.iconRes, 0, composer);
               long tint = ((jd3) animatedCheckColor.getValue()).a;
               jyk.a(icon, null, iconModifier, null, null, 0.0F, new xa2(5, tint), composer, 56, 56);
               impl.q(true);
               return Unit.INSTANCE;
            }
         case 14:
            {
               // Draws two circular icon buttons separated by a vw4.g spacer: a fixed expand icon
               // that runs onExpand, then the icon given as p1 that runs onAction. Both are tinted
               // i().a().
               Function0 onExpand = (Function0) this.payload;
               Function0 onAction = (Function0) this.callback;
               int iconRes = (Integer) p1;
               xr3 composer = (xr3) p2;
               int changedIn = (Integer) p3;
               // Fills the mask in one expression: e(iconRes) sets 4 when the id changed, else 2,
               // unless the caller already filled bits 6. Bits 0xe are then passed on to yh4.L for
               // that id.
               int changed = (changedIn & 6) == 0 ? changedIn | (((n09) composer).e(iconRes) ? 4 : 2) : changedIn;
               boolean shouldRender = (changed & 0x13) != 18;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  vjf circle = wjf.a;
                  tdc modifierCompanion = tdc.a;
                  wdc expandModifier = cil.n(je4.j(modifierCompanion, circle), false, null, null, onExpand, composer, 0, 31);
                  yrd expandIcon = yh4.L(R.drawable.ic_svg_expand_arrows, 0, composer);
                  long expandTint = bv4.c(composer).i().a();
                  jyk.a(expandIcon, null, expandModifier, null, null, 0.0F, new xa2(5, expandTint), composer, 56, 56);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.r(modifierCompanion, vw4.g));
                  wdc actionModifier = cil.n(je4.j(modifierCompanion, circle), false, null, null, onAction, composer, 0, 31);
                  yrd actionIcon = yh4.L(iconRes, changed & 0xe, composer);
                  long actionTint = bv4.c(composer).i().a();
                  jyk.a(actionIcon, null, actionModifier, null, null, 0.0F, new xa2(5, actionTint), composer, 56, 56);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 15:
            {
               // Dispatches on the WizardStep subtype from p1: Intro, Form, List, Details and
               // Result are accepted, and any other throws. Intro receives only the sink and
               // modifier; the others also get the cast step and the bits changed & 0xe.
               Function1 onEvent = (Function1) this.payload;
               wdc modifier = (wdc) this.callback;
               WizardStep step = (WizardStep) p1;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               if ((changed & 6) == 0) {
                  changed |= ((n09) composer).g(step) ? 4 : 2;
               }
               boolean shouldRender = (changed & 0x13) != 18;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  if (step instanceof WizardStepIntro) {
                     impl.g0(2036529772);
                     WizardIntroKt.WizardIntroContent(0, composer, modifier, onEvent);
                     impl.q(false);
                  } else if (step instanceof WizardStepForm) {
                     impl.g0(-1291899855);
                     WizardFormKt.WizardFormContent((WizardStepForm) step, onEvent, modifier, composer, changed & 0xe);
                     impl.q(false);
                  } else if (step instanceof WizardStepList) {
                     impl.g0(-1291671509);
                     WizardListKt.WizardListContent((WizardStepList) step, onEvent, modifier, composer, changed & 0xe);
                     impl.q(false);
                  } else if (step instanceof WizardStepDetails) {
                     impl.g0(-1291445581);
                     WizardDetailsKt.WizardDetailsContent((WizardStepDetails) step, onEvent, modifier, composer, changed & 0xe);
                     impl.q(false);
                  } else {
                     if (!(step instanceof WizardStepResult)) {
                        throw l8e.t(2036528234, impl, false);
                     }
                     impl.g0(-1291229232);
                     WizardResultKt.WizardResultContent((WizardStepResult) step, onEvent, modifier, composer, changed & 0xe);
                     impl.q(false);
                  }
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 16:
            return renderBulletTitle(p1, p2, p3);
         case 17:
            return renderAirlineSelector(p1, p2, p3);
         case 18:
            return renderCodeshareToggle(p1, p2, p3);
         case 19:
            return renderIndexedLabel(p1, p2, p3);
         case 20:
            return renderStatusBox(p1, p2, p3);
         case 21:
            return renderEditableIcons(p1, p2, p3);
         case 22:
            return renderNewsletterCard(p1, p2, p3);
         case 23:
            {
               ToggleState state = (ToggleState) this.payload;
               Function1 onEvent = (Function1) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               if (impl.W(forceFlag, shouldRender)) {
                  // ToggleRow receives state.checked and the handler ax8(6, onEvent), which is
                  // rebuilt only when onEvent changes.
                  boolean checked = state.checked;
                  boolean invalid = impl.g(onEvent);
                  Object onToggle = impl.T();
                  if (invalid || onToggle == vr3.a) {
                     onToggle = new ax8(6, onEvent);
                     impl.r0(onToggle);
                  }
                  ToggleRowKt.ToggleRow(0, composer, null, (Function0) onToggle, checked);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
         case 24:
            return renderSelectableBlock(p1, p2, p3);
         case 25:
            return renderBannerContent(p1, p2, p3);
         case 26:
            return renderFilterSection(p1, p2, p3);
         case 27:
            return renderItemList(p1, p2, p3);
         case 28:
            return computeScrollOffset(p1, p2, p3);
         default:
            {
               // Rate sheet: handle, title, image, text, then a row with a later button and a rate
               // button separated by a spacing gap. This branch runs for kind 29 and for any kind
               // outside 0–28.
               RateAppState state = (RateAppState) this.payload;
               Function1 onEvent = (Function1) this.callback;
               xr3 composer = (xr3) p2;
               int changed = (Integer) p3;
               boolean shouldRender = (changed & 0x11) != 16;
               int forceFlag = changed & 1;
               n09 impl = (n09) composer;
               b1 slots = impl.a_5;
               if (impl.W(forceFlag, shouldRender)) {
                  tdc modifierCompanion = tdc.a;
                  wdc insetModifier = g41.c0(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F), g41.f);
                  c41.l(composer);
                  float horizontalPadding = vw4.i;
                  wdc padded = g41.J(horizontalPadding, 0.0F, 2, insetModifier);
                  v82 horizontalAlignment = bi2.p;
                  bf3 columnPolicy = af3.a(uf1.c, horizontalAlignment, composer, 48);
                  int compoundKey = Long.hashCode(impl.T);
                  m1e localMap = impl.m();
                  wdc materialized = t41.H(composer, padded);
                  dt3 nodeFactory = mr3.b;
                  impl.k0();
                  if (impl.S) {
                     impl.l(nodeFactory);
                  } else {
                     impl.u0();
                  }
                  // The setters and node factory are held in locals so that the nested button row
                  // opened below reuses the same ones.
                  xr0 setMeasurePolicy = mr3.g;
                  fd2.k0(composer, columnPolicy, setMeasurePolicy);
                  xr0 setLocalMap = mr3.f;
                  fd2.k0(composer, localMap, setLocalMap);
                  Integer boxedKey = compoundKey;
                  xr0 setCompoundKey = mr3.j;
                  fd2.k0(composer, boxedKey, setCompoundKey);
                  dm0 reconcile = mr3.k;
                  fd2.d0(composer, reconcile);
                  xr0 setModifier = mr3.d;
                  oza.l(composer, materialized, setModifier, composer);
                  float spacing = vw4.h;
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, spacing));
                  SheetHandleKt.SheetHandle(null, composer, 0, 1);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, vw4.g));
                  r3i.d(ie4.G(composer, R.string.rate_app_title), null, oza.s(composer), null, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, y31.y(composer).o, composer, 0, 0, 131066);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, vw4.k));
                  jyk.a(yh4.L(R.drawable.img_rate_app, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                  oza.k(composer, modifierCompanion, horizontalPadding, composer);
                  String text = ie4.G(composer, R.string.rate_app_text);
                  long textColor = oza.s(composer);
                  x4i textStyle = y31.y(composer).o;
                  r3i.d(text, null, textColor, null, 0L, null, 0L, null, new lzh(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                        130042);
                  oza.k(composer, modifierCompanion, spacing, composer);
                  wdc buttonsModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
                  rkf rowPolicy = pkf.a(uf1.a, bi2.l, composer, 0);
                  int rowCompoundKey = Long.hashCode(impl.T);
                  m1e rowLocalMap = impl.m();
                  wdc rowMaterialized = t41.H(composer, buttonsModifier);
                  // A second node, the button row, opens inside the column. Its q(true) follows
                  // the rate button, and the final q(true) closes the column.
                  impl.k0();
                  if (impl.S) {
                     impl.l(nodeFactory);
                  } else {
                     impl.u0();
                  }
                  fd2.k0(composer, rowPolicy, setMeasurePolicy);
                  fd2.k0(composer, rowLocalMap, setLocalMap);
                  // dn6.y receives the row key together with setCompoundKey and reconcile in one
                  // call. The column used separate fd2.k0 and fd2.d0 calls for the same step.
                  dn6.y(rowCompoundKey, composer, setCompoundKey, composer, reconcile);
                  fd2.k0(composer, rowMaterialized, setModifier);
                  if (!(1.0F > 0.0)) {
                     taa.a("invalid weight; must be greater than zero");
                  }
                  // The weight is clamped to Float.MAX_VALUE. With 1.0 it stays 1.0, so both
                  // buttons carry the same weight.
                  j1b laterWeight = new j1b(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                  // Only the later button gets a01.d colors. The rate button passes null colors
                  // with mask 24 instead of 16.
                  zz0 laterColors = a01.d(composer);
                  yz0 laterButton = state.laterButton;
                  boolean laterInvalid = impl.g(onEvent);
                  Object onLater = impl.T();
                  gbc empty = vr3.a;
                  if (laterInvalid || onLater == empty) {
                     // nre(2) handles the later button and nre(3) the rate button. Each is rebuilt
                     // only when onEvent changes.
                     onLater = new nre(2, onEvent);
                     impl.r0(onLater);
                  }
                  je4.b(laterButton, (Function0) onLater, laterWeight, laterColors, 0.0F, composer, 0, 16);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.r(modifierCompanion, spacing));
                  float weight = 1.0F;
                  if (!(1.0F > 0.0)) {
                     taa.a("invalid weight; must be greater than zero");
                  }
                  j1b rateWeight = new j1b(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                  yz0 rateButton = state.rateButton;
                  boolean rateInvalid = impl.g(onEvent);
                  Object onRate = impl.T();
                  if (rateInvalid || onRate == empty) {
                     onRate = new nre(3, onEvent);
                     impl.r0(onRate);
                  }
                  je4.b(rateButton, (Function0) onRate, rateWeight, null, 0.0F, composer, 0, 24);
                  // This q(true) closes the button row; the spacer that follows belongs to the
                  // column.
                  impl.q(true);
                  c41.l(composer);
                  l24.f(composer, androidx.compose.foundation.layout.b.g(modifierCompanion, spacing));
                  impl.q(true);
               } else {
                  impl.Z();
               }
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Shortcut constructor that fixes kind 24, the selectable block branch.
    */
   public ComposableLambda5(SelectableBlockModel payload, Function1 callback) {
      kind = 24;
      this.payload = payload;
      this.callback = callback;
   }

   /**
    * Shortcut constructor that fixes kind 29. No case matches 29, so invoke takes the default
    * rate-app branch.
    */
   public ComposableLambda5(RateAppState payload, Function1 callback) {
      kind = 29;
      this.payload = payload;
      this.callback = callback;
   }
}

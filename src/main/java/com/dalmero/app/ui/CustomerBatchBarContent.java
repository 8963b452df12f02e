/*
 * Draws one of many small pieces of UI from a single Function2, choosing the piece by the tag
 * fixed at construction; invoke receives a composer (i_2) and an int change mask. Every branch
 * works on the one holder p. Some branches read p.getValue() as a String, Set or Boolean to build
 * text, a length counter or an icon. Others wrap p in a StateResetLambda, FieldUpdateLambda or
 * MutableStateSetter, keep it through the composer, and pass it on as the handler of a j.u, j.m or
 * k2_2.b call. Tags 13 and 16 build nested instances with tags 12 and 15 on the same p, so a text
 * field and its counter read one value, and each branch returns kotlin.Unit.
 */
package com.dalmero.app.ui;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.C3;
import androidx.compose.material3.e1_2;
import androidx.compose.material3.j;
import androidx.compose.material3.k2_2;
import androidx.compose.material3.r1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.g_2;
import androidx.compose.runtime.m;

import java.util.List;
import java.util.Set;


/**
 * 组合函数 lambda 集合，由 tag 选择具体绘制的内容。
 */
public final class CustomerBatchBarContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 to 20 have their own case, and every other value, negatives
     * included, falls into the default branch.
     */
    public final int tag;
    /**
     * The single holder every branch reads or wraps; it is passed unchanged to each lambda and
     * nested instance created below, so all of them act on the same value.
     */
    public final androidx.compose.runtime.a0_2 p;

    /**
     * Stores both arguments as given with no check; a null holder only fails later, at the first
     * branch that calls getValue on it.
     */
    public CustomerBatchBarContent(int t, androidx.compose.runtime.a0_2 p) {
        tag = t;
        this.p = p;
    }

    /**
     * a1 must be an i_2 and a2 a Number, or the casts in the branch throw ClassCastException; a
     * null a2 throws NullPointerException at intValue. Every branch, drawing or not, returns
     * kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object a1, Object a2) {
        // Base modifier for the text-field branches: branches 1, 13 and 16 pass it through i0_2.d
        // with 1.0f, and branches 1 and 16 then also through i0_2.f with 140.
        androidx.compose.ui.m mod = androidx.compose.ui.m.a;
        // Marker compared by identity with the value read from the composer's O; only when they
        // are the same object is a new lambda built and handed to l0, so later invocations reuse
        // the lambda created first.
        Object empty = androidx.compose.runtime.h_2.a;
        kotlin.Unit ret = kotlin.Unit.INSTANCE;
        // Local copy of the field so the lambdas and nested instances built below all capture the
        // same holder reference.
        androidx.compose.runtime.a0_2 p = this.p;
        switch (tag) {
            case 0: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                // Mask test shared by every branch: changed & 0xB is 2 only when bit 1 is set and
                // bits 0 and 3 are clear. For example changed = 2 or 6 gives 2, and the branch
                // then draws only if F() returns false; changed = 3 gives 3, so it draws without
                // consulting F. When the whole test fails, the composer's T is called and nothing
                // is drawn.
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    // Each caching branch passes its own int key to Z (here 93303000) and follows
                    // the same sequence: Z, read O, call l0 only on the marker, then s(false)
                    // before the drawing call.
                    sc.Z(93303000);
                    Object rem = sc.O();
                    if (rem == empty) {
                        // Built only while O still returns the marker; on later invocations the
                        // stored StateResetLambda with code 13 is taken from the composer instead
                        // of making a new one.
                        rem = new StateResetLambda(13, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    // Branches 3 and 4 repeat this exact j.u call shape with the same two trailing
                    // ints; only the key, the StateResetLambda code (13, 16, 18) and the content
                    // lambda from ComposableSingletonsB (18, 14, 9) differ.
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposableSingletonsB.composableLambda18, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 1: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    // Read on every invocation before the caching block, so the field always shows
                    // the holder's current string even when the handler below is reused.
                    String s = (String) p.getValue();
                    m sc = (m) composer;
                    sc.Z(93297541);
                    // Unlike branch 0, the cached FieldUpdateLambda is rebuilt not only on the
                    // marker but also whenever sc.f(p) returns true.
                    boolean ch = sc.f(p);
                    Object rem = sc.O();
                    if (ch || rem == empty) {
                        rem = new FieldUpdateLambda(3, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function1 f2 = (kotlin.jvm.functions.Function1) rem;
                    sc.s(false);
                    // The text field gets the current string, the cached handler, a modifier made
                    // from mod with 1.0f and then 140, and
                    // ComposableSingletonsB.composableLambda20 as its eighth argument.
                    k2_2.b(s, f2, i0_2.f(i0_2.d(mod, 1.0f), 140), false, false, null, null, ComposableSingletonsB.composableLambda20,
                            null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, sc, 12583296, 0, 0, 8388472);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 2: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(-1779499559);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new StateResetLambda(14, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    // Uses j.m instead of j.u, with a shorter argument list and
                    // ComposableSingletonsB.composableLambda11 as content; the cached handler is a
                    // StateResetLambda with code 14.
                    j.m(onClick, null, false, null, null, ComposableSingletonsB.composableLambda11, sc, 196614, 30);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 3: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(93283259);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new StateResetLambda(16, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposableSingletonsB.composableLambda14, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 4: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(527768050);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new StateResetLambda(18, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposableSingletonsB.composableLambda9, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 5: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    // The holder must contain a Set here, or the cast throws ClassCastException;
                    // only its size is used.
                    Set s = (Set) p.getValue();
                    String txt;
                    // Exactly one element gives the fixed question; any other size, zero included,
                    // takes the counting form, so a set of 3 yields "确认删除 3 位客户？" and an empty set
                    // yields "确认删除 0 位客户？".
                    if (s.size() == 1) {
                        txt = "确认删除客户？";
                    } else {
                        txt = "确认删除 " + s.size() + " 位客户？";
                    }
                    // The text is recomputed and drawn on each pass, and this branch passes the
                    // composer straight through because it creates no handler.
                    C3.b(txt, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 6: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    androidx.compose.ui.graphics.vector.f_2 ic;
                    // readFlag(p) chooses which icon is shown, while the holder's Boolean
                    // separately chooses the description string further down; the two can disagree
                    // if they disagree in p.
                    if (ContactScreenComponentsKt.readFlag(p)) {
                        ic = U1.a_2.e;
                        // Lazy icon build: only while the static U1.a_2.e is null is a vector
                        // named "Outlined.Close" with a 24 by 24 size built; it is then stored
                        // back, so later calls skip the build.
                        if (ic == null) {
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Outlined.Close",
                                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            java.util.List emptyPath = androidx.compose.ui.graphics.vector.G_2.a;
                            androidx.compose.ui.graphics.V_2 fill = new androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.r_2.b);
                            androidx.compose.animation.core.e0_2 path = new androidx.compose.animation.core.e0_2(2, false);
                            path.m(19.0f, 6.41f);
                            path.k(17.59f, 5.0f);
                            path.k(12.0f, 10.59f);
                            path.k(6.41f, 5.0f);
                            path.k(5.0f, 6.41f);
                            path.k(10.59f, 12.0f);
                            path.k(5.0f, 17.59f);
                            path.k(6.41f, 19.0f);
                            path.k(12.0f, 13.41f);
                            path.k(17.59f, 19.0f);
                            path.k(19.0f, 17.59f);
                            path.k(13.41f, 12.0f);
                            path.k(19.0f, 6.41f);
                            path.f();
                            // The commands collected in path.a are added to the builder with the
                            // fill, and builder.b() then produces the icon that is cached in the
                            // static field.
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill);
                            ic = builder.b();
                            U1.a_2.e = ic;
                        }
                    } else {
                        ic = z.c_2.b;
                        // Same lazy pattern for the "Outlined.ListAlt" vector, cached in the
                        // static z.c_2.b; its path has several closed subpaths, each started by
                        // its own m call.
                        if (ic == null) {
                            androidx.compose.ui.graphics.vector.e_2 builder = new androidx.compose.ui.graphics.vector.e_2("Outlined.ListAlt",
                                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            java.util.List emptyPath = androidx.compose.ui.graphics.vector.G_2.a;
                            androidx.compose.ui.graphics.V_2 fill = new androidx.compose.ui.graphics.V_2(androidx.compose.ui.graphics.r_2.b);
                            androidx.compose.animation.core.e0_2 path = new androidx.compose.animation.core.e0_2(2, false);
                            path.m(11.0f, 7.0f);
                            path.j(6.0f);
                            path.s(2.0f);
                            path.j(-6.0f);
                            path.f();
                            path.m(11.0f, 11.0f);
                            path.j(6.0f);
                            path.s(2.0f);
                            path.j(-6.0f);
                            path.f();
                            path.m(11.0f, 15.0f);
                            path.j(6.0f);
                            path.s(2.0f);
                            path.j(-6.0f);
                            path.f();
                            path.m(7.0f, 7.0f);
                            path.j(2.0f);
                            path.s(2.0f);
                            path.k(7.0f, 9.0f);
                            path.f();
                            path.m(7.0f, 11.0f);
                            path.j(2.0f);
                            path.s(2.0f);
                            path.k(7.0f, 13.0f);
                            path.f();
                            path.m(7.0f, 15.0f);
                            path.j(2.0f);
                            path.s(2.0f);
                            path.k(7.0f, 17.0f);
                            path.f();
                            path.m(20.1f, 3.0f);
                            path.k(3.9f, 3.0f);
                            path.h(-0.5f, 0.0f, -0.9f, 0.4f, -0.9f, 0.9f);
                            path.s(16.2f);
                            path.h(0.0f, 0.4f, 0.4f, 0.9f, 0.9f, 0.9f);
                            path.j(16.2f);
                            path.h(0.4f, 0.0f, 0.9f, -0.5f, 0.9f, -0.9f);
                            path.k(21.0f, 3.9f);
                            path.h(0.0f, -0.5f, -0.5f, -0.9f, -0.9f, -0.9f);
                            path.f();
                            path.m(19.0f, 19.0f);
                            path.k(5.0f, 19.0f);
                            path.k(5.0f, 5.0f);
                            path.j(14.0f);
                            path.s(14.0f);
                            path.f();
                            // Adds every subpath recorded above in one call, so all of them share
                            // the same fill.
                            androidx.compose.ui.graphics.vector.e_2.a(builder, path.a, fill);
                            ic = builder.b();
                            z.c_2.b = ic;
                        }
                    }
                    // True gives "退出批量管理" and false gives "批量管理"; a null value in the holder
                    // throws NullPointerException on unboxing.
                    String cd = ((Boolean) p.getValue()).booleanValue() ? "退出批量管理" : "批量管理";
                    // The chosen icon and description are passed to r1_2.b together with
                    // androidx.compose.ui.graphics.r_2.c.
                    r1_2.b(ic, cd, null, androidx.compose.ui.graphics.r_2.c, composer, 3072, 4);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 7: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(-953541301);
                    Object rem = sc.O();
                    if (rem == empty) {
                        // Same shape as branch 0, but with StateResetLambda code 25, key
                        // -953541301 and ComposableSingletonsC.composableLambda2 as content.
                        rem = new StateResetLambda(25, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposableSingletonsC.composableLambda2, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 8: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    e1_2 checkboxDefaults = e1_2.a;
                    List l = SearchStrategyScreensKt.strategyItems;
                    // The holder must contain a Boolean; the value, null included, is passed as is
                    // to e1_2.a.a together with the composer.
                    Boolean b2 = (Boolean) p.getValue();
                    checkboxDefaults.a(b2, composer, 0);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 9: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(1106302560);
                    Object rem = sc.O();
                    if (rem == empty) {
                        // Branches 9, 10, 11, 14, 17, 18, 19 and 20 share this shape with a
                        // MutableStateSetter; they differ only in the setter code (0, 15, 16, 17,
                        // 18, 23, 26, 27), the key and the content lambda.
                        rem = new MutableStateSetter(0, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    // Content comes from ComposableSingletonsD here; the other MutableStateSetter
                    // branches take theirs from ComposeContentLambdas.
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposableSingletonsD.composableLambda4, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 10: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(-1538145920);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new MutableStateSetter(15, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda69, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 11: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(-47566216);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new MutableStateSetter(16, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda48, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 12: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    // Counter against 30, built fresh on each pass; for example "abcd" gives
                    // "4/30". length counts UTF-16 units, so a character outside the basic plane
                    // adds 2, and nothing here caps the value, so 31 characters show "31/30".
                    String counter = ((String) p.getValue()).length() + "/30";
                    C3.b(counter, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 13: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    // Current text for the field; the counter in the nested instance reads the
                    // same holder, so both reflect one value.
                    String name = (String) p.getValue();
                    m sc = (m) composer;
                    sc.Z(-47577275);
                    Object rem = sc.O();
                    if (rem == empty) {
                        // FieldUpdateLambda with code 20 is built only on the marker, unlike
                        // branch 1 it is not rebuilt when p changes.
                        rem = new FieldUpdateLambda(20, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function1 f2 = (kotlin.jvm.functions.Function1) rem;
                    sc.s(false);
                    // A nested instance with tag 12 on the same p supplies the length counter; it
                    // is wrapped by g_2.b with key 1557720801 and passed as the thirteenth
                    // argument of k2_2.b.
                    CustomerBatchBarContent sub = new CustomerBatchBarContent(12, p);
                    // Differs from branches 1 and 16: content lambda 50 sits in the seventh slot
                    // rather than the eighth, the modifier has no 140 step, and the eighteenth
                    // argument is true instead of false.
                    k2_2.b(name, f2, i0_2.d(mod, 1.0f), false, false, null, ComposeContentLambdas.contentLambda50, null, null,
                            null, null, null, g_2.b(sc, 1557720801, sub), false, null, null, null, true, 0, 0, null, null, null, sc, 1573296, 12583296, 0, 8253368);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 14: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(-1282348834);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new MutableStateSetter(17, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda37, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 15: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    // Same counter form with a 300 limit; for example 12 characters give "12/300",
                    // and longer text still shows its real length.
                    String counter = ((String) p.getValue()).length() + "/300";
                    C3.b(counter, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 16: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    String name = (String) p.getValue();
                    m sc = (m) composer;
                    sc.Z(-1282359412);
                    Object rem = sc.O();
                    if (rem == empty) {
                        // FieldUpdateLambda with code 21, built only on the marker, paired with
                        // key -1282359412.
                        rem = new FieldUpdateLambda(21, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function1 f2 = (kotlin.jvm.functions.Function1) rem;
                    sc.s(false);
                    // Nested tag 15 instance on the same p supplies the 300 counter, wrapped by
                    // g_2.b with key 1674850629 and passed as the thirteenth argument.
                    CustomerBatchBarContent sub = new CustomerBatchBarContent(15, p);
                    // Keeps the 140 step on the modifier like branch 1, with
                    // ComposeContentLambdas.contentLambda39 as the eighth argument.
                    k2_2.b(name, f2, i0_2.f(i0_2.d(mod, 1.0f), 140), false, false, null, null, ComposeContentLambdas.contentLambda39,
                            null, null, null, null, g_2.b(sc, 1674850629, sub), false, null, null, null, false, 0, 0, null, null, null, sc, 12583344, 384, 0, 8384376);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 17: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(-680474926);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new MutableStateSetter(18, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda27, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 18: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(785960712);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new MutableStateSetter(23, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda24, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 19: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(905735140);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new MutableStateSetter(26, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda54, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            case 20: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    m sc = (m) composer;
                    sc.Z(905767364);
                    Object rem = sc.O();
                    if (rem == empty) {
                        rem = new MutableStateSetter(27, p);
                        sc.l0(rem);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rem;
                    sc.s(false);
                    j.u(onClick, null, false, null, null, null, null, null, null, ComposeContentLambdas.contentLambda60, sc, 805306374, 510);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
            default: {
                i_2 composer = (i_2) a1;
                int changed = ((Number) a2).intValue();
                if (((changed & 0xB) != 2) || !((m) composer).F()) {
                    // Same call as branch 8, reached for tag 21 and above and for any negative
                    // tag; the holder must contain a Boolean.
                    e1_2.a.a((Boolean) p.getValue(), composer, 0);
                } else {
                    ((m) composer).T();
                }
                return ret;
            }
        }
    }
}

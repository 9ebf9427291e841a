/*
 * Rebuilds a tree of i_2 nodes so that each container node gets a fresh copy whose child list has
 * itself been rewritten. rewrite handles one node and returns it inside a list. rewriteAll passes
 * a list through rewrite and concatenates the results in order. The container branches call
 * rewriteAll, or rewrite per entry, on their children, so the two methods recurse down the whole
 * tree. Node kinds other than the six handled subtypes come back unchanged. What context and
 * pending hold depends on which constructor built the instance.
 */
package media.output;

import com.google.ads.mediation.customevent.CustomEventAdapter;

import j7.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import m9.a1_2;
import m9.b2_2;
import m9.b6_2;
import m9.c0_2;
import m9.c6_2;
import m9.d5_2;
import m9.g0_2;
import m9.g1_2;
import m9.g6_2;
import m9.h6;
import m9.i_2;
import m9.j0_2;
import m9.j2_2;
import m9.k0_2;
import m9.k1_2;
import m9.l0_2;
import m9.l2_2;
import m9.m5_2;
import m9.p2_2;
import m9.q0_2;
import m9.q5_2;
import m9.r3;
import m9.s3_2;
import m9.t2_2;
import m9.u0_2;
import m9.w0;
import m9.x5_2;
import m9.z1_2;
import m9.z5_2;

public final class NodeRewriter implements AdapterListener {

    /**
     * Holds either the CustomEventAdapter or the h_2 given to a constructor, hence the Object
     * type; rewrite casts it to h_2.
     */
    public final Object context;
    /**
     * Either the supplied w2.c_2 or, with the h_2 constructor, a new empty LinkedHashSet.
     */
    public final Object pending;

    // Rebuilds nodes that hold children, with each child list passed through this rewriter again.
    public final List rewrite(i_2 node, c9.c_2 ctx) {
        // Defaults to the input, so a node that matches none of the branches below is returned as
        // it is, in a one-element list.
        i_2 result = node;
        if (node.a().b() != null) {
            Objects.requireNonNull((h_2) context);
            throw null;
        }
        // Each container branch copies every field of the wrapped model as it is, except the child
        // list, which goes through rewriteAll. It then builds a new model and wraps it in the same
        // i_2 subtype. The constructor arguments must follow the model's field order exactly: many
        // neighbouring fields share a type, so a swapped pair would still compile.
        if (node instanceof i_2.c_2) {
            k1_2 src = ((i_2.c_2) node).c;
            Object o = k1_2.L;
            c0_2 a_5 = src.a_5;
            g0_2 b_4 = src.b_4;
            l0_2 c_5 = src.c_5;
            List<g0_2> d_4 = src.d_4;
            c9.b_2<j0_2> e_4 = src.e_4;
            c9.b_2<k0_2> f_4 = src.f_4;
            c9.b_2<Double> g_3 = src.g_3;
            List<u0_2> h = src.h;
            a1_2 i1 = src.i;
            c9.b_2<Integer> j = src.j;
            c9.b_2<j0_2> k2 = src.k;
            c9.b_2<k0_2> l = src.l;
            List<g0_2> m = src.m;
            List<b2_2> n = src.n;
            l2_2 o1 = src.o;
            d5_2 p = src.p;
            String q = src.q;
            // Only r is rebuilt here. Because rewrite as shown returns exactly one node per input,
            // the new list has the same length and order as src.r.
            List list = rewriteAll(src.r, ctx);
            c9.b_2<k1_2.i_2> s = src.s;
            k1_2.k_2 t = src.t;
            List<g0_2> u = src.u;
            z1_2 v = src.v;
            c9.b_2<k1_2.j_2> w = src.w;
            z1_2 x = src.x;
            c9.b_2<Integer> y = src.y;
            List<g0_2> z = src.z;
            k1_2.k_2 k_ = src.A;
            List<x5_2> list1 = src.B;
            z5_2 z5_ = src.C;
            g1_2 g1_ = src.D;
            q0_2 q0_ = src.E;
            q0_2 q0_1 = src.F;
            List<c6_2> list2 = src.G;
            c9.b_2<g6_2> b_ = src.H;
            h6 h1 = src.I;
            List<h6> list3 = src.J;
            d5_2 d5_ = src.K;
            k1_2 rebuilt = new k1_2(a_5, b_4, c_5, d_4, e_4, f_4, g_3, h, i1, j, k2, l, m, n, o1, p, q, list, s, t, u, v, w, x, y, z, k_, list1, z5_, g1_, q0_, q0_1, list2, b_, h1, list3, d5_);
            result = new i_2.c_2(rebuilt);
        } else if (node instanceof i_2.g_2) {
            // Same pattern for t2_2, whose children live in s rather than r.
            t2_2 src = ((i_2.g_2) node).c;
            Object o = t2_2.I;
            c0_2 a_5 = src.a_5;
            g0_2 b_4 = src.b_4;
            l0_2 c_5 = src.c_5;
            List<g0_2> d_4 = src.d_4;
            c9.b_2<j0_2> e_4 = src.e_4;
            c9.b_2<k0_2> f1 = src.f;
            c9.b_2<Double> g = src.g;
            List<u0_2> h = src.h;
            a1_2 i1 = src.i;
            c9.b_2<Integer> j = src.j;
            c9.b_2<Integer> k2 = src.k;
            c9.b_2<j0_2> l = src.l;
            c9.b_2<k0_2> m = src.m;
            List<g0_2> n = src.n;
            List<b2_2> o1 = src.o;
            l2_2 p = src.p;
            d5_2 q = src.q;
            String r = src.r;
            // The rewritten s list goes between r and t in the constructor call, matching the
            // field order.
            List list = rewriteAll(src.s, ctx);
            List<g0_2> t = src.t;
            z1_2 u = src.u;
            z1_2 v = src.v;
            c9.b_2<Integer> w = src.w;
            List<g0_2> x = src.x;
            List<x5_2> y = src.y;
            z5_2 z = src.z;
            g1_2 g1_ = src.A;
            q0_2 q0_ = src.B;
            q0_2 q0_1 = src.C;
            List<c6_2> list1 = src.D;
            c9.b_2<g6_2> b_ = src.E;
            h6 h1 = src.F;
            List<h6> list2 = src.G;
            d5_2 d5_ = src.H;
            t2_2 rebuilt = new t2_2(a_5, b_4, c_5, d_4, e_4, f1, g, h, i1, j, k2, l, m, n, o1, p, q, r, list, t, u, v, w, x, y, z, g1_, q0_, q0_1, list1, b_, h1, list2, d5_);
            result = new i_2.g_2(rebuilt);
        } else if (node instanceof i_2.e_2) {
            p2_2 src = ((i_2.e_2) node).c;
            Object o = p2_2.I;
            c0_2 a_5 = src.a_5;
            c9.b_2<j0_2> b_4 = src.b_4;
            c9.b_2<k0_2> c_5 = src.c_5;
            c9.b_2<Double> d_4 = src.d_4;
            List<u0_2> e_4 = src.e_4;
            a1_2 f_4 = src.f_4;
            c9.b_2<Integer> g = src.g;
            c9.b_2<Integer> h = src.h;
            c9.b_2<p2_2.h_2> i1 = src.i;
            c9.b_2<Integer> j = src.j;
            c9.b_2<Integer> k2 = src.k;
            List<b2_2> l = src.l;
            l2_2 m = src.m;
            d5_2 n = src.n;
            String o1 = src.o;
            c9.b_2<Integer> p = src.p;
            // For p2_2 the children sit in q, so the rewritten list is passed between p and r.
            List list = rewriteAll(src.q, ctx);
            z1_2 r = src.r;
            c9.b_2<p2_2.i_2> s = src.s;
            z1_2 t = src.t;
            c9.b_2<Boolean> u = src.u;
            c9.b_2<Integer> v = src.v;
            c9.b_2<p2_2.j_2> w = src.w;
            List<g0_2> x = src.x;
            List<x5_2> y = src.y;
            z5_2 z = src.z;
            g1_2 g1_ = src.A;
            q0_2 q0_ = src.B;
            q0_2 q0_1 = src.C;
            List<c6_2> list1 = src.D;
            c9.b_2<g6_2> b_ = src.E;
            h6 h1 = src.F;
            List<h6> list2 = src.G;
            d5_2 d5_ = src.H;
            p2_2 rebuilt = new p2_2(a_5, b_4, c_5, d_4, e_4, f_4, g, h, i1, j, k2, l, m, n, o1, p, list, r, s, t, u, v, w, x, y, z, g1_, q0_, q0_1, list1, b_, h1, list2, d5_);
            result = new i_2.e_2(rebuilt);
        } else if (node instanceof i_2.k_2) {
            r3 src = ((i_2.k_2) node).c;
            Object o = r3.F;
            c0_2 a_5 = src.a_5;
            c9.b_2<j0_2> b_4 = src.b_4;
            c9.b_2<k0_2> c_5 = src.c_5;
            c9.b_2<Double> d_4 = src.d_4;
            List<u0_2> e = src.e;
            a1_2 f1 = src.f;
            c9.b_2<Integer> g = src.g;
            c9.b_2<Integer> h = src.h;
            List<b2_2> i1 = src.i;
            l2_2 j = src.j;
            d5_2 k2 = src.k;
            String l = src.l;
            j2_2 m = src.m;
            // r3 keeps its children in n, so the rewritten list follows m in the call.
            List list = rewriteAll(src.n, ctx);
            s3_2 o1 = src.o;
            z1_2 p = src.p;
            c9.b_2<r3.f_2> q = src.q;
            z1_2 r = src.r;
            c9.b_2<Boolean> s = src.s;
            c9.b_2<Integer> t = src.t;
            List<g0_2> u = src.u;
            List<x5_2> v = src.v;
            z5_2 w = src.w;
            g1_2 x = src.x;
            q0_2 y = src.y;
            q0_2 z = src.z;
            List<c6_2> list1 = src.A;
            c9.b_2<g6_2> b_ = src.B;
            h6 h1 = src.C;
            List<h6> list2 = src.D;
            d5_2 d5_ = src.E;
            r3 rebuilt = new r3(a_5, b_4, c_5, d_4, e, f1, g, h, i1, j, k2, l, m, list, o1, p, q, r, s, t, u, v, w, x, y, z, list1, b_, h1, list2, d5_);
            result = new i_2.k_2(rebuilt);
        } else if (node instanceof i_2.n_2) {
            // m5_2 holds its children inside f_2 entries, each carrying an optional node in c. The
            // entries are walked one by one instead of through rewriteAll, so the other entry
            // fields can be copied around the rewritten node.
            m5_2 src = ((i_2.n_2) node).c;
            Object o = m5_2.D;
            c0_2 a_5 = src.a_5;
            c9.b_2<j0_2> b_4 = src.b_4;
            c9.b_2<k0_2> c_5 = src.c_5;
            c9.b_2<Double> d_4 = src.d_4;
            List<u0_2> e = src.e;
            a1_2 f1 = src.f;
            c9.b_2<Integer> g = src.g;
            c9.b_2<String> h = src.h;
            String i1 = src.i;
            List<b2_2> j = src.j;
            l2_2 k2 = src.k;
            d5_2 l = src.l;
            String m = src.m;
            z1_2 n = src.n;
            z1_2 o1 = src.o;
            c9.b_2<Integer> p = src.p;
            List<g0_2> q = src.q;
            Iterable r = src.r;
            ArrayList list = new ArrayList<>();
            for (m5_2.f_2 entry : (Iterable<m5_2.f_2>) r) {
                i_2 inner = entry.c;
                String tag;
                w0 base;
                // An entry with no inner node, or whose inner a() is null, is treated as having no
                // tag.
                if (inner != null && (base = inner.a()) != null) {
                    tag = base.b();
                } else {
                    tag = null;
                }
                if (tag != null) {
                    Objects.requireNonNull((h_2) context);
                    throw null;
                }
                i_2 innerNode = entry.c;
                List rewritten;
                // A null inner node is not recursed into, and it leaves rewritten null; that sends
                // the entry through unchanged below.
                if (innerNode == null) {
                    rewritten = null;
                } else {
                    rewritten = rewrite(innerNode, ctx);
                }
                int flag;
                // Only a one-node result can fill the single c slot; a null result or any other
                // size keeps the original entry. Example: if rewrite returns [n'], a new f_2 is
                // built with c = n' and a_5, b, d and e copied from the old entry.
                if (rewritten != null && rewritten.size() == 1) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag != 0) {
                    l0_2 a_51 = entry.a_5;
                    l0_2 b1 = entry.b;
                    i_2 child = (i_2) rewritten.get(0);
                    String d1 = entry.d;
                    List<g0_2> e1 = entry.e;
                    list.add(new m5_2.f_2(a_51, b1, child, d1, e1));
                    continue;
                }
                list.add(entry);
            }
            List<x5_2> s = src.s;
            z5_2 t = src.t;
            c9.b_2<b6_2> u = src.u;
            g1_2 v = src.v;
            q0_2 w = src.w;
            q0_2 x = src.x;
            List<c6_2> y = src.y;
            c9.b_2<g6_2> z_2 = src.z_2;
            h6 h1 = src.A;
            List<h6> list1 = src.B;
            d5_2 d5_ = src.C;
            // The rebuilt entry list takes the place of r, between q and s.
            m5_2 rebuilt = new m5_2(a_5, b_4, c_5, d_4, e, f1, g, h, i1, j, k2, l, m, n, o1, p, q, list, s, t, u, v, w, x, y, z_2, h1, list1, d5_);
            result = new i_2.n_2(rebuilt);
        } else if (node instanceof i_2.o_2) {
            q5_2 src = ((i_2.o_2) node).c;
            ArrayList list = new ArrayList<>();
            // Unlike the m5_2 entries, item.a_5 goes to rewrite without a null check. rewrite
            // starts by calling node.a(), so every q5_2.e_2 must carry a node.
            for (q5_2.e_2 item : src.n) {
                List rewritten = rewrite(item.a_5, ctx);
                // Same single-result rule as for m5_2. A one-node result rebuilds the item with b
                // and c copied; otherwise the item is kept as it is.
                if (rewritten.size() == 1) {
                    i_2 child = (i_2) rewritten.get(0);
                    c9.b_2<String> b1 = item.b;
                    g0_2 c1 = item.c;
                    list.add(new q5_2.e_2(child, b1, c1));
                    continue;
                }
                list.add(item);
            }
            Object o = q5_2.J;
            c0_2 a_5 = src.a_5;
            c9.b_2<j0_2> b_4 = src.b_4;
            c9.b_2<k0_2> c_5 = src.c_5;
            c9.b_2<Double> d_4 = src.d_4;
            List<u0_2> e_4 = src.e_4;
            a1_2 f_4 = src.f_4;
            c9.b_2<Integer> g_3 = src.g_3;
            c9.b_2<Boolean> h_3 = src.h_3;
            List<b2_2> i1 = src.i;
            l2_2 j = src.j;
            c9.b_2<Boolean> k2 = src.k;
            d5_2 l = src.l;
            String m = src.m;
            z1_2 o1 = src.o;
            z1_2 p = src.p;
            c9.b_2<Boolean> q = src.q;
            c9.b_2<Integer> r = src.r;
            List<g0_2> s = src.s;
            c9.b_2<Integer> t = src.t;
            c9.b_2<Integer> u = src.u;
            z1_2 v = src.v;
            c9.b_2<Boolean> w = src.w;
            q5_2.f_2 x = src.x;
            z1_2 y = src.y;
            List<x5_2> z = src.z;
            z5_2 z5_ = src.A;
            g1_2 g1_ = src.B;
            q0_2 q0_ = src.C;
            q0_2 q0_1 = src.D;
            List<c6_2> list1 = src.E;
            c9.b_2<g6_2> b_ = src.F;
            h6 h = src.G;
            List<h6> list2 = src.H;
            d5_2 d5_ = src.I;
            // The rebuilt item list goes where n sat, between m and o.
            q5_2 rebuilt = new q5_2(a_5, b_4, c_5, d_4, e_4, f_4, g_3, h_3, i1, j, k2, l, m, list, o1, p, q, r, s, t, u, v, w, x, y, z, z5_, g1_, q0_, q0_1, list1, b_, h, list2, d5_);
            result = new i_2.o_2(rebuilt);
        }
        // Returning a list lets rewriteAll concatenate results with addAll; this return always
        // yields exactly one node.
        return CollectionsKt.listOf(result);
    }

    /**
     * Appends the nodes returned for each input in input order. An empty list gives an empty
     * result, and each element must be an i_2 or the cast fails.
     */
    public final List rewriteAll(List nodes, c9.c_2 ctx) {
        ArrayList result = new ArrayList<>();
        Iterator iterator = nodes.iterator();
        while (iterator.hasNext()) {
            result.addAll(rewrite((i_2) iterator.next(), ctx));
        }
        return result;
    }

    public NodeRewriter(CustomEventAdapter context, w2.c_2 pending) {
        this.context = context;
        this.pending = pending;
    }

    /**
     * pending starts as an empty insertion-ordered set, so later additions keep their order and
     * ignore duplicates.
     */
    public NodeRewriter(h_2 context) {
        this.context = context;
        pending = new LinkedHashSet<>();
    }
}

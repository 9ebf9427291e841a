// Stand-in for a DivKit (com.yandex.div2) class as shipped, R8-renamed, inside Yandex Mobile Ads, which the registry here does not serve; it has only the members the
// residue code calls.
package m9;

import java.util.List;

public class m5_2 implements w0 {
    public static final Object D = new Object();
    public final c0_2 a_5;
    public final c9.b_2<j0_2> b_4;
    public final c9.b_2<k0_2> c_5;
    public final c9.b_2<Double> d_4;
    public final List<u0_2> e;
    public final a1_2 f;
    public final c9.b_2<Integer> g;
    public final c9.b_2<String> h;
    public final String i;
    public final List<b2_2> j;
    public final l2_2 k;
    public final d5_2 l;
    public final String m;
    public final z1_2 n;
    public final z1_2 o;
    public final c9.b_2<Integer> p;
    public final List<g0_2> q;
    public final List r;
    public final List<x5_2> s;
    public final z5_2 t;
    public final c9.b_2<b6_2> u;
    public final g1_2 v;
    public final q0_2 w;
    public final q0_2 x;
    public final List<c6_2> y;
    public final c9.b_2<g6_2> z_2;
    public final h6 A;
    public final List<h6> B;
    public final d5_2 C;

    public m5_2(c0_2 a_5, c9.b_2<j0_2> b_4, c9.b_2<k0_2> c_5, c9.b_2<Double> d_4, List<u0_2> e, a1_2 f, c9.b_2<Integer> g, c9.b_2<String> h, String i, List<b2_2> j, l2_2 k, d5_2 l, String m, z1_2 n, z1_2 o, c9.b_2<Integer> p, List<g0_2> q, List r, List<x5_2> s, z5_2 t, c9.b_2<b6_2> u, g1_2 v, q0_2 w, q0_2 x, List<c6_2> y, c9.b_2<g6_2> z_2, h6 A, List<h6> B, d5_2 C) {
        this.a_5 = a_5;
        this.b_4 = b_4;
        this.c_5 = c_5;
        this.d_4 = d_4;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z_2 = z_2;
        this.A = A;
        this.B = B;
        this.C = C;
    }

    /** The id. */
    @Override
    public String b() {
        return i;
    }

    /** DivState.State. */
    public static class f_2 {
        public final l0_2 a_5;
        public final l0_2 b;
        public final i_2 c;
        public final String d;
        public final java.util.List<g0_2> e;

        public f_2(l0_2 a_5, l0_2 b, i_2 c, String d, java.util.List<g0_2> e) {
            this.a_5 = a_5;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }
    }
}

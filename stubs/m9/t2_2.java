// Stand-in for a DivKit (com.yandex.div2) class as shipped, R8-renamed, inside Yandex Mobile Ads, which the registry here does not serve; it has only the members the
// residue code calls.
package m9;

import java.util.List;

public class t2_2 implements w0 {
    public static final Object I = new Object();
    public final c0_2 a_5;
    public final g0_2 b_4;
    public final l0_2 c_5;
    public final List<g0_2> d_4;
    public final c9.b_2<j0_2> e_4;
    public final c9.b_2<k0_2> f;
    public final c9.b_2<Double> g;
    public final List<u0_2> h;
    public final a1_2 i;
    public final c9.b_2<Integer> j;
    public final c9.b_2<Integer> k;
    public final c9.b_2<j0_2> l;
    public final c9.b_2<k0_2> m;
    public final List<g0_2> n;
    public final List<b2_2> o;
    public final l2_2 p;
    public final d5_2 q;
    public final String r;
    public final List s;
    public final List<g0_2> t;
    public final z1_2 u;
    public final z1_2 v;
    public final c9.b_2<Integer> w;
    public final List<g0_2> x;
    public final List<x5_2> y;
    public final z5_2 z;
    public final g1_2 A;
    public final q0_2 B;
    public final q0_2 C;
    public final List<c6_2> D;
    public final c9.b_2<g6_2> E;
    public final h6 F;
    public final List<h6> G;
    public final d5_2 H;

    public t2_2(c0_2 a_5, g0_2 b_4, l0_2 c_5, List<g0_2> d_4, c9.b_2<j0_2> e_4, c9.b_2<k0_2> f, c9.b_2<Double> g, List<u0_2> h, a1_2 i, c9.b_2<Integer> j, c9.b_2<Integer> k, c9.b_2<j0_2> l, c9.b_2<k0_2> m, List<g0_2> n, List<b2_2> o, l2_2 p, d5_2 q, String r, List s, List<g0_2> t, z1_2 u, z1_2 v, c9.b_2<Integer> w, List<g0_2> x, List<x5_2> y, z5_2 z, g1_2 A, q0_2 B, q0_2 C, List<c6_2> D, c9.b_2<g6_2> E, h6 F, List<h6> G, d5_2 H) {
        this.a_5 = a_5;
        this.b_4 = b_4;
        this.c_5 = c_5;
        this.d_4 = d_4;
        this.e_4 = e_4;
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
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
        this.F = F;
        this.G = G;
        this.H = H;
    }

    /** The id. */
    @Override
    public String b() {
        return r;
    }
}

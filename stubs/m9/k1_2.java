// Stand-in for a DivKit (com.yandex.div2) class as shipped, R8-renamed, inside Yandex Mobile Ads, which the registry here does not serve; it has only the members the
// residue code calls.
package m9;

import java.util.List;

public class k1_2 implements w0 {
    public static final Object L = new Object();
    public final c0_2 a_5;
    public final g0_2 b_4;
    public final l0_2 c_5;
    public final List<g0_2> d_4;
    public final c9.b_2<j0_2> e_4;
    public final c9.b_2<k0_2> f_4;
    public final c9.b_2<Double> g_3;
    public final List<u0_2> h;
    public final a1_2 i;
    public final c9.b_2<Integer> j;
    public final c9.b_2<j0_2> k;
    public final c9.b_2<k0_2> l;
    public final List<g0_2> m;
    public final List<b2_2> n;
    public final l2_2 o;
    public final d5_2 p;
    public final String q;
    public final List r;
    public final c9.b_2<k1_2.i_2> s;
    public final k1_2.k_2 t;
    public final List<g0_2> u;
    public final z1_2 v;
    public final c9.b_2<k1_2.j_2> w;
    public final z1_2 x;
    public final c9.b_2<Integer> y;
    public final List<g0_2> z;
    public final k1_2.k_2 A;
    public final List<x5_2> B;
    public final z5_2 C;
    public final g1_2 D;
    public final q0_2 E;
    public final q0_2 F;
    public final List<c6_2> G;
    public final c9.b_2<g6_2> H;
    public final h6 I;
    public final List<h6> J;
    public final d5_2 K;

    public k1_2(c0_2 a_5, g0_2 b_4, l0_2 c_5, List<g0_2> d_4, c9.b_2<j0_2> e_4, c9.b_2<k0_2> f_4, c9.b_2<Double> g_3, List<u0_2> h, a1_2 i, c9.b_2<Integer> j, c9.b_2<j0_2> k, c9.b_2<k0_2> l, List<g0_2> m, List<b2_2> n, l2_2 o, d5_2 p, String q, List r, c9.b_2<k1_2.i_2> s, k1_2.k_2 t, List<g0_2> u, z1_2 v, c9.b_2<k1_2.j_2> w, z1_2 x, c9.b_2<Integer> y, List<g0_2> z, k1_2.k_2 A, List<x5_2> B, z5_2 C, g1_2 D, q0_2 E, q0_2 F, List<c6_2> G, c9.b_2<g6_2> H, h6 I, List<h6> J, d5_2 K) {
        this.a_5 = a_5;
        this.b_4 = b_4;
        this.c_5 = c_5;
        this.d_4 = d_4;
        this.e_4 = e_4;
        this.f_4 = f_4;
        this.g_3 = g_3;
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
        this.I = I;
        this.J = J;
        this.K = K;
    }

    /** The id. */
    @Override
    public String b() {
        return q;
    }

    public static class i_2 {
    }

    public static class j_2 {
    }

    public static class k_2 {
    }
}

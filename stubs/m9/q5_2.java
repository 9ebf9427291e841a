// Stand-in for a DivKit (com.yandex.div2) class as shipped, R8-renamed, inside Yandex Mobile Ads, which the registry here does not serve; it has only the members the
// residue code calls.
package m9;

import java.util.List;

public class q5_2 implements w0 {
    public static final Object J = new Object();
    public final c0_2 a_5;
    public final c9.b_2<j0_2> b_4;
    public final c9.b_2<k0_2> c_5;
    public final c9.b_2<Double> d_4;
    public final List<u0_2> e_4;
    public final a1_2 f_4;
    public final c9.b_2<Integer> g_3;
    public final c9.b_2<Boolean> h_3;
    public final List<b2_2> i;
    public final l2_2 j;
    public final c9.b_2<Boolean> k;
    public final d5_2 l;
    public final String m;
    public final List<q5_2.e_2> n;
    public final z1_2 o;
    public final z1_2 p;
    public final c9.b_2<Boolean> q;
    public final c9.b_2<Integer> r;
    public final List<g0_2> s;
    public final c9.b_2<Integer> t;
    public final c9.b_2<Integer> u;
    public final z1_2 v;
    public final c9.b_2<Boolean> w;
    public final q5_2.f_2 x;
    public final z1_2 y;
    public final List<x5_2> z;
    public final z5_2 A;
    public final g1_2 B;
    public final q0_2 C;
    public final q0_2 D;
    public final List<c6_2> E;
    public final c9.b_2<g6_2> F;
    public final h6 G;
    public final List<h6> H;
    public final d5_2 I;

    public q5_2(c0_2 a_5, c9.b_2<j0_2> b_4, c9.b_2<k0_2> c_5, c9.b_2<Double> d_4, List<u0_2> e_4, a1_2 f_4, c9.b_2<Integer> g_3, c9.b_2<Boolean> h_3, List<b2_2> i, l2_2 j, c9.b_2<Boolean> k, d5_2 l, String m, List<q5_2.e_2> n, z1_2 o, z1_2 p, c9.b_2<Boolean> q, c9.b_2<Integer> r, List<g0_2> s, c9.b_2<Integer> t, c9.b_2<Integer> u, z1_2 v, c9.b_2<Boolean> w, q5_2.f_2 x, z1_2 y, List<x5_2> z, z5_2 A, g1_2 B, q0_2 C, q0_2 D, List<c6_2> E, c9.b_2<g6_2> F, h6 G, List<h6> H, d5_2 I) {
        this.a_5 = a_5;
        this.b_4 = b_4;
        this.c_5 = c_5;
        this.d_4 = d_4;
        this.e_4 = e_4;
        this.f_4 = f_4;
        this.g_3 = g_3;
        this.h_3 = h_3;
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
    }

    /** The id. */
    @Override
    public String b() {
        return m;
    }

    public static class f_2 {
    }

    /** DivTabs.Item. */
    public static class e_2 {
        public final i_2 a_5;
        public final c9.b_2<String> b;
        public final g0_2 c;

        public e_2(i_2 a_5, c9.b_2<String> b, g0_2 c) {
            this.a_5 = a_5;
            this.b = b;
            this.c = c;
        }
    }
}

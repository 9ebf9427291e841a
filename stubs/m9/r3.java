// Stand-in for a DivKit (com.yandex.div2) class as shipped, R8-renamed, inside Yandex Mobile Ads, which the registry here does not serve; it has only the members the
// residue code calls.
package m9;

import java.util.List;

public class r3 implements w0 {
    public static final Object F = new Object();
    public final c0_2 a_5;
    public final c9.b_2<j0_2> b_4;
    public final c9.b_2<k0_2> c_5;
    public final c9.b_2<Double> d_4;
    public final List<u0_2> e;
    public final a1_2 f;
    public final c9.b_2<Integer> g;
    public final c9.b_2<Integer> h;
    public final List<b2_2> i;
    public final l2_2 j;
    public final d5_2 k;
    public final String l;
    public final j2_2 m;
    public final List n;
    public final s3_2 o;
    public final z1_2 p;
    public final c9.b_2<r3.f_2> q;
    public final z1_2 r;
    public final c9.b_2<Boolean> s;
    public final c9.b_2<Integer> t;
    public final List<g0_2> u;
    public final List<x5_2> v;
    public final z5_2 w;
    public final g1_2 x;
    public final q0_2 y;
    public final q0_2 z;
    public final List<c6_2> A;
    public final c9.b_2<g6_2> B;
    public final h6 C;
    public final List<h6> D;
    public final d5_2 E;

    public r3(c0_2 a_5, c9.b_2<j0_2> b_4, c9.b_2<k0_2> c_5, c9.b_2<Double> d_4, List<u0_2> e, a1_2 f, c9.b_2<Integer> g, c9.b_2<Integer> h, List<b2_2> i, l2_2 j, d5_2 k, String l, j2_2 m, List n, s3_2 o, z1_2 p, c9.b_2<r3.f_2> q, z1_2 r, c9.b_2<Boolean> s, c9.b_2<Integer> t, List<g0_2> u, List<x5_2> v, z5_2 w, g1_2 x, q0_2 y, q0_2 z, List<c6_2> A, c9.b_2<g6_2> B, h6 C, List<h6> D, d5_2 E) {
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
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.E = E;
    }

    /** The id. */
    @Override
    public String b() {
        return l;
    }

    public static class f_2 {
    }
}

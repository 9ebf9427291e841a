// Stand-in for com.xw.repo.BubbleConfigBuilder under its shortened name b7.a_2: the settings of a
// BubbleSeekBar (a min, b max, c progress, d..F the library's other settings) and G, the bar.
package b7;

import com.xw.repo.BubbleSeekBar;

public final class a_2 {
    public float a;
    public float b;
    public float c;
    public Object d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F;
    public final BubbleSeekBar G;

    public a_2(BubbleSeekBar bar) {
        this.G = bar;
        d = bar.e; e = bar.f; f = bar.g; g = bar.h; h = bar.i; i = bar.j; j = bar.k; k = bar.l;
        l = bar.m; m = bar.n; n = bar.o; o = bar.p; p = bar.q; q = bar.r; r = bar.s; s = bar.t;
        t = bar.u; u = bar.v; v = bar.w; w = bar.x; x = bar.A; y = bar.y; z = bar.z;
        A = bar.E; B = bar.F; C = bar.G; D = bar.B; E = bar.C; F = bar.D;
    }
}

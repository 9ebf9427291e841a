// Stand-in for a DivKit (com.yandex.div2) class as shipped, R8-renamed, inside Yandex Mobile Ads (Div), which the registry here does not serve; it has only the members the
// residue code calls.
package m9;

/** Div: one of its kinds, holding its value in c. */
public abstract class i_2 {
    /** value(). */
    public abstract w0 a();

    public static final class c_2 extends i_2 {
        public final k1_2 c;

        public c_2(k1_2 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class g_2 extends i_2 {
        public final t2_2 c;

        public g_2(t2_2 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class e_2 extends i_2 {
        public final p2_2 c;

        public e_2(p2_2 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class k_2 extends i_2 {
        public final r3 c;

        public k_2(r3 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class n_2 extends i_2 {
        public final m5_2 c;

        public n_2(m5_2 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class o_2 extends i_2 {
        public final q5_2 c;

        public o_2(q5_2 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class p_2 extends i_2 {
        public final w0 c;

        public p_2(w0 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class h_2 extends i_2 {
        public final w0 c;

        public h_2(w0 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class f_2 extends i_2 {
        public final w0 c;

        public f_2(w0 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class l_2 extends i_2 {
        public final w0 c;

        public l_2(w0 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class i_3 extends i_2 {
        public final w0 c;

        public i_3(w0 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class m_2 extends i_2 {
        public final w0 c;

        public m_2(w0 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class j_2 extends i_2 {
        public final w0 c;

        public j_2(w0 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }

    public static final class d_2 extends i_2 {
        public final w0 c;

        public d_2(w0 c) {
            this.c = c;
        }

        @Override
        public w0 a() {
            return c;
        }
    }
}

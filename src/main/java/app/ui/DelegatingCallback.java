/*
 * Wraps one target object for two callback interfaces and forwards each call, together with the
 * target, to a static helper. The target is cast at call time, so it must be the type the invoked
 * method expects or a ClassCastException follows.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.impl.d71;
import com.yandex.mobile.ads.impl.eg;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8;
import com.yandex.mobile.ads.impl.km;
import com.yandex.mobile.ads.impl.tq;

public final class DelegatingCallback implements tq.b_2, h60.a_2 {
    public final Object target;

    public DelegatingCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final tq a(eg value) {
        return d71.b((tq) this.target, value);
    }

    @Override
    public final void invoke(Object obj) {
        km.y((i8.a_2) this.target, (i8) obj);
    }
}

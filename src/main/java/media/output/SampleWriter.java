/*
 * Writes each incoming sample to an output track, stamped with a time read from the clock. a must
 * run first: it stores the clock, obtains the output from the track set and sends it the current
 * format. b computes the timestamp and refreshes the format when the clock's d() value changes,
 * then writes the bytes and their metadata.
 */
package media.output;

import com.google.ads.mediation.customevent.CustomEventAdapter;

import app.ads.bn2;
import app.ads.gk1;
import app.ads.j2_2;
import app.ads.mo2;
import app.ads.p_2;
import app.ads.ro1;
import app.ads.sn2;
import app.ads.t2_2;
import app.ads.yq1;
import app.ads.yy0;

public final class SampleWriter implements AdapterEventListener, j2_2 {

    public Object clock;
    public Object format;
    public Object output;

    // Writes the payload as one sample, refreshing the output format when the offset changes.
    @Override
    public final void b(gk1 sample) {
        yy0.e((ro1) this.clock);
        int ignored = yq1.a;
        ro1 source = (ro1) this.clock;
        long timeUs;
        synchronized (source) {
            long base = source.c;
            timeUs = base != -9223372036854775807L ? base + source.b : source.c();
        }
        long now = ((ro1) this.clock).d();
        // If either value equals that sentinel, the whole write is skipped and the sample is
        // dropped.
        if (timeUs != -9223372036854775807L && now != -9223372036854775807L) {
            p_2 current = (p_2) this.format;
            // The format is replaced and resent before the data, so the output sees the new n
            // value first.
            if (now != current.o) {
                mo2 builder = new mo2(current);
                builder.n = now;
                p_2 updated = new p_2(builder);
                this.format = updated;
                ((sn2) this.output).a(updated);
            }
            int size = sample.c - sample.b;
            ((sn2) this.output).b(sample, size);
            ((sn2) this.output).f(timeUs, 1, size, 0, null);
        }
    }

    public SampleWriter(String j) {
        mo2 builder = new mo2();
        builder.j = j;
        format = new p_2(builder);
    }

    public SampleWriter(CustomEventAdapter adapter, CustomEventAdapter format, w2.d_2 output) {
        clock = adapter;
        this.format = format;
        this.output = output;
    }

    @Override
    public final void a(ro1 clock, bn2 tracks, t2_2 params) {
        this.clock = clock;
        params.c();
        sn2 out = tracks.h(params.a(), 5);
        output = out;
        out.a((p_2) format);
    }
}

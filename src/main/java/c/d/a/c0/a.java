package c.d.a.c0;

import android.net.Uri;
import android.os.Parcel;

import c.d.a.g;
import c.d.a.h;
import c.d.a.s;
import c.d.a.t;
import c.d.a.x;
import c.d.a.z;

import java.io.File;
import java.util.Map;

/**
 * One download of the engine: its request, status and progress. Values the engine does not track come from
 * the request; -1 stands for what is not known or not measured (ETA, speed).
 */
public final class a implements c.d.a.d_2 {
    final x request;
    private final String namespace;
    private final long created = System.currentTimeMillis();
    volatile z status = z.QUEUED;
    volatile h error = h.NONE;
    volatile long downloaded;
    volatile long total = -1;
    /**
     * Numbers the transfers; one whose number is no longer this stops and reports nothing.
     */
    transient int run;

    a(x request, String namespace) {
        this.request = request;
        this.namespace = namespace;
    }

    public String B() {
        return namespace;
    }

    public int D() {
        return request.group;
    }

    public boolean G() {
        return request.downloadOnEnqueue;
    }

    public int L() {
        return total < 0 ? -1 : total == 0 ? 100 : (int) (downloaded * 100 / total);
    }

    public c.d.b.f_2 O() {
        return request.extras;
    }

    public int R() {
        return 0;
    }

    public Uri T() {
        return Uri.fromFile(new File(c()));
    }

    public s U() {
        return request.networkType;
    }

    public int W() {
        return 0;
    }

    public long Y() {
        return request.identifier;
    }

    public String a0() {
        return request.tag;
    }

    public String c() {
        return request.getFile();
    }

    public Map<String, String> e() {
        return request.headers;
    }

    public h e0() {
        return error;
    }

    public z f() {
        return status;
    }

    public int getId() {
        return request.getId();
    }

    public String getUrl() {
        return request.getUrl();
    }

    public x h() {
        return request;
    }

    public long i() {
        return downloaded;
    }

    public g j() {
        return request.enqueueAction;
    }

    public long k() {
        return total;
    }

    public t l() {
        return request.priority;
    }

    public long r() {
        return created;
    }

    public long s() {
        return -1;
    }

    public long w() {
        return -1;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}

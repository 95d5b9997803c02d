package c.d.a;

import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * Both Parcelable and Serializable, so implementations must keep their state writable both ways.
 */
public interface d_2 extends Parcelable, Serializable {

    String B();

    int D();

    boolean G();

    int L();

    c.d.b.f_2 O();

    int R();

    Uri T();

    s U();

    int W();

    long Y();

    String a0();

    String c();

    Map<String, String> e();

    h e0();

    z f();

    int getId();

    String getUrl();

    x h();

    long i();

    g j();

    long k();

    t l();

    long r();

    long s();

    long w();
}

/*
 * Live state of one download, shared by two threads. The main looper sets status through
 * FetchImpl, and a transfer thread writes downloaded and total under the object's lock. FetchImpl
 * keys it in NamespaceHolder.downloads by the request id, and it is parceled as one serialized
 * object.
 */
package c.d.a.c0;

import android.net.Uri;
import android.os.Parcel;

import c.d.a.EnqueueAction;
import c.d.a.Error;
import c.d.a.NetworkType;
import c.d.a.Priority;
import c.d.a.Request;
import c.d.a.Status;

import java.io.File;
import java.util.Map;

/**
 * One download of the engine: its request, status and progress. Values the engine does not track come from
 * the request; -1 stands for what is not known or not measured (ETA, speed).
 */
public final class DownloadInfo implements c.d.a.Download {
    final Request request;
    private final String namespace;
    /**
     * Wall-clock milliseconds at construction, so a re-enqueued request gets a new time.
     */
    private final long created = System.currentTimeMillis();
    /**
     * Volatile so a value written on one thread is seen on the other; downloaded and total are
     * written by the transfer thread and read on the main looper.
     */
    volatile Status status = Status.QUEUED;
    volatile Error error = Error.NONE;
    volatile long downloaded;
    /**
     * Stays -1 until a response with a known length arrives, and becomes the byte count on
     * completion.
     */
    volatile long total = -1;
    /**
     * Numbers the transfers; one whose number is no longer this stops and reports nothing.
     */
    transient int run;

    DownloadInfo(Request request, String namespace) {
        this.request = request;
        this.namespace = namespace;
    }

    public String getNamespace() {
        return namespace;
    }

    public int getGroup() {
        return request.group;
    }

    public boolean getDownloadOnEnqueue() {
        return request.downloadOnEnqueue;
    }

    public int getProgress() {
        // For example, 2500 of 10000 bytes gives 25; integer division truncates, so 9999 of 10000
        // gives 99, and a total of 0 gives 100.
        return total < 0 ? -1 : total == 0 ? 100 : (int) (downloaded * 100 / total);
    }

    public c.d.b.Extras getExtras() {
        return request.extras;
    }

    public int getAutoRetryAttempts() {
        return 0;
    }

    public Uri getFileUri() {
        // Builds a new file URI from the request's path on each call.
        return Uri.fromFile(new File(getFile()));
    }

    public NetworkType getNetworkType() {
        return request.networkType;
    }

    public int getAutoRetryMaxAttempts() {
        return 0;
    }

    public long getIdentifier() {
        return request.identifier;
    }

    public String getTag() {
        return request.tag;
    }

    public String getFile() {
        return request.getFile();
    }

    public Map<String, String> getHeaders() {
        return request.headers;
    }

    public Error getError() {
        return error;
    }

    public Status getStatus() {
        return status;
    }

    public int getId() {
        return request.getId();
    }

    public String getUrl() {
        return request.getUrl();
    }

    public Request getRequest() {
        return request;
    }

    public long getDownloaded() {
        return downloaded;
    }

    public EnqueueAction getEnqueueAction() {
        return request.enqueueAction;
    }

    public long getTotal() {
        return total;
    }

    public Priority getPriority() {
        return request.priority;
    }

    public long getCreated() {
        return created;
    }

    public long getEtaMillis() {
        return -1;
    }

    public long getBytesPerSecond() {
        return -1;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object through Serializable, request included; the transient run
        // counter is not written and reads back as 0.
        dest.writeSerializable(this);
    }
}

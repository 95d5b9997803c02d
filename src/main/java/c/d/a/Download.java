/*
 * Read-only view of one download, which listeners and callbacks receive. DownloadInfo implements
 * it: it takes request values from its Request and tracks status, error, bytes and total itself.
 * getId matches the Request's id, which is how actions address a download.
 */
package c.d.a;

import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * Both Parcelable and Serializable, so implementations must keep their state writable both ways.
 */
public interface Download extends Parcelable, Serializable {

    String getNamespace();

    int getGroup();

    boolean getDownloadOnEnqueue();

    int getProgress();

    c.d.b.Extras getExtras();

    int getAutoRetryAttempts();

    Uri getFileUri();

    NetworkType getNetworkType();

    int getAutoRetryMaxAttempts();

    long getIdentifier();

    String getTag();

    String getFile();

    Map<String, String> getHeaders();

    Error getError();

    Status getStatus();

    int getId();

    String getUrl();

    Request getRequest();

    long getDownloaded();

    EnqueueAction getEnqueueAction();

    long getTotal();

    Priority getPriority();

    long getCreated();

    long getEtaMillis();

    long getBytesPerSecond();
}

/*
 * Describes one download before it is enqueued. DownloadInfo and FetchImpl read the public fields
 * afterwards, so changing them after enqueue changes what the download reports and, for headers,
 * what a later transfer sends.
 */
package c.d.a;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A download request: the URL, the file it is written to, and the values its download carries.
 */
public class Request implements Serializable {
    private final String url;
    private final String file;
    public int group;
    public boolean downloadOnEnqueue = true;
    public String tag;
    public long identifier;
    public final HashMap<String, String> headers = new HashMap<>();
    public Priority priority = Priority.NORMAL;
    public NetworkType networkType = NetworkType.ALL;
    public EnqueueAction enqueueAction = EnqueueAction.REPLACE_EXISTING;
    public c.d.b.Extras extras = new c.d.b.Extras();

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    /**
     * Same URL and file, same id.
     */
    public int getId() {
        // Combines both hash codes with int arithmetic that wraps on overflow.
        return 31 * url.hashCode() + file.hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}

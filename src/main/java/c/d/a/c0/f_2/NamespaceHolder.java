/*
 * Keeps one holder per namespace in a static map, so every engine made for that namespace shares
 * its downloads and executor; the first configuration given for a namespace is the one kept.
 */
package c.d.a.c0.f_2;

import c.d.a.FetchConfiguration;
import c.d.a.c0.DownloadInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds one namespace's downloads, by id, and the executor that transfers them; get(configuration) gives the
 * same holder for the same namespace.
 */
public final class NamespaceHolder {
    private static final Map<String, NamespaceHolder> holders = new HashMap<>();
    public final FetchConfiguration configuration;
    public final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
    public final ExecutorService executor;

    private NamespaceHolder(FetchConfiguration configuration) {
        this.configuration = configuration;
        // concurrentLimit sets how many transfers run at once; a value below 1 makes
        // newFixedThreadPool throw IllegalArgumentException.
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit, runnable -> {
            Thread thread = new Thread(runnable, "download");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Synchronized so two callers for a new namespace get the same holder.
     */
    public static synchronized NamespaceHolder get(FetchConfiguration configuration) {
        return holders.computeIfAbsent(configuration.namespace, namespace -> new NamespaceHolder(configuration));
    }
}

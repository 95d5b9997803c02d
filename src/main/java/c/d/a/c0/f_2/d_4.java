package c.d.a.c0.f_2;

import c.d.a.c0.a;
import c.d.a.j;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds one namespace's downloads, by id, and the executor that transfers them; a(j) gives the same holder
 * for the same namespace.
 */
public final class d_4 {
    private static final Map<String, d_4> holders = new HashMap<>();
    public final j configuration;
    public final Map<Integer, a> downloads = new LinkedHashMap<>();
    public final ExecutorService executor;

    private d_4(j configuration) {
        this.configuration = configuration;
        executor = Executors.newFixedThreadPool(configuration.concurrentLimit, runnable -> {
            Thread thread = new Thread(runnable, "download");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized d_4 a(j configuration) {
        return holders.computeIfAbsent(configuration.namespace, namespace -> new d_4(configuration));
    }
}

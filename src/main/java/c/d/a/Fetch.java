/*
 * The engine's public interface: actions by id or by id list, enqueueing, group lookup and
 * listener registration, with results delivered through listeners and Callback.
 */
package c.d.a;

import java.util.List;

/**
 * Every mutator returns Fetch, so calls can be chained.
 */
public interface Fetch {
    public static final Impl IMPL = Impl.INSTANCE;

    Fetch cancel(List<Integer> list);

    Fetch delete(List<Integer> list);

    Fetch resume(List<Integer> list);

    Fetch cancel(int id);

    Fetch pause(List<Integer> list);

    Fetch retry(List<Integer> list);

    Fetch delete(int id);

    boolean r();

    Fetch remove(int id);

    Fetch resume(int id);

    Fetch pause(int id);

    Fetch addListener(FetchListener listener);

    Fetch enqueue(List<? extends Request> requests, c.d.b.Callback<List<kotlin.Pair<Request, Error>>> listener);

    Fetch getDownloadsInGroup(int groupId, c.d.b.Callback<List<Download>> listener);

    Fetch retry(int id);

    final class Impl {

        /**
         * The only instance, since the constructor is private; reached through Fetch.IMPL.
         */
        static final Impl INSTANCE = new Impl();

        private Impl() {
        }

        /**
         * Each call makes a new engine, but engines built for the same namespace share one
         * NamespaceHolder, so they see the same downloads and executor while each keeps its own
         * listeners.
         */
        public final Fetch getInstance(FetchConfiguration fetchConfiguration) {
            return c.d.a.c0.FetchImpl.Factory.create(c.d.a.c0.f_2.NamespaceHolder.get(fetchConfiguration));
        }
    }
}

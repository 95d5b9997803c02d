package c.d.a;

import java.util.List;

/**
 * Every mutator returns i, so calls can be chained.
 */
public interface i {
    public static final a_2 a = a_2.a;

    i a(List<Integer> list);

    i b(List<Integer> list);

    i g(List<Integer> list);

    i h(int i);

    i m(List<Integer> list);

    i p(List<Integer> list);

    i q(int i);

    boolean r();

    i remove(int i);

    i s(int i);

    i t(int i);

    i u(p listener);

    i v(List<? extends x> requests, c.d.b.n<List<kotlin.Pair<x, h>>> listener);

    i w(int groupId, c.d.b.n<List<d_2>> listener);

    i x(int id);

    final class a_2 {

        /**
         * The only instance, since the constructor is private; reached through i.a.
         */
        static final a_2 a = new a_2();

        private a_2() {
        }

        public final i a(j fetchConfiguration) {
            return c.d.a.c0.d_2.n.a(c.d.a.c0.f_2.d_4.a(fetchConfiguration));
        }
    }
}

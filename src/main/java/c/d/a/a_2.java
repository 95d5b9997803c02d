package c.d.a;

import java.util.List;

/**
 * Empty defaults for four listener callbacks, so subclasses override only the ones they need.
 */
public abstract class a_2 implements p {

    @Override
    public void a(d_2 download, List<? extends c.d.b.c_2> list, int totalBlocks) {
    }

    @Override
    public void c(d_2 download, h error, Throwable throwable) {
    }

    @Override
    public void d(d_2 download, c.d.b.c_2 downloadBlock, int totalBlocks) {
    }

    @Override
    public void u(d_2 download) {
    }
}

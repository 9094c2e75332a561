// Stand-in under a shrunk name for the filter library's result callback.
package a.a.a.a.a;

public interface b<T> {
    void a(T result);
}

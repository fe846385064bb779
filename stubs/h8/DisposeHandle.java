// Stand-in for RxJava's Disposable.
package h8;

public interface DisposeHandle {
    void dispose();
}

// Stand-in for javax.inject.Provider: gives an instance of T on each call.
package v8;

public interface a_2<T> {
    T get();
}

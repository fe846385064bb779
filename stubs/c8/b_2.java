// Stand-in for Hilt's GeneratedComponentManager: hands out the component it manages.
package c8;

public interface b_2 {
    Object b();
}

// Stand-in for Hilt's RetainedLifecycleImpl: the retained lifecycle object.
package z7;

public final class d_2 implements w7.a_2 {
}

// Stand-in for Hilt's ActivityRetainedLifecycle: the lifecycle handed out by the retained component.
package w7;

public interface a_2 {
}

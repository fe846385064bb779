// Stand-in for Hilt's ActivityRetainedComponent marker.
package x7;

public interface a_2 {
}

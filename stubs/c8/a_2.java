// Stand-in for Hilt's GeneratedComponent marker: every generated component carries it.
package c8;

public interface a_2 {
}

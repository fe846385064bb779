// Stand-in for Hilt's ViewModelComponentBuilder: builds the component that holds the view model providers.
package y7;

public interface a_2 {
    z7.c.b_2 a();
}

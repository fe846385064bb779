package app.di;

/**
 * ViewModel-scoped contract; ViewModelComponentImpl supplies the key-to-provider map through a().
 */
public abstract class ViewModelComponentBase implements z7.c.b_2, c8.a_2 {
}

package app.di;

/**
 * Lets the application run the component's startup work from onCreate.
 */
public interface ComponentInitializer {
    /**
     * The component's startup work, called from the application's onCreate.
     */
    void initialize();
}

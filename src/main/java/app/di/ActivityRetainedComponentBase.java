/*
 * Abstract base that joins ComponentInitializer with the interfaces ActivityRetainedComponentImpl
 * must implement.
 */
package app.di;

public abstract class ActivityRetainedComponentBase implements ComponentInitializer, dagger.hilt.android.internal.managers.c.a_2, c8.a_2 {}

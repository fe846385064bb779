/*
 * Abstract base that joins the interfaces SingletonComponentImpl must implement into one type.
 */
package app.di;

public abstract class SingletonComponentBase implements x7.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c.c_2, c8.a_2 {}

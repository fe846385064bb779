/*
 * Abstract subject type that is also an EventObserver, with no members.
 */
package app.rx;

import androidx.activity.result.c;

public abstract class Subject<T> extends c<T> implements f8.EventObserver<T>
{
}

// Stand-in for RxJava's Observable base: subscribing hands the observer to B.
package androidx.activity.result;

import f8.EventObserver;

public abstract class c<T> {
    public abstract void B(EventObserver<? super T> observer);
}

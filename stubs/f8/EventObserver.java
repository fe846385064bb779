// Stand-in for RxJava's Observer: receives a subscription, values, and one terminal event.
package f8;

import h8.DisposeHandle;

public interface EventObserver<T> {
    void onSubscribe(DisposeHandle d);

    void onNext(T value);

    void onError(Throwable e);

    void complete();
}

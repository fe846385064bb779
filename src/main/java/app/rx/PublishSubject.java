/*
 * Broadcasts each value to the observers subscribed when it is emitted, with no replay of earlier
 * values. Subscribers are held in a copy-on-write array inside an AtomicReference: subscribe and
 * remove swap in new arrays by compare-and-set. complete and onError swap in the TERMINATED
 * sentinel, so later subscribers get only the stored terminal signal. Each subscriber is an
 * AtomicBoolean whose true value means disposed, and it is checked before each delivery.
 */
package app.rx;

import f8.EventObserver;

import h8.DisposeHandle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import s8.ErrorHooks;

public final class PublishSubject<T> extends Subject<T> {
    /**
     * Set before the array becomes TERMINATED in onError, so a late subscriber that sees
     * TERMINATED finds it here; null then means the subject completed.
     */
    public Throwable error;
    /**
     * TERMINATED and EMPTY are separate zero-length arrays compared by identity, so an emptied
     * subject is never taken for a finished one.
     */
    public static final PublishSubscriber[] TERMINATED;
    public static final PublishSubscriber[] EMPTY;
    public final AtomicReference<PublishSubscriber<T>[]> subscribers;

    @Override
    public final void B(EventObserver<? super T> downstream) {
        PublishSubscriber<T> ps = new PublishSubscriber<>(downstream, this);
        downstream.onSubscribe(ps);

        // Add the subscriber unless the subject has already terminated
        boolean added = true;
        PublishSubscriber<T>[] a, b;
        AtomicReference<PublishSubscriber<T>[]> reference;
        do {
            reference = this.subscribers;
            a = reference.get();
            if(a == TERMINATED) {
                added = false;
                break;
            }
            // Copies into an array one longer, so 2 subscribers become 3 with ps last; if another
            // thread swapped the array meanwhile, compareAndSet fails and the copy is rebuilt from
            // the fresh array.
            b = new PublishSubscriber[a.length + 1];
            System.arraycopy(a, 0, b, 0, a.length);
            b[a.length] = ps;
        } while(!reference.compareAndSet(a, b));

        if(added) {
            // ps may have been disposed inside onSubscribe before it was added, when remove could
            // not find it, so it is removed here.
            if(ps.get()) {
                remove(ps);
            }
        } else  {
            Throwable ex = this.error;
            if(ex != null) {
                downstream.onError(ex);
            } else {
                downstream.complete();
            }
        }
    }

    @Override
    public final void complete() {
        AtomicReference<PublishSubscriber<T>[]> subscribers = this.subscribers;
        Object obj = subscribers.get();
        // If two calls pass this check together, the second getAndSet gets back the empty
        // TERMINATED array, so each observer is completed once.
        if(obj == TERMINATED) {
            return;
        }
        PublishSubscriber<T>[] l = subscribers.getAndSet(TERMINATED);
        int n = l.length;
        int i = 0;
        while(i < n) {
            PublishSubscriber<T> ps = l[i];
            if(!ps.get()) {
                ps.downstream.complete();
            }

            ++i;
        }
    }

    @Override
    public final void onError(Throwable t) {
        if(t == null) {
            throw new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        AtomicReference<PublishSubscriber<T>[]> subscribers = this.subscribers;
        Object obj = subscribers.get();
        // An error after termination has no observers left, so it goes to ErrorHooks instead of
        // being dropped.
        if(obj == TERMINATED) {
            ErrorHooks.onError(t);
            return;
        }

        this.error = t;
        PublishSubscriber<T>[] l = subscribers.getAndSet(TERMINATED);
        int n = l.length;
        int i = 0;
        while(i < n) {
            PublishSubscriber<T> ps = l[i];
            // A disposed subscriber's copy of the error is sent to ErrorHooks rather than lost.
            if(ps.get()) {
                ErrorHooks.onError(t);
            } else {
                ps.downstream.onError(t);
            }

            ++i;
        }
    }

    @Override
    public final void onNext(T value) {
        if(value == null) {
            throw new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        }

        // Loops over a snapshot of the array, so subscribers added or removed during delivery do
        // not change this pass.
        for(PublishSubscriber<T> ps : this.subscribers.get()) {
            if(!ps.get()) {
                ps.downstream.onNext(value);
            }
        }
    }

    @Override
    public final void onSubscribe(DisposeHandle d) {
        // An upstream connecting after termination is disposed at once, since nothing more can be
        // delivered.
        if(this.subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    public final void remove(PublishSubscriber<T> ps) {
        PublishSubscriber<T>[] a, b;
        AtomicReference<PublishSubscriber<T>[]> reference;
        do {
            reference = this.subscribers;
            a = reference.get();
            // Leaving early here also keeps the TERMINATED sentinel from being replaced.
            if(a == TERMINATED || a == EMPTY) {
                return;
            }
            int j = -1;
            int n = a.length;
            for(int i = 0; i < n; i++) {
                if(a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if(j < 0) {
                return;
            }

            // Removing the only subscriber reuses EMPTY; otherwise the parts before and after j
            // are copied, so with n=4 and j=1 it copies a[0], then a[2] and a[3].
            if(n == 1) {
                b = EMPTY;
            } else {
                b = new PublishSubscriber[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
        } while(!reference.compareAndSet(a, b));
    }

    public static final class PublishSubscriber<T> extends AtomicBoolean implements DisposeHandle {
        public final EventObserver<? super T> downstream;
        public final PublishSubject<T> parent;

        public PublishSubscriber(EventObserver<? super T> downstream, PublishSubject<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public final void dispose() {
            // Only the first dispose call flips false to true and removes the subscriber; later
            // calls do nothing.
            if(compareAndSet(false, true)) {
                this.parent.remove(this);
            }
        }
    }

    static {
        TERMINATED = new PublishSubscriber[0];
        EMPTY = new PublishSubscriber[0];
    }

    public PublishSubject() {
        this.subscribers = new AtomicReference<>(EMPTY);
    }
}

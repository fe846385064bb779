/*
 * Pins the behaviour expected of PublishSubject. Values must reach only the recorders passed to B
 * before they are emitted and not yet disposed. An error or a completion must also reach recorders
 * that come later, and a repeated error must go to the thread's uncaught-exception handler. Null
 * values and null errors must be refused. Recorder logs every kind of event in one list so their
 * order can be compared.
 */
package app.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import f8.EventObserver;

import h8.DisposeHandle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PublishSubjectTest {
    /** Keeps every event it is given, in order. */
    static final class Recorder implements EventObserver<String> {
        /**
         * Values, errors and the "complete" marker share this one list, so their order across
         * kinds is checked too.
         */
        final List<Object> events = new ArrayList<>();
        /**
         * Kept so that a test can dispose this recorder.
         */
        DisposeHandle handle;

        @Override
        public void onSubscribe(DisposeHandle d) {
            handle = d;
        }

        @Override
        public void onNext(String value) {
            events.add(value);
        }

        @Override
        public void onError(Throwable e) {
            events.add(e);
        }

        @Override
        public void complete() {
            events.add("complete");
        }
    }

    @Test
    public void deliversEachValueToEveryCurrentSubscriberInOrder() {
        PublishSubject<String> subject = new PublishSubject<>();
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        subject.B(first);
        subject.onNext("a");
        subject.B(second);
        subject.onNext("b");
        // From here on, the first recorder must get neither "c" nor the completion.
        first.handle.dispose();
        subject.onNext("c");
        subject.complete();

        assertEquals(List.of("a", "b"), first.events);
        assertEquals(List.of("b", "c", "complete"), second.events);
    }

    @Test
    public void anErrorEndsEverySubscriberAndReachesLateOnes() {
        PublishSubject<String> subject = new PublishSubject<>();
        Recorder early = new Recorder();
        subject.B(early);
        IllegalStateException error = new IllegalStateException("boom");
        subject.onError(error);
        // This value is dropped, because nothing more is delivered after an error.
        subject.onNext("ignored");
        Recorder late = new Recorder();
        subject.B(late);

        assertEquals(List.of(error), early.events);
        assertEquals(List.of(error), late.events);

        PublishSubject<String> completed = new PublishSubject<>();
        completed.complete();
        Recorder afterComplete = new Recorder();
        completed.B(afterComplete);
        assertEquals(List.of("complete"), afterComplete.events);
    }

    @Test
    public void aSecondErrorGoesToTheGlobalHook() {
        PublishSubject<String> subject = new PublishSubject<>();
        subject.onError(new IllegalStateException("first"));
        List<Throwable> hooked = new ArrayList<>();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        // The second error is expected on the current thread's uncaught-exception handler. The
        // handler is swapped in here and restored in finally, so later tests see the old one.
        thread.setUncaughtExceptionHandler((t, e) -> hooked.add(e));
        try {
            RuntimeException second = new RuntimeException("second");
            subject.onError(second);
            assertEquals(1, hooked.size());
            assertSame(second, hooked.get(0));
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void nullValuesAndErrorsAreRefused() {
        PublishSubject<String> subject = new PublishSubject<>();
        for (Runnable call : new Runnable[] {() -> subject.onNext(null), () -> subject.onError(null)}) {
            try {
                call.run();
                // AssertionError is not the type the catch handles, so a call that accepts null
                // makes the test fail.
                throw new AssertionError("null was taken");
            } catch (NullPointerException expected) {
                assertTrue(expected.getMessage().contains("null"));
            }
        }
    }
}

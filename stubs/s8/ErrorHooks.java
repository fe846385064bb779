// Stand-in for RxJava's RxJavaPlugins.onError: the global hook for errors that no observer can take.
package s8;

public final class ErrorHooks {
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}

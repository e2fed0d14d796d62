package android.support.v7.app;

/**
 * Stands in for the Android support library's handler wrapper: every uncaught exception goes on
 * to the handler it was given.
 */
class UncaughtExceptionHandlerWrapper
    implements Thread.UncaughtExceptionHandler
{
    private final Thread.UncaughtExceptionHandler wrapped;

    UncaughtExceptionHandlerWrapper(Thread.UncaughtExceptionHandler wrapped)
    {
        this.wrapped = wrapped;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable)
    {
        if (this.wrapped != null)
        {
            this.wrapped.uncaughtException(thread, throwable);
        }
    }
}

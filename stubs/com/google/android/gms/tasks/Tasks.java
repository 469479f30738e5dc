// Stand-in for Play services' Tasks (play-services-tasks): already completed tasks.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return complete(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return complete(null, e);
    }

    private static <TResult> Task<TResult> complete(TResult result, Exception failure) {
        return new Task<TResult>() {
            @Override
            public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
                if (failure == null) return result;
                if (exceptionType.isInstance(failure)) throw exceptionType.cast(failure);
                // Play services throws RuntimeExecutionException in this case; this stub wraps the
                // failure in a plain RuntimeException.
                throw new RuntimeException(failure);
            }
        };
    }
}

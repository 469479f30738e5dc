// Stand-in for Play services' Task (play-services-tasks); instances come from Tasks.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}

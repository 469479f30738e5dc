package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failure into the message shown to the user.
 */
public class ErrorHelper {

    private final Context context;

    public ErrorHelper(Context context) {
        this.context = context;
    }

    public String getErrorMessage(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            return "The server took too long to respond. Please try again.";
        }
        if (throwable instanceof UnknownHostException || throwable instanceof IOException) {
            return "No internet connection. Please check your connection and try again.";
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            try {
                String body = e.response().errorBody() != null ? e.response().errorBody().string() : null;
                if (body != null && !body.isEmpty()) {
                    return body;
                }
            } catch (IOException ignored) {
            }
            return "Server error (" + e.code() + ")";
        }
        if (throwable != null && throwable.getMessage() != null) {
            return throwable.getMessage();
        }
        return "Something went wrong. Please try again.";
    }

    public String getMessage(Throwable throwable) {
        return getErrorMessage(throwable);
    }
}

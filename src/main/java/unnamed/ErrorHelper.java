/*
 * Maps a Throwable to user-facing text by testing it in a fixed order: timeout, then any other I/O
 * failure, then an HTTP error, then the throwable's own message, and finally a generic fallback.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.taltarix.halal.client.entity.response.ErrorResponse;

import java.io.IOException;
import java.net.SocketTimeoutException;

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
        // Tested before IOException because SocketTimeoutException is a subclass of it; in the
        // other order, timeouts would read as a lost connection.
        if (throwable instanceof SocketTimeoutException) {
            return "The server took too long to respond. Please try again.";
        }
        if (throwable instanceof IOException) {
            return "No internet connection. Please check your connection and try again.";
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            try {
                // Parses the error body as an ErrorResponse; any failure here, such as a missing
                // body or JSON that doesn't fit, falls through to the status-code text.
                ErrorResponse body = new Gson().fromJson(e.response().errorBody().string(), ErrorResponse.class);
                if (body != null && body.getMessage() != null) {
                    return body.getMessage();
                }
            } catch (Exception ignored) {
                // not the server's error envelope
            }
            // For example, a 503 whose body carries no message gives "Server error (503)".
            return "Server error (" + e.code() + ")";
        }
        // A null throwable skips straight to the generic message.
        if (throwable != null && throwable.getMessage() != null) {
            return throwable.getMessage();
        }
        return "Something went wrong. Please try again.";
    }
}

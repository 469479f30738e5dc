/*
 * Rewrites each outgoing OkHttp request to carry fixed client headers and a bearer token read from
 * PreferenceManager2 at call time. It then hands the new request down the chain.
 */
package unnamed;

import com.taltarix.halal.utils.StringDecoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

    private String token;
    private PreferenceManager2 preferenceManager;

    public AuthInterceptor(PreferenceManager2 preferenceManager) {
        this.preferenceManager = preferenceManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read on every request, so a token saved after login applies to the next call. A null
        // token leaves nothing after "Bearer " in the header.
        token = preferenceManager.getAuthToken() == null ? "" : preferenceManager.getAuthToken();

        // Request.Builder.header replaces any existing value of the same name, so these headers
        // override whatever the caller set.
        Request newRequest = chain.request().newBuilder()
                .header("X-POWERED-BY", StringDecoder.decodeString("5530565352413d3d"))
                .header("CLIENT-SERVICE", StringDecoder.decodeString("55305653524578564d585a5a6257787a576c453950513d3d"))
                .header("Accept", StringDecoder.decodeString("5756684364324a486247705a57464a77596a4930646d52744e57744d6257687257586b3164474979536e4269523156315756684363457379634870694d6a513357544a6f61474a744e5778695244466f593064734d6b31525054303d"))
                .header("Authorization", "Bearer " + token)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .build();

        return chain.proceed(newRequest);
    }

}

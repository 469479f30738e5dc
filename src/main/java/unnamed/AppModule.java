/*
 * Builds the app-wide services from a Context, and a Gson for preferences. Each method returns a
 * new object on every call, and the factory classes below call these methods.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

public class AppModule {


    protected LocationConfig createStorage(Context context){
        return new LocationConfig(context);
    }

    protected NetworkClient createNetwork(Context context){
        return new NetworkClient(context);
    }

    protected CacheStore createCache(Context context){
        return new CacheStore(context);
    }

    protected PreferenceManager2 createPreferences(Context context, Gson gson){
        return new PreferenceManager2(context, gson);
    }

    protected SessionManager createSession(Context context){
        return new SessionManager(context);
    }

}

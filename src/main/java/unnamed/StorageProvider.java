/*
 * Factory that builds a StorIOSQLite through DatabaseModule on each get(). It asks its provider
 * for an SQLiteOpenHelper each time and rejects a null result.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;
import dagger.internal.Factory;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class StorageProvider implements Factory<StorIOSQLite> {
  private final DatabaseModule module;
  private final Provider<SQLiteOpenHelper> openHelperProvider;

  public StorageProvider(DatabaseModule module, Provider<SQLiteOpenHelper> openHelperProvider) {  
    this.module = module;
    this.openHelperProvider = openHelperProvider;
  }

  /**
   * checkNotNull throws a NullPointerException carrying this message when provideStorage returns
   * null.
   */
  public static StorIOSQLite proxyProvideStorage(DatabaseModule module, SQLiteOpenHelper helper) {
    return Preconditions.checkNotNull(
        module.provideStorage(helper), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Whether the helper is shared depends on the injected provider. Used directly,
   * OpenHelperProvider makes a new helper on every call.
   */
  public static StorIOSQLite provideInstance(DatabaseModule module, Provider<SQLiteOpenHelper> openHelperProvider) {
    return proxyProvideStorage(module, openHelperProvider.get());
  }

  public static StorageProvider create(DatabaseModule module, Provider<SQLiteOpenHelper> openHelperProvider) {  
    return new StorageProvider(module, openHelperProvider);
  }

  public StorIOSQLite getStorage() {
    // Nothing is cached: each call wraps the helper the provider returns in a new StorIOSQLite.
    return provideInstance(module, openHelperProvider);
  }

  @Override
  public StorIOSQLite get() {  
    return getStorage();
  }
}

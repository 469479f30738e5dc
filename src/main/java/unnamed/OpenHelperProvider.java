/*
 * Factory that asks DatabaseModule for a new SQLiteOpenHelper on each get(), taking the Context
 * from its provider at that time. A null result is rejected.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class OpenHelperProvider implements Factory<SQLiteOpenHelper> {
  private final DatabaseModule module;
  private final Provider<Context> contextProvider;

  public OpenHelperProvider(DatabaseModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * checkNotNull throws a NullPointerException with this message when the module returns null, so
   * no caller receives null.
   */
  public static SQLiteOpenHelper proxyProvideOpenHelper(DatabaseModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideOpenHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SQLiteOpenHelper provideInstance(DatabaseModule module, Provider<Context> contextProvider) {
    return proxyProvideOpenHelper(module, contextProvider.get());
  }

  public static OpenHelperProvider create(DatabaseModule module, Provider<Context> contextProvider) {  
    return new OpenHelperProvider(module, contextProvider);
  }

  public SQLiteOpenHelper getOpenHelper() {
    // Nothing is cached: each call creates another helper over the hdc.db file.
    return provideInstance(module, contextProvider);
  }

  @Override
  public SQLiteOpenHelper get() {  
    return getOpenHelper();
  }
}

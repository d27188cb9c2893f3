/*
 * Hands out FileManager objects for dependency injection. get() reads a Context from the stored
 * provider on each call and passes it to newInstance, which calls the FileManager constructor.
 * get() keeps nothing, so every call builds a new FileManager.
 */
package files;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FileManagerFactory implements Factory<FileManager> {
  /**
   * Read once per get(), never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public FileManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return newInstance(contextProvider.get());
  }

  public static FileManagerFactory create(Provider<Context> contextProvider) {
    return new FileManagerFactory(contextProvider);
  }

  public static FileManager newInstance(Context context) {
    return new FileManager(context);
  }
}

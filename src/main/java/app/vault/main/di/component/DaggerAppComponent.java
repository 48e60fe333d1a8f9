/*
 * Fluent builder for the app component. The AppModule must be supplied through coreComponent,
 * while a CacheModule left unset is replaced by a new default instance at build time.
 */
package app.vault.main.di.component;

import app.di.component.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.module.CacheModule;

import java.util.Objects;

import vault.shared.core.di.AppModule;

/**
 * Builds the {@link AppComponentImpl}.
 */
public final class DaggerAppComponent {

  private DaggerAppComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private CacheModule cacheModule;

    private Builder() {
    }

    public Builder coreComponent(AppModule appModule) {
      // requireNonNull rejects null immediately instead of waiting for build.
      this.appModule = Objects.requireNonNull(appModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Objects.requireNonNull(cacheModule);
      return this;
    }

    public AppComponent build() {
      // Calling build without coreComponent throws NullPointerException with this message.
      Objects.requireNonNull(appModule, "coreComponent must be set");
      // When cacheModule was never called, each build creates its own CacheModule.
      return new AppComponentImpl(cacheModule != null ? cacheModule : new CacheModule(), appModule);
    }
  }
}

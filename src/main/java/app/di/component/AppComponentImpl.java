package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.CredentialsRepository;
import app.crypto.ExcelManager;
import app.data.remote.CredentialRepository;
import app.data.remote.ExcelRepository;
import app.data.remote.NoteRepository;
import app.data.remote.NotesRemoteDataSource;
import app.data.remote.RemoteDataSource;
import app.data.remote.SettingsRemoteDataSource;
import app.data.dao.AllDataDao;
import app.data.dao.CredentialDao;
import app.data.dao.NoteDao;
import app.di.module.CacheCompositeDisposableFactory;
import app.di.module.CacheModule;
import app.di.module.CredentialDaoFactory;
import app.di.module.CredentialRepositoryFactory;
import app.di.module.DatabaseCompositeDisposableFactory;
import app.di.module.DatabaseModule;
import app.di.module.DetailViewModelFactory;
import app.di.module.ExcelManagerFactory;
import app.di.module.ExcelModule;
import app.di.module.ExcelSyncFactory;
import app.di.module.ExcelViewModelFactory;
import app.di.module.ItemListViewModelFactory;
import app.di.module.NotesCompositeDisposableFactory;
import app.di.module.NotesDaoFactory;
import app.di.module.NotesModule;
import app.di.module.NotesRepositoryFactory;
import app.di.module.NotesSyncFactory;
import app.di.module.NotesViewModelFactory;
import app.di.module.PreferencesHelperFactory;
import app.di.module.SettingsCompositeDisposableFactory;
import app.di.module.SettingsDaoFactory;
import app.di.module.SettingsModule;
import app.di.module.SettingsRepositoryFactory;
import app.di.module.SyncUseCaseFactory;
import app.ui.credentials.create.CreateCredentialsViewModelFactory;
import app.credentials.history.CredentialsListFragment;
import app.credentials.history.CredentialsViewModelFactory;
import app.notes.create.CreateNotesViewModelFactory;
import app.notes.list.NotesListFragment;
import app.notes.list.NotesListViewModelFactory;
import app.settings.SettingsFragment;
import app.settings.SettingsViewModelFactory;

import vault.shared.core.di.AppModule;
import com.base.core.rx.Scheduler;

import com.dalbevex.myvault.MainActivity;
import com.dalbevex.myvault.MyVaultApplication;
import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity;
import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;
import com.dalbevex.myvault.ui.pin.SecretPinActivity;
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity;
import com.dalbevex.myvault.ui.resetpin.ResetPinActivity;
import com.dalbevex.myvault.ui.splash.SplashActivity;
import com.dalbevex.myvault.ui.tour.IntroActivity;

import dagger.internal.DoubleCheck;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the app's providers and injects the activities and fragments
 * through the subcomponents below.
 */
public final class AppComponentImpl implements AppComponent {
  public Provider<SharedPreferences> sharedPrefsProvider;

  public Provider<Context> contextProvider;

  public Provider<Scheduler> sessionProvider;

  public Provider<CredentialsRepository> credentialsRepoProvider;

  public final AppModule appModule;

  public AppComponentImpl(CacheModule cacheModule, AppModule appModule) {

    this.appModule = appModule;
    initialize(cacheModule, appModule);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final CacheModule cacheModule, final AppModule appModule) {
    this.sharedPrefsProvider = new PreferencesFactory(appModule);
    // created but not stored; nothing in this component uses it
    new PreferencesHelperFactory(cacheModule, sharedPrefsProvider);
    this.contextProvider = new ContextFactory(appModule);
    this.sessionProvider = new SessionFactory(appModule);

    Provider<CredentialsRepository> credentialsRepositoryFactory = new CacheCompositeDisposableFactory(cacheModule);
    this.credentialsRepoProvider = DoubleCheck.provider(credentialsRepositoryFactory);
  }

  @Override
  public PreferenceComponent settingsComponent(SettingsModule module) {
    return new PreferenceComponentImpl(module);
  }

  @Override
  public CreateNotesComponent notesComponent(NotesModule module) {
    return new NotesComponentImpl(module);
  }

  @Override
  public void injectApplication(MyVaultApplication myVaultApplication) {

  }

  @Override
  public CreateCredentialsComponent credentialsComponent(DatabaseModule module) {

    return new CredentialsComponentImpl(module);
  }


  @Override
  public PinFlowComponent pinComponent(ExcelModule module) {
    return new PinFlowComponentImpl(module);
  }

  @Override
  public void injectMainActivity(MainActivity activity) {

  }

  public final class PreferenceComponentImpl implements PreferenceComponent {
    public Provider<ExcelManager> prefsStoreProvider;

    public Provider<AllDataDao> preferenceRepoProvider;

    public Provider<SettingsRemoteDataSource> preferenceUseCaseProvider;

    public Provider<CompositeDisposable> timeProvider;

    public Provider<ExcelRepository> preferenceViewModelProvider;

    public Provider<SettingsViewModelFactory> preferenceFactoryProvider;

    @SuppressWarnings("unchecked")
    public PreferenceComponentImpl(final SettingsModule module) {

      Provider<ExcelManager> excelManagerProvider = new ExcelManagerFactory(module);
      this.prefsStoreProvider = DoubleCheck.provider(excelManagerProvider);
      Provider<AllDataDao> allDataDaoProvider = new SettingsDaoFactory(module, contextProvider);
      this.preferenceRepoProvider = DoubleCheck.provider(allDataDaoProvider);
      Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider = new SettingsRepositoryFactory(module, prefsStoreProvider, preferenceRepoProvider);
      this.preferenceUseCaseProvider = DoubleCheck.provider(settingsRemoteDataSourceProvider);
      SettingsCompositeDisposableFactory time = new SettingsCompositeDisposableFactory(module);
      this.timeProvider = time;
      Provider<ExcelRepository> excelRepositoryProvider = new ExcelSyncFactory(module, preferenceUseCaseProvider, sessionProvider, time);
      this.preferenceViewModelProvider = DoubleCheck.provider(excelRepositoryProvider);
      Provider<SettingsViewModelFactory> settingsfactoryProvider = new ExcelViewModelFactory(module, preferenceViewModelProvider, timeProvider);

      // a factory per screen: its ViewModel disposes the factory's CompositeDisposable when cleared
      this.preferenceFactoryProvider = settingsfactoryProvider;
    }

    @Override
    public void injectSettings(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.preferences = preferences;
      instance.mViewModelFactory = preferenceFactoryProvider.get();
      return instance;
    }
  }

  public final class NotesComponentImpl implements CreateNotesComponent {
    public Provider<NoteDao> notesDbProvider;

    public Provider<NotesRemoteDataSource> notesDaoProvider;

    public Provider<CompositeDisposable> notesClockProvider;

    public Provider<NoteRepository> notesUseCaseProvider;

    public Provider<NotesListViewModelFactory> notesViewModelProvider;

    public Provider<CreateNotesViewModelFactory> notesPresenterProvider;

    @SuppressWarnings("unchecked")
    public NotesComponentImpl(final NotesModule module) {

      Provider<NoteDao> noteDaoProvider = new NotesDaoFactory(module, contextProvider);
      this.notesDbProvider = DoubleCheck.provider(noteDaoProvider);
      Provider<NotesRemoteDataSource> remoteDataSourceProvider = new NotesRepositoryFactory(module, notesDbProvider);
      this.notesDaoProvider = DoubleCheck.provider(remoteDataSourceProvider);
      NotesCompositeDisposableFactory notesClock = new NotesCompositeDisposableFactory(module);
      this.notesClockProvider = notesClock;
      Provider<NoteRepository> noteRepositoryProvider = new NotesSyncFactory(module, notesDaoProvider, sessionProvider, notesClock);
      this.notesUseCaseProvider = DoubleCheck.provider(noteRepositoryProvider);
      Provider<NotesListViewModelFactory> listFactoryProvider = new app.di.module.NotesListViewModelFactory(module, notesUseCaseProvider, notesClockProvider);
      // a factory per screen: its ViewModel disposes the factory's CompositeDisposable when cleared
      this.notesViewModelProvider = listFactoryProvider;
      Provider<CreateNotesViewModelFactory> createFactoryProvider = new NotesViewModelFactory(module, notesUseCaseProvider, notesClockProvider);
      this.notesPresenterProvider = createFactoryProvider;
    }

    @Override
    public void injectCreateNotes(CreateNotesActivity activity) {
      injectCreateNotesActivity(activity);
    }

    @Override
    public void injectNotesFragment(NotesListFragment fragment) {
      injectNotesListFragment(fragment);
    }

    private CreateNotesActivity injectCreateNotesActivity(CreateNotesActivity instance) {

      instance.preferenceHelper = AppComponentImpl.this.credentialsRepoProvider.get();
      instance.mViewModelFactory = notesPresenterProvider.get();
      return instance;
    }

    private NotesListFragment injectNotesListFragment(NotesListFragment instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      instance.viewModelFactory = notesViewModelProvider.get();
      return instance;
    }
  }

  public final class CredentialsComponentImpl implements CreateCredentialsComponent {
    public Provider<CredentialDao> credentialsDbProvider;

    public Provider<RemoteDataSource> credentialsDaoProvider;

    public Provider<CompositeDisposable> credentialsClockProvider;

    public Provider<CredentialRepository> credentialsUseCaseProvider;

    public Provider<CredentialsViewModelFactory> credentialsViewModelProvider;

    public Provider<CreateCredentialsViewModelFactory> credentialsPresenterProvider;

    @SuppressWarnings("unchecked")
    public CredentialsComponentImpl(final DatabaseModule module) {

      Provider<CredentialDao> credentialDaoProvider = new CredentialDaoFactory(module, contextProvider);
      this.credentialsDbProvider = DoubleCheck.provider(credentialDaoProvider);
      Provider<RemoteDataSource> remoteDataSourceProvider = new CredentialRepositoryFactory(module, credentialsDbProvider);
      this.credentialsDaoProvider = DoubleCheck.provider(remoteDataSourceProvider);
      DatabaseCompositeDisposableFactory credentialsClock = new DatabaseCompositeDisposableFactory(module);
      this.credentialsClockProvider = credentialsClock;
      Provider<CredentialRepository> credentialRepositoryProvider = new SyncUseCaseFactory(module, credentialsDaoProvider, sessionProvider, credentialsClock);
      this.credentialsUseCaseProvider = DoubleCheck.provider(credentialRepositoryProvider);
      Provider<CredentialsViewModelFactory> listFactoryProvider = new ItemListViewModelFactory(module, credentialsUseCaseProvider, credentialsClockProvider);
      // a factory per screen: its ViewModel disposes the factory's CompositeDisposable when cleared
      this.credentialsViewModelProvider = listFactoryProvider;
      Provider<CreateCredentialsViewModelFactory> createFactoryProvider = new DetailViewModelFactory(module, credentialsUseCaseProvider, credentialsClockProvider);
      this.credentialsPresenterProvider = createFactoryProvider;
    }

    @Override
    public void injectCreateCredentials(CreateCredentialsActivity createCCredentialsActivity) {
      injectCreateCredentialsActivity(createCCredentialsActivity);
    }

    @Override
    public void injectCredentialsFragment(CredentialsListFragment credentialsFragment) {
      injectCredentialsListFragment(credentialsFragment);
    }

    private CreateCredentialsActivity injectCreateCredentialsActivity(CreateCredentialsActivity instance) {

      instance.mEncrypt = AppComponentImpl.this.credentialsRepoProvider.get();
      instance.mViewModelFactory = credentialsPresenterProvider.get();
      return instance;
    }

    private CredentialsListFragment injectCredentialsListFragment(CredentialsListFragment instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      instance.viewModelFactory = credentialsViewModelProvider.get();
      return instance;
    }
  }

  public final class PinFlowComponentImpl implements PinFlowComponent {
    public PinFlowComponentImpl(final ExcelModule module) {

    }

    @Override
    public void injectResetPin(ResetPinActivity activity) {
      injectResetPinActivity(activity);
    }

    @Override
    public void injectSecretPin(SecretPinActivity activity) {
      injectSecretPinActivity(activity);
    }

    @Override
    public void injectSplash(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void injectSecurityQuestion(SecurityQuestionActivity activity) {
      injectSecurityQuestionActivity(activity);
    }

    @Override
    public void injectIntro(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.mSharedPreferences = preferences;
      return instance;
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      return instance;
    }

    private SecretPinActivity injectSecretPinActivity(SecretPinActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.mSharedPreferences = preferences;
      return instance;
    }

    private ResetPinActivity injectResetPinActivity(ResetPinActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.mSharedPreferences = preferences;

      return instance;
    }

    private SecurityQuestionActivity injectSecurityQuestionActivity(SecurityQuestionActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.mSharedPreferences = preferences;
      return instance;
    }
  }

  public static class SessionFactory  implements Provider<Scheduler>{
    public final AppModule module;

    public SessionFactory(final AppModule module) {
      this.module = module;
    }

    @Override
    public Scheduler get() {

      Scheduler provided = module.scheduler();

      return Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextFactory  implements Provider<Context>{

    public final AppModule module;

    public ContextFactory(final AppModule module) {
      this.module = module;
    }

    @Override
    public Context get() {

      Context provided = module.context();

      return Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PreferencesFactory implements Provider<SharedPreferences>  {
    public final AppModule module;

    public PreferencesFactory(final AppModule module) {
      this.module = module;
    }

    @Override
    public SharedPreferences get() {

      SharedPreferences provided = module.sharedPreferences();

      return Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

}

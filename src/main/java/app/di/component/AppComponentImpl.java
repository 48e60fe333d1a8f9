package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.CredentialsRepository;
import app.crypto.ExcelManager;
import vault.mobile.app.data.source.repository.CredentialRepository;
import vault.mobile.app.data.source.repository.ExcelRepository;
import vault.mobile.app.data.source.repository.NoteRepository;
import vault.mobile.app.data.source.repository.NotesRemoteDataSource;
import vault.mobile.app.data.source.repository.RemoteDataSource;
import vault.mobile.app.data.source.repository.SettingsRemoteDataSource;
import app.data.dao.AllDataDao;
import app.data.dao.CredentialDao;
import app.data.dao.NoteDao;
import vault.mobile.app.di.module.CacheCredentialsRepositoryFactory;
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
import vault.mobile.app.di.module.NotesListViewModelFactoryProvider;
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
import vault.mobile.app.ui.notes.list.NotesListViewModelFactory;
import app.settings.SettingsFragment;
import app.settings.SettingsViewModelFactory;

import vault.shared.core.di.AppModule;
import vault.shared.core.scheduler.Scheduler;

import com.dalbevex.myvault.MainActivity;
import com.dalbevex.myvault.MyVaultApplication;
import com.dalbevex.myvault.ui.credentials.create.CreateCredentialsActivity;
import com.dalbevex.myvault.ui.notes.create.CreateNotesActivity;
import com.dalbevex.myvault.ui.pin.SecretPinActivity;
import com.dalbevex.myvault.ui.question.SecurityQuestionActivity;
import com.dalbevex.myvault.ui.resetpin.ResetPinActivity;
import com.dalbevex.myvault.ui.splash.SplashActivity;
import com.dalbevex.myvault.ui.tour.IntroActivity;

import h.a.q.b_2;

import java.util.Objects;

/**
 * Builds the app's providers and injects the activities and fragments
 * through the subcomponents below.
 */
public final class AppComponentImpl implements AppComponent {
  public i.a.a<SharedPreferences> sharedPrefsProvider;

  public i.a.a<Context> contextProvider;

  public i.a.a<Scheduler> sessionProvider;

  public i.a.a<CredentialsRepository> credentialsRepoProvider;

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

    i.a.a<CredentialsRepository> credentialsRepositoryFactory = new CacheCredentialsRepositoryFactory(cacheModule);
    this.credentialsRepoProvider = !(credentialsRepositoryFactory instanceof g.a.a) ? new g.a.a(credentialsRepositoryFactory) : credentialsRepositoryFactory;
  }

  @Override
  public PreferenceComponent preferenceComponent(SettingsModule module) {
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
    public i.a.a<ExcelManager> prefsStoreProvider;

    public i.a.a<AllDataDao> preferenceRepoProvider;

    public i.a.a<SettingsRemoteDataSource> preferenceUseCaseProvider;

    public i.a.a<b_2> timeProvider;

    public i.a.a<ExcelRepository> preferenceViewModelProvider;

    public i.a.a<SettingsViewModelFactory> preferenceFactoryProvider;

    @SuppressWarnings("unchecked")
    public PreferenceComponentImpl(final SettingsModule module) {

      i.a.a<ExcelManager> excelManagerProvider = new ExcelManagerFactory(module);
      this.prefsStoreProvider = !(excelManagerProvider instanceof g.a.a) ? new g.a.a(excelManagerProvider) : excelManagerProvider;
      i.a.a<AllDataDao> allDataDaoProvider = new SettingsDaoFactory(module, contextProvider);
      this.preferenceRepoProvider = !(allDataDaoProvider instanceof g.a.a) ? new g.a.a(allDataDaoProvider) : allDataDaoProvider;
      i.a.a<SettingsRemoteDataSource> settingsRemoteDataSourceProvider = new SettingsRepositoryFactory(module, prefsStoreProvider, preferenceRepoProvider);
      this.preferenceUseCaseProvider = !(settingsRemoteDataSourceProvider instanceof g.a.a) ? new g.a.a(settingsRemoteDataSourceProvider) : settingsRemoteDataSourceProvider;
      SettingsCompositeDisposableFactory time = new SettingsCompositeDisposableFactory(module);
      this.timeProvider = time;
      i.a.a<ExcelRepository> excelRepositoryProvider = new ExcelSyncFactory(module, preferenceUseCaseProvider, sessionProvider, time);
      this.preferenceViewModelProvider = !(excelRepositoryProvider instanceof g.a.a) ? new g.a.a(excelRepositoryProvider) : excelRepositoryProvider;
      i.a.a<SettingsViewModelFactory> settingsfactoryProvider = new ExcelViewModelFactory(module, preferenceViewModelProvider, timeProvider);

      this.preferenceFactoryProvider = !(settingsfactoryProvider instanceof g.a.a) ? new g.a.a(settingsfactoryProvider) : settingsfactoryProvider;
    }

    @Override
    public void injectSettings(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.c();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.preferences = preferences;
      instance.viewModelFactory = preferenceFactoryProvider.get();
      return instance;
    }
  }

  public final class NotesComponentImpl implements CreateNotesComponent {
    public i.a.a<NoteDao> notesDbProvider;

    public i.a.a<NotesRemoteDataSource> notesDaoProvider;

    public i.a.a<b_2> notesClockProvider;

    public i.a.a<NoteRepository> notesUseCaseProvider;

    public i.a.a<NotesListViewModelFactory> notesViewModelProvider;

    public i.a.a<CreateNotesViewModelFactory> notesPresenterProvider;

    @SuppressWarnings("unchecked")
    public NotesComponentImpl(final NotesModule module) {

      i.a.a<NoteDao> noteDaoProvider = new NotesDaoFactory(module, contextProvider);
      this.notesDbProvider = !(noteDaoProvider instanceof g.a.a) ? new g.a.a(noteDaoProvider) : noteDaoProvider;
      i.a.a<NotesRemoteDataSource> remoteDataSourceProvider = new NotesRepositoryFactory(module, notesDbProvider);
      this.notesDaoProvider = !(remoteDataSourceProvider instanceof g.a.a) ? new g.a.a(remoteDataSourceProvider) : remoteDataSourceProvider;
      NotesCompositeDisposableFactory notesClock = new NotesCompositeDisposableFactory(module);
      this.notesClockProvider = notesClock;
      i.a.a<NoteRepository> noteRepositoryProvider = new NotesSyncFactory(module, notesDaoProvider, sessionProvider, notesClock);
      this.notesUseCaseProvider = !(noteRepositoryProvider instanceof g.a.a) ? new g.a.a(noteRepositoryProvider) : noteRepositoryProvider;
      i.a.a<NotesListViewModelFactory> listFactoryProvider = new NotesListViewModelFactoryProvider(module, notesUseCaseProvider, notesClockProvider);
      this.notesViewModelProvider = !(listFactoryProvider instanceof g.a.a) ? new g.a.a(listFactoryProvider) : listFactoryProvider;
      i.a.a<CreateNotesViewModelFactory> createFactoryProvider = new NotesViewModelFactory(module, notesUseCaseProvider, notesClockProvider);
      this.notesPresenterProvider = !(createFactoryProvider instanceof g.a.a) ? new g.a.a(createFactoryProvider) : createFactoryProvider;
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
      instance.viewModelFactory = notesPresenterProvider.get();
      return instance;
    }

    private NotesListFragment injectNotesListFragment(NotesListFragment instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.c();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      instance.viewModelFactory = notesViewModelProvider.get();
      return instance;
    }
  }

  public final class CredentialsComponentImpl implements CreateCredentialsComponent {
    public i.a.a<CredentialDao> credentialsDbProvider;

    public i.a.a<RemoteDataSource> credentialsDaoProvider;

    public i.a.a<b_2> credentialsClockProvider;

    public i.a.a<CredentialRepository> credentialsUseCaseProvider;

    public i.a.a<CredentialsViewModelFactory> credentialsViewModelProvider;

    public i.a.a<CreateCredentialsViewModelFactory> credentialsPresenterProvider;

    @SuppressWarnings("unchecked")
    public CredentialsComponentImpl(final DatabaseModule module) {

      i.a.a<CredentialDao> credentialDaoProvider = new CredentialDaoFactory(module, contextProvider);
      this.credentialsDbProvider = !(credentialDaoProvider instanceof g.a.a) ? new g.a.a(credentialDaoProvider) : credentialDaoProvider;
      i.a.a<RemoteDataSource> remoteDataSourceProvider = new CredentialRepositoryFactory(module, credentialsDbProvider);
      this.credentialsDaoProvider = !(remoteDataSourceProvider instanceof g.a.a) ? new g.a.a(remoteDataSourceProvider) : remoteDataSourceProvider;
      DatabaseCompositeDisposableFactory credentialsClock = new DatabaseCompositeDisposableFactory(module);
      this.credentialsClockProvider = credentialsClock;
      i.a.a<CredentialRepository> credentialRepositoryProvider = new SyncUseCaseFactory(module, credentialsDaoProvider, sessionProvider, credentialsClock);
      this.credentialsUseCaseProvider = !(credentialRepositoryProvider instanceof g.a.a) ? new g.a.a(credentialRepositoryProvider) : credentialRepositoryProvider;
      i.a.a<CredentialsViewModelFactory> listFactoryProvider = new ItemListViewModelFactory(module, credentialsUseCaseProvider, credentialsClockProvider);
      this.credentialsViewModelProvider = !(listFactoryProvider instanceof g.a.a) ? new g.a.a(listFactoryProvider) : listFactoryProvider;
      i.a.a<CreateCredentialsViewModelFactory> createFactoryProvider = new DetailViewModelFactory(module, credentialsUseCaseProvider, credentialsClockProvider);
      this.credentialsPresenterProvider = !(createFactoryProvider instanceof g.a.a) ? new g.a.a(createFactoryProvider) : createFactoryProvider;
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

      instance.repository = AppComponentImpl.this.credentialsRepoProvider.get();
      instance.viewModelFactory = credentialsPresenterProvider.get();
      return instance;
    }

    private CredentialsListFragment injectCredentialsListFragment(CredentialsListFragment instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.c();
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

      SharedPreferences preferences = AppComponentImpl.this.appModule.c();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      return instance;
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.c();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      return instance;
    }

    private SecretPinActivity injectSecretPinActivity(SecretPinActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.c();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      return instance;
    }

    private ResetPinActivity injectResetPinActivity(ResetPinActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.c();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;

      return instance;
    }

    private SecurityQuestionActivity injectSecurityQuestionActivity(SecurityQuestionActivity instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.c();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      return instance;
    }
  }

  public static class SessionFactory  implements i.a.a<Scheduler>{
    public final AppModule module;

    public SessionFactory(final AppModule module) {
      this.module = module;
    }

    @Override
    public Scheduler get() {

      Scheduler provided = module.a();

      return Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ContextFactory  implements i.a.a<Context>{

    public final AppModule module;

    public ContextFactory(final AppModule module) {
      this.module = module;
    }

    @Override
    public Context get() {

      Context provided = module.b();

      return Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PreferencesFactory implements i.a.a<SharedPreferences>  {
    public final AppModule module;

    public PreferencesFactory(final AppModule module) {
      this.module = module;
    }

    @Override
    public SharedPreferences get() {

      SharedPreferences provided = module.c();

      return Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

}

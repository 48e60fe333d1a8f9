/*
 * Wires the object graph by hand. The constructor builds root providers for shared preferences,
 * context and scheduler from AppModule, plus a DoubleCheck-cached credentials repository from
 * CacheModule. Each subcomponent method then builds a new inner-class component whose constructor
 * chains a DAO, a data source and a repository on those root providers, ending in ViewModel
 * factory providers. DoubleCheck caches per component instance, so two calls to the same
 * subcomponent method yield separate DAOs and repositories. Inject methods assign fields straight
 * onto the activity or fragment, reading SharedPreferences from appModule each time and throwing
 * NullPointerException when it is null.
 */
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
  /**
   * Each get calls appModule.sharedPreferences() anew; the inject methods below bypass it and call
   * appModule themselves.
   */
  public Provider<SharedPreferences> sharedPrefsProvider;

  /**
   * Read by the inner components' DAO factories while those components are being built, so it has
   * to be set in initialize before any subcomponent method runs; the constructor guarantees that.
   */
  public Provider<Context> contextProvider;

  /**
   * Passed to every repository factory; like the other root providers it caches nothing.
   */
  public Provider<Scheduler> schedulerProvider;

  /**
   * DoubleCheck-wrapped, so both create activities get the same CredentialsRepository for the life
   * of this component, across every notes and credentials subcomponent it builds.
   */
  public Provider<CredentialsRepository> credentialsRepoProvider;

  /**
   * Kept for the inject methods, which call sharedPreferences() on it directly each time they run.
   */
  public final AppModule appModule;

  /**
   * All providers are assigned before the constructor returns. The inner components rely on that,
   * since they read contextProvider and schedulerProvider when built.
   */
  public AppComponentImpl(CacheModule cacheModule, AppModule appModule) {

    this.appModule = appModule;
    initialize(cacheModule, appModule);

  }

  /**
   * The three factories defined in this file only store the module, so appModule is not called
   * here; its methods first run on a get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CacheModule cacheModule, final AppModule appModule) {
    this.sharedPrefsProvider = new PreferencesFactory(appModule);
    // created but not stored; nothing in this component uses it
    new PreferencesHelperFactory(cacheModule, sharedPrefsProvider);
    this.contextProvider = new ContextFactory(appModule);
    this.schedulerProvider = new SchedulerFactory(appModule);

    // The first get builds the repository through CacheCompositeDisposableFactory, and DoubleCheck
    // returns that same instance on every later get.
    Provider<CredentialsRepository> credentialsRepositoryFactory = new CacheCompositeDisposableFactory(cacheModule);
    this.credentialsRepoProvider = DoubleCheck.provider(credentialsRepositoryFactory);
  }

  /**
   * A new component per call, so its DoubleCheck providers, including the ExcelRepository, are not
   * shared between calls; callers must keep the returned component to reuse one graph.
   */
  @Override
  public PreferenceComponent settingsComponent(SettingsModule module) {
    return new PreferenceComponentImpl(module);
  }

  /**
   * Same per-call rule: a second call yields another NoteDao and NoteRepository.
   */
  @Override
  public CreateNotesComponent notesComponent(NotesModule module) {
    return new NotesComponentImpl(module);
  }

  @Override
  public void injectApplication(MyVaultApplication myVaultApplication) {

  }

  /**
   * Same per-call rule for the credential DAO and repository.
   */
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

  /**
   * Settings graph: ExcelManager and AllDataDao feed SettingsRemoteDataSource, which together with
   * the root scheduler and a CompositeDisposable provider feeds the ExcelRepository handed to
   * ExcelViewModelFactory. As a non-static inner class it reads contextProvider and
   * schedulerProvider from its AppComponentImpl.
   */
  public final class PreferenceComponentImpl implements PreferenceComponent {
    public Provider<ExcelManager> excelManagerProvider;

    public Provider<AllDataDao> allDataDaoProvider;

    public Provider<SettingsRemoteDataSource> settingsRemoteDataSourceProvider;

    public Provider<CompositeDisposable> compositeDisposableProvider;

    public Provider<ExcelRepository> excelRepositoryProvider;

    public Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider;

    /**
     * Each factory captures the providers created on earlier lines, so the line order is the
     * dependency order; moving a line above the field it reads would capture null.
     */
    @SuppressWarnings("unchecked")
    public PreferenceComponentImpl(final SettingsModule module) {

      Provider<ExcelManager> excelManagerFactory = new ExcelManagerFactory(module);
      this.excelManagerProvider = DoubleCheck.provider(excelManagerFactory);
      Provider<AllDataDao> allDataDaoFactory = new SettingsDaoFactory(module, contextProvider);
      this.allDataDaoProvider = DoubleCheck.provider(allDataDaoFactory);
      Provider<SettingsRemoteDataSource> settingsRemoteDataSourceFactory = new SettingsRepositoryFactory(module, excelManagerProvider, allDataDaoProvider);
      this.settingsRemoteDataSourceProvider = DoubleCheck.provider(settingsRemoteDataSourceFactory);
      // Not wrapped in DoubleCheck, so no CompositeDisposable is cached here; the repository
      // factory and the ViewModel factory each call get on this provider themselves.
      this.compositeDisposableProvider = new SettingsCompositeDisposableFactory(module);
      Provider<ExcelRepository> excelRepositoryFactory = new ExcelSyncFactory(module, settingsRemoteDataSourceProvider, schedulerProvider, compositeDisposableProvider);
      this.excelRepositoryProvider = DoubleCheck.provider(excelRepositoryFactory);

      // a factory per screen: its ViewModel disposes the factory's CompositeDisposable when cleared
      this.settingsViewModelFactoryProvider = new ExcelViewModelFactory(module, excelRepositoryProvider, compositeDisposableProvider);
    }

    @Override
    public void injectSettings(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * requireNonNull runs before any assignment, so a null from appModule throws
     * NullPointerException and leaves the fragment's fields untouched.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.preferences = preferences;
      // The provider is unscoped, so each injection asks ExcelViewModelFactory for the fragment's
      // factory rather than reusing a cached one.
      instance.mViewModelFactory = settingsViewModelFactoryProvider.get();
      return instance;
    }
  }

  /**
   * Notes graph: NoteDao feeds NotesRemoteDataSource, which together with the scheduler and a
   * CompositeDisposable provider feeds one scoped NoteRepository shared by the list and create
   * ViewModel factories.
   */
  public final class NotesComponentImpl implements CreateNotesComponent {
    public Provider<NoteDao> noteDaoProvider;

    public Provider<NotesRemoteDataSource> notesRemoteDataSourceProvider;

    public Provider<CompositeDisposable> compositeDisposableProvider;

    public Provider<NoteRepository> noteRepositoryProvider;

    public Provider<NotesListViewModelFactory> notesListViewModelFactoryProvider;

    public Provider<CreateNotesViewModelFactory> createNotesViewModelFactoryProvider;

    @SuppressWarnings("unchecked")
    public NotesComponentImpl(final NotesModule module) {

      // The DAO is built from the root context provider, once per component because of
      // DoubleCheck.
      Provider<NoteDao> noteDaoFactory = new NotesDaoFactory(module, contextProvider);
      this.noteDaoProvider = DoubleCheck.provider(noteDaoFactory);
      Provider<NotesRemoteDataSource> notesRemoteDataSourceFactory = new NotesRepositoryFactory(module, noteDaoProvider);
      this.notesRemoteDataSourceProvider = DoubleCheck.provider(notesRemoteDataSourceFactory);
      // Unscoped, as in the settings component.
      this.compositeDisposableProvider = new NotesCompositeDisposableFactory(module);
      Provider<NoteRepository> noteRepositoryFactory = new NotesSyncFactory(module, notesRemoteDataSourceProvider, schedulerProvider, compositeDisposableProvider);
      this.noteRepositoryProvider = DoubleCheck.provider(noteRepositoryFactory);
      // a factory per screen: its ViewModel disposes the factory's CompositeDisposable when cleared
      this.notesListViewModelFactoryProvider = new app.di.module.NotesListViewModelFactory(module, noteRepositoryProvider, compositeDisposableProvider);
      this.createNotesViewModelFactoryProvider = new NotesViewModelFactory(module, noteRepositoryProvider, compositeDisposableProvider);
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

      // Taken from the root component rather than this one, so the note and credential create
      // screens share one CredentialsRepository even across subcomponent instances.
      instance.mEncrypt = AppComponentImpl.this.credentialsRepoProvider.get();
      instance.mViewModelFactory = createNotesViewModelFactoryProvider.get();
      return instance;
    }

    private NotesListFragment injectNotesListFragment(NotesListFragment instance) {

      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      // A fresh get per injection, since this provider has no DoubleCheck.
      instance.viewModelFactory = notesListViewModelFactoryProvider.get();
      return instance;
    }
  }

  /**
   * Credentials graph: CredentialDao feeds the RemoteDataSource, which together with the scheduler
   * and a CompositeDisposable provider feeds one scoped CredentialRepository shared by the list
   * and detail ViewModel factories.
   */
  public final class CredentialsComponentImpl implements CreateCredentialsComponent {
    public Provider<CredentialDao> credentialDaoProvider;

    public Provider<RemoteDataSource> remoteDataSourceProvider;

    public Provider<CompositeDisposable> compositeDisposableProvider;

    public Provider<CredentialRepository> credentialRepositoryProvider;

    public Provider<CredentialsViewModelFactory> credentialsViewModelFactoryProvider;

    public Provider<CreateCredentialsViewModelFactory> createCredentialsViewModelFactoryProvider;

    /**
     * Built in dependency order like the other components; CredentialRepositoryFactory yields the
     * RemoteDataSource and SyncUseCaseFactory yields the CredentialRepository.
     */
    @SuppressWarnings("unchecked")
    public CredentialsComponentImpl(final DatabaseModule module) {

      Provider<CredentialDao> credentialDaoFactory = new CredentialDaoFactory(module, contextProvider);
      this.credentialDaoProvider = DoubleCheck.provider(credentialDaoFactory);
      Provider<RemoteDataSource> remoteDataSourceFactory = new CredentialRepositoryFactory(module, credentialDaoProvider);
      this.remoteDataSourceProvider = DoubleCheck.provider(remoteDataSourceFactory);
      this.compositeDisposableProvider = new DatabaseCompositeDisposableFactory(module);
      Provider<CredentialRepository> credentialRepositoryFactory = new SyncUseCaseFactory(module, remoteDataSourceProvider, schedulerProvider, compositeDisposableProvider);
      this.credentialRepositoryProvider = DoubleCheck.provider(credentialRepositoryFactory);
      // a factory per screen: its ViewModel disposes the factory's CompositeDisposable when cleared
      this.credentialsViewModelFactoryProvider = new ItemListViewModelFactory(module, credentialRepositoryProvider, compositeDisposableProvider);
      this.createCredentialsViewModelFactoryProvider = new DetailViewModelFactory(module, credentialRepositoryProvider, compositeDisposableProvider);
    }

    @Override
    public void injectCreateCredentials(CreateCredentialsActivity createCredentialsActivity) {
      injectCreateCredentialsActivity(createCredentialsActivity);
    }

    @Override
    public void injectCredentialsFragment(CredentialsListFragment credentialsFragment) {
      injectCredentialsListFragment(credentialsFragment);
    }

    private CreateCredentialsActivity injectCreateCredentialsActivity(CreateCredentialsActivity instance) {

      // The same root-level instance that the notes create screen receives.
      instance.mEncrypt = AppComponentImpl.this.credentialsRepoProvider.get();
      instance.mViewModelFactory = createCredentialsViewModelFactoryProvider.get();
      return instance;
    }

    private CredentialsListFragment injectCredentialsListFragment(CredentialsListFragment instance) {

      // Fails before assignment if appModule yields null, as in the other inject methods.
      SharedPreferences preferences = AppComponentImpl.this.appModule.sharedPreferences();
      Objects.requireNonNull(preferences, "Cannot return null from a non-@Nullable component method");
      instance.sharedPreferences = preferences;
      instance.viewModelFactory = credentialsViewModelFactoryProvider.get();
      return instance;
    }
  }

  /**
   * Holds no providers: each of its five inject methods only hands appModule's SharedPreferences
   * to the activity, checking for null first.
   */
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
      // SplashActivity, SecretPinActivity, ResetPinActivity and SecurityQuestionActivity take this
      // value in mSharedPreferences, while IntroActivity takes it in sharedPreferences.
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

  /**
   * Static, so it holds no outer reference and can wrap any AppModule. Each get calls scheduler()
   * afresh, caching nothing, and throws NullPointerException with the component message on null.
   */
  public static class SchedulerFactory  implements Provider<Scheduler>{
    public final AppModule module;

    public SchedulerFactory(final AppModule module) {
      this.module = module;
    }

    @Override
    public Scheduler get() {

      Scheduler provided = module.scheduler();

      return Objects.requireNonNull(provided, "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for context(); every DAO factory in the three data subcomponents receives this
   * provider.
   */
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

  /**
   * Same pattern for sharedPreferences(); in this file only PreferencesHelperFactory receives it.
   */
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

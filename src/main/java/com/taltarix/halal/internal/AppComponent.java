/*
 * Builds the app's dependency graph and hands its objects to Android components. The private
 * constructor runs initialize, which chains Dagger providers in dependency order: context, JSON
 * and preferences first, then the HTTP client, REST API, database, prayer loader and alarm pieces,
 * and then the repositories that the screens use. Most providers are wrapped in DoubleCheck, so
 * the wrapped factory runs on the first get and later gets return that same instance.
 * createPrayerRepository and createPrayerService return inner injectors. The activity injector
 * adds its own cached presenters on top of the shared repositories and fills activities and
 * fragments. The service injector fills AlarmService and AppService from the component's fields.
 */
package com.taltarix.halal.internal;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.taltarix.halal.alarm.AlarmNotifier;
import com.taltarix.halal.alarm.AlarmNotifierFactory;
import com.taltarix.halal.alarm.AlarmReceiver;
import com.taltarix.halal.alarm.AlarmReceiverInjector;
import com.taltarix.halal.alarm.AlarmService;
import com.taltarix.halal.alarm.AlarmServiceInjector;
import com.taltarix.halal.client.RestApi;
import com.taltarix.halal.client.prayer.PrayerClient;
import com.taltarix.halal.service.AppService;
import com.taltarix.halal.service.AppServiceInjector;
import com.taltarix.halal.service.LocationTrackerFactory;
import com.taltarix.halal.ui.about.hdc.AboutUsActivity;
import com.taltarix.halal.ui.about.hdc.AboutUsActivityInjector;
import com.taltarix.halal.ui.about.hdc.AboutUsPresenter;
import com.taltarix.halal.ui.about.hdc.AboutUsPresenterFactory;
import com.taltarix.halal.ui.about.hdc.AboutUsRepository;
import com.taltarix.halal.ui.about.hdc.AboutUsRepositoryFactory;
import com.taltarix.halal.ui.about.statistic.StatisticActivity;
import com.taltarix.halal.ui.about.statistic.StatisticActivityInjector;
import com.taltarix.halal.ui.about.statistic.StatisticDataSource;
import com.taltarix.halal.ui.about.statistic.StatisticDataSourceFactory;
import com.taltarix.halal.ui.about.statistic.StatisticPresenter;
import com.taltarix.halal.ui.about.statistic.StatisticPresenterFactory;
import com.taltarix.halal.ui.bot.BotActivity;
import com.taltarix.halal.ui.bot.BotPresenterInjector;
import com.taltarix.halal.ui.bot.ChatPresenter;
import com.taltarix.halal.ui.bot.ChatPresenterFactory;
import com.taltarix.halal.ui.bot.ChatService;
import com.taltarix.halal.ui.bot.ChatServiceFactory;
import com.taltarix.halal.ui.directory.DirectoryActivity;
import com.taltarix.halal.ui.directory.DirectoryPresenter;
import com.taltarix.halal.ui.directory.DirectoryPresenterFactory;
import com.taltarix.halal.ui.directory.DirectoryPresenterInjector;
import com.taltarix.halal.ui.directory.DirectoryService;
import com.taltarix.halal.ui.directory.DirectoryServiceFactory;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterActivity;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterPresenter;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterPresenterFactory;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterRepository;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterRepositoryFactory;
import com.taltarix.halal.ui.directory.filter.PresenterInjector;
import com.taltarix.halal.ui.enumber.ENumberActivity;
import com.taltarix.halal.ui.enumber.ENumberPresenter;
import com.taltarix.halal.ui.enumber.ENumberPresenterFactory;
import com.taltarix.halal.ui.enumber.ENumberPresenterInjector;
import com.taltarix.halal.ui.enumber.ENumberRepository;
import com.taltarix.halal.ui.enumber.ENumberRepositoryFactory;
import com.taltarix.halal.ui.event.EventActivity;
import com.taltarix.halal.ui.event.EventActivityInjector;
import com.taltarix.halal.ui.event.EventsDatePresenter;
import com.taltarix.halal.ui.event.EventsDatePresenterFactory;
import com.taltarix.halal.ui.event.EventsDateRepository;
import com.taltarix.halal.ui.event.EventsDateRepositoryFactory;
import com.taltarix.halal.ui.fatwa.FatwaActivity;
import com.taltarix.halal.ui.fatwa.FatwaDetailActivity;
import com.taltarix.halal.ui.fatwa.FatwaDetailActivityInjector;
import com.taltarix.halal.ui.fatwa.FatwaPresenter;
import com.taltarix.halal.ui.fatwa.FatwaPresenterFactory;
import com.taltarix.halal.ui.fatwa.FatwaActivityInjector;
import com.taltarix.halal.ui.fatwa.FatwaSearchActivity;
import com.taltarix.halal.ui.fatwa.FatwaSearchInjector;
import com.taltarix.halal.ui.fatwa.FatwaService;
import com.taltarix.halal.ui.fatwa.FatwaServiceFactory;
import com.taltarix.halal.ui.intro.AuthRemoteSource;
import com.taltarix.halal.ui.intro.AuthRemoteSourceFactory;
import com.taltarix.halal.ui.intro.IntroActivity;
import com.taltarix.halal.ui.intro.IntroActivityInjector;
import com.taltarix.halal.ui.intro.IntroPresenter;
import com.taltarix.halal.ui.intro.IntroPresenterFactory;
import com.taltarix.halal.ui.login.LoginActivity;
import com.taltarix.halal.ui.login.LoginActivityInjector;
import com.taltarix.halal.ui.login.LoginPresenter;
import com.taltarix.halal.ui.login.LoginPresenterFactory;
import com.taltarix.halal.ui.login.LoginRemoteSource;
import com.taltarix.halal.ui.login.LoginRemoteSourceFactory;
import com.taltarix.halal.ui.main.MainActivity;
import com.taltarix.halal.ui.main.MainActivityInjector;
import com.taltarix.halal.ui.news.NewsActivity;
import com.taltarix.halal.ui.news.NewsActivityInjector;
import com.taltarix.halal.ui.news.NewsDetailActivity;
import com.taltarix.halal.ui.news.NewsDetailActivityInjector;
import com.taltarix.halal.ui.news.NewsPresenter;
import com.taltarix.halal.ui.news.NewsPresenterFactory;
import com.taltarix.halal.ui.news.NewsRepository;
import com.taltarix.halal.ui.news.NewsRepositoryFactory;
import com.taltarix.halal.ui.prayer.PrayerContextLoader;
import com.taltarix.halal.ui.prayer.PrayerContextNotifier;
import com.taltarix.halal.ui.prayer.PrayerContextLoaderFactory;
import com.taltarix.halal.ui.prayer.PrayerContextNotifierFactory;
import com.taltarix.halal.ui.prayer.PrayerContextSourceFactory;
import com.taltarix.halal.ui.prayer.PrayerProvider;
import com.taltarix.halal.ui.prayer.PrayerRepositoryFactory;
import com.taltarix.halal.ui.prayer.locationpicker.LocationPresenterFactory;
import com.taltarix.halal.ui.prayer.locationpicker.PrayerCodeSourceFactory;
import com.taltarix.halal.ui.prayer.locationpicker.PrayerLocationActivity;
import com.taltarix.halal.ui.prayer.view.PrayerActivity;
import com.taltarix.halal.ui.premise.PremiseActivity;
import com.taltarix.halal.ui.premise.PremiseActivityBinder;
import com.taltarix.halal.ui.premise.PremisePresenter;
import com.taltarix.halal.ui.premise.PremisePresenterFactory;
import com.taltarix.halal.ui.premise.PremiseRepository;
import com.taltarix.halal.ui.premise.PremiseRepositoryFactory;
import com.taltarix.halal.ui.premise.rate.PremiseRateActivity;
import com.taltarix.halal.ui.premise.rate.RatingActivityInjector;
import com.taltarix.halal.ui.premise.rate.RatingPresenter;
import com.taltarix.halal.ui.premise.rate.RatingPresenterFactory;
import com.taltarix.halal.ui.premise.rate.RatingRepository;
import com.taltarix.halal.ui.premise.rate.RatingRepositoryFactory;
import com.taltarix.halal.ui.publication.PublicationActivity;
import com.taltarix.halal.ui.publication.PublicationActivityInjector;
import com.taltarix.halal.ui.publication.PublicationPresenter;
import com.taltarix.halal.ui.publication.PublicationPresenterFactory;
import com.taltarix.halal.ui.publication.PublicationRepository;
import com.taltarix.halal.ui.publication.PublicationRepositoryFactory;
import com.taltarix.halal.ui.setting.SettingActivity;
import com.taltarix.halal.ui.setting.about.AboutAppActivity;
import com.taltarix.halal.ui.setting.about.AboutAppActivityInjector;
import com.taltarix.halal.ui.setting.about.AboutAppPresenter;
import com.taltarix.halal.ui.setting.about.AboutAppPresenterFactory;
import com.taltarix.halal.ui.setting.about.AboutAppRepository;
import com.taltarix.halal.ui.setting.about.AboutAppRepositoryFactory;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerActivity;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerActivityInjector;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerPresenter;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerPresenterFactory;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerRepositoryFactory;
import com.taltarix.halal.ui.setting.rate.RateActivity;
import com.taltarix.halal.ui.setting.rate.RateActivityInjector;
import com.taltarix.halal.ui.setting.rate.RatePresenter;
import com.taltarix.halal.ui.setting.rate.RatePresenterFactory;
import com.taltarix.halal.ui.setting.rate.RateRepository;
import com.taltarix.halal.ui.setting.rate.RateRepositoryFactory;
import com.taltarix.halal.utils.DirectionsUrlBuilder;

import unnamed.PreferenceManager2;
import unnamed.LocationConfig;
import unnamed.NetworkClient;
import unnamed.CacheStore;
import unnamed.SessionManager;
import unnamed.PreferenceManagerFactory;
import unnamed.StorageFactory;
import unnamed.NetworkFactory;
import unnamed.CacheFactory;
import unnamed.SessionFactory;
import unnamed.CertifiedFragment;
import unnamed.CertifiedFragmentInjector;
import unnamed.OrganizationPresenter;
import unnamed.RestClientFactory;
import unnamed.CertifiedPresenter;
import unnamed.CertifiedPresenterFactory;
import unnamed.PrayerFragmentMembersInjector;
import unnamed.PrayerRemoteSource;
import unnamed.PrayerRemoteSourceFactory;
import unnamed.PrayerFragmentPresenter;
import unnamed.PrayerFragmentPresenterFactory;
import unnamed.CertifiedBodyFragment;
import unnamed.CertifiedBodyFragmentMembersInjector;
import unnamed.OrganizationsApi;
import unnamed.OrganizationsApiFactory;
import unnamed.OrganizationsPresenter;
import unnamed.OrganizationsPresenterFactory;
import unnamed.BaseActivity;
import unnamed.BaseActivityMembersInjector;
import unnamed.BaseFragmentMembersInjector;
import unnamed.PrayerFragment2;
import unnamed.PrayerFragmentInjector;
import unnamed.QiblahFragment;
import unnamed.QiblahFragmentInjector;
import unnamed.ErrorHelper;
import unnamed.ContextBoundFactory;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import unnamed.PrayerFragment;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import unnamed.AnalyticsModule;
import unnamed.AnalyticsModuleProvideTrackerFactory;
import unnamed.AnalyticsTracker;
import unnamed.FirebaseAnalyticsTrackerFactory;
import unnamed.ClockProvider;
import unnamed.DateHelper;
import unnamed.DateHelperProvider;
import unnamed.DatabaseModule;
import unnamed.OpenHelperProvider;
import unnamed.StorageProvider;
import unnamed.ActivityModule;
import unnamed.ServiceModule;
import unnamed.LocationTracker;
import unnamed.LocationFetcher;
import unnamed.LocationFetcherFactory;
import unnamed.LocationMonitorFactory;
import unnamed.AppLocationStore;
import unnamed.AppLocationStoreFactory;
import unnamed.PermissionRequester;
import unnamed.PermissionRequesterModule;
import unnamed.PermissionRequesterFactory;

public final class AppComponent implements AppComponent2 {
  /**
   * Cached PremiseRepository provider built from restApi and the LocationTracker in
   * premiseRepository. The activity injector passes it to PremisePresenterFactory together with
   * appContext and premiseStore.
   */
  private Provider<PremiseRepository> premisePresenter;
  /**
   * Cached EventsDateRepository provider over restApi; only EventsDatePresenterFactory in the
   * activity injector reads it.
   */
  private Provider<EventsDateRepository> eventPresenter;
  /**
   * AppLocationStore provider built from appContext alone; in this class only the PremisePresenter
   * wiring reads it.
   */
  private Provider<AppLocationStore> premiseStore;
  /**
   * This field and the repository providers below it, down to directoryPresenter, each wrap a
   * factory that takes only restApi. Each one is read by exactly one presenter factory in the
   * activity injector.
   */
  private Provider<AboutAppRepository> aboutAppPresenter;
  private Provider<RateRepository> ratePresenter;
  private Provider<RatingRepository> premiseRatePresenter;
  private Provider<StatisticDataSource> statisticPresenter;
  private Provider<PublicationRepository> publicationPresenter;
  private Provider<ChatService> botPresenter;
  private Provider<DirectoryFilterRepository> directoryFilterPresenter;
  private Provider<DirectoryService> directoryPresenter;

  /**
   * Raw-typed provider built by PrayerCodeSourceFactory from prayerClient rather than restApi.
   * LocationPresenterFactory consumes it for the location picker screen.
   */
  private Provider locationPickerPresenter;

  /**
   * OrganizationsApi provider over restApi; OrganizationsPresenterFactory reads it, and the
   * resulting presenter goes to CertifiedBodyFragment.
   */
  private Provider<OrganizationsApi> prayerProviderFactory;
  /**
   * OrganizationPresenter provider over restApi. CertifiedPresenterFactory takes it, and the
   * resulting presenter goes to CertifiedFragment.
   */
  private Provider<OrganizationPresenter> restClientFactory;

  /**
   * Raw provider whose value AppServiceInjector sets on AppService. It is assigned last in
   * initialize because it needs prayerTimesStore, prayerManager, dataStore and prayerSettingsStore
   * to exist first.
   */
  private Provider appServiceMembers;

  /**
   * Raw provider over ClockProvider's instance; DateHelper is its only consumer here.
   */
  private Provider rxSchedulers;

  /**
   * Context supplied by the required AppModule. It is the root for most other providers, so it is
   * assigned before anything that takes it.
   */
  private Provider<Context> appContext;

  /**
   * Gson from NetworkModule; preferences and RestApi both take it, so they share one instance.
   */
  private Provider<Gson> gson;

  /**
   * PreferenceManager2 built from the unnamed AppModule, appContext and gson. Besides feeding
   * DateHelper, the HTTP client and RestApi, it is set on every activity through setDatabase and
   * passed to IntroPresenter.
   */
  private Provider<PreferenceManager2> appPreferences;

  /**
   * Holds the DateHelper provider. The prayer repository, the prayer context loader and
   * AlarmService all receive the same DateHelper from it.
   */
  private Provider<DateHelper> alarmManager;

  /**
   * Holds the OkHttpClient provider built from HttpModule and preferences. Both prayerClient and
   * restApi are layered on it, so they share one client.
   */
  private Provider<OkHttpClient> retrofit;

  /**
   * PrayerClient built by NetworkModule on the shared OkHttpClient. The prayer repository and the
   * location picker's code source read it.
   */
  private Provider<PrayerClient> prayerClient;

  /**
   * SQLiteOpenHelper from DatabaseModule and appContext. StorageProvider wraps it into the
   * StorIOSQLite held in prayerDao, so both read the same database.
   */
  private Provider<SQLiteOpenHelper> databaseHelper;

  private Provider<StorIOSQLite> prayerDao;

  /**
   * LocationConfig built from the unnamed AppModule. It is shared by the prayer context source,
   * LocationFetcher, LocationTracker, the prayer context loader and the AppService member, so all
   * of them see one configuration object.
   */
  private Provider<LocationConfig> dataStore;

  /**
   * Raw provider that combines the StorIOSQLite storage with LocationConfig; its only reader is
   * the prayer repository factory.
   */
  private Provider prayerRepository;

  private Provider<NetworkClient> locationStore;

  /**
   * Raw provider from PrayerRepositoryFactory over DateHelper, PrayerClient, the context source
   * and NetworkClient; only PrayerContextLoaderFactory reads it.
   */
  private Provider prayerPresenter;

  private Provider<LocationFetcher> prayerTimesStore;

  /**
   * PrayerContextNotifier, shared by the prayer context loader and AlarmReceiver.
   */
  private Provider<PrayerContextNotifier> notificationHelper;

  /**
   * CacheStore; the prayer context loader, PrayerLocationActivity and the AppService member read
   * the same instance.
   */
  private Provider<CacheStore> prayerSettingsStore;

  /**
   * PrayerContextLoader, the central prayer object. PrayerProvider, PrayerLocationActivity,
   * PrayerPresenter, AlarmService and the AppService member all receive this one cached instance.
   */
  private Provider<PrayerContextLoader> prayerManager;

  /**
   * SessionManager shared by AlarmNotifier, SettingActivity and AlarmService.
   */
  private Provider<SessionManager> alarmStore;

  /**
   * AlarmNotifier shared by AlarmReceiver and AlarmService.
   */
  private Provider<AlarmNotifier> alarmScheduler;

  /**
   * Not wrapped in DoubleCheck. It serves only as input to analyticsTracker, whose DoubleCheck
   * calls its get at most once.
   */
  private FirebaseAnalyticsTrackerFactory cacheHelper;

  /**
   * AnalyticsTracker set on every activity through setPreferences.
   */
  private Provider<AnalyticsTracker> analyticsTracker;

  /**
   * ErrorHelper from ContextBoundFactory; every activity and fragment injector sets it.
   */
  private Provider<ErrorHelper> networkMonitor;

  /**
   * PermissionRequester, which the injectors pass to setEventBus on activities and fragments.
   */
  private Provider<PermissionRequester> sessionStore;

  /**
   * RestApi built from NetworkModule, the shared HTTP client, gson and preferences. Most
   * repositories and remote sources take it, so they share one instance.
   */
  private Provider<RestApi> restApi;

  /**
   * The fields from here down hold remote sources and repositories built from restApi, except
   * premiseRepository, which holds a LocationTracker built from appContext and dataStore.
   */
  private Provider<AuthRemoteSource> introPresenter;

  private Provider<LoginRemoteSource> loginPresenter;

  private Provider<AboutUsRepository> aboutUsPresenter;

  private Provider<ENumberRepository> eNumberPresenter;

  private Provider<NewsRepository> newsPresenter;

  private Provider<LocationTracker> premiseRepository;

  private Provider<FatwaService> fatwaPresenter;

  /**
   * Private, so instances come only from Builder.build, which has filled every module field before
   * initialize reads them.
   */
  private AppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for construction; the returned Builder needs at least appModule before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives the Provider objects themselves, not their values. A field must
   * therefore be assigned before any later statement passes it on; passing a field that is still
   * null would hand the factory null. DoubleCheck defers the wrapped factory until the first get,
   * so the whole graph here is wiring, not object creation. Raw-typed providers are why unchecked
   * warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Takes no module and no other provider, so it can come first; DateHelper depends on it.
    this.rxSchedulers = DoubleCheck.provider(ClockProvider.getInstance());

    // builder.appModule is non-null here because build throws when it is missing.
    this.appContext =
            DoubleCheck.provider(
                    ContextProvidesFactory.create(
                            builder.appModule));

    // builder.networkModule is either the caller's module or the default that build creates.
    this.gson =
            DoubleCheck.provider(
                    GsonProvidesFactory.create(
                            builder.networkModule));

    // Takes appContext and gson, both assigned just above. Moving this statement above either of
    // them would pass null into the factory.
    this.appPreferences =
            DoubleCheck.provider(
                    PreferenceManagerFactory.create(
                            builder.unnamedAppModule, appContext, gson));

    // Combines the ClockProvider result with preferences; both were assigned above.
    this.alarmManager =
            DoubleCheck.provider(
                    DateHelperProvider.create(
                            rxSchedulers, appPreferences));

    // The HTTP client depends on preferences, so the preferences provider feeds this client and,
    // through it, PrayerClient and RestApi.
    this.retrofit =
            DoubleCheck.provider(
                    HttpClientProvidesFactory.create(
                            builder.httpModule, appPreferences));

    // Needs retrofit, the OkHttpClient provider assigned just before.
    this.prayerClient =
            DoubleCheck.provider(
                    PrayerClientProvidesFactory.create(
                            builder.networkModule, retrofit));

    // The database chain starts from appContext; prayerDao below wraps this helper.
    this.databaseHelper =
            DoubleCheck.provider(
                    OpenHelperProvider.create(
                            builder.databaseModule, appContext));

    // StorIOSQLite over the open helper; DatabaseModule supplies both steps.
    this.prayerDao =
            DoubleCheck.provider(
                    StorageProvider.create(
                            builder.databaseModule, databaseHelper));

    // LocationConfig from the unnamed AppModule, which build creates by default.
    this.dataStore =
            DoubleCheck.provider(
                    StorageFactory.create(
                            builder.unnamedAppModule, appContext));

    // Needs prayerDao and dataStore, so it must follow both.
    this.prayerRepository =
            DoubleCheck.provider(
                    PrayerContextSourceFactory.create(
                            prayerDao, dataStore));

    // NetworkClient from the unnamed AppModule and appContext; the prayer repository below takes
    // it.
    this.locationStore =
            DoubleCheck.provider(
                    NetworkFactory.create(
                            builder.unnamedAppModule, appContext));

    // Trace of its inputs: alarmManager (DateHelper), prayerClient, prayerRepository (the storage
    // plus LocationConfig) and locationStore (NetworkClient). All four are assigned above, which
    // is why this statement sits here.
    this.prayerPresenter =
            DoubleCheck.provider(
                    PrayerRepositoryFactory.create(
                            alarmManager, prayerClient, prayerRepository, locationStore));

    // LocationFetcher built from appContext and LocationConfig.
    this.prayerTimesStore =
            DoubleCheck.provider(
                    LocationFetcherFactory.create(
                            appContext, dataStore));

    // PrayerContextNotifier needs only appContext.
    this.notificationHelper =
            DoubleCheck.provider(
                    PrayerContextNotifierFactory.create(
                            appContext));

    // CacheStore from the unnamed AppModule.
    this.prayerSettingsStore =
            DoubleCheck.provider(
                    CacheFactory.create(
                            builder.unnamedAppModule,
                            appContext));

    // Gathers six inputs, and each was assigned above: the prayer repository, LocationFetcher,
    // PrayerContextNotifier, LocationConfig, CacheStore and DateHelper. Moving this statement up
    // past any of them would pass null.
    this.prayerManager =
            DoubleCheck.provider(
                    PrayerContextLoaderFactory.create(
                            prayerPresenter,
                            prayerTimesStore,
                            notificationHelper,
                            dataStore,
                            prayerSettingsStore,
                            alarmManager));

    // SessionManager from the unnamed AppModule; alarmScheduler below takes it.
    this.alarmStore =
            DoubleCheck.provider(
                    SessionFactory.create(
                            builder.unnamedAppModule,
                            appContext));

    // AlarmNotifier over appContext and the SessionManager just assigned.
    this.alarmScheduler =
            DoubleCheck.provider(
                    AlarmNotifierFactory.newFactory(
                            appContext, alarmStore));

    // A plain factory with no caching; its only use is as input to the next statement.
    this.cacheHelper =
            FirebaseAnalyticsTrackerFactory.create(
                    appContext);

    // analyticsTracker caches the single object that comes through cacheHelper.
    this.analyticsTracker =
            DoubleCheck.provider(
                    AnalyticsModuleProvideTrackerFactory.create(
                            builder.analyticsModule, cacheHelper));

    // ErrorHelper bound to the application Context.
    this.networkMonitor =
            DoubleCheck.provider(
                    ContextBoundFactory.create(
                            appContext));

    // PermissionRequester from PermissionRequesterModule, which build creates by default.
    this.sessionStore =
            DoubleCheck.provider(
                    PermissionRequesterFactory.create(
                            builder.permissionRequesterModule, appContext));

    // Needs retrofit, gson and appPreferences. Every later statement that passes restApi relies on
    // this assignment coming first.
    this.restApi =
            DoubleCheck.provider(
                    RestApiProvidesFactory.create(
                            builder.networkModule, retrofit, gson, appPreferences));

    // The remote sources and repositories from here on mostly take only restApi, so their order
    // among themselves does not matter.
    this.introPresenter =
            DoubleCheck.provider(
                    AuthRemoteSourceFactory.create(
                            restApi));

    this.loginPresenter =
            DoubleCheck.provider(
                    LoginRemoteSourceFactory.create(
                            restApi));

    this.aboutUsPresenter =
            DoubleCheck.provider(
                    AboutUsRepositoryFactory.create(
                            restApi));

    this.eNumberPresenter =
            DoubleCheck.provider(
                    ENumberRepositoryFactory.create(
                            restApi));

    this.newsPresenter =
            DoubleCheck.provider(
                    NewsRepositoryFactory.create(
                            restApi));

    // LocationTracker from appContext and LocationConfig; it must precede premisePresenter, which
    // takes it.
    this.premiseRepository =
            DoubleCheck.provider(
                    LocationMonitorFactory.create(
                            appContext, dataStore));

    // Needs both restApi and premiseRepository, assigned above.
    this.premisePresenter =
            DoubleCheck.provider(
                    PremiseRepositoryFactory.create(
                            restApi, premiseRepository));

    // AppLocationStore over appContext; PremisePresenter takes it.
    this.premiseStore =
            DoubleCheck.provider(
                    AppLocationStoreFactory.create(
                            appContext));

    this.fatwaPresenter =
            DoubleCheck.provider(
                    FatwaServiceFactory.create(
                            restApi));

    this.eventPresenter =
            DoubleCheck.provider(
                    EventsDateRepositoryFactory.newFactory(
                            restApi));

    this.aboutAppPresenter =
            DoubleCheck.provider(
                    AboutAppRepositoryFactory.create(
                            restApi));

    this.ratePresenter =
            DoubleCheck.provider(
                    RateRepositoryFactory.create(
                            restApi));

    this.premiseRatePresenter =
            DoubleCheck.provider(
                    RatingRepositoryFactory.create(
                            restApi));

    this.statisticPresenter =
            DoubleCheck.provider(
                    StatisticDataSourceFactory.create(
                            restApi));

    this.publicationPresenter =
            DoubleCheck.provider(
                    PublicationRepositoryFactory.create(
                            restApi));

    // ChatService over restApi, created through ChatServiceFactory.of.
    this.botPresenter =
            DoubleCheck.provider(
                    ChatServiceFactory.of(
                            restApi));

    this.directoryFilterPresenter =
            DoubleCheck.provider(
                    DirectoryFilterRepositoryFactory.create(
                            restApi));

    this.directoryPresenter =
            DoubleCheck.provider(
                    DirectoryServiceFactory.of(
                            restApi));

    // Uses prayerClient instead of restApi, so this source works against the PrayerClient built on
    // the shared HTTP client.
    this.locationPickerPresenter =
            DoubleCheck.provider(
                    PrayerCodeSourceFactory.create(
                            prayerClient));

    this.prayerProviderFactory =
            DoubleCheck.provider(
                    OrganizationsApiFactory.create(
                            restApi));

    this.restClientFactory =
            DoubleCheck.provider(
                    RestClientFactory.create(
                            restApi));

    // Assigned last because it needs four providers from the prayer chain; everything it passes is
    // already set.
    this.appServiceMembers =
            DoubleCheck.provider(
                    LocationTrackerFactory.create(prayerTimesStore, prayerManager, dataStore, prayerSettingsStore));
  }

  /**
   * Fills AlarmReceiver's notifier with the shared AlarmNotifier and its prayer tracker with the
   * shared PrayerContextNotifier. It returns the same object it received.
   */
  private AlarmReceiver injectAlarmReceiver2(AlarmReceiver target) {
    AlarmReceiverInjector.injectNotifier(target, alarmScheduler.get());
    AlarmReceiverInjector.injectPrayerTracker(target, notificationHelper.get());
    return target;
  }

  /**
   * Each call builds a new ActivityInjector with a fresh set of presenter providers. Presenters
   * are cached per injector, while the repositories and app-level objects behind them are shared
   * across all injectors.
   */
  @Override
  public ActivityInjector createPrayerRepository(ActivityModule activityModule) {
    return new ActivityInjector(activityModule);
  }

  /**
   * Returns a new ServiceInjector each time. It keeps no state of its own, so every one of them
   * hands out the same component-level instances.
   */
  @Override
  public ServiceInjector createPrayerService(ServiceModule serviceModule) {
    return new ServiceInjector(serviceModule);
  }

  /**
   * Delegates so the receiver gets the component's shared AlarmNotifier and PrayerContextNotifier.
   */
  @Override
  public void injectAlarmReceiver(AlarmReceiver AlarmReceiver) {
    injectAlarmReceiver2(AlarmReceiver);
  }

  /**
   * Gives PrayerProvider the component-wide PrayerContextLoader, the same instance the prayer
   * screens and AlarmService use.
   */
  private PrayerProvider injectPrayerProvider2(PrayerProvider target) {
    com.taltarix.halal.ui.prayer.PrayerContextInjector.injectContextLoader(target, prayerManager.get());
    return target;
  }

  /**
   * Delegates to injectPrayerProvider2, which sets only the context loader.
   */
  @Override
  public void injectPrayerProvider(PrayerProvider PrayerProvider) {
    injectPrayerProvider2(PrayerProvider);
  }

  /**
   * Reads the outer component's provider fields directly. Those fields are set by the time an
   * injector exists, because an injector is only created through a method on a constructed
   * AppComponent.
   */
  private final class ActivityInjector implements unnamed.ActivityInjector {
    /**
     * Presenter providers below are DoubleCheck-wrapped per ActivityInjector. Two screens injected
     * through the same injector therefore share one presenter, for example FatwaActivity,
     * FatwaDetailActivity and FatwaSearchActivity.
     */
    private Provider<IntroPresenter> introPresenterProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<AboutUsPresenter> aboutUsPresenterProvider;

    private Provider<ENumberPresenter> eNumberPresenterProvider;

    private Provider<NewsPresenter> newsPresenterProvider;

    private Provider<PremisePresenter> premisePresenterProvider;

    private Provider<FatwaPresenter> fatwaPresenterProvider;

    private Provider<EventsDatePresenter> eventPresenterProvider;

    private Provider<AboutAppPresenter> aboutAppPresenterProvider;

    /**
     * A plain DisclaimerRepositoryFactory over restApi with no caching. Its only reader is the
     * DisclaimerPresenter provider, whose DoubleCheck calls it at most once.
     */
    private DisclaimerRepositoryFactory disclaimerRepositoryFactory;

    private Provider<DisclaimerPresenter> disclaimerRepositoryProvider;

    private Provider<RatePresenter> ratePresenterProvider;

    private Provider<RatingPresenter> premiseRatePresenterProvider;

    private Provider<StatisticPresenter> statisticPresenterProvider;

    private Provider<PublicationPresenter> publicationPresenterProvider;

    private Provider<ChatPresenter> botPresenterProvider;

    private Provider<DirectoryFilterPresenter> directoryFilterPresenterProvider;

    private Provider<DirectoryPresenter> directoryPresenterProvider;

    /**
     * Raw-typed provider built by LocationPresenterFactory from the component's location picker
     * source.
     */
    private Provider locationPresenterProvider;

    /**
     * Unlike the other remote sources, this one is created at injector level. Each
     * ActivityInjector builds its own PrayerRemoteSource from restApi.
     */
    private Provider<PrayerRemoteSource> prayerRemoteSourceProvider;

    private Provider<PrayerFragmentPresenter> prayerFragmentPresenterProvider;

    private Provider<OrganizationsPresenter> organizationsPresenterProvider;

    private Provider<CertifiedPresenter> certifiedPresenterProvider;

    /**
     * Built from the component's PrayerContextLoader; PrayerFragment2 receives it.
     */
    private Provider<com.taltarix.halal.ui.prayer.view.PrayerPresenter> prayerPresenterProvider;

    /**
     * The module is passed on to initialize.
     */
    private ActivityInjector(ActivityModule activityModule) {

      initialize(activityModule);
    }

    /**
     * Creates a new DirectionsUrlBuilder on every call with the application Context, so each
     * PremiseActivity injection gets its own builder.
     */
    private DirectionsUrlBuilder createDirectoryUtils() {
      return new com.taltarix.halal.utils.DirectionsUrlBuilder((Context) AppComponent.this.appContext.get());
    }

    /**
     * Builds the per-injector presenters over the component's repositories. Each presenter waits
     * until its first get, through DoubleCheck, before it is constructed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule) {
      // IntroPresenter is one of the few presenters here that also takes preferences, next to its
      // auth remote source.
      this.introPresenterProvider =
              DoubleCheck.provider(
                      IntroPresenterFactory.create(
                              introPresenter, appPreferences));

      // This one LoginPresenter serves LoginActivity, MainActivity and SettingActivity within the
      // same injector.
      this.loginPresenterProvider =
              DoubleCheck.provider(
                      LoginPresenterFactory.create(
                              loginPresenter));

      this.aboutUsPresenterProvider =
              DoubleCheck.provider(
                      AboutUsPresenterFactory.create(
                              aboutUsPresenter));

      this.eNumberPresenterProvider =
              DoubleCheck.provider(
                      ENumberPresenterFactory.create(
                              eNumberPresenter));

      this.newsPresenterProvider =
              DoubleCheck.provider(
                      NewsPresenterFactory.create(
                              newsPresenter));

      // PremisePresenter takes three inputs, the Context, PremiseRepository and AppLocationStore;
      // PremiseActivity and QiblahFragment both receive it.
      this.premisePresenterProvider =
              DoubleCheck.provider(
                      PremisePresenterFactory.create(
                              appContext, premisePresenter, premiseStore));

      this.fatwaPresenterProvider =
              DoubleCheck.provider(
                      FatwaPresenterFactory.create(
                              fatwaPresenter));

      this.eventPresenterProvider =
              DoubleCheck.provider(
                      EventsDatePresenterFactory.newFactory(
                              eventPresenter));

      this.aboutAppPresenterProvider =
              DoubleCheck.provider(
                      AboutAppPresenterFactory.create(
                              aboutAppPresenter));

      // Must come before the next statement, which passes it as the repository source.
      this.disclaimerRepositoryFactory =
              DisclaimerRepositoryFactory.create(
                      restApi);

      // Despite the field name, this holds the DisclaimerPresenter provider, built over the
      // unscoped repository factory.
      this.disclaimerRepositoryProvider =
              DoubleCheck.provider(
                      DisclaimerPresenterFactory.create(
                              disclaimerRepositoryFactory));

      this.ratePresenterProvider =
              DoubleCheck.provider(
                      RatePresenterFactory.create(
                              ratePresenter));

      this.premiseRatePresenterProvider =
              DoubleCheck.provider(
                      RatingPresenterFactory.create(
                              premiseRatePresenter));

      this.statisticPresenterProvider =
              DoubleCheck.provider(
                      StatisticPresenterFactory.create(
                              statisticPresenter));

      this.publicationPresenterProvider =
              DoubleCheck.provider(
                      PublicationPresenterFactory.create(
                              publicationPresenter));

      this.botPresenterProvider =
              DoubleCheck.provider(
                      ChatPresenterFactory.of(
                              botPresenter));

      this.directoryFilterPresenterProvider =
              DoubleCheck.provider(
                      DirectoryFilterPresenterFactory.create(
                              directoryFilterPresenter));

      this.directoryPresenterProvider =
              DoubleCheck.provider(
                      DirectoryPresenterFactory.of(
                              directoryPresenter));

      // Wraps the raw location picker source; PrayerLocationActivity takes the result.
      this.locationPresenterProvider =
              DoubleCheck.provider(
                      LocationPresenterFactory.create(
                              locationPickerPresenter));

      // The remote source is created before the presenter that consumes it.
      this.prayerRemoteSourceProvider =
              DoubleCheck.provider(
                      PrayerRemoteSourceFactory.create(
                              restApi));

      // PrayerFragment receives this presenter.
      this.prayerFragmentPresenterProvider =
              DoubleCheck.provider(
                      PrayerFragmentPresenterFactory.create(
                              prayerRemoteSourceProvider));

      // OrganizationsApi feeds this presenter for CertifiedBodyFragment.
      this.organizationsPresenterProvider =
              DoubleCheck.provider(
                      OrganizationsPresenterFactory.create(
                              prayerProviderFactory));

      // CertifiedPresenter over the OrganizationPresenter provider, for CertifiedFragment.
      this.certifiedPresenterProvider =
              DoubleCheck.provider(
                      CertifiedPresenterFactory.create(
                              restClientFactory));

      // PrayerPresenter takes only the component's PrayerContextLoader.
      this.prayerPresenterProvider =
              DoubleCheck.provider(
                      com.taltarix.halal.ui.prayer.view.PrayerPresenter_Factory.create(
                              prayerManager));
    }

    /**
     * The inject overload is chosen by the argument's compile-time type. An activity passed as
     * BaseActivity gets only the four base members and not its presenter.
     */
    @Override
    public void inject(CertifiedFragment fragment) {
      injectCertifiedFragment(fragment);
    }

    @Override
    public void inject(PrayerFragment fragment) {
      injectPrayerFragment(fragment);
    }

    @Override
    public void inject(CertifiedBodyFragment fragment) {
      injectCertifiedBodyFragment(fragment);
    }

    /**
     * Used for activities that need only the shared base members.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(PrayerFragment2 fragment) {
      injectPrayerFragment2(fragment);
    }

    @Override
    public void inject(QiblahFragment fragment) {
      injectQiblahFragment(fragment);
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    @Override
    public void inject(StatisticActivity activity) {
      injectStatisticActivity(activity);
    }

    @Override
    public void inject(BotActivity activity) {
      injectBotActivity(activity);
    }

    @Override
    public void inject(DirectoryActivity activity) {
      injectDirectoryActivity(activity);
    }

    @Override
    public void inject(DirectoryFilterActivity activity) {
      injectDirectoryFilterActivity(activity);
    }

    @Override
    public void inject(ENumberActivity activity) {
      injectENumberActivity(activity);
    }

    @Override
    public void inject(EventActivity activity) {
      injectEventActivity(activity);
    }

    @Override
    public void inject(FatwaActivity activity) {
      injectFatwaActivity(activity);
    }

    @Override
    public void inject(FatwaDetailActivity activity) {
      injectFatwaDetailActivity(activity);
    }

    @Override
    public void inject(FatwaSearchActivity activity) {
      injectFatwaSearchActivity(activity);
    }

    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(NewsActivity activity) {
      injectNewsActivity(activity);
    }

    @Override
    public void inject(NewsDetailActivity activity) {
      injectNewsDetailActivity(activity);
    }

    @Override
    public void inject(PrayerLocationActivity activity) {
      injectPrayerLocationActivity(activity);
    }

    /**
     * PrayerActivity gets no presenter; its private injector sets only the base members.
     */
    @Override
    public void inject(PrayerActivity activity) {
      injectPrayerActivity(activity);
    }

    @Override
    public void inject(PremiseActivity activity) {
      injectPremiseActivity(activity);
    }

    @Override
    public void inject(PremiseRateActivity activity) {
      injectPremiseRateActivity(activity);
    }

    @Override
    public void inject(PublicationActivity activity) {
      injectPublicationActivity(activity);
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    @Override
    public void inject(AboutAppActivity activity) {
      injectAboutAppActivity(activity);
    }

    @Override
    public void inject(DisclaimerActivity activity) {
      injectDisclaimerActivity(activity);
    }

    @Override
    public void inject(RateActivity activity) {
      injectRateActivity(activity);
    }

    /**
     * Fragment injection sets two base members, the ErrorHelper and the PermissionRequester
     * through setEventBus, and then the fragment's own presenter.
     */
    private CertifiedFragment injectCertifiedFragment(CertifiedFragment instance) {
      BaseFragmentMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseFragmentMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      CertifiedFragmentInjector.injectPresenter(instance, certifiedPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter comes from this injector's PrayerRemoteSource chain.
     */
    private PrayerFragment injectPrayerFragment(PrayerFragment instance) {
      BaseFragmentMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseFragmentMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      PrayerFragmentMembersInjector.injectPresenter(instance, prayerFragmentPresenterProvider.get());
      return instance;
    }

    private CertifiedBodyFragment injectCertifiedBodyFragment(CertifiedBodyFragment instance) {
      BaseFragmentMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseFragmentMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      CertifiedBodyFragmentMembersInjector.setPresenter(instance, organizationsPresenterProvider.get());
      return instance;
    }

    /**
     * Activities get four base members. setPreferences receives the AnalyticsTracker and
     * setDatabase receives PreferenceManager2, so follow the argument types, not the setter names,
     * when changing these.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      return instance;
    }

    /**
     * Gets the PrayerPresenter built over the component's shared PrayerContextLoader.
     */
    private PrayerFragment2 injectPrayerFragment2(PrayerFragment2 instance) {
      BaseFragmentMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseFragmentMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      PrayerFragmentInjector.injectPresenter(instance, prayerPresenterProvider.get());
      return instance;
    }

    /**
     * QiblahFragment receives the PremisePresenter, so within one injector it shares that
     * presenter with PremiseActivity.
     */
    private QiblahFragment injectQiblahFragment(QiblahFragment instance) {
      BaseFragmentMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseFragmentMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      QiblahFragmentInjector.injectPresenter(instance, premisePresenterProvider.get());
      return instance;
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      AboutUsActivityInjector.injectPresenter(instance, aboutUsPresenterProvider.get());
      return instance;
    }

    /**
     * The statistic presenter wraps the StatisticDataSource over restApi.
     */
    private StatisticActivity injectStatisticActivity(StatisticActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      StatisticActivityInjector.injectPresenter(instance, statisticPresenterProvider.get());
      return instance;
    }

    /**
     * The bot screen gets the ChatPresenter built over ChatService.
     */
    private BotActivity injectBotActivity(BotActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      BotPresenterInjector.injectPresenter(instance, botPresenterProvider.get());
      return instance;
    }

    private DirectoryActivity injectDirectoryActivity(DirectoryActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      DirectoryPresenterInjector.injectPresenter(instance, directoryPresenterProvider.get());
      return instance;
    }

    /**
     * PresenterInjector from the filter package sets the DirectoryFilterPresenter.
     */
    private DirectoryFilterActivity injectDirectoryFilterActivity(DirectoryFilterActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      PresenterInjector.injectPresenter(instance, directoryFilterPresenterProvider.get());
      return instance;
    }

    private ENumberActivity injectENumberActivity(ENumberActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      ENumberPresenterInjector.injectPresenter(instance, eNumberPresenterProvider.get());
      return instance;
    }

    private EventActivity injectEventActivity(EventActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      EventActivityInjector.injectPresenter(instance, eventPresenterProvider.get());
      return instance;
    }

    private FatwaActivity injectFatwaActivity(FatwaActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      // The three fatwa screens all read fatwaPresenterProvider, so they share one FatwaPresenter
      // per injector.
      FatwaActivityInjector.injectPresenter(instance, fatwaPresenterProvider.get());
      return instance;
    }

    private FatwaDetailActivity injectFatwaDetailActivity(FatwaDetailActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      FatwaDetailActivityInjector.injectPresenter(instance, fatwaPresenterProvider.get());
      return instance;
    }

    private FatwaSearchActivity injectFatwaSearchActivity(FatwaSearchActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      FatwaSearchInjector.injectPresenter(instance, fatwaPresenterProvider.get());
      return instance;
    }

    private IntroActivity injectIntroActivity(IntroActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      IntroActivityInjector.injectPresenter(instance, introPresenterProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      LoginActivityInjector.injectPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    /**
     * MainActivity receives the LoginPresenter, the same cached instance LoginActivity gets from
     * this injector.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      MainActivityInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
      return instance;
    }

    /**
     * NewsActivity and NewsDetailActivity share one NewsPresenter per injector.
     */
    private NewsActivity injectNewsActivity(NewsActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      NewsActivityInjector.injectNewsPresenter(instance, newsPresenterProvider.get());
      return instance;
    }

    private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      NewsDetailActivityInjector.injectNewsPresenter(instance, newsPresenterProvider.get());
      return instance;
    }

    /**
     * Mixes scopes: the PrayerContextLoader and CacheStore are component-wide, while the location
     * presenter belongs to this injector.
     */
    private PrayerLocationActivity injectPrayerLocationActivity(PrayerLocationActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      com.taltarix.halal.ui.prayer.locationpicker.PrayerLocationActivityInjector.injectPrayerPresenter(instance, (PrayerContextLoader) prayerManager.get());
      com.taltarix.halal.ui.prayer.locationpicker.PrayerLocationActivityInjector.injectLocationPresenter(instance, locationPresenterProvider.get());
      com.taltarix.halal.ui.prayer.locationpicker.PrayerLocationActivityInjector.injectSelectionManager(instance, (CacheStore) prayerSettingsStore.get());
      return instance;
    }

    /**
     * Only the base members are set; this screen has no presenter of its own here.
     */
    private PrayerActivity injectPrayerActivity(PrayerActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      return instance;
    }

    /**
     * A new DirectionsUrlBuilder is created for each injection, while the presenter is the
     * injector's cached PremisePresenter.
     */
    private PremiseActivity injectPremiseActivity(PremiseActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      PremiseActivityBinder.bindDirectionsHelper(instance, createDirectoryUtils());
      PremiseActivityBinder.bindPresenter(instance, premisePresenterProvider.get());
      return instance;
    }

    /**
     * Gets the RatingPresenter built over the RatingRepository.
     */
    private PremiseRateActivity injectPremiseRateActivity(PremiseRateActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      RatingActivityInjector.injectPresenter(instance, premiseRatePresenterProvider.get());
      return instance;
    }

    private PublicationActivity injectPublicationActivity(PublicationActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      PublicationActivityInjector.injectPresenter(instance, publicationPresenterProvider.get());
      return instance;
    }

    /**
     * Gets the shared LoginPresenter and the component's SessionManager. That SessionManager is
     * also read by AlarmNotifier and AlarmService, so the settings screen and the alarm code work
     * on the same object.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      com.taltarix.halal.ui.setting.SettingActivityInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
      com.taltarix.halal.ui.setting.SettingActivityInjector.injectSwitchManager(instance, (SessionManager) alarmStore.get());

      return instance;
    }

    private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      AboutAppActivityInjector.injectPresenter(instance, aboutAppPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter comes from the DisclaimerPresenter provider.
     */
    private DisclaimerActivity injectDisclaimerActivity(DisclaimerActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      DisclaimerActivityInjector.injectPresenter(instance, disclaimerRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the RatePresenter built over the RateRepository.
     */
    private RateActivity injectRateActivity(RateActivity instance) {
      BaseActivityMembersInjector.setErrorHelper(instance, (ErrorHelper) networkMonitor.get());
      BaseActivityMembersInjector.setPreferences(instance, (AnalyticsTracker) analyticsTracker.get());
      BaseActivityMembersInjector.setDatabase(instance, (PreferenceManager2) appPreferences.get());
      BaseActivityMembersInjector.setEventBus(instance, (PermissionRequester) sessionStore.get());
      RateActivityInjector.injectPresenter(instance, ratePresenterProvider.get());
      return instance;
    }
  }

  /**
   * Holds no providers of its own and reaches the component's fields through AppComponent.this, so
   * services receive component-wide instances.
   */
  private final class ServiceInjector implements unnamed.ServiceInjector {

    private ServiceInjector(ServiceModule serviceModule) {

    }

    /**
     * Sets four component-wide objects: DateHelper, SessionManager, AlarmNotifier and
     * PrayerContextLoader. The alarm service therefore shares state with AlarmReceiver,
     * SettingActivity and the prayer screens.
     */
    private AlarmService injectAlarmService(AlarmService target) {
      AlarmServiceInjector.injectAlarmSettings(target, (DateHelper) AppComponent.this.alarmManager.get());
      AlarmServiceInjector.injectTimeOffsets(target, (SessionManager) AppComponent.this.alarmStore.get());
      AlarmServiceInjector.injectNotifier(target, (com.taltarix.halal.alarm.AlarmNotifier) AppComponent.this.alarmScheduler.get());
      AlarmServiceInjector.injectPrayerContextProvider(target, (com.taltarix.halal.ui.prayer.PrayerContextLoader) AppComponent.this.prayerManager.get());
      return target;
    }

    /**
     * AppService gets the cached object built from the location fetcher, prayer loader,
     * LocationConfig and CacheStore.
     */
    private AppService injectAppService(AppService target) {
      AppServiceInjector.injectService(target, AppComponent.this.appServiceMembers.get());
      return target;
    }

    /**
     * Delegates so AlarmService receives the component-wide alarm and prayer objects.
     */
    @Override
    public void inject(AlarmService alarmService) {
      injectAlarmService(alarmService);
    }

    /**
     * Delegates so AppService receives the member built last in initialize.
     */
    @Override
    public void inject(AppService appService) {
      injectAppService(appService);
    }
  }

  /**
   * Collects modules for the component. Only networkModule and appModule have setters, so the
   * other modules are the defaults that build creates.
   */
  public static final class Builder {
    /**
     * Has no setter here, so build fills it with a new instance.
     */
    private unnamed.AppModule unnamedAppModule;

    /**
     * The one module that build refuses to default.
     */
    private com.taltarix.halal.internal.AppModule appModule;

    private NetworkModule networkModule;

    private HttpModule httpModule;

    private DatabaseModule databaseModule;

    private AnalyticsModule analyticsModule;

    private PermissionRequesterModule permissionRequesterModule;

    /**
     * Reached only through AppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills every module field before construction, because initialize reads the modules straight
     * from this builder. For example, builder().appModule(m).build() yields a component using m
     * and a default NetworkModule. Calling build without appModule throws instead.
     */
    public AppComponent2 build() {
      if (unnamedAppModule == null) {
        this.unnamedAppModule = new unnamed.AppModule();
      }
      // Throws IllegalStateException naming the AppModule class. The unnamed default assigned just
      // before has no effect in that case, because no component is built.
      if (appModule == null) {
        throw new IllegalStateException(com.taltarix.halal.internal.AppModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (permissionRequesterModule == null) {
        this.permissionRequesterModule = new PermissionRequesterModule();
      }
      // The constructor runs initialize at once, so the provider graph is wired before build
      // returns.
      return new AppComponent(this);
    }

    /**
     * checkNotNull throws on null, so passing null cannot be used to request the default; the last
     * call wins.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Required before build; a null argument throws here instead of at build time.
     */
    public Builder appModule(com.taltarix.halal.internal.AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

}

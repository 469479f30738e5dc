/*
 * Declares the injection entry points for the app's screens, with one inject overload per fragment
 * or activity type. An implementation receives each screen instance and fills in its dependencies.
 * Java picks the overload from the argument's static type at compile time. A screen that extends
 * BaseActivity but has no overload of its own therefore binds to inject(BaseActivity) and gets
 * only what that overload covers.
 */
package unnamed;

import com.taltarix.halal.ui.about.hdc.AboutUsActivity;
import com.taltarix.halal.ui.about.statistic.StatisticActivity;
import com.taltarix.halal.ui.bot.BotActivity;
import com.taltarix.halal.ui.directory.DirectoryActivity;
import com.taltarix.halal.ui.directory.filter.DirectoryFilterActivity;
import com.taltarix.halal.ui.enumber.ENumberActivity;
import com.taltarix.halal.ui.event.EventActivity;
import com.taltarix.halal.ui.fatwa.FatwaActivity;
import com.taltarix.halal.ui.fatwa.FatwaDetailActivity;
import com.taltarix.halal.ui.fatwa.FatwaSearchActivity;
import com.taltarix.halal.ui.intro.IntroActivity;
import com.taltarix.halal.ui.login.LoginActivity;
import com.taltarix.halal.ui.main.MainActivity;
import com.taltarix.halal.ui.news.NewsActivity;
import com.taltarix.halal.ui.news.NewsDetailActivity;
import com.taltarix.halal.ui.prayer.locationpicker.PrayerLocationActivity;
import com.taltarix.halal.ui.prayer.view.PrayerActivity;
import com.taltarix.halal.ui.premise.PremiseActivity;
import com.taltarix.halal.ui.premise.rate.PremiseRateActivity;
import com.taltarix.halal.ui.publication.PublicationActivity;
import com.taltarix.halal.ui.setting.SettingActivity;
import com.taltarix.halal.ui.setting.about.AboutAppActivity;
import com.taltarix.halal.ui.setting.disclaimer.DisclaimerActivity;
import com.taltarix.halal.ui.setting.rate.RateActivity;

/**
 * The members differ only in parameter type. Adding a screen means adding an overload that names
 * its exact class, plus the matching import when the class lives in another package.
 */
public interface ActivityInjector {

    void inject(CertifiedFragment certifiedFragment);

    void inject(PrayerFragment prayerFragment);

    void inject(CertifiedBodyFragment certifiedBodyFragment);

    /**
     * Fallback for any caller whose variable has the static type BaseActivity. The concrete
     * overload below is used only when the variable is declared with the concrete activity type.
     */
    void inject(BaseActivity baseActivity);

    /**
     * PrayerFragment2 is a separate parameter type from PrayerFragment. A call with one type does
     * not reach the other's overload.
     */
    void inject(PrayerFragment2 prayerFragment);

    void inject(QiblahFragment qiblahFragment);

    /**
     * The activity overloads each need their own entry. Passing a screen through a supertype
     * variable would select a different overload.
     */
    void inject(AboutUsActivity aboutUsActivity);

    void inject(StatisticActivity statisticActivity);

    void inject(BotActivity botActivity);

    void inject(DirectoryActivity directoryActivity);

    void inject(DirectoryFilterActivity directoryFilterActivity);

    void inject(ENumberActivity eNumberActivity);

    void inject(EventActivity eventActivity);

    void inject(FatwaActivity fatwaActivity);

    void inject(FatwaDetailActivity fatwaDetailActivity);

    void inject(FatwaSearchActivity fatwaSearchActivity);

    void inject(IntroActivity introActivity);

    void inject(LoginActivity loginActivity);

    void inject(MainActivity mainActivity);

    void inject(NewsActivity newsActivity);

    void inject(NewsDetailActivity newsDetailActivity);

    void inject(PrayerLocationActivity prayerLocationActivity);

    void inject(PrayerActivity prayerActivity);

    void inject(PremiseActivity premiseActivity);

    void inject(PremiseRateActivity premiseRateActivity);

    void inject(PublicationActivity publicationActivity);

    void inject(SettingActivity settingActivity);

    void inject(AboutAppActivity aboutAppActivity);

    void inject(DisclaimerActivity disclaimerActivity);

    void inject(RateActivity rateActivity);

}

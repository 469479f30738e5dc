/*
 * Inflates every layout listed in LAYOUTS through DataBindingUtil and checks two things for each:
 * that the binding it returns has exactly the expected simple class name, and that every
 * non-static View field declared between that class and ViewDataBinding was filled by the
 * inflation. Problems are collected into one list instead of failing at the first, so a single run
 * reports every broken layout at once.
 */
package com.taltarix.halal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs under a plain Application, so the app's own application class is not created and only
 * resources and binding classes are exercised.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** Each mapped layout and the binding class DataBinderMapperImpl builds for it. */
    private static final String LAYOUTS =
            "activity_about=RecyclerFragmentBinding activity_about_app=SettingWebBinding "
            + "activity_about_us=SettingDetailBinding activity_bot=BotFragmentBinding "
            + "activity_certified_logo=SearchFragmentBinding activity_directory=PlainRecyclerFragmentBinding "
            + "activity_directory_detail=DirectoryDetailBinding activity_directory_filter=DirectoryFilterBindingImpl "
            + "activity_directory_result=RecyclerSearchBindingImpl activity_disclaimer=SettingBindingImpl "
            + "activity_e_number=ENumberActivityBinding activity_e_search=ToolbarTabRecyclerBindingImpl "
            + "activity_event=CalendarBindingImpl activity_event_detail=EventDetailBindingImpl "
            + "activity_fatwa=FatwaSearchBindingImpl activity_fatwa_detail=FatwaDetailBindingImpl "
            + "activity_halal_statistic=TabbedListBindingImpl activity_intro=CoordinatorBindingImpl "
            + "activity_login=LoginBindingImpl activity_main=SlidingPanelBindingImpl activity_mea=AboutBinding "
            + "activity_news=TabLayoutBinding activity_news_detail=NewsDetailBinding activity_pdpa=AgreementBinding "
            + "activity_pray=PrayerListBinding activity_prayer=DisclaimerBinding "
            + "activity_prayer_location=LocationBinding activity_premise=MapSearchBindingImpl "
            + "activity_premise_detail=PremiseDetailBindingImpl activity_premise_rate=PremiseRateBindingImpl "
            + "activity_publication=ListBindingImpl activity_rate_app=RateBindingImpl "
            + "activity_setting=SettingBindingImpl2 activity_statistic=RecyclerBindingImpl "
            + "bot_list_chat=RecyclerViewLayoutBinding bot_loading=RelativeLayoutBinding "
            + "bot_restart=RestartButtonBinding fragment_certified=BlockPagerLayoutBinding "
            + "fragment_certified_body=CoordinatorRecyclerViewBinding fragment_country=CoordinatorAutofitBinding "
            + "fragment_e_number=ENumberDetailBinding2 fragment_event_image=PagerBinding "
            + "fragment_global=RecyclerBinding2 fragment_institution=RecyclerSecondBinding "
            + "fragment_local=RecyclerThirdBinding fragment_organization=OrganizationBinding "
            + "fragment_popup_dialog=IntroBinding fragment_prayer=PrayerBinding fragment_premise=PremiseItemBinding "
            + "fragment_qiblah=CompassBinding fragment_search_e_number=RecyclerToolbarBinding "
            + "item_about=AboutItemBinding item_button=ButtonBinding item_certified=OrganizationItemBinding "
            + "item_country=CountryItemBinding item_directory=DirectoryItemBinding "
            + "item_directory_result=DirectoryItemBindingImpl item_e_number=ENumberItemBindingImpl "
            + "item_event=EventItemBindingImpl item_fatwa=FatwaItemBindingImpl "
            + "item_halal_statistic=StatisticItemBinding2 item_menu=HomeItemBinding item_news=NewsItemBinding "
            + "item_publication=PublicationItemBinding item_receiver=BotChatBinding item_sender=ChatTextBinding "
            + "item_statistic=HomeInfoBinding row_code=PrayerInfoBinding toolbar_layout=SearchToolbarBinding";

    /** Every layout inflates through DataBindingUtil to its binding, with every view field of the binding filled. */
    @Test
    public void everyLayoutInflatesToItsBindingWithItsViews() {
        // Inflating through a context themed with AppTheme lets layouts that use theme attributes
        // resolve them.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Rows are separated by single spaces, each of the form layout=BindingClass;
        // "activity_about=RecyclerFragmentBinding" names the layout activity_about and its
        // expected binding.
        String[] rows = LAYOUTS.trim().split(" ");
        // Pins the list length, so adding or removing a row also means changing 69 here.
        assertEquals(69, rows.length);
        List<String> faults = new ArrayList<>();
        for (String row : rows) {
            String layout = row.split("=")[0];
            try {
                // The layout id is read from the static field of R.layout with the same name,
                // hence getInt(null); a name with no such field throws NoSuchFieldException, which
                // the catch records as a fault.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                        R.layout.class.getField(layout).getInt(null), null, false);
                // A null binding is written as "null", so a layout DataBindingUtil does not map is
                // reported as, say, "item_button gave null" instead of throwing.
                String type = binding == null ? "null" : binding.getClass().getSimpleName();
                // Rebuilding the row and comparing whole strings checks the exact simple name, so
                // a parent or sibling binding class also counts as a fault, and the field check is
                // skipped because it would inspect the wrong class.
                if (!row.equals(layout + "=" + type)) {
                    faults.add(layout + " gave " + type);
                    continue;
                }
                // Walking up to, but not including, ViewDataBinding covers view fields declared in
                // abstract parent bindings as well as in the implementation class.
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                            f.setAccessible(true);
                            if (f.get(binding) == null) {
                                faults.add(layout + ": " + c.getSimpleName() + "." + f.getName() + " not found");
                            }
                        }
                    }
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Catching RuntimeException as well keeps one layout that fails to inflate from
                // hiding the results of the rest.
                faults.add(layout + ": " + e);
            }
        }
        // The joined list is the failure message, one fault per line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}

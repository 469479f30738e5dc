/*
 * Turns an inflated layout's root view into its typed binding object. A static table first
 * converts each known layout resource id into a local index from 1 to 69. getDataBinder looks the
 * id up, requires the root view to carry a tag, and picks one of two switch methods by index
 * range: 1–50 go to the first and 51–69 to the second. Each case checks that the tag equals the
 * exact string expected for that layout, constructs the paired binding class on a match, and
 * throws on a mismatch. Layout ids missing from the table produce null, and collectDependencies
 * returns one more mapper from the data binding library's base adapters.
 */
package com.taltarix.halal;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingWebBinding;
import unnamed.RecyclerFragmentBinding;
import unnamed.SettingDetailBinding;
import unnamed.BotFragmentBinding;
import unnamed.SearchFragmentBinding;
import unnamed.PlainRecyclerFragmentBinding;
import unnamed.DirectoryDetailBinding;
import unnamed.DirectoryFilterBindingImpl;
import unnamed.RecyclerSearchBindingImpl;
import unnamed.SettingBindingImpl;
import unnamed.ENumberActivityBinding;
import unnamed.ToolbarTabRecyclerBindingImpl;
import unnamed.CalendarBindingImpl;
import unnamed.EventDetailBindingImpl;
import unnamed.FatwaSearchBindingImpl;
import unnamed.FatwaDetailBindingImpl;
import unnamed.TabbedListBindingImpl;
import unnamed.CoordinatorBindingImpl;
import unnamed.LoginBindingImpl;
import unnamed.SlidingPanelBindingImpl;
import unnamed.AboutBinding;
import unnamed.TabLayoutBinding;
import unnamed.NewsDetailBinding;
import unnamed.AgreementBinding;
import unnamed.PrayerListBinding;
import unnamed.DisclaimerBinding;
import unnamed.LocationBinding;
import unnamed.MapSearchBindingImpl;
import unnamed.PremiseDetailBindingImpl;
import unnamed.PremiseRateBindingImpl;
import unnamed.ListBindingImpl;
import unnamed.RateBindingImpl;
import unnamed.SettingBindingImpl2;
import unnamed.RecyclerBindingImpl;
import unnamed.RecyclerViewLayoutBinding;
import unnamed.RelativeLayoutBinding;
import unnamed.RestartButtonBinding;
import unnamed.BlockPagerLayoutBinding;
import unnamed.CoordinatorRecyclerViewBinding;
import unnamed.CoordinatorAutofitBinding;
import unnamed.ENumberDetailBinding2;
import unnamed.PagerBinding;
import unnamed.RecyclerBinding2;
import unnamed.RecyclerSecondBinding;
import unnamed.RecyclerThirdBinding;
import unnamed.OrganizationBinding;
import unnamed.IntroBinding;
import unnamed.PrayerBinding;
import unnamed.PremiseItemBinding;
import unnamed.CompassBinding;
import unnamed.RecyclerToolbarBinding;
import unnamed.AboutItemBinding;
import unnamed.ButtonBinding;
import unnamed.OrganizationItemBinding;
import unnamed.CountryItemBinding;
import unnamed.DirectoryItemBinding;
import unnamed.DirectoryItemBindingImpl;
import unnamed.ENumberItemBindingImpl;
import unnamed.EventItemBindingImpl;
import unnamed.FatwaItemBindingImpl;
import unnamed.StatisticItemBinding2;
import unnamed.HomeItemBinding;
import unnamed.NewsItemBinding;
import unnamed.PublicationItemBinding;
import unnamed.BotChatBinding;
import unnamed.ChatTextBinding;
import unnamed.HomeInfoBinding;
import unnamed.PrayerInfoBinding;
import unnamed.SearchToolbarBinding;

/**
 * Apart from the static table the class holds no state, so one instance can serve any number of
 * lookups. The table is filled once during class initialization and is only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // maps layout resource ids to local indexes 1..69
  private static final SparseIntArray layoutIds = new SparseIntArray(69);

  static {
    // Indexes run without gaps from 1 to 69, and each one needs exactly one case in a batch
    // method. To add a layout, add a put here and a matching case in the batch that (index - 1) /
    // 50 selects; for example, index 70 gives 69 / 50 = 1 and belongs in createBindingBatchTwo.
    // The initial capacity of 69 equals the number of puts, so the array does not grow during this
    // block.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_about_app, 2);
    layoutIds.put(R.layout.activity_about_us, 3);
    layoutIds.put(R.layout.activity_bot, 4);
    layoutIds.put(R.layout.activity_certified_logo, 5);
    layoutIds.put(R.layout.activity_directory, 6);
    layoutIds.put(R.layout.activity_directory_detail, 7);
    layoutIds.put(R.layout.activity_directory_filter, 8);
    layoutIds.put(R.layout.activity_directory_result, 9);
    layoutIds.put(R.layout.activity_disclaimer, 10);
    layoutIds.put(R.layout.activity_e_number, 11);
    layoutIds.put(R.layout.activity_e_search, 12);
    layoutIds.put(R.layout.activity_event, 13);
    layoutIds.put(R.layout.activity_event_detail, 14);
    layoutIds.put(R.layout.activity_fatwa, 15);
    layoutIds.put(R.layout.activity_fatwa_detail, 16);
    layoutIds.put(R.layout.activity_halal_statistic, 17);
    layoutIds.put(R.layout.activity_intro, 18);
    layoutIds.put(R.layout.activity_login, 19);
    layoutIds.put(R.layout.activity_main, 20);
    layoutIds.put(R.layout.activity_mea, 21);
    layoutIds.put(R.layout.activity_news, 22);
    layoutIds.put(R.layout.activity_news_detail, 23);
    layoutIds.put(R.layout.activity_pdpa, 24);
    layoutIds.put(R.layout.activity_pray, 25);
    layoutIds.put(R.layout.activity_prayer, 26);
    layoutIds.put(R.layout.activity_prayer_location, 27);
    layoutIds.put(R.layout.activity_premise, 28);
    layoutIds.put(R.layout.activity_premise_detail, 29);
    layoutIds.put(R.layout.activity_premise_rate, 30);
    layoutIds.put(R.layout.activity_publication, 31);
    layoutIds.put(R.layout.activity_rate_app, 32);
    layoutIds.put(R.layout.activity_setting, 33);
    layoutIds.put(R.layout.activity_statistic, 34);
    layoutIds.put(R.layout.bot_list_chat, 35);
    layoutIds.put(R.layout.bot_loading, 36);
    layoutIds.put(R.layout.bot_restart, 37);
    layoutIds.put(R.layout.fragment_certified, 38);
    layoutIds.put(R.layout.fragment_certified_body, 39);
    layoutIds.put(R.layout.fragment_country, 40);
    layoutIds.put(R.layout.fragment_e_number, 41);
    layoutIds.put(R.layout.fragment_event_image, 42);
    layoutIds.put(R.layout.fragment_global, 43);
    layoutIds.put(R.layout.fragment_institution, 44);
    layoutIds.put(R.layout.fragment_local, 45);
    layoutIds.put(R.layout.fragment_organization, 46);
    layoutIds.put(R.layout.fragment_popup_dialog, 47);
    layoutIds.put(R.layout.fragment_prayer, 48);
    layoutIds.put(R.layout.fragment_premise, 49);
    layoutIds.put(R.layout.fragment_qiblah, 50);
    layoutIds.put(R.layout.fragment_search_e_number, 51);
    layoutIds.put(R.layout.item_about, 52);
    layoutIds.put(R.layout.item_button, 53);
    layoutIds.put(R.layout.item_certified, 54);
    layoutIds.put(R.layout.item_country, 55);
    layoutIds.put(R.layout.item_directory, 56);
    layoutIds.put(R.layout.item_directory_result, 57);
    layoutIds.put(R.layout.item_e_number, 58);
    layoutIds.put(R.layout.item_event, 59);
    layoutIds.put(R.layout.item_fatwa, 60);
    layoutIds.put(R.layout.item_halal_statistic, 61);
    layoutIds.put(R.layout.item_menu, 62);
    layoutIds.put(R.layout.item_news, 63);
    layoutIds.put(R.layout.item_publication, 64);
    layoutIds.put(R.layout.item_receiver, 65);
    layoutIds.put(R.layout.item_sender, 66);
    layoutIds.put(R.layout.item_statistic, 67);
    layoutIds.put(R.layout.row_code, 68);
    // Index 69 is the highest. Any index of 101 or more would give a batch number of 2, which has
    // no case in getDataBinder, so that layout would get null instead of a binding.
    layoutIds.put(R.layout.toolbar_layout, 69);
  }

  /**
   * Handles indexes 1 through 50. It receives the local index already looked up, plus the root
   * view's tag, which getDataBinder has already checked is non-null, and returns a new binding
   * built from bindingComponent and view.
   */
  private final ViewDataBinding createBindingBatchOne(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Every case has the same shape: compare the tag with the one string expected for that layout,
    // construct the paired binding on a match, and otherwise throw IllegalArgumentException naming
    // the layout and the tag received.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
        // compares false and reaches the throw instead of failing with a cast error.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is built from the component and the root view alone; the index and the tag
          // only choose which class to construct.
          return new RecyclerFragmentBinding(bindingComponent, view);
        }
        // The message concatenates the tag, so its toString output appears in it. For example, a
        // view tagged "layout/activity_login_0" that reaches this case reports that string.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_about_app_0".equals(tag)) {
          return new SettingWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new SettingDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_bot_0".equals(tag)) {
          return new BotFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bot is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_certified_logo_0".equals(tag)) {
          return new SearchFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_certified_logo is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_directory_0".equals(tag)) {
          return new PlainRecyclerFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_directory_detail_0".equals(tag)) {
          return new DirectoryDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_detail is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_directory_filter_0".equals(tag)) {
          return new DirectoryFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_filter is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_directory_result_0".equals(tag)) {
          return new RecyclerSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_result is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_disclaimer_0".equals(tag)) {
          return new SettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_e_number_0".equals(tag)) {
          return new ENumberActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_number is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_e_search_0".equals(tag)) {
          return new ToolbarTabRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_e_search is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_event_0".equals(tag)) {
          return new CalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_event_detail_0".equals(tag)) {
          return new EventDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_fatwa_0".equals(tag)) {
          return new FatwaSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fatwa is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_fatwa_detail_0".equals(tag)) {
          return new FatwaDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fatwa_detail is invalid. Received: " + tag);
      }
      // The case label, the tag literal and the layout named in the message must all refer to the
      // layout put against that index in the static block. If one changes without the others,
      // correctly tagged views end at the throw.
      case 17: {
        if ("layout/activity_halal_statistic_0".equals(tag)) {
          return new TabbedListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_halal_statistic is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new CoordinatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_main_0".equals(tag)) {
          return new SlidingPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_mea_0".equals(tag)) {
          return new AboutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mea is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_news_0".equals(tag)) {
          return new TabLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new NewsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_pdpa_0".equals(tag)) {
          return new AgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdpa is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_pray_0".equals(tag)) {
          return new PrayerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pray is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_prayer_0".equals(tag)) {
          return new DisclaimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prayer is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_prayer_location_0".equals(tag)) {
          return new LocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_prayer_location is invalid. Received: " + tag);
      }
      // Class names with and without the Impl suffix are handled identically here; each is created
      // through its two-argument constructor taking the component and the view.
      case 28: {
        if ("layout/activity_premise_0".equals(tag)) {
          return new MapSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premise is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_premise_detail_0".equals(tag)) {
          return new PremiseDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premise_detail is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_premise_rate_0".equals(tag)) {
          return new PremiseRateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premise_rate is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_publication_0".equals(tag)) {
          return new ListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publication is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_rate_app_0".equals(tag)) {
          return new RateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_app is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_statistic_0".equals(tag)) {
          return new RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_statistic is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/bot_list_chat_0".equals(tag)) {
          return new RecyclerViewLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bot_list_chat is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/bot_loading_0".equals(tag)) {
          return new RelativeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bot_loading is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/bot_restart_0".equals(tag)) {
          return new RestartButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bot_restart is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_certified_0".equals(tag)) {
          return new BlockPagerLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certified is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_certified_body_0".equals(tag)) {
          return new CoordinatorRecyclerViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certified_body is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_country_0".equals(tag)) {
          return new CoordinatorAutofitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_e_number_0".equals(tag)) {
          return new ENumberDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_number is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_event_image_0".equals(tag)) {
          return new PagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_image is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_global_0".equals(tag)) {
          return new RecyclerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_institution_0".equals(tag)) {
          return new RecyclerSecondBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_institution is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_local_0".equals(tag)) {
          return new RecyclerThirdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_organization_0".equals(tag)) {
          return new OrganizationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_organization is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_popup_dialog_0".equals(tag)) {
          return new IntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popup_dialog is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_prayer_0".equals(tag)) {
          return new PrayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_prayer is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_premise_0".equals(tag)) {
          return new PremiseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premise is invalid. Received: " + tag);
      }
      // Index 50 is the last one this batch accepts: (50 - 1) / 50 = 0, while 51 gives 50 / 50 = 1
      // and goes to the second batch.
      case 50: {
        if ("layout/fragment_qiblah_0".equals(tag)) {
          return new CompassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qiblah is invalid. Received: " + tag);
      }
    }
    // An index with no case reaches this null. getDataBinder passes only 1 through 50 here, and
    // each of those has a case that either returns or throws.
    return null;
  }

  /**
   * Handles indexes 51 through 69 with the same steps as the first batch: exact tag match, then
   * construction, or else an IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding createBindingBatchTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Cases start at 51 because the first batch owns 1–50. A new layout given index 70 would be
    // added here as case 70.
    switch(localizedLayoutId) {
      // Index 51 is the first value that (index - 1) / 50 sends to batch 1, so it opens this
      // method.
      case 51: {
        if ("layout/fragment_search_e_number_0".equals(tag)) {
          return new RecyclerToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_e_number is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/item_about_0".equals(tag)) {
          return new AboutItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/item_button_0".equals(tag)) {
          return new ButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_button is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/item_certified_0".equals(tag)) {
          return new OrganizationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_certified is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/item_country_0".equals(tag)) {
          return new CountryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/item_directory_0".equals(tag)) {
          return new DirectoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_directory is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/item_directory_result_0".equals(tag)) {
          return new DirectoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_directory_result is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/item_e_number_0".equals(tag)) {
          return new ENumberItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_e_number is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/item_event_0".equals(tag)) {
          return new EventItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/item_fatwa_0".equals(tag)) {
          return new FatwaItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_fatwa is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/item_halal_statistic_0".equals(tag)) {
          return new StatisticItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_halal_statistic is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/item_menu_0".equals(tag)) {
          return new HomeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/item_news_0".equals(tag)) {
          return new NewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_publication_0".equals(tag)) {
          return new PublicationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_publication is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_receiver_0".equals(tag)) {
          return new BotChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_receiver is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_sender_0".equals(tag)) {
          return new ChatTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sender is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_statistic_0".equals(tag)) {
          return new HomeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statistic is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/row_code_0".equals(tag)) {
          return new PrayerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_code is invalid. Received: " + tag);
      }
      // Last entry; its tag literal must name toolbar_layout, the layout that index 69 is put
      // against in the static block.
      case 69: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new SearchToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
    }
    // Indexes outside 51–69 fall through to null.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. layoutId is the resource id, and
   * bindingComponent is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. Because no index is 0, the check
    // below separates registered layouts from all others.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unregistered layouts skip the tag check entirely and return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of other layouts
      // may have no tag.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag is rejected here with a RuntimeException before
      // any batch is consulted, so it never reaches a case's string comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in batches of 50
      switch((localizedLayoutId - 1) / 50) {
        // Batch 0 covers indexes 1–50: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 =
        // 0, since integer division drops the remainder.
        case 0:  {
          return createBindingBatchOne(bindingComponent, view, localizedLayoutId, tag);
        }
        // Batch 1 covers indexes 51–100; with 69 entries, the largest value, 69, gives 68 / 50 =
        // 1. A batch number of 2 or more has no case and falls to the final return.
        case 1:  {
          return createBindingBatchTwo(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layout ids and for any batch number without a case; in both
    // situations the caller gets null, not an exception.
    return null;
  }

  /**
   * Overload for layouts with several root views; it only validates and never constructs a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // The condition short-circuits left to right: a null or empty array and an unregistered layout
    // id both skip the check. Only the first element's tag is examined, so the other roots are not
    // checked.
    if(view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Every path that does not throw returns null, so this mapper gives no binding for a
    // multi-root layout.
    return null;
  }

  /**
   * Lists the other mappers to consult besides this one; here that is a single mapper from the
   * data binding library's base adapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance and a new list are created on every call, so repeated calls return
    // distinct objects.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

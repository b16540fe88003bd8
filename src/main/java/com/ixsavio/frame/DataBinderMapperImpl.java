/*
 * Maps each of this module's layout resource ids to the binding class that wraps a view inflated
 * from that layout, and maps tag strings and variable ids back to layout ids and names. A static
 * SparseIntArray turns each R.layout id into a private number from 1 to 101. getDataBinder reads
 * the root view's tag, then picks one of three helper methods by that number in blocks of fifty.
 * The chosen helper compares the tag with the one string that layout expects before building the
 * binding. getLayoutId and convertBrIdToString answer the reverse lookups from two nested holder
 * classes, and collectDependencies lists the mappers of other modules that handle layouts this one
 * does not know. Every table is static and filled once per class load, and the class declares no
 * instance fields.
 */
package com.ixsavio.frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixsavio.frame.databinding.ActivityBonusInviteBindingImpl;
import com.ixsavio.frame.databinding.ActivityBuyVipBindingImpl;
import com.ixsavio.frame.databinding.ActivityCollectionBindingImpl;
import com.ixsavio.frame.databinding.ActivityDemoLayoutBindingImpl;
import com.ixsavio.frame.databinding.ActivityExchangeRecordBindingImpl;
import com.ixsavio.frame.databinding.ActivityFavoritePreferencesBindingImpl;
import com.ixsavio.frame.databinding.ActivityGuideBindingImpl;
import com.ixsavio.frame.databinding.ActivityHomeSearchBindingImpl;
import com.ixsavio.frame.databinding.ActivityInvitationBindingImpl;
import com.ixsavio.frame.databinding.ActivityInvitationFriendBindingImpl;
import com.ixsavio.frame.databinding.ActivityInvitationRecordBindingImpl;
import com.ixsavio.frame.databinding.ActivityLotteryRecordsBindingImpl;
import com.ixsavio.frame.databinding.ActivityMainBindingImpl;
import com.ixsavio.frame.databinding.ActivityMainVideoBindingImpl;
import com.ixsavio.frame.databinding.ActivityMainVideoDetailsBindingImpl;
import com.ixsavio.frame.databinding.ActivityMessageAttentionBindingImpl;
import com.ixsavio.frame.databinding.ActivityMessageBindingImpl;
import com.ixsavio.frame.databinding.ActivityMessageDetailBindingImpl;
import com.ixsavio.frame.databinding.ActivityMessageListBindingImpl;
import com.ixsavio.frame.databinding.ActivityMineCollectionBindingImpl;
import com.ixsavio.frame.databinding.ActivityMineSubscribeBindingImpl;
import com.ixsavio.frame.databinding.ActivityMineWalletBindingImpl;
import com.ixsavio.frame.databinding.ActivityMyMessageBindingImpl;
import com.ixsavio.frame.databinding.ActivitySearchResultBindingImpl;
import com.ixsavio.frame.databinding.ActivitySplashBindingImpl;
import com.ixsavio.frame.databinding.ActivityVideoBindingImpl;
import com.ixsavio.frame.databinding.ActivityVideoDetailsBindingImpl;
import com.ixsavio.frame.databinding.ActivityViewingHistoryBindingImpl;
import com.ixsavio.frame.databinding.ActivityVipDiscountBindingImpl;
import com.ixsavio.frame.databinding.ActivityVipRecordBindingImpl;
import com.ixsavio.frame.databinding.ActivityWalletRechargeBindingImpl;
import com.ixsavio.frame.databinding.ActiviytPublishBindingImpl;
import com.ixsavio.frame.databinding.AdapterMessageAttentionBindingImpl;
import com.ixsavio.frame.databinding.AdapterMessageCollectionBindingImpl;
import com.ixsavio.frame.databinding.AdapterMessageCommentBindingImpl;
import com.ixsavio.frame.databinding.DialogBonusLuckBindingImpl;
import com.ixsavio.frame.databinding.DialogBonusSignBindingImpl;
import com.ixsavio.frame.databinding.DialogClaimRewardBindingImpl;
import com.ixsavio.frame.databinding.DialogCommentSendBindingImpl;
import com.ixsavio.frame.databinding.DialogDiscountVipBindingImpl;
import com.ixsavio.frame.databinding.DialogDramaSeriesBindingImpl;
import com.ixsavio.frame.databinding.DialogEditionUploadBindingImpl;
import com.ixsavio.frame.databinding.DialogEpisodeDetailsBindingImpl;
import com.ixsavio.frame.databinding.DialogHomeSignBindingImpl;
import com.ixsavio.frame.databinding.DialogJumpLinkBindingImpl;
import com.ixsavio.frame.databinding.DialogLoginMoneyBindingImpl;
import com.ixsavio.frame.databinding.DialogLuckDrawBindingImpl;
import com.ixsavio.frame.databinding.DialogNoScreenshotsBindingImpl;
import com.ixsavio.frame.databinding.DialogNotificationSettingsBindingImpl;
import com.ixsavio.frame.databinding.DialogOperaAdvertiseBindingImpl;
import com.ixsavio.frame.databinding.DialogPlotRewardBindingImpl;
import com.ixsavio.frame.databinding.DialogPublishBindingImpl;
import com.ixsavio.frame.databinding.DialogRecommendGatherBindingImpl;
import com.ixsavio.frame.databinding.DialogRecommendVipBindingImpl;
import com.ixsavio.frame.databinding.DialogSignShowBindingImpl;
import com.ixsavio.frame.databinding.DialogStopScreenBindingImpl;
import com.ixsavio.frame.databinding.DialogSubtitlesChangeBindingImpl;
import com.ixsavio.frame.databinding.DialogUnlockOperaBindingImpl;
import com.ixsavio.frame.databinding.DialogUnlockWholeOperaBindingImpl;
import com.ixsavio.frame.databinding.DialogVideoShareBindingImpl;
import com.ixsavio.frame.databinding.DialogWheelviewBindingImpl;
import com.ixsavio.frame.databinding.FragCustomerServiceBindingImpl;
import com.ixsavio.frame.databinding.FragHomeBindingImpl;
import com.ixsavio.frame.databinding.FragListBindingImpl;
import com.ixsavio.frame.databinding.FragMainVideoBindingImpl;
import com.ixsavio.frame.databinding.FragMineBindingImpl;
import com.ixsavio.frame.databinding.FragPlayLetBindingImpl;
import com.ixsavio.frame.databinding.FragVideoBindingImpl;
import com.ixsavio.frame.databinding.FragmentGuideBindingImpl;
import com.ixsavio.frame.databinding.ItemActorListBindingImpl;
import com.ixsavio.frame.databinding.ItemBonusInviteBindingImpl;
import com.ixsavio.frame.databinding.ItemBonusTaskBindingImpl;
import com.ixsavio.frame.databinding.ItemCollectHistoryBindingImpl;
import com.ixsavio.frame.databinding.ItemDramaSeriesBindingImpl;
import com.ixsavio.frame.databinding.ItemExchangeRecordBindingImpl;
import com.ixsavio.frame.databinding.ItemFavoritePreferencesBindingImpl;
import com.ixsavio.frame.databinding.ItemHomeGridBindingImpl;
import com.ixsavio.frame.databinding.ItemHomeHotBindingImpl;
import com.ixsavio.frame.databinding.ItemHomeMostBindingImpl;
import com.ixsavio.frame.databinding.ItemHomeMostNewBindingImpl;
import com.ixsavio.frame.databinding.ItemHomeSearchBindingImpl;
import com.ixsavio.frame.databinding.ItemHomeSoonBindingImpl;
import com.ixsavio.frame.databinding.ItemHomeTopBindingImpl;
import com.ixsavio.frame.databinding.ItemInvitationRecordBindingImpl;
import com.ixsavio.frame.databinding.ItemLotteryRecordsBindingImpl;
import com.ixsavio.frame.databinding.ItemLuckDrawBindingImpl;
import com.ixsavio.frame.databinding.ItemMineSubscribeBindingImpl;
import com.ixsavio.frame.databinding.ItemMineWalletBindingImpl;
import com.ixsavio.frame.databinding.ItemSignDayBindingImpl;
import com.ixsavio.frame.databinding.ItemSignInBindingImpl;
import com.ixsavio.frame.databinding.ItemUnlockMoneyBindingImpl;
import com.ixsavio.frame.databinding.ItemUnlockVipBindingImpl;
import com.ixsavio.frame.databinding.ItemVideoBoardBindingImpl;
import com.ixsavio.frame.databinding.ItemVideoPlayBindingImpl;
import com.ixsavio.frame.databinding.ItemViewingHistory1BindingImpl;
import com.ixsavio.frame.databinding.ItemViewingHistoryBindingImpl;
import com.ixsavio.frame.databinding.ItemVipRecordBindingImpl;
import com.ixsavio.frame.databinding.ItemWalletRechargeBindingImpl;
import com.ixsavio.frame.databinding.PulHomeZoomViewBindingImpl;
import com.ixsavio.frame.databinding.PullHomeContentViewBindingImpl;
import com.ixsavio.frame.databinding.TagHistorySearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can query it. Apart from
 * getDataBinder, which calls one binding constructor, each public method only reads the static
 * tables below or builds a new list. Adding a layout touches four places that must agree: a
 * LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper for that number's
 * block, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private layout numbers run from 1 to 101, each used once and none skipped. Zero is left
   * free on purpose: SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not a layout of this module". A constant set to 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYBONUSINVITE = 1;

  private static final int LAYOUT_ACTIVITYBUYVIP = 2;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 3;

  private static final int LAYOUT_ACTIVITYDEMOLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 5;

  private static final int LAYOUT_ACTIVITYFAVORITEPREFERENCES = 6;

  private static final int LAYOUT_ACTIVITYGUIDE = 7;

  private static final int LAYOUT_ACTIVITYHOMESEARCH = 8;

  private static final int LAYOUT_ACTIVITYINVITATION = 9;

  private static final int LAYOUT_ACTIVITYINVITATIONFRIEND = 10;

  private static final int LAYOUT_ACTIVITYINVITATIONRECORD = 11;

  private static final int LAYOUT_ACTIVITYLOTTERYRECORDS = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMAINVIDEO = 14;

  private static final int LAYOUT_ACTIVITYMAINVIDEODETAILS = 15;

  private static final int LAYOUT_ACTIVITYMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYMESSAGEATTENTION = 17;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 19;

  private static final int LAYOUT_ACTIVITYMINECOLLECTION = 20;

  private static final int LAYOUT_ACTIVITYMINESUBSCRIBE = 21;

  private static final int LAYOUT_ACTIVITYMINEWALLET = 22;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 23;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYVIDEO = 26;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 27;

  private static final int LAYOUT_ACTIVITYVIEWINGHISTORY = 28;

  private static final int LAYOUT_ACTIVITYVIPDISCOUNT = 29;

  private static final int LAYOUT_ACTIVITYVIPRECORD = 30;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGE = 31;

  private static final int LAYOUT_ACTIVIYTPUBLISH = 32;

  private static final int LAYOUT_ADAPTERMESSAGEATTENTION = 33;

  private static final int LAYOUT_ADAPTERMESSAGECOLLECTION = 34;

  private static final int LAYOUT_ADAPTERMESSAGECOMMENT = 35;

  private static final int LAYOUT_DIALOGBONUSLUCK = 36;

  private static final int LAYOUT_DIALOGBONUSSIGN = 37;

  private static final int LAYOUT_DIALOGCLAIMREWARD = 38;

  private static final int LAYOUT_DIALOGCOMMENTSEND = 39;

  private static final int LAYOUT_DIALOGDISCOUNTVIP = 40;

  private static final int LAYOUT_DIALOGDRAMASERIES = 41;

  private static final int LAYOUT_DIALOGEDITIONUPLOAD = 42;

  private static final int LAYOUT_DIALOGEPISODEDETAILS = 43;

  private static final int LAYOUT_DIALOGHOMESIGN = 44;

  private static final int LAYOUT_DIALOGJUMPLINK = 45;

  private static final int LAYOUT_DIALOGLOGINMONEY = 46;

  private static final int LAYOUT_DIALOGLUCKDRAW = 47;

  private static final int LAYOUT_DIALOGNOSCREENSHOTS = 48;

  private static final int LAYOUT_DIALOGNOTIFICATIONSETTINGS = 49;

  /**
   * LAYOUT_DIALOGOPERAADVERTISE is the highest number in the first block: (50 - 1) / 50 = 0, so
   * its case lives in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGOPERAADVERTISE = 50;

  /**
   * LAYOUT_DIALOGPLOTREWARD opens the second block: (51 - 1) / 50 = 1, so its case must sit in
   * internalGetViewDataBinding1. Placing it in helper 0 would let the lookup succeed while the
   * helper returns null.
   */
  private static final int LAYOUT_DIALOGPLOTREWARD = 51;

  private static final int LAYOUT_DIALOGPUBLISH = 52;

  private static final int LAYOUT_DIALOGRECOMMENDGATHER = 53;

  private static final int LAYOUT_DIALOGRECOMMENDVIP = 54;

  private static final int LAYOUT_DIALOGSIGNSHOW = 55;

  private static final int LAYOUT_DIALOGSTOPSCREEN = 56;

  private static final int LAYOUT_DIALOGSUBTITLESCHANGE = 57;

  private static final int LAYOUT_DIALOGUNLOCKOPERA = 58;

  private static final int LAYOUT_DIALOGUNLOCKWHOLEOPERA = 59;

  private static final int LAYOUT_DIALOGVIDEOSHARE = 60;

  private static final int LAYOUT_DIALOGWHEELVIEW = 61;

  private static final int LAYOUT_FRAGCUSTOMERSERVICE = 62;

  private static final int LAYOUT_FRAGHOME = 63;

  private static final int LAYOUT_FRAGLIST = 64;

  private static final int LAYOUT_FRAGMAINVIDEO = 65;

  /**
   * Declared between 65 and 66, but its value is 69. The numbers follow the order of the put calls
   * in the static block, where fragment_guide comes right after frag_video (68). Only the value
   * decides routing: (69 - 1) / 50 = 1, so this layout is handled in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTGUIDE = 69;

  private static final int LAYOUT_FRAGMINE = 66;

  private static final int LAYOUT_FRAGPLAYLET = 67;

  private static final int LAYOUT_FRAGVIDEO = 68;

  private static final int LAYOUT_ITEMACTORLIST = 70;

  private static final int LAYOUT_ITEMBONUSINVITE = 71;

  private static final int LAYOUT_ITEMBONUSTASK = 72;

  private static final int LAYOUT_ITEMCOLLECTHISTORY = 73;

  private static final int LAYOUT_ITEMDRAMASERIES = 74;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 75;

  private static final int LAYOUT_ITEMFAVORITEPREFERENCES = 76;

  private static final int LAYOUT_ITEMHOMEGRID = 77;

  private static final int LAYOUT_ITEMHOMEHOT = 78;

  private static final int LAYOUT_ITEMHOMEMOST = 79;

  private static final int LAYOUT_ITEMHOMEMOSTNEW = 80;

  private static final int LAYOUT_ITEMHOMESEARCH = 81;

  private static final int LAYOUT_ITEMHOMESOON = 82;

  private static final int LAYOUT_ITEMHOMETOP = 83;

  private static final int LAYOUT_ITEMINVITATIONRECORD = 84;

  private static final int LAYOUT_ITEMLOTTERYRECORDS = 85;

  private static final int LAYOUT_ITEMLUCKDRAW = 86;

  private static final int LAYOUT_ITEMMINESUBSCRIBE = 87;

  private static final int LAYOUT_ITEMMINEWALLET = 88;

  private static final int LAYOUT_ITEMSIGNDAY = 89;

  private static final int LAYOUT_ITEMSIGNIN = 90;

  private static final int LAYOUT_ITEMUNLOCKMONEY = 91;

  private static final int LAYOUT_ITEMUNLOCKVIP = 92;

  private static final int LAYOUT_ITEMVIDEOBOARD = 93;

  private static final int LAYOUT_ITEMVIDEOPLAY = 94;

  private static final int LAYOUT_ITEMVIEWINGHISTORY = 95;

  private static final int LAYOUT_ITEMVIEWINGHISTORY1 = 96;

  private static final int LAYOUT_ITEMVIPRECORD = 97;

  private static final int LAYOUT_ITEMWALLETRECHARGE = 98;

  private static final int LAYOUT_PULHOMEZOOMVIEW = 99;

  private static final int LAYOUT_PULLHOMECONTENTVIEW = 100;

  /**
   * The only number in the third block: (101 - 1) / 50 = 2. A new number from 102 to 150 would
   * also divide to 2 and land in internalGetViewDataBinding2. A number from 151 upward would get
   * quotient 3, which getDataBinder's switch has no case for.
   */
  private static final int LAYOUT_TAGHISTORYSEARCH = 101;

  /**
   * Keyed by the R.layout id and holding the private number. Its initial capacity of 101 equals
   * the number of entries put below. SparseIntArray keeps int keys and values without boxing them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(101);

  static {
    // Each R.layout id must be put only once. A second put with the same key replaces the earlier
    // number, and the first layout would then be routed to another layout's case and fail its tag
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_invite, LAYOUT_ACTIVITYBONUSINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_layout, LAYOUT_ACTIVITYDEMOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_preferences, LAYOUT_ACTIVITYFAVORITEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_search, LAYOUT_ACTIVITYHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_friend, LAYOUT_ACTIVITYINVITATIONFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_record, LAYOUT_ACTIVITYINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lottery_records, LAYOUT_ACTIVITYLOTTERYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_video, LAYOUT_ACTIVITYMAINVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_video_details, LAYOUT_ACTIVITYMAINVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_attention, LAYOUT_ACTIVITYMESSAGEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_collection, LAYOUT_ACTIVITYMINECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_subscribe, LAYOUT_ACTIVITYMINESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_wallet, LAYOUT_ACTIVITYMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_viewing_history, LAYOUT_ACTIVITYVIEWINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_discount, LAYOUT_ACTIVITYVIPDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_record, LAYOUT_ACTIVITYVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_recharge, LAYOUT_ACTIVITYWALLETRECHARGE);
    // The spelling activiyt_publish must be the same in the R.layout name, the constant, the tag
    // string "layout/activiyt_publish_0" checked in helper 0, and the InnerLayoutIdLookup entry.
    // Correcting it in only one of these places breaks that layout's lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_publish, LAYOUT_ACTIVIYTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_attention, LAYOUT_ADAPTERMESSAGEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_collection, LAYOUT_ADAPTERMESSAGECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_comment, LAYOUT_ADAPTERMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_luck, LAYOUT_DIALOGBONUSLUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_sign, LAYOUT_DIALOGBONUSSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_claim_reward, LAYOUT_DIALOGCLAIMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_send, LAYOUT_DIALOGCOMMENTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discount_vip, LAYOUT_DIALOGDISCOUNTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drama_series, LAYOUT_DIALOGDRAMASERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edition_upload, LAYOUT_DIALOGEDITIONUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_episode_details, LAYOUT_DIALOGEPISODEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_sign, LAYOUT_DIALOGHOMESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jump_link, LAYOUT_DIALOGJUMPLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_money, LAYOUT_DIALOGLOGINMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_draw, LAYOUT_DIALOGLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_screenshots, LAYOUT_DIALOGNOSCREENSHOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification_settings, LAYOUT_DIALOGNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_opera_advertise, LAYOUT_DIALOGOPERAADVERTISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plot_reward, LAYOUT_DIALOGPLOTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_publish, LAYOUT_DIALOGPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_gather, LAYOUT_DIALOGRECOMMENDGATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recommend_vip, LAYOUT_DIALOGRECOMMENDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_show, LAYOUT_DIALOGSIGNSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_stop_screen, LAYOUT_DIALOGSTOPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subtitles_change, LAYOUT_DIALOGSUBTITLESCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_opera, LAYOUT_DIALOGUNLOCKOPERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_whole_opera, LAYOUT_DIALOGUNLOCKWHOLEOPERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_share, LAYOUT_DIALOGVIDEOSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheelview, LAYOUT_DIALOGWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_customer_service, LAYOUT_FRAGCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_list, LAYOUT_FRAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_video, LAYOUT_FRAGMAINVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_play_let, LAYOUT_FRAGPLAYLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_video, LAYOUT_FRAGVIDEO);
    // fragment_guide gets number 69 here, after frag_video's 68, even though its constant is
    // declared earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_actor_list, LAYOUT_ITEMACTORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_invite, LAYOUT_ITEMBONUSINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bonus_task, LAYOUT_ITEMBONUSTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_history, LAYOUT_ITEMCOLLECTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_series, LAYOUT_ITEMDRAMASERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_record, LAYOUT_ITEMEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite_preferences, LAYOUT_ITEMFAVORITEPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_grid, LAYOUT_ITEMHOMEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hot, LAYOUT_ITEMHOMEHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_most, LAYOUT_ITEMHOMEMOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_most_new, LAYOUT_ITEMHOMEMOSTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_search, LAYOUT_ITEMHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_soon, LAYOUT_ITEMHOMESOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invitation_record, LAYOUT_ITEMINVITATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lottery_records, LAYOUT_ITEMLOTTERYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_luck_draw, LAYOUT_ITEMLUCKDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_subscribe, LAYOUT_ITEMMINESUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_wallet, LAYOUT_ITEMMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_day, LAYOUT_ITEMSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign_in, LAYOUT_ITEMSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlock_money, LAYOUT_ITEMUNLOCKMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlock_vip, LAYOUT_ITEMUNLOCKVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_board, LAYOUT_ITEMVIDEOBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewing_history, LAYOUT_ITEMVIEWINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewing_history1, LAYOUT_ITEMVIEWINGHISTORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_record, LAYOUT_ITEMVIPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_recharge, LAYOUT_ITEMWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pul_home_zoom_view, LAYOUT_PULHOMEZOOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pull_home_content_view, LAYOUT_PULLHOMECONTENTVIEW);
    // After this last put the table holds 101 keys. getDataBinder reads the field, so this block
    // has run before any lookup takes place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_history_search, LAYOUT_TAGHISTORYSEARCH);
  }

  /**
   * Takes the root view of an inflated layout and that layout's R.layout id, and returns the
   * matching binding. It returns null when the id is not one of this module's 101 layouts. It
   * throws RuntimeException when the view has no tag, and the helpers throw
   * IllegalArgumentException when the tag names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any id never put in the table, comes back as 0 and falls
    // through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Negative numbers cannot occur, since every stored value is between 1 and 101. In practice
    // this test only separates known ids from the 0 returned for unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. An untagged view passed with a
      // foreign layout id returns null rather than throwing.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException before any helper is chosen. The helpers
      // can therefore concatenate and compare the tag without a null case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched to helper methods in groups of 50
      switch((localizedLayoutId-1)/50) {
        // Numbers 1 to 50. For example, LAYOUT_ACTIVITYMAIN is 13, and (13 - 1) / 50 = 0 sends it
        // here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100. For example, LAYOUT_FRAGHOME is 63, and (63 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Only number 101, LAYOUT_TAGHISTORYSEARCH, produces quotient 2. With all numbers between
        // 1 and 101, no other quotient can occur, so the switch needs no default branch.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP. A known id always
    // returns or throws inside one of the three branches above.
    return null;
  }

  /**
   * Handles numbers 1 to 50, from activity_bonus_invite through dialog_opera_advertise. Each case
   * calls equals on the string literal, so a tag that is not a String fails the comparison and
   * leads to the IllegalArgumentException rather than a ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch matches on the private number. Case order does not affect the result, but the
    // cases are kept in numeric order so gaps or misplaced layouts are easy to spot.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYBONUSINVITE: {
        // The root view of activity_bonus_invite must carry exactly the tag
        // "layout/activity_bonus_invite_0". A tag that differs in any character, such as
        // "layout/activity_bonus_invite_1" or a different letter case, does not match.
        if ("layout/activity_bonus_invite_0".equals(tag)) {
          // The binding receives the same component and view that were passed to getDataBinder.
          // The mapper keeps no reference to the new binding.
          return new ActivityBonusInviteBindingImpl(component, view);
        }
        // The message concatenates the received tag, converting it with String.valueOf, so a
        // non-String tag is still printed. This IllegalArgumentException is distinct from the
        // RuntimeException thrown for a missing tag.
        throw new IllegalArgumentException("The tag for activity_bonus_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYVIP: {
        if ("layout/activity_buy_vip_0".equals(tag)) {
          return new ActivityBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMOLAYOUT: {
        if ("layout/activity_demo_layout_0".equals(tag)) {
          return new ActivityDemoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGERECORD: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ActivityExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITEPREFERENCES: {
        if ("layout/activity_favorite_preferences_0".equals(tag)) {
          return new ActivityFavoritePreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESEARCH: {
        if ("layout/activity_home_search_0".equals(tag)) {
          return new ActivityHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATION: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONFRIEND: {
        if ("layout/activity_invitation_friend_0".equals(tag)) {
          return new ActivityInvitationFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATIONRECORD: {
        if ("layout/activity_invitation_record_0".equals(tag)) {
          return new ActivityInvitationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOTTERYRECORDS: {
        if ("layout/activity_lottery_records_0".equals(tag)) {
          return new ActivityLotteryRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lottery_records is invalid. Received: " + tag);
      }
      // activity_main is number 13. Its tag "layout/activity_main_0" is also the key that
      // getLayoutId resolves back to R.layout.activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINVIDEO: {
        if ("layout/activity_main_video_0".equals(tag)) {
          return new ActivityMainVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINVIDEODETAILS: {
        if ("layout/activity_main_video_details_0".equals(tag)) {
          return new ActivityMainVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEATTENTION: {
        if ("layout/activity_message_attention_0".equals(tag)) {
          return new ActivityMessageAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOLLECTION: {
        if ("layout/activity_mine_collection_0".equals(tag)) {
          return new ActivityMineCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINESUBSCRIBE: {
        if ("layout/activity_mine_subscribe_0".equals(tag)) {
          return new ActivityMineSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEWALLET: {
        if ("layout/activity_mine_wallet_0".equals(tag)) {
          return new ActivityMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new ActivityVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWINGHISTORY: {
        if ("layout/activity_viewing_history_0".equals(tag)) {
          return new ActivityViewingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_viewing_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPDISCOUNT: {
        if ("layout/activity_vip_discount_0".equals(tag)) {
          return new ActivityVipDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPRECORD: {
        if ("layout/activity_vip_record_0".equals(tag)) {
          return new ActivityVipRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETRECHARGE: {
        if ("layout/activity_wallet_recharge_0".equals(tag)) {
          return new ActivityWalletRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
      }
      // The case name and the tag literal both keep the activiyt spelling so that they match the
      // table entries. Changing only this literal would make every activiyt_publish view fail
      // here.
      case  LAYOUT_ACTIVIYTPUBLISH: {
        if ("layout/activiyt_publish_0".equals(tag)) {
          return new ActiviytPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activiyt_publish is invalid. Received: " + tag);
      }
      // The adapter_ layouts (33 to 35) go through the same tag check as the activity layouts. A
      // row view must be tagged "layout/adapter_message_attention_0" and so on.
      case  LAYOUT_ADAPTERMESSAGEATTENTION: {
        if ("layout/adapter_message_attention_0".equals(tag)) {
          return new AdapterMessageAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGECOLLECTION: {
        if ("layout/adapter_message_collection_0".equals(tag)) {
          return new AdapterMessageCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGECOMMENT: {
        if ("layout/adapter_message_comment_0".equals(tag)) {
          return new AdapterMessageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBONUSLUCK: {
        if ("layout/dialog_bonus_luck_0".equals(tag)) {
          return new DialogBonusLuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bonus_luck is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBONUSSIGN: {
        if ("layout/dialog_bonus_sign_0".equals(tag)) {
          return new DialogBonusSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bonus_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCLAIMREWARD: {
        if ("layout/dialog_claim_reward_0".equals(tag)) {
          return new DialogClaimRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_claim_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTSEND: {
        if ("layout/dialog_comment_send_0".equals(tag)) {
          return new DialogCommentSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_send is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCOUNTVIP: {
        if ("layout/dialog_discount_vip_0".equals(tag)) {
          return new DialogDiscountVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discount_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAMASERIES: {
        if ("layout/dialog_drama_series_0".equals(tag)) {
          return new DialogDramaSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drama_series is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITIONUPLOAD: {
        if ("layout/dialog_edition_upload_0".equals(tag)) {
          return new DialogEditionUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edition_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEPISODEDETAILS: {
        if ("layout/dialog_episode_details_0".equals(tag)) {
          return new DialogEpisodeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_episode_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMESIGN: {
        if ("layout/dialog_home_sign_0".equals(tag)) {
          return new DialogHomeSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGJUMPLINK: {
        if ("layout/dialog_jump_link_0".equals(tag)) {
          return new DialogJumpLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jump_link is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGINMONEY: {
        if ("layout/dialog_login_money_0".equals(tag)) {
          return new DialogLoginMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_money is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKDRAW: {
        if ("layout/dialog_luck_draw_0".equals(tag)) {
          return new DialogLuckDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOSCREENSHOTS: {
        if ("layout/dialog_no_screenshots_0".equals(tag)) {
          return new DialogNoScreenshotsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_screenshots is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONSETTINGS: {
        if ("layout/dialog_notification_settings_0".equals(tag)) {
          return new DialogNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPERAADVERTISE: {
        if ("layout/dialog_opera_advertise_0".equals(tag)) {
          return new DialogOperaAdvertiseBindingImpl(component, view);
        }
        // Number 50, the last case in this helper. The next number, 51, belongs to helper 1.
        throw new IllegalArgumentException("The tag for dialog_opera_advertise is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above that either returns or throws. getDataBinder
    // never calls this helper with another number, so this return only covers a direct call with a
    // number outside that range.
    return null;
  }

  /**
   * Handles numbers 51 to 100: the rest of the dialogs, the frag_ and fragment_ layouts, and the
   * item_ and pull layouts. As in helper 0, an exact tag match builds the binding and anything
   * else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // number 51 is the first one here. Together with dialog_opera_advertise at 50 in helper 0,
      // it marks the boundary the division in getDataBinder draws.
      case  LAYOUT_DIALOGPLOTREWARD: {
        if ("layout/dialog_plot_reward_0".equals(tag)) {
          return new DialogPlotRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plot_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUBLISH: {
        if ("layout/dialog_publish_0".equals(tag)) {
          return new DialogPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDGATHER: {
        if ("layout/dialog_recommend_gather_0".equals(tag)) {
          return new DialogRecommendGatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_gather is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECOMMENDVIP: {
        if ("layout/dialog_recommend_vip_0".equals(tag)) {
          return new DialogRecommendVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recommend_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNSHOW: {
        if ("layout/dialog_sign_show_0".equals(tag)) {
          return new DialogSignShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_show is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOPSCREEN: {
        if ("layout/dialog_stop_screen_0".equals(tag)) {
          return new DialogStopScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stop_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUBTITLESCHANGE: {
        if ("layout/dialog_subtitles_change_0".equals(tag)) {
          return new DialogSubtitlesChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_subtitles_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKOPERA: {
        if ("layout/dialog_unlock_opera_0".equals(tag)) {
          return new DialogUnlockOperaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_opera is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKWHOLEOPERA: {
        if ("layout/dialog_unlock_whole_opera_0".equals(tag)) {
          return new DialogUnlockWholeOperaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_whole_opera is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOSHARE: {
        if ("layout/dialog_video_share_0".equals(tag)) {
          return new DialogVideoShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHEELVIEW: {
        if ("layout/dialog_wheelview_0".equals(tag)) {
          return new DialogWheelviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheelview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCUSTOMERSERVICE: {
        if ("layout/frag_customer_service_0".equals(tag)) {
          return new FragCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_customer_service is invalid. Received: " + tag);
      }
      // frag_home is 63. A view whose tag is "layout/frag_home_0" gets a FragHomeBindingImpl, and
      // any other tag throws.
      case  LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLIST: {
        if ("layout/frag_list_0".equals(tag)) {
          return new FragListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMAINVIDEO: {
        if ("layout/frag_main_video_0".equals(tag)) {
          return new FragMainVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMINE: {
        if ("layout/frag_mine_0".equals(tag)) {
          return new FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPLAYLET: {
        if ("layout/frag_play_let_0".equals(tag)) {
          return new FragPlayLetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_play_let is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGVIDEO: {
        if ("layout/frag_video_0".equals(tag)) {
          return new FragVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_video is invalid. Received: " + tag);
      }
      // The case for 69 sits after 68 because the cases follow numeric value, not the declaration
      // order of the constants.
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACTORLIST: {
        if ("layout/item_actor_list_0".equals(tag)) {
          return new ItemActorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actor_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONUSINVITE: {
        if ("layout/item_bonus_invite_0".equals(tag)) {
          return new ItemBonusInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBONUSTASK: {
        if ("layout/item_bonus_task_0".equals(tag)) {
          return new ItemBonusTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTHISTORY: {
        if ("layout/item_collect_history_0".equals(tag)) {
          return new ItemCollectHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAMASERIES: {
        if ("layout/item_drama_series_0".equals(tag)) {
          return new ItemDramaSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGERECORD: {
        if ("layout/item_exchange_record_0".equals(tag)) {
          return new ItemExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITEPREFERENCES: {
        if ("layout/item_favorite_preferences_0".equals(tag)) {
          return new ItemFavoritePreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGRID: {
        if ("layout/item_home_grid_0".equals(tag)) {
          return new ItemHomeGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHOT: {
        if ("layout/item_home_hot_0".equals(tag)) {
          return new ItemHomeHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMOST: {
        if ("layout/item_home_most_0".equals(tag)) {
          return new ItemHomeMostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_most is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMOSTNEW: {
        if ("layout/item_home_most_new_0".equals(tag)) {
          return new ItemHomeMostNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_most_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESEARCH: {
        if ("layout/item_home_search_0".equals(tag)) {
          return new ItemHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESOON: {
        if ("layout/item_home_soon_0".equals(tag)) {
          return new ItemHomeSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOP: {
        if ("layout/item_home_top_0".equals(tag)) {
          return new ItemHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITATIONRECORD: {
        if ("layout/item_invitation_record_0".equals(tag)) {
          return new ItemInvitationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOTTERYRECORDS: {
        if ("layout/item_lottery_records_0".equals(tag)) {
          return new ItemLotteryRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lottery_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLUCKDRAW: {
        if ("layout/item_luck_draw_0".equals(tag)) {
          return new ItemLuckDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_luck_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINESUBSCRIBE: {
        if ("layout/item_mine_subscribe_0".equals(tag)) {
          return new ItemMineSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEWALLET: {
        if ("layout/item_mine_wallet_0".equals(tag)) {
          return new ItemMineWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNDAY: {
        if ("layout/item_sign_day_0".equals(tag)) {
          return new ItemSignDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIGNIN: {
        if ("layout/item_sign_in_0".equals(tag)) {
          return new ItemSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNLOCKMONEY: {
        if ("layout/item_unlock_money_0".equals(tag)) {
          return new ItemUnlockMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNLOCKVIP: {
        if ("layout/item_unlock_vip_0".equals(tag)) {
          return new ItemUnlockVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOBOARD: {
        if ("layout/item_video_board_0".equals(tag)) {
          return new ItemVideoBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAY: {
        if ("layout/item_video_play_0".equals(tag)) {
          return new ItemVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWINGHISTORY: {
        if ("layout/item_viewing_history_0".equals(tag)) {
          return new ItemViewingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewing_history is invalid. Received: " + tag);
      }
      // item_viewing_history1 (96) and item_viewing_history (95) are separate layouts with
      // separate binding classes. Their tags differ only by the 1 before "_0", so a view from one
      // layout fails the other's check.
      case  LAYOUT_ITEMVIEWINGHISTORY1: {
        if ("layout/item_viewing_history1_0".equals(tag)) {
          return new ItemViewingHistory1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewing_history1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPRECORD: {
        if ("layout/item_vip_record_0".equals(tag)) {
          return new ItemVipRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLETRECHARGE: {
        if ("layout/item_wallet_recharge_0".equals(tag)) {
          return new ItemWalletRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet_recharge is invalid. Received: " + tag);
      }
      // pul_home_zoom_view (99) and pull_home_content_view (100) are distinct names. Each tag
      // literal must keep its own spelling, or that layout's views throw here.
      case  LAYOUT_PULHOMEZOOMVIEW: {
        if ("layout/pul_home_zoom_view_0".equals(tag)) {
          return new PulHomeZoomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pul_home_zoom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PULLHOMECONTENTVIEW: {
        if ("layout/pull_home_content_view_0".equals(tag)) {
          return new PullHomeContentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pull_home_content_view is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100, including 69, has a case above. This return is reached only
    // through a direct call with a number outside that block.
    return null;
  }

  /**
   * Holds the third block, which currently has only number 101. A new layout numbered 102 to 150
   * would get its case here.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The root of tag_history_search must be tagged "layout/tag_history_search_0"; any other tag
      // throws below.
      case  LAYOUT_TAGHISTORYSEARCH: {
        if ("layout/tag_history_search_0".equals(tag)) {
          return new TagHistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_history_search is invalid. Received: " + tag);
      }
    }
    // Reached only for a number other than 101, which getDataBinder never passes.
    return null;
  }

  /**
   * The variant for several root views. It returns null for a null or empty array and for a layout
   * id this module does not know. For a known id it requires views[0] to carry a tag, throwing
   * RuntimeException otherwise, and then still returns null. None of the 101 layouts here produces
   * a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array yields null instead of
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout belongs elsewhere, and the method
    // returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the tag check ends here with null.
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag string into the R.layout id of the layout that uses
   * it. For example, "layout/frag_home_0" gives R.layout.frag_home, while "layout/frag_home_1", an
   * empty string or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here means a null tag never touches InnerLayoutIdLookup. The holder class is not
    // loaded until a real tag is looked up.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys loads InnerLayoutIdLookup and runs its static block, which fills
    // all 101 entries. The JVM runs that block once, even if first calls arrive concurrently, and
    // later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. The test keeps that null from being unboxed, which would
    // throw NullPointerException, and maps it to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Ids 0 to 14 are known, for example 2 gives "bean"
   * and 14 gives "realName". Any other id gives null, because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Passed back unchanged, so callers must accept null for an unknown id.
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules and libraries that this one depends on. The returned list
   * is a new ArrayList holding new mapper instances on each call, so callers may keep or change it
   * without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven add calls below. A new dependency needs its own add
    // line here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The mapper for the data-binding library's own base adapters, listed first alongside the
    // project's module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.tencent_video.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvobex.DataBinderMapperImpl());
    result.add(new com.ixsavio.dome.settings.DataBinderMapperImpl());
    result.add(new com.ixsavio.frame.base.DataBinderMapperImpl());
    result.add(new com.ixsavio.frame.login.DataBinderMapperImpl());
    result.add(new com.ixsavio.frame.user.DataBinderMapperImpl());
    result.add(new com.ixsavio.frame.wallet.DataBinderMapperImpl());
    result.add(new com.ixsavio.widget.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.superplayer.DataBinderMapperImpl());
    // Nothing is cached between calls, so each call constructs all eleven mappers again.
    return result;
  }

  /**
   * Holder for the variable-name table. Its static block runs the first time convertBrIdToString
   * reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 15 ids below, which run from 0 to 14 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is the "_all" entry, which the data-binding library uses to refer to every property
      // of an observable at once.
      sKeys.put(0, "_all");
      // The names from id 1 onward are in alphabetical order with consecutive ids. For example,
      // convertBrIdToString(12) returns "province" and convertBrIdToString(7) returns "enabled".
      sKeys.put(1, "authenticationBean");
      sKeys.put(2, "bean");
      sKeys.put(3, "city");
      sKeys.put(4, "county");
      sKeys.put(5, "defaultImage");
      sKeys.put(6, "detailAddress");
      sKeys.put(7, "enabled");
      sKeys.put(8, "idCard");
      sKeys.put(9, "idCardFront");
      sKeys.put(10, "idCardSide");
      sKeys.put(11, "idNumber");
      sKeys.put(12, "province");
      sKeys.put(13, "realMobile");
      sKeys.put(14, "realName");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getDataBinder's reverse lookup. Each tag string
   * accepted by a helper method appears here, mapped to the same R.layout id that routes to that
   * helper. For example, the tag "layout/dialog_plot_reward_0" maps to
   * R.layout.dialog_plot_reward, whose private number 51 routes to helper 1.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, with one entry per layout, 101 in all, matching
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(101);

    static {
      // Entries follow the same order as the puts into INTERNAL_LAYOUT_ID_LOOKUP, which makes a
      // missing or extra layout easy to spot by comparing the two lists side by side.
      sKeys.put("layout/activity_bonus_invite_0", R.layout.activity_bonus_invite);
      sKeys.put("layout/activity_buy_vip_0", R.layout.activity_buy_vip);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_demo_layout_0", R.layout.activity_demo_layout);
      sKeys.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
      sKeys.put("layout/activity_favorite_preferences_0", R.layout.activity_favorite_preferences);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_search_0", R.layout.activity_home_search);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_invitation_friend_0", R.layout.activity_invitation_friend);
      sKeys.put("layout/activity_invitation_record_0", R.layout.activity_invitation_record);
      sKeys.put("layout/activity_lottery_records_0", R.layout.activity_lottery_records);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_video_0", R.layout.activity_main_video);
      sKeys.put("layout/activity_main_video_details_0", R.layout.activity_main_video_details);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_attention_0", R.layout.activity_message_attention);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_mine_collection_0", R.layout.activity_mine_collection);
      sKeys.put("layout/activity_mine_subscribe_0", R.layout.activity_mine_subscribe);
      sKeys.put("layout/activity_mine_wallet_0", R.layout.activity_mine_wallet);
      sKeys.put("layout/activity_my_message_0", R.layout.activity_my_message);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      sKeys.put("layout/activity_viewing_history_0", R.layout.activity_viewing_history);
      sKeys.put("layout/activity_vip_discount_0", R.layout.activity_vip_discount);
      sKeys.put("layout/activity_vip_record_0", R.layout.activity_vip_record);
      sKeys.put("layout/activity_wallet_recharge_0", R.layout.activity_wallet_recharge);
      // The tag string and the layout name keep the activiyt spelling here too.
      // getLayoutId("layout/activity_publish_0") therefore returns 0.
      sKeys.put("layout/activiyt_publish_0", R.layout.activiyt_publish);
      sKeys.put("layout/adapter_message_attention_0", R.layout.adapter_message_attention);
      sKeys.put("layout/adapter_message_collection_0", R.layout.adapter_message_collection);
      sKeys.put("layout/adapter_message_comment_0", R.layout.adapter_message_comment);
      sKeys.put("layout/dialog_bonus_luck_0", R.layout.dialog_bonus_luck);
      sKeys.put("layout/dialog_bonus_sign_0", R.layout.dialog_bonus_sign);
      sKeys.put("layout/dialog_claim_reward_0", R.layout.dialog_claim_reward);
      sKeys.put("layout/dialog_comment_send_0", R.layout.dialog_comment_send);
      sKeys.put("layout/dialog_discount_vip_0", R.layout.dialog_discount_vip);
      sKeys.put("layout/dialog_drama_series_0", R.layout.dialog_drama_series);
      sKeys.put("layout/dialog_edition_upload_0", R.layout.dialog_edition_upload);
      sKeys.put("layout/dialog_episode_details_0", R.layout.dialog_episode_details);
      sKeys.put("layout/dialog_home_sign_0", R.layout.dialog_home_sign);
      sKeys.put("layout/dialog_jump_link_0", R.layout.dialog_jump_link);
      sKeys.put("layout/dialog_login_money_0", R.layout.dialog_login_money);
      sKeys.put("layout/dialog_luck_draw_0", R.layout.dialog_luck_draw);
      sKeys.put("layout/dialog_no_screenshots_0", R.layout.dialog_no_screenshots);
      sKeys.put("layout/dialog_notification_settings_0", R.layout.dialog_notification_settings);
      sKeys.put("layout/dialog_opera_advertise_0", R.layout.dialog_opera_advertise);
      sKeys.put("layout/dialog_plot_reward_0", R.layout.dialog_plot_reward);
      sKeys.put("layout/dialog_publish_0", R.layout.dialog_publish);
      sKeys.put("layout/dialog_recommend_gather_0", R.layout.dialog_recommend_gather);
      sKeys.put("layout/dialog_recommend_vip_0", R.layout.dialog_recommend_vip);
      sKeys.put("layout/dialog_sign_show_0", R.layout.dialog_sign_show);
      sKeys.put("layout/dialog_stop_screen_0", R.layout.dialog_stop_screen);
      sKeys.put("layout/dialog_subtitles_change_0", R.layout.dialog_subtitles_change);
      sKeys.put("layout/dialog_unlock_opera_0", R.layout.dialog_unlock_opera);
      sKeys.put("layout/dialog_unlock_whole_opera_0", R.layout.dialog_unlock_whole_opera);
      sKeys.put("layout/dialog_video_share_0", R.layout.dialog_video_share);
      sKeys.put("layout/dialog_wheelview_0", R.layout.dialog_wheelview);
      sKeys.put("layout/frag_customer_service_0", R.layout.frag_customer_service);
      sKeys.put("layout/frag_home_0", R.layout.frag_home);
      sKeys.put("layout/frag_list_0", R.layout.frag_list);
      sKeys.put("layout/frag_main_video_0", R.layout.frag_main_video);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_play_let_0", R.layout.frag_play_let);
      sKeys.put("layout/frag_video_0", R.layout.frag_video);
      // fragment_guide follows frag_video here as well, matching its private number 69.
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/item_actor_list_0", R.layout.item_actor_list);
      sKeys.put("layout/item_bonus_invite_0", R.layout.item_bonus_invite);
      sKeys.put("layout/item_bonus_task_0", R.layout.item_bonus_task);
      sKeys.put("layout/item_collect_history_0", R.layout.item_collect_history);
      sKeys.put("layout/item_drama_series_0", R.layout.item_drama_series);
      sKeys.put("layout/item_exchange_record_0", R.layout.item_exchange_record);
      sKeys.put("layout/item_favorite_preferences_0", R.layout.item_favorite_preferences);
      sKeys.put("layout/item_home_grid_0", R.layout.item_home_grid);
      sKeys.put("layout/item_home_hot_0", R.layout.item_home_hot);
      sKeys.put("layout/item_home_most_0", R.layout.item_home_most);
      sKeys.put("layout/item_home_most_new_0", R.layout.item_home_most_new);
      sKeys.put("layout/item_home_search_0", R.layout.item_home_search);
      sKeys.put("layout/item_home_soon_0", R.layout.item_home_soon);
      sKeys.put("layout/item_home_top_0", R.layout.item_home_top);
      sKeys.put("layout/item_invitation_record_0", R.layout.item_invitation_record);
      sKeys.put("layout/item_lottery_records_0", R.layout.item_lottery_records);
      sKeys.put("layout/item_luck_draw_0", R.layout.item_luck_draw);
      sKeys.put("layout/item_mine_subscribe_0", R.layout.item_mine_subscribe);
      sKeys.put("layout/item_mine_wallet_0", R.layout.item_mine_wallet);
      sKeys.put("layout/item_sign_day_0", R.layout.item_sign_day);
      sKeys.put("layout/item_sign_in_0", R.layout.item_sign_in);
      sKeys.put("layout/item_unlock_money_0", R.layout.item_unlock_money);
      sKeys.put("layout/item_unlock_vip_0", R.layout.item_unlock_vip);
      sKeys.put("layout/item_video_board_0", R.layout.item_video_board);
      sKeys.put("layout/item_video_play_0", R.layout.item_video_play);
      sKeys.put("layout/item_viewing_history_0", R.layout.item_viewing_history);
      // item_viewing_history1 needs its own key. Its tag differs from item_viewing_history's only
      // by the 1 before "_0".
      sKeys.put("layout/item_viewing_history1_0", R.layout.item_viewing_history1);
      sKeys.put("layout/item_vip_record_0", R.layout.item_vip_record);
      sKeys.put("layout/item_wallet_recharge_0", R.layout.item_wallet_recharge);
      sKeys.put("layout/pul_home_zoom_view_0", R.layout.pul_home_zoom_view);
      sKeys.put("layout/pull_home_content_view_0", R.layout.pull_home_content_view);
      // The last entry is tag_history_search, the single layout that getDataBinder resolves
      // through internalGetViewDataBinding2.
      sKeys.put("layout/tag_history_search_0", R.layout.tag_history_search);
    }
  }
}

/*
 * Maps Android layout resource ids to the data binding classes that wrap views inflated from them,
 * for 147 layouts. A static SparseIntArray turns each R.layout id into a dense internal id from 1
 * to 147. getDataBinder checks the root view's tag, picks one of three switch-based factory
 * methods by internal-id range, and constructs the matching binding once the tag string names that
 * same layout. Two nested tables, loaded on first use, answer the reverse questions: a tag string
 * back to its layout id, and a numeric binding-property id to its property name.
 * collectDependencies hands the data binding runtime three further mappers, so layouts not listed
 * here can still be resolved elsewhere.
 */
package com.lantarix.app.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantarix.app.news.binding.ActivitySearchBinding;
import com.lantarix.app.news.binding.ActivitySettingBinding;
import com.lantarix.app.news.binding.ActivitySnsDetailsBinding;
import com.lantarix.app.news.binding.ActivitySplashBinding;
import com.lantarix.app.news.binding.ActivityTopicBinding;
import com.lantarix.app.news.binding.ActivityUnRegisterBinding;
import com.lantarix.app.news.binding.ActivityUnRegisterConfirmBinding;
import com.lantarix.app.news.binding.ActivityUnRegisterIdentityVerificationBinding;
import com.lantarix.app.news.binding.ActivityUserCardBinding;
import com.lantarix.app.news.binding.ActivityUserListBinding;
import com.lantarix.app.news.binding.ActivityUserLoginInfoEditBinding;
import com.lantarix.app.news.binding.ActivityUserRegisterLoginBinding;
import com.lantarix.app.news.binding.WealthBindingImpl;
import com.lantarix.app.news.binding.WebShellBindingImpl;
import com.lantarix.app.news.binding.WhaleVideoDetailBindingImpl;
import com.lantarix.app.news.binding.ActivityCommentListBinding;
import com.lantarix.app.news.binding.FragmentCommentMainBinding;
import com.lantarix.app.news.binding.EmptyViewSnsReplyListBinding;
import com.lantarix.app.news.binding.EmptyWhaleVideoBinding;
import com.lantarix.app.news.binding.FragmentChatBinding;
import com.lantarix.app.news.binding.FragmentDialogCheckVersionBinding;
import com.lantarix.app.news.binding.FragmentExpressionBinding;
import com.lantarix.app.news.binding.FragmentIndicatorDiscussBinding;
import com.lantarix.app.news.binding.FragmentIndicatorPublishBinding;
import com.lantarix.app.news.binding.NewsCardShareBindingImpl;
import com.lantarix.app.news.binding.FragmentPersonCenterBinding;
import com.lantarix.app.news.binding.FragmentSearchHistoryBinding;
import com.lantarix.app.news.binding.FragmentSearchMainBinding;
import com.lantarix.app.news.binding.FragmentSearchResultAllBinding;
import com.lantarix.app.news.binding.FragmentShareMenuBinding;
import com.lantarix.app.news.binding.FragmentSubNormalBinding;
import com.lantarix.app.news.binding.FragmentSubionMainBinding;
import com.lantarix.app.news.binding.FragmentUserRegisterLoginBinding;
import com.lantarix.app.news.binding.FragmentVideoFullscreenBinding;
import com.lantarix.app.news.binding.FragmentWebPageSettingsBinding;
import com.lantarix.app.news.binding.FragmentWhaleVideoDetailBinding;
import com.lantarix.app.news.binding.IncludeItemLikeHeaderBinding;
import com.lantarix.app.news.binding.IncludeItemNewsVideoFlagBinding;
import com.lantarix.app.news.binding.IncludeItemRecommendTopBinding;
import com.lantarix.app.news.binding.ActivityAdSplashBinding;
import com.lantarix.app.news.binding.IncludeNavigationLayoutBinding;
import com.lantarix.app.news.binding.IncludeSearchHeardLayoutBinding;
import com.lantarix.app.news.binding.IncludeSnsDetailHeaderLayoutBinding;
import com.lantarix.app.news.binding.IncludeTopicDetailLayoutBinding;
import com.lantarix.app.news.binding.IncludeVideoDetailWhaleVideoBinding;
import com.lantarix.app.news.binding.ItemAllTopicLayoutBinding;
import com.lantarix.app.news.binding.ItemAttentionAuthorBinding;
import com.lantarix.app.news.binding.ItemAttentionTopicBinding;
import com.lantarix.app.news.binding.ItemChatLeftBinding;
import com.lantarix.app.news.binding.ItemChatRightBinding;
import com.lantarix.app.news.binding.ItemColumnLayoutBinding;
import com.lantarix.app.news.binding.ItemCommentNewsNoSubcommentBinding;
import com.lantarix.app.news.binding.ItemCommentNewsSubcommentBinding;
import com.lantarix.app.news.binding.ItemCommentSnsForwardNoSubcommentBinding;
import com.lantarix.app.news.binding.ItemCommentSnsForwardSubcommentBinding;
import com.lantarix.app.news.binding.ItemCommentSnsNoForwardNoSubcommentBinding;
import com.lantarix.app.news.binding.ItemCommentSnsNoForwardSubcommentBinding;
import com.lantarix.app.news.binding.ItemContentRecommendTopicBinding;
import com.lantarix.app.news.binding.ItemFindPopuMenuBinding;
import com.lantarix.app.news.binding.ItemFlashNewsBinding;
import com.lantarix.app.news.binding.ItemHistoryHotKeyBinding;
import com.lantarix.app.news.binding.FindNewsItemBindingImpl;
import com.lantarix.app.news.binding.AlbumItemBindingImpl;
import com.lantarix.app.news.binding.HotColumnAuthorBindingImpl;
import com.lantarix.app.news.binding.HotSearchKeyBindingImpl;
import com.lantarix.app.news.binding.ItemImageBinding;
import com.lantarix.app.news.binding.ActivityAddAddressBookBinding;
import com.lantarix.app.news.binding.ItemIndustryListBinding;
import com.lantarix.app.news.binding.ItemLikeForwardBinding;
import com.lantarix.app.news.binding.ItemLikeNoForwardBinding;
import com.lantarix.app.news.binding.ItemMessageCenterBinding;
import com.lantarix.app.news.binding.ItemNewsAdImageBinding;
import com.lantarix.app.news.binding.ItemNewsAdImageScrollBinding;
import com.lantarix.app.news.binding.ItemNewsAdVideoBinding;
import com.lantarix.app.news.binding.ItemNewsColumnBinding;
import com.lantarix.app.news.binding.ItemNewsColumnNewsBinding;
import com.lantarix.app.news.binding.ItemNewsCommentListBinding;
import com.lantarix.app.news.binding.ItemNewsLayoutExtraBinding;
import com.lantarix.app.news.binding.ItemNewsMulitTopicsBinding;
import com.lantarix.app.news.binding.ItemNewsMultiImagesBinding;
import com.lantarix.app.news.binding.ItemNewsSingleImageBinding;
import com.lantarix.app.news.binding.ItemNewsSingleImageLongTitleBinding;
import com.lantarix.app.news.binding.ItemNewsSingleTopicBinding;
import com.lantarix.app.news.binding.ItemNewsTextOnlyBinding;
import com.lantarix.app.news.binding.ItemNewsVideoFlagBinding;
import com.lantarix.app.news.binding.ItemNewsVideoPreviewBinding;
import com.lantarix.app.news.binding.ItemNewsWhaleVideoBinding;
import com.lantarix.app.news.binding.ItemRecommendAuthorBinding;
import com.lantarix.app.news.binding.ItemRecommendTopicBinding;
import com.lantarix.app.news.binding.ItemShareLayoutBinding;
import com.lantarix.app.news.binding.ItemSnsDetailsDiscussLayoutBinding;
import com.lantarix.app.news.binding.ItemSnsPostForwardedImageMultiBinding;
import com.lantarix.app.news.binding.ItemSnsPostForwardedImageSingleBinding;
import com.lantarix.app.news.binding.ActivityAllTopicBinding;
import com.lantarix.app.news.binding.ItemSnsPostForwardedImageSingleHoritontalBinding;
import com.lantarix.app.news.binding.ItemSnsPostForwardedImageSingleLongBinding;
import com.lantarix.app.news.binding.ItemSnsPostForwardedTextOnlyBinding;
import com.lantarix.app.news.binding.ItemSnsPostImageMultiBinding;
import com.lantarix.app.news.binding.ItemSnsPostImageSingleBinding;
import com.lantarix.app.news.binding.ItemSnsPostImageSingleHorizontalBinding;
import com.lantarix.app.news.binding.ItemSnsPostImageSingleLongBinding;
import com.lantarix.app.news.binding.ItemSnsPostTextOnlyBinding;
import com.lantarix.app.news.binding.ItemSpanhotNewsBinding;
import com.lantarix.app.news.binding.ItemSubAuthorOrTopicBinding;
import com.lantarix.app.news.binding.ItemSubionFlashNewsBinding;
import com.lantarix.app.news.binding.ItemSubionImageMultiBinding;
import com.lantarix.app.news.binding.ItemSubionImageSingleBinding;
import com.lantarix.app.news.binding.ItemSubionMulitTopicsBinding;
import com.lantarix.app.news.binding.ItemSubionTextOnlyBinding;
import com.lantarix.app.news.binding.ItemSubionVideoPreviewBinding;
import com.lantarix.app.news.binding.ItemTagBindingImpl;
import com.lantarix.app.news.binding.NewsSingleImageBindingImpl;
import com.lantarix.app.news.binding.UserListItemBindingImpl;
import com.lantarix.app.news.binding.SnsOnlyTextBindingImpl;
import com.lantarix.app.news.binding.ItemUserSnsOnlyTextForwardBinding;
import com.lantarix.app.news.binding.ItemUserSnsTextImageBinding;
import com.lantarix.app.news.binding.ItemUserSnsTextImageForwardBinding;
import com.lantarix.app.news.binding.ItemWaterNewsBinding;
import com.lantarix.app.news.binding.ItemWhaleVideoRelativeBinding;
import com.lantarix.app.news.binding.LayoutAlbumDetailHeadBinding;
import com.lantarix.app.news.binding.ActivityChatBinding;
import com.lantarix.app.news.binding.LayoutExoPlayerViewBinding;
import com.lantarix.app.news.binding.LayoutItemPostBottomBinding;
import com.lantarix.app.news.binding.LayoutItemPostImageMulti1Binding;
import com.lantarix.app.news.binding.LayoutItemPostImageMultiBinding;
import com.lantarix.app.news.binding.LayoutItemPostImageSingleBinding;
import com.lantarix.app.news.binding.LayoutItemPostImageSingleHorizontalBinding;
import com.lantarix.app.news.binding.LayoutItemPostImageSingleLongBinding;
import com.lantarix.app.news.binding.LayoutItemPostTopBinding;
import com.lantarix.app.news.binding.LayoutMySubEntranceBinding;
import com.lantarix.app.news.binding.LayoutNewsDetailCommentBinding;
import com.lantarix.app.news.binding.LayoutPostDetailsImageDoubleBinding;
import com.lantarix.app.news.binding.LayoutPostDetailsImageMultiBinding;
import com.lantarix.app.news.binding.LayoutPostDetailsImageWrapBinding;
import com.lantarix.app.news.binding.LayoutPostImagesBinding;
import com.lantarix.app.news.binding.LayoutSkeletonVideoDetailBinding;
import com.lantarix.app.news.binding.LayoutTopicDetailTopBinding;
import com.lantarix.app.news.binding.LayoutWhaleVideoBinding;
import com.lantarix.app.news.binding.ActivityColumnDetailBinding;
import com.lantarix.app.news.binding.ActivityEditUserInfoBinding;
import com.lantarix.app.news.binding.ActivityEditUserInfoBlueWhaleBinding;
import com.lantarix.app.news.binding.ActivityIndustryBinding;
import com.lantarix.app.news.binding.ActivityMessageCenterBinding;
import com.lantarix.app.news.binding.ActivityMyAttentionBinding;
import com.lantarix.app.news.binding.ActivityPublishSnsBinding;
import com.lantarix.app.news.binding.ActivityPushSettingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registry consulted by the AndroidX data binding runtime whenever a layout is bound, so it must
 * answer for every layout in the app module that has a binding class. Four pieces must stay in
 * step: the LAYOUT_ constants, the INTERNAL_LAYOUT_ID_LOOKUP entries, a case in the factory method
 * covering the constant's range, and a tag entry in InnerLayoutIdLookup. If one of the first three
 * is missing, getDataBinder returns null for that layout. If the tag entry is missing, getLayoutId
 * returns 0 for its tag. No instance state is kept; every table is static and filled once during
 * class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get answers 0 for a key it does not
   * hold, and getDataBinder treats 0 as "not one of ours". Each constant must be unique: two equal
   * values in one switch would fail to compile as duplicate case labels, and in the SparseIntArray
   * the layouts would just share a slot. Only the numeric value matters, not where the constant is
   * declared, so the out-of-order declarations below still give a gap-free 1..147.
   */
  private static final int LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL = 1;

  /**
   * Value 2 falls in the first bucket, since (2 - 1) / 50 is 0, so its case must live in
   * createBindingForIds1To50.
   */
  private static final int LAYOUT_ACTIVITYADSPLASH = 2;

  private static final int LAYOUT_ACTIVITYADDADDRESSBOOK = 3;

  private static final int LAYOUT_ACTIVITYALLTOPIC = 4;

  private static final int LAYOUT_ACTIVITYCHAT = 5;

  private static final int LAYOUT_ACTIVITYCOLUMNDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 7;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 8;

  private static final int LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE = 9;

  private static final int LAYOUT_ACTIVITYINDUSTRY = 10;

  /**
   * Any value from 1 to 50 is routed to createBindingForIds1To50; moving a constant across a
   * multiple of 50 means moving its case to the neighbouring factory method as well.
   */
  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 11;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 12;

  private static final int LAYOUT_ACTIVITYPUBLISHSNS = 13;

  private static final int LAYOUT_ACTIVITYPUSHSETTING = 14;

  private static final int LAYOUT_ACTIVITYSEARCH = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSNSDETAILS = 17;

  private static final int LAYOUT_ACTIVITYSPLASH = 18;

  private static final int LAYOUT_ACTIVITYTOPIC = 19;

  private static final int LAYOUT_ACTIVITYUNREGISTER = 20;

  private static final int LAYOUT_ACTIVITYUNREGISTERCONFIRM = 21;

  /**
   * Declared here between 21 and 22, but 48 belongs to the first bucket by value: (48 - 1) / 50 is
   * 0, so its case sits in createBindingForIds1To50.
   */
  private static final int LAYOUT_FRAGMENTWEBPAGESETTINGS = 48;

  private static final int LAYOUT_FRAGMENTWHALEVIDEODETAIL = 49;

  /**
   * Value 50 is the last id of the first bucket: (50 - 1) / 50 is 0, whereas 51 would give 1. Its
   * case must therefore stay in createBindingForIds1To50.
   */
  private static final int LAYOUT_INCLUDEITEMLIKEHEADER = 50;

  /**
   * Value 51 opens the second bucket, since (51 - 1) / 50 is exactly 1, so its case lives in
   * createBindingForIds51To100.
   */
  private static final int LAYOUT_INCLUDEITEMNEWSVIDEOFLAG = 51;

  private static final int LAYOUT_INCLUDEITEMRECOMMENDTOP = 52;

  private static final int LAYOUT_INCLUDENAVIGATIONLAYOUT = 53;

  private static final int LAYOUT_INCLUDESEARCHHEARDLAYOUT = 54;

  private static final int LAYOUT_INCLUDESNSDETAILHEADERLAYOUT = 55;

  private static final int LAYOUT_INCLUDETOPICDETAILLAYOUT = 56;

  private static final int LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO = 57;

  private static final int LAYOUT_ITEMALLTOPICLAYOUT = 58;

  private static final int LAYOUT_ITEMATTENTIONAUTHOR = 59;

  private static final int LAYOUT_ITEMATTENTIONTOPIC = 60;

  private static final int LAYOUT_ITEMCHATLEFT = 61;

  private static final int LAYOUT_ITEMCHATRIGHT = 62;

  private static final int LAYOUT_ITEMCOLUMNLAYOUT = 63;

  private static final int LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT = 64;

  private static final int LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT = 65;

  private static final int LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT = 66;

  private static final int LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT = 67;

  private static final int LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT = 68;

  private static final int LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT = 69;

  private static final int LAYOUT_ITEMCONTENTRECOMMENDTOPIC = 70;

  private static final int LAYOUT_ITEMFINDPOPUMENU = 71;

  private static final int LAYOUT_ITEMFLASHNEWS = 72;

  private static final int LAYOUT_ITEMHISTORYHOTKEY = 73;

  /**
   * Two neighbouring ids, 74 and 75, serve item_hot_album and item_hot_album_layout. Their cases
   * build FindNewsItemBindingImpl and AlbumItemBindingImpl respectively, so the class constructed
   * does not follow the layout name.
   */
  private static final int LAYOUT_ITEMHOTALBUM = 74;

  private static final int LAYOUT_ITEMHOTALBUMLAYOUT = 75;

  private static final int LAYOUT_ITEMHOTCOLUMNAUTHOR = 76;

  private static final int LAYOUT_ITEMHOTSEARCHKEY = 77;

  private static final int LAYOUT_ITEMIMAGE = 78;

  private static final int LAYOUT_ITEMINDUSTRYLIST = 79;

  private static final int LAYOUT_ITEMLIKEFORWARD = 80;

  private static final int LAYOUT_ITEMLIKENOFORWARD = 81;

  private static final int LAYOUT_ITEMMESSAGECENTER = 82;

  private static final int LAYOUT_ITEMNEWSADIMAGE = 83;

  private static final int LAYOUT_ITEMNEWSADIMAGESCROLL = 84;

  private static final int LAYOUT_ITEMNEWSADVIDEO = 85;

  private static final int LAYOUT_ITEMNEWSCOLUMN = 86;

  private static final int LAYOUT_ITEMNEWSCOLUMNNEWS = 87;

  private static final int LAYOUT_ITEMNEWSCOMMENTLIST = 88;

  private static final int LAYOUT_ITEMNEWSLAYOUTEXTRA = 89;

  private static final int LAYOUT_ITEMNEWSMULITTOPICS = 90;

  private static final int LAYOUT_ITEMNEWSMULTIIMAGES = 91;

  private static final int LAYOUT_ITEMNEWSSINGLEIMAGE = 92;

  private static final int LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE = 93;

  private static final int LAYOUT_ITEMNEWSSINGLETOPIC = 94;

  private static final int LAYOUT_ITEMNEWSTEXTONLY = 95;

  private static final int LAYOUT_ITEMNEWSVIDEOFLAG = 96;

  private static final int LAYOUT_ITEMNEWSVIDEOPREVIEW = 97;

  private static final int LAYOUT_ITEMNEWSWHALEVIDEO = 98;

  /**
   * Value 99 is the last id declared in this run; the declarations then fall back to 22 to fill
   * the rest of the first bucket.
   */
  private static final int LAYOUT_ITEMRECOMMENDAUTHOR = 99;

  /**
   * Ids 22 through 47 are declared after 99, yet they belong to the first bucket by value, since
   * for example (47 - 1) / 50 is 0. Their cases are in createBindingForIds1To50.
   */
  private static final int LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION = 22;

  private static final int LAYOUT_ACTIVITYUSERCARD = 23;

  private static final int LAYOUT_ACTIVITYUSERLIST = 24;

  private static final int LAYOUT_ACTIVITYUSERLOGININFOEDIT = 25;

  private static final int LAYOUT_ACTIVITYUSERREGISTERLOGIN = 26;

  private static final int LAYOUT_ACTIVITYWEALTHDETAIL = 27;

  private static final int LAYOUT_ACTIVITYWEBSHELL = 28;

  private static final int LAYOUT_ACTIVITYWHALEVIDEODETAIL = 29;

  private static final int LAYOUT_EMPTYVIEWSNSREPLYLIST = 30;

  private static final int LAYOUT_EMPTYWHALEVIDEO = 31;

  private static final int LAYOUT_FRAGMENTCHAT = 32;

  private static final int LAYOUT_FRAGMENTCOMMENTMAIN = 33;

  private static final int LAYOUT_FRAGMENTDIALOGCHECKVERSION = 34;

  private static final int LAYOUT_FRAGMENTEXPRESSION = 35;

  private static final int LAYOUT_FRAGMENTINDICATORDISCUSS = 36;

  private static final int LAYOUT_FRAGMENTINDICATORPUBLISH = 37;

  /**
   * Id 38 is for fragment_news_card, whose case constructs NewsCardShareBindingImpl rather than a
   * class named after the layout.
   */
  private static final int LAYOUT_FRAGMENTNEWSCARD = 38;

  private static final int LAYOUT_FRAGMENTPERSONCENTER = 39;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 40;

  private static final int LAYOUT_FRAGMENTSEARCHMAIN = 41;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTALL = 42;

  private static final int LAYOUT_FRAGMENTSHAREMENU = 43;

  private static final int LAYOUT_FRAGMENTSUBNORMAL = 44;

  private static final int LAYOUT_FRAGMENTSUBIONMAIN = 45;

  private static final int LAYOUT_FRAGMENTUSERREGISTERLOGIN = 46;

  private static final int LAYOUT_FRAGMENTVIDEOFULLSCREEN = 47;

  /**
   * Value 100 is still in the second bucket: (100 - 1) / 50 is 1. Its case therefore ends
   * createBindingForIds51To100 rather than opening the third method.
   */
  private static final int LAYOUT_ITEMRECOMMENDTOPIC = 100;

  /**
   * Value 101 opens the third bucket, since (101 - 1) / 50 is 2, and its case is the first one in
   * createBindingForIds101To147.
   */
  private static final int LAYOUT_ITEMSHARELAYOUT = 101;

  private static final int LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT = 102;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI = 103;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE = 104;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL = 105;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG = 106;

  private static final int LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY = 107;

  private static final int LAYOUT_ITEMSNSPOSTIMAGEMULTI = 108;

  private static final int LAYOUT_ITEMSNSPOSTIMAGESINGLE = 109;

  private static final int LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL = 110;

  private static final int LAYOUT_ITEMSNSPOSTIMAGESINGLELONG = 111;

  private static final int LAYOUT_ITEMSNSPOSTTEXTONLY = 112;

  private static final int LAYOUT_ITEMSPANHOTNEWS = 113;

  private static final int LAYOUT_ITEMSUBAUTHORORTOPIC = 114;

  private static final int LAYOUT_ITEMSUBIONFLASHNEWS = 115;

  private static final int LAYOUT_ITEMSUBIONIMAGEMULTI = 116;

  private static final int LAYOUT_ITEMSUBIONIMAGESINGLE = 117;

  private static final int LAYOUT_ITEMSUBIONMULITTOPICS = 118;

  private static final int LAYOUT_ITEMSUBIONTEXTONLY = 119;

  private static final int LAYOUT_ITEMSUBIONVIDEOPREVIEW = 120;

  /**
   * The item_tag case has its own comment in the factory; its constant is otherwise like its
   * neighbours.
   */
  private static final int LAYOUT_ITEMTAG = 121;

  /**
   * Id 122 is for item_topic_rv, whose case constructs NewsSingleImageBindingImpl.
   */
  private static final int LAYOUT_ITEMTOPICRV = 122;

  private static final int LAYOUT_ITEMUSERLIST = 123;

  private static final int LAYOUT_ITEMUSERSNSONLYTEXT = 124;

  private static final int LAYOUT_ITEMUSERSNSONLYTEXTFORWARD = 125;

  private static final int LAYOUT_ITEMUSERSNSTEXTIMAGE = 126;

  private static final int LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD = 127;

  private static final int LAYOUT_ITEMWATERNEWS = 128;

  private static final int LAYOUT_ITEMWHALEVIDEORELATIVE = 129;

  private static final int LAYOUT_LAYOUTALBUMDETAILHEAD = 130;

  private static final int LAYOUT_LAYOUTEXOPLAYERVIEW = 131;

  private static final int LAYOUT_LAYOUTITEMPOSTBOTTOM = 132;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGEMULTI = 133;

  /**
   * The suffix 1 belongs to the layout name layout_item_post_image_multi_1, so its tag becomes
   * layout_item_post_image_multi_1_0. It is a separate layout from id 133, not a variant of it.
   */
  private static final int LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1 = 134;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLE = 135;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL = 136;

  private static final int LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG = 137;

  private static final int LAYOUT_LAYOUTITEMPOSTTOP = 138;

  private static final int LAYOUT_LAYOUTMYSUBENTRANCE = 139;

  private static final int LAYOUT_LAYOUTNEWSDETAILCOMMENT = 140;

  private static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE = 141;

  private static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI = 142;

  private static final int LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP = 143;

  private static final int LAYOUT_LAYOUTPOSTIMAGES = 144;

  private static final int LAYOUT_LAYOUTSKELETONVIDEODETAIL = 145;

  private static final int LAYOUT_LAYOUTTOPICDETAILTOP = 146;

  /**
   * 147 is the highest internal id. getDataBinder routes it with (147 - 1) / 50 = 2 to the third
   * method. An id of 151 or above would compute 3, which has no case there, and getDataBinder
   * would return null.
   */
  private static final int LAYOUT_LAYOUTWHALEVIDEO = 147;

  /**
   * Keys are R.layout resource ids, values the internal ids above. SparseIntArray keeps keys
   * sorted and finds them by binary search, avoiding boxing on each lookup. The initial capacity
   * 147 equals the number of puts below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(147);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put pairs a layout's resource id with the internal id that chooses its factory case; a
    // put with an existing key would overwrite the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acquisition_person_detail, LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_splash, LAYOUT_ACTIVITYADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address_book, LAYOUT_ACTIVITYADDADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_topic, LAYOUT_ACTIVITYALLTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_detail, LAYOUT_ACTIVITYCOLUMNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info_blue_whale, LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_industry, LAYOUT_ACTIVITYINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_sns, LAYOUT_ACTIVITYPUBLISHSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sns_details, LAYOUT_ACTIVITYSNSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic, LAYOUT_ACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_register, LAYOUT_ACTIVITYUNREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_register_confirm, LAYOUT_ACTIVITYUNREGISTERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_register_identity_verification, LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_card, LAYOUT_ACTIVITYUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_list, LAYOUT_ACTIVITYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_login_info_edit, LAYOUT_ACTIVITYUSERLOGININFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_register_login, LAYOUT_ACTIVITYUSERREGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wealth_detail, LAYOUT_ACTIVITYWEALTHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webshell, LAYOUT_ACTIVITYWEBSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whale_video_detail, LAYOUT_ACTIVITYWHALEVIDEODETAIL);
    // Layout names starting with empty_ are handled exactly like the rest; the prefix has no
    // effect on lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_sns_reply_list, LAYOUT_EMPTYVIEWSNSREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_whale_video, LAYOUT_EMPTYWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_main, LAYOUT_FRAGMENTCOMMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_check_version, LAYOUT_FRAGMENTDIALOGCHECKVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expression, LAYOUT_FRAGMENTEXPRESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indicator_discuss, LAYOUT_FRAGMENTINDICATORDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indicator_publish, LAYOUT_FRAGMENTINDICATORPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_card, LAYOUT_FRAGMENTNEWSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_center, LAYOUT_FRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_main, LAYOUT_FRAGMENTSEARCHMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_all, LAYOUT_FRAGMENTSEARCHRESULTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_menu, LAYOUT_FRAGMENTSHAREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_normal, LAYOUT_FRAGMENTSUBNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subion_main, LAYOUT_FRAGMENTSUBIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_register_login, LAYOUT_FRAGMENTUSERREGISTERLOGIN);
    // The puts follow alphabetical order of layout names, not internal-id order. Order of
    // insertion does not matter, because SparseIntArray keeps its keys sorted by itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_fullscreen, LAYOUT_FRAGMENTVIDEOFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_page_settings, LAYOUT_FRAGMENTWEBPAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whale_video_detail, LAYOUT_FRAGMENTWHALEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_like_header, LAYOUT_INCLUDEITEMLIKEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_news_video_flag, LAYOUT_INCLUDEITEMNEWSVIDEOFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_item_recommend_top, LAYOUT_INCLUDEITEMRECOMMENDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_navigation_layout, LAYOUT_INCLUDENAVIGATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_heard_layout, LAYOUT_INCLUDESEARCHHEARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sns_detail_header_layout, LAYOUT_INCLUDESNSDETAILHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_topic_detail_layout, LAYOUT_INCLUDETOPICDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_video_detail_whale_video, LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_topic_layout, LAYOUT_ITEMALLTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_author, LAYOUT_ITEMATTENTIONAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_topic, LAYOUT_ITEMATTENTIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_column_layout, LAYOUT_ITEMCOLUMNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_news_no_subcomment, LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_news_subcomment, LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_sns_forward_no_subcomment, LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_sns_forward_subcomment, LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_sns_no_forward_no_subcomment, LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_sns_no_forward_subcomment, LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_recommend_topic, LAYOUT_ITEMCONTENTRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_popu_menu, LAYOUT_ITEMFINDPOPUMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flash_news, LAYOUT_ITEMFLASHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_hot_key, LAYOUT_ITEMHISTORYHOTKEY);
    // item_hot_album and item_hot_album_layout are distinct resource ids with distinct internal
    // ids, 74 and 75, so both must be registered.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_album, LAYOUT_ITEMHOTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_album_layout, LAYOUT_ITEMHOTALBUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_column_author, LAYOUT_ITEMHOTCOLUMNAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_search_key, LAYOUT_ITEMHOTSEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_industry_list, LAYOUT_ITEMINDUSTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_forward, LAYOUT_ITEMLIKEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_no_forward, LAYOUT_ITEMLIKENOFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_ad_image, LAYOUT_ITEMNEWSADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_ad_image_scroll, LAYOUT_ITEMNEWSADIMAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_ad_video, LAYOUT_ITEMNEWSADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_column, LAYOUT_ITEMNEWSCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_column_news, LAYOUT_ITEMNEWSCOLUMNNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_comment_list, LAYOUT_ITEMNEWSCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_layout_extra, LAYOUT_ITEMNEWSLAYOUTEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_mulit_topics, LAYOUT_ITEMNEWSMULITTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_multi_images, LAYOUT_ITEMNEWSMULTIIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_single_image, LAYOUT_ITEMNEWSSINGLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_single_image_long_title, LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_single_topic, LAYOUT_ITEMNEWSSINGLETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_text_only, LAYOUT_ITEMNEWSTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_video_flag, LAYOUT_ITEMNEWSVIDEOFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_video_preview, LAYOUT_ITEMNEWSVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_whale_video, LAYOUT_ITEMNEWSWHALEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_author, LAYOUT_ITEMRECOMMENDAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_topic, LAYOUT_ITEMRECOMMENDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_layout, LAYOUT_ITEMSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_details_discuss_layout, LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_forwarded_image_multi, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_forwarded_image_single, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_forwarded_image_single_horitontal, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_forwarded_image_single_long, LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_forwarded_text_only, LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_image_multi, LAYOUT_ITEMSNSPOSTIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_image_single, LAYOUT_ITEMSNSPOSTIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_image_single_horizontal, LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_image_single_long, LAYOUT_ITEMSNSPOSTIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sns_post_text_only, LAYOUT_ITEMSNSPOSTTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spanhot_news, LAYOUT_ITEMSPANHOTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_author_or_topic, LAYOUT_ITEMSUBAUTHORORTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subion_flash_news, LAYOUT_ITEMSUBIONFLASHNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subion_image_multi, LAYOUT_ITEMSUBIONIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subion_image_single, LAYOUT_ITEMSUBIONIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subion_mulit_topics, LAYOUT_ITEMSUBIONMULITTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subion_text_only, LAYOUT_ITEMSUBIONTEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subion_video_preview, LAYOUT_ITEMSUBIONVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag, LAYOUT_ITEMTAG);
    // item_topic_rv maps to 122, whose case builds NewsSingleImageBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_rv, LAYOUT_ITEMTOPICRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_list, LAYOUT_ITEMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_sns_only_text, LAYOUT_ITEMUSERSNSONLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_sns_only_text_forward, LAYOUT_ITEMUSERSNSONLYTEXTFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_sns_text_image, LAYOUT_ITEMUSERSNSTEXTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_sns_text_image_forward, LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_water_news, LAYOUT_ITEMWATERNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whale_video_relative, LAYOUT_ITEMWHALEVIDEORELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_album_detail_head, LAYOUT_LAYOUTALBUMDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exo_player_view, LAYOUT_LAYOUTEXOPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_bottom, LAYOUT_LAYOUTITEMPOSTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_image_multi, LAYOUT_LAYOUTITEMPOSTIMAGEMULTI);
    // The resource name layout_item_post_image_multi_1 gets its own entry, 134, separate from
    // layout_item_post_image_multi, 133.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_image_multi_1, LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_image_single, LAYOUT_LAYOUTITEMPOSTIMAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_image_single_horizontal, LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_image_single_long, LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_post_top, LAYOUT_LAYOUTITEMPOSTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_sub_entrance, LAYOUT_LAYOUTMYSUBENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_detail_comment, LAYOUT_LAYOUTNEWSDETAILCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_details_image_double, LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_details_image_multi, LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_details_image_wrap, LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_images, LAYOUT_LAYOUTPOSTIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skeleton_video_detail, LAYOUT_LAYOUTSKELETONVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_topic_detail_top, LAYOUT_LAYOUTTOPICDETAILTOP);
    // The last of 147 entries. A layout missing here makes getDataBinder return null for its
    // resource id even when a case exists below, because the lookup yields 0 and fails the
    // greater-than-zero check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_whale_video, LAYOUT_LAYOUTWHALEVIDEO);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already ensured the tag is
   * non-null and that (internalId - 1) / 50 is 0. Every case has the same shape: compare the view
   * tag with the exact "layout/<name>_0" string, construct that layout's binding with the given
   * component and view, or throw if the tag differs. Returns null only for an id with no case
   * here.
   */
  private final ViewDataBinding createBindingForIds1To50(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A switch on int constants compiles to a jump table or lookup, so choosing the case costs
    // about the same for 1 entry as for 50.
    switch(internalId) {
      // Id 1 is the smallest valid internal id; 0 never reaches this switch, because getDataBinder
      // rejects it first.
      case  LAYOUT_ACTIVITYACQUISITIONPERSONDETAIL: {
        // The string literal comes first, so equals is called on a non-null receiver. A tag that
        // is not a String, or is a different layout's tag, makes equals return false and leads to
        // the throw below.
        if ("layout/activity_acquisition_person_detail_0".equals(tag)) {
          // This binding class is written with its full package name instead of an import, but it
          // is built the same way as the rest, from the component and the root view.
          return new com.lantarix.app.news.binding.PersonDetailBindingImpl(component, view);
        }
        // Thrown when the view was inflated from another layout or its tag was replaced, since
        // binding the wrong class to a view tree would fail later in a less clear way. The message
        // appends the received tag through its toString.
        throw new IllegalArgumentException("The tag for activity_acquisition_person_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADSPLASH: {
        if ("layout/activity_ad_splash_0".equals(tag)) {
          // Classes named Activity...Binding and ...BindingImpl are both constructed through the
          // same two-argument constructor, taking the component and the root view.
          return new ActivityAdSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESSBOOK: {
        if ("layout/activity_add_address_book_0".equals(tag)) {
          return new ActivityAddAddressBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLTOPIC: {
        if ("layout/activity_all_topic_0".equals(tag)) {
          return new ActivityAllTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMNDETAIL: {
        if ("layout/activity_column_detail_0".equals(tag)) {
          return new ActivityColumnDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERINFO: {
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new ActivityEditUserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITUSERINFOBLUEWHALE: {
        if ("layout/activity_edit_user_info_blue_whale_0".equals(tag)) {
          // Two separate layouts, activity_edit_user_info and activity_edit_user_info_blue_whale,
          // have separate ids 8 and 9 and separate binding classes.
          return new ActivityEditUserInfoBlueWhaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info_blue_whale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDUSTRY: {
        if ("layout/activity_industry_0".equals(tag)) {
          return new ActivityIndustryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYATTENTION: {
        if ("layout/activity_my_attention_0".equals(tag)) {
          return new ActivityMyAttentionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSNS: {
        if ("layout/activity_publish_sns_0".equals(tag)) {
          return new ActivityPublishSnsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_sns is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHSETTING: {
        if ("layout/activity_push_setting_0".equals(tag)) {
          return new ActivityPushSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNSDETAILS: {
        if ("layout/activity_sns_details_0".equals(tag)) {
          return new ActivitySnsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sns_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPIC: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNREGISTER: {
        if ("layout/activity_un_register_0".equals(tag)) {
          return new ActivityUnRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNREGISTERCONFIRM: {
        if ("layout/activity_un_register_confirm_0".equals(tag)) {
          return new ActivityUnRegisterConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_register_confirm is invalid. Received: " + tag);
      }
      // Id 22 is declared later in the class than 99, but by value it belongs to this first
      // bucket.
      case  LAYOUT_ACTIVITYUNREGISTERIDENTITYVERIFICATION: {
        if ("layout/activity_un_register_identity_verification_0".equals(tag)) {
          return new ActivityUnRegisterIdentityVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_un_register_identity_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCARD: {
        if ("layout/activity_user_card_0".equals(tag)) {
          return new ActivityUserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLIST: {
        if ("layout/activity_user_list_0".equals(tag)) {
          return new ActivityUserListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLOGININFOEDIT: {
        if ("layout/activity_user_login_info_edit_0".equals(tag)) {
          return new ActivityUserLoginInfoEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_login_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREGISTERLOGIN: {
        if ("layout/activity_user_register_login_0".equals(tag)) {
          return new ActivityUserRegisterLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_register_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEALTHDETAIL: {
        if ("layout/activity_wealth_detail_0".equals(tag)) {
          // activity_wealth_detail is bound by WealthBindingImpl; the class name does not follow
          // the layout name, so a search by layout name alone would miss it.
          return new WealthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wealth_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBSHELL: {
        if ("layout/activity_webshell_0".equals(tag)) {
          // activity_webshell builds WebShellBindingImpl.
          return new WebShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webshell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHALEVIDEODETAIL: {
        if ("layout/activity_whale_video_detail_0".equals(tag)) {
          // activity_whale_video_detail builds WhaleVideoDetailBindingImpl, while
          // fragment_whale_video_detail below uses FragmentWhaleVideoDetailBinding; they are
          // separate layouts with separate ids 29 and 49.
          return new WhaleVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_whale_video_detail is invalid. Received: " + tag);
      }
      // Id 30; this case and its neighbours up to 47 are declared after 99 but routed here because
      // (30 - 1) / 50 is 0.
      case  LAYOUT_EMPTYVIEWSNSREPLYLIST: {
        if ("layout/empty_view_sns_reply_list_0".equals(tag)) {
          return new EmptyViewSnsReplyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_sns_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYWHALEVIDEO: {
        if ("layout/empty_whale_video_0".equals(tag)) {
          return new EmptyWhaleVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_whale_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTMAIN: {
        if ("layout/fragment_comment_main_0".equals(tag)) {
          return new FragmentCommentMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCHECKVERSION: {
        if ("layout/fragment_dialog_check_version_0".equals(tag)) {
          return new FragmentDialogCheckVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_check_version is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXPRESSION: {
        if ("layout/fragment_expression_0".equals(tag)) {
          return new FragmentExpressionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_expression is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDICATORDISCUSS: {
        if ("layout/fragment_indicator_discuss_0".equals(tag)) {
          return new FragmentIndicatorDiscussBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_indicator_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDICATORPUBLISH: {
        if ("layout/fragment_indicator_publish_0".equals(tag)) {
          return new FragmentIndicatorPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_indicator_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSCARD: {
        if ("layout/fragment_news_card_0".equals(tag)) {
          // fragment_news_card builds NewsCardShareBindingImpl, another case where the class name
          // differs from the layout name.
          return new NewsCardShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONCENTER: {
        if ("layout/fragment_person_center_0".equals(tag)) {
          return new FragmentPersonCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHISTORY: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHMAIN: {
        if ("layout/fragment_search_main_0".equals(tag)) {
          return new FragmentSearchMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTALL: {
        if ("layout/fragment_search_result_all_0".equals(tag)) {
          return new FragmentSearchResultAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMENU: {
        if ("layout/fragment_share_menu_0".equals(tag)) {
          return new FragmentShareMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBNORMAL: {
        if ("layout/fragment_sub_normal_0".equals(tag)) {
          return new FragmentSubNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBIONMAIN: {
        if ("layout/fragment_subion_main_0".equals(tag)) {
          return new FragmentSubionMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subion_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERREGISTERLOGIN: {
        if ("layout/fragment_user_register_login_0".equals(tag)) {
          return new FragmentUserRegisterLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_register_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOFULLSCREEN: {
        if ("layout/fragment_video_fullscreen_0".equals(tag)) {
          return new FragmentVideoFullscreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_fullscreen is invalid. Received: " + tag);
      }
      // Id 48 is declared before 22 in the constant list but still belongs here, since (48 - 1) /
      // 50 is 0.
      case  LAYOUT_FRAGMENTWEBPAGESETTINGS: {
        if ("layout/fragment_web_page_settings_0".equals(tag)) {
          return new FragmentWebPageSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_page_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHALEVIDEODETAIL: {
        if ("layout/fragment_whale_video_detail_0".equals(tag)) {
          return new FragmentWhaleVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whale_video_detail is invalid. Received: " + tag);
      }
      // Id 50 closes this method's range. Moving this case into createBindingForIds51To100 would
      // make getDataBinder still call this method, for (50 - 1) / 50 is 0, and then get null.
      case  LAYOUT_INCLUDEITEMLIKEHEADER: {
        if ("layout/include_item_like_header_0".equals(tag)) {
          return new IncludeItemLikeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_like_header is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. With the current constants, every id from 1
    // to 50 has one.
    return null;
  }

  /**
   * Same pattern as createBindingForIds1To50, for internal ids 51 to 100. getDataBinder calls it
   * when (internalId - 1) / 50 is 1, with a non-null tag. A case whose constant lies outside
   * 51..100 would never be reached, because the router picks this method by range alone.
   */
  private final ViewDataBinding createBindingForIds51To100(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 51 through 100 are listed; the switch holds 50 cases, one per id.
    switch(internalId) {
      // Id 51 is the first of this range: (51 - 1) / 50 is 1.
      case  LAYOUT_INCLUDEITEMNEWSVIDEOFLAG: {
        if ("layout/include_item_news_video_flag_0".equals(tag)) {
          return new IncludeItemNewsVideoFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_news_video_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEITEMRECOMMENDTOP: {
        if ("layout/include_item_recommend_top_0".equals(tag)) {
          return new IncludeItemRecommendTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_item_recommend_top is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDENAVIGATIONLAYOUT: {
        if ("layout/include_navigation_layout_0".equals(tag)) {
          return new IncludeNavigationLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_navigation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESEARCHHEARDLAYOUT: {
        // The expected tag spells the layout name exactly as it stands, including
        // include_search_heard_layout; the string must match the layout resource name character
        // for character.
        if ("layout/include_search_heard_layout_0".equals(tag)) {
          return new IncludeSearchHeardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_search_heard_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESNSDETAILHEADERLAYOUT: {
        if ("layout/include_sns_detail_header_layout_0".equals(tag)) {
          return new IncludeSnsDetailHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_sns_detail_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOPICDETAILLAYOUT: {
        if ("layout/include_topic_detail_layout_0".equals(tag)) {
          return new IncludeTopicDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_topic_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVIDEODETAILWHALEVIDEO: {
        if ("layout/include_video_detail_whale_video_0".equals(tag)) {
          return new IncludeVideoDetailWhaleVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_video_detail_whale_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLTOPICLAYOUT: {
        if ("layout/item_all_topic_layout_0".equals(tag)) {
          return new ItemAllTopicLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_topic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENTIONAUTHOR: {
        if ("layout/item_attention_author_0".equals(tag)) {
          return new ItemAttentionAuthorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENTIONTOPIC: {
        if ("layout/item_attention_topic_0".equals(tag)) {
          return new ItemAttentionTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATLEFT: {
        if ("layout/item_chat_left_0".equals(tag)) {
          return new ItemChatLeftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATRIGHT: {
        if ("layout/item_chat_right_0".equals(tag)) {
          return new ItemChatRightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLUMNLAYOUT: {
        if ("layout/item_column_layout_0".equals(tag)) {
          return new ItemColumnLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTNEWSNOSUBCOMMENT: {
        // The comment layouts are split into with-subcomment and no-subcomment variants, each with
        // its own id, tag string and binding class, so each needs its own case.
        if ("layout/item_comment_news_no_subcomment_0".equals(tag)) {
          return new ItemCommentNewsNoSubcommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_news_no_subcomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTNEWSSUBCOMMENT: {
        if ("layout/item_comment_news_subcomment_0".equals(tag)) {
          return new ItemCommentNewsSubcommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_news_subcomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSNSFORWARDNOSUBCOMMENT: {
        if ("layout/item_comment_sns_forward_no_subcomment_0".equals(tag)) {
          return new ItemCommentSnsForwardNoSubcommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sns_forward_no_subcomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSNSFORWARDSUBCOMMENT: {
        if ("layout/item_comment_sns_forward_subcomment_0".equals(tag)) {
          return new ItemCommentSnsForwardSubcommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sns_forward_subcomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSNSNOFORWARDNOSUBCOMMENT: {
        if ("layout/item_comment_sns_no_forward_no_subcomment_0".equals(tag)) {
          return new ItemCommentSnsNoForwardNoSubcommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sns_no_forward_no_subcomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTSNSNOFORWARDSUBCOMMENT: {
        if ("layout/item_comment_sns_no_forward_subcomment_0".equals(tag)) {
          return new ItemCommentSnsNoForwardSubcommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_sns_no_forward_subcomment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTRECOMMENDTOPIC: {
        if ("layout/item_content_recommend_topic_0".equals(tag)) {
          return new ItemContentRecommendTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_recommend_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDPOPUMENU: {
        if ("layout/item_find_popu_menu_0".equals(tag)) {
          return new ItemFindPopuMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_popu_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLASHNEWS: {
        if ("layout/item_flash_news_0".equals(tag)) {
          return new ItemFlashNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_flash_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYHOTKEY: {
        if ("layout/item_history_hot_key_0".equals(tag)) {
          return new ItemHistoryHotKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_hot_key is invalid. Received: " + tag);
      }
      // Id 74, item_hot_album.
      case  LAYOUT_ITEMHOTALBUM: {
        if ("layout/item_hot_album_0".equals(tag)) {
          // item_hot_album builds FindNewsItemBindingImpl, whose name differs from the layout's.
          return new FindNewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTALBUMLAYOUT: {
        if ("layout/item_hot_album_layout_0".equals(tag)) {
          // item_hot_album_layout builds AlbumItemBindingImpl.
          return new AlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_album_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTCOLUMNAUTHOR: {
        if ("layout/item_hot_column_author_0".equals(tag)) {
          // item_hot_column_author builds HotColumnAuthorBindingImpl.
          return new HotColumnAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_column_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOTSEARCHKEY: {
        if ("layout/item_hot_search_key_0".equals(tag)) {
          // item_hot_search_key builds HotSearchKeyBindingImpl.
          return new HotSearchKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_search_key is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDUSTRYLIST: {
        if ("layout/item_industry_list_0".equals(tag)) {
          return new ItemIndustryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_industry_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEFORWARD: {
        if ("layout/item_like_forward_0".equals(tag)) {
          return new ItemLikeForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKENOFORWARD: {
        if ("layout/item_like_no_forward_0".equals(tag)) {
          return new ItemLikeNoForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_no_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECENTER: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new ItemMessageCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSADIMAGE: {
        if ("layout/item_news_ad_image_0".equals(tag)) {
          return new ItemNewsAdImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_ad_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSADIMAGESCROLL: {
        if ("layout/item_news_ad_image_scroll_0".equals(tag)) {
          return new ItemNewsAdImageScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_ad_image_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSADVIDEO: {
        if ("layout/item_news_ad_video_0".equals(tag)) {
          return new ItemNewsAdVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_ad_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCOLUMN: {
        if ("layout/item_news_column_0".equals(tag)) {
          return new ItemNewsColumnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCOLUMNNEWS: {
        if ("layout/item_news_column_news_0".equals(tag)) {
          return new ItemNewsColumnNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_column_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSCOMMENTLIST: {
        if ("layout/item_news_comment_list_0".equals(tag)) {
          return new ItemNewsCommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLAYOUTEXTRA: {
        if ("layout/item_news_layout_extra_0".equals(tag)) {
          return new ItemNewsLayoutExtraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_layout_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSMULITTOPICS: {
        // The tag string must keep the layout's own spelling, item_news_mulit_topics, or every
        // view of this layout would fail the check and throw.
        if ("layout/item_news_mulit_topics_0".equals(tag)) {
          return new ItemNewsMulitTopicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_mulit_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSMULTIIMAGES: {
        if ("layout/item_news_multi_images_0".equals(tag)) {
          return new ItemNewsMultiImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_multi_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSSINGLEIMAGE: {
        if ("layout/item_news_single_image_0".equals(tag)) {
          return new ItemNewsSingleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_single_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSSINGLEIMAGELONGTITLE: {
        if ("layout/item_news_single_image_long_title_0".equals(tag)) {
          return new ItemNewsSingleImageLongTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_single_image_long_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSSINGLETOPIC: {
        if ("layout/item_news_single_topic_0".equals(tag)) {
          return new ItemNewsSingleTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_single_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSTEXTONLY: {
        if ("layout/item_news_text_only_0".equals(tag)) {
          return new ItemNewsTextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSVIDEOFLAG: {
        if ("layout/item_news_video_flag_0".equals(tag)) {
          return new ItemNewsVideoFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_video_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSVIDEOPREVIEW: {
        if ("layout/item_news_video_preview_0".equals(tag)) {
          return new ItemNewsVideoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSWHALEVIDEO: {
        if ("layout/item_news_whale_video_0".equals(tag)) {
          return new ItemNewsWhaleVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_whale_video is invalid. Received: " + tag);
      }
      // Id 99, the highest value in the first run of declarations; by value it still belongs to
      // this method.
      case  LAYOUT_ITEMRECOMMENDAUTHOR: {
        if ("layout/item_recommend_author_0".equals(tag)) {
          return new ItemRecommendAuthorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_author is invalid. Received: " + tag);
      }
      // Id 100 closes this range: (100 - 1) / 50 is 1. Its constant is declared after 47, yet
      // routing uses only the value.
      case  LAYOUT_ITEMRECOMMENDTOPIC: {
        if ("layout/item_recommend_topic_0".equals(tag)) {
          return new ItemRecommendTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_topic is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here; every id from 51 to 100 currently has one.
    return null;
  }

  /**
   * Same pattern for internal ids 101 to 147, chosen when (internalId - 1) / 50 is 2. Ids 148 to
   * 150 would also be routed here but have no case, so this method would return null for them.
   */
  private final ViewDataBinding createBindingForIds101To147(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // 47 cases, one per id from 101 to 147.
    switch(internalId) {
      // Id 101 opens this range: (101 - 1) / 50 is 2.
      case  LAYOUT_ITEMSHARELAYOUT: {
        if ("layout/item_share_layout_0".equals(tag)) {
          return new ItemShareLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSDETAILSDISCUSSLAYOUT: {
        if ("layout/item_sns_details_discuss_layout_0".equals(tag)) {
          return new ItemSnsDetailsDiscussLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_details_discuss_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGEMULTI: {
        if ("layout/item_sns_post_forwarded_image_multi_0".equals(tag)) {
          return new ItemSnsPostForwardedImageMultiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLE: {
        if ("layout/item_sns_post_forwarded_image_single_0".equals(tag)) {
          return new ItemSnsPostForwardedImageSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLEHORITONTAL: {
        // The expected tag keeps the layout name's own spelling,
        // item_sns_post_forwarded_image_single_horitontal; a layout named with a different
        // spelling would get a different tag.
        if ("layout/item_sns_post_forwarded_image_single_horitontal_0".equals(tag)) {
          return new ItemSnsPostForwardedImageSingleHoritontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single_horitontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTFORWARDEDIMAGESINGLELONG: {
        if ("layout/item_sns_post_forwarded_image_single_long_0".equals(tag)) {
          return new ItemSnsPostForwardedImageSingleLongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_image_single_long is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTFORWARDEDTEXTONLY: {
        if ("layout/item_sns_post_forwarded_text_only_0".equals(tag)) {
          return new ItemSnsPostForwardedTextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_forwarded_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTIMAGEMULTI: {
        if ("layout/item_sns_post_image_multi_0".equals(tag)) {
          return new ItemSnsPostImageMultiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_image_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTIMAGESINGLE: {
        if ("layout/item_sns_post_image_single_0".equals(tag)) {
          return new ItemSnsPostImageSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_image_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTIMAGESINGLEHORIZONTAL: {
        if ("layout/item_sns_post_image_single_horizontal_0".equals(tag)) {
          // The non-forwarded horizontal layout is spelled differently from the forwarded one
          // above, so the two tag strings differ in more than the word forwarded.
          return new ItemSnsPostImageSingleHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_image_single_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTIMAGESINGLELONG: {
        if ("layout/item_sns_post_image_single_long_0".equals(tag)) {
          return new ItemSnsPostImageSingleLongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_image_single_long is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSNSPOSTTEXTONLY: {
        if ("layout/item_sns_post_text_only_0".equals(tag)) {
          return new ItemSnsPostTextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sns_post_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPANHOTNEWS: {
        if ("layout/item_spanhot_news_0".equals(tag)) {
          return new ItemSpanhotNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spanhot_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBAUTHORORTOPIC: {
        if ("layout/item_sub_author_or_topic_0".equals(tag)) {
          return new ItemSubAuthorOrTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_author_or_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBIONFLASHNEWS: {
        if ("layout/item_subion_flash_news_0".equals(tag)) {
          return new ItemSubionFlashNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_flash_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBIONIMAGEMULTI: {
        if ("layout/item_subion_image_multi_0".equals(tag)) {
          return new ItemSubionImageMultiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_image_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBIONIMAGESINGLE: {
        if ("layout/item_subion_image_single_0".equals(tag)) {
          return new ItemSubionImageSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_image_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBIONMULITTOPICS: {
        if ("layout/item_subion_mulit_topics_0".equals(tag)) {
          return new ItemSubionMulitTopicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_mulit_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBIONTEXTONLY: {
        if ("layout/item_subion_text_only_0".equals(tag)) {
          return new ItemSubionTextOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_text_only is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBIONVIDEOPREVIEW: {
        if ("layout/item_subion_video_preview_0".equals(tag)) {
          return new ItemSubionVideoPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subion_video_preview is invalid. Received: " + tag);
      }
      // The class built for item_tag is ItemTagBindingImpl, the concrete subclass of ItemTagBinding.
      case  LAYOUT_ITEMTAG: {
        if ("layout/item_tag_0".equals(tag)) {
          return new ItemTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
      }
      // Id 122, item_topic_rv.
      case  LAYOUT_ITEMTOPICRV: {
        if ("layout/item_topic_rv_0".equals(tag)) {
          // item_topic_rv builds NewsSingleImageBindingImpl, although item_news_single_image (id
          // 92) uses ItemNewsSingleImageBinding.
          return new NewsSingleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLIST: {
        if ("layout/item_user_list_0".equals(tag)) {
          // item_user_list builds UserListItemBindingImpl, while activity_user_list (id 24) uses
          // ActivityUserListBinding.
          return new UserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSNSONLYTEXT: {
        if ("layout/item_user_sns_only_text_0".equals(tag)) {
          // item_user_sns_only_text builds SnsOnlyTextBindingImpl. Its forward variant just below
          // uses ItemUserSnsOnlyTextForwardBinding.
          return new SnsOnlyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_sns_only_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSNSONLYTEXTFORWARD: {
        if ("layout/item_user_sns_only_text_forward_0".equals(tag)) {
          return new ItemUserSnsOnlyTextForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_sns_only_text_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSNSTEXTIMAGE: {
        if ("layout/item_user_sns_text_image_0".equals(tag)) {
          return new ItemUserSnsTextImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_sns_text_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSNSTEXTIMAGEFORWARD: {
        if ("layout/item_user_sns_text_image_forward_0".equals(tag)) {
          return new ItemUserSnsTextImageForwardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_sns_text_image_forward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWATERNEWS: {
        if ("layout/item_water_news_0".equals(tag)) {
          return new ItemWaterNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_water_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHALEVIDEORELATIVE: {
        if ("layout/item_whale_video_relative_0".equals(tag)) {
          return new ItemWhaleVideoRelativeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whale_video_relative is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALBUMDETAILHEAD: {
        if ("layout/layout_album_detail_head_0".equals(tag)) {
          return new LayoutAlbumDetailHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_album_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEXOPLAYERVIEW: {
        if ("layout/layout_exo_player_view_0".equals(tag)) {
          return new LayoutExoPlayerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exo_player_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPOSTBOTTOM: {
        if ("layout/layout_item_post_bottom_0".equals(tag)) {
          return new LayoutItemPostBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPOSTIMAGEMULTI: {
        if ("layout/layout_item_post_image_multi_0".equals(tag)) {
          return new LayoutItemPostImageMultiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPOSTIMAGEMULTI1: {
        // The tag is the layout name layout_item_post_image_multi_1 plus the usual _0 suffix,
        // which gives layout_item_post_image_multi_1_0.
        if ("layout/layout_item_post_image_multi_1_0".equals(tag)) {
          return new LayoutItemPostImageMulti1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_multi_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLE: {
        if ("layout/layout_item_post_image_single_0".equals(tag)) {
          return new LayoutItemPostImageSingleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_single is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLEHORIZONTAL: {
        if ("layout/layout_item_post_image_single_horizontal_0".equals(tag)) {
          return new LayoutItemPostImageSingleHorizontalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_single_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPOSTIMAGESINGLELONG: {
        if ("layout/layout_item_post_image_single_long_0".equals(tag)) {
          return new LayoutItemPostImageSingleLongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_image_single_long is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPOSTTOP: {
        if ("layout/layout_item_post_top_0".equals(tag)) {
          return new LayoutItemPostTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_post_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYSUBENTRANCE: {
        if ("layout/layout_my_sub_entrance_0".equals(tag)) {
          return new LayoutMySubEntranceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_sub_entrance is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWSDETAILCOMMENT: {
        if ("layout/layout_news_detail_comment_0".equals(tag)) {
          return new LayoutNewsDetailCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_detail_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTDETAILSIMAGEDOUBLE: {
        if ("layout/layout_post_details_image_double_0".equals(tag)) {
          return new LayoutPostDetailsImageDoubleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_details_image_double is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTDETAILSIMAGEMULTI: {
        if ("layout/layout_post_details_image_multi_0".equals(tag)) {
          return new LayoutPostDetailsImageMultiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_details_image_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTDETAILSIMAGEWRAP: {
        if ("layout/layout_post_details_image_wrap_0".equals(tag)) {
          return new LayoutPostDetailsImageWrapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_details_image_wrap is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPOSTIMAGES: {
        if ("layout/layout_post_images_0".equals(tag)) {
          return new LayoutPostImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_images is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSKELETONVIDEODETAIL: {
        if ("layout/layout_skeleton_video_detail_0".equals(tag)) {
          return new LayoutSkeletonVideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPICDETAILTOP: {
        if ("layout/layout_topic_detail_top_0".equals(tag)) {
          return new LayoutTopicDetailTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topic_detail_top is invalid. Received: " + tag);
      }
      // Id 147 is the highest internal id: (147 - 1) / 50 is 2.
      case  LAYOUT_LAYOUTWHALEVIDEO: {
        if ("layout/layout_whale_video_0".equals(tag)) {
          return new LayoutWhaleVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_whale_video is invalid. Received: " + tag);
      }
    }
    // Reached only for internalId values with no case here, such as 148 to 150 if they were ever
    // routed to this method.
    return null;
  }

  /**
   * Entry point the data binding runtime calls with a layout's resource id and the root view
   * inflated from it. It returns null for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP, so another
   * mapper can be asked. It throws when the view is untagged or tagged for a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The name says localized, but the value is the internal id from 1 to 147. An unknown resource
    // id yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means "not mapped here". Because internal ids start at 1, a real entry never looks like
    // a miss.
    if(localizedLayoutId > 0) {
      // The root view tag is what the factories compare against "layout/<name>_0" to confirm the
      // view really came from this layout.
      final Object tag = view.getTag();
      // A layout known here whose root carries no tag cannot be checked, so this is a hard failure
      // rather than a null that would send the runtime on to other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50 per factory method.
      switch((localizedLayoutId - 1) / 50) {
        // Bucket 0 covers internal ids 1 to 50. For example id 50 gives (50 - 1) / 50 = 0, while
        // id 51 gives 50 / 50 = 1.
        case 0: {
          return createBindingForIds1To50(component, view, localizedLayoutId, tag);
        }
        // Bucket 1 covers 51 to 100. For example id 100 gives 99 / 50 = 1.
        case 1: {
          return createBindingForIds51To100(component, view, localizedLayoutId, tag);
        }
        // Bucket 2 covers 101 to 150, of which 101 to 147 are in use. For example id 147 gives 146
        // / 50 = 2.
        case 2: {
          return createBindingForIds101To147(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any internal id whose bucket is not 0, 1 or 2.
    return null;
  }

  /**
   * Overload for layouts bound from several root views at once. It applies the same empty-input
   * guard, lookup and tag check as the single-view form, but this class builds no binding for any
   * layout through it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same internal-id lookup as the single-view overload; 0 means the layout is not mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, matching the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout with a tagged first view still yields null here, because no case in this
      // class builds a binding from a view array.
      return null;
    }
    // An unknown layout id also gives null, leaving the request for the dependency mappers.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_tag_0" to its R.layout id. It returns 0
   * for null or unknown tags, which serves as the "no layout" answer.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, before the map is touched; a null tag gives 0 straight away.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, which fills its map in that class's
    // static block. The map is not built until a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map gives null, turned into 0 here, so a missing entry is never unboxed
    // into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-property id into its name, for example 21 into "model" and 0 into
   * "_all". An id without an entry gives null, since SparseArray.get returns null for missing
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 39 entries, ids 0 through 38.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the other mappers the data binding runtime should also consult, so layouts and
   * binding-property ids defined outside this module can be resolved. A new list is built on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added below, so the list never grows while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The AndroidX base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Two further library mappers come next; each is a separate DataBinderMapper implementation in
    // its own package.
    result.add(new com.allenliu.badgeview.DataBinderMapperImpl());
    result.add(new com.lanjinger.framework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a static nested class it is initialized only
   * when sKeys is first read, so the table costs nothing until a property name is needed.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 38 are dense and in order, and the capacity 39 equals the number of puts, so
     * no growth happens while filling.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      // Id 0 maps to "_all", kept apart from the property names that follow it in alphabetical
      // order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionContent");
      sKeys.put(2, "adNews");
      sKeys.put(3, "attentionNum");
      sKeys.put(4, "authorAvatar");
      sKeys.put(5, "canComment");
      sKeys.put(6, "commentId");
      sKeys.put(7, "commentNum");
      sKeys.put(8, "content");
      sKeys.put(9, "cover");
      sKeys.put(10, "describe");
      sKeys.put(11, "displayTime");
      sKeys.put(12, "emotionKeyboardShowing");
      sKeys.put(13, "emptyContent");
      sKeys.put(14, "height");
      sKeys.put(15, "imageUrl");
      sKeys.put(16, "isAttention");
      sKeys.put(17, "isInput");
      sKeys.put(18, "isShow");
      sKeys.put(19, "isSoldOut");
      sKeys.put(20, "key");
      // Property ids follow alphabetical order of the names, so model is 21 and news is 22.
      // Inserting a new name in the middle would shift the ids of every later name.
      sKeys.put(21, "model");
      sKeys.put(22, "news");
      sKeys.put(23, "newsId");
      sKeys.put(24, "originImageUrl");
      sKeys.put(25, "placeholder");
      sKeys.put(26, "playerModel");
      sKeys.put(27, "result");
      sKeys.put(28, "rootBackgroundColor");
      sKeys.put(29, "show");
      sKeys.put(30, "showNotWifiTips");
      sKeys.put(31, "showOperationButton");
      sKeys.put(32, "time");
      sKeys.put(33, "title");
      sKeys.put(34, "topicName");
      sKeys.put(35, "url");
      sKeys.put(36, "urls");
      sKeys.put(37, "viewModel");
      // The last entry, width at 38, sets the table's size: 39 keys, from 0 to 38.
      sKeys.put(38, "width");
    }
  }

  /**
   * Holds the tag-string table for getLayoutId. It is initialized on first use, separate from the
   * class's own static block, so resolving a resource id to a binding never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 147 is rounded up by HashMap to 256 buckets, giving a resize
     * threshold of 192 at the default 0.75 load factor. All 147 entries therefore fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(147);

    static {
      // Each key is the same string the factory cases compare the view tag against, and each value
      // is the layout's R.layout id. A key that differs from its case's string makes getLayoutId
      // and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_acquisition_person_detail_0", R.layout.activity_acquisition_person_detail);
      sKeys.put("layout/activity_ad_splash_0", R.layout.activity_ad_splash);
      sKeys.put("layout/activity_add_address_book_0", R.layout.activity_add_address_book);
      sKeys.put("layout/activity_all_topic_0", R.layout.activity_all_topic);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_column_detail_0", R.layout.activity_column_detail);
      sKeys.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_edit_user_info_blue_whale_0", R.layout.activity_edit_user_info_blue_whale);
      sKeys.put("layout/activity_industry_0", R.layout.activity_industry);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_my_attention_0", R.layout.activity_my_attention);
      sKeys.put("layout/activity_publish_sns_0", R.layout.activity_publish_sns);
      sKeys.put("layout/activity_push_setting_0", R.layout.activity_push_setting);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sns_details_0", R.layout.activity_sns_details);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
      sKeys.put("layout/activity_un_register_0", R.layout.activity_un_register);
      sKeys.put("layout/activity_un_register_confirm_0", R.layout.activity_un_register_confirm);
      sKeys.put("layout/activity_un_register_identity_verification_0", R.layout.activity_un_register_identity_verification);
      sKeys.put("layout/activity_user_card_0", R.layout.activity_user_card);
      sKeys.put("layout/activity_user_list_0", R.layout.activity_user_list);
      sKeys.put("layout/activity_user_login_info_edit_0", R.layout.activity_user_login_info_edit);
      sKeys.put("layout/activity_user_register_login_0", R.layout.activity_user_register_login);
      sKeys.put("layout/activity_wealth_detail_0", R.layout.activity_wealth_detail);
      sKeys.put("layout/activity_webshell_0", R.layout.activity_webshell);
      sKeys.put("layout/activity_whale_video_detail_0", R.layout.activity_whale_video_detail);
      sKeys.put("layout/empty_view_sns_reply_list_0", R.layout.empty_view_sns_reply_list);
      sKeys.put("layout/empty_whale_video_0", R.layout.empty_whale_video);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_comment_main_0", R.layout.fragment_comment_main);
      sKeys.put("layout/fragment_dialog_check_version_0", R.layout.fragment_dialog_check_version);
      sKeys.put("layout/fragment_expression_0", R.layout.fragment_expression);
      sKeys.put("layout/fragment_indicator_discuss_0", R.layout.fragment_indicator_discuss);
      sKeys.put("layout/fragment_indicator_publish_0", R.layout.fragment_indicator_publish);
      // The tag for fragment_news_card resolves to its own resource id, even though its binding
      // class is NewsCardShareBindingImpl; this table records layout ids only, not class names.
      sKeys.put("layout/fragment_news_card_0", R.layout.fragment_news_card);
      sKeys.put("layout/fragment_person_center_0", R.layout.fragment_person_center);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_main_0", R.layout.fragment_search_main);
      sKeys.put("layout/fragment_search_result_all_0", R.layout.fragment_search_result_all);
      sKeys.put("layout/fragment_share_menu_0", R.layout.fragment_share_menu);
      sKeys.put("layout/fragment_sub_normal_0", R.layout.fragment_sub_normal);
      sKeys.put("layout/fragment_subion_main_0", R.layout.fragment_subion_main);
      sKeys.put("layout/fragment_user_register_login_0", R.layout.fragment_user_register_login);
      sKeys.put("layout/fragment_video_fullscreen_0", R.layout.fragment_video_fullscreen);
      sKeys.put("layout/fragment_web_page_settings_0", R.layout.fragment_web_page_settings);
      sKeys.put("layout/fragment_whale_video_detail_0", R.layout.fragment_whale_video_detail);
      sKeys.put("layout/include_item_like_header_0", R.layout.include_item_like_header);
      sKeys.put("layout/include_item_news_video_flag_0", R.layout.include_item_news_video_flag);
      sKeys.put("layout/include_item_recommend_top_0", R.layout.include_item_recommend_top);
      sKeys.put("layout/include_navigation_layout_0", R.layout.include_navigation_layout);
      sKeys.put("layout/include_search_heard_layout_0", R.layout.include_search_heard_layout);
      sKeys.put("layout/include_sns_detail_header_layout_0", R.layout.include_sns_detail_header_layout);
      sKeys.put("layout/include_topic_detail_layout_0", R.layout.include_topic_detail_layout);
      sKeys.put("layout/include_video_detail_whale_video_0", R.layout.include_video_detail_whale_video);
      sKeys.put("layout/item_all_topic_layout_0", R.layout.item_all_topic_layout);
      sKeys.put("layout/item_attention_author_0", R.layout.item_attention_author);
      sKeys.put("layout/item_attention_topic_0", R.layout.item_attention_topic);
      sKeys.put("layout/item_chat_left_0", R.layout.item_chat_left);
      sKeys.put("layout/item_chat_right_0", R.layout.item_chat_right);
      sKeys.put("layout/item_column_layout_0", R.layout.item_column_layout);
      sKeys.put("layout/item_comment_news_no_subcomment_0", R.layout.item_comment_news_no_subcomment);
      sKeys.put("layout/item_comment_news_subcomment_0", R.layout.item_comment_news_subcomment);
      sKeys.put("layout/item_comment_sns_forward_no_subcomment_0", R.layout.item_comment_sns_forward_no_subcomment);
      sKeys.put("layout/item_comment_sns_forward_subcomment_0", R.layout.item_comment_sns_forward_subcomment);
      sKeys.put("layout/item_comment_sns_no_forward_no_subcomment_0", R.layout.item_comment_sns_no_forward_no_subcomment);
      sKeys.put("layout/item_comment_sns_no_forward_subcomment_0", R.layout.item_comment_sns_no_forward_subcomment);
      sKeys.put("layout/item_content_recommend_topic_0", R.layout.item_content_recommend_topic);
      sKeys.put("layout/item_find_popu_menu_0", R.layout.item_find_popu_menu);
      sKeys.put("layout/item_flash_news_0", R.layout.item_flash_news);
      sKeys.put("layout/item_history_hot_key_0", R.layout.item_history_hot_key);
      // item_hot_album and item_hot_album_layout have distinct tag strings, so each resolves to
      // its own resource id.
      sKeys.put("layout/item_hot_album_0", R.layout.item_hot_album);
      sKeys.put("layout/item_hot_album_layout_0", R.layout.item_hot_album_layout);
      sKeys.put("layout/item_hot_column_author_0", R.layout.item_hot_column_author);
      sKeys.put("layout/item_hot_search_key_0", R.layout.item_hot_search_key);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_industry_list_0", R.layout.item_industry_list);
      sKeys.put("layout/item_like_forward_0", R.layout.item_like_forward);
      sKeys.put("layout/item_like_no_forward_0", R.layout.item_like_no_forward);
      sKeys.put("layout/item_message_center_0", R.layout.item_message_center);
      sKeys.put("layout/item_news_ad_image_0", R.layout.item_news_ad_image);
      sKeys.put("layout/item_news_ad_image_scroll_0", R.layout.item_news_ad_image_scroll);
      sKeys.put("layout/item_news_ad_video_0", R.layout.item_news_ad_video);
      sKeys.put("layout/item_news_column_0", R.layout.item_news_column);
      sKeys.put("layout/item_news_column_news_0", R.layout.item_news_column_news);
      sKeys.put("layout/item_news_comment_list_0", R.layout.item_news_comment_list);
      sKeys.put("layout/item_news_layout_extra_0", R.layout.item_news_layout_extra);
      sKeys.put("layout/item_news_mulit_topics_0", R.layout.item_news_mulit_topics);
      sKeys.put("layout/item_news_multi_images_0", R.layout.item_news_multi_images);
      sKeys.put("layout/item_news_single_image_0", R.layout.item_news_single_image);
      sKeys.put("layout/item_news_single_image_long_title_0", R.layout.item_news_single_image_long_title);
      sKeys.put("layout/item_news_single_topic_0", R.layout.item_news_single_topic);
      sKeys.put("layout/item_news_text_only_0", R.layout.item_news_text_only);
      sKeys.put("layout/item_news_video_flag_0", R.layout.item_news_video_flag);
      sKeys.put("layout/item_news_video_preview_0", R.layout.item_news_video_preview);
      sKeys.put("layout/item_news_whale_video_0", R.layout.item_news_whale_video);
      sKeys.put("layout/item_recommend_author_0", R.layout.item_recommend_author);
      sKeys.put("layout/item_recommend_topic_0", R.layout.item_recommend_topic);
      sKeys.put("layout/item_share_layout_0", R.layout.item_share_layout);
      sKeys.put("layout/item_sns_details_discuss_layout_0", R.layout.item_sns_details_discuss_layout);
      sKeys.put("layout/item_sns_post_forwarded_image_multi_0", R.layout.item_sns_post_forwarded_image_multi);
      sKeys.put("layout/item_sns_post_forwarded_image_single_0", R.layout.item_sns_post_forwarded_image_single);
      // The key keeps the layout name's spelling exactly,
      // item_sns_post_forwarded_image_single_horitontal. A tag written any other way would not be
      // found, and getLayoutId would return 0.
      sKeys.put("layout/item_sns_post_forwarded_image_single_horitontal_0", R.layout.item_sns_post_forwarded_image_single_horitontal);
      sKeys.put("layout/item_sns_post_forwarded_image_single_long_0", R.layout.item_sns_post_forwarded_image_single_long);
      sKeys.put("layout/item_sns_post_forwarded_text_only_0", R.layout.item_sns_post_forwarded_text_only);
      sKeys.put("layout/item_sns_post_image_multi_0", R.layout.item_sns_post_image_multi);
      sKeys.put("layout/item_sns_post_image_single_0", R.layout.item_sns_post_image_single);
      sKeys.put("layout/item_sns_post_image_single_horizontal_0", R.layout.item_sns_post_image_single_horizontal);
      sKeys.put("layout/item_sns_post_image_single_long_0", R.layout.item_sns_post_image_single_long);
      sKeys.put("layout/item_sns_post_text_only_0", R.layout.item_sns_post_text_only);
      sKeys.put("layout/item_spanhot_news_0", R.layout.item_spanhot_news);
      sKeys.put("layout/item_sub_author_or_topic_0", R.layout.item_sub_author_or_topic);
      sKeys.put("layout/item_subion_flash_news_0", R.layout.item_subion_flash_news);
      sKeys.put("layout/item_subion_image_multi_0", R.layout.item_subion_image_multi);
      sKeys.put("layout/item_subion_image_single_0", R.layout.item_subion_image_single);
      sKeys.put("layout/item_subion_mulit_topics_0", R.layout.item_subion_mulit_topics);
      sKeys.put("layout/item_subion_text_only_0", R.layout.item_subion_text_only);
      sKeys.put("layout/item_subion_video_preview_0", R.layout.item_subion_video_preview);
      sKeys.put("layout/item_tag_0", R.layout.item_tag);
      // item_topic_rv resolves here to its resource id; the binding class chosen for it in the
      // factory has no bearing on this lookup.
      sKeys.put("layout/item_topic_rv_0", R.layout.item_topic_rv);
      sKeys.put("layout/item_user_list_0", R.layout.item_user_list);
      sKeys.put("layout/item_user_sns_only_text_0", R.layout.item_user_sns_only_text);
      sKeys.put("layout/item_user_sns_only_text_forward_0", R.layout.item_user_sns_only_text_forward);
      sKeys.put("layout/item_user_sns_text_image_0", R.layout.item_user_sns_text_image);
      sKeys.put("layout/item_user_sns_text_image_forward_0", R.layout.item_user_sns_text_image_forward);
      sKeys.put("layout/item_water_news_0", R.layout.item_water_news);
      sKeys.put("layout/item_whale_video_relative_0", R.layout.item_whale_video_relative);
      sKeys.put("layout/layout_album_detail_head_0", R.layout.layout_album_detail_head);
      sKeys.put("layout/layout_exo_player_view_0", R.layout.layout_exo_player_view);
      sKeys.put("layout/layout_item_post_bottom_0", R.layout.layout_item_post_bottom);
      sKeys.put("layout/layout_item_post_image_multi_0", R.layout.layout_item_post_image_multi);
      // The _1 belongs to the layout name and the final _0 is the tag suffix, so this key and
      // layout_item_post_image_multi_0 above are different strings for different layouts.
      sKeys.put("layout/layout_item_post_image_multi_1_0", R.layout.layout_item_post_image_multi_1);
      sKeys.put("layout/layout_item_post_image_single_0", R.layout.layout_item_post_image_single);
      sKeys.put("layout/layout_item_post_image_single_horizontal_0", R.layout.layout_item_post_image_single_horizontal);
      sKeys.put("layout/layout_item_post_image_single_long_0", R.layout.layout_item_post_image_single_long);
      sKeys.put("layout/layout_item_post_top_0", R.layout.layout_item_post_top);
      sKeys.put("layout/layout_my_sub_entrance_0", R.layout.layout_my_sub_entrance);
      sKeys.put("layout/layout_news_detail_comment_0", R.layout.layout_news_detail_comment);
      sKeys.put("layout/layout_post_details_image_double_0", R.layout.layout_post_details_image_double);
      sKeys.put("layout/layout_post_details_image_multi_0", R.layout.layout_post_details_image_multi);
      sKeys.put("layout/layout_post_details_image_wrap_0", R.layout.layout_post_details_image_wrap);
      sKeys.put("layout/layout_post_images_0", R.layout.layout_post_images);
      sKeys.put("layout/layout_skeleton_video_detail_0", R.layout.layout_skeleton_video_detail);
      sKeys.put("layout/layout_topic_detail_top_0", R.layout.layout_topic_detail_top);
      // The last of 147 keys. A layout added to the internal-id table but not here could still be
      // bound by getDataBinder, yet getLayoutId would answer 0 for its tag.
      sKeys.put("layout/layout_whale_video_0", R.layout.layout_whale_video);
    }
  }
}

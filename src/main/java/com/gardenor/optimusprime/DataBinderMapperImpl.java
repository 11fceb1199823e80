/*
 * Turns the Android data-binding library's requests into binding objects for 90 layouts, and also
 * translates marker tags and bindable-property numbers. getDataBinder maps a layout resource ID to
 * a compact local number from 1 to 90 through a static SparseIntArray. It then checks that the
 * root view carries a tag and passes the work to one of two switch methods, chosen by (number − 1)
 * / 50. That method builds the layout's binding or throws on a wrong tag. getLayoutId maps a tag
 * string back to its resource ID, and convertBrIdToString maps a property number to its name, each
 * through a nested table built on first use.
 */
package com.gardenor.optimusprime;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardenor.optimusprime.databinding.ActivityBookingBindingImpl;
import com.gardenor.optimusprime.databinding.ActivityBookingConfirmationBindingImpl;
import com.gardenor.optimusprime.databinding.ActivityBookingErrorBindingImpl;
import com.gardenor.optimusprime.databinding.ActivityMainBindingImpl;
import com.gardenor.optimusprime.databinding.ActivityTicketStubBindingImpl;
import com.gardenor.optimusprime.databinding.DefaultListBindingImpl;
import com.gardenor.optimusprime.databinding.DefaultListHorizontalBindingImpl;
import com.gardenor.optimusprime.databinding.DialogAmountGiftCardBindingImpl;
import com.gardenor.optimusprime.databinding.DialogAttributeInfosBindingImpl;
import com.gardenor.optimusprime.databinding.DialogDatePickerBindingImpl;
import com.gardenor.optimusprime.databinding.DialogDisabilitiesInfosBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentAccountBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentAddCardBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentAllTicketsBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentCardHolderPagerBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentComingSoonBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentCreditCardFormBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentEventsBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentGalleryPagerBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentLoginBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentMovieBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentMoviesBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentMyInfosBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentNowPlayingBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentPickLocationBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentPickSeatsBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentTheaterBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentTheatersBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentTicketEticketAndFoodBindingImpl;
import com.gardenor.optimusprime.databinding.FragmentTicketReceiptBindingImpl;
import com.gardenor.optimusprime.databinding.ItemAccountNotSignedInBindingImpl;
import com.gardenor.optimusprime.databinding.ItemAccountSignedInBindingImpl;
import com.gardenor.optimusprime.databinding.ItemAccountSignedInNoLoyaltyBindingImpl;
import com.gardenor.optimusprime.databinding.ItemAdTicketBindingImpl;
import com.gardenor.optimusprime.databinding.ItemAttributeInfosBindingImpl;
import com.gardenor.optimusprime.databinding.ItemCancellationTicketBindingImpl;
import com.gardenor.optimusprime.databinding.ItemCardHolderBindingImpl;
import com.gardenor.optimusprime.databinding.ItemCardHolderEmptyBindingImpl;
import com.gardenor.optimusprime.databinding.ItemCheckoutUsedGiftCardBindingImpl;
import com.gardenor.optimusprime.databinding.ItemDateBindingImpl;
import com.gardenor.optimusprime.databinding.ItemEmergencyBindingImpl;
import com.gardenor.optimusprime.databinding.ItemEventBindingImpl;
import com.gardenor.optimusprime.databinding.ItemEventGridBindingImpl;
import com.gardenor.optimusprime.databinding.ItemFilterListMovieBindingImpl;
import com.gardenor.optimusprime.databinding.ItemGalleryListBindingImpl;
import com.gardenor.optimusprime.databinding.ItemGalleryPagerBindingImpl;
import com.gardenor.optimusprime.databinding.ItemGpayTicketBindingImpl;
import com.gardenor.optimusprime.databinding.ItemLegendBindingImpl;
import com.gardenor.optimusprime.databinding.ItemListErrorBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMoreLocationBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMovieAssociatedBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMovieBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMovieCrewBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMovieGridBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMovieShowtimeHeaderBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMovieShowtimeRowBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMovieShowtimeSectionBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMovieShowtimeWarningBindingImpl;
import com.gardenor.optimusprime.databinding.ItemMyTicketsBindingImpl;
import com.gardenor.optimusprime.databinding.ItemNoAccountButRewardsBindingImpl;
import com.gardenor.optimusprime.databinding.ItemOrderCheckoutConsentPrivacyBindingImpl;
import com.gardenor.optimusprime.databinding.ItemOrderCheckoutEmailBindingImpl;
import com.gardenor.optimusprime.databinding.ItemOrderCheckoutFooterBindingImpl;
import com.gardenor.optimusprime.databinding.ItemOrderCheckoutHeaderBindingImpl;
import com.gardenor.optimusprime.databinding.ItemOrderCheckoutTitleBindingImpl;
import com.gardenor.optimusprime.databinding.ItemOrderLineBindingImpl;
import com.gardenor.optimusprime.databinding.ItemOrderTicketFooterBindingImpl;
import com.gardenor.optimusprime.databinding.ItemOrderTicketQrcodeValidBindingImpl;
import com.gardenor.optimusprime.databinding.ItemPaymentBindingImpl;
import com.gardenor.optimusprime.databinding.ItemPricingBindingImpl;
import com.gardenor.optimusprime.databinding.ItemRowAutocompleteBindingImpl;
import com.gardenor.optimusprime.databinding.ItemSectionAutocompleteBindingImpl;
import com.gardenor.optimusprime.databinding.ItemSeparatorAutocompleteBindingImpl;
import com.gardenor.optimusprime.databinding.ItemShowtimeBindingImpl;
import com.gardenor.optimusprime.databinding.ItemShowtimeEmptyBindingImpl;
import com.gardenor.optimusprime.databinding.ItemShowtimeFilterBindingImpl;
import com.gardenor.optimusprime.databinding.ItemShowtimeFilterEmptyBindingImpl;
import com.gardenor.optimusprime.databinding.ItemShowtimeLoadingBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterAttributeBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterDescriptionBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterFeaturingBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterPricingBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterPricingTitleBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterShowtimeHeaderBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterShowtimeRowBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterShowtimeSectionBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTheaterWithPictureBindingImpl;
import com.gardenor.optimusprime.databinding.ItemTicketBindingImpl;
import com.gardenor.optimusprime.databinding.WidgetChooseTheaterDialogFragmentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's mapper base class. Every table is static and instances hold no fields, so
 * all instances behave the same and share state. For a layout to bind, four things must stay in
 * step: its local constant, its INTERNAL_LAYOUT_ID_LOOKUP entry, its case in the switch method its
 * number selects, and its InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 90, with no gaps and no repeats. They start at 1 because
   * getDataBinder reads 0 from the SparseIntArray as "not a layout of this mapper", so a constant
   * of 0 could never be reached. The value also picks the switch method: 1 to 50 go to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYBOOKING = 1;

  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRMATION = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGERROR = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYTICKETSTUB = 5;

  private static final int LAYOUT_DEFAULTLIST = 6;

  private static final int LAYOUT_DEFAULTLISTHORIZONTAL = 7;

  private static final int LAYOUT_DIALOGAMOUNTGIFTCARD = 8;

  private static final int LAYOUT_DIALOGATTRIBUTEINFOS = 9;

  private static final int LAYOUT_DIALOGDATEPICKER = 10;

  /**
   * Dialog layouts take numbers 8 to 11. This mapper treats them exactly like the activity and
   * fragment layouts: only the number and the tag string decide what is built.
   */
  private static final int LAYOUT_DIALOGDISABILITIESINFOS = 11;

  private static final int LAYOUT_FRAGMENTACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTADDCARD = 13;

  private static final int LAYOUT_FRAGMENTALLTICKETS = 14;

  private static final int LAYOUT_FRAGMENTCARDHOLDERPAGER = 15;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 16;

  private static final int LAYOUT_FRAGMENTCREDITCARDFORM = 17;

  private static final int LAYOUT_FRAGMENTEVENTS = 18;

  private static final int LAYOUT_FRAGMENTGALLERYPAGER = 19;

  private static final int LAYOUT_FRAGMENTLOGIN = 20;

  private static final int LAYOUT_FRAGMENTMOVIE = 21;

  private static final int LAYOUT_FRAGMENTMOVIES = 22;

  private static final int LAYOUT_FRAGMENTMYINFOS = 23;

  private static final int LAYOUT_FRAGMENTNOWPLAYING = 24;

  private static final int LAYOUT_FRAGMENTPICKLOCATION = 25;

  private static final int LAYOUT_FRAGMENTPICKSEATS = 26;

  private static final int LAYOUT_FRAGMENTTHEATER = 27;

  private static final int LAYOUT_FRAGMENTTHEATERS = 28;

  private static final int LAYOUT_FRAGMENTTICKETETICKETANDFOOD = 29;

  private static final int LAYOUT_FRAGMENTTICKETRECEIPT = 30;

  private static final int LAYOUT_ITEMACCOUNTNOTSIGNEDIN = 31;

  private static final int LAYOUT_ITEMACCOUNTSIGNEDIN = 32;

  private static final int LAYOUT_ITEMACCOUNTSIGNEDINNOLOYALTY = 33;

  private static final int LAYOUT_ITEMADTICKET = 34;

  private static final int LAYOUT_ITEMATTRIBUTEINFOS = 35;

  private static final int LAYOUT_ITEMCANCELLATIONTICKET = 36;

  private static final int LAYOUT_ITEMCARDHOLDER = 37;

  private static final int LAYOUT_ITEMCARDHOLDEREMPTY = 38;

  private static final int LAYOUT_ITEMCHECKOUTUSEDGIFTCARD = 39;

  private static final int LAYOUT_ITEMDATE = 40;

  private static final int LAYOUT_ITEMEMERGENCY = 41;

  private static final int LAYOUT_ITEMEVENT = 42;

  private static final int LAYOUT_ITEMEVENTGRID = 43;

  private static final int LAYOUT_ITEMFILTERLISTMOVIE = 44;

  private static final int LAYOUT_ITEMGALLERYLIST = 45;

  private static final int LAYOUT_ITEMGALLERYPAGER = 46;

  private static final int LAYOUT_ITEMGPAYTICKET = 47;

  private static final int LAYOUT_ITEMLEGEND = 48;

  private static final int LAYOUT_ITEMLISTERROR = 49;

  /**
   * 50 is the last number in the first group, since (50 − 1) / 50 = 0. item_more_location is
   * therefore the final case that internalGetViewDataBinding0 must hold.
   */
  private static final int LAYOUT_ITEMMORELOCATION = 50;

  /**
   * 51 starts the second group, since (51 − 1) / 50 = 1. item_movie and every constant after it
   * must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMMOVIE = 51;

  private static final int LAYOUT_ITEMMOVIEASSOCIATED = 52;

  private static final int LAYOUT_ITEMMOVIECREW = 53;

  private static final int LAYOUT_ITEMMOVIEGRID = 54;

  private static final int LAYOUT_ITEMMOVIESHOWTIMEHEADER = 55;

  private static final int LAYOUT_ITEMMOVIESHOWTIMEROW = 56;

  private static final int LAYOUT_ITEMMOVIESHOWTIMESECTION = 57;

  private static final int LAYOUT_ITEMMOVIESHOWTIMEWARNING = 58;

  private static final int LAYOUT_ITEMMYTICKETS = 59;

  private static final int LAYOUT_ITEMNOACCOUNTBUTREWARDS = 60;

  private static final int LAYOUT_ITEMORDERCHECKOUTCONSENTPRIVACY = 61;

  private static final int LAYOUT_ITEMORDERCHECKOUTEMAIL = 62;

  private static final int LAYOUT_ITEMORDERCHECKOUTFOOTER = 63;

  private static final int LAYOUT_ITEMORDERCHECKOUTHEADER = 64;

  private static final int LAYOUT_ITEMORDERCHECKOUTTITLE = 65;

  private static final int LAYOUT_ITEMORDERLINE = 66;

  private static final int LAYOUT_ITEMORDERTICKETFOOTER = 67;

  private static final int LAYOUT_ITEMORDERTICKETQRCODEVALID = 68;

  private static final int LAYOUT_ITEMPAYMENT = 69;

  private static final int LAYOUT_ITEMPRICING = 70;

  private static final int LAYOUT_ITEMROWAUTOCOMPLETE = 71;

  private static final int LAYOUT_ITEMSECTIONAUTOCOMPLETE = 72;

  private static final int LAYOUT_ITEMSEPARATORAUTOCOMPLETE = 73;

  private static final int LAYOUT_ITEMSHOWTIME = 74;

  private static final int LAYOUT_ITEMSHOWTIMEEMPTY = 75;

  private static final int LAYOUT_ITEMSHOWTIMEFILTER = 76;

  private static final int LAYOUT_ITEMSHOWTIMEFILTEREMPTY = 77;

  private static final int LAYOUT_ITEMSHOWTIMELOADING = 78;

  private static final int LAYOUT_ITEMTHEATER = 79;

  private static final int LAYOUT_ITEMTHEATERATTRIBUTE = 80;

  private static final int LAYOUT_ITEMTHEATERDESCRIPTION = 81;

  private static final int LAYOUT_ITEMTHEATERFEATURING = 82;

  private static final int LAYOUT_ITEMTHEATERPRICING = 83;

  private static final int LAYOUT_ITEMTHEATERPRICINGTITLE = 84;

  private static final int LAYOUT_ITEMTHEATERSHOWTIMEHEADER = 85;

  private static final int LAYOUT_ITEMTHEATERSHOWTIMEROW = 86;

  private static final int LAYOUT_ITEMTHEATERSHOWTIMESECTION = 87;

  private static final int LAYOUT_ITEMTHEATERWITHPICTURE = 88;

  private static final int LAYOUT_ITEMTICKET = 89;

  /**
   * 90 is the highest number, and (90 − 1) / 50 = 1. A layout numbered 91 to 100 would still go to
   * method 1. Number 101 gives index 2, which has no branch in getDataBinder, so that layout would
   * get null back until a third method and branch exist.
   */
  private static final int LAYOUT_WIDGETCHOOSETHEATERDIALOGFRAGMENTITEM = 90;

  /**
   * Maps each R.layout resource ID to its local number. The capacity of 90 equals the number of
   * entries put below, so the array never has to grow. SparseIntArray keeps its keys sorted and
   * finds them by binary search. Its get returns 0 for a missing key, and getDataBinder relies on
   * that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once when the class is initialized, so the table is full before any getDataBinder call
    // reads it. The order of the puts does not affect lookups, because keys are kept sorted. Each
    // resource ID must appear only once, since a second put for the same key would replace the
    // first number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_confirmation, LAYOUT_ACTIVITYBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_error, LAYOUT_ACTIVITYBOOKINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_stub, LAYOUT_ACTIVITYTICKETSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_list, LAYOUT_DEFAULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_list_horizontal, LAYOUT_DEFAULTLISTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_amount_gift_card, LAYOUT_DIALOGAMOUNTGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_attribute_infos, LAYOUT_DIALOGATTRIBUTEINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disabilities_infos, LAYOUT_DIALOGDISABILITIESINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_tickets, LAYOUT_FRAGMENTALLTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_holder_pager, LAYOUT_FRAGMENTCARDHOLDERPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card_form, LAYOUT_FRAGMENTCREDITCARDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_pager, LAYOUT_FRAGMENTGALLERYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie, LAYOUT_FRAGMENTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_infos, LAYOUT_FRAGMENTMYINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now_playing, LAYOUT_FRAGMENTNOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_location, LAYOUT_FRAGMENTPICKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pick_seats, LAYOUT_FRAGMENTPICKSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theaters, LAYOUT_FRAGMENTTHEATERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_eticket_and_food, LAYOUT_FRAGMENTTICKETETICKETANDFOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_receipt, LAYOUT_FRAGMENTTICKETRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_not_signed_in, LAYOUT_ITEMACCOUNTNOTSIGNEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_signed_in, LAYOUT_ITEMACCOUNTSIGNEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_signed_in_no_loyalty, LAYOUT_ITEMACCOUNTSIGNEDINNOLOYALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ad_ticket, LAYOUT_ITEMADTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_infos, LAYOUT_ITEMATTRIBUTEINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancellation_ticket, LAYOUT_ITEMCANCELLATIONTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_holder, LAYOUT_ITEMCARDHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_holder_empty, LAYOUT_ITEMCARDHOLDEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_used_gift_card, LAYOUT_ITEMCHECKOUTUSEDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date, LAYOUT_ITEMDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency, LAYOUT_ITEMEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_grid, LAYOUT_ITEMEVENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_list_movie, LAYOUT_ITEMFILTERLISTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_list, LAYOUT_ITEMGALLERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_pager, LAYOUT_ITEMGALLERYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gpay_ticket, LAYOUT_ITEMGPAYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_legend, LAYOUT_ITEMLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_error, LAYOUT_ITEMLISTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_location, LAYOUT_ITEMMORELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie, LAYOUT_ITEMMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_associated, LAYOUT_ITEMMOVIEASSOCIATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_crew, LAYOUT_ITEMMOVIECREW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_grid, LAYOUT_ITEMMOVIEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_showtime_header, LAYOUT_ITEMMOVIESHOWTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_showtime_row, LAYOUT_ITEMMOVIESHOWTIMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_showtime_section, LAYOUT_ITEMMOVIESHOWTIMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_showtime_warning, LAYOUT_ITEMMOVIESHOWTIMEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_tickets, LAYOUT_ITEMMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_account_but_rewards, LAYOUT_ITEMNOACCOUNTBUTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_checkout_consent_privacy, LAYOUT_ITEMORDERCHECKOUTCONSENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_checkout_email, LAYOUT_ITEMORDERCHECKOUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_checkout_footer, LAYOUT_ITEMORDERCHECKOUTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_checkout_header, LAYOUT_ITEMORDERCHECKOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_checkout_title, LAYOUT_ITEMORDERCHECKOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_line, LAYOUT_ITEMORDERLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_ticket_footer, LAYOUT_ITEMORDERTICKETFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_ticket_qrcode_valid, LAYOUT_ITEMORDERTICKETQRCODEVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pricing, LAYOUT_ITEMPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_autocomplete, LAYOUT_ITEMROWAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_autocomplete, LAYOUT_ITEMSECTIONAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_separator_autocomplete, LAYOUT_ITEMSEPARATORAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showtime, LAYOUT_ITEMSHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showtime_empty, LAYOUT_ITEMSHOWTIMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showtime_filter, LAYOUT_ITEMSHOWTIMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showtime_filter_empty, LAYOUT_ITEMSHOWTIMEFILTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showtime_loading, LAYOUT_ITEMSHOWTIMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater, LAYOUT_ITEMTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_attribute, LAYOUT_ITEMTHEATERATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_description, LAYOUT_ITEMTHEATERDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_featuring, LAYOUT_ITEMTHEATERFEATURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_pricing, LAYOUT_ITEMTHEATERPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_pricing_title, LAYOUT_ITEMTHEATERPRICINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_showtime_header, LAYOUT_ITEMTHEATERSHOWTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_showtime_row, LAYOUT_ITEMTHEATERSHOWTIMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_showtime_section, LAYOUT_ITEMTHEATERSHOWTIMESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theater_with_picture, LAYOUT_ITEMTHEATERWITHPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    // Ninetieth and last entry: each of the 90 constants has exactly one put here. A new layout
    // without its own line here makes getDataBinder return null for it, with no error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_choose_theater_dialog_fragment_item, LAYOUT_WIDGETCHOOSETHEATERDIALOGFRAGMENTITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. The steps are: resource ID to local
   * number, reject a root with no tag, choose a switch method by groups of 50, then let that
   * method compare the tag and construct the binding. Returns null, without checking the view,
   * when the resource ID is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The result is 0 for any resource ID not put in the static block above, so one call both
    // looks up the number and checks that the ID is known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries. A result of 0 skips straight to the null return
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down. The chosen switch method compares it with that
      // layout's marker string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag fails here with RuntimeException before any comparison. A non-null
        // tag that is simply wrong reaches the switch methods and fails there with
        // IllegalArgumentException instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 12 gives (12 − 1) / 50 = 0, so method 0. Local 51 gives 50 / 50 = 1,
      // so method 1. Local 90 gives 89 / 50 = 1, also method 1. Any other index matches no branch
      // and falls through to the null return.
      switch(methodIndex) {
        case 0: {
          // Covers local numbers 1 to 50. Each of those has a case there, so this call either
          // returns a new binding or throws.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers local numbers 51 to 90. The same rule holds: a binding comes back or an
          // IllegalArgumentException is thrown.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource ID is unknown or the method index has no branch. Neither case
    // raises an exception, so callers must check for null.
    return null;
  }

  /**
   * Overload that takes several views for one layout. The tag check reads only the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This ensures views[0] is read only
    // when there is at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-ID lookup as the single-view overload, with 0 meaning the ID is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read and checked. The other views in the array are never
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A known layout with a tagged first view therefore still ends at
      // the null return below, and none of the 90 layouts is built through this overload.
      switch(localizedLayoutId) {
      }
    }
    // Returned for null or empty arrays and for unknown IDs. Because the switch is empty, it is
    // also returned for every known layout whose first view has a tag.
    return null;
  }

  /**
   * Works in the opposite direction to getDataBinder: takes a marker tag string and gives back the
   * R.layout resource ID it belongs to.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes the nested class, so its 90-entry HashMap is built on the
    // first non-null lookup rather than when this mapper loads. Keys must match exactly, for
    // example "layout/item_ticket_0". A tag such as "layout/item_ticket", without the suffix, is
    // not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is reported as 0. A found Integer is unboxed to the resource
    // ID.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name by reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key other than 0 to 4, so unknown numbers give null
    // rather than an exception. The first call also triggers the nested class's initialization.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, as required by the base class contract.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call; no instance is cached. The fully qualified name
    // keeps it apart from this class, which has the same simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Switch for local numbers 1 to 50. Every case follows the same pattern. It compares the tag
   * with that layout's marker string, builds the layout's binding from the component and root view
   * on a match, and otherwise throws IllegalArgumentException naming the layout and the tag
   * received. Calling equals on the string literal means a non-String tag simply fails the match
   * instead of throwing ClassCastException.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the compact number from INTERNAL_LAYOUT_ID_LOOKUP, not a resource ID.
    // Passing an R.layout value here would match no case and return null.
    switch(localizedLayoutId) {
      // Local number 1: (1 − 1) / 50 = 0 is what routes it to this method.
      case  LAYOUT_ACTIVITYBOOKING: {
        if ("layout/activity_booking_0".equals(tag)) {
          // The binding wraps a root view that is already inflated; nothing is inflated by this
          // mapper.
          return new ActivityBookingBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString. A tag of any type therefore
        // appears in the message as its text form, which shows what was on the view instead of the
        // expected marker.
        throw new IllegalArgumentException("The tag for activity_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGCONFIRMATION: {
        if ("layout/activity_booking_confirmation_0".equals(tag)) {
          return new ActivityBookingConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGERROR: {
        if ("layout/activity_booking_error_0".equals(tag)) {
          return new ActivityBookingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETSTUB: {
        if ("layout/activity_ticket_stub_0".equals(tag)) {
          return new ActivityTicketStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_stub is invalid. Received: " + tag);
      }
      // default_list (6) and default_list_horizontal (7) have separate markers. Because equals
      // needs an exact match, a root tagged "layout/default_list_horizontal_0" that reaches this
      // case throws and is never bound as default_list.
      case  LAYOUT_DEFAULTLIST: {
        if ("layout/default_list_0".equals(tag)) {
          return new DefaultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTLISTHORIZONTAL: {
        if ("layout/default_list_horizontal_0".equals(tag)) {
          return new DefaultListHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_list_horizontal is invalid. Received: " + tag);
      }
      // Local 8, the first dialog layout. It follows the same tag check as every other case, so a
      // dialog's root view must carry its marker string just like an activity's root does.
      case  LAYOUT_DIALOGAMOUNTGIFTCARD: {
        if ("layout/dialog_amount_gift_card_0".equals(tag)) {
          return new DialogAmountGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_amount_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGATTRIBUTEINFOS: {
        if ("layout/dialog_attribute_infos_0".equals(tag)) {
          return new DialogAttributeInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attribute_infos is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISABILITIESINFOS: {
        if ("layout/dialog_disabilities_infos_0".equals(tag)) {
          return new DialogDisabilitiesInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disabilities_infos is invalid. Received: " + tag);
      }
      // Local 12 comes from fragment_account's put in the static block; (12 − 1) / 50 = 0 routes
      // it to this method.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLTICKETS: {
        if ("layout/fragment_all_tickets_0".equals(tag)) {
          return new FragmentAllTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDHOLDERPAGER: {
        if ("layout/fragment_card_holder_pager_0".equals(tag)) {
          return new FragmentCardHolderPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_holder_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMINGSOON: {
        if ("layout/fragment_coming_soon_0".equals(tag)) {
          return new FragmentComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARDFORM: {
        if ("layout/fragment_credit_card_form_0".equals(tag)) {
          return new FragmentCreditCardFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTS: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new FragmentEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYPAGER: {
        if ("layout/fragment_gallery_pager_0".equals(tag)) {
          return new FragmentGalleryPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_movie (21) and fragment_movies (22) differ by one letter in both marker and
      // class. The exact equals check stops a fragment_movies root from being bound with
      // FragmentMovieBindingImpl.
      case  LAYOUT_FRAGMENTMOVIE: {
        if ("layout/fragment_movie_0".equals(tag)) {
          return new FragmentMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIES: {
        if ("layout/fragment_movies_0".equals(tag)) {
          return new FragmentMoviesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYINFOS: {
        if ("layout/fragment_my_infos_0".equals(tag)) {
          return new FragmentMyInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_infos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOWPLAYING: {
        if ("layout/fragment_now_playing_0".equals(tag)) {
          return new FragmentNowPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKLOCATION: {
        if ("layout/fragment_pick_location_0".equals(tag)) {
          return new FragmentPickLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPICKSEATS: {
        if ("layout/fragment_pick_seats_0".equals(tag)) {
          return new FragmentPickSeatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pick_seats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATER: {
        if ("layout/fragment_theater_0".equals(tag)) {
          return new FragmentTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATERS: {
        if ("layout/fragment_theaters_0".equals(tag)) {
          return new FragmentTheatersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theaters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETETICKETANDFOOD: {
        if ("layout/fragment_ticket_eticket_and_food_0".equals(tag)) {
          return new FragmentTicketEticketAndFoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_eticket_and_food is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETRECEIPT: {
        if ("layout/fragment_ticket_receipt_0".equals(tag)) {
          return new FragmentTicketReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_receipt is invalid. Received: " + tag);
      }
      // The three account-row layouts are numbers 31 to 33, each with its own marker and class. A
      // root must carry the marker of exactly the layout the caller named, even though the three
      // names share a prefix.
      case  LAYOUT_ITEMACCOUNTNOTSIGNEDIN: {
        if ("layout/item_account_not_signed_in_0".equals(tag)) {
          return new ItemAccountNotSignedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_not_signed_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTSIGNEDIN: {
        if ("layout/item_account_signed_in_0".equals(tag)) {
          return new ItemAccountSignedInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_signed_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTSIGNEDINNOLOYALTY: {
        if ("layout/item_account_signed_in_no_loyalty_0".equals(tag)) {
          return new ItemAccountSignedInNoLoyaltyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_signed_in_no_loyalty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADTICKET: {
        if ("layout/item_ad_ticket_0".equals(tag)) {
          return new ItemAdTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTRIBUTEINFOS: {
        if ("layout/item_attribute_infos_0".equals(tag)) {
          return new ItemAttributeInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attribute_infos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELLATIONTICKET: {
        if ("layout/item_cancellation_ticket_0".equals(tag)) {
          return new ItemCancellationTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancellation_ticket is invalid. Received: " + tag);
      }
      // item_card_holder (37) and item_card_holder_empty (38) are separate cases with separate
      // classes. Only a tag equal to "layout/item_card_holder_0" builds this one.
      case  LAYOUT_ITEMCARDHOLDER: {
        if ("layout/item_card_holder_0".equals(tag)) {
          return new ItemCardHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDHOLDEREMPTY: {
        if ("layout/item_card_holder_empty_0".equals(tag)) {
          return new ItemCardHolderEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_holder_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTUSEDGIFTCARD: {
        if ("layout/item_checkout_used_gift_card_0".equals(tag)) {
          return new ItemCheckoutUsedGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_used_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATE: {
        if ("layout/item_date_0".equals(tag)) {
          return new ItemDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMERGENCY: {
        if ("layout/item_emergency_0".equals(tag)) {
          return new ItemEmergencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emergency is invalid. Received: " + tag);
      }
      // item_event (42) and item_event_grid (43) are separate layouts. A grid root arriving with
      // this layout's number throws here rather than being bound with ItemEventBindingImpl.
      case  LAYOUT_ITEMEVENT: {
        if ("layout/item_event_0".equals(tag)) {
          return new ItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTGRID: {
        if ("layout/item_event_grid_0".equals(tag)) {
          return new ItemEventGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERLISTMOVIE: {
        if ("layout/item_filter_list_movie_0".equals(tag)) {
          return new ItemFilterListMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_list_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYLIST: {
        if ("layout/item_gallery_list_0".equals(tag)) {
          return new ItemGalleryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYPAGER: {
        if ("layout/item_gallery_pager_0".equals(tag)) {
          return new ItemGalleryPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGPAYTICKET: {
        if ("layout/item_gpay_ticket_0".equals(tag)) {
          return new ItemGpayTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gpay_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEGEND: {
        if ("layout/item_legend_0".equals(tag)) {
          return new ItemLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTERROR: {
        if ("layout/item_list_error_0".equals(tag)) {
          return new ItemListErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_error is invalid. Received: " + tag);
      }
      // Local 50, the last case this method holds. Moving it to number 51 or above would also
      // require moving its case into internalGetViewDataBinding1.
      case  LAYOUT_ITEMMORELOCATION: {
        if ("layout/item_more_location_0".equals(tag)) {
          return new ItemMoreLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_location is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder sends this method only numbers from
    // 1 to 50, all of which have cases, so calls arriving from there always return a binding or
    // throw.
    return null;
  }

  /**
   * Switch for local numbers 51 to 90, with the same pattern as internalGetViewDataBinding0. A
   * case placed in the wrong method is never reached. getDataBinder sends each number to exactly
   * one method, and the other method's switch would miss it and return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local 51: (51 − 1) / 50 = 1, the first number routed here.
      case  LAYOUT_ITEMMOVIE: {
        if ("layout/item_movie_0".equals(tag)) {
          return new ItemMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEASSOCIATED: {
        if ("layout/item_movie_associated_0".equals(tag)) {
          return new ItemMovieAssociatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_associated is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIECREW: {
        if ("layout/item_movie_crew_0".equals(tag)) {
          return new ItemMovieCrewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_crew is invalid. Received: " + tag);
      }
      // item_movie (51) and item_movie_grid (54) have different markers and classes. A root's tag
      // decides only whether this case succeeds or throws; it never redirects the request to
      // another case.
      case  LAYOUT_ITEMMOVIEGRID: {
        if ("layout/item_movie_grid_0".equals(tag)) {
          return new ItemMovieGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIESHOWTIMEHEADER: {
        if ("layout/item_movie_showtime_header_0".equals(tag)) {
          return new ItemMovieShowtimeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_showtime_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIESHOWTIMEROW: {
        if ("layout/item_movie_showtime_row_0".equals(tag)) {
          return new ItemMovieShowtimeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_showtime_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIESHOWTIMESECTION: {
        if ("layout/item_movie_showtime_section_0".equals(tag)) {
          // The showtime header, row and section layouts for movies (55 to 57) have matching
          // theater versions (85 to 87). Each pair uses different markers and classes, so the two
          // cannot be swapped.
          return new ItemMovieShowtimeSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_showtime_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIESHOWTIMEWARNING: {
        if ("layout/item_movie_showtime_warning_0".equals(tag)) {
          return new ItemMovieShowtimeWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_showtime_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTICKETS: {
        if ("layout/item_my_tickets_0".equals(tag)) {
          return new ItemMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOACCOUNTBUTREWARDS: {
        if ("layout/item_no_account_but_rewards_0".equals(tag)) {
          return new ItemNoAccountButRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_account_but_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCHECKOUTCONSENTPRIVACY: {
        if ("layout/item_order_checkout_consent_privacy_0".equals(tag)) {
          return new ItemOrderCheckoutConsentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_checkout_consent_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCHECKOUTEMAIL: {
        if ("layout/item_order_checkout_email_0".equals(tag)) {
          return new ItemOrderCheckoutEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_checkout_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCHECKOUTFOOTER: {
        if ("layout/item_order_checkout_footer_0".equals(tag)) {
          return new ItemOrderCheckoutFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_checkout_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCHECKOUTHEADER: {
        if ("layout/item_order_checkout_header_0".equals(tag)) {
          return new ItemOrderCheckoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_checkout_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCHECKOUTTITLE: {
        if ("layout/item_order_checkout_title_0".equals(tag)) {
          return new ItemOrderCheckoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_checkout_title is invalid. Received: " + tag);
      }
      // Local 66 lies inside the order-checkout block of numbers 61 to 68. Those layouts share
      // nothing here beyond the common check-then-construct pattern.
      case  LAYOUT_ITEMORDERLINE: {
        if ("layout/item_order_line_0".equals(tag)) {
          return new ItemOrderLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTICKETFOOTER: {
        if ("layout/item_order_ticket_footer_0".equals(tag)) {
          return new ItemOrderTicketFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_ticket_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTICKETQRCODEVALID: {
        if ("layout/item_order_ticket_qrcode_valid_0".equals(tag)) {
          return new ItemOrderTicketQrcodeValidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_ticket_qrcode_valid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENT: {
        if ("layout/item_payment_0".equals(tag)) {
          return new ItemPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRICING: {
        if ("layout/item_pricing_0".equals(tag)) {
          return new ItemPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROWAUTOCOMPLETE: {
        if ("layout/item_row_autocomplete_0".equals(tag)) {
          return new ItemRowAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_row_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECTIONAUTOCOMPLETE: {
        if ("layout/item_section_autocomplete_0".equals(tag)) {
          return new ItemSectionAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_autocomplete is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEPARATORAUTOCOMPLETE: {
        if ("layout/item_separator_autocomplete_0".equals(tag)) {
          return new ItemSeparatorAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_separator_autocomplete is invalid. Received: " + tag);
      }
      // item_showtime (74) and the related _empty, _filter, _filter_empty and _loading layouts (75
      // to 78) each need their own marker. equals does not accept a longer marker that merely
      // begins with "layout/item_showtime".
      case  LAYOUT_ITEMSHOWTIME: {
        if ("layout/item_showtime_0".equals(tag)) {
          return new ItemShowtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showtime is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWTIMEEMPTY: {
        if ("layout/item_showtime_empty_0".equals(tag)) {
          return new ItemShowtimeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showtime_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWTIMEFILTER: {
        if ("layout/item_showtime_filter_0".equals(tag)) {
          return new ItemShowtimeFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showtime_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWTIMEFILTEREMPTY: {
        if ("layout/item_showtime_filter_empty_0".equals(tag)) {
          return new ItemShowtimeFilterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showtime_filter_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWTIMELOADING: {
        if ("layout/item_showtime_loading_0".equals(tag)) {
          return new ItemShowtimeLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showtime_loading is invalid. Received: " + tag);
      }
      // Local 79 opens the theater block of numbers 79 to 88. Every case in it sits in this method
      // because (79 − 1) / 50 = 1.
      case  LAYOUT_ITEMTHEATER: {
        if ("layout/item_theater_0".equals(tag)) {
          return new ItemTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERATTRIBUTE: {
        if ("layout/item_theater_attribute_0".equals(tag)) {
          return new ItemTheaterAttributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERDESCRIPTION: {
        if ("layout/item_theater_description_0".equals(tag)) {
          return new ItemTheaterDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERFEATURING: {
        if ("layout/item_theater_featuring_0".equals(tag)) {
          return new ItemTheaterFeaturingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_featuring is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERPRICING: {
        if ("layout/item_theater_pricing_0".equals(tag)) {
          return new ItemTheaterPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERPRICINGTITLE: {
        if ("layout/item_theater_pricing_title_0".equals(tag)) {
          return new ItemTheaterPricingTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_pricing_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERSHOWTIMEHEADER: {
        if ("layout/item_theater_showtime_header_0".equals(tag)) {
          return new ItemTheaterShowtimeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_showtime_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERSHOWTIMEROW: {
        if ("layout/item_theater_showtime_row_0".equals(tag)) {
          return new ItemTheaterShowtimeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_showtime_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERSHOWTIMESECTION: {
        if ("layout/item_theater_showtime_section_0".equals(tag)) {
          return new ItemTheaterShowtimeSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_showtime_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERWITHPICTURE: {
        if ("layout/item_theater_with_picture_0".equals(tag)) {
          return new ItemTheaterWithPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_with_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKET: {
        if ("layout/item_ticket_0".equals(tag)) {
          return new ItemTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
      }
      // Local 90, the highest number: (90 − 1) / 50 = 1. Its marker is the longest string in this
      // switch, and it still has to match the InnerLayoutIdLookup key exactly.
      case  LAYOUT_WIDGETCHOOSETHEATERDIALOGFRAGMENTITEM: {
        if ("layout/widget_choose_theater_dialog_fragment_item_0".equals(tag)) {
          return new WidgetChooseTheaterDialogFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_choose_theater_dialog_fragment_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 90. getDataBinder sends this method only numbers from
    // 51 to 90, all of which have cases, so those calls never get here.
    return null;
  }

  /**
   * Holds the names of the five bindable-property numbers. As a static nested class it is
   * initialized only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries, whose keys are the contiguous numbers 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys must be unique: a repeated key would replace the earlier name and make
      // convertBrIdToString return the later one.
      sKeys.put(0, "_all");
      sKeys.put(1, "buildConfig");
      sKeys.put(2, "config");
      sKeys.put(3, "isVisible");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, keyed by the same marker strings that the switch methods
   * compare against. Like InnerBrLookup, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(90) rounds its table up to 128 buckets. With the default 0.75 load factor the resize
     * threshold is 96, so all 90 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key must equal, character for character, the literal in the matching switch case. If
      // the two drifted apart, getLayoutId would name a layout whose roots getDataBinder then
      // rejects with IllegalArgumentException.
      sKeys.put("layout/activity_booking_0", R.layout.activity_booking);
      sKeys.put("layout/activity_booking_confirmation_0", R.layout.activity_booking_confirmation);
      sKeys.put("layout/activity_booking_error_0", R.layout.activity_booking_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_ticket_stub_0", R.layout.activity_ticket_stub);
      sKeys.put("layout/default_list_0", R.layout.default_list);
      sKeys.put("layout/default_list_horizontal_0", R.layout.default_list_horizontal);
      sKeys.put("layout/dialog_amount_gift_card_0", R.layout.dialog_amount_gift_card);
      sKeys.put("layout/dialog_attribute_infos_0", R.layout.dialog_attribute_infos);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_disabilities_infos_0", R.layout.dialog_disabilities_infos);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      sKeys.put("layout/fragment_all_tickets_0", R.layout.fragment_all_tickets);
      sKeys.put("layout/fragment_card_holder_pager_0", R.layout.fragment_card_holder_pager);
      sKeys.put("layout/fragment_coming_soon_0", R.layout.fragment_coming_soon);
      sKeys.put("layout/fragment_credit_card_form_0", R.layout.fragment_credit_card_form);
      sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
      sKeys.put("layout/fragment_gallery_pager_0", R.layout.fragment_gallery_pager);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_movie_0", R.layout.fragment_movie);
      sKeys.put("layout/fragment_movies_0", R.layout.fragment_movies);
      sKeys.put("layout/fragment_my_infos_0", R.layout.fragment_my_infos);
      sKeys.put("layout/fragment_now_playing_0", R.layout.fragment_now_playing);
      sKeys.put("layout/fragment_pick_location_0", R.layout.fragment_pick_location);
      sKeys.put("layout/fragment_pick_seats_0", R.layout.fragment_pick_seats);
      sKeys.put("layout/fragment_theater_0", R.layout.fragment_theater);
      sKeys.put("layout/fragment_theaters_0", R.layout.fragment_theaters);
      sKeys.put("layout/fragment_ticket_eticket_and_food_0", R.layout.fragment_ticket_eticket_and_food);
      sKeys.put("layout/fragment_ticket_receipt_0", R.layout.fragment_ticket_receipt);
      sKeys.put("layout/item_account_not_signed_in_0", R.layout.item_account_not_signed_in);
      sKeys.put("layout/item_account_signed_in_0", R.layout.item_account_signed_in);
      sKeys.put("layout/item_account_signed_in_no_loyalty_0", R.layout.item_account_signed_in_no_loyalty);
      sKeys.put("layout/item_ad_ticket_0", R.layout.item_ad_ticket);
      sKeys.put("layout/item_attribute_infos_0", R.layout.item_attribute_infos);
      sKeys.put("layout/item_cancellation_ticket_0", R.layout.item_cancellation_ticket);
      sKeys.put("layout/item_card_holder_0", R.layout.item_card_holder);
      sKeys.put("layout/item_card_holder_empty_0", R.layout.item_card_holder_empty);
      sKeys.put("layout/item_checkout_used_gift_card_0", R.layout.item_checkout_used_gift_card);
      sKeys.put("layout/item_date_0", R.layout.item_date);
      sKeys.put("layout/item_emergency_0", R.layout.item_emergency);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_event_grid_0", R.layout.item_event_grid);
      sKeys.put("layout/item_filter_list_movie_0", R.layout.item_filter_list_movie);
      sKeys.put("layout/item_gallery_list_0", R.layout.item_gallery_list);
      sKeys.put("layout/item_gallery_pager_0", R.layout.item_gallery_pager);
      sKeys.put("layout/item_gpay_ticket_0", R.layout.item_gpay_ticket);
      sKeys.put("layout/item_legend_0", R.layout.item_legend);
      sKeys.put("layout/item_list_error_0", R.layout.item_list_error);
      sKeys.put("layout/item_more_location_0", R.layout.item_more_location);
      sKeys.put("layout/item_movie_0", R.layout.item_movie);
      sKeys.put("layout/item_movie_associated_0", R.layout.item_movie_associated);
      sKeys.put("layout/item_movie_crew_0", R.layout.item_movie_crew);
      sKeys.put("layout/item_movie_grid_0", R.layout.item_movie_grid);
      sKeys.put("layout/item_movie_showtime_header_0", R.layout.item_movie_showtime_header);
      sKeys.put("layout/item_movie_showtime_row_0", R.layout.item_movie_showtime_row);
      sKeys.put("layout/item_movie_showtime_section_0", R.layout.item_movie_showtime_section);
      sKeys.put("layout/item_movie_showtime_warning_0", R.layout.item_movie_showtime_warning);
      sKeys.put("layout/item_my_tickets_0", R.layout.item_my_tickets);
      sKeys.put("layout/item_no_account_but_rewards_0", R.layout.item_no_account_but_rewards);
      sKeys.put("layout/item_order_checkout_consent_privacy_0", R.layout.item_order_checkout_consent_privacy);
      sKeys.put("layout/item_order_checkout_email_0", R.layout.item_order_checkout_email);
      sKeys.put("layout/item_order_checkout_footer_0", R.layout.item_order_checkout_footer);
      sKeys.put("layout/item_order_checkout_header_0", R.layout.item_order_checkout_header);
      sKeys.put("layout/item_order_checkout_title_0", R.layout.item_order_checkout_title);
      sKeys.put("layout/item_order_line_0", R.layout.item_order_line);
      sKeys.put("layout/item_order_ticket_footer_0", R.layout.item_order_ticket_footer);
      sKeys.put("layout/item_order_ticket_qrcode_valid_0", R.layout.item_order_ticket_qrcode_valid);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/item_pricing_0", R.layout.item_pricing);
      sKeys.put("layout/item_row_autocomplete_0", R.layout.item_row_autocomplete);
      sKeys.put("layout/item_section_autocomplete_0", R.layout.item_section_autocomplete);
      sKeys.put("layout/item_separator_autocomplete_0", R.layout.item_separator_autocomplete);
      sKeys.put("layout/item_showtime_0", R.layout.item_showtime);
      sKeys.put("layout/item_showtime_empty_0", R.layout.item_showtime_empty);
      sKeys.put("layout/item_showtime_filter_0", R.layout.item_showtime_filter);
      sKeys.put("layout/item_showtime_filter_empty_0", R.layout.item_showtime_filter_empty);
      sKeys.put("layout/item_showtime_loading_0", R.layout.item_showtime_loading);
      sKeys.put("layout/item_theater_0", R.layout.item_theater);
      sKeys.put("layout/item_theater_attribute_0", R.layout.item_theater_attribute);
      sKeys.put("layout/item_theater_description_0", R.layout.item_theater_description);
      sKeys.put("layout/item_theater_featuring_0", R.layout.item_theater_featuring);
      sKeys.put("layout/item_theater_pricing_0", R.layout.item_theater_pricing);
      sKeys.put("layout/item_theater_pricing_title_0", R.layout.item_theater_pricing_title);
      sKeys.put("layout/item_theater_showtime_header_0", R.layout.item_theater_showtime_header);
      sKeys.put("layout/item_theater_showtime_row_0", R.layout.item_theater_showtime_row);
      sKeys.put("layout/item_theater_showtime_section_0", R.layout.item_theater_showtime_section);
      sKeys.put("layout/item_theater_with_picture_0", R.layout.item_theater_with_picture);
      sKeys.put("layout/item_ticket_0", R.layout.item_ticket);
      // Last of the 90 entries, one per local constant. A layout added to
      // INTERNAL_LAYOUT_ID_LOOKUP also needs a line here, or getLayoutId returns 0 for its marker.
      sKeys.put("layout/widget_choose_theater_dialog_fragment_item_0", R.layout.widget_choose_theater_dialog_fragment_item);
    }
  }
}

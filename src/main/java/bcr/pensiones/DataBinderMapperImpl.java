/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for 53
 * layouts, and converts between layout tags, layout ids and binding variable names. A resource id
 * is first narrowed through a static table to a local number from 1 to 53, and a switch on that
 * number checks the root view's tag string before choosing a constructor. Two nested holder
 * classes keep a tag-to-layout table and a variable-number-to-name table, each filled the first
 * time its method reads it. All tables are static and are written only while their classes
 * initialize, so every instance shares them and no call changes them. One further mapper from the
 * base adapters library is reported as this mapper's single dependency.
 */
package bcr.pensiones;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bcr.pensiones.databinding.ActivityMainLayoutBindingImpl;
import bcr.pensiones.databinding.AdapterAccountItemBindingImpl;
import bcr.pensiones.databinding.AdapterBalanceBindingImpl;
import bcr.pensiones.databinding.AdapterBeneficiaryBindingImpl;
import bcr.pensiones.databinding.AdapterBenefitItemBindingImpl;
import bcr.pensiones.databinding.AdapterContractBindingImpl;
import bcr.pensiones.databinding.AdapterContributionAccountItemBindingImpl;
import bcr.pensiones.databinding.AdapterDrawerItemBindingImpl;
import bcr.pensiones.databinding.AdapterEmployersBindingImpl;
import bcr.pensiones.databinding.AdapterFundsItemBindingImpl;
import bcr.pensiones.databinding.AdapterMenuOptionBindingImpl;
import bcr.pensiones.databinding.AdapterNotificationBindingImpl;
import bcr.pensiones.databinding.AdapterPaymentMethodsBindingImpl;
import bcr.pensiones.databinding.AdapterRequestWithdrawalBindingImpl;
import bcr.pensiones.databinding.AdapterSelectContractBindingImpl;
import bcr.pensiones.databinding.AdapterTicketDividerBindingImpl;
import bcr.pensiones.databinding.AdapterTicketItemBindingImpl;
import bcr.pensiones.databinding.DialogInformationBindingImpl;
import bcr.pensiones.databinding.DialogQuestionMessageBindingImpl;
import bcr.pensiones.databinding.DialogUserMailBindingImpl;
import bcr.pensiones.databinding.FragmentAccountMenuBindingImpl;
import bcr.pensiones.databinding.FragmentAccountStatementBindingImpl;
import bcr.pensiones.databinding.FragmentAccountsListBindingImpl;
import bcr.pensiones.databinding.FragmentAuthenticationBindingImpl;
import bcr.pensiones.databinding.FragmentBalanceBindingImpl;
import bcr.pensiones.databinding.FragmentBeneficiariesBindingImpl;
import bcr.pensiones.databinding.FragmentBeneficiaryBindingImpl;
import bcr.pensiones.databinding.FragmentBenefitsBindingImpl;
import bcr.pensiones.databinding.FragmentConfirmContributionBindingImpl;
import bcr.pensiones.databinding.FragmentContactInformationBindingImpl;
import bcr.pensiones.databinding.FragmentContactOptionsBindingImpl;
import bcr.pensiones.databinding.FragmentContributionsBindingImpl;
import bcr.pensiones.databinding.FragmentDefaultListBindingImpl;
import bcr.pensiones.databinding.FragmentFundsBindingImpl;
import bcr.pensiones.databinding.FragmentLateralMenuBindingImpl;
import bcr.pensiones.databinding.FragmentLateralMenuBindingSw600dpImpl;
import bcr.pensiones.databinding.FragmentListHeaderBindingImpl;
import bcr.pensiones.databinding.FragmentMainMenuBindingImpl;
import bcr.pensiones.databinding.FragmentMainMenuBindingSw600dpImpl;
import bcr.pensiones.databinding.FragmentNotaryDataBindingImpl;
import bcr.pensiones.databinding.FragmentNotaryFundPaymentBindingImpl;
import bcr.pensiones.databinding.FragmentNotaryPaymentDataBindingImpl;
import bcr.pensiones.databinding.FragmentNotaryPaymentVerifyBindingImpl;
import bcr.pensiones.databinding.FragmentNotificationBindingImpl;
import bcr.pensiones.databinding.FragmentQueriesBindingImpl;
import bcr.pensiones.databinding.FragmentRenderPdfBindingImpl;
import bcr.pensiones.databinding.FragmentTicketBindingImpl;
import bcr.pensiones.databinding.FragmentTransactionMenuBindingImpl;
import bcr.pensiones.databinding.FragmentUpdateDataBindingImpl;
import bcr.pensiones.databinding.FragmentUpdateMenuBindingImpl;
import bcr.pensiones.databinding.FragmentWithdrawalRequestBindingImpl;
import bcr.pensiones.databinding.ViewDataPickerBindingImpl;
import bcr.pensiones.databinding.ViewDialogPickerBindingImpl;
import bcr.pensiones.databinding.ViewEditTextBindingImpl;
import bcr.pensiones.databinding.ViewMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers by table lookup or by a switch over fixed strings; no instance fields
 * exist, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * which leaves 0 meaning "not a layout of this mapper"; the "> 0" tests in both getDataBinder
   * overloads rely on that.
   */
  private static final int LAYOUT_ACTIVITYMAINLAYOUT = 1;

  /**
   * Each number must stay unique and must have both a put in the static block and a case in the
   * single-view getDataBinder switch, or the layout either returns null or is never reached.
   */
  private static final int LAYOUT_ADAPTERACCOUNTITEM = 2;

  private static final int LAYOUT_ADAPTERBALANCE = 3;

  private static final int LAYOUT_ADAPTERBENEFICIARY = 4;

  private static final int LAYOUT_ADAPTERBENEFITITEM = 5;

  private static final int LAYOUT_ADAPTERCONTRACT = 6;

  private static final int LAYOUT_ADAPTERCONTRIBUTIONACCOUNTITEM = 7;

  private static final int LAYOUT_ADAPTERDRAWERITEM = 8;

  private static final int LAYOUT_ADAPTEREMPLOYERS = 9;

  /**
   * Numbers follow the layout names in alphabetical order, so a new layout inserted in the middle
   * would shift every later number; the values only need to be unique, not ordered.
   */
  private static final int LAYOUT_ADAPTERFUNDSITEM = 10;

  private static final int LAYOUT_ADAPTERMENUOPTION = 11;

  private static final int LAYOUT_ADAPTERNOTIFICATION = 12;

  private static final int LAYOUT_ADAPTERPAYMENTMETHODS = 13;

  private static final int LAYOUT_ADAPTERREQUESTWITHDRAWAL = 14;

  private static final int LAYOUT_ADAPTERSELECTCONTRACT = 15;

  private static final int LAYOUT_ADAPTERTICKETDIVIDER = 16;

  private static final int LAYOUT_ADAPTERTICKETITEM = 17;

  /**
   * Dialog layouts take 18 to 20 and are handled the same way as list item and screen layouts;
   * nothing in the lookup treats them differently.
   */
  private static final int LAYOUT_DIALOGINFORMATION = 18;

  private static final int LAYOUT_DIALOGQUESTIONMESSAGE = 19;

  private static final int LAYOUT_DIALOGUSERMAIL = 20;

  private static final int LAYOUT_FRAGMENTACCOUNTMENU = 21;

  private static final int LAYOUT_FRAGMENTACCOUNTSTATEMENT = 22;

  private static final int LAYOUT_FRAGMENTACCOUNTSLIST = 23;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 24;

  private static final int LAYOUT_FRAGMENTBALANCE = 25;

  /**
   * Singular and plural layouts get separate numbers (26 and 27) and separate binding classes, and
   * their tags differ only by the plural suffix, so the exact string match keeps them apart.
   */
  private static final int LAYOUT_FRAGMENTBENEFICIARIES = 26;

  private static final int LAYOUT_FRAGMENTBENEFICIARY = 27;

  private static final int LAYOUT_FRAGMENTBENEFITS = 28;

  private static final int LAYOUT_FRAGMENTCONFIRMCONTRIBUTION = 29;

  private static final int LAYOUT_FRAGMENTCONTACTINFORMATION = 30;

  private static final int LAYOUT_FRAGMENTCONTACTOPTIONS = 31;

  private static final int LAYOUT_FRAGMENTCONTRIBUTIONS = 32;

  private static final int LAYOUT_FRAGMENTDEFAULTLIST = 33;

  private static final int LAYOUT_FRAGMENTFUNDS = 34;

  /**
   * Layout 35 has two variants, the default and the sw600dp one, which share this single number;
   * the choice between their binding classes is made from the view's tag inside getDataBinder, not
   * here.
   */
  private static final int LAYOUT_FRAGMENTLATERALMENU = 35;

  private static final int LAYOUT_FRAGMENTLISTHEADER = 36;

  /**
   * Like 35, number 37 stands for both the default and the sw600dp variant of its layout.
   */
  private static final int LAYOUT_FRAGMENTMAINMENU = 37;

  /**
   * Numbers 38 to 41 are four consecutive layouts that share a name prefix; each still has its own
   * tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTNOTARYDATA = 38;

  private static final int LAYOUT_FRAGMENTNOTARYFUNDPAYMENT = 39;

  private static final int LAYOUT_FRAGMENTNOTARYPAYMENTDATA = 40;

  private static final int LAYOUT_FRAGMENTNOTARYPAYMENTVERIFY = 41;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 42;

  private static final int LAYOUT_FRAGMENTQUERIES = 43;

  private static final int LAYOUT_FRAGMENTRENDERPDF = 44;

  private static final int LAYOUT_FRAGMENTTICKET = 45;

  private static final int LAYOUT_FRAGMENTTRANSACTIONMENU = 46;

  private static final int LAYOUT_FRAGMENTUPDATEDATA = 47;

  private static final int LAYOUT_FRAGMENTUPDATEMENU = 48;

  private static final int LAYOUT_FRAGMENTWITHDRAWALREQUEST = 49;

  private static final int LAYOUT_VIEWDATAPICKER = 50;

  private static final int LAYOUT_VIEWDIALOGPICKER = 51;

  private static final int LAYOUT_VIEWEDITTEXT = 52;

  /**
   * 53 is the highest number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP; a new
   * layout would take 54 and need its own constant, put, tag entry and switch case.
   */
  private static final int LAYOUT_VIEWMESSAGE = 53;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; a capacity of 53 equals
   * the number of puts below, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Insertion order has no effect on lookups: SparseIntArray keeps its keys sorted by resource
    // id and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_account_item, LAYOUT_ADAPTERACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_balance, LAYOUT_ADAPTERBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_beneficiary, LAYOUT_ADAPTERBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_benefit_item, LAYOUT_ADAPTERBENEFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contract, LAYOUT_ADAPTERCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contribution_account_item, LAYOUT_ADAPTERCONTRIBUTIONACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_drawer_item, LAYOUT_ADAPTERDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_employers, LAYOUT_ADAPTEREMPLOYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_funds_item, LAYOUT_ADAPTERFUNDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_option, LAYOUT_ADAPTERMENUOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification, LAYOUT_ADAPTERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_payment_methods, LAYOUT_ADAPTERPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_request_withdrawal, LAYOUT_ADAPTERREQUESTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_contract, LAYOUT_ADAPTERSELECTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ticket_divider, LAYOUT_ADAPTERTICKETDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ticket_item, LAYOUT_ADAPTERTICKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_information, LAYOUT_DIALOGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_message, LAYOUT_DIALOGQUESTIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_mail, LAYOUT_DIALOGUSERMAIL);
    // Screen layouts occupy 21 to 49; each key is a resource id and each value the constant of the
    // same name, so one mismatched pair would send a view to the wrong case and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_menu, LAYOUT_FRAGMENTACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_statement, LAYOUT_FRAGMENTACCOUNTSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts_list, LAYOUT_FRAGMENTACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiaries, LAYOUT_FRAGMENTBENEFICIARIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_beneficiary, LAYOUT_FRAGMENTBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_benefits, LAYOUT_FRAGMENTBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_contribution, LAYOUT_FRAGMENTCONFIRMCONTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_information, LAYOUT_FRAGMENTCONTACTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_options, LAYOUT_FRAGMENTCONTACTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contributions, LAYOUT_FRAGMENTCONTRIBUTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_default_list, LAYOUT_FRAGMENTDEFAULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_funds, LAYOUT_FRAGMENTFUNDS);
    // Only one entry exists for this layout although two binding classes do, because both variants
    // share the same resource id and cannot be told apart by id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lateral_menu, LAYOUT_FRAGMENTLATERALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_header, LAYOUT_FRAGMENTLISTHEADER);
    // Same single entry for a two-variant layout; the sw600dp variant is separated only later, by
    // its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notary_data, LAYOUT_FRAGMENTNOTARYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notary_fund_payment, LAYOUT_FRAGMENTNOTARYFUNDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notary_payment_data, LAYOUT_FRAGMENTNOTARYPAYMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notary_payment_verify, LAYOUT_FRAGMENTNOTARYPAYMENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_queries, LAYOUT_FRAGMENTQUERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_render_pdf, LAYOUT_FRAGMENTRENDERPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket, LAYOUT_FRAGMENTTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_menu, LAYOUT_FRAGMENTTRANSACTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_data, LAYOUT_FRAGMENTUPDATEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_menu, LAYOUT_FRAGMENTUPDATEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_request, LAYOUT_FRAGMENTWITHDRAWALREQUEST);
    // The last four entries map view layouts to 50 through 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_data_picker, LAYOUT_VIEWDATAPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_picker, LAYOUT_VIEWDIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_text, LAYOUT_VIEWEDITTEXT);
    // After this put the table holds exactly 53 keys, one per local number; any resource id not
    // listed here reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message, LAYOUT_VIEWMESSAGE);
  }

  /**
   * The result comes from three steps: resource id to local number, a null check on the root
   * view's tag, then an exact string match of that tag inside the case for the number. Trace:
   * layoutId R.layout.adapter_balance gives 3; tag "layout/adapter_balance_0" builds
   * AdapterBalanceBindingImpl; any other non-null tag throws IllegalArgumentException naming
   * adapter_balance and the tag received. A resource id absent from the table returns null without
   * reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, by SparseIntArray's default for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the whole block for unknown ids means views of layouts outside this mapper never
    // throw here, even when they carry no tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; every string compared below has the form
      // folder/layoutname_0, where the folder is layout or layout-sw600dp.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before any case runs, so it fails the same way
      // whichever known layout was requested.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag strings; a tag that belongs to a different known layout
      // is not redirected to that layout's case but throws, so layoutId and the view must agree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINLAYOUT: {
          // Putting the literal on the left calls equals on the constant string, and the tag is
          // already known to be non-null at this point.
          if ("layout/activity_main_layout_0".equals(tag)) {
            return new ActivityMainLayoutBindingImpl(component, view);
          }
          // The message carries the received tag, which shows whether the view came from another
          // layout or from an unexpected folder.
          throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERACCOUNTITEM: {
          if ("layout/adapter_account_item_0".equals(tag)) {
            return new AdapterAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBALANCE: {
          if ("layout/adapter_balance_0".equals(tag)) {
            return new AdapterBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBENEFICIARY: {
          if ("layout/adapter_beneficiary_0".equals(tag)) {
            return new AdapterBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBENEFITITEM: {
          if ("layout/adapter_benefit_item_0".equals(tag)) {
            return new AdapterBenefitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_benefit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCONTRACT: {
          if ("layout/adapter_contract_0".equals(tag)) {
            return new AdapterContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contract is invalid. Received: " + tag);
        }
        // The longest tag in the switch; the match is exact and case sensitive, including the _0
        // suffix.
        case  LAYOUT_ADAPTERCONTRIBUTIONACCOUNTITEM: {
          if ("layout/adapter_contribution_account_item_0".equals(tag)) {
            return new AdapterContributionAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contribution_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDRAWERITEM: {
          if ("layout/adapter_drawer_item_0".equals(tag)) {
            return new AdapterDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMPLOYERS: {
          if ("layout/adapter_employers_0".equals(tag)) {
            return new AdapterEmployersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_employers is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUNDSITEM: {
          if ("layout/adapter_funds_item_0".equals(tag)) {
            return new AdapterFundsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_funds_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENUOPTION: {
          if ("layout/adapter_menu_option_0".equals(tag)) {
            return new AdapterMenuOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNOTIFICATION: {
          if ("layout/adapter_notification_0".equals(tag)) {
            return new AdapterNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAYMENTMETHODS: {
          if ("layout/adapter_payment_methods_0".equals(tag)) {
            return new AdapterPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERREQUESTWITHDRAWAL: {
          if ("layout/adapter_request_withdrawal_0".equals(tag)) {
            return new AdapterRequestWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_request_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTCONTRACT: {
          if ("layout/adapter_select_contract_0".equals(tag)) {
            return new AdapterSelectContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_contract is invalid. Received: " + tag);
        }
        // The ticket divider and ticket item layouts are separate cases with separate binding
        // classes, though their tags share the adapter_ticket_ prefix.
        case  LAYOUT_ADAPTERTICKETDIVIDER: {
          if ("layout/adapter_ticket_divider_0".equals(tag)) {
            return new AdapterTicketDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ticket_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTICKETITEM: {
          if ("layout/adapter_ticket_item_0".equals(tag)) {
            return new AdapterTicketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ticket_item is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as every other layout; no case skips it.
        case  LAYOUT_DIALOGINFORMATION: {
          if ("layout/dialog_information_0".equals(tag)) {
            return new DialogInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONMESSAGE: {
          if ("layout/dialog_question_message_0".equals(tag)) {
            return new DialogQuestionMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERMAIL: {
          if ("layout/dialog_user_mail_0".equals(tag)) {
            return new DialogUserMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMENU: {
          if ("layout/fragment_account_menu_0".equals(tag)) {
            return new FragmentAccountMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSTATEMENT: {
          if ("layout/fragment_account_statement_0".equals(tag)) {
            return new FragmentAccountStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSLIST: {
          if ("layout/fragment_accounts_list_0".equals(tag)) {
            return new FragmentAccountsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new FragmentAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCE: {
          if ("layout/fragment_balance_0".equals(tag)) {
            return new FragmentBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.fragment_beneficiaries gives 26 and lands here; a view tagged
        // "layout/fragment_beneficiary_0" fails this comparison and throws, rather than building
        // the singular binding.
        case  LAYOUT_FRAGMENTBENEFICIARIES: {
          if ("layout/fragment_beneficiaries_0".equals(tag)) {
            return new FragmentBeneficiariesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiaries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFICIARY: {
          if ("layout/fragment_beneficiary_0".equals(tag)) {
            return new FragmentBeneficiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_beneficiary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBENEFITS: {
          if ("layout/fragment_benefits_0".equals(tag)) {
            return new FragmentBenefitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_benefits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMCONTRIBUTION: {
          if ("layout/fragment_confirm_contribution_0".equals(tag)) {
            return new FragmentConfirmContributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_contribution is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTINFORMATION: {
          if ("layout/fragment_contact_information_0".equals(tag)) {
            return new FragmentContactInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTOPTIONS: {
          if ("layout/fragment_contact_options_0".equals(tag)) {
            return new FragmentContactOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRIBUTIONS: {
          if ("layout/fragment_contributions_0".equals(tag)) {
            return new FragmentContributionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contributions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFAULTLIST: {
          if ("layout/fragment_default_list_0".equals(tag)) {
            return new FragmentDefaultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_default_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDS: {
          if ("layout/fragment_funds_0".equals(tag)) {
            return new FragmentFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_funds is invalid. Received: " + tag);
        }
        // Two tags are accepted here. The sw600dp tag builds FragmentLateralMenuBindingSw600dpImpl
        // and the default tag builds FragmentLateralMenuBindingImpl; a tag can equal only one of
        // them, so the order of the two tests does not change the result.
        case  LAYOUT_FRAGMENTLATERALMENU: {
          if ("layout-sw600dp/fragment_lateral_menu_0".equals(tag)) {
            return new FragmentLateralMenuBindingSw600dpImpl(component, view);
          }
          // Reached only when the tag is not the sw600dp one; if this comparison also fails, the
          // exception below names fragment_lateral_menu.
          if ("layout/fragment_lateral_menu_0".equals(tag)) {
            return new FragmentLateralMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lateral_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTHEADER: {
          if ("layout/fragment_list_header_0".equals(tag)) {
            return new FragmentListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_header is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.fragment_main_menu gives 37; tag
        // "layout-sw600dp/fragment_main_menu_0" returns FragmentMainMenuBindingSw600dpImpl, tag
        // "layout/fragment_main_menu_0" returns FragmentMainMenuBindingImpl, and any other tag
        // throws.
        case  LAYOUT_FRAGMENTMAINMENU: {
          if ("layout-sw600dp/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_main_menu_0".equals(tag)) {
            return new FragmentMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
        }
        // The four consecutive cases from 38 to 41 each accept one tag; none falls through to the
        // next, since every block ends in a return or a throw.
        case  LAYOUT_FRAGMENTNOTARYDATA: {
          if ("layout/fragment_notary_data_0".equals(tag)) {
            return new FragmentNotaryDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notary_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTARYFUNDPAYMENT: {
          if ("layout/fragment_notary_fund_payment_0".equals(tag)) {
            return new FragmentNotaryFundPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notary_fund_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTARYPAYMENTDATA: {
          if ("layout/fragment_notary_payment_data_0".equals(tag)) {
            return new FragmentNotaryPaymentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notary_payment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTARYPAYMENTVERIFY: {
          if ("layout/fragment_notary_payment_verify_0".equals(tag)) {
            return new FragmentNotaryPaymentVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notary_payment_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUERIES: {
          if ("layout/fragment_queries_0".equals(tag)) {
            return new FragmentQueriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_queries is invalid. Received: " + tag);
        }
        // Like every case, this one either returns a new binding or throws; no case returns null.
        case  LAYOUT_FRAGMENTRENDERPDF: {
          if ("layout/fragment_render_pdf_0".equals(tag)) {
            return new FragmentRenderPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_render_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKET: {
          if ("layout/fragment_ticket_0".equals(tag)) {
            return new FragmentTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONMENU: {
          if ("layout/fragment_transaction_menu_0".equals(tag)) {
            return new FragmentTransactionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEDATA: {
          if ("layout/fragment_update_data_0".equals(tag)) {
            return new FragmentUpdateDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEMENU: {
          if ("layout/fragment_update_menu_0".equals(tag)) {
            return new FragmentUpdateMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWALREQUEST: {
          if ("layout/fragment_withdrawal_request_0".equals(tag)) {
            return new FragmentWithdrawalRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_request is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATAPICKER: {
          if ("layout/view_data_picker_0".equals(tag)) {
            return new ViewDataPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_data_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGPICKER: {
          if ("layout/view_dialog_picker_0".equals(tag)) {
            return new ViewDialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITTEXT: {
          if ("layout/view_edit_text_0".equals(tag)) {
            return new ViewEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_text is invalid. Received: " + tag);
        }
        // Case 53 is the highest number in the table, so every value the lookup can produce has a
        // case.
        case  LAYOUT_VIEWMESSAGE: {
          if ("layout/view_message_0".equals(tag)) {
            return new ViewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, since every number from 1 to 53 has a case that
    // returns or throws; for a known layout this line is never hit.
    return null;
  }

  /**
   * This overload takes several root views for one layout. No case here builds a binding, so the
   * outcomes are: null for a null or empty array, null for an unknown layoutId, the missing-tag
   * RuntimeException when a known layout's first view has no tag, and null in every other case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, with 0 meaning an id this mapper does not know.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view has a tag alike.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the reverse of the tag check in getDataBinder. Both
   * "layout/fragment_main_menu_0" and "layout-sw600dp/fragment_main_menu_0" return
   * R.layout.fragment_main_menu; a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so a null tag never
    // triggers that class's static initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block and builds the
    // 55-entry map once; later calls reuse it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a found value; an absent tag gives 0, the same value as a null
    // tag, so callers cannot tell the two cases apart.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name; numbers 0 to 16 are defined, so 11 gives
   * "hasChanges" and 17 or any negative number gives null, SparseArray's default for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 17 entries; no null check is needed
    // because SparseArray accepts any int key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding one new mapper instance from the base adapters
   * library; the initial capacity of 1 matches that single entry, and nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads sKeys, not when the
   * outer class loads, since Java initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the 17 keys, 0 through 16, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Number 0 maps to "_all"; the named variables take 1 to 16 in alphabetical order of their
      // names.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "accountData");
      sKeys.put(3, "beneficiary");
      sKeys.put(4, "contract");
      sKeys.put(5, "contractData");
      sKeys.put(6, "contributionData");
      sKeys.put(7, "contributions");
      sKeys.put(8, "data");
      sKeys.put(9, "dialog");
      sKeys.put(10, "fragment");
      sKeys.put(11, "hasChanges");
      sKeys.put(12, "message");
      sKeys.put(13, "personalData");
      sKeys.put(14, "refundData");
      sKeys.put(15, "request");
      // 16 is the highest key; convertBrIdToString returns null for anything above it.
      sKeys.put(16, "title");
    }
  }

  /**
   * Tag-level counterpart of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and valued by R.layout
   * id; like InnerBrLookup it is initialized only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 55 keys are put below: one tag for each of the 53 layouts plus an extra sw600dp tag for two
     * of them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each tag string here must equal the one tested in getDataBinder for the same layout;
      // otherwise a tag accepted there would map to 0 here, or one mapped here would throw there.
      sKeys.put("layout/activity_main_layout_0", bcr.pensiones.R.layout.activity_main_layout);
      sKeys.put("layout/adapter_account_item_0", bcr.pensiones.R.layout.adapter_account_item);
      sKeys.put("layout/adapter_balance_0", bcr.pensiones.R.layout.adapter_balance);
      sKeys.put("layout/adapter_beneficiary_0", bcr.pensiones.R.layout.adapter_beneficiary);
      sKeys.put("layout/adapter_benefit_item_0", bcr.pensiones.R.layout.adapter_benefit_item);
      sKeys.put("layout/adapter_contract_0", bcr.pensiones.R.layout.adapter_contract);
      sKeys.put("layout/adapter_contribution_account_item_0", bcr.pensiones.R.layout.adapter_contribution_account_item);
      sKeys.put("layout/adapter_drawer_item_0", bcr.pensiones.R.layout.adapter_drawer_item);
      sKeys.put("layout/adapter_employers_0", bcr.pensiones.R.layout.adapter_employers);
      sKeys.put("layout/adapter_funds_item_0", bcr.pensiones.R.layout.adapter_funds_item);
      sKeys.put("layout/adapter_menu_option_0", bcr.pensiones.R.layout.adapter_menu_option);
      sKeys.put("layout/adapter_notification_0", bcr.pensiones.R.layout.adapter_notification);
      sKeys.put("layout/adapter_payment_methods_0", bcr.pensiones.R.layout.adapter_payment_methods);
      sKeys.put("layout/adapter_request_withdrawal_0", bcr.pensiones.R.layout.adapter_request_withdrawal);
      sKeys.put("layout/adapter_select_contract_0", bcr.pensiones.R.layout.adapter_select_contract);
      sKeys.put("layout/adapter_ticket_divider_0", bcr.pensiones.R.layout.adapter_ticket_divider);
      sKeys.put("layout/adapter_ticket_item_0", bcr.pensiones.R.layout.adapter_ticket_item);
      sKeys.put("layout/dialog_information_0", bcr.pensiones.R.layout.dialog_information);
      sKeys.put("layout/dialog_question_message_0", bcr.pensiones.R.layout.dialog_question_message);
      sKeys.put("layout/dialog_user_mail_0", bcr.pensiones.R.layout.dialog_user_mail);
      sKeys.put("layout/fragment_account_menu_0", bcr.pensiones.R.layout.fragment_account_menu);
      sKeys.put("layout/fragment_account_statement_0", bcr.pensiones.R.layout.fragment_account_statement);
      sKeys.put("layout/fragment_accounts_list_0", bcr.pensiones.R.layout.fragment_accounts_list);
      sKeys.put("layout/fragment_authentication_0", bcr.pensiones.R.layout.fragment_authentication);
      sKeys.put("layout/fragment_balance_0", bcr.pensiones.R.layout.fragment_balance);
      sKeys.put("layout/fragment_beneficiaries_0", bcr.pensiones.R.layout.fragment_beneficiaries);
      sKeys.put("layout/fragment_beneficiary_0", bcr.pensiones.R.layout.fragment_beneficiary);
      sKeys.put("layout/fragment_benefits_0", bcr.pensiones.R.layout.fragment_benefits);
      sKeys.put("layout/fragment_confirm_contribution_0", bcr.pensiones.R.layout.fragment_confirm_contribution);
      sKeys.put("layout/fragment_contact_information_0", bcr.pensiones.R.layout.fragment_contact_information);
      sKeys.put("layout/fragment_contact_options_0", bcr.pensiones.R.layout.fragment_contact_options);
      sKeys.put("layout/fragment_contributions_0", bcr.pensiones.R.layout.fragment_contributions);
      sKeys.put("layout/fragment_default_list_0", bcr.pensiones.R.layout.fragment_default_list);
      sKeys.put("layout/fragment_funds_0", bcr.pensiones.R.layout.fragment_funds);
      // Two keys share one value: both lateral menu tags resolve to the same resource id, so
      // getLayoutId cannot tell the sw600dp variant from the default one.
      sKeys.put("layout-sw600dp/fragment_lateral_menu_0", bcr.pensiones.R.layout.fragment_lateral_menu);
      sKeys.put("layout/fragment_lateral_menu_0", bcr.pensiones.R.layout.fragment_lateral_menu);
      sKeys.put("layout/fragment_list_header_0", bcr.pensiones.R.layout.fragment_list_header);
      // Same pairing for the main menu: the sw600dp and default tags both return
      // R.layout.fragment_main_menu.
      sKeys.put("layout-sw600dp/fragment_main_menu_0", bcr.pensiones.R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_main_menu_0", bcr.pensiones.R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_notary_data_0", bcr.pensiones.R.layout.fragment_notary_data);
      sKeys.put("layout/fragment_notary_fund_payment_0", bcr.pensiones.R.layout.fragment_notary_fund_payment);
      sKeys.put("layout/fragment_notary_payment_data_0", bcr.pensiones.R.layout.fragment_notary_payment_data);
      sKeys.put("layout/fragment_notary_payment_verify_0", bcr.pensiones.R.layout.fragment_notary_payment_verify);
      sKeys.put("layout/fragment_notification_0", bcr.pensiones.R.layout.fragment_notification);
      sKeys.put("layout/fragment_queries_0", bcr.pensiones.R.layout.fragment_queries);
      sKeys.put("layout/fragment_render_pdf_0", bcr.pensiones.R.layout.fragment_render_pdf);
      sKeys.put("layout/fragment_ticket_0", bcr.pensiones.R.layout.fragment_ticket);
      sKeys.put("layout/fragment_transaction_menu_0", bcr.pensiones.R.layout.fragment_transaction_menu);
      sKeys.put("layout/fragment_update_data_0", bcr.pensiones.R.layout.fragment_update_data);
      sKeys.put("layout/fragment_update_menu_0", bcr.pensiones.R.layout.fragment_update_menu);
      sKeys.put("layout/fragment_withdrawal_request_0", bcr.pensiones.R.layout.fragment_withdrawal_request);
      sKeys.put("layout/view_data_picker_0", bcr.pensiones.R.layout.view_data_picker);
      sKeys.put("layout/view_dialog_picker_0", bcr.pensiones.R.layout.view_dialog_picker);
      sKeys.put("layout/view_edit_text_0", bcr.pensiones.R.layout.view_edit_text);
      // With this put the map holds all 55 tags; every value is a resource id also present as a
      // key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_message_0", bcr.pensiones.R.layout.view_message);
    }
  }
}

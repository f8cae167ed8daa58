/*
 * Collects an account number and an identification number for paying into an account at another
 * institution. The account number is cleaned as the user types and checked when the accept button
 * is pressed. onCreateView binds the views and, for users whose type ID is "0", fills in and hides
 * the ID field. It may show a currency notice, then calls initInput, whose TextWatcher passes
 * every edit through processIbanText and stores the result in payment. setPayment therefore has to
 * be called before the user types or accepts. A valid entry is copied into a new item, handed to
 * setPreviousDeposit, and the fragment pops itself off the back stack.
 */
package bcr.pensiones.views.fragments.fcl;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.EditTextSelection;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.Normalizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FragmentSinpeAccounts extends BaseFragment {

    private BCRPensiones appController;
    private ServiceController controller = new ServiceController();
    private BCRPensionesPaymentMethodsItem payment;
    private FragmentPaymentMethod paymentMethodsContainer;
    private String title = "Cuenta con otra Entidad";
    private View rootView;

    @BindView(R.id.sinpeAccountNumber)
    EditTextSelection sinpeAccountNumber;

    @BindView(R.id.sinpeAccountId)
    EditText sinpeAccountId;

    /**
     * Checks run in a fixed order: the ID first, then that the stored value is exactly 22
     * characters, then the "CR" prefix, then the three characters at indexes 5 to 7. For example,
     * "CR" + "000" + "152" + fourteen zeros has 22 characters and substring(5, 8) equals "152", so
     * it gets exception_iban_bcr instead of being accepted.
     */
    @OnClick(R.id.sinpe_AceptBtn)
    public void validateIBANAccount(){
        if(validateIDDimex()){
            if(payment.getIbanAccount()!=null && payment.getIbanAccount().length()==22){
                String ibanSubStringCountryCode = payment.getIbanAccount().substring(0, 2);
                String ibanSubStringBankCode = payment.getIbanAccount().substring(5, 8);
                if(ibanSubStringCountryCode.equals("CR")) {
                    if (ibanSubStringBankCode.equals("152")) {
                        appController.showMessage(getActivity(), title, getString(R.string.exception_iban_bcr), null);
                    } else {
                        // The new item copies the code and name from payment but takes the ID and
                        // account number from the text fields. label01 and name both receive
                        // payment's name.
                        BCRPensionesPaymentMethodsItem previous = new BCRPensionesPaymentMethodsItem();
                        previous.setCode(payment.getCode());
                        previous.setLabel01(payment.getName());
                        previous.setIDSINPENumber(sinpeAccountId.getText().toString());
                        previous.setIbanAccount(sinpeAccountNumber.getText().toString());
                        previous.setName(payment.getName());
                        appController.setPreviousDeposit(previous);
                        getFragmentManager().popBackStack();
                    }
                }else{
                    appController.showMessage(getActivity(), title, getString(R.string.exception_international_iban), null);
                }
            }else{
                appController.showMessage(getActivity(), title, getString(R.string.exception_iban_no_length), null);
            }
        }
    }

    /**
     * Only users whose type ID is not "0" are checked; type "0" users had the field filled and
     * hidden in onCreateView. Because of the LengthFilter(12) in initInput, "at least 12" here
     * means exactly 12.
     */
    private boolean validateIDDimex() {
        boolean valid = true;
        if(!appController.getUserData().getTypeID().equals("0")) {
            if(sinpeAccountId.getText().toString().length()<12){
                appController.showMessage(getActivity(), title, getString(R.string.dimex_id_not_found), null);
                valid = false;
            }
        }
        return valid;
    }

    @OnClick(R.id.sinpe_CancelBtn)
    public void cancelSinpe(){
        getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so the keyboard is closed whenever this screen's views go
        // away.
        appController.closeVirtualKeyboard(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception is only printed. The method still returns rootView, which stays null if
        // inflation itself failed.
        try {
            BCRPensiones.getInstance().getCurrentActivity().
                    getSupportActionBar().setTitle(title);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            rootView = inflater.inflate(R.layout.fragment_sinpe_accounts, container, false);
            // appController is first set here, so the click handlers and validateIDDimex depend on
            // onCreateView having run.
            appController = (BCRPensiones) getActivity().getApplication();
            ButterKnife.bind(this, rootView);

            if(appController.getUserData().getTypeID().equals("0")){
                sinpeAccountId.setText(appController.getUserData().getPersonalIdentification());
                id_container.setVisibility(View.GONE);
                sinpeAccountId.setEnabled(false);
            }

            String processType = appController.getBCRPensionesQuinqueniumData().getProcessType().getCode();
            String supportsUSD = appController.getParametersFCL().getParameter("Canales031");
            String accountBlocking = appController.getParametersFCL().getParameter("SIS100");
            // The notice is informational and blocks nothing. For process type "C" it needs SIS100
            // = "A" and Canales031 = "0"; for any other type, SIS100 = "A" alone is enough.
            if(processType.equals("C")){
                if(accountBlocking.equals("A")){
                    if(supportsUSD.equals("0")){
                        appController.showMessage(getActivity(), "Cuenta con otra entidad", "La forma de pago, debe ser en colones", null);
                    }
                }
            }else{
                if(accountBlocking.equals("A")){
                    appController.showMessage(getActivity(), "Cuenta con otra entidad", "La forma de pago, debe ser en colones", null);
                }
            }
            initInput();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @BindView(R.id.id_container)
    LinearLayout id_container;

    private void initInput(){
        // 22 matches the length validateIBANAccount requires, and 12 is the ID length
        // validateIDDimex expects.
        sinpeAccountNumber.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(22),
                new InputFilter.AllCaps()
        });
        sinpeAccountId.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(12)
        });
        sinpeAccountNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // processIbanText may call setText, which re-enters this watcher. The nested pass
                // stops rewriting once the first two characters hold no digit and the rest holds
                // no letter, because catched then stays true.
                payment.setIbanAccount(processIbanText(editable.toString()));
            }
        });
        sinpeAccountNumber.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD |
                InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS |
                InputType.TYPE_TEXT_FLAG_CAP_WORDS |
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        sinpeAccountNumber.setAllCaps(Boolean.TRUE);
    }

    public void setPayment(BCRPensionesPaymentMethodsItem payment) {
        this.payment = payment;
    }

    public void setPaymentMethodsContainer(FragmentPaymentMethod paymentMethodsContainer) {
        this.paymentMethodsContainer = paymentMethodsContainer;
        Log.d("PAYMENTSET_TAG", paymentMethodsContainer.FRAGMENT_TAG);
    }

    /**
     * Sanitises the account entry and returns the value to store. An entry containing any
     * character other than an ASCII letter or digit is NFD-normalised and stripped to letters and
     * digits, so "CR-1á" becomes "CR1a". Otherwise the first two characters are treated as letters
     * and the rest as digits.
     */
    private String processIbanText(String ibanEntry){
        boolean catched = false;
        try{
            Pattern patt = Pattern.compile("\\d+");
            Pattern pattLetters = Pattern.compile("[a-zA-Z]");
            String patron = "^[a-zA-Z0-9]+$";
            Pattern r = Pattern.compile(patron);
            if (!ibanEntry.isEmpty() && !r.matcher(ibanEntry).matches() && !patt.matcher(ibanEntry).matches() && !pattLetters.matcher(ibanEntry).matches()) {
                String normalizedString = Normalizer.normalize(ibanEntry, Normalizer.Form.NFD);
                String accountEntryTrimmed = normalizedString.replaceAll("[^a-zA-Z0-9]", "");
                ibanEntry = accountEntryTrimmed;
            }else{
                // With three or more characters, digits are removed from the first two. For
                // example, "1CR05" gives "C" + "R05" = "CR05", and a second pass re-splits it to
                // catch a digit shifted into the prefix.
                if (ibanEntry.length() > 2) {
                    String countryCode= ibanEntry.substring(0, 2);
                    String accountNumber= ibanEntry.substring(2, ibanEntry.length());
                    Matcher countryCodeMatcher = patt.matcher(countryCode);
                    if (countryCodeMatcher.find()) {
                        countryCode = countryCode.replaceAll("\\d+","");
                        ibanEntry = countryCode + ibanEntry.substring(2, ibanEntry.length());
                    }else{
                        // The prefix has no digits, so nothing changes unless the remainder
                        // contains letters. For example, "CR05A1" gives remainder "051" and result
                        // "CR051".
                        catched = true;
                    }
                    if(!catched){
                        countryCode= ibanEntry.substring(0, 2);
                        accountNumber= ibanEntry.substring(2, ibanEntry.length());
                        Matcher countryCodeMatcher2 = patt.matcher(countryCode);
                        if (countryCodeMatcher2.find()) {
                            countryCode = countryCode.replaceAll("\\d+","");
                            ibanEntry = countryCode + ibanEntry.substring(2, ibanEntry.length());
                            catched = false;
                        }
                    }
                    Matcher accountNumberMatcher = pattLetters.matcher(accountNumber);
                    if(accountNumberMatcher.find()){
                        accountNumber = accountNumber.replaceAll("[a-zA-Z]","");
                        catched = false;
                    }
                    if(!catched){
                        // If stripping leaves fewer than two prefix letters, only those letters
                        // are kept and the remainder is dropped.
                        if(countryCode.length()==2){
                            ibanEntry = String.format("%s%s", countryCode.substring(0, 2), accountNumber);
                        }else{
                            ibanEntry = countryCode;
                        }
                    }
                }else{
                    // Entries of one or two characters only lose their digits, so "C1" becomes
                    // "C". An empty entry leaves catched true and is returned unchanged.
                    Matcher countryCodeMatcher2 = patt.matcher(ibanEntry);
                    if (countryCodeMatcher2.find()) {
                        ibanEntry = ibanEntry.replaceAll("\\d+","");
                    }else{
                        catched = true;
                    }
                }
            }
            // The field is rewritten only when something was changed, and the cursor is moved to
            // the end of the new text. On an exception, the entry as it stood at that point is
            // returned.
            if(!catched) {
                sinpeAccountNumber.setText(ibanEntry);
                sinpeAccountNumber.setSelection(ibanEntry.length());
                sinpeAccountNumber.onSelectionChanged(ibanEntry.length(), ibanEntry.length());
                sinpeAccountNumber.setForced();
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return ibanEntry;
    }

}

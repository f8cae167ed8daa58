/*
 * Lets the user split a payment between a deposit method and a voluntary-contribution method, with
 * percentages that must add up to 100 before the flow moves on to user validation. onCreateView
 * inflates the layout and wires the sliding panel, then loadPaymentTypes requests the methods.
 * Only a successful response runs intiView, initData and setPercetagesValidation, in that order,
 * because each later step reads views or items set by the one before. The chosen deposit and
 * voluntary items live in fields and are also stored on the application object, so initData can
 * restore them each time the view is created. setTotal recomputes total and isReady from the two
 * percentage boxes, and savePaymentMethods relies on that result.
 */
package bcr.pensiones.views.fragments.fcl;

import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.PaymentMethodsAdapter;
import bcr.pensiones.models.BCRPensionesPaymentMethods;
import bcr.pensiones.models.BCRPensionesPaymentMethodsItem;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;

import butterknife.ButterKnife;

import com.desarrollodroide.libraryfragmenttransactionextended.FragmentTransactionExtended;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentPaymentMethod extends BaseFragment implements View.OnClickListener {
    /**
     * The view fields are found by id in intiView, which runs only after a successful load, so
     * until then they are still null.
     */
    public EditText depositPercentage, voluntaryPercentage;
    public TextView deposit_choosen_type, deposit_choosen_number, paymentMethodsTotal, voluntaryAmountLabel, depositPercentageLabel, voluntaryPercentageLabel;
    public TextView voluntaryChoosenType, voluntaryChoosenNumber;
    public Button paymentMethodsSet, paymentMethodsClean;
    public LinearLayout otherTypes, voluntaryAport, layoutTotal;
    public ListView paymentsListView;
    public ImageView arrowOptions;
    public RelativeLayout fieldDepositPercentage, fieldVoluntaryPercentage;
    private View rootView;
    /**
     * isOneSelected marks that a deposit method is chosen, isListOpen that the deposit method list
     * is expanded, and isReady that the last setTotal summed to exactly 100.
     */
    private boolean isOneSelected, isListOpen, isReady;
    private ArrayList<BCRPensionesPaymentMethodsItem> paymentsList;
    /**
     * The current selections. Either may be null, and their percentage strings are kept in step
     * with the two edit boxes by setTotal and the text watchers.
     */
    private BCRPensionesPaymentMethodsItem deposit, voluntary;
    /**
     * Static, so it holds the panel from whichever instance of this fragment created its view most
     * recently.
     */
    public static SlidingUpPanelLayout paymentMethodsSlide;
    /**
     * Sum of both percentages as last computed by setTotal; savePaymentMethods reads it to choose
     * its error message.
     */
    private int total;
    private String title;
    private BCRPensiones appController;
    private ServiceController controller = new ServiceController();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The title comes from a static field of FragmentEmployers and is reused for the
            // action bar and every message on this screen.
            title = FragmentEmployers.fclTitle;
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);
            appController = (BCRPensiones) getActivity().getApplication();
            rootView = inflater.inflate(R.layout.fragment_fcl_payment_methods, container, false);
            paymentMethodsSlide = rootView.findViewById(R.id.paymentMethodsSlide);
            isListOpen = false;
            ButterKnife.bind(this, rootView);
            manageToolbar();
            // The rest of the screen is built asynchronously in the response callback; until it
            // arrives, only the panel listener is wired.
            loadPaymentTypes();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally gives back rootView even when a step above throws, and it
            // discards that exception. If inflation itself failed, this returns null.
            return rootView;
        }

    }

    private void loadPaymentTypes() {

        try {
            hideProgress();
            showProgress(title, "");
            PensionRepository.getPaymentMethods(new Callback<BCRPensionesPaymentMethods>() {
                @Override
                public void onResponse(Call<BCRPensionesPaymentMethods> call, Response<BCRPensionesPaymentMethods> response) {
                    BCRPensionesPaymentMethods paymentMethods = response.body();
                    // Success needs both a body and its own success flag. An HTTP error has no
                    // body and falls to the next branch.
                    if (paymentMethods != null && paymentMethods.isSuccessful()) {
                        // The list goes into the application singleton and into the local field.
                        // getPaymentMethodByCode and loadMethodsList read only the local one.
                        BCRPensiones.getInstance().setPaymentsList(paymentMethods.getData().getItems());
                        paymentsList = paymentMethods.getData().getItems();
                        // Order matters: intiView binds the boxes, initData fills them and calls
                        // setTotal, and the watchers are attached last, so restoring saved values
                        // does not fire them.
                        intiView();
                        initData();
                        setPercetagesValidation();
                        hideProgress();
                    } else if (response.body() == null) {
                        // An error status carries no body: handled as a failed call.
                        onFailure(call, new HttpException(response));
                    } else {
                        // The body arrived but reports a failure, so its description is shown.
                        // When the message is dismissed, a code equal to the logout code signs the
                        // user out.
                        appController.showMessage(getActivity(), title, paymentMethods.getDescription(), null, v -> {
                            if (paymentMethods.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                                BCRPensionesActivity.getInstance().setLogout();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<BCRPensionesPaymentMethods> call, Throwable t) {
                    // The user is told; a tap on the message retries
                    hideProgress();
                    appController.showGenericError(getActivity(), title, v -> loadPaymentTypes());
                }
            });
        } catch (Exception e) {
            // Any exception raised while issuing the request starts the whole load again.
            loadPaymentTypes();
        }


    }

    /**
     * loadMethodsList runs partway through because it needs only paymentsListView,
     * voluntaryAmountLabel and paymentsList. The remaining views are bound after it.
     */
    public void intiView() {
        depositPercentage = rootView.findViewById(R.id.depositPercentage);
        voluntaryPercentage = rootView.findViewById(R.id.voluntaryPercentage);
        deposit_choosen_type = rootView.findViewById(R.id.deposit_choosen_type);
        deposit_choosen_number = rootView.findViewById(R.id.deposit_choosen_number);
        paymentMethodsTotal = rootView.findViewById(R.id.paymentMethodsTotal);
        voluntaryAmountLabel = rootView.findViewById(R.id.voluntaryAmountLabel);
        depositPercentageLabel = rootView.findViewById(R.id.depositPercentageLabel);
        voluntaryPercentageLabel = rootView.findViewById(R.id.voluntaryPercentageLabel);
        voluntaryChoosenType = rootView.findViewById(R.id.voluntaryChoosenType);
        voluntaryChoosenNumber = rootView.findViewById(R.id.voluntaryChoosenNumber);
        paymentsListView = rootView.findViewById(R.id.paymentsList);
        paymentsListView.setDivider(null);
        loadMethodsList();
        layoutTotal = rootView.findViewById(R.id.layoutTotal);

        voluntaryAport = rootView.findViewById(R.id.voluntaryAport);
        // The voluntary row is shown only when the list holds an AV item with a non-empty name.
        // For example, a list with just CB and PV gives "", so the row is GONE and gets no click
        // listener.
        String paymentMethodName = getPaymentMethodByCode("AV");
        if (!paymentMethodName.isEmpty()) {
            rootView.findViewById(R.id.voluntaryAportLinear).setVisibility(View.VISIBLE);
            voluntaryAport.setOnClickListener(this);
        } else {
            rootView.findViewById(R.id.voluntaryAportLinear).setVisibility(View.GONE);
        }

        otherTypes = rootView.findViewById(R.id.otherTypes);
        otherTypes.setOnClickListener(this);
        fieldDepositPercentage = rootView.findViewById(R.id.fieldDepositPercentage);
        fieldDepositPercentage.setOnClickListener(this);
        fieldVoluntaryPercentage = rootView.findViewById(R.id.fieldVoluntaryPercentage);
        fieldVoluntaryPercentage.setOnClickListener(this);
        paymentMethodsSet = rootView.findViewById(R.id.paymentMethodsSet);
        paymentMethodsClean = rootView.findViewById(R.id.paymentMethodsClean);
        paymentMethodsSet.setOnClickListener(this);
        paymentMethodsClean.setOnClickListener(this);
        arrowOptions = rootView.findViewById(R.id.arrowOptions);
    }

    /**
     * Returns the name of the first item whose code matches, ignoring case. It returns "" when no
     * item matches, so an AV item with an empty name is treated as absent.
     */
    private String getPaymentMethodByCode(String code) {
        for (BCRPensionesPaymentMethodsItem p : paymentsList) {
            if (p.getCode().equalsIgnoreCase(code)) {
                return p.getName();
            }
        }
        return "";
    }

    /**
     * Restores selections kept on the application object from an earlier visit. setTotal comes
     * last so the total label reflects the restored percentages.
     */
    private void initData() {
        BCRPensionesPaymentMethodsItem previousDeposit = appController.getPreviousDeposit();
        BCRPensionesPaymentMethodsItem previousVoluntary = appController.getPreviousVoluntary();
        if (previousDeposit != null) {
            deposit = previousDeposit;
            // A restored deposit counts as a selection, so opening the list later clears it first.
            isOneSelected = true;
            initSelectedDeposit();
        }
        if (previousVoluntary != null) {
            voluntary = previousVoluntary;
            initSelectedVoluntary();
        }
        setTotal();
    }

    /**
     * Collapses the method list, then shows the chosen type and IBAN only when they are non-empty.
     * It fills the percentage, hides the arrow and focuses the percentage box with the keyboard
     * raised.
     */
    public void initSelectedDeposit() {
        setPaymentMethodsSelected();
        if (!deposit.getLabel01().equals("")) {
            deposit_choosen_type.setText(deposit.getLabel01());
            appController.fadeIn(deposit_choosen_type);
        }

        if (deposit.getIbanAccount() != null && !deposit.getIbanAccount().equals("")) {
            deposit_choosen_number.setText(deposit.getIbanAccount());
            appController.fadeIn(deposit_choosen_number);
        }

        depositPercentage.setText(deposit.getPercentage());
        appController.fadeIn(depositPercentage);
        appController.fadeIn(depositPercentageLabel);
        appController.fadeOut(arrowOptions);
        setFocusField(depositPercentage);
    }

    /**
     * Emptying the box fires its watcher once it is attached, which drops the deposit share from
     * the total. The deposit field itself stays set, but savePaymentMethods skips it because its
     * box is empty. Clearing the stored previous deposit keeps it from being restored.
     */
    public void clearSelectedDeposit() {
        appController.fadeOut(deposit_choosen_type);
        appController.fadeOut(deposit_choosen_number);
        depositPercentage.setText("");
        appController.fadeOut(depositPercentage);
        appController.fadeOut(depositPercentageLabel);
        appController.fadeIn(arrowOptions);
        appController.setPreviousDeposit(null);
    }

    /**
     * Shows the voluntary item's type, form number and percentage, and makes its percentage row
     * visible.
     */
    public void initSelectedVoluntary() {
        voluntaryChoosenType.setText(voluntary.getLabel01());
        voluntaryChoosenNumber.setText(voluntary.getFormNumber());
        appController.fadeIn(fieldVoluntaryPercentage);
        appController.fadeIn(voluntaryChoosenType);
        appController.fadeIn(voluntaryChoosenNumber);
        voluntaryPercentage.setText(voluntary.getPercentage());
    }

    /**
     * Each non-empty box is parsed as an integer and written back to its item, so "07" is stored
     * as "7". For example, deposit 60 and voluntary 40 give total 100 and isReady true; 60 with an
     * empty voluntary box gives 60 and not ready.
     */
    public void setTotal() {
        int voluntaryTotal = 0;
        int depositTotal = 0;
        if (!voluntaryPercentage.getText().toString().equals("")) {
            voluntaryTotal = Integer.valueOf(voluntaryPercentage.getText().toString());
            voluntary.setPercentage(String.valueOf(voluntaryTotal));
        }
        if (!depositPercentage.getText().toString().equals("")) {
            depositTotal = Integer.valueOf(depositPercentage.getText().toString());
            deposit.setPercentage(String.valueOf(depositTotal));
        }
        total = depositTotal + voluntaryTotal;
        isReady = (total == 100) ? true : false;
        paymentMethodsTotal.setText(total + "% del total");
        // At zero the total row fades out, so nothing is shown while both boxes are empty.
        if (total <= 0) {
            appController.fadeOut(layoutTotal);
        } else {
            appController.fadeIn(layoutTotal);
        }

    }

    /**
     * The voluntary label takes the AV name, and only CB, CC and PV items go into the deposit
     * list, in the order the server sent them. AV and any other code are left out.
     */
    private void loadMethodsList() {
        voluntaryAmountLabel.setText(getPaymentMethodByCode("AV"));
        final ArrayList<BCRPensionesPaymentMethodsItem> filteredPaymentList = new ArrayList<>();
        for (BCRPensionesPaymentMethodsItem item : paymentsList) {
            if (item.getCode().equals("CB") || item.getCode().equals("CC") || item.getCode().equals("PV")) {
                filteredPaymentList.add(item);
            }
        }
        final PaymentMethodsAdapter arrayAdapter = new PaymentMethodsAdapter(getActivity(), filteredPaymentList);
        paymentsListView.setAdapter(arrayAdapter);
        paymentsListView.setOnItemClickListener((parent, view, position, id) -> {
            arrayAdapter.notifyDataSetChanged();
            // The position indexes the filtered list, which is the same list given to the adapter.
            BCRPensionesPaymentMethodsItem selectedItem = filteredPaymentList.get(position);
            appController.closeVirtualKeyboard(getActivity());
            isListOpen = false;
            // The branch is picked by the item's code, whatever its position: CB opens the
            // accounts screen, CC the SINPE screen, and PV builds the deposit in place.
            switch (selectedItem.getCode()) {
                case "CB":
                    // The accounts screen receives the selected item and replaces this fragment in
                    // mainFragPage.
                    FragmentTransaction aportTransaction = getFragmentManager().beginTransaction();
                    FragmentAccounts fragmentAccounts = new FragmentAccounts();
                    fragmentAccounts.setPaymentMethod(selectedItem);
                    FragmentTransactionExtended aportFragTrans = new FragmentTransactionExtended(
                            getActivity(), aportTransaction, FragmentPaymentMethod.this, fragmentAccounts, R.id.mainFragPage);
                    aportFragTrans.addTransition(7);
                    aportFragTrans.commit();
                    break;
                case "CC":
                    FragmentTransaction sinpeTransaction = getFragmentManager().beginTransaction();
                    FragmentSinpeAccounts fragmentSinpeAccounts = new FragmentSinpeAccounts();
                    // The SINPE screen receives this fragment as well as the selected item.
                    fragmentSinpeAccounts.setPaymentMethodsContainer(FragmentPaymentMethod.this);
                    fragmentSinpeAccounts.setPayment(selectedItem);
                    FragmentTransactionExtended sinpeFragTrans = new FragmentTransactionExtended(
                            getActivity(), sinpeTransaction, FragmentPaymentMethod.this, fragmentSinpeAccounts, R.id.mainFragPage);
                    sinpeFragTrans.addTransition(7);
                    sinpeFragTrans.commit();
                    break;
                case "PV":
                    // PV needs no sub-screen: a fresh deposit is built from the item's code and
                    // name, stored as the previous deposit, and shown with an empty percentage
                    // box.
                    isOneSelected = true;
                    deposit = new BCRPensionesPaymentMethodsItem();
                    deposit.setCode(selectedItem.getCode());
                    deposit.setLabel01(selectedItem.getName());
                    deposit.setName(selectedItem.getName());
                    appController.setPreviousDeposit(deposit);
                    initSelectedDeposit();
                    break;
            }
        });
    }

    /**
     * Collapses the list from its measured full height to zero and turns the arrow to 90 degrees.
     * It does not change isListOpen.
     */
    public void setPaymentMethodsSelected() {
        isOneSelected = true;
        contraer(paymentsListView, BCRPensiones.getListViewHeight(paymentsListView, true), 0);
        arrowOptions.animate().rotation(90).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the keyboard so it does not stay open once this view is gone.
        appController.closeVirtualKeyboard(getActivity());
    }

    private void setPercetagesValidation() {
        depositPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // By onTextChanged the box already holds the new text. A non-empty value is copied
                // to the deposit before setTotal reads the boxes.
                if (!depositPercentage.getText().toString().equals("") && deposit != null) {
                    deposit.setPercentage(depositPercentage.getText().toString());
                }
                setTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (deposit != null) {
                    // Any text, empty included, is stored, so clearing the box leaves the
                    // deposit's percentage as "".
                    deposit.setPercentage(editable.toString());
                }
            }
        });
        voluntaryPercentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The voluntary watcher only recomputes the total here; the item is updated in
                // afterTextChanged and in setTotal.
                setTotal();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (voluntary != null) {
                    voluntary.setPercentage(editable.toString());
                }
            }
        });
    }

    public void setIsOneSelected(boolean isOneSelected) {
        this.isOneSelected = isOneSelected;
    }

    private void manageToolbar() {
        // Any slide hides the keyboard. Collapsing replaces the action bar title with a fixed
        // string rather than title, and the other panel states do nothing.
        paymentMethodsSlide.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            }

            @Override
            public void onPanelCollapsed(View panel) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Retiro de Quinquenio");
            }

            @Override
            public void onPanelExpanded(View panel) {

            }

            @Override
            public void onPanelAnchored(View panel) {

            }

            @Override
            public void onPanelHidden(View panel) {

            }
        });

    }

    /**
     * Expands the list from zero to its full height, turns the arrow to 270 degrees and closes the
     * keyboard.
     */
    public void showOtherTypes() {
        isListOpen = true;
        expandir(paymentsListView, 0, BCRPensiones.getListViewHeight(paymentsListView, true));
        arrowOptions.animate().rotation(270).start();
        appController.closeVirtualKeyboard(getActivity());

    }

    public void hideOtherTypes() {
        isListOpen = false;
        contraer(paymentsListView, BCRPensiones.getListViewHeight(paymentsListView, true), 0);
        arrowOptions.animate().rotation(90).start();
    }

    public void setFocusField(EditText field) {
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);

    }

    /**
     * Opening the list discards the current deposit first, so choosing again starts from an empty
     * percentage. Closing it does not restore the earlier choice.
     */
    public void changeOtherTypesState() {
        if (!isListOpen) {
            if (isOneSelected) {
                isOneSelected = false;
                clearSelectedDeposit();
            }
            showOtherTypes();
        } else {
            hideOtherTypes();
        }
    }

    /**
     * Expands the sliding panel, then replaces this fragment with the voluntary-funds screen.
     */
    public void selectVoluntaryFounds() {
        paymentMethodsSlide.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        FragmentVoluntaryFounds fragmentVoluntaryFounds = new FragmentVoluntaryFounds();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        FragmentTransactionExtended transactionExtended = new FragmentTransactionExtended(getActivity(), transaction,
                FragmentPaymentMethod.this, fragmentVoluntaryFounds, R.id.mainFragPage);
        transactionExtended.addTransition(7);
        transactionExtended.commit();
    }

    /**
     * Each selection counts only when it exists and its box is non-empty, and counted ones are
     * saved as previous selections. With 100 percent and at least one item, the list goes to the
     * quinquennium data and the flow moves to user validation. For example, deposit 70 and
     * voluntary 20 are both counted but total 90, so the invalid-total message is shown.
     */
    public void savePaymentMethods() {

        List<BCRPensionesPaymentMethodsItem> selectedMethodsItems = new ArrayList<>();
        if (deposit != null && depositPercentage.getText().toString().length() >= 1) {
            selectedMethodsItems.add(deposit);
            appController.setPreviousDeposit(deposit);
        }
        if (voluntary != null && voluntaryPercentage.getText().toString().length() >= 1) {
            selectedMethodsItems.add(voluntary);
            appController.setPreviousVoluntary(voluntary);
        }
        if (isReady && selectedMethodsItems.size() >= 1) {
            appController.getBCRPensionesQuinqueniumData().setPaymentsMethodsData(selectedMethodsItems);
            setIsOneSelected(false);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            FragmentTransactionExtended transactionExtended =
                    new FragmentTransactionExtended(getActivity(), transaction, FragmentPaymentMethod.this, new FragmentValidateUser(), R.id.mainFragPage);
            transactionExtended.addTransition(12);
            transactionExtended.commit();
        } else if (selectedMethodsItems.size() == 0) {
            // With nothing counted, a chosen deposit whose box is empty gets the invalid-total
            // message, and having no choice at all gets the select-method message.
            if (isOneSelected) {
                appController.showMessage(getActivity(), title, getString(R.string.invalid_total), null);
            } else {
                appController.showMessage(getActivity(), title, getString(R.string.select_payment_method), null);
            }
        } else if (total != 100) {
            appController.showMessage(getActivity(), title, getString(R.string.invalid_total), null);
        }
    }

    @Override
    public void onClick(View v) {
        // Each clickable row or button is routed by its view id.
        switch (v.getId()) {
            case R.id.voluntaryAport:
                selectVoluntaryFounds();
                break;
            case R.id.fieldDepositPercentage:
                // Once a percentage box is visible, tapping its row focuses that box. Before that,
                // the deposit row toggles the method list and the voluntary row opens the funds
                // screen.
                if (depositPercentage.getVisibility() == View.VISIBLE) {
                    setFocusField(depositPercentage);
                    break;
                } else {
                    changeOtherTypesState();
                }
                break;
            case R.id.fieldVoluntaryPercentage:
                if (fieldVoluntaryPercentage.getVisibility() == View.VISIBLE) {
                    setFocusField(voluntaryPercentage);
                    break;
                } else {
                    selectVoluntaryFounds();
                }
                break;
            case R.id.paymentMethodsSet:
                savePaymentMethods();
                break;
            // Clean goes back to the employers screen on the back stack. The previous selections
            // stored on the application object are left as they are.
            case R.id.paymentMethodsClean:
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.mainFragPage, new FragmentEmployers());
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case R.id.otherTypes:
                changeOtherTypesState();
                break;
        }
    }
}

/*
 * Edits one pension beneficiary and hands the result back through the Listener. The beneficiary is
 * either one passed in the arguments under "beneficiary" or a new one. onCreateView binds the
 * Beneficiary to the layout and attaches the phone and identification watchers. It then fills the
 * spinners from catalogs cached on BCRPensiones, or fetches those catalogs first and fills them
 * once they arrive. Spinner selections write the chosen catalog entries straight into the bound
 * Beneficiary, and isInEditMode lets the first selection keep restored data while later changes
 * clear dependent fields. Submitting runs validateData, which on success calls onFinish and pops
 * the back stack.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentBeneficiaryBinding;
import bcr.pensiones.models.entity.Beneficiary;
import bcr.pensiones.models.entity.IdentificationType;
import bcr.pensiones.models.entity.Relationship;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.response.ResponseBeneficiaryCatalogs;
import bcr.pensiones.models.response.ResponsePersonRegisterData;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.JsonDeserializer;
import bcr.pensiones.utilities.NumberFilter;
import bcr.pensiones.utilities.RequestController;
import bcr.pensiones.utilities.ServiceController;
import bcr.pensiones.views.BCRPensionesActivity;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.roboguice.shaded.goole.common.collect.Lists;

public class FragmentBeneficiary extends BaseFragment {

    /**
     * Issues both service requests; their responses arrive in lambdas that update binding and
     * beneficiary.
     */
    private ServiceController controller = new ServiceController();
    private FragmentBeneficiaryBinding binding;
    private Beneficiary beneficiary;
    private Listener listener;
    /**
     * Starts true so the first identification-type selection keeps the loaded number and name.
     * That selection turns it false, after which changing the type clears the number and name, and
     * changing the number clears the name.
     */
    private boolean isInEditMode = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            toolbarSetup(BCRPensionesActivity.getInstance().getSupportActionBar(), getString(R.string.beneficiaries));
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_beneficiary, container, false);
            BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(false);
            // A Beneficiary in the arguments means an existing one is edited and the button reads
            // finish; otherwise a blank one is created and the button reads save.
            if (getArguments() != null && getArguments().getSerializable("beneficiary") != null) {
                beneficiary = (Beneficiary) getArguments().getSerializable("beneficiary");
                binding.submit.setText(getString(R.string.finish));
            } else {
                beneficiary = new Beneficiary();
                binding.submit.setText(getString(R.string.save));
            }
            // The spinner listeners, the watchers and validateData all read and write this same
            // instance.
            binding.setBeneficiary(beneficiary);
            binding.submit.setOnClickListener(this::validateData);
            binding.refresh.setOnClickListener(this::getPersonRegisterData);
            addTextChangedListener(binding.homePhone, getString(R.string.room_phone_values));
            addTextChangedListener(binding.celphone, getString(R.string.cell_phone_values));
            addIdentificationChangedListener();
            // The spinners cannot be filled without both catalogs, so this chooses between the
            // cache and a fetch.
            validateBeneficiaryCatalogs();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    /**
     * The cache is used only when both lists are non-null and non-empty; if either is missing,
     * both are fetched again.
     */
    private void validateBeneficiaryCatalogs() {
        if (BCRPensiones.getInstance().getIdentificationTypeList() != null &&
                BCRPensiones.getInstance().getIdentificationTypeList().size() > 0 &&
                BCRPensiones.getInstance().getRelationshipList() != null &&
                BCRPensiones.getInstance().getRelationshipList().size() > 0) {
            initUserData();
        } else {
            getBeneficiaryCatalogsService();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void initUserData() {
        // Phones are stored without dashes (see validateData) and reformatted here for display.
        binding.homePhone.setText(BCRPensiones.getInstance().setPhoneFormat(beneficiary.getHomePhone()));
        binding.celphone.setText(BCRPensiones.getInstance().setPhoneFormat(beneficiary.getCelphone()));
        initIdentificationType();
        initRelationship();

    }

    private void initIdentificationType() {
        // Lists.transform yields the descriptions in catalog order, so an adapter position is also
        // an index into getIdentificationTypeList, which onItemSelected relies on.
        List<String> identificationTypeList = Lists.transform(BCRPensiones.getInstance().getIdentificationTypeList(),
                IdentificationType::getIdentificationDescription);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, identificationTypeList);
        binding.identificationType.setAdapter(adapter);
        binding.identificationType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                beneficiary.setIdentificationType(BCRPensiones.getInstance().getIdentificationTypeList().get(position));
                // Type "0" offers a registry lookup of the name instead of manual entry
                binding.refresh.setVisibility(beneficiary.getIdentificationType().getIdentificationType().equals("0") ? View.VISIBLE : View.GONE);
                binding.beneficiaryName.setEnabled(!beneficiary.getIdentificationType().getIdentificationType().equals("0"));
                // The first selection restores existing data; later changes clear the fields
                if (!isInEditMode) {
                    binding.identificationNumber.getText().clear();
                    binding.beneficiaryName.getText().clear();
                } else {
                    isInEditMode = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (beneficiary.getIdentificationType() != null) {
            // Restores the stored type by matching its description; a description missing from the
            // catalog gives -1, which falls back to position 0.
            final int itemPosition = identificationTypeList.indexOf(beneficiary.getIdentificationType().getIdentificationDescription());
            binding.identificationType.setSelection(itemPosition < 0 ? 0 : itemPosition, true);
        }
    }

    private void initRelationship() {
        // Same pattern as initIdentificationType: positions in the description list line up with
        // getRelationshipList.
        List<String> relationshipList = Lists.transform(BCRPensiones.getInstance().getRelationshipList(), Relationship::getDescription);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, relationshipList);
        binding.relationship.setAdapter(adapter);
        binding.relationship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                beneficiary.setRelationship(BCRPensiones.getInstance().getRelationshipList().get(position));
                BCRPensionesActivity.getInstance().closeKeyboard();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (beneficiary.getRelationship() != null) {
            final int itemPosition = relationshipList.indexOf(beneficiary.getRelationship().getDescription());
            binding.relationship.setSelection(itemPosition < 0 ? 0 : itemPosition, true);
        }
    }

    /**
     * Limits a phone field to the characters listed in value and to 9 characters, formatting
     * characters included, and reformats it with setPhoneFormat on every non-empty change.
     */
    private void addTextChangedListener(final EditText editText, String value) {
        editText.setFilters(new InputFilter[]{new NumberFilter(value), new InputFilter.LengthFilter(9)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is left alone, so clearing the field keeps it empty.
                if (s.toString().length() > 0) {
                    // The watcher detaches itself around setText, which would otherwise call
                    // onTextChanged again and recurse; the cursor is then moved to the end of the
                    // reformatted text.
                    editText.removeTextChangedListener(this);
                    editText.setText(BCRPensiones.getInstance().setPhoneFormat(s.toString()));
                    editText.setSelection(editText.getText().toString().length());
                    editText.addTextChangedListener(this);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Caps the identification number at 30 characters and, once isInEditMode is false, clears the
     * name whenever the number changes, so a name filled for one number is not kept beside
     * another.
     */
    private void addIdentificationChangedListener() {
        binding.identificationNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.identificationNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The name can be typed by hand for every type except "0", whose name comes from
                // getPersonRegisterData.
                binding.beneficiaryName.setEnabled(!beneficiary.getIdentificationType().getIdentificationType().equals("0"));
                if (!isInEditMode) {
                    binding.beneficiaryName.getText().clear();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // The keyboard is closed as the fragment goes away, so it does not stay open over the
        // previous screen.
        super.onDestroy();
        BCRPensionesActivity.getInstance().closeKeyboard();
    }

    /**
     * Checks in a fixed order and shows only the first failing message: name, identification
     * number, email (only when one is given), home phone, mobile, and finally that at least one
     * phone exists. Lengths count the formatted text, so a home phone under 9 characters, dashes
     * included, is rejected. An empty home phone passes its own check but fails the last one when
     * the mobile is empty too.
     */
    public void validateData(View view) {
        String homePhone = binding.homePhone.getText().toString().trim();
        String celphone = binding.celphone.getText().toString().trim();
        if (beneficiary.getBeneficiaryName() == null || beneficiary.getBeneficiaryName().isEmpty()) {
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.beneficiaries), getString(R.string.insert_valid_name), null);
        } else if (beneficiary.getIdentificationNumber().isEmpty()) {
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.beneficiaries), getString(R.string.insert_valid_identification), null);
        } else if (beneficiary.getEmail() != null && !beneficiary.getEmail().isEmpty() && !isValidEmail(binding.email)) {
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.beneficiaries), getString(R.string.insert_valid_email), null);
        } else if ((!homePhone.isEmpty() && homePhone.length() < 9) || BCRPensiones.getInstance().isRepeatedCharacters(homePhone)) {
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.beneficiaries), getString(R.string.insert_phone_number), null);
        } else if ((!celphone.isEmpty() && (!isValidMobile(celphone.replace("-", "")) || celphone.length() < 9)) || BCRPensiones.getInstance().isRepeatedCharacters(celphone)) {
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.beneficiaries), getString(R.string.insert_valid_id), null);
        } else if (homePhone.isEmpty() && celphone.isEmpty()) {
            BCRPensiones.getInstance().showMessage(getActivity(), getString(R.string.beneficiaries), getString(R.string.insert_contact_phone), null);
        } else {
            // Phones are saved with dashes stripped. setListener has to have been called before a
            // valid submit reaches onFinish.
            beneficiary.setHomePhone(homePhone.replace("-", ""));
            beneficiary.setCelphone(celphone.replace("-", ""));
            listener.onFinish(beneficiary);
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Looks up the name in the registry for the typed number, but only when the trimmed number has
     * at least 9 characters; shorter input does nothing.
     */
    private void getPersonRegisterData(View view) {
        BCRPensionesActivity.getInstance().closeKeyboard();
        String identification = binding.identificationNumber.getText().toString().trim();
        if (!identification.isEmpty() && identification.length() >= 9) {
            Map<String, String> params = new HashMap<>();
            params.put("identificationNumber", identification);
            params.put("user", BCRPensiones.getInstance().getUserData().getUser());
            showProgress(getString(R.string.beneficiaries), getString(R.string.loading));
            params.put("token", BCRPensiones.getInstance().getUserData().getToken());
            // POST sends identificationNumber, user and token; progress is hidden on both the
            // success and the error path.
            controller.jsonObjectRequest(RequestController.Method.GET_PERSON_REGISTER_DATA, Request.Method.POST, params, response -> {
                hideProgress();
                ResponsePersonRegisterData responseObject = JsonDeserializer.deserializeResponse(response, ResponsePersonRegisterData.class);
                if (responseObject.isSuccessful()) {
                    // The name is built from the given name and both last names, separated by
                    // single spaces.
                    binding.beneficiaryName.setText(String.format("%s %s %s", responseObject.getData().getName(), responseObject.getData().getFirstLastName(), responseObject.getData().getSecondLastName()));
                } else {
                    // After a failed lookup, as after a network error below, the name field is
                    // enabled for manual entry.
                    binding.beneficiaryName.setEnabled(true);
                    showMessage(getString(R.string.beneficiaries), responseObject.getDescription(), v -> {
                        // Logout happens only after the message is dismissed, and only when the
                        // response code equals the LOGOUT code.
                        if (responseObject.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                            BCRPensionesActivity.getInstance().setLogout();
                        }
                    });
                }
            }, error -> {
                BCRPensiones.getInstance().showGenericError(getActivity(), getString(R.string.update_data));
                binding.beneficiaryName.setEnabled(true);
                hideProgress();
            });
        }
    }

    /**
     * Fetches both catalogs in one request, caches them on BCRPensiones so later screens skip the
     * fetch, then fills the form.
     */
    private void getBeneficiaryCatalogsService() {
        showProgress(getString(R.string.beneficiaries), "Cargando catálogos...");
        Map<String, String> params = new HashMap<>();
        params.put("user", BCRPensiones.getInstance().getUserData().getUser());
        params.put("token", BCRPensiones.getInstance().getUserData().getToken());
        controller.jsonObjectRequest(RequestController.Method.GET_BENEFICIARY_CATALOGS, Request.Method.POST, params, response -> {
            hideProgress();
            ResponseBeneficiaryCatalogs responseObject = JsonDeserializer.deserializeResponse(response, ResponseBeneficiaryCatalogs.class);
            if (responseObject.isSuccessful()) {
                BCRPensiones.getInstance().setIdentificationTypeList(responseObject.getData().getIdentificationTypeList());
                BCRPensiones.getInstance().setRelationshipList(responseObject.getData().getRelationshipList());
                initUserData();
            } else {
                showMessage(getString(R.string.beneficiaries), responseObject.getDescription());
                // Without catalogs the form cannot be filled, so the submit button is greyed and
                // disabled.
                binding.submit.setBackgroundColor(getResources().getColor(R.color.bcr_darkgray_2_5));
                binding.submit.setEnabled(false);
            }
        }, error -> {
            hideProgress();
            BCRPensiones.getInstance().showGenericError(getActivity(), "Contratos");
        });
    }

    public interface Listener {
        void onFinish(Beneficiary beneficiary);
    }
}

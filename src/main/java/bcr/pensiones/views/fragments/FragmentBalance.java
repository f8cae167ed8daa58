/*
 * Shows the user's pension fund balances together with contact shortcuts. On view creation it sets
 * up the hosting activity's action bar, fills the phone, email, web and WhatsApp entries from the
 * application's stored contact data, and starts the fund balance request. When the request
 * succeeds, the fund items are bound into a one-column list that fades in. Other replies show a
 * message, and a logout code ends the session once that message is closed.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.DataBindingAdapter;
import bcr.pensiones.databinding.FragmentBalanceBinding;
import bcr.pensiones.models.BCRPensionesBalance;
import bcr.pensiones.models.BCRPensionesContactUs;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.response.ResponseFundBalance;
import bcr.pensiones.repositories.PensionRepository;
import bcr.pensiones.utilities.AnimationUtils;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.views.BCRPensionesActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBalance extends BaseFragment {

    /**
     * Taken from BCRPensionesActivity's static instance rather than from getActivity().
     */
    public BCRPensionesActivity activity;
    private FragmentBalanceBinding binding;
    /**
     * Null until a successful balance reply, so setAdapter does nothing before then.
     */
    private List<BCRPensionesBalance> fundList;
    /**
     * Holds the full phone text at first, then only the part that is dialed; the click listener
     * reads it at click time.
     */
    private String contactPhone;

    public FragmentBalance() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            activity = BCRPensionesActivity.getInstance();
            activity.getSupportActionBar().setTitle(getString(R.string.balance_title));
            activity.getSupportActionBar().show();

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance, container, false);
            // Hides the drawer icon while this screen is shown.
            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(false);

            // Both loaders write to binding, so they must run after the inflate above.
            loadContact();
            loadFundBalance();

            binding.user.setText(BCRPensiones.getInstance().getUserData().getName());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return binding.getRoot();
    }

    private void setAdapter() {
        if (fundList != null) {
            DataBindingAdapter adapter = new DataBindingAdapter(fundList, R.layout.adapter_balance);
            // A single vertical span makes the staggered grid lay the items out as a plain list.
            StaggeredGridLayoutManager stagger = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            DividerItemDecoration decoration = new DividerItemDecoration(binding.list.getContext(), StaggeredGridLayoutManager.VERTICAL);

            binding.list.addItemDecoration(decoration);
            binding.list.setLayoutManager(stagger);
            binding.list.setAdapter(adapter);

            displayList();
        }
    }

    private void displayList() {
        // Waits 300 ms before fading the list in.
        new Handler().postDelayed(() -> AnimationUtils.fadeIn(binding.list), 300);
    }

    private void loadContact() {
        BCRPensionesContactUs contact = BCRPensiones.getInstance().getContact();
        contactPhone = contact.getPhone();
        binding.tvPhone.setText(contactPhone);

        // Keeps only the text before the first space for dialing; for example, "1234 ext 5" dials
        // "1234" while the label still shows the full text. An empty phone stays empty.
        contactPhone = contactPhone.isEmpty() ? "" : contactPhone.split(" ")[0];
        binding.layoutPhone.setOnClickListener(view -> {
            validateCallPermissions(contactPhone);
        });

        String email = BCRPensiones.getInstance().getContact().getEmail().replace("@", "@\n");
        binding.tvEmail.setText(email);
        binding.layoutEmail.setOnClickListener(view -> sendEmail(BCRPensiones.getInstance().getContact().getEmail()));

        binding.tvWeb.setText(contact.getWebSite());
        binding.layoutWeb.setOnClickListener(view -> {
            callBrowser(contact.getWebSite(), getString(R.string.balance_title));
        });

        binding.tvWhatsapp.setText(contact.getWhatsapp());
        binding.layoutWhatsapp.setOnClickListener(view ->{
            sendWhatsappMessage(contact.getWhatsapp());
        });
    }

    /**
     * This method is used to execute the service to consume the fund balance.
     */
    private void loadFundBalance() {
        try {
            showProgress(getString(R.string.balance_title), getString(R.string.get_funds));

            PensionRepository.getPensionFundBalance(new Callback<ResponseFundBalance>() {
                @Override
                public void onResponse(Call<ResponseFundBalance> call, Response<ResponseFundBalance> response) {
                    ResponseFundBalance body = response.body();
                    // Progress is hidden before the isAdded check so the loader is closed even
                    // when the screen was left.
                    hideProgress();
                    // Nothing is shown once the user has left the screen.
                    if (!isAdded()) {
                        return;
                    }

                    // There are three outcomes: a successful body fills the list, a missing body
                    // shows the general error, and an unsuccessful body shows its own description.
                    if (body != null && body.isSuccessful()) {
                        fundList = body.data.getItems();
                        setAdapter();
                    } else if (body == null) {
                        showMessage(getString(R.string.balance_title), getString(R.string.general_exception));
                    } else {
                        showMessage(getString(R.string.balance_title), body.getDescription(), view -> {
                            // The logout code ends the session only once the message is dismissed.
                            if (body.getCode().equals(ResponseCode.LOGOUT.getCode())) {
                                activity.setLogout();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<ResponseFundBalance> call, Throwable t) {
                    hideProgress();
                    if (!isAdded()) {
                        return;
                    }
                    showMessage(getString(R.string.balance_title), getString(R.string.general_exception));
                }
            });

        } catch (Exception ex) {
            // Reached only if starting the request throws; failures of the request itself are
            // handled in onFailure.
            hideProgress();
            showMessage(getString(R.string.balance_title), getString(R.string.general_exception));
        }
    }
}

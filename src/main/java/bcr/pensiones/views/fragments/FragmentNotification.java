/*
 * Shows the push notifications stored on the device and a switch for whether this device receives
 * them. loadData sets the switch from the saved preference and loads and sorts the stored
 * notifications. setAdapter binds them to a swipe adapter, where a swipe deletes an item and a tap
 * shows its text, and displayList expands the list. The header collapses or expands the list,
 * tracked by isShown. Flipping the switch opens a confirmation. On confirm, registerNotification
 * sends the new state for this device id, and the switch is flipped back when the user declines or
 * the call fails.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.adapters.SwipeAdapter;
import bcr.pensiones.databinding.FragmentNotificationBinding;
import bcr.pensiones.models.entity.MessageDialog;
import bcr.pensiones.models.entity.PushNotification;
import bcr.pensiones.models.enums.ResponseCode;
import bcr.pensiones.models.response.ResponseBase;
import bcr.pensiones.models.response.ResponsePushNotifications;
import bcr.pensiones.repositories.NotificationRepository;
import bcr.pensiones.utilities.AnimationUtils;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.ConfirmDialog;
import bcr.pensiones.views.BCRPensionesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class FragmentNotification extends BaseFragment{

    public BCRPensionesActivity activity;

    private FragmentNotificationBinding binding;
    private List<PushNotification>notificationList;
    /**
     * True while the list is expanded. displayList and hideList set it, and showNotifications
     * reads it to choose the direction.
     */
    private boolean isShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try{
            this.activity = BCRPensionesActivity.getInstance();

            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);

            toolbarSetup(activity.getSupportActionBar(),getString(R.string.notification_title));

            BCRPensionesActivity.drawerToggle.setDrawerIndicatorEnabled(true);

            this.binding.toggle.setOnClickListener(this::toggleNotification);

            this.binding.notificationSection.setOnClickListener(this::showNotifications);

            loadData();

            setAdapter();

            displayList();

        }catch (Exception ex){
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    private void loadData(){
        try{
            // The switch reacts only through a click listener, so setting it here, or reverting it
            // later, does not open the confirmation dialog.
            this.binding.toggle.setChecked(BCRPensiones.getInstance().getUserData().getReceiveNotifications());

            ResponsePushNotifications stored = BCRPensiones.getInstance().getNotifications();
            // A missing store or a missing data block both lead to an empty list below, so the
            // adapter always gets a list once this line runs.
            this.notificationList = stored != null && stored.getData() != null ? stored.getData().getItems() : null;

            if(notificationList == null){
                this.notificationList = new ArrayList<>();
            }

            // Sorts by the notifications' own natural ordering.
            Collections.sort(this.notificationList);

        }catch(Exception ex){

        }

    }

    private void setAdapter(){

        SwipeAdapter adapter = new SwipeAdapter(notificationList, R.layout.adapter_notification);

        adapter.setSwipeListener(object -> {

            PushNotification notification = (PushNotification) object;

            // The item is removed on screen only when the stored copy was deleted; otherwise the
            // list stays as it is and an error is shown.
            if(BCRPensiones.getInstance().deleteNotification(notification)){
                notificationList.remove(notification);
                // The whole adapter is rebuilt from the shortened list instead of notifying a
                // single removal.
                setAdapter();
            }
            else{
                showMessage(getString(R.string.notification_title), getString(R.string.general_exception));
            }
        });

        adapter.setClickListener(object -> {

            PushNotification notification = (PushNotification) object;

            showMessage(getString(R.string.notification_label), notification.getDescription());

        });

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(binding.list.getContext(), DividerItemDecoration.VERTICAL);
        // A rebuild after a swipe keeps the divider already on the list.
        if(binding.list.getItemDecorationCount() == 0){
            binding.list.addItemDecoration(dividerItemDecoration);
        }
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);

    }

    private void displayList(){
        try{
            this.isShown = true;
            // Expands the list; isShown is set first, so the flag changes even if the animation
            // throws.
            AnimationUtils.expand(binding.list, 0);
        }catch (Exception ex){

        }
    }

    private void hideList(){
        try{
            this.isShown = false;
            AnimationUtils.contract(binding.list, 0);
        }catch (Exception ex){

        }
    }

    private void toggleNotification(View view){
        // By the time the click arrives the switch already shows the new state, so the message
        // describes the change being requested.
        String message = binding.toggle.isChecked() ?  getString(R.string.push_activate_notification) : getString(R.string.push_inactivate_notification);
        registerNotification(new MessageDialog(getString(R.string.push_title), message));
    }

    private void showNotifications(View view){

        if(isShown){
            hideList();
            binding.imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down));
        }
        else {
            displayList();
            binding.imgArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up));
        }
    }

    /**
     * Confirming sends the switch's current state to the register call. Declining flips the switch
     * back, so the switch and the saved preference stay equal.
     */
    public void registerNotification(MessageDialog msg){
        try{
            ConfirmDialog dialog = new ConfirmDialog(getActivity(), msg);
            dialog.addResponseListener(confirm -> {
                if(confirm){

                    NotificationRepository.registerDevice(new Callback<ResponseBase>() {
                        @Override
                        public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                            if (response.body() == null) {
                                // An error status carries no body: handled as a failed call, so
                                // the switch goes back and the preference stays as it was.
                                onFailure(call, new HttpException(response));
                                return;
                            }

                            // The saved preference changes only after a reply with a body; an
                            // error status goes to onFailure instead.
                            BCRPensiones.getInstance().getUserData().setReceiveNotifications(binding.toggle.isChecked());

                            hideProgress();

                            // Only a logout code produces a message here, and dismissing it ends
                            // the session. Other replies finish silently.
                            if(response.body().getCode().equals(ResponseCode.LOGOUT.getCode())){
                                showMessage(getString(R.string.notification_title),
                                        response.body().getDescription(),
                                        v -> BCRPensionesActivity.getInstance().setLogout());
                            }

                            hideProgress();
                        }
                        @Override
                        public void onFailure(Call<ResponseBase> call, Throwable t) {
                            // Undoes the user's flip, because the server did not record the new
                            // state.
                            binding.toggle.setChecked(!binding.toggle.isChecked());

                            showMessage(getString(R.string.notification_title), getString(R.string.general_exception));
                            hideProgress();
                        }
                    }, getDeviceId(), binding.toggle.isChecked());
                }
                else{
                    binding.toggle.setChecked(!binding.toggle.isChecked());
                }
            });
        }

        catch (Exception ex){
            showMessage(getString(R.string.notification_title), getString(R.string.notification_title));
            hideProgress();
        }
    }

}

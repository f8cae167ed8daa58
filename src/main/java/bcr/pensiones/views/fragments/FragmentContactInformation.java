/*
 * Shows the app's contact details and turns each one into an action. The web, email and WhatsApp
 * rows open the matching app, and the phone row dials after a permission check. The displayed text
 * comes from the contact read once in onCreateView, while the click handlers read the contact from
 * BCRPensiones again at tap time.
 */
package bcr.pensiones.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentContactInformationBinding;
import bcr.pensiones.models.BCRPensionesContactUs;
import bcr.pensiones.utilities.FragmentBase;
import bcr.pensiones.utilities.Helper;

public class FragmentContactInformation extends FragmentBase {

    private FragmentContactInformationBinding binding;
    private BCRPensionesContactUs contact;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_information, container, false);
            contact = BCRPensiones.getInstance().getContact();
            binding.layoutWeb.setOnClickListener(v -> callBrowser(BCRPensiones.getInstance().getContact().getWebSite(), getString(R.string.contactus_title)));
            binding.layoutEmail.setOnClickListener(v -> sendEmail(BCRPensiones.getInstance().getContact().getEmail()));
            binding.layoutWhatsapp.setOnClickListener(v -> sendWhatsappMessage(BCRPensiones.getInstance().getContact().getWhatsapp()));
            // Dialing goes through validateCallPermissions and uses only the number part of the
            // phone text.
            binding.phone.setOnClickListener(v -> validateCallPermissions(getPhone()));
            setContactData();
        } catch (Exception ex) {
            // Failures are only printed; the root view is still returned.
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    private void setContactData() {
        // Each line is a bold label followed by the value, converted from HTML so the <b> tag
        // renders.
        binding.web.setText(Helper.convertToHTMLText(String.format("<b>Web: </b>%s", contact.getWebSite())));
        binding.email.setText(Helper.convertToHTMLText(String.format("<b>Email: </b>%s", contact.getEmail())));
        binding.whatsapp.setText(Helper.convertToHTMLText(String.format("<b>WhatsApp: </b>%s", contact.getWhatsapp())));
        binding.phone.setText(Helper.convertToHTMLText(String.format("<b>Línea 24/7: </b>%s", contact.getPhone())));
        binding.schedule.setText(Helper.convertToHTMLText(String.format("<b>Horario: </b>%s", contact.getSchedule())));
        binding.address.setText(Helper.convertToHTMLText(String.format("<b>Dirrección: </b>%s", contact.getAddress())));
    }

    // Only the first space-separated token of the phone text is dialled
    private String getPhone() {
        // An empty phone text returns an empty string without splitting.
        return contact.getPhone().isEmpty() ? "" : contact.getPhone().split(" ")[0];
    }
}

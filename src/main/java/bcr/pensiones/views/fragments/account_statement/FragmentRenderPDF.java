/*
 * Shows a PDF file in the fragment's viewer once a media-read permission is granted, and lets the
 * user share or close it. The caller must call setFile before the view is created, because
 * onCreateView runs loadPDF at once; loadPDF either renders this.file or asks for permission, and
 * a grant comes back through onRequestPermissionsResult, which runs loadPDF again. share and
 * displayPDF both turn the file into a content URI through the same provider authority. close
 * decides between opening the contact screen and popping the back stack by comparing the title
 * argument.
 */
package bcr.pensiones.views.fragments.account_statement;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import bcr.pensiones.R;
import bcr.pensiones.databinding.FragmentRenderPdfBinding;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.FileProvider;
import bcr.pensiones.views.fragments.FragmentContact;

import java.io.File;
import java.util.List;

public class FragmentRenderPDF extends BaseFragment {

    /**
     * The PDF to show and share; set through setFile and read by displayPDF and share.
     */
    public File file;
    private FragmentRenderPdfBinding binding;
    private String title;

    /**
     * Request code for the permission dialog; both SDK branches of loadPDF use it, so a grant on
     * either branch reaches the same retry in onRequestPermissionsResult.
     */
    private final int READ_EXTERNAL_STORAGE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_render_pdf, container, false);
        // A missing "title" argument gives "", which the action bar shows and close later compares
        // with the contact title.
        title = getArguments().getString("title","");
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        binding.setFragment(this);

        loadPDF();

        return binding.getRoot();
    }

    public void close(){
        // When opened with the contact title, the screen goes to a new FragmentContact instead of
        // the previous back-stack entry.
        if(title.equals(getString(R.string.contact_title)))
            toMainFragmentMenu(new FragmentContact());
        else
            getFragmentManager().popBackStack();
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void share(){
        Uri uri = FileProvider.getUriForFile(
                getActivity().getApplicationContext(),
                "opc.bcrpensiones.provider",//This should match the authority in android manifest
                this.file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        Intent chooser = Intent.createChooser(intent, "Compartir...");
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().
                queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        // Each app that can handle the chooser is granted read and write access to the URI,
        // because the content URI alone gives the receiving app no access to the file.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(chooser);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == READ_EXTERNAL_STORAGE){
            // An empty result array means the request was interrupted; then nothing is rendered
            // and no new request is made.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                loadPDF();
            }
        }
    }

    private void loadPDF(){

        // From Android 13 (TIRAMISU) READ_MEDIA_IMAGES is checked; earlier versions check
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if(ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), android.Manifest.permission.READ_MEDIA_IMAGES) ==
                    PackageManager.PERMISSION_GRANTED)
                displayPDF();
            else
                requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_IMAGES}, READ_EXTERNAL_STORAGE);

        } else {
            if(ActivityCompat.checkSelfPermission(getActivity().getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED)
                displayPDF();
            else
                requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE);
            }
    }

    private void displayPDF(){
        Uri uri = FileProvider.getUriForFile(
                getActivity().getApplicationContext(),
                "opc.bcrpensiones.provider",//This should match the authority in android manifest
                this.file);
        binding.view.fromUri(uri).load();
        // A 100 ms vibration follows the load call; it is skipped when the vibrator service is
        // unavailable.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(getActivity().getApplicationContext().VIBRATOR_SERVICE);
        if (vibrator != null)
            vibrator.vibrate(100);
    }
}

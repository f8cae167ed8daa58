/*
 * Shows a ticket of key-value rows and lets the user share it as an image. init must be called
 * with the title, rows and label before the view is created, since onCreateView passes them
 * straight to the TicketAdapter and title view; the ticket then slides in with a short vibration.
 * createTicket draws ticketView into a bitmap and branches on API level. From Android 10 it
 * inserts the image through MediaStore and shares the returned URI. Older versions first need
 * write storage permission, write a file to external storage and share it through a FileProvider
 * URI.
 */
package bcr.pensiones.views.fragments;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bcr.pensiones.R;
import bcr.pensiones.adapters.TicketAdapter;
import bcr.pensiones.databinding.FragmentTicketBinding;
import bcr.pensiones.models.entity.BCRPensionesKeyValue;
import bcr.pensiones.utilities.BaseFragment;
import bcr.pensiones.utilities.FileProvider;
import bcr.pensiones.views.BCRPensionesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class FragmentTicket extends BaseFragment {

    /**
     * These public fields are set only through init, not through the arguments Bundle, so a
     * fragment the system recreates with the empty constructor has them null.
     */
    public String title;
    public String label;
    public List<BCRPensionesKeyValue> data;

    public FragmentTicketBinding binding;

    public void init(String title, List<BCRPensionesKeyValue> data, String label) {
        this.title = title;
        this.label = label;
        this.data = data;
    }

    public FragmentTicket() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            BCRPensionesActivity.getInstance().drawerToggle.setDrawerIndicatorEnabled(true);

            ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle(R.string.label_ticket);

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket, container, false);

            binding.list.setAdapter(new TicketAdapter(data));

            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

            binding.list.setLayoutManager(staggeredGridLayoutManager);

            binding.title.setText(title);

            // Exposes this fragment to the layout's data-binding expressions.
            binding.setFragment(this);

            startAnimation();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return binding.getRoot();
    }

    public void startAnimation() {
        // The slide-up animation starts together with a 300 ms vibration; VIBRATOR_SERVICE is a
        // static constant reached through the context instance.
        Animation slideUp = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), R.anim.animation_slide_up);
        ((Vibrator) getActivity().getSystemService(getActivity().getApplicationContext().VIBRATOR_SERVICE)).vibrate(300);
        binding.ticketView.startAnimation(slideUp);
    }

    /**
     * The request code and grant results are not read; createTicket runs again and makeTicket
     * re-checks the permission itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        createTicket();
    }

    public void makeTicketUpdated() {

        // The bitmap takes the view's current laid-out size, so the view must already be measured;
        // a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(binding.ticketView.getWidth(), binding.ticketView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        binding.ticketView.draw(canvas);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "bcr-pensiones-ticket.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // From Android 10 the image goes through MediaStore with the given display name and MIME
        // type, and the returned content URI is both written to and shared.
        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try {
            OutputStream outputStream = getActivity().getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        send(uri);

    }

    /**
     * The MediaStore URI is shared through a chooser directly, without the per-app grants that
     * share makes for the FileProvider URI.
     */
    public void send(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);

        startActivity(Intent.createChooser(intent, "Share Image"));
    }

    public void createTicket() {
        // The two checks split on Android 10 (Q), so exactly one branch runs for any device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            makeTicketUpdated();
        }
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            makeTicket();
        }
    }

    public void makeTicket() {

        // Without write permission, it asks for it with request code 1 and stops;
        // onRequestPermissionsResult then calls createTicket again.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }

        Bitmap bitmap = Bitmap.createBitmap(binding.ticketView.getWidth(), binding.ticketView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        binding.ticketView.draw(canvas);

        try {
            // The file is written at the root of external storage under a fixed name, so each
            // ticket overwrites the previous one.
            FileOutputStream fileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory() + "/bcr-penciones-ticket.jpg");
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            if (bitmap != null) {
                // The bitmap is recycled once compressed, since nothing reads it afterward.
                bitmap.recycle();
            }
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        File filePath = Environment.getExternalStorageDirectory();
        // Rebuilds the same path written above so share can turn it into a content URI.
        File file = new File(filePath, "/" + "bcr-penciones-ticket.jpg");
        share(file);

    }

    private void share(File file) {

        // The file is exposed as a content URI under the "opc.bcrpensiones.provider" authority
        // rather than as a raw file path.
        Uri imageUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), "opc.bcrpensiones.provider", file);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("image/jpg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        Intent chooser = Intent.createChooser(shareIntent, "Compartir comprobante...");

        // Read access to the URI is granted to every app that can receive the share, because the
        // receiving app is only known after the user picks one.
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        startActivity(chooser);

        // Makes the share button clickable again 10 ms after the chooser is started.
        new Handler().postDelayed(() -> binding.shareBtn.setClickable(true), 10);

    }

}

/*
 * Login screen host: onCreate locks the screen to portrait, goes fullscreen and hands the
 * authentication fragment to toLoginFragment. Focus changes toggle FLAG_SECURE, and the home and
 * back actions walk the fragment back stack before the activity finishes.
 */
package bcr.pensiones.views;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import bcr.pensiones.R;
import bcr.pensiones.utilities.BaseActivity;
import bcr.pensiones.views.fragments.FragmentAutentication;

public class AutenticationActivity extends BaseActivity {

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // FLAG_SECURE is set only while the window has lost focus, so its content is blanked in
        // the recent-apps preview and in screenshots, and capture works again once focus returns.
        if (hasFocus) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Orientación vertical
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_login_layout);

        //Para ocultar la barra superior notificaciones
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /**
         * Carga el fragment de autenticación
         * */
        toLoginFragment(new FragmentAutentication());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no menu inflated leaves the options menu empty, while the home arrow
        // still reaches onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            getSupportFragmentManager().popBackStack();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        //Desde el fragment de autenticación se cierra la actividad; en otro caso se regresa al fragment anterior.
        if( !(getFragmentManager().findFragmentById(R.id.mainFrag) instanceof FragmentAutentication) )
            getFragmentManager().popBackStack();
        else
            finish();
    }
}

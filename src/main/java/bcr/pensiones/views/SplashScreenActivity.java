package bcr.pensiones.views;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import bcr.pensiones.R;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class SplashScreenActivity extends  AppCompatActivity {

    /**
     * How long the splash stays on screen, in milliseconds (4 seconds).
     */
    private static final long SPLASH_SCREEN_DELAY = 4000;

    /**
     * Cancelled when the splash is destroyed, so a splash that was left or recreated opens no
     * login screen.
     */
    private Timer timer;

    /** Called when the activity is first created. */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Establece el modo portrait de la interfaz
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_splash_layout);

        // Sets the process-wide default locale to Spanish, Costa Rica, so later locale-dependent
        // formatting uses it.
        Locale.setDefault(new Locale("ES", "CR"));

        //Inicia el temporizador
        TimerTask task = new TimerTask() {
            // Runs on the Timer's own thread, not the UI thread. Finishing afterwards keeps the
            // splash off the back stack.
            @Override
            public void run() {
                //Cuando se termina el tiempo se inicia la actividad de autenticación.
                Intent mainIntent = new Intent().setClass(SplashScreenActivity.this, AutenticationActivity.class);
                //Inicia la actividad
                startActivity(mainIntent);
                //Termina la actividad
                SplashScreenActivity.this.finish();
            }
        };

        //Simula un tiempo de espera o duración de una pantalla de presentación
        timer = new Timer();
        timer.schedule(task,SPLASH_SCREEN_DELAY);
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}

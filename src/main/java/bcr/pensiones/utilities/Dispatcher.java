/*
 * Starts the activity named by BaseActivity.LAST_ACTIVITY. If that name does not resolve to a
 * class, it starts SplashScreenActivity instead.
 */
package bcr.pensiones.utilities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import bcr.pensiones.views.SplashScreenActivity;

public class Dispatcher extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Class target;
        try {
            // Class.forName needs a fully qualified class name.
            target = Class.forName(BaseActivity.LAST_ACTIVITY);
        } catch (ClassNotFoundException e) {
            target = SplashScreenActivity.class;
        }

        // finish() is not called, so this activity stays on the back stack.
        startActivity(new Intent(this, target));
    }
}

/*
 * Base for the app's activities. It keeps the application singleton pointing at the current
 * activity and records the class name of the last paused activity. It also offers a title-case
 * formatter and helpers that swap fragments into the main containers. Each fragment helper pushes
 * its change onto the back stack, so Back returns to the previous fragment.
 */
package bcr.pensiones.utilities;

import android.app.FragmentTransaction;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;
import bcr.pensiones.views.BCRPensionesActivity;

public class BaseActivity extends AppCompatActivity {

    public static String LAST_ACTIVITY = "";

    /**
     * The activity registers itself here at construction and again in onResume, so the singleton
     * follows whichever activity last came to the foreground.
     */
    public BaseActivity() {
        BCRPensiones.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BCRPensiones.getInstance().setCurrentActivity(this);
    }



    @Override
    protected void onPause() {
        super.onPause();
        // LAST_ACTIVITY is static, so it holds the class name of whichever instance paused most
        // recently.
        LAST_ACTIVITY = this.getClass().getName();

    }

    public void toLoginFragment(BaseFragment fragment){

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mainFrag, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    public void toMainFragment(BaseFragment fragment){
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mainFragPage, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Always goes through the BCRPensionesActivity instance rather than this activity.
     */
    public void goTo(BaseFragment fragment){
        android.app.FragmentTransaction fragmentTransaction =
                BCRPensionesActivity.getInstance().getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mainFragPage, fragment);
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    /**
     * This androidx overload goes through the support fragment manager, which keeps a back stack
     * separate from the framework manager used in the other overload.
     */
    public void goTo(Fragment fragment){
        androidx.fragment.app.FragmentTransaction fragmentTransaction =
                BCRPensionesActivity.getInstance().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mainFragPage, fragment);
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    /**
     * Title-cases only the first character after each space and leaves the rest as given: "juan
     * pérez" becomes "Juan Pérez", and "aNA" becomes "ANA". Empty input returns an empty string;
     * null input throws because toCharArray is called on it.
     */
    public String toTitleCase(String givenString){
        StringBuilder titleCase = new StringBuilder();
        boolean nextTitleCase = true;

        for(char c : givenString.toCharArray()){
            if(Character.isSpaceChar(c)){
                nextTitleCase = true;
            }else if(nextTitleCase){
                c = Character.toTitleCase(c);
                nextTitleCase = false;
            }
            titleCase.append(c);
        }
        return titleCase.toString();
    }


}

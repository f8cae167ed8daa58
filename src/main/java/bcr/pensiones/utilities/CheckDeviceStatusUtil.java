package bcr.pensiones.utilities;

import android.os.Build;

import java.io.File;

/**
 * The app's own root check, read by BaseFragment.checkDeviceStatus. A device counts as rooted when
 * its build is signed with test keys or when a su binary or the Superuser app sits in one of the
 * places rooted devices keep them.
 */
public class CheckDeviceStatusUtil {

    private static final String[] ROOT_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    public static Boolean isDeviceRooted() {
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        for (String path : ROOT_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}

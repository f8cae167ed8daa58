/*
 * Decodes a Base64 string and writes the bytes to a new file in the Download folder on external
 * storage. The file is named with the account_statement_pdf string formatted with a timestamp. It
 * returns that file, or null after an IOException.
 */
package bcr.pensiones.utilities;

import android.os.Environment;
import android.util.Base64;

import bcr.pensiones.BCRPensiones;
import bcr.pensiones.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DocumentUtils {
    public static File base64ToFile(String base64PDF) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory() + "/Download");
            // Malformed Base64 throws IllegalArgumentException, which the IOException catch does
            // not handle.
            byte[] pdfAsBytes = Base64.decode(base64PDF, Base64.DEFAULT);

            if (!dir.exists()) {
                dir.mkdir();
            }

            // The timestamp has one-second resolution, so two calls within the same second produce
            // the same name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String fileName = BCRPensiones.getInstance().getString(R.string.account_statement_pdf, timeStamp);

            File file = new File(dir.getAbsolutePath(), fileName);
            dir.mkdir();
            dir.createNewFile();

            // Passing false truncates any existing file with that name.
            OutputStream os = new FileOutputStream(file, false);
            os.write(pdfAsBytes);
            os.flush();
            os.close();

            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}

/*
 * Pays one notary fee with the notary tests' static helpers, confirms it on the verify screen,
 * then taps share on the receipt. The send intent must carry a JPEG, and the decoded picture must
 * reach the bottom of the receipt's label, which checks that the rows are included and the picture
 * is not cut short.
 */
package bcr.pensiones;

import static bcr.pensiones.NotaryFundTest.confirmOneFee;
import static bcr.pensiones.NotaryFundTest.supportShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Test;

import java.io.InputStream;

import bcr.pensiones.views.BCRPensionesActivity;
import bcr.pensiones.views.fragments.FragmentTicket;
import bcr.pensiones.views.fragments.fgn.FragmentNotaryPaymentVerify;

/** Sharing a receipt as a picture (a class of its own: its payment would change the notary tests' fees). */
public class ReceiptShareTest extends AppTest {

    @Test
    public void sharingTheReceiptSendsAPictureOfEveryRow() throws Exception {
        BCRPensionesActivity main = confirmOneFee();
        click(supportShown(main, FragmentNotaryPaymentVerify.class), R.id.aceptBtn);

        FragmentTicket ticket = shown(main, FragmentTicket.class);
        click(ticket.getView(), R.id.shareBtn);
        // The started activity is a chooser, and the real send intent is nested inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Bitmap picture;
        // The picture is read back from the stream URI through the content resolver, as a
        // receiving app would read it.
        try (InputStream in = main.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            picture = BitmapFactory.decodeStream(in);
        }
        assertEquals(15, ticket.binding.list.getChildCount());
        assertTrue(ticket.binding.label.getHeight() > 0);
        // Both heights are pixel sizes of laid-out views, so the picture must reach at least as
        // far down as the label's bottom edge.
        assertTrue(picture.getHeight() >= ticket.binding.label.getBottom());
    }
}

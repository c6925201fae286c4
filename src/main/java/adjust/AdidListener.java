/*
 * Receives the advertising ID read by the Adjust SDK and passes it to the stored handler, turning
 * a null ID into an empty string first.
 */
package adjust;

import app.participant.AdIdHandler;

import com.adjust.sdk.OnAdidReadListener;

public final class AdidListener implements OnAdidReadListener {

    public final AdIdHandler callback;

    public AdidListener(AdIdHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdidRead(String adid) {
        if (adid == null) {
            adid = "";
        }
        this.callback.invoke(adid);
    }
}

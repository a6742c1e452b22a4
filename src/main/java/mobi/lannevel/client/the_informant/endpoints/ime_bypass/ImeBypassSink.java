package mobi.lannevel.client.the_informant.endpoints.ime_bypass;

import android.graphics.RectF;

public interface ImeBypassSink {
    public void sendRotationRects(boolean enabled, final RectF portrait, final RectF landscape);

    public void sendText(final String text);
}

package mobi.lannevel.accountmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.InputFilter;
import android.text.SpannedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The port field of the server settings, filtered to 1-65535 as ProvisionConnectionFragment filters it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextInputFilterTest {

    @Test
    public void portEditsAreCheckedAsTheFieldWillRead() {
        InputFilter port = TextInputFilter.createRangeFilter(1, 65535);

        // "8443" selected whole and typed over with a 9
        assertNull(port.filter("9", 0, 1, new SpannedString("8443"), 0, 4));
        // a 9 typed in front of "1000" makes 91000
        assertEquals("", port.filter("9", 0, 1, new SpannedString("1000"), 0, 0));
    }
}

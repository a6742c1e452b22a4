package mobi.lannevel.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import mobi.lannevel.client.Start;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppIconDatabaseTest {

    @Test
    public void accountIsAddedFoundAndRemovedWithItsApps() throws Exception {
        Start.startApplication();
        AppIconDatabase db = AppIconDatabase.getInstance(RuntimeEnvironment.getApplication());

        assertEquals(-1, db.insertAccount("", "FullVM", null, null));
        assertEquals(-1, db.insertAccount("alice", null, null, null));
        long id = db.insertAccount("alice", "PublishedApp", "hash", new byte[] {7});
        db.insertAccount("bob", "FullVM", null, null);
        db.insertAppItem(id, "mail", "Mail", "h1", new byte[] {1});

        SqliteAccount alice = db.getAccountByName("alice");
        assertEquals(id, alice.getId());
        assertEquals("PublishedApp", alice.getVirtualDeviceType());
        assertEquals("hash", alice.getIconHash());
        assertEquals(2, db.getAccounts().size());
        assertTrue(db.hasAppItem("alice", "mail"));
        assertFalse(db.hasAppItem("bob", "mail"));

        db.deleteAccount(alice);
        assertNull(db.getAccountByName("alice"));
        assertTrue(db.getAppItems(id).isEmpty());
        assertFalse(db.hasAppItem("alice", "mail"));
        assertEquals("bob", ((SqliteAccount) db.getAccounts().get(0)).getName());
    }
}

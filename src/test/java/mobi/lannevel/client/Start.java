package mobi.lannevel.client;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Date;

import mobi.lannevel.client.ui.ChooseAccountActivity;
import standin.ManagementServer;
import standin.SpiceHost;

/**
 * The program's start under Robolectric, its Android host: creates DCClientApplication as Android does and
 * runs its onCreate, which ends in the signature check's refusal; behind it, brings up the management server
 * and the phone's host stand-ins on loopback, opens the launcher activity and prints what its screen shows.
 * Run with `mvn -q test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Attaches the application to its context and runs onCreate, returning what it threw, if anything. */
    public static RuntimeException startApplication() throws Exception {
        signPackage();
        DCClientApplication app = new DCClientApplication();
        ReflectionHelpers.callInstanceMethod(Application.class, app, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        try {
            app.onCreate();
            return null;
        } catch (RuntimeException refusal) {
            return refusal;
        }
    }

    /** Android reports the certificate an installed package is signed with: here one made for this build. */
    static void signPackage() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        X500Name name = new X500Name("CN=this build");
        X509CertificateHolder cert = new JcaX509v3CertificateBuilder(name, BigInteger.ONE, new Date(),
                new Date(System.currentTimeMillis() + 86400000L), name, keys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate()));
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = Shadows.shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName());
        info.signatures = new Signature[] {new Signature(cert.getEncoded())};
    }

    @Test
    public void start() throws Exception {
        RuntimeException refusal = startApplication();
        System.out.println("Signature check: " + (refusal == null ? "passed" : "refused: " + refusal.getMessage()));

        SpiceHost host = new SpiceHost(0, true, 1280, 720).start();
        ManagementServer server = new ManagementServer(0, "user", "password", "123456", "127.0.0.1",
                host.getPort()).start();
        host.tokenSigner = server.getTrustStore().getCertificate("standin-ca").getPublicKey();
        System.out.println("Management server stand-in on " + server.getHost() + ":" + server.getPort()
                + ", phone host stand-in on 127.0.0.1:" + host.getPort());

        Activity activity = Robolectric.buildActivity(ChooseAccountActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + "):");
        print(activity.getWindow().getDecorView(), "  ");
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                System.out.println("  Menu item: " + menu.getItem(i).getTitle());
            }
        }
        server.close();
        host.close();
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}

/*
 * Robolectric tests drive the launcher screen and the login session without a device. The start
 * helper resolves the package's launch intent, checks that it targets SubscribeActivity, and
 * builds that activity through its full setup lifecycle. Click tests then read the intent the
 * activity tried to start from its shadow, since nothing is really launched. Session tests use
 * SessionManager's static calls and a fresh instance to check what survives, and what logout
 * clears.
 */
package com.trading.princetradingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // The subscribe screen, started as Android starts the app.
    private SubscribeActivity start() {
        Intent start = context.getPackageManager().getLaunchIntentForPackage("com.trading.princetradingapp");
        // Failing here means the manifest's launcher activity changed, so later tests would drive
        // the wrong screen.
        assertEquals(SubscribeActivity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(SubscribeActivity.class, start).setup().get();
    }

    @Test
    public void showsTheAdminNumber() {
        TextView number = start().findViewById(R.id.tv_admin_mobile);
        assertEquals("+91 " + Config.admin_mobile_number, number.getText().toString());
    }

    @Test
    public void contactOpensWhatsApp() {
        SubscribeActivity activity = start();
        activity.findViewById(R.id.go_to_contact).performClick();
        // Robolectric records started intents instead of switching screens, so this returns what
        // the click asked for.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("https://api.whatsapp.com/send?phone=+91" + Config.admin_mobile_number, sent.getDataString());
    }

    @Test
    public void loginOpensTheLoginScreen() {
        SubscribeActivity activity = start();
        activity.findViewById(R.id.go_to_login).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        // Resolving through the package manager matches the intent against the manifest, so this
        // works whether the intent names the class directly or not.
        assertEquals(LoginActivity.class.getName(), context.getPackageManager().resolveActivity(sent, 0).activityInfo.name);
        // Setting up LoginActivity with the very intent sent proves that intent can open it.
        Robolectric.buildActivity(LoginActivity.class, sent).setup();
    }

    @Test
    public void backClosesTheApp() {
        SubscribeActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // The login session.
    private SessionManager login() {
        // The instance is returned so callers can query this session or log it out.
        SessionManager session = new SessionManager(context);
        SessionManager.createUserLoginSession("42", "Asha", "asha@example.com", "Pune", "9000000001", "paid");
        return session;
    }

    @Test
    public void loginSessionIsKept() {
        login();
        // Blanking the static field first means the next checks only pass if the id is read back
        // from stored session data.
        SessionManager.userId = "";
        SessionManager session = new SessionManager(context);
        assertTrue(session.isUserLoggedIn());
        assertEquals("42", SessionManager.getUserId());
        session.fetchData();
        assertEquals("42", SessionManager.userId);
    }

    @Test
    public void emailMustBeWellFormed() {
        assertTrue(SessionManager.isEmailValid("asha@example.com"));
        // An empty string must be rejected, not just malformed addresses.
        assertFalse(SessionManager.isEmailValid(""));
    }

    @Test
    public void logoutClearsTheSession() {
        login().logoutUser();
        assertFalse(new SessionManager(context).isUserLoggedIn());
        // After logout, the stored id reads back as an empty string.
        assertEquals("", SessionManager.getUserId());
    }
}

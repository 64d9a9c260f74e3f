/*
 * Robolectric test of SessionManager's stored login: logged out at first, then a created session
 * matches only its exact email and password, exposes both through getUserDetails and the email
 * through Information.getEmailSession, and logout clears it.
 */
package com.syberel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

	@Test
	public void loginSessionIsStoredCheckedAndLoggedOut() {
		Context context = RuntimeEnvironment.getApplication();
		assertFalse(SessionManager.isLoggedIn(context));
		// With no session, the session email reads as "", not null.
		assertEquals("", Information.getEmailSession(context));

		SessionManager.createLoginSession(context, "reader@mail.example", "secret");
		assertTrue(SessionManager.isLoggedIn(context));
		// checkUser needs both values to match; a wrong password or a different email each fail.
		assertTrue(SessionManager.checkUser(context, "reader@mail.example", "secret"));
		assertFalse(SessionManager.checkUser(context, "reader@mail.example", "wrong"));
		assertFalse(SessionManager.checkUser(context, "other@mail.example", "secret"));
		HashMap<String, String> user = SessionManager.getUserDetails(context);
		assertEquals("reader@mail.example", user.get(SessionManager.KEY_EMAIL));
		assertEquals("secret", user.get(SessionManager.KEY_PASSWORD));
		assertEquals("reader@mail.example", Information.getEmailSession(context));

		SessionManager.logoutUser(context);
		assertFalse(SessionManager.isLoggedIn(context));
		// After logout, the session email is back to "".
		assertEquals("", Information.getEmailSession(context));
		// loginUser returns true and restores the logged-in state without taking any credentials.
		assertTrue(SessionManager.loginUser(context));
		assertTrue(SessionManager.isLoggedIn(context));
	}
}

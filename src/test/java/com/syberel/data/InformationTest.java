/*
 * Robolectric tests of the Information helpers: values stored per context, such as the UUID, start
 * flag, read flags, rating flags, page, application ID and MAC address, plus the check value,
 * scaling, string defaults, device info, connectivity, account email and the static no-title
 * dialog.
 */
package com.syberel.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.obrinia.nationmobile.R;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void storedValuesAreMadeOnceAndReadBack() {
		String uuid = Information.getUUID(context);
		// UUID.fromString throws on a malformed string, so this call is the assertion that the
		// generated value is a UUID.
		UUID.fromString(uuid);
		assertEquals(uuid, Information.getUUID(context));
		// checkUUID replaces the stored value, and a string that is not UUID-shaped is accepted.
		Information.checkUUID(context, "other");
		assertEquals("other", Information.getUUID(context));

		// getStartApp is true only on its first call for this context, then false.
		assertTrue(Information.getStartApp(context));
		assertFalse(Information.getStartApp(context));

		// First-read flags are kept per key, so a new key starts true again.
		assertTrue(Information.checkFirstRead(context, "story-1"));
		assertFalse(Information.checkFirstRead(context, "story-1"));
		assertTrue(Information.checkFirstRead(context, "story-2"));

		// isRateComic is false on the first call and true after; clearRateComic resets it to
		// false.
		assertFalse(Information.isRateComic(context, "comic"));
		assertTrue(Information.isRateComic(context, "comic"));
		Information.clearRateComic(context, "comic");
		assertFalse(Information.isRateComic(context, "comic"));

		assertEquals(0, Information.getCurrentPage(context, "unset"));
		// A value stored with DataStorage.setIntData is what getCurrentPage reads; an unset key
		// gives 0.
		DataStorage.setIntData(context, "page", 3);
		assertEquals(3, Information.getCurrentPage(context, "page"));

		// The default application ID is the string "0".
		assertEquals("0", Information.getLastApplicationID(context));
		Information.setLastApplicationID(context, "42");
		assertEquals("42", Information.getLastApplicationID(context));

		Information.setMacAddress(context, "aa:bb:cc:dd:ee:ff");
		assertEquals("aa:bb:cc:dd:ee:ff", Information.getMacAddress(context));
		// checkMacAddress overwrites a MAC address already stored.
		Information.checkMacAddress(context, "11:22:33:44:55:66");
		assertEquals("11:22:33:44:55:66", Information.getMacAddress(context));
	}

	@Test
	public void checkValueDividesDigitSumByLastDigit() {
		// Digit sum divided by last digit: 1+2+3=6 and 6/3=2; for "1234", 1+2+3+4=10 and integer
		// 10/4=2.
		assertEquals("2", Information.ck("123"));
		assertEquals("2", Information.ck("1234"));
		// A last digit of 0 counts as 9: 1 + 8 + 0 = 9, 9 / 9 = 1.
		assertEquals("1", Information.ck("180"));
	}

	@Test
	public void helpers() {
		// Both results equal the third argument times the first over the second: 100*320/160=200
		// and 100*160/320=50.
		assertEquals(200, Information.height_scale_up(320, 160, 100));
		assertEquals(50, Information.height_scale_down(160, 320, 100));

		// setData gives null for null or blank input; the two-argument form gives its default for
		// blank input.
		assertNull(Information.setData(null));
		assertNull(Information.setData("  "));
		assertEquals("text", Information.setData("text"));
		assertEquals("default", Information.setData(" ", "default"));
		assertEquals("text", Information.setData("text", "default"));

		assertEquals("android", Information.getOS());
		assertEquals(Build.MODEL, Information.getUA());
		assertEquals("1.0", Information.getAppVersion(context));
	}

	@Test
	public void onlineFollowsTheActiveNetwork() {
		assertTrue(Information.isOnline(context));
		// Robolectric reports an active network by default; clearing it makes isOnline false.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(Information.isOnline(context));
	}

	@Test
	public void emailIsTheFirstGoogleAccount() {
		AccountManager accounts = AccountManager.get(context);
		// An account of another type is ignored, giving null; only the account of the type added
		// second is returned.
		shadowOf(accounts).addAccount(new Account("someone@mail.example", "com.other"));
		assertNull(Information.getEmail(context));
		shadowOf(accounts).addAccount(new Account("reader@gmail.example", "com.google"));
		assertEquals("reader@gmail.example", Information.getEmail(context));
	}

	@Test
	public void dialogWithoutTitleShowsAndCloses() {
		ActivityController<Activity> created = Robolectric.buildActivity(Activity.class).setup();
		Activity activity = created.get();
		// The dialog is kept in the static mInstanceDialog, which is what the following asserts
		// compare against.
		Information.showActivityDialog_notitle(activity, R.layout.activity_splass);
		assertSame(Information.mInstanceDialog, ShadowDialog.getLatestDialog());
		assertTrue(Information.mInstanceDialog.isShowing());
		assertSame(Information.mInstanceDialog, Information.getInstanceDialog(activity));

		Information.close_dialog();
		assertFalse(Information.mInstanceDialog.isShowing());

		// Shown twice before closing: close_dialog still closes the first one.
		Information.showActivityDialog_notitle(activity, R.layout.activity_splass);
		Dialog first = Information.mInstanceDialog;
		Information.showActivityDialog_notitle(activity, R.layout.activity_splass);
		Information.close_dialog();
		assertFalse(first.isShowing());
		// The second dialog is closed as well, so both are closed by one call.
		assertFalse(Information.mInstanceDialog.isShowing());

		// An activity made after the first one was destroyed gets its own dialog.
		Dialog old = Information.getInstanceDialog(activity);
		created.destroy();
		Activity next = Robolectric.buildActivity(Activity.class).setup().get();
		Dialog dialog = Information.getInstanceDialog(next);
		assertNotSame(old, dialog);
		assertSame(next, dialog.getOwnerActivity());
	}
}

/*
 * Checks Sound.Play_Sound under Robolectric's MediaPlayer shadow: each call must create and start
 * a new player, and the second call must release the player made by the first.
 */
package Myclass;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.obrinia.nationmobile.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

	@Test
	public void playsTheGivenResourceAndReleasesThePreviousPlayer() {
		int sound = R.drawable.thumb;
		// Gives every data source a duration of 1000 ms and no preparation delay, so the shadow
		// player can be prepared and started without a real file.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Records each MediaPlayer as the shadow creates it, so the test can count the players and
		// inspect their states.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

		Sound sounds = new Sound(RuntimeEnvironment.getApplication());
		sounds.Play_Sound(sound);
		assertEquals(1, players.size());
		assertEquals(State.STARTED, shadowOf(players.get(0)).getState());

		sounds.Play_Sound(sound);
		assertEquals(2, players.size());
		// State.END is the shadow's state after release(), so the second call must have released
		// the first player.
		assertEquals(State.END, shadowOf(players.get(0)).getState());
		assertEquals(State.STARTED, shadowOf(players.get(1)).getState());
	}
}

/*
 * Plays a sound resource by id through a single MediaPlayer field. Each call releases the previous
 * player before it creates and starts a new one for the stored context.
 */
package Myclass;

import android.content.Context;
import android.media.MediaPlayer;

public class Sound {
	private Context context;
	private MediaPlayer mplayer;
	
	public Sound(Context ctx) {   
		
		context = ctx;
		

	}
	
	public void Play_Sound(int sound){
		// Stopping the earlier player here means a new call cuts off a sound still playing.
		if(mplayer!=null){
			mplayer.release();
		}
		mplayer = MediaPlayer.create(context, sound);
		// The last player is released once it has played, since no later call releases it.
		mplayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		mplayer.start();
	}

}

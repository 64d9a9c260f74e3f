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
		if(mplayer!=null){
			mplayer.release();
		}
		mplayer = MediaPlayer.create(context, sound);
		mplayer.start();
	}

}

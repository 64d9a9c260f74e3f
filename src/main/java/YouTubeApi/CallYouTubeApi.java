/*
 * Builds request URLs for YouTube's gdata feeds and the ytimg channel banner by concatenating the
 * given ids into fixed templates. Nothing is escaped or fetched here; callers pass the strings on
 * to whatever performs the request.
 */
package YouTubeApi;

public class CallYouTubeApi {
	public static String GetUrlBanner(String Channel_UserID){
		return "http://i1.ytimg.com/u/"+Channel_UserID+"/channels4_banner.jpg";
	}
	
	public static String GetChanelDetail(String Channel_Name){
		return "http://gdata.youtube.com/feeds/api/users/"+Channel_Name+"?v=2&alt=json";
	}
	/**
	 * Same feed as GetVDOFromChannel but sorted by view count instead of publish date.
	 */
	public static String GetVDOFromChannel2(String Channel_Name,int startindex,int endindex){
		return "http://gdata.youtube.com/feeds/api/users/"+Channel_Name+"/uploads?orderby=viewCount&start-index="+startindex+"&max-results="+endindex+"&alt=json";
	}
	
	
	/**
	 * startindex goes out as start-index and endindex as max-results, a count. For example, (11,
	 * 10) asks for ten uploads beginning at the 11th.
	 */
	public static String GetVDOFromChannel(String Channel_Name,int startindex,int endindex){
		return "http://gdata.youtube.com/feeds/api/users/"+Channel_Name+"/uploads?orderby=published&start-index="+startindex+"&max-results="+endindex+"&alt=json";
	}
	/**
	 * No paging parameters, so the feed's own default page size applies.
	 */
	public static String GetVDOFromChannel_Defalt(String Channel_Name){
		return "http://gdata.youtube.com/feeds/api/users/"+Channel_Name+"/uploads?orderby=published&alt=json";
	}
	public static String GetDetailVdo(String VdoID){
		return "http://gdata.youtube.com/feeds/api/videos/"+VdoID+"?v=2&alt=json";
	}
	/**
	 * Always requests at most 50 comments.
	 */
	public static String GetComment(String VdoID){
		return "http://gdata.youtube.com/feeds/api/videos/"+VdoID+"/comments?v=2&alt=json&max-results=50";
	}

	/**
	 * The only template built over https; the others use http.
	 */
	public static String GetPlayListInChannel(String IDChannel){
		return "https://gdata.youtube.com/feeds/api/users/"+IDChannel+"/playlists?v=2&alt=json";
	}
	public static String GetVdoInPlayList(String IDPlayList){
		return "http://gdata.youtube.com/feeds/api/playlists/"+IDPlayList+"?v=2&alt=json";
	}

}

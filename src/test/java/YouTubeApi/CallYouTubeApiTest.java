/*
 * Pins the exact addresses CallYouTubeApi builds from its arguments, so a change to any path or
 * query string fails here. Each assertion passes a short literal such as "news" or "PL1" and
 * checks where it lands in the result.
 */
package YouTubeApi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CallYouTubeApiTest {

	private static final String USERS = "http://gdata.youtube.com/feeds/api/users/";
	private static final String VIDEOS = "http://gdata.youtube.com/feeds/api/videos/";

	@Test
	public void addressesCarryTheirArguments() {
		assertEquals("http://i1.ytimg.com/u/UC42/channels4_banner.jpg", CallYouTubeApi.GetUrlBanner("UC42"));
		assertEquals(USERS + "news?v=2&alt=json", CallYouTubeApi.GetChanelDetail("news"));
		// GetVDOFromChannel2 orders by view count and GetVDOFromChannel by publish date; both pass
		// the start index and the maximum count through unchanged, as 26 and 50 show below.
		assertEquals(USERS + "news/uploads?orderby=viewCount&start-index=1&max-results=25&alt=json",
				CallYouTubeApi.GetVDOFromChannel2("news", 1, 25));
		assertEquals(USERS + "news/uploads?orderby=published&start-index=26&max-results=50&alt=json",
				CallYouTubeApi.GetVDOFromChannel("news", 26, 50));
		assertEquals(USERS + "news/uploads?orderby=published&alt=json", CallYouTubeApi.GetVDOFromChannel_Defalt("news"));
		assertEquals(VIDEOS + "v1?v=2&alt=json", CallYouTubeApi.GetDetailVdo("v1"));
		assertEquals(VIDEOS + "v1/comments?v=2&alt=json&max-results=50", CallYouTubeApi.GetComment("v1"));
		// Unlike the other addresses, the playlist listing uses https under the users path.
		assertEquals("https://gdata.youtube.com/feeds/api/users/PL1/playlists?v=2&alt=json",
				CallYouTubeApi.GetPlayListInChannel("PL1"));
		assertEquals("http://gdata.youtube.com/feeds/api/playlists/PL1?v=2&alt=json", CallYouTubeApi.GetVdoInPlayList("PL1"));
	}
}

/*
 * Holds shared state as public static fields that other classes read and write directly, since the
 * class has no methods. Three parallel 27-entry arrays give a label, a hex color and an XML feed
 * address for each position. A banner image address and seven strings describe a single current
 * item. Seven groups of string lists hold per-position data, numbered 0 to 26 plus an _Opinoin
 * variant in each group. Nothing here checks indexes or keeps the arrays and lists in step, and
 * because no field is final, both the references and the contents can be changed from anywhere.
 */
package com.example.nationmobile;

import java.util.ArrayList;

/**
 * Never instantiated by anything shown; every member is static, so one copy of each value lives
 * for as long as the class stays loaded, and every caller sees the same data.
 */
public class Control {
   /**
    * Shared mutable int that starts at 1. Nothing here bounds it, so any code that uses it to
    * index Tab_select, Tab_select_color or url_menu must keep it between 0 and 26, or the array
    * read throws ArrayIndexOutOfBoundsException.
    */
   public static  int current_tab=1;  
   
   /**
    * Labels indexed 0 to 26, 27 entries in all, kept in the same order as Tab_select_color and
    * url_menu so that one index selects a matching label, color and feed. For example, index 13
    * gives "OPOINION", "#BB0013" and the opinion.xml feed. Some labels repeat ("NATIONAL" at 2 and
    * 5, "BUSINESS" at 3 and 7), so a label alone does not identify a position; use the index.
    */
   public static  String Tab_select[] = {
	"Breakingnews",
	"HIGHLIGHTS",
	"NATIONAL",
	"BUSINESS",
	"LIFESYYLE",
	"NATIONAL",
	"POLITICS",
	"BUSINESS",
    "EXCHANGE RATE",
	"STOCK MARKETS",
	"PROPERTY",
	"BYTELINE&TECHNOLOGY",
	"AUTO",
	"OPOINION",
	"LETTERS TO EDITOR",
	"LIFE",
	"LIVEING & HEALTH",
	"EAT IN & EAT OUT",
	"TOURISM & HOTEL",
	"ARTS & CULTURE",
	"BOX OFFICE",
	"MUSIC",
	"BOOKS",
	"SPORTS",
	"SUNDAY EAT OUT",
	"SHOPPING",
	"SOCIAL TOPICS",
	};
   /**
    * Colors as '#' plus six hex digits (RRGGBB), one for each entry of Tab_select at the same
    * index. There are 27 values, and the trailing comma after the last one is legal in a Java
    * array initializer and adds no element. Inserting or removing a label means editing this array
    * at the same position, or every later label picks up its neighbour's color.
    */
   public static  String Tab_select_color[] = {
	"#00337a",
	"#00337a",
	"#3a8542",
	"#0d86b3",
	"#ad6511",
	"#3a8542",
	"#00337a",
	"#0d86b3",	
	"#ad6511",
	"#ad6511",
	"#0d86b3",
	"#3F3F41",    
	"#3F3F41",
	"#BB0013",
	"#3F3F41",
	"#ad6511",
	"#ad6511",	
	"#ad6511",
	"#ad6511",
	"#ad6511",
	"#ad6511",
	"#ad6511",	
	"#ad6511",
	"#FFF300",    
	"#BE05C0",
	"#000000",
	"#0A81BC",
	
	}; 
   /**
    * Fixed address of a single banner image; its query parameters ask for a GIF file. It is a
    * plain non-final String, so any class can point it somewhere else at run time.
    */
   public static String Urlbanner = "http://ads.news-feed.example/adimage.php?filename=banner-top-news-in-thai_320x50.gif&contenttype=gif";
   
   /**
    * Feed addresses indexed like Tab_select; 27 entries, the last without a trailing comma.
    * Entries 8 and 9, the positions labelled "EXCHANGE RATE" and "STOCK MARKETS", are empty
    * strings, so code that loads a feed by index gets no address there and has to treat them
    * separately. Several addresses repeat: national.xml at 2 and 5, business.xml at 3 and 7,
    * life.xml at 4 and 15, music_box_office.xml at 20 and 21. The same feed can therefore fill two
    * positions.
    */
   public static String url_menu[] = {
	"http://www.news-feed.example/new/rss/iphone_v2/breakingnews.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/highlight.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/national.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/business.xml",	
	"http://www.news-feed.example/new/rss/ipad_v2/life.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/national.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/politics.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/business.xml",
    "",
	"",
	"http://www.news-feed.example/new/rss/ipad_v2/where_to_live.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/technology.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/autos.xml",	
	"http://www.news-feed.example/new/rss/ipad_v2/opinion.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/letter_editor.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/life.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/living_health.xml",	
	"http://www.news-feed.example/new/rss/ipad_v2/eat_in_eat_out.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/tourism_hotel.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/arts_culture.xml",	
	"http://www.news-feed.example/new/rss/ipad_v2/music_box_office.xml",	
	"http://www.news-feed.example/new/rss/ipad_v2/music_box_office.xml",
	"http://www.news-feed.example/new/rss/ipad_v2/book.xml",	
	"http://www.news-feed.example/new/rss/ipad_v2/sports.xml",
	"http://www.news-feed.example/new/rss/iphone_v2/hip_hangout.xml",	
	"http://www.news-feed.example/new/rss/iphone_v2/shopping.xml",
	"http://www.news-feed.example/new/rss/iphone_v2/social_topics.xml"
	};
   
   /**
    * Seven strings declared together, all starting as "", that hold the fields of one item at a
    * time: title, description, detail, photo, link, thumbnail and byline. Each assignment
    * overwrites the previous item, so a reader sees whatever was written last, possibly from two
    * different items if the fields were set one by one.
    */
   public static String news_title = "",news_description="",news_detail="",news_photo="",news_link="",news_thumbnail="",news_byline="";
   
 
   
   
   /**
    * First of 27 title lists numbered 0 to 26, the same range as the indexes of Tab_select. All
    * start empty, and ArrayList is not synchronized, so if they are filled on one thread and read
    * on another, callers must coordinate access themselves.
    */
   public static ArrayList<String> List_title0 = new ArrayList<String>();
   public static ArrayList<String> List_title1 = new ArrayList<String>();
   public static ArrayList<String> List_title2 = new ArrayList<String>();   
   public static ArrayList<String> List_title3 = new ArrayList<String>();
   public static ArrayList<String> List_title4 = new ArrayList<String>();
   public static ArrayList<String> List_title5 = new ArrayList<String>();   
   public static ArrayList<String> List_title6 = new ArrayList<String>();
   public static ArrayList<String> List_title7 = new ArrayList<String>();
   public static ArrayList<String> List_title8 = new ArrayList<String>();   
   public static ArrayList<String> List_title9 = new ArrayList<String>();  
   public static ArrayList<String> List_title10 = new ArrayList<String>();
   public static ArrayList<String> List_title11 = new ArrayList<String>();   
   public static ArrayList<String> List_title12 = new ArrayList<String>();   
   public static ArrayList<String> List_title13 = new ArrayList<String>();
   public static ArrayList<String> List_title14 = new ArrayList<String>();
   public static ArrayList<String> List_title15 = new ArrayList<String>();   
   public static ArrayList<String> List_title16 = new ArrayList<String>();
   public static ArrayList<String> List_title17 = new ArrayList<String>();
   public static ArrayList<String> List_title18 = new ArrayList<String>();   
   public static ArrayList<String> List_title19 = new ArrayList<String>();
   public static ArrayList<String> List_title20 = new ArrayList<String>();   
   public static ArrayList<String> List_title21 = new ArrayList<String>();   
   public static ArrayList<String> List_title22 = new ArrayList<String>();   
   public static ArrayList<String> List_title23 = new ArrayList<String>();   
   public static ArrayList<String> List_title24 = new ArrayList<String>();   
   public static ArrayList<String> List_title25 = new ArrayList<String>();  
   public static ArrayList<String> List_title26 = new ArrayList<String>();
   /**
    * Extra title list outside the numbered 0 to 26 series, so it is not reachable through any
    * Tab_select index. The same _Opinoin suffix appears once in each of the seven list groups.
    */
   public static ArrayList<String> List_title_Opinoin = new ArrayList<String>();
   
   
   
   
   /**
    * Detail lists numbered 0 to 26. If a shared index i reads the title, detail, thumbnail,
    * description, photo, link and byline lists with the same suffix, all seven must be filled in
    * the same order and to the same size. Otherwise a get(i) on a shorter list throws
    * IndexOutOfBoundsException, or returns data from another item.
    */
   public static ArrayList<String> List_detail0 = new ArrayList<String>();
   public static ArrayList<String> List_detail1 = new ArrayList<String>();
   public static ArrayList<String> List_detail2 = new ArrayList<String>();   
   public static ArrayList<String> List_detail3 = new ArrayList<String>();
   public static ArrayList<String> List_detail4 = new ArrayList<String>();
   public static ArrayList<String> List_detail5 = new ArrayList<String>();   
   public static ArrayList<String> List_detail6 = new ArrayList<String>();
   public static ArrayList<String> List_detail7 = new ArrayList<String>();
   public static ArrayList<String> List_detail8 = new ArrayList<String>();   
   public static ArrayList<String> List_detail9 = new ArrayList<String>();
   public static ArrayList<String> List_detail10 = new ArrayList<String>();
   public static ArrayList<String> List_detail11 = new ArrayList<String>();   
   public static ArrayList<String> List_detail12 = new ArrayList<String>();   
   public static ArrayList<String> List_detail13 = new ArrayList<String>();
   public static ArrayList<String> List_detail14 = new ArrayList<String>();
   public static ArrayList<String> List_detail15 = new ArrayList<String>();   
   public static ArrayList<String> List_detail16 = new ArrayList<String>();
   public static ArrayList<String> List_detail17 = new ArrayList<String>();
   public static ArrayList<String> List_detail18 = new ArrayList<String>();   
   public static ArrayList<String> List_detail19 = new ArrayList<String>();   
   public static ArrayList<String> List_detail20 = new ArrayList<String>();
   public static ArrayList<String> List_detail21 = new ArrayList<String>();
   public static ArrayList<String> List_detail22 = new ArrayList<String>();
   public static ArrayList<String> List_detail23 = new ArrayList<String>();
   public static ArrayList<String> List_detail24 = new ArrayList<String>();   
   public static ArrayList<String> List_detail25 = new ArrayList<String>();
   public static ArrayList<String> List_detail26 = new ArrayList<String>();
   /**
    * Detail list paired with List_title_Opinoin. It follows the same rule: it must be filled
    * alongside the other _Opinoin lists, or their indexes drift apart.
    */
   public static ArrayList<String> List_detail_Opinoin = new ArrayList<String>();
   
   
   
   
   
   /**
    * Thumbnail lists numbered 0 to 26, one per array position. Like every list here they are
    * created empty when the class loads, so a read before anything fills them sees size 0 rather
    * than null.
    */
   public static ArrayList<String> List_thumbnail0 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail1 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail2 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail3 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail4 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail5 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail6 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail7 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail8 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail9 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail10 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail11 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail12 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail13 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail14 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail15 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail16 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail17 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail18 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail19 = new ArrayList<String>();
   public static ArrayList<String> List_thumbnail20 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail21 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail22 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail23 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail24 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail25 = new ArrayList<String>();   
   public static ArrayList<String> List_thumbnail26 = new ArrayList<String>();
   /**
    * Thumbnail list for the _Opinoin series. Because the field is not final, assigning a new
    * ArrayList to it replaces the list for every reader, while clear() empties the one shared
    * instance in place.
    */
   public static ArrayList<String> List_thumbnail_Opinoin = new ArrayList<String>();
   
   
   
   
   /**
    * Description lists numbered 0 to 26, the same range and index rule as the title and detail
    * groups.
    */
   public static ArrayList<String> List_description0 = new ArrayList<String>();
   public static ArrayList<String> List_description1 = new ArrayList<String>();
   public static ArrayList<String> List_description2 = new ArrayList<String>();   
   public static ArrayList<String> List_description3 = new ArrayList<String>();
   public static ArrayList<String> List_description4 = new ArrayList<String>();
   public static ArrayList<String> List_description5 = new ArrayList<String>();   
   public static ArrayList<String> List_description6 = new ArrayList<String>();
   public static ArrayList<String> List_description7 = new ArrayList<String>();
   public static ArrayList<String> List_description8 = new ArrayList<String>();   
   public static ArrayList<String> List_description9 = new ArrayList<String>();
   public static ArrayList<String> List_description10 = new ArrayList<String>();   
   public static ArrayList<String> List_description11 = new ArrayList<String>();   
   public static ArrayList<String> List_description12 = new ArrayList<String>();   
   public static ArrayList<String> List_description13 = new ArrayList<String>();
   public static ArrayList<String> List_description14 = new ArrayList<String>();
   public static ArrayList<String> List_description15 = new ArrayList<String>();   
   public static ArrayList<String> List_description16 = new ArrayList<String>();
   public static ArrayList<String> List_description17 = new ArrayList<String>();
   public static ArrayList<String> List_description18 = new ArrayList<String>();   
   public static ArrayList<String> List_description19 = new ArrayList<String>();
   public static ArrayList<String> List_description20 = new ArrayList<String>();   
   public static ArrayList<String> List_description21 = new ArrayList<String>();   
   public static ArrayList<String> List_description22 = new ArrayList<String>();   
   public static ArrayList<String> List_description23 = new ArrayList<String>();   
   public static ArrayList<String> List_description24 = new ArrayList<String>();   
   public static ArrayList<String> List_description25 = new ArrayList<String>();   
   public static ArrayList<String> List_description26 = new ArrayList<String>();
   /**
    * Description list for the _Opinoin series. It is kept outside the 0 to 26 numbering like the
    * other _Opinoin lists.
    */
   public static ArrayList<String> List_description_Opinoin = new ArrayList<String>();
   
   
   
   
   
   
   
   /**
    * Photo lists numbered 0 to 26. Each holds one string per item, in the same order as the other
    * lists with the matching suffix.
    */
   public static ArrayList<String> List_photo0 = new ArrayList<String>();
   public static ArrayList<String> List_photo1 = new ArrayList<String>();
   public static ArrayList<String> List_photo2 = new ArrayList<String>();   
   public static ArrayList<String> List_photo3 = new ArrayList<String>();
   public static ArrayList<String> List_photo4 = new ArrayList<String>();
   public static ArrayList<String> List_photo5 = new ArrayList<String>();   
   public static ArrayList<String> List_photo6 = new ArrayList<String>();
   public static ArrayList<String> List_photo7 = new ArrayList<String>();
   public static ArrayList<String> List_photo8 = new ArrayList<String>();   
   public static ArrayList<String> List_photo9 = new ArrayList<String>();
   public static ArrayList<String> List_photo10 = new ArrayList<String>();   
   public static ArrayList<String> List_photo11 = new ArrayList<String>();   
   public static ArrayList<String> List_photo12 = new ArrayList<String>();   
   public static ArrayList<String> List_photo13 = new ArrayList<String>();
   public static ArrayList<String> List_photo14 = new ArrayList<String>();
   public static ArrayList<String> List_photo15 = new ArrayList<String>();   
   public static ArrayList<String> List_photo16 = new ArrayList<String>();
   public static ArrayList<String> List_photo17 = new ArrayList<String>();
   public static ArrayList<String> List_photo18 = new ArrayList<String>();   
   public static ArrayList<String> List_photo19 = new ArrayList<String>();
   public static ArrayList<String> List_photo20 = new ArrayList<String>();   
   public static ArrayList<String> List_photo21 = new ArrayList<String>();   
   public static ArrayList<String> List_photo22 = new ArrayList<String>();   
   public static ArrayList<String> List_photo23 = new ArrayList<String>();   
   public static ArrayList<String> List_photo24 = new ArrayList<String>();   
   public static ArrayList<String> List_photo25 = new ArrayList<String>();   
   public static ArrayList<String> List_photo26 = new ArrayList<String>();
   /**
    * Photo list for the _Opinoin series. Its length should track List_title_Opinoin, following the
    * shared-index rule above.
    */
   public static ArrayList<String> List_photo_Opinoin = new ArrayList<String>();

   
   
   
   
   /**
    * Link lists numbered 0 to 26. Nothing stops duplicate or empty strings being added, so code
    * that opens a link by position gets whatever string was stored at that index.
    */
   public static ArrayList<String> List_link0 = new ArrayList<String>();
   public static ArrayList<String> List_link1 = new ArrayList<String>();
   public static ArrayList<String> List_link2 = new ArrayList<String>();   
   public static ArrayList<String> List_link3 = new ArrayList<String>();
   public static ArrayList<String> List_link4 = new ArrayList<String>();
   public static ArrayList<String> List_link5 = new ArrayList<String>();   
   public static ArrayList<String> List_link6 = new ArrayList<String>();
   public static ArrayList<String> List_link7 = new ArrayList<String>();
   public static ArrayList<String> List_link8 = new ArrayList<String>();   
   public static ArrayList<String> List_link9 = new ArrayList<String>();
   public static ArrayList<String> List_link10 = new ArrayList<String>();   
   public static ArrayList<String> List_link11 = new ArrayList<String>();   
   public static ArrayList<String> List_link12 = new ArrayList<String>();   
   public static ArrayList<String> List_link13 = new ArrayList<String>();
   public static ArrayList<String> List_link14 = new ArrayList<String>();
   public static ArrayList<String> List_link15 = new ArrayList<String>();   
   public static ArrayList<String> List_link16 = new ArrayList<String>();
   public static ArrayList<String> List_link17 = new ArrayList<String>();
   public static ArrayList<String> List_link18 = new ArrayList<String>();   
   public static ArrayList<String> List_link19 = new ArrayList<String>();
   public static ArrayList<String> List_link20 = new ArrayList<String>();   
   public static ArrayList<String> List_link21 = new ArrayList<String>();   
   public static ArrayList<String> List_link22 = new ArrayList<String>();   
   public static ArrayList<String> List_link23 = new ArrayList<String>();   
   public static ArrayList<String> List_link24 = new ArrayList<String>();   
   public static ArrayList<String> List_link25 = new ArrayList<String>();   
   public static ArrayList<String> List_link26 = new ArrayList<String>();
   /**
    * Link list for the _Opinoin series, filled and read in step with the other _Opinoin lists.
    */
   public static ArrayList<String> List_link_Opinoin = new ArrayList<String>();
   
   
   
   /**
    * Byline lists numbered 0 to 26, the last of the seven per-position groups. Code that resets a
    * position must clear the lists with that suffix in every group, or stale entries remain in the
    * groups it skipped.
    */
   public static ArrayList<String> List_byline0 = new ArrayList<String>();
   public static ArrayList<String> List_byline1 = new ArrayList<String>();
   public static ArrayList<String> List_byline2 = new ArrayList<String>();   
   public static ArrayList<String> List_byline3 = new ArrayList<String>();
   public static ArrayList<String> List_byline4 = new ArrayList<String>();
   public static ArrayList<String> List_byline5 = new ArrayList<String>();   
   public static ArrayList<String> List_byline6 = new ArrayList<String>();
   public static ArrayList<String> List_byline7 = new ArrayList<String>();
   public static ArrayList<String> List_byline8 = new ArrayList<String>();   
   public static ArrayList<String> List_byline9 = new ArrayList<String>();
   public static ArrayList<String> List_byline10 = new ArrayList<String>();   
   public static ArrayList<String> List_byline11 = new ArrayList<String>();   
   public static ArrayList<String> List_byline12 = new ArrayList<String>();   
   public static ArrayList<String> List_byline13 = new ArrayList<String>();
   public static ArrayList<String> List_byline14 = new ArrayList<String>();
   public static ArrayList<String> List_byline15 = new ArrayList<String>();   
   public static ArrayList<String> List_byline16 = new ArrayList<String>();
   public static ArrayList<String> List_byline17 = new ArrayList<String>();
   public static ArrayList<String> List_byline18 = new ArrayList<String>();   
   public static ArrayList<String> List_byline19 = new ArrayList<String>();
   public static ArrayList<String> List_byline20 = new ArrayList<String>();   
   public static ArrayList<String> List_byline21 = new ArrayList<String>();   
   public static ArrayList<String> List_byline22 = new ArrayList<String>();   
   public static ArrayList<String> List_byline23 = new ArrayList<String>();   
   public static ArrayList<String> List_byline24 = new ArrayList<String>();   
   public static ArrayList<String> List_byline25 = new ArrayList<String>();   
   public static ArrayList<String> List_byline26 = new ArrayList<String>();
   /**
    * Byline list for the _Opinoin series, which brings each of the seven groups to 28 lists: 27
    * numbered ones plus one _Opinoin list.
    */
   public static ArrayList<String> List_byline_Opinoin = new ArrayList<String>();
}

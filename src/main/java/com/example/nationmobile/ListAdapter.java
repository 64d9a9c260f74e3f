/*
 * Adapts a list of news rows for an Android list view, filling each row's thumbnail, title and
 * HTML-rendered detail text from static per-tab lists on Control. The tab is chosen by
 * Control.current_tab. The row count comes from the list passed to the constructor, not from those
 * Control lists, so the two must be kept the same length by the caller. Thumbnails go through the
 * shared Universal Image Loader singleton, which the constructor configures. A static listener
 * fades in each image URI only the first time it is shown.
 */
package com.example.nationmobile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.nationmobile.R;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Each getView call reads the global Control.current_tab, so changing the tab and then notifying
 * the adapter is what switches the content shown.
 */
public class ListAdapter extends BaseAdapter {

	private Activity activity;
	/**
	 * Only size() of this list is ever used, in getCount; the row contents themselves are read
	 * from Control.
	 */
	ArrayList<HashMap<String, Object>> MyArrList = new ArrayList<HashMap<String, Object>>();
	/**
	 * Static, so it is shared by every ListAdapter; each constructor call replaces it with an
	 * inflater from the newest activity.
	 */
	private static LayoutInflater inflater = null;
	/**
	 * One listener instance per adapter, but the fade-in record it consults is static and
	 * therefore shared by all adapters.
	 */
	private ImageLoadingListener animateFirstListener = new AnimateFirstDisplayListener();
	private ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Built once in the constructor and reused for every displayImage call from getView.
	 */
	private DisplayImageOptions options;

	/**
	 * Stores the given list reference directly, so later changes the caller makes to that list
	 * change getCount. The display options are built before the loader is configured, and
	 * initImageLoader runs on every construction.
	 */
	public ListAdapter(Activity a, ArrayList arr) {
		activity = a;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		MyArrList = arr;

		// The same thumb drawable is shown while loading, for a null or empty URI and on a failed
		// load. Results are cached in memory and on disk, and RoundedBitmapDisplayer(0) gives a
		// corner radius of zero.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.thumb)
				.showImageForEmptyUri(R.drawable.thumb)
				.showImageOnFail(R.drawable.thumb).cacheInMemory()
				.cacheOnDisc().displayer(new RoundedBitmapDisplayer(0))
				.build();

		// Uses the application context rather than the activity, so the loader configuration does
		// not hold on to this activity.
		initImageLoader(activity.getApplicationContext());

	}

	/**
	 * Logs at error level on each invalidation and then runs the normal BaseAdapter behaviour, so
	 * list observers are still told.
	 */
	@Override
	public void notifyDataSetInvalidated() {

		Log.e("evt", "==========notifyDataSetInvalidated()=============");

		super.notifyDataSetInvalidated();
	}

	/**
	 * Row count is the size of the constructor's list, whatever the length of the Control lists
	 * for the current tab.
	 */
	public int getCount() {
		return MyArrList.size();
	}

	/**
	 * Returns the position itself, boxed as an Integer, rather than row data; getItem(3) returns
	 * 3.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Uses the view-holder pattern, then fills the row from the Control lists of the current tab
	 * at the given position.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		// A null convertView means there is no recycled row, so a fresh one is inflated and its
		// child views are looked up once and kept in the tag.
		if (convertView == null) {
			// The layout is inflated with a null parent, so the list supplies the layout params
			// when it adds the row.
			vi = inflater.inflate(R.layout.main_listview_item, null);
			holder = new ViewHolder();
			holder.thumbnail = (ImageView) vi.findViewById(R.id.img_list);
			holder.title = (TextView) vi.findViewById(R.id.txt_title);
			holder.description = (TextView) vi.findViewById(R.id.txt_detail);
			vi.setTag(holder);
			// Clearing the shared fade-in record whenever a fresh row is inflated makes images
			// that were already shown fade in again the next time they load.
			AnimateFirstDisplayListener.displayedImages.clear();
		} else
			holder = (ViewHolder) vi.getTag();

		
		// Tab 0 has its own if, separate from the 1–10 chain below, so for tab 0 both following
		// chains are still checked and neither matches.
		if(Control.current_tab == 0){
			// Each field is set in its own try, so a failure such as an index out of range skips
			// only that field and leaves it showing whatever a recycled row last held.
			try {
				imageLoader.displayImage(Control.List_thumbnail0.get(position),
						holder.thumbnail, options, animateFirstListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				holder.title.setText(Control.List_title0.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Html.fromHtml turns the stored HTML markup into styled text before it is placed
				// in the TextView.
				holder.description.setText(Html.fromHtml(Control.List_detail0
						.get(position)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		
		// Tab 1 reads one element ahead: row 0 shows index 1 and row 4 shows index 5. The last row
		// therefore needs its list to hold getCount()+1 entries, or its fields fall into the catch
		// blocks.
		if(Control.current_tab == 1){
			try {
				imageLoader.displayImage(Control.List_thumbnail1.get(position+1),
						holder.thumbnail, options, animateFirstListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				holder.title.setText(Control.List_title1.get(position+1));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				holder.description.setText(Html.fromHtml(Control.List_detail1
						.get(position+1)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			// Tabs 2 to 10 form one nested else-if chain that reads each list at the plain
			// position.
			if(Control.current_tab == 2){
				try {
					imageLoader.displayImage(Control.List_thumbnail2.get(position),
							holder.thumbnail, options, animateFirstListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					holder.title.setText(Control.List_title2.get(position));
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					holder.description.setText(Html.fromHtml(Control.List_detail2
							.get(position)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				if(Control.current_tab == 3){
					try {
						imageLoader.displayImage(Control.List_thumbnail3.get(position),
								holder.thumbnail, options, animateFirstListener);
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						holder.title.setText(Control.List_title3.get(position));
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						holder.description.setText(Html.fromHtml(Control.List_detail3
								.get(position)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					if(Control.current_tab == 4){
						try {
							imageLoader.displayImage(Control.List_thumbnail4.get(position),
									holder.thumbnail, options, animateFirstListener);
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							holder.title.setText(Control.List_title4.get(position));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							holder.description.setText(Html.fromHtml(Control.List_detail4
									.get(position)));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						if(Control.current_tab == 5){
							try {
								imageLoader.displayImage(Control.List_thumbnail5.get(position),
										holder.thumbnail, options, animateFirstListener);
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								holder.title.setText(Control.List_title5.get(position));
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								holder.description.setText(Html.fromHtml(Control.List_detail5
										.get(position)));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}else{
							if(Control.current_tab == 6){
								try {
									imageLoader.displayImage(Control.List_thumbnail6.get(position),
											holder.thumbnail, options, animateFirstListener);
								} catch (Exception e) {
									e.printStackTrace();
								}
								try {
									holder.title.setText(Control.List_title6.get(position));
								} catch (Exception e) {
									e.printStackTrace();
								}
								try {
									holder.description.setText(Html.fromHtml(Control.List_detail6
											.get(position)));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}else{
								if(Control.current_tab == 7){
									try {
										imageLoader.displayImage(Control.List_thumbnail7.get(position),
												holder.thumbnail, options, animateFirstListener);
									} catch (Exception e) {
										e.printStackTrace();
									}
									try {
										holder.title.setText(Control.List_title7.get(position));
									} catch (Exception e) {
										e.printStackTrace();
									}
									try {
										holder.description.setText(Html.fromHtml(Control.List_detail7
												.get(position)));
									} catch (Exception e) {
										e.printStackTrace();
									}
								}else{
									if(Control.current_tab == 8){
										try {
											imageLoader.displayImage(Control.List_thumbnail8.get(position),
													holder.thumbnail, options, animateFirstListener);
										} catch (Exception e) {
											e.printStackTrace();
										}
										try {
											holder.title.setText(Control.List_title8.get(position));
										} catch (Exception e) {
											e.printStackTrace();
										}
										try {
											holder.description.setText(Html.fromHtml(Control.List_detail8
													.get(position)));
										} catch (Exception e) {
											e.printStackTrace();
										}
									}else{
										if(Control.current_tab == 9){
											try {
												imageLoader.displayImage(Control.List_thumbnail9.get(position),
														holder.thumbnail, options, animateFirstListener);
											} catch (Exception e) {
												e.printStackTrace();
											}
											try {
												holder.title.setText(Control.List_title9.get(position));
											} catch (Exception e) {
												e.printStackTrace();
											}
											try {
												holder.description.setText(Html.fromHtml(Control.List_detail9
														.get(position)));
											} catch (Exception e) {
												e.printStackTrace();
											}
										}else{
											// Tab 10 ends this chain; any tab value not in 1–10
											// passes through it without setting anything.
											if(Control.current_tab == 10){
												try {
													imageLoader.displayImage(Control.List_thumbnail10.get(position),
															holder.thumbnail, options, animateFirstListener);
												} catch (Exception e) {
													e.printStackTrace();
												}
												try {
													holder.title.setText(Control.List_title10.get(position));
												} catch (Exception e) {
													e.printStackTrace();
												}
												try {
													holder.description.setText(Html.fromHtml(Control.List_detail10
															.get(position)));
												} catch (Exception e) {
													e.printStackTrace();
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		// A second, independent chain covers tabs 11 to 26 and is evaluated after the first one
		// whatever the tab was.
		if(Control.current_tab == 11){
			try {
				imageLoader.displayImage(Control.List_thumbnail11.get(position),
						holder.thumbnail, options, animateFirstListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				holder.title.setText(Control.List_title11.get(position));
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				holder.description.setText(Html.fromHtml(Control.List_detail11
						.get(position)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			if(Control.current_tab == 12){
				try {
					imageLoader.displayImage(Control.List_thumbnail12.get(position),
							holder.thumbnail, options, animateFirstListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					holder.title.setText(Control.List_title12.get(position));
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					holder.description.setText(Html.fromHtml(Control.List_detail12
							.get(position)));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				if(Control.current_tab == 13){
					try {
						imageLoader.displayImage(Control.List_thumbnail13.get(position),
								holder.thumbnail, options, animateFirstListener);
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						holder.title.setText(Control.List_title13.get(position));
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						holder.description.setText(Html.fromHtml(Control.List_detail13
								.get(position)));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					if(Control.current_tab == 14){
						try {
							imageLoader.displayImage(Control.List_thumbnail14.get(position),
									holder.thumbnail, options, animateFirstListener);
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							holder.title.setText(Control.List_title14.get(position));
						} catch (Exception e) {
							e.printStackTrace();
						}
						try {
							holder.description.setText(Html.fromHtml(Control.List_detail14
									.get(position)));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else{
						if(Control.current_tab == 15){
							try {
								imageLoader.displayImage(Control.List_thumbnail15.get(position),
										holder.thumbnail, options, animateFirstListener);
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								holder.title.setText(Control.List_title15.get(position));
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								holder.description.setText(Html.fromHtml(Control.List_detail15
										.get(position)));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}else{
							if(Control.current_tab == 16){
								try {
									imageLoader.displayImage(Control.List_thumbnail16.get(position),
											holder.thumbnail, options, animateFirstListener);
								} catch (Exception e) {
									e.printStackTrace();
								}
								try {
									holder.title.setText(Control.List_title16.get(position));
								} catch (Exception e) {
									e.printStackTrace();
								}
								try {
									holder.description.setText(Html.fromHtml(Control.List_detail16
											.get(position)));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}else{
								if(Control.current_tab == 17){
									try {
										imageLoader.displayImage(Control.List_thumbnail17.get(position),
												holder.thumbnail, options, animateFirstListener);
									} catch (Exception e) {
										e.printStackTrace();
									}
									try {
										holder.title.setText(Control.List_title17.get(position));
									} catch (Exception e) {
										e.printStackTrace();
									}
									try {
										holder.description.setText(Html.fromHtml(Control.List_detail17
												.get(position)));
									} catch (Exception e) {
										e.printStackTrace();
									}
								}else{
									if(Control.current_tab == 18){
										try {
											imageLoader.displayImage(Control.List_thumbnail18.get(position),
													holder.thumbnail, options, animateFirstListener);
										} catch (Exception e) {
											e.printStackTrace();
										}
										try {
											holder.title.setText(Control.List_title18.get(position));
										} catch (Exception e) {
											e.printStackTrace();
										}
										try {
											holder.description.setText(Html.fromHtml(Control.List_detail18
													.get(position)));
										} catch (Exception e) {
											e.printStackTrace();
										}
									}else{
										if(Control.current_tab == 19){
											try {
												imageLoader.displayImage(Control.List_thumbnail19.get(position),
														holder.thumbnail, options, animateFirstListener);
											} catch (Exception e) {
												e.printStackTrace();
											}
											try {
												holder.title.setText(Control.List_title19.get(position));
											} catch (Exception e) {
												e.printStackTrace();
											}
											try {
												holder.description.setText(Html.fromHtml(Control.List_detail19
														.get(position)));
											} catch (Exception e) {
												e.printStackTrace();
											}
										}else{
											if(Control.current_tab == 20){
												try {
													imageLoader.displayImage(Control.List_thumbnail20.get(position),
															holder.thumbnail, options, animateFirstListener);
												} catch (Exception e) {
													e.printStackTrace();
												}
												try {
													holder.title.setText(Control.List_title20.get(position));
												} catch (Exception e) {
													e.printStackTrace();
												}
												try {
													holder.description.setText(Html.fromHtml(Control.List_detail20
															.get(position)));
												} catch (Exception e) {
													e.printStackTrace();
												}
											}else{
												if(Control.current_tab == 21){
													try {
														imageLoader.displayImage(Control.List_thumbnail21.get(position),
																holder.thumbnail, options, animateFirstListener);
													} catch (Exception e) {
														e.printStackTrace();
													}
													try {
														holder.title.setText(Control.List_title21.get(position));
													} catch (Exception e) {
														e.printStackTrace();
													}
													try {
														holder.description.setText(Html.fromHtml(Control.List_detail21
																.get(position)));
													} catch (Exception e) {
														e.printStackTrace();
													}
												}else{
													if(Control.current_tab == 22){
														try {
															imageLoader.displayImage(Control.List_thumbnail22.get(position),
																	holder.thumbnail, options, animateFirstListener);
														} catch (Exception e) {
															e.printStackTrace();
														}
														try {
															holder.title.setText(Control.List_title22.get(position));
														} catch (Exception e) {
															e.printStackTrace();
														}
														try {
															holder.description.setText(Html.fromHtml(Control.List_detail22
																	.get(position)));
														} catch (Exception e) {
															e.printStackTrace();
														}
													}else{
														if(Control.current_tab == 23){
															try {
																imageLoader.displayImage(Control.List_thumbnail23.get(position),
																		holder.thumbnail, options, animateFirstListener);
															} catch (Exception e) {
																e.printStackTrace();
															}
															try {
																holder.title.setText(Control.List_title23.get(position));
															} catch (Exception e) {
																e.printStackTrace();
															}
															try {
																holder.description.setText(Html.fromHtml(Control.List_detail23
																		.get(position)));
															} catch (Exception e) {
																e.printStackTrace();
															}
														}else{
															if(Control.current_tab == 24){
																try {
																	imageLoader.displayImage(Control.List_thumbnail24.get(position),
																			holder.thumbnail, options, animateFirstListener);
																} catch (Exception e) {
																	e.printStackTrace();
																}
																try {
																	holder.title.setText(Control.List_title24.get(position));
																} catch (Exception e) {
																	e.printStackTrace();
																}
																try {
																	holder.description.setText(Html.fromHtml(Control.List_detail24
																			.get(position)));
																} catch (Exception e) {
																	e.printStackTrace();
																}
															}else{
																if(Control.current_tab == 25){
																	try {
																		imageLoader.displayImage(Control.List_thumbnail25.get(position),
																				holder.thumbnail, options, animateFirstListener);
																	} catch (Exception e) {
																		e.printStackTrace();
																	}
																	try {
																		holder.title.setText(Control.List_title25.get(position));
																	} catch (Exception e) {
																		e.printStackTrace();
																	}
																	try {
																		holder.description.setText(Html.fromHtml(Control.List_detail25
																				.get(position)));
																	} catch (Exception e) {
																		e.printStackTrace();
																	}
																}else{
																	// Tab 26 is the highest tab handled. A tab value
																	// below 0 or above 26 sets no field, so a recycled
																	// row keeps its old content.
																	if(Control.current_tab == 26){
																		try {
																			imageLoader.displayImage(Control.List_thumbnail26.get(position),
																					holder.thumbnail, options, animateFirstListener);
																		} catch (Exception e) {
																			e.printStackTrace();
																		}
																		try {
																			holder.title.setText(Control.List_title26.get(position));
																		} catch (Exception e) {
																			e.printStackTrace();
																		}
																		try {
																			holder.description.setText(Html.fromHtml(Control.List_detail26
																					.get(position)));
																		} catch (Exception e) {
																			e.printStackTrace();
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Returns either the recycled view or the newly inflated one, filled from the holder set
		// up above.
		return vi;
	}

	/**
	 * Configures the process-wide ImageLoader singleton; displayImage in getView depends on this
	 * init having been done.
	 */
	public static void initImageLoader(Context context) {
		// Decoded images kept in memory are limited to 600×800 pixels. Three loader threads run at
		// NORM_PRIORITY − 1, which is 4, and take tasks first in, first out. The memory cache is
		// an LRU of 2 × 1024 × 1024 = 2,097,152 bytes. The disk cache holds at most 50 × 1024 ×
		// 1024 = 52,428,800 bytes and 100 files, each named from the hash code of its URI. Only
		// one decoded size per image is kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.memoryCacheExtraOptions(600, 800)
				// width, height
				.threadPoolSize(3)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new LruMemoryCache(2 * 1024 * 1024))
				.memoryCacheSize(2 * 1024 * 1024).discCacheSize(50 * 1024 * 1024)
				.discCacheFileCount(100)
				.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.imageDownloader(new BaseImageDownloader(context))
				.imageDecoder(new BaseImageDecoder())
				.defaultDisplayImageOptions(DisplayImageOptions.createSimple())
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Runs the fade-in animation only for the first successful display of each URI since the
	 * record was last cleared.
	 */
	private static class AnimateFirstDisplayListener extends
			SimpleImageLoadingListener {

		/**
		 * Static and synchronized, because the loader's worker threads and every adapter instance
		 * share this one record of URIs already faded in.
		 */
		static final List<String> displayedImages = Collections
				.synchronizedList(new LinkedList<String>());

		@Override
		public void onLoadingComplete(String imageUri, View view,
				Bitmap loadedImage) {
			// A null bitmap means nothing was loaded, so there is nothing to animate and the URI
			// is not recorded.
			if (loadedImage != null) {
				ImageView imageView = (ImageView) view;
				// contains() scans the whole linked list, so each check costs time in proportion
				// to the number of URIs recorded since the last clear.
				boolean firstDisplay = !displayedImages.contains(imageUri);
				if (firstDisplay) {
					// Fades the bitmap in over 500 ms, then records the URI so later displays of
					// it appear without the fade.
					FadeInBitmapDisplayer.animate(imageView, 500);
					displayedImages.add(imageUri);
				}
			}
		}
	}

	/**
	 * Caches the three child views of a row in the row's tag, so that recycled rows avoid
	 * findViewById calls.
	 */
	private class ViewHolder {
		public TextView description;
		public ImageView thumbnail;
		public TextView title;
	}
}

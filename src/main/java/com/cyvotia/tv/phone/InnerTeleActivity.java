/*
 * Shows one programme's episodes and photo albums. onCreate reads the programme id and name from
 * the launching intent. loadData then fetches episodes, albums and advertisements off the UI
 * thread through AsyncTaskHelper. onPostExecute fills the two grids and only then attaches
 * listeners, because the listeners read the shared maps. The two text tabs swap which grid is
 * visible; tapping an episode picks a player from its ProgramEpisode fields, and tapping an album
 * opens MainGalleryView.
 */
package com.cyvotia.tv.phone;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvotia.tv.phone.adapters.LazyAdapter;
import com.cyvotia.tv.phone.helper.AsyncTaskHelper;
import com.cyvotia.tv.phone.models.Advertisement;
import com.cyvotia.tv.phone.models.MissSLPhotoAlbum;
import com.cyvotia.tv.phone.models.Model;
import com.cyvotia.tv.phone.models.ProgramEpisode;
import com.cyvotia.tv.phone.services.JsonService;
import com.cyvotia.tv.phone.utils.CategoryType;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.keyes.youtube.OpenYouTubePlayerActivity;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONException;

import tcking.github.com.giraffeplayer.GiraffePlayerActivity;

public class InnerTeleActivity extends Activity {
	GridView teleGallery,teleGridView;
	TextView heading,teleTxtOne,teleTxtTwo;
	/**
	 * Filled by the background task and read by the adapters and click handlers. Entries are
	 * fetched with get(position), so keys are expected to run 0..n-1 in display order.
	 */
	LinkedHashMap<Integer, Model> innerList,innerImageList,advertisementsMap;
	String innerListID,programName;
	Gallery addGallery;
	/**
	 * Passed to YouTubeStandalonePlayer.createVideoIntent only when a single YouTube video is
	 * played and the YouTube API service reports SUCCESS.
	 */
	public static final String API_KEY="YOUR_YOUTUBE_API_KEY";
	private AsyncTaskHelper asyncTaskHelper;
	private Tracker mGaTracker;
	ProgressDialog dialog;
	public void onCreate(Bundle savedInstanceState) {
		// On extra-large screens the activity is fixed to landscape; other sizes keep the default
		// orientation.
		int screenLayout = getResources().getConfiguration().screenLayout;
		 if ((screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==	Configuration.SCREENLAYOUT_SIZE_XLARGE)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inner_tele);
		CommonValues commonValues = (CommonValues) getApplication();
		mGaTracker = commonValues.getDefaultTracker();
		
		teleGallery=(GridView)findViewById(R.id.tele_gallery);
		addGallery=(Gallery)findViewById(R.id.second_inner_tele_adds);
		teleGridView=(GridView)findViewById(R.id.tele_inner_grid);		
		teleTxtOne=(TextView)findViewById(R.id.tele_first_txt);
		teleTxtTwo=(TextView)findViewById(R.id.tele_second_txt);
		heading=(TextView)findViewById(R.id.headerText);
		heading.setSelected(true);
		
		teleTxtOne.setText("Video Gallery");
		teleTxtTwo.setText("Picture Gallery");
		
		teleTxtTwo = (TextView) findViewById(R.id.tele_second_txt);
		dialog = new ProgressDialog(InnerTeleActivity.this);

		// ListViewActivity supplies these extras, and the id is sent with both programme requests
		// in loadData.
		Intent i=getIntent();
		innerListID=i.getStringExtra("programID");
		programName=i.getStringExtra("programName");
		heading.setText(programName);
		loadData();
	}
	@Override
	protected void onPause() {
		super.onPause();
		// A dialog still showing when the activity pauses is dismissed, so its window does not
		// outlive the activity.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}
	/**
	 * The three requests run one after another in onBackground, and the results are read only in
	 * onPostExecute, after all of them have returned.
	 */
	private void loadData() {
		asyncTaskHelper = new AsyncTaskHelper(InnerTeleActivity.this);
		asyncTaskHelper
				.setOnBackgroundListener(new AsyncTaskHelper.OnBackgroundTaskListener() {
					@Override
					public void onBackground(String... args)
							throws IOException, JSONException {
						Log.i("derana","ddd");
						innerList = JsonService.getInnetTeleList(innerListID);
						innerImageList = JsonService.getDeranaAlbumsByProgram(innerListID);
						advertisementsMap = JsonService.getAdvertisementByPage(CategoryType.INNER_THREE_ADD.getKey());
					}

					@Override
					public void onPreExecute() {
						asyncTaskHelper.setProgressDialogText("Updating...");
					}

					@Override
					public void onPostExecute() {
						setData();
						setClicks();
					}
				});
		asyncTaskHelper.execute();
	}

	private void setData() {
		LazyAdapter adapter = new LazyAdapter(InnerTeleActivity.this, innerList, CategoryType.INNER_GRID.getKey());
		LazyAdapter adapterGallery=new LazyAdapter(InnerTeleActivity.this, innerImageList, CategoryType.MISS_SL_PHOTO.getKey());
		Log.i("keeeey","df");
		// The picture grid gets its adapter, and its tab is made visible, only when at least one
		// album came back; the episode grid is filled even when empty.
		if(!innerImageList.isEmpty()){
		teleGallery.setAdapter(adapterGallery);
		teleTxtTwo.setVisibility(View.VISIBLE);
		}
		teleGridView.setAdapter(adapter);
		addGallery.setAdapter(new LazyAdapter(InnerTeleActivity.this, advertisementsMap, CategoryType.ADVERTISEMENT.getKey()));
	}
	
	private void setClicks(){
		
		// A tap on a banner opens the link it advertises.
		addGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				Advertisement add = (Advertisement) InnerTeleActivity.this.advertisementsMap.get(position);
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(add.getBannerURL())));
			}
		});

		// Each tab shows its own grid and hides the other, turning its own label red (#cd181f) and
		// the other label white.
		teleTxtOne.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				teleGallery.setVisibility(View.GONE);
				teleGridView.setVisibility(View.VISIBLE);
				teleTxtOne.setTextColor(Color.parseColor("#cd181f"));
				teleTxtTwo.setTextColor(Color.parseColor("#FFFFFF"));

			}
		});

		teleTxtTwo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				teleGallery.setVisibility(View.VISIBLE);
				teleGridView.setVisibility(View.GONE);
				teleTxtOne.setTextColor(Color.parseColor("#FFFFFF"));
				teleTxtTwo.setTextColor(Color.parseColor("#cd181f"));

			}
		});
		
		// Checks run in order: an mp4 file, a missing video, then a YouTube playlist, Dailymotion,
		// Vimeo or YouTube video, with a separate path when the YouTube API service is
		// unavailable.
		teleGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int possition,
					long arg3) {
				ProgramEpisode episode = (ProgramEpisode) InnerTeleActivity.this.innerList.get(possition);
				// Entered when the file field is the text "null" or names no .flv. An episode
				// whose file contains .flv matches no branch, and the click does nothing.
				if ( episode.getFlvFile().equals("null") || !episode.getFlvFile().contains(".flv")) {
					if (!episode.getFlvFile().equals("null") && episode.getFlvFile().contains(".mp4")) {
						GiraffePlayerActivity.configPlayer(InnerTeleActivity.this).setScaleType("fitParent").setDefaultRetryTime(5000).setFullScreenOnly(false)
						.setTitle(episode.getEpisodeDescription())
						.play(episode.getFlvFile().substring(episode.getFlvFile().indexOf("content/video/")+14));
					}else if(episode.getEpisodeVideo().equals("null")){
						Toast.makeText(getApplicationContext(), "Video is not supported", Toast.LENGTH_SHORT).show();
					} else {
						if(YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(InnerTeleActivity.this).equals(YouTubeInitializationResult.SUCCESS)) {
							if (episode.getPlaylistEnable().equals("1")) {
								String code = episode.getVideoApple();

								if (code.contains("list=")) {
									if (code.contains("list=") && code.contains("&autoplay")) {
										// The id is the text after "list=", cut at "&autoplay"
										// when present: "...?list=PL12&autoplay=1" yields "PL12".
										code = code.substring(code.indexOf("list=") + 5, code.indexOf("&autoplay"));
									} else {
										code = code.substring(code.indexOf("list=") + 5);
									}
									Intent playListIntent = YouTubeIntents
											.createPlayPlaylistIntent(InnerTeleActivity.this, code);
									startActivity(playListIntent);
								} else {
									Intent lVideoIntent = new Intent(null, Uri.parse("ytv://"
											+ episode.getEpisodeVideo()), InnerTeleActivity.this, OpenYouTubePlayerActivity.class);
									startActivity(lVideoIntent);
								}
							} else {

								if(!episode.getVideoApple().contains("youtube.com")) {
									if(episode.getVideoApple().contains("dailymotion.com")) {
										Intent intent = new Intent(
												InnerTeleActivity.this, DailyMotionActivity.class);
										String url = episode.getVideoApple();
										try {
											// Keeps the text between "video/" and "?autoplay", so
											// ".../video/x7abc?autoplay=1" gives "x7abc". If
											// "?autoplay" is missing, the substring throws and the
											// full address is sent unchanged.
											url = url.substring(url.indexOf("video/") + 6, url.indexOf("?autoplay"));
										}catch (StringIndexOutOfBoundsException e){}
										intent.putExtra("url", url);
										startActivity(intent);
									}else {
										Intent intent = new Intent(
												InnerTeleActivity.this, VimeoActivity.class);
										// Any other non-YouTube address goes to VimeoActivity as
										// the full URL.
										intent.putExtra("url", episode.getVideoApple());
										startActivity(intent);
									}
								} else {
									Intent intent = YouTubeStandalonePlayer.createVideoIntent(
											InnerTeleActivity.this, API_KEY, episode.getEpisodeVideo());
									startActivity(intent);
								}
							}
						}else{
							// Same playlist handling as above, used when the YouTube API service
							// reports anything but SUCCESS.
							if (episode.getPlaylistEnable().equals("1")) {
								String code = episode.getVideoApple();
								if (code.contains("list=")) {
									if (code.contains("list=")&&code.contains("&autoplay")) {
										code=code.substring(code.indexOf("list=")+5,code.indexOf("&autoplay"));
									}else{
										code=code.substring(code.indexOf("list=")+5);	
									}
									Intent playListIntent = YouTubeIntents.createPlayPlaylistIntent(InnerTeleActivity.this,code);
									startActivity(playListIntent);
								} else {
									Intent lVideoIntent = new Intent(null, Uri.parse("ytv://" + episode.getEpisodeVideo()),InnerTeleActivity.this, OpenYouTubePlayerActivity.class);
									startActivity(lVideoIntent);
								}
							} else {
								if(!episode.getVideoApple().contains("youtube.com")) {
									// In this branch a Dailymotion address starts nothing.
									if(!episode.getVideoApple().contains("dailymotion.com")) {
										Intent intent = new Intent(
												InnerTeleActivity.this, VimeoActivity.class);
										intent.putExtra("url",episode.getVideoApple());
										startActivity(intent);
									}
								} else {
									// Without the YouTube service, a single YouTube video opens in
									// OpenYouTubePlayerActivity instead of the standalone player.
									Intent lVideoIntent = new Intent(null, Uri.parse("ytv://" + episode.getEpisodeVideo()),InnerTeleActivity.this, OpenYouTubePlayerActivity.class);
									startActivity(lVideoIntent);
								}
							}
						}
					}
				}
				
			}
		});
		teleGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Opens MainGalleryView for the tapped album, tagged with type "derana" and the
				// album id under "cat".
				MissSLPhotoAlbum album = (MissSLPhotoAlbum) InnerTeleActivity.this.innerImageList
						.get(position);
				Intent intent = new Intent(InnerTeleActivity.this,
						MainGalleryView.class);
				intent.putExtra("type", "derana");
				intent.putExtra("cat", album.getId());
				startActivity(intent);
			}
		});
	}
	/**
	 * Has the public void (View) signature a layout onClick attribute needs; it opens
	 * WatchLiveActivity.
	 */
	public void watchLive(View view) {
		Intent intent=new Intent(InnerTeleActivity.this,WatchLiveActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// onCreate has already set the header to the programme name, so the screen view is
		// recorded under that name each time the activity starts.
		mGaTracker.setScreenName(heading.getText().toString());
		mGaTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
	
}

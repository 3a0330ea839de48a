package com.cyvotia.tv.phone.services;

import android.util.Log;

import com.cyvotia.tv.phone.models.Advertisement;
import com.cyvotia.tv.phone.models.Category;
import com.cyvotia.tv.phone.models.Image;
import com.cyvotia.tv.phone.models.ListCatogory;
import com.cyvotia.tv.phone.models.MissSLImage;
import com.cyvotia.tv.phone.models.MissSLPhotoAlbum;
import com.cyvotia.tv.phone.models.MissSLVideos;
import com.cyvotia.tv.phone.models.Model;
import com.cyvotia.tv.phone.models.MusicVideo;
import com.cyvotia.tv.phone.models.ProgramEpisode;
import com.cyvotia.tv.phone.models.ProgramImage;
import com.cyvotia.tv.phone.utils.JsonTag;
import com.cyvotia.tv.phone.utils.ServicesURL;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonService {

	/**
	 * This method will read the category data from JSon First Level
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getMainCategories() throws IOException, JSONException {
		// Returns an ordered map keyed by array position, so iteration follows the server order,
		// starting from key 0 for the first category.
		LinkedHashMap<Integer, Model> categoryMap = new LinkedHashMap<Integer, Model>();
		// A JSONException while parsing is logged and swallowed here, so callers get whatever
		// categories were added before the failing entry, or an empty map if the top-level parse
		// failed. An IOException from the download is not caught and reaches the caller.
		try {

			// get All categories into String
			JSONObject allCategoryJsonObject = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.CATEGORY_URL
					.getKey()));

			// get the Array available in Json String
			JSONArray catogeryArray = allCategoryJsonObject.getJSONArray(JsonTag.CATEGORIES.getKey());

			// Keys are the loop index, not the category id, so two categories with the same id
			// both stay in the map.
			for (int i = 0; i < catogeryArray.length(); i++) {

				// Create a POJO
				Category category = new Category();

				// getting each object from string
				JSONObject categoryJsonObject = catogeryArray.getJSONObject(i);

				// getString throws when a key is absent, which ends the loop and leaves only the
				// earlier categories in the map.
				category.setId(categoryJsonObject.getString(JsonTag.ID.getKey()));
				category.setCategoryName(categoryJsonObject.getString(JsonTag.CATEGORY_NAME.getKey()));

				category.setCategoryImage(categoryJsonObject.getString(JsonTag.CATEGORY_IMAGE.getKey()));

				category.setCategoryType(categoryJsonObject.getString(JsonTag.CATEGORY_TYPE.getKey()));

				// The entry is added only after every field is set, so a category missing a field
				// is never stored half-filled.
				categoryMap.put(i, category);
			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return categoryMap;
	}

	/**
	 * This method will read the category data from JSon categories
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getListCategories(String id) throws IOException, JSONException {
		// The given id is appended directly to the programs URL, so it must already be in the form
		// the server expects.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		// A parse failure is logged and the entries built so far are returned. Network failures
		// propagate as IOException.
		try {

			// get All categories into String
			JSONObject allCategoryJsonObject = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.PROGRAMS
					.getKey() + id));

			// get the Array available in Json String
			JSONArray catogeryArray = allCategoryJsonObject.getJSONArray(JsonTag.PROGRAM_DETAILS.getKey());

			// Entries keep the server order and are keyed from 0 upward by position.
			for (int i = 0; i < catogeryArray.length(); i++) {

				// Create a POJO
				ListCatogory listCatogory = new ListCatogory();

				// getting each object from string
				JSONObject listJsonObject = catogeryArray.getJSONObject(i);

				listCatogory.setProgramId(listJsonObject.getString(JsonTag.PROGRAM_ID.getKey()));
				listCatogory.setProgramTitle(listJsonObject.getString(JsonTag.PROGRAM_TITLE.getKey()));
				listCatogory.setProgramImage(listJsonObject.getString(JsonTag.PROGRAM_IMAGE.getKey()));
				// Added only after all three fields are read, so a program missing title or image
				// is dropped together with every program after it.
				programMap.put(i, listCatogory);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This method will read the category data from JSon categories
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getListCategoriesGallry(String id) throws IOException, JSONException {
		// Same parsing as getListCategories, but it reads from the gallery programs URL. The
		// response uses the same program details array and fields.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get All categories into String
			JSONObject allCategoryJsonObject = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.PROGRAMS_GALLERY
					.getKey() + id));

			// get the Array available in Json String
			JSONArray catogeryArray = allCategoryJsonObject.getJSONArray(JsonTag.PROGRAM_DETAILS.getKey());

			// Position keys start at 0, and the order of the JSON array is kept.
			for (int i = 0; i < catogeryArray.length(); i++) {

				// Create a POJO
				ListCatogory listCatogory = new ListCatogory();

				// getting each object from string
				JSONObject listJsonObject = catogeryArray.getJSONObject(i);

				listCatogory.setProgramId(listJsonObject.getString(JsonTag.PROGRAM_ID.getKey()));
				listCatogory.setProgramTitle(listJsonObject.getString(JsonTag.PROGRAM_TITLE.getKey()));
				listCatogory.setProgramImage(listJsonObject.getString(JsonTag.PROGRAM_IMAGE.getKey()));
				// Stored only once all three fields are read. A missing key ends the loop at that
				// entry.
				programMap.put(i, listCatogory);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This method will read the episode data from JSon inner Tele list
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getInnetTeleList(String id) throws IOException, JSONException {
		// Episodes for the program whose id is appended to the URL, keyed by position in the
		// response.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the episodes into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.PROGRAM_EPISODIS
					.getKey() + id));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.PROGRAM_EPISODE.getKey());

			// Every episode must carry all seven fields read below, or parsing stops at that
			// episode.
			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				ProgramEpisode episode = new ProgramEpisode();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				episode.setEpisodeId(listJsonObject.getString(JsonTag.ID.getKey()));
				episode.setEpisodeDescription(listJsonObject.getString(JsonTag.PROGRAM_DESCRIPTION.getKey()));
				episode.setEpisodeImage(listJsonObject.getString(JsonTag.PROGRAM_IMAGE.getKey()));
				episode.setEpisodeVideo(listJsonObject.getString(JsonTag.PROGRAM_VIDEO.getKey()));
				// The playlist flag is kept as the raw string from the response. It is not
				// converted to a boolean here.
				episode.setPlaylistEnable(listJsonObject.getString(JsonTag.PLAYLIST.getKey()));
				episode.setVideoApple(listJsonObject.getString(JsonTag.APPLE_VIDEO.getKey()));
				episode.setFlvFile(listJsonObject.getString(JsonTag.FLV_FILE.getKey()));
				// The map holds ProgramEpisode values under the general Model type, so readers
				// have to cast back.
				programMap.put(i, episode);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This method will read the episode images from JSon
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getInnetImageList(String id) throws IOException, JSONException {
		// Images for the given episode id, in server order, keyed 0, 1, 2 and so on.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the episode images into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.PROGRAM_EPISODIS_IMAGES
					.getKey() + id));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.PROGRAM_EPISODE_IMAGES.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				ProgramImage image = new ProgramImage();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				// Only the id and path are read. Any other fields in each image object are
				// ignored.
				image.setImageId(listJsonObject.getString(JsonTag.ID.getKey()));
				image.setImagePath(listJsonObject.getString(JsonTag.PRGRAM_EPISODE_IMAGE_PATH.getKey()));
				
				programMap.put(i, image);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This method will read the category data from JSon MusicVideos
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getMusicVideos() throws IOException, JSONException {
		// Builds MusicVideo entries from the music videos URL, keyed by array position.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the music videos into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.MUSIC_VIDEOS.getKey()));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.MUSIC_VIDEOS.getKey());

			// All five video fields are required for each entry. The first entry missing one ends
			// the list.
			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MusicVideo video = new MusicVideo();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				video.setVideoId(listJsonObject.getString(JsonTag.VIDEO_ID.getKey()));
				video.setArtist(listJsonObject.getString(JsonTag.VIDEO_ARTIST.getKey()));
				video.setVideoDescription(listJsonObject.getString(JsonTag.VIDEO_DESCRIPTION.getKey()));
				video.setVideoImage(listJsonObject.getString(JsonTag.VIDEO_IMAGE.getKey()));
				video.setVideoURL(listJsonObject.getString(JsonTag.VIDEO_URL.getKey()));
				programMap.put(i, video);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This method will read the popular videos data from JSon
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getPopulerVideos() throws IOException, JSONException {
		// Popular videos reuse the music videos array tag and MusicVideo model, so both responses
		// must share that layout.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the popular videos into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.POPULER_VIDEOS
					.getKey()));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.MUSIC_VIDEOS.getKey());

			// Each entry must have all five video fields, or the list is cut off at that point.
			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MusicVideo video = new MusicVideo();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				video.setVideoId(listJsonObject.getString(JsonTag.VIDEO_ID.getKey()));
				video.setArtist(listJsonObject.getString(JsonTag.VIDEO_ARTIST.getKey()));
				video.setVideoDescription(listJsonObject.getString(JsonTag.VIDEO_DESCRIPTION.getKey()));
				video.setVideoImage(listJsonObject.getString(JsonTag.VIDEO_IMAGE.getKey()));
				video.setVideoURL(listJsonObject.getString(JsonTag.VIDEO_URL.getKey()));
				programMap.put(i, video);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This function will get the gallery categories together with their images
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getGalleryCat() throws IOException, JSONException {
		// Unlike the other readers, this response is a bare top-level JSON array rather than an
		// object that wraps one.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();

		try {

			// get the galleries into String
			JSONArray innerTeleArray = new JSONArray(CommonService.readJsonFromUrl(ServicesURL.MIAN_GALLERY_BY_ID
					.getKey() + "18"));

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				Category gallery = new Category();

			
				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				// The cast expects the title to be a JSON string. A title of any other JSON type
				// throws ClassCastException, which is not caught here.
				gallery.setCategoryName((String) listJsonObject.get("title"));
				LinkedHashMap<Integer, Model> imageList = new LinkedHashMap<Integer, Model>();

				// Each gallery object must contain a content object with an idl array. Every
				// element of that array is read as an image string.
				for (int j = 0; j < listJsonObject.getJSONObject("content").getJSONArray("idl").length(); j++) {
					Image image = new Image(listJsonObject.getJSONObject("content").getJSONArray("idl").getString(j));
					imageList.put(j, image);
				}

				gallery.setImages(imageList);
				// The first image in the list becomes the cover image shown for the category; a
				// gallery without images gets an empty cover.
				gallery.setCategoryImage(imageList.isEmpty() ? "" : ((Image) imageList.get(0)).getImage());
				// The gallery is stored only after its images and cover are set.
				programMap.put(i, gallery);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
			// This method also prints the stack trace in addition to logging the message.
			e.printStackTrace();
		}

		return programMap;
	}

	/**
	 * This function will get the main gallery categories together with their images
	 * 
	 * @param id
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getMainGallery(String id) throws IOException, JSONException {
		// The id parameter is not used in the request. Like getGalleryCat, this always fetches the
		// first 18 galleries (the per_page count).
		Log.d("getMainGaller", "get main gallery called");
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the galleries into String

			JSONArray innerTeleArray = new JSONArray(CommonService.readJsonFromUrl(ServicesURL.MIAN_GALLERY_BY_ID
					.getKey() + "18"));

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				Category gallery = new Category();

				
				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				// The title must be a JSON string value, or the cast fails.
				gallery.setCategoryName((String) listJsonObject.get("title"));
				LinkedHashMap<Integer, Model> imageList = new LinkedHashMap<Integer, Model>();

				// Images are keyed by their index in the idl array, so key 0 is the cover chosen
				// below.
				for (int j = 0; j < listJsonObject.getJSONObject("content").getJSONArray("idl").length(); j++) {
					Image image = new Image(listJsonObject.getJSONObject("content").getJSONArray("idl").getString(j));
					imageList.put(j, image);
				}

				gallery.setImages(imageList);
				// The cover image is the first entry of idl, or empty when idl is.
				gallery.setCategoryImage(imageList.isEmpty() ? "" : ((Image) imageList.get(0)).getImage());
				programMap.put(i, gallery);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This method will read the Miss SL Albums data from JSon
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getMissSLAlbums() throws IOException, JSONException {
		// Miss SL albums are read from the array under the shared MISS_SL tag.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the albums into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.MISSSL_ALBUMS
					.getKey()));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.MISS_SL.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLPhotoAlbum album = new MissSLPhotoAlbum();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				// The caption, category id, id and image are all required. A missing one stops
				// parsing at this album.
				album.setCaption(listJsonObject.getString(JsonTag.MISS_SL_CAPTION.getKey()));
				album.setCategoryId(listJsonObject.getString(JsonTag.MISS_SL_CAT_ID.getKey()));
				album.setId(listJsonObject.getString(JsonTag.ID.getKey()));
				album.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				programMap.put(i, album);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This method will read the Miss SL videos data from JSon
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getMissSLVideos() throws IOException, JSONException {
		// The videos response reuses the MISS_SL array tag and the album image key for thumbnails.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the videos into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.MISSSL_VIDEOS
					.getKey()));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.MISS_SL.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLVideos video = new MissSLVideos();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				video.setCaption(listJsonObject.getString(JsonTag.MISS_SL_CAPTION.getKey()));
				video.setCategoryId(listJsonObject.getString(JsonTag.MISS_SL_CAT_ID.getKey()));
				// The record's generic id is stored as the video id.
				video.setVideoId(listJsonObject.getString(JsonTag.ID.getKey()));
				video.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				video.setVideoURL(listJsonObject.getString(JsonTag.MISS_SL_VIDEO.getKey()));
				programMap.put(i, video);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This will get images by albums
	 * 
	 * @param catID
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getMissSLPhotosByAlbums(String catID) throws IOException, JSONException {
		// catID is appended to the URL as-is and selects the album whose photos are returned.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the album images into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.MISSSL_PHOTO_BY_ALBUMS
					.getKey() + catID));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.MISS_SL.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLImage image = new MissSLImage();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				// Only the image path is read from each photo.
				image.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				programMap.put(i, image);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This method will read the DreamStar Albums data from JSon
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getDreamStarAlbums() throws IOException, JSONException {
		// Dream Star albums reuse the Miss SL album model and field keys, and only the array tag
		// differs.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the albums into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.DREAM_STAR_ALBUMS
					.getKey()));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.DREAM_STAR.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLPhotoAlbum album = new MissSLPhotoAlbum();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				album.setCaption(listJsonObject.getString(JsonTag.MISS_SL_CAPTION.getKey()));
				album.setCategoryId(listJsonObject.getString(JsonTag.MISS_SL_CAT_ID.getKey()));
				album.setId(listJsonObject.getString(JsonTag.ID.getKey()));
				album.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				programMap.put(i, album);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
			// An extra info line is logged on failure, and the partial map is still returned.
			Log.i("dd", JsonService.class.getName());
		}

		return programMap;
	}

	/**
	 * This method will read the DreamStar Videos data from JSon
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getDreamStarVideos() throws IOException, JSONException {
		// Dream Star videos are parsed exactly like getMissSLVideos, but under the DREAM_STAR
		// array tag.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the videos into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.DREAM_STAR_VIDEOS
					.getKey()));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.DREAM_STAR.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLVideos video = new MissSLVideos();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				video.setCaption(listJsonObject.getString(JsonTag.MISS_SL_CAPTION.getKey()));
				video.setCategoryId(listJsonObject.getString(JsonTag.MISS_SL_CAT_ID.getKey()));
				video.setVideoId(listJsonObject.getString(JsonTag.ID.getKey()));
				video.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				video.setVideoURL(listJsonObject.getString(JsonTag.MISS_SL_VIDEO.getKey()));
				programMap.put(i, video);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}

	/**
	 * This will get images by albums
	 * 
	 * @param catID
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getDreamStarPhotosByAlbums(String catID) throws IOException, JSONException {
		// Photos for the Dream Star album whose category id is appended to the URL.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the album images into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.DREAM_STAR_PHOTO_BY_ALBUMS
					.getKey() + catID));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.DREAM_STAR.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLImage image = new MissSLImage();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				image.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				programMap.put(i, image);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}
	
	/**
	 * This will get advertisements by page
	 * 
	 * @param pageID
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getAdvertisementByPage(String pageID) throws IOException, JSONException {
		// Advertisements for the given page id, in server order, keyed by position.
		LinkedHashMap<Integer, Model> addMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the advertisements into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.ADDS
					.getKey() + pageID));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.ADD_TAG.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				Advertisement advertisement = new Advertisement();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				// Both banner fields are required. An advert missing either ends the list.
				advertisement.setBannerURL(listJsonObject.getString(JsonTag.ADD_BANNER_URL.getKey()));
				advertisement.setBannerImage(listJsonObject.getString(JsonTag.ADD_BANNER_IMAGE.getKey()));
				addMap.put(i, advertisement);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return addMap;
	}
	



	/**
	 * This method will read the gallery Albums data from JSon
	 * 
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getDeranaAlbums() throws IOException, JSONException {
		// Derana albums do not read a category id, unlike the Miss SL and Dream Star albums, so
		// that field stays unset here.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the albums into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.DERANA_ALBUMS
					.getKey()));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.DERANA_GALLERY.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLPhotoAlbum album = new MissSLPhotoAlbum();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				album.setCaption(listJsonObject.getString(JsonTag.MISS_SL_CAPTION.getKey()));
				album.setId(listJsonObject.getString(JsonTag.ID.getKey()));
				album.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				programMap.put(i, album);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}
	
	/**
	 * This will get images by albums
	 * 
	 * @param id
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getDeranaPhotosByAlbums(String id) throws IOException, JSONException {
		// Album images for the id appended to the URL, read from the DERANA_GALLERY array.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the album images into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.DERANA_ALBUMS_IMAGES
					.getKey() + id));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.DERANA_GALLERY.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLImage image = new MissSLImage();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				image.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				programMap.put(i, image);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}
	
	/**
	 * This will get albums by Program
	 * 
	 * @param id
	 * @return
	 * @throws IOException
	 * @throws JSONException
	 */
	public static LinkedHashMap<Integer, Model> getDeranaAlbumsByProgram(String id) throws IOException, JSONException {
		// Albums belonging to the program whose id is appended to the URL, parsed the same way as
		// getDeranaAlbums.
		LinkedHashMap<Integer, Model> programMap = new LinkedHashMap<Integer, Model>();
		try {

			// get the program albums into String
			JSONObject allInnerTeleJson = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.DERANA_ALBUMS_BY_PROGRAM
					.getKey() + id));

			// get the Array available in Json String
			JSONArray innerTeleArray = allInnerTeleJson.getJSONArray(JsonTag.DERANA_GALLERY.getKey());

			for (int i = 0; i < innerTeleArray.length(); i++) {

				// Create a POJO
				MissSLPhotoAlbum album = new MissSLPhotoAlbum();

				// getting each object from string
				JSONObject listJsonObject = innerTeleArray.getJSONObject(i);

				album.setCaption(listJsonObject.getString(JsonTag.MISS_SL_CAPTION.getKey()));
				album.setId(listJsonObject.getString(JsonTag.ID.getKey()));
				album.setImage(listJsonObject.getString(JsonTag.MISS_SL_ALBUM_IMAGE.getKey()));
				programMap.put(i, album);

			}

		} catch (JSONException e) {
			Log.e(JsonService.class.getName(), e.getMessage());
		}

		return programMap;
	}
	
	
	/**
	 * This method will register the User with the server
	 * 
	 * @throws IOException
	 * @throws JSONException
	 */
	public static void registerUser(String url) throws IOException, JSONException {
		// The response body is fetched and discarded, and only the request itself matters. The
		// argument is appended to the registration URL, so it must already carry the encoded
		// query.
		CommonService.readJsonFromUrl(ServicesURL.REG.getKey() + url);
	}
	
	/**
	 * Returns the "tag" string from the live video tag response, or null if the response cannot be
	 * parsed or has no tag.
	 */
	public static String getLiveTag() throws IOException, JSONException{
		
		String tag = null;
		
		try {
			
			 // get live video tag 
			
			JSONObject jsonObj = new JSONObject(CommonService.readJsonFromUrl(ServicesURL.VIDEO_TAG.getKey()));
			Log.i("tag", ServicesURL.VIDEO_TAG.getKey());
			tag = jsonObj.getString("tag");
			// Log.i is called only after getString succeeds, so the tag is non-null here.
			Log.i("tag", tag);
		} catch (JSONException e) {
			// If the exception message is null this logging call may itself fail.
			Log.i("e", e.getMessage());
			tag= null;
		}
		
		
		return tag;
		
		
	}
}

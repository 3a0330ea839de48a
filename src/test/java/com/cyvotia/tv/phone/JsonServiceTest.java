/*
 * Checks each JsonService query against the fake media server run by the Screens rule: what it
 * returns, the position keys of the LinkedHashMap and the fields copied into each model. Some
 * tests first edit a copy from MediaServer.data() and hand it to screens.serve, to cover empty
 * galleries, malformed records and queries the server does not know. The last test walks the three
 * failure paths of readJsonFromUrl: a 404, a refused connection and a host that cannot be
 * resolved.
 */
package com.cyvotia.tv.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cyvotia.tv.phone.exception.NoInternetException;
import com.cyvotia.tv.phone.exception.ServiceUnreachableException;
import com.cyvotia.tv.phone.host.MediaServer;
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
import com.cyvotia.tv.phone.services.JsonService;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonServiceTest {
    @Rule
    public Screens screens = new Screens();

    @Test
    public void readsCategoriesAndProgrammes() throws Exception {
        // Keys are positions counted from 0, so get(0) is the first category.
        LinkedHashMap<Integer, Model> categories = JsonService.getMainCategories();
        assertEquals(3, categories.size());
        Category first = (Category) categories.get(0);
        assertEquals("334", first.getId());
        assertEquals("Tele Katha", first.getCategoryName());

        ListCatogory programme = (ListCatogory) JsonService.getListCategories("335").get(1);
        assertEquals("2002", programme.getProgramId());
        assertEquals("Pageant Night", programme.getProgramTitle());
        // The gallery list for category 334 has three entries.
        assertEquals(3, JsonService.getListCategoriesGallry("334").size());
    }

    @Test
    public void readsEpisodesAndTheirImages() throws Exception {
        // Episode 5003 at position 2 is the playlist case that InnerTeleActivityTest expects to
        // open playlist?list=PL5003.
        ProgramEpisode episode = (ProgramEpisode) JsonService.getInnetTeleList("1001").get(2);
        assertEquals("5003", episode.getEpisodeId());
        assertEquals("1", episode.getPlaylistEnable());
        assertEquals("https://www.youtube.com/embed/videoseries?list=PL5003&autoplay=1", episode.getVideoApple());
        // A missing flv file comes through as the four-letter string "null", not a null reference.
        assertEquals("null", episode.getFlvFile());
        ProgramImage image = (ProgramImage) JsonService.getInnetImageList("5001").get(1);
        assertEquals("http://media-host.example/images/episode-5001-2.jpg", image.getImagePath());
    }

    @Test
    public void readsMusicAndPopularVideos() throws Exception {
        assertEquals("Garden Song", ((MusicVideo) JsonService.getMusicVideos().get(1)).getVideoDescription());
        assertEquals("Popular One", ((MusicVideo) JsonService.getPopulerVideos().get(0)).getVideoDescription());
    }

    @Test
    public void readsGalleriesWithTheirImages() throws Exception {
        // getMainGallery(null) and getGalleryCat must parse the same data the same way, and a null
        // argument is accepted.
        for (LinkedHashMap<Integer, Model> galleries : Arrays.asList(JsonService.getMainGallery(null), JsonService.getGalleryCat())) {
            assertEquals(3, galleries.size());
            Category awards = (Category) galleries.get(0);
            assertEquals("Awards Night", awards.getCategoryName());
            assertEquals(3, awards.getImages().size());
            // The cover is the first image of the category.
            assertEquals("http://media-host.example/images/awards-1.jpg", awards.getCategoryImage());
            assertEquals("http://media-host.example/images/awards-3.jpg", ((Image) awards.getImages().get(2)).getImage());
        }
    }

    @Test
    public void galleryWithoutImagesHasAnEmptyCover() throws Exception {
        JSONObject data = MediaServer.data();
        // Empties the idl array of the second gallery, so it has no images at all.
        data.getJSONArray("posts").getJSONObject(1).getJSONObject("content").put("idl", new JSONArray());
        screens.serve(data);
        for (LinkedHashMap<Integer, Model> galleries : Arrays.asList(JsonService.getMainGallery(null), JsonService.getGalleryCat())) {
            assertEquals(3, galleries.size());
            // With no images, the cover is the empty string rather than null, for both queries.
            assertEquals("", ((Category) galleries.get(1)).getCategoryImage());
        }
    }

    @Test
    public void readsMissSLAndDreamStarAlbumsVideosAndPhotos() throws Exception {
        MissSLPhotoAlbum album = (MissSLPhotoAlbum) JsonService.getMissSLAlbums().get(1);
        assertEquals("72", album.getId());
        assertEquals("Miss SL Rehearsal", album.getCaption());
        assertEquals("Miss SL Crowning", ((MissSLVideos) JsonService.getMissSLVideos().get(1)).getCaption());
        assertEquals(3, JsonService.getMissSLPhotosByAlbums("71").size());
        assertEquals("Dream Star Finals", ((MissSLPhotoAlbum) JsonService.getDreamStarAlbums().get(1)).getCaption());
        assertEquals("Dream Star Song", ((MissSLVideos) JsonService.getDreamStarVideos().get(0)).getCaption());
        assertEquals("http://media-host.example/images/dreamstar-92-photo-2.jpg",
                ((MissSLImage) JsonService.getDreamStarPhotosByAlbums("92").get(1)).getImage());
    }

    @Test
    public void readsAdvertsAndDeranaAlbums() throws Exception {
        Advertisement banner = (Advertisement) JsonService.getAdvertisementByPage("innerThree").get(1);
        assertEquals("https://shop.example/four", banner.getBannerURL());
        assertEquals("http://media-host.example/images/banner-three-2.jpg", banner.getBannerImage());
        assertEquals(3, JsonService.getDeranaAlbums().size());
        assertEquals("603", ((MissSLPhotoAlbum) JsonService.getDeranaAlbumsByProgram("1003").get(0)).getId());
        assertEquals(2, JsonService.getDeranaPhotosByAlbums("602").size());
    }

    @Test
    public void registersUsersAndReadsTheLiveTag() throws Exception {
        JsonService.registerUser("device-42");
        // The server records the device id that was sent.
        assertEquals(Collections.singletonList("device-42"), screens.server.getRegistrations());
        assertEquals("live7000", JsonService.getLiveTag());
    }

    @Test
    public void malformedRecordsKeepWhatWasParsed() throws Exception {
        JSONObject data = MediaServer.data();
        // Drops the title from the second programme of 334 and the live tag from the data.
        data.getJSONObject("program").getJSONArray("334").getJSONObject(1).remove("title");
        data.remove("you_tag");
        screens.serve(data);
        // Only one programme of 334 is returned, and a missing live tag gives null instead of an
        // exception.
        assertEquals(1, JsonService.getListCategories("334").size());
        assertNull(JsonService.getLiveTag());
    }

    @Test
    public void failuresReachTheCallerAsTheirOwnExceptions() throws Exception {
        JSONObject data = MediaServer.data();
        // Without musicVideos in the data the server answers 404, which readJsonFromUrl reports as
        // ServiceUnreachableException.
        data.remove("musicVideos");
        screens.serve(data);
        try {
            JsonService.getMusicVideos();
            fail("a query the server doesn't know answers 404");
        } catch (ServiceUnreachableException expected) {
        }

        screens.refuse();
        try {
            JsonService.getMainCategories();
            fail("a refused connection means the service is down");
        } catch (ServiceUnreachableException expected) {
        }

        // Proxying through a name that cannot resolve raises UnknownHostException, which
        // readJsonFromUrl turns into NoInternetException.
        System.setProperty("http.proxyHost", "no-such-host.invalid");
        try {
            JsonService.getMainCategories();
            fail("a host that can't be found means no internet");
        } catch (NoInternetException expected) {
        }
    }
}

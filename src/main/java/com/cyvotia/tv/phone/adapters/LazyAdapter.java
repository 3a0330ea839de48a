/*
 * Backs an Android list or grid whose rows come from a map of models keyed by position. The type
 * string fixed at construction picks one row layout and one binding. getView inflates a layout
 * only when no recycled row is offered, and then loadContent fills it. loadContent casts the model
 * at that position to the class the type expects, sets its text and hands its image URL to Picasso
 * with placeholder and error drawables. Because the type never changes for an instance, a recycled
 * row always has the layout the binding looks for.
 */
package com.cyvotia.tv.phone.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotia.tv.phone.R;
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
import com.cyvotia.tv.phone.utils.CategoryType;
import com.squareup.picasso.Picasso;

import java.util.LinkedHashMap;

public class LazyAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Rows are read with get(position), so the keys must run from 0 to size-1. A missing key
     * yields null, and the first getter on the cast model then throws.
     */
    private LinkedHashMap<Integer, Model> list;
    /**
     * Each instance keeps the inflater of its own activity.
     */
    private LayoutInflater inflater = null;
    /**
     * A single Picasso instance for the adapter's activity, reused for every row bind.
     */
    private Picasso picasso;
    /**
     * Should equal one of the CategoryType keys, because it selects both the layout in getView and
     * the binding in loadContent.
     */
    String type = "";

    public LazyAdapter(Activity a, LinkedHashMap<Integer, Model> list,
                       String type) {
        this.activity = a;
        // The map is held by reference, so later edits the caller makes to it are what the adapter
        // reads.
        this.list = list;
        this.type = type;
        inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        picasso = Picasso.with(activity);
    }

    @Override
    public int getCount() {
        // The count is the number of map entries, so every position from 0 to count-1 must exist
        // as a key.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position boxed as an Integer rather than the model stored under that key.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A recycled row is reused without inflating again, because the fixed type means it
        // already carries the matching layout.
        if (convertView == null) {
            // Several types share a layout. INNER_GRID and MUSIC_VIDEO both use inner_grid_tele.
            // MISS_SL_VIDEO, MISS_SL_PHOTO and both DREAM_STAR types use inner_grid_element.
            if (type.equals(CategoryType.MAIN_CATEGORIES.getKey())) {
                // Inflating with a null parent means the root view's layout_ attributes are not
                // resolved against the list view.
                vi = inflater.inflate(R.layout.category_item, null);
            } else if (type.equals(CategoryType.MAIN_GALLERY.getKey())) {
                vi = inflater.inflate(R.layout.category_item, null);
            } else if (type.equals(CategoryType.LIST_CATEGORY.getKey())) {
                vi = inflater.inflate(R.layout.list_category_element, null);
            } else if (type.equals(CategoryType.LIST_GALLERY.getKey())) {
                vi = inflater.inflate(R.layout.list_tele_gallery_element, null);
            } else if (type.equals(CategoryType.INNER_GRID.getKey())) {
                vi = inflater.inflate(R.layout.inner_grid_tele, null);
            } else if (type.equals(CategoryType.INNER_GALLERY.getKey())) {
                vi = inflater.inflate(R.layout.list_gallery_element, null);
            } else if (type.equals(CategoryType.MUSIC_VIDEO.getKey())) {
                vi = inflater.inflate(R.layout.inner_grid_tele, null);
            } else if (type.equals(CategoryType.MISS_SL_VIDEO.getKey())) {
                vi = inflater.inflate(R.layout.inner_grid_element, null);
            } else if (type.equals(CategoryType.MISS_SL_PHOTO.getKey())) {
                vi = inflater.inflate(R.layout.inner_grid_element, null);
            } else if (type.equals(CategoryType.DREAM_STAR_PHOTO.getKey())) {
                vi = inflater.inflate(R.layout.inner_grid_element, null);
            } else if (type.equals(CategoryType.DREAM_STAR_VIDEO.getKey())) {
                vi = inflater.inflate(R.layout.inner_grid_element, null);
            } else if (type.equals(CategoryType.MISS_SL_GALLERY.getKey())) {
                vi = inflater.inflate(R.layout.list_gallery_element, null);
            } else if (type.equals(CategoryType.MAIN_GALLERY_VIEW.getKey())) {
                vi = inflater.inflate(R.layout.list_gallery_element, null);
            } else if (type.equals(CategoryType.ADVERTISEMENT.getKey())) {
                vi = inflater.inflate(R.layout.advertisements_item, null);
            } else if (type.equals(CategoryType.COMMON_GALLER.getKey())) {
                vi = inflater.inflate(R.layout.main_gallery, null);
            }
        }
        // Binding runs on every call, for new and recycled rows alike, so each row shows the model
        // at its current position.
        loadContent(position, vi);
        return vi;
    }




    /**
     * Each branch casts the model to the class its type implies. A map holding another model class
     * for that type throws ClassCastException. Views are looked up by id on every bind, and no
     * holder caches them.
     */
    private void loadContent(int position, View vi) {

        if (type.equals(CategoryType.MAIN_CATEGORIES.getKey())) {
            Category category = (Category) list.get(position);
            TextView txtB = (TextView) vi.findViewById(R.id.cat_txt);
            txtB.setText(category.getCategoryName());
            ImageView imgB = (ImageView) vi.findViewById(R.id.cat_img);
            // Picasso is skipped for an empty image string; a recycled row's pending request and
            // picture are cleared instead.
            if (!category.getCategoryImage().equals("")) {
                picasso.load(category.getCategoryImage())
                        .placeholder(R.drawable.largetwo).error(R.drawable.largetwo_o).into(imgB);
            } else {
                picasso.cancelRequest(imgB);
                imgB.setImageDrawable(null);
            }
        } else if (type.equals(CategoryType.MAIN_GALLERY.getKey())) {
            Category category = (Category) list.get(position);
            TextView txtB = (TextView) vi.findViewById(R.id.cat_txt);
            txtB.setText(category.getCategoryName());
            ImageView imgB = (ImageView) vi.findViewById(R.id.cat_img);
            // Same binding as the MAIN_CATEGORIES branch, on the same category_item layout and
            // view ids.
            if (!category.getCategoryImage().equals("")) {
                picasso.load(category.getCategoryImage())
                        .placeholder(R.drawable.largetwo).error(R.drawable.largetwo_o).into(imgB);
            } else {
                picasso.cancelRequest(imgB);
                imgB.setImageDrawable(null);
            }
        } else if (type.equals(CategoryType.LIST_CATEGORY.getKey())) {
            ListCatogory listCatogory = (ListCatogory) list.get(position);
            TextView txtB = (TextView) vi.findViewById(R.id.list_element_text);
            txtB.setText(listCatogory.getProgramTitle());
            ImageView imgB = (ImageView) vi.findViewById(R.id.list_elemet_image);
            // Picasso's into() replaces any earlier request on this ImageView. A recycled row
            // therefore shows the placeholder and then this position's image, never its previous
            // position's load.
            picasso.load(listCatogory.getProgramImage())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        } else if (type.equals(CategoryType.LIST_GALLERY.getKey())) {
            ListCatogory listCatogory = (ListCatogory) list.get(position);
            ImageView imgB = (ImageView) vi.findViewById(R.id.list_gallery_element_image);
            picasso.load(listCatogory.getProgramImage())
                    .placeholder(R.drawable.largetwo).error(R.drawable.largetwo_o).into(imgB);
            // The scale type is set after the load call, so both the placeholder and the loaded
            // picture are stretched to fill the view without keeping their aspect ratio.
            imgB.setScaleType(ImageView.ScaleType.FIT_XY);
        } else if (type.equals(CategoryType.INNER_GRID.getKey())) {
            ProgramEpisode episode = (ProgramEpisode) list.get(position);
            TextView txtB = (TextView) vi.findViewById(R.id.inner_cat_tele_txt);
            // Episode rows show the episode description, not a title, as their text.
            txtB.setText(episode.getEpisodeDescription());
            ImageView imgB = (ImageView) vi.findViewById(R.id.inner_cat_tele_img);
            picasso.load(episode.getEpisodeImage())
                    .placeholder(R.drawable.largetwo).error(R.drawable.largetwo_o).into(imgB);
        } else if (type.equals(CategoryType.INNER_GALLERY.getKey())) {
            ProgramImage image = (ProgramImage) list.get(position);
            ImageView imgB = (ImageView) vi.findViewById(R.id.list_gallery_element_image);
            picasso.load(image.getImagePath())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        } else if (type.equals(CategoryType.MUSIC_VIDEO.getKey())) {
            MusicVideo video = (MusicVideo) list.get(position);
            TextView txtB = (TextView) vi.findViewById(R.id.inner_cat_tele_txt);
            txtB.setText(video.getVideoDescription());
            ImageView imgB = (ImageView) vi.findViewById(R.id.inner_cat_tele_img);
            picasso.load(video.getVideoImage())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        } else if (type.equals(CategoryType.MISS_SL_PHOTO.getKey())) {
            // MISS_SL_PHOTO and MISS_SL_VIDEO bind the same inner_cat_txt and inner_cat_img views
            // of inner_grid_element and differ only in model class.
            MissSLPhotoAlbum album = (MissSLPhotoAlbum) list.get(position);
            TextView txtB = (TextView) vi.findViewById(R.id.inner_cat_txt);
            txtB.setText(album.getCaption());
            ImageView imgB = (ImageView) vi.findViewById(R.id.inner_cat_img);
            picasso.load(album.getImage())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        } else if (type.equals(CategoryType.MISS_SL_VIDEO.getKey())) {
            MissSLVideos video = (MissSLVideos) list.get(position);
            TextView txtB = (TextView) vi.findViewById(R.id.inner_cat_txt);
            txtB.setText(video.getCaption());
            ImageView imgB = (ImageView) vi.findViewById(R.id.inner_cat_img);
            picasso.load(video.getImage())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        } else if (type.equals(CategoryType.MISS_SL_GALLERY.getKey())) {
            MissSLImage image = (MissSLImage) list.get(position);
            ImageView imgB = (ImageView) vi.findViewById(R.id.list_gallery_element_image);
            picasso.load(image.getImage())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        } else if (type.equals(CategoryType.MAIN_GALLERY_VIEW.getKey())) {
            Image image = (Image) list.get(position);
            ImageView imgB = (ImageView) vi.findViewById(R.id.list_gallery_element_image);
            picasso.load(image.getImage())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        } else if (type.equals(CategoryType.ADVERTISEMENT.getKey())) {
            // Advertisement rows are image only: the banner URL is loaded into add_img.
            Advertisement add = (Advertisement) list.get(position);
            ImageView imgB = (ImageView) vi.findViewById(R.id.add_img);
            picasso.load(add.getBannerImage())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        } else if (type.equals(CategoryType.COMMON_GALLER.getKey())) {
            // Reuses the MissSLPhotoAlbum model of MISS_SL_PHOTO and loads its image into
            // inner_gal_img of the main_gallery layout.
            MissSLPhotoAlbum album = (MissSLPhotoAlbum) list.get(position);
            TextView txtB = (TextView) vi.findViewById(R.id.inner_gal_txt);
            ImageView imgB = (ImageView) vi.findViewById(R.id.inner_gal_img);
            picasso.load(album.getImage())
                    .placeholder(R.drawable.large).error(R.drawable.large_0).into(imgB);
        }
    }
}

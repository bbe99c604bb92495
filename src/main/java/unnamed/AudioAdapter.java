/*
 * Feeds AudioFile rows to a list view, copying the given list at construction so later changes to
 * the caller's list are not seen. getView reuses rows through an AudioViewHolder kept in the
 * view's tag. It fills in title, duration and size, and loads album art from the media store
 * through the supplied ImageLoader. The play icon opens the file in another app through
 * ACTION_VIEW. Tapping the row calls selectAudio on the context, which must therefore be a
 * SelectAudio activity.
 */
package unnamed;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.R;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import cs.valentine.photovide.videomaker.moviemaker.love.valentinemoviemaker.activity.SelectAudio;

import java.io.File;
import java.util.ArrayList;

public final class AudioAdapter extends BaseAdapter {
	Context context;
    LayoutInflater inflater;
    ArrayList<AudioFile> audioFiles;
    ImageLoader imageLoader = null;
	public AudioAdapter(Context context, ArrayList<AudioFile> objects, ImageLoader imageLoader) {
		this.context = context;
		this.imageLoader = imageLoader;
        audioFiles = new ArrayList<AudioFile>();
        audioFiles.addAll(objects);
        inflater = LayoutInflater.from(this.context);
	}

	public Object getItem(int position) {
		return getAudioFile(position);
	}
	
	public int getCount() {
		return audioFiles.size();
	}

	public AudioFile getAudioFile(int position) {
		return audioFiles.get(position); 
	}
	
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		
		AudioViewHolder holder = null;
		// A row is inflated and its views looked up only when no recycled view is passed in;
		// otherwise the holder saved in the tag is reused.
		if (convertView == null)
        {
             holder= new AudioViewHolder();
             convertView = inflater.inflate(R.layout.audio_module, null);
             holder.titleView = (TextView) convertView.findViewById(R.id.audio_title);
             holder.albumArtView = (ImageView) convertView.findViewById(R.id.audio_thumb);
             holder.rowLayout = (LinearLayout) convertView.findViewById(R.id.edit_layout);
             holder.timeView = (TextView) convertView.findViewById(R.id.audio_time);
             holder.sizeView = (TextView) convertView.findViewById(R.id.audio_size);
             holder.playView = (ImageView) convertView.findViewById(R.id.audio_play);
            convertView.setTag(holder);
        }
        else
        {
            holder = (AudioViewHolder) convertView.getTag();
        }
		
        holder.titleView.setText(audioFiles.get(position).getTitle());
        holder.timeView.setText("Time : "+audioFiles.get(position).getDuration());
        holder.sizeView.setText("Size : "+audioFiles.get(position).getSize());
		
		Uri uri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), ((audioFiles.get(position).getAlbumId())));
		if (uri != null)
		{
			// Clearing the image first stops a recycled row from showing the previous song's art
			// while the new image loads.
			holder.albumArtView.setImageResource(0);
			
			// The logo is shown while loading and when the URI is empty or fails. Results are
			// cached in memory and on disk, loading starts after 100 ms, and images fade in over
			// 100 ms.
			imageLoader.displayImage(uri.toString(), holder.albumArtView, new DisplayImageOptions.Builder()
	        .showImageOnLoading(R.drawable.logo)
	        .showImageForEmptyUri(R.drawable.logo)
	        .showImageOnFail(R.drawable.logo)
	        .cacheOnDisk(true)
	        .cacheInMemory(true)
	        .cacheInMemory()
	        .cacheOnDisc()
	        .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
	        .bitmapConfig(Bitmap.Config.ARGB_8888)
	        .delayBeforeLoading(100)
	        
	        
	        .displayer(new FadeInBitmapDisplayer(100))
	        
	        
	        .postProcessor(new BitmapProcessor() {
	            @Override
	            public  Bitmap process(Bitmap bmp) {
	                // Every decoded image is stretched to 150 x 150 pixels without filtering,
	                // whatever its aspect ratio.
	                return Bitmap.createScaledBitmap(bmp, 150, 150, false);
	            }
	        })
	        
	        .build());
		

		}
		Log.e("", "Position :"+position+" Value"+audioFiles.get(position).position);
		// Both listeners are reattached on every call and capture the final position, so a
		// recycled row acts on the song it now shows.
		holder.playView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try
				{
					Intent play = new Intent();
					play.setAction(android.content.Intent.ACTION_VIEW);
					// The file is passed as a file URI with a generic audio type, leaving the
					// choice of player to the system.
					play.setDataAndType(Uri.fromFile(new File(audioFiles.get(position).getPath())), "audio/*");
					context.startActivity(play);
				}catch (Exception e) {
					// TODO: handle exception
				}
			}
		});
		convertView.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				((SelectAudio)context).selectAudio(position);
			}
		});
			
		return convertView;
	}

    public class AudioViewHolder
    {
    	TextView titleView;
    	TextView timeView;
    	TextView sizeView;
    	ImageView albumArtView;
    	LinearLayout rowLayout;
    	ImageView playView;
    }
}

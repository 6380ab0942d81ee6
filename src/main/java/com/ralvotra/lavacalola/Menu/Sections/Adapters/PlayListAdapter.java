/*
 * Renders the shared static DataBase.playList rather than a list of its own, so whatever fills
 * that list must do so before this adapter binds. Each row shows an image resolved from the item's
 * imageSource and its title. Taps go to the listener with the bound position. Songs with id >=
 * 1000 get a grey overlay while HomeListAdapter.switchCanciones is true.
 */
package com.ralvotra.lavacalola.Menu.Sections.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvotra.lavacalola.DataBase.DataBase;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Utility.Utility;

public class PlayListAdapter extends RecyclerView.Adapter<PlayListAdapter.PlayListViewHolder>
{
    /**
     * Null until SetOnItemClickListener; taps do nothing until then.
     */
    private IOnItemClickListener mListener = null;
    /**
     * Used only to resolve image names into resource ids.
     */
    private Context context = null;

    public PlayListAdapter(Context context)
    {
        this.context = context;
    }

    public interface IOnItemClickListener
    {
        void OnItemClick(View view, int position);
    }

    public void SetOnItemClickListener(IOnItemClickListener listener)
    {
        this.mListener = listener;
    }

    public class PlayListViewHolder extends RecyclerView.ViewHolder
    {
        public RelativeLayout videoItem = null;
        public ImageView thumbnailGris=null;
        public  ImageView imageView;
        public TextView textView;


        public PlayListViewHolder(View view)
        {
            super(view);

            videoItem = view.findViewById(R.id.item_playlist);
            imageView = view.findViewById(R.id.thumbnail_playlist);
            textView = view.findViewById(R.id.title_song);
            thumbnailGris= view.findViewById(R.id.thumbnail_gris_play_list);
        }
    }

    @Override
    public PlayListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videosong_playlist_button, parent, false);

        return new PlayListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayListViewHolder holder, final int position)
    {
        // Reads the static list on every bind, so a replaced DataBase.playList is picked up on the
        // next rebind.
        final VideoItem item = DataBase.playList.get(position);

        // LoadImageAsInt turns the item's imageSource into a resource id for setImageResource.
        holder.imageView.setImageResource(Utility.LoadImageAsInt(context, item.imageSource));
        holder.textView.setText(item.title);

        holder.videoItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(mListener != null)
                {
                    // The position passed on is the one captured at bind time.
                    mListener.OnItemClick(view, position);
                }
            }
        });


        // Example: id 1200 with the switch on shows the overlay; id 40 always hides it.
        if (DataBase.playList.get(position).id>=1000) {
            if (HomeListAdapter.switchCanciones) {
                holder.thumbnailGris.setVisibility(View.VISIBLE);
            }
        }
        if (DataBase.playList.get(position).id<1000)
        {
            holder.thumbnailGris.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount()
    {
        // Counts the static list, so any change to DataBase.playList has to be followed by a
        // notify call for the view to match.
        return DataBase.playList.size();
    }

}

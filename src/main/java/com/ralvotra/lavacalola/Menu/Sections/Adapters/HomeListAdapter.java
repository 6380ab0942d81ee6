/*
 * Shows a list of VideoItem rows, each with a thumbnail, a title, download and delete buttons and
 * a lock icon. Taps on a row, its download button or its delete button go to the registered
 * IOnItemClickListener with the row position. While the static switchCanciones is true, rows whose
 * id is 1000 or more are drawn locked, with the lock icon and a grey overlay. Tapping the lock, or
 * a locked row, opens the ParentalControl dialog instead. Its LlamarSubscripcion runnable closes
 * the dialog, starts the Subscripcion activity and finishes Menu.instance.
 */
package com.ralvotra.lavacalola.Menu.Sections.Adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Subscripcion;
import com.ralvotra.lavacalola.Utility.ParentalControl;

import java.util.ArrayList;

public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.HomeListViewHolder>
{
    /**
     * Backs every row. FilterList swaps it, so positions handed to the listener and to GetItem
     * index whichever list was set last.
     */
    private ArrayList<VideoItem> homeList = null;
    /**
     * Stays null until SetOnItemClickListener is called, and taps are silently dropped while it is
     * null.
     */
    private IOnItemClickListener mListener = null;
    /**
     * Static, so it is shared with PlayListAdapter, which reads HomeListAdapter.switchCanciones to
     * grey out the same id >= 1000 songs. This class only reads it.
     */
    public static boolean switchCanciones=false;
    /**
     * Replaced with a new instance on every bind. Click handlers read the field when tapped, so
     * they use the instance created by the latest bind.
     */
    ParentalControl parentalControl=null;
    Subscripcion dialogSubscripcion=null;

    /**
     * Each holder constructor overwrites this adapter-wide field, so it refers to the card of the
     * most recently created holder, not to any particular row.
     */
    public CardView cardView = null;
    /**
     * Constructor de la clase ::.
     */
    public HomeListAdapter(ArrayList<VideoItem> homeList)
    {
        this.homeList = homeList;
    }

    /**
     * Funcion para filtrar la lista ::.
     */
    public void FilterList(ArrayList<VideoItem> list)
    {
        // Keeps the given list reference rather than a copy. notifyDataSetChanged then rebinds
        // every visible row against it.
        this.homeList = list;
        notifyDataSetChanged();
    }


    public VideoItem GetItem(int position)
    {
        // Uses the same list as the rows; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return homeList.get(position);
    }

    /**
     * Every callback receives the adapter position captured when the row was bound.
     */
    public interface IOnItemClickListener
    {
        void OnItemClick(View view, int position);
        void OnDownloadButtonClick(View view, int position);
        void OnDeleteButtonClick(View view, int position);
    }

    public void SetOnItemClickListener(IOnItemClickListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Clase que obtiene la vista del los items
     */
    public class HomeListViewHolder extends RecyclerView.ViewHolder
    {
        public TextView title = null;
        public ImageView thumbnail = null;
        public ImageView thumbnailGris = null;
        public ImageView deleteButton = null;
        public ImageView downloadButton = null;
        public ImageView downloadButtonActive = null;
        public LinearLayout videoItem = null;
        public ImageView candado = null;

        public HomeListViewHolder(View view)
        {
            super(view);

            // Writes the shared adapter field, not a holder field.
            cardView = view.findViewById(R.id.card_item_home);
            videoItem = view.findViewById(R.id.item_video_song);
            title = view.findViewById(R.id.title_song);
            thumbnail = view.findViewById(R.id.thumbnail);
            thumbnailGris = view.findViewById(R.id.thumbnail_gris);
            deleteButton = view.findViewById(R.id.delete_button);
            downloadButton = view.findViewById(R.id.download_button);
            downloadButtonActive = view.findViewById(R.id.download_button_active);
            candado=view.findViewById(R.id.lock_button);
        }
    }

    /**
     * Al crear la vista se encarga de crearlo de acuerdo al margen
     */
    @Override
    public HomeListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videosong_home_button, parent, false);

        return new HomeListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeListViewHolder holder, final int position)
    {
        final VideoItem item = homeList.get(position);

        holder.thumbnail.setImageResource(item.image);
        holder.title.setText(item.title);

        // The position is captured as a final value at bind time. This listener is set on every
        // bind, which resets a recycled holder that a locked row had redirected to the parental
        // dialog.
        holder.videoItem.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(mListener != null)
                {
                    mListener.OnItemClick(view, position);
                }
            }
        });

        holder.downloadButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(mListener != null)
                {
                    mListener.OnDownloadButtonClick(view, position);
                }
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(mListener != null)
                {
                    mListener.OnDeleteButtonClick(view, position);
                }
            }
        });

        // Lock taps always go to the parental check, whatever listener is registered.
        holder.candado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parentalControl.ShowParentalDialog();
                parentalControl.AssignMethod(LlamarSubscripcion);
                parentalControl.ClearTextBox();
            }
        });

        // Every visibility is set explicitly in both branches because recycled holders keep
        // whatever the previous row left. Downloaded rows show the active download icon and the
        // delete button; the others show the plain download button.
        if(item.isDownload)
        {
            holder.downloadButton.setVisibility(View.GONE);
            holder.downloadButtonActive.setVisibility(View.VISIBLE);
            holder.candado.setVisibility(View.INVISIBLE);
            holder.deleteButton.setVisibility(View.VISIBLE);

            // Example: id 1005, downloaded, with switchCanciones true ends with the lock visible
            // and the download and delete buttons hidden, while the active download icon stays
            // visible.
            if (homeList.get(position).id >= 1000) {
                if (switchCanciones) {
                    holder.candado.setVisibility(View.VISIBLE);
                    holder.downloadButton.setVisibility(View.INVISIBLE);
                    holder.deleteButton.setVisibility(View.INVISIBLE);
                }
            }
        }
        else
        {
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.downloadButtonActive.setVisibility(View.INVISIBLE);
            holder.deleteButton.setVisibility(View.INVISIBLE);

            holder.candado.setVisibility(View.INVISIBLE);
            if (homeList.get(position).id >= 1000) {
                if (switchCanciones) {
                    holder.candado.setVisibility(View.VISIBLE);
                    holder.downloadButton.setVisibility(View.INVISIBLE);
                    holder.deleteButton.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Built with the Menu activity instance, so the dialog opens on that activity.
        parentalControl= new ParentalControl(Menu.instance);
        if (homeList.get(position).id >= 1000) {
            if (switchCanciones) {
                holder.thumbnailGris.setVisibility(View.VISIBLE);
                // Replaces the row listener set above, so a locked row opens the parental dialog
                // instead of calling OnItemClick.
                holder.videoItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog is shown first, then the runnable to run is attached, then
                        // the text box is emptied of any earlier input.
                        parentalControl.ShowParentalDialog();
                        parentalControl.AssignMethod(LlamarSubscripcion);
                        parentalControl.ClearTextBox();
                    }
                });
            }
        }

        // Rows below 1000, and every row while the songs are unlocked, hide the grey overlay that a
        // recycled holder may still show.
        if (homeList.get(position).id<1000 || !switchCanciones)
        {
            holder.thumbnailGris.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handed to ParentalControl through AssignMethod. It closes the dialog before leaving, then
     * finishes Menu.instance so it is removed from the back stack.
     */
    private Runnable LlamarSubscripcion = new Runnable() {
        @Override
        public void run() {
            irSubscripcion();
            Intent intent = new Intent(Menu.instance, Subscripcion.class);
            Menu.instance.startActivity(intent);
            Menu.instance.finish();
        }
    };

    private void irSubscripcion() {
        parentalControl.CloseParental();
    }


    @Override
    public int getItemCount()
    {
        // Counts the current list, so after FilterList the count follows the new list.
        return homeList.size();
    }

}

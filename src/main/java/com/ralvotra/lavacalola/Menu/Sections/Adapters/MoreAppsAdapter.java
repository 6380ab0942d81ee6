/*
 * Shows a list of AppItem entries as image-only tiles. Each tile tap is forwarded to the
 * registered IOnItemClickListener with the position captured at bind time. FilterList swaps in
 * another list and redraws every tile.
 */
package com.ralvotra.lavacalola.Menu.Sections.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvotra.lavacalola.Menu.Sections.Items.AppItem;
import com.ralvotra.lavacalola.R;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppsListViewHolder>
{
    private Context context = null;
    private ArrayList<AppItem> appList = null;
    /**
     * Null until SetOnItemClickListener; taps are ignored while it is null.
     */
    private IOnItemClickListener mListener = null;

    /**
     * Constructor de la clase ::.
     */
    public MoreAppsAdapter(Context context, ArrayList<AppItem> list)
    {
        this.context = context;
        this.appList = list;
    }

    /**
     * Funcion para filtrar la lista ::.
     */
    public void FilterList(ArrayList<AppItem> list)
    {
        // Stores the reference itself, so later changes to that list show up after the next notify
        // call.
        this.appList = list;
        notifyDataSetChanged();
    }

    public AppItem GetItem(int position)
    {
        // Reads the list FilterList last set; a position outside its bounds throws.
        return appList.get(position);
    }

    public interface IOnItemClickListener
    {
        void OnItemClick(View view, int position);
    }

    public void SetOnItemClickListener(IOnItemClickListener listener)
    {
        this.mListener = listener;
    }

    /**
     * Clase que obtiene la vista del los items
     */
    public class MoreAppsListViewHolder extends RecyclerView.ViewHolder
    {
        public View appItem = null;
        public ImageView appImage = null;

        public MoreAppsListViewHolder(View view)
        {
            super(view);

            appImage = view.findViewById(R.id.thumbnail_app);
            // The tap target is the tile's parent layout, not only the image.
            appItem = view.findViewById(R.id.lyt_parent_app);
        }
    }

    /**
     * Al crear la vista y se encarga de crearlo de acuerdo al margen
     */
    @Override
    public MoreAppsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_moreapp_button, parent, false);

        return new MoreAppsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreAppsListViewHolder holder, final int position)
    {
        final AppItem item = appList.get(position);

        // appImage is a drawable resource id, applied directly.
        holder.appImage.setImageResource(item.appImage);

        // The position is final at bind time, so it goes stale until the list is rebound after a
        // reorder or filter.
        holder.appItem.setOnClickListener(new View.OnClickListener()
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
    }

    @Override
    public int getItemCount()
    {
        // Sized from the current list, matching what GetItem indexes.
        return appList.size();
    }
}

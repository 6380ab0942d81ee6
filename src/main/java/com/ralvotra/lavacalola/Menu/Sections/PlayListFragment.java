/*
 * Shows the playlist stored in SQLite and lets the user play it in order, start it at a random
 * song, play a tapped song, or reorder songs by dragging. onCreateView reloads the static
 * DataBase.playList from the database and inflates an empty layout when it has no items. Otherwise
 * SetupPlayList renumbers and saves each item's position, then wires the adapter, the buttons and
 * the drag helper. Every play request goes through GoVideoPlayer, which sets up the video and
 * shows an interstitial only when the video file exists on disk. Songs with id >= 1000 are gated
 * by MainActivity.bloqueoPlayList.
 */
package com.ralvotra.lavacalola.Menu.Sections;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvotra.lavacalola.DataBase.DataBase;
import com.ralvotra.lavacalola.DataBase.SQLiteDBHandler;
import com.ralvotra.lavacalola.Intro.MainActivity;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Adapters.PlayListAdapter;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Subscripcion;
import com.ralvotra.lavacalola.Utility.AdsUtility;
import com.ralvotra.lavacalola.Utility.ParentalControl;
import com.ralvotra.lavacalola.Utility.Utility;
import com.ralvotra.lavacalola.VideoPlayer.VideoPlayer;

import java.io.File;
import java.util.Collections;

public class PlayListFragment extends Fragment
{
    private RecyclerView recyclerView = null;
    private PlayListAdapter adapter = null;
    private RecyclerView.LayoutManager layoutManager = null;
    private View playlistFragmentView = null;
    private SQLiteDBHandler db = null;
    private LinearLayout playButton = null;
    private LinearLayout randomButton = null;
    /**
     * A MainActivity created with new, used here only to hold mFirebaseAnalytics for logging in
     * GoVideoPlayer.
     */
    MainActivity mainActivity = new MainActivity();
    ParentalControl parentalControl=null;
    /**
     * Runs after the parental check. It closes the dialog, opens Subscripcion and finishes
     * Menu.instance.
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


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        db = new SQLiteDBHandler(getContext());
        // Empties the old list object before the database result replaces the reference. The null
        // check below covers a null result.
        DataBase.playList.clear();
        DataBase.playList = db.GetPlayListData();

        // The play and random buttons and the RecyclerView exist only in the non-empty layout, so
        // their setup runs only here. This lets the button handlers assume at least one item.
        if(DataBase.playList != null && DataBase.playList.size() > 0)
        {
            playlistFragmentView = inflater.inflate(R.layout.fragment_playlist, container, false);
            SetupPlayList();
        }
        else
        {
            playlistFragmentView = inflater.inflate(R.layout.fragment_playlist_empty, container, false);
        }

        return playlistFragmentView;
    }

    private void SetupPlayList()
    {
        recyclerView = playlistFragmentView.findViewById(R.id.recyclerViewPlayList);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());

        // Renumbers positions from 0 in list order and writes each item back. For example, stored
        // positions 0, 2 and 5 become 0, 1 and 2.
        int i = 0;
        for(VideoItem item : DataBase.playList)
        {
            item.playlistPosition = i;
            ValidateIfFileExist(item);
            db.UpdateData(item);

            i++;
        }

        // No list is passed because the adapter reads DataBase.playList directly.
        adapter = new PlayListAdapter(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        SetupButtons();
        ItemsInteraction();
    }

    private void SetupButtons()
    {
        playButton = playlistFragmentView.findViewById(R.id.play_button);
        randomButton = playlistFragmentView.findViewById(R.id.random_button);

        playButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.on_click));
                // Puts the shared playback state into ordered playlist mode starting at index 0.
                DataBase.isPlayList = true;
                DataBase.isRandom = false;

                DataBase.playListPosition = 0;

                // Index 0 exists because this button is only created when the list is non-empty.
                GoVideoPlayer(DataBase.playList.get(0));
            }
        });

        randomButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.on_click));
                DataBase.isPlayList = true;
                DataBase.isRandom = true;

                // With 5 items, Math.random() * 5 truncates to 0..4. A single item is at 0,
                // whatever position an earlier, longer list left behind.
                if(DataBase.playList.size() > 1)
                {
                    DataBase.playListPosition = (int)(Math.random() * DataBase.playList.size());
                }
                else
                {
                    DataBase.playListPosition = 0;
                }

                // Locked songs (id >= 1000) only play when the playlist is unlocked
                if(DataBase.playList.get(DataBase.playListPosition).id>=1000)
                {
                    // Only value 2 lets a randomly chosen locked song play; any other value starts
                    // from the first item instead.
                    if(MainActivity.bloqueoPlayList==2)
                    {
                        GoVideoPlayer(DataBase.playList.get(DataBase.playListPosition));
                    }else{
                        GoVideoPlayer(DataBase.playList.get(0));
                    }
                }else{
                    GoVideoPlayer(DataBase.playList.get(DataBase.playListPosition));
                }

            }
        });
    }

    private void ItemsInteraction()
    {
        // Attaches drag reordering to the list; the callback allows no swipe directions.
        new ItemTouchHelper(simpleCallback).attachToRecyclerView(recyclerView);
        // Created once per setup with the Menu activity. Item taps and irSubscripcion both use
        // this instance.
        parentalControl= new ParentalControl(Menu.instance);
        adapter.SetOnItemClickListener(new PlayListAdapter.IOnItemClickListener()
        {

            @Override
            public void OnItemClick(View view, int playListPosition)
            {
                // Only when bloqueoPlayList is 1 does a locked song open the parental dialog; with
                // any other value it plays like the rest.
                if((DataBase.playList.get(playListPosition).id>=1000 && MainActivity.bloqueoPlayList==1)){


                    Log.i("entro bloquo bloquo",MainActivity.bloqueoPlayList+"");
                    parentalControl.ShowParentalDialog();
                    parentalControl.AssignMethod(LlamarSubscripcion);
                    parentalControl.ClearTextBox();
                }else{
                    view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.on_click));
                    DataBase.isPlayList = true;
                    DataBase.isRandom = false;
                    DataBase.playListPosition = playListPosition;
                    // Also stores the tapped index on the item itself before playing.
                    DataBase.playList.get(playListPosition).playlistPosition = playListPosition;

                    GoVideoPlayer(DataBase.playList.get(playListPosition));
                }
            }
        });
    }

    private void irSubscripcion() {
        parentalControl.CloseParental();
    }

    private void GoVideoPlayer(VideoItem item)
    {
        // When the file is missing nothing is set up and no ad is shown, but the analytics event
        // below is still logged.
        if(ValidateIfFileExist(item))
        {
            VideoPlayer.SetupVideoPath(item);
            // forHuaweiStore chooses between AdsUtility and Menu's own interstitial call.
            if(Menu.instance.forHuaweiStore)
                AdsUtility.ShowInterstitial(getContext());
            else
                Menu.instance.ShowInterstitial(getContext());
        }

        // Logs the event "vaca_lola_reproducir" with the video title under the key "video".
        mainActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putString("video",item.title);
        mainActivity.mFirebaseAnalytics.logEvent("vaca_lola_reproducir",bundle);
    }

    /**
     * Drag flags allow all four directions; swipe flags are 0, so rows cannot be swiped away.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END , 0)
    {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                              @NonNull RecyclerView.ViewHolder target)
        {
            // Example: dragging row 2 onto row 3 swaps the two entries, gives them
            // playlistPosition 3 and 2, saves both, reloads the list and animates the move.
            int initialPosition = viewHolder.getAdapterPosition();
            int finalPosition = target.getAdapterPosition();

            Collections.swap(DataBase.playList, initialPosition, finalPosition);

            VideoItem finalVideoItem = DataBase.playList.get(finalPosition);
            VideoItem initialVideoItem = DataBase.playList.get(initialPosition);

            finalVideoItem.playlistPosition = finalPosition;
            initialVideoItem.playlistPosition = initialPosition;

            db.UpdateData(finalVideoItem);
            db.UpdateData(initialVideoItem);
            // Replaces the in-memory list with whatever the database returns after the two writes.
            DataBase.playList = db.GetPlayListData();
            adapter.notifyItemMoved(initialPosition, finalPosition);
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction)
        {

        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder)
        {
            super.clearView(recyclerView, viewHolder);

            // Called when the drag ends. A full rebind refreshes the positions that the click
            // listeners captured at bind time, so taps match the new order.
            adapter.notifyDataSetChanged();

            Log.d("TAG ", "finalizo movimiento ");
        }
    };

    private boolean ValidateIfFileExist(VideoItem item)
    {
        try
        {
            // The expected path is videoFolder/<title without special characters>.mp4. Any
            // exception while building or checking it counts as a missing file.
            File videoFile = new File(DataBase.videoFolder + "/" + Utility.RemoveSpecialCharacters(item.title) + ".mp4");

            if(videoFile.exists())
            {
                return true;
            }

        }
        catch (Exception e)
        {

        }

        return false;
    }

    /**
     * Calls DeleteData once for each playlist entry whose id matches the item's, and does nothing
     * when db is null.
     */
    private void DeleteDataBaseItem(VideoItem item)
    {
        if(db != null)
        {
            for(VideoItem videoItem : DataBase.playList)
            {
                if(item.id == videoItem.id)
                {
                    db.DeleteData(item);
                }
            }
        }
    }

}

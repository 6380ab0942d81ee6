/*
 * Builds the home screen's song grid from an album JSON asset and marks each song as downloaded
 * when its .mp4 file exists in the app's private folder. Typing in the search box filters the
 * grid. Tapping a song plays it if the file is on disk; otherwise, after a confirmation dialog, a
 * DownloadService is started, and its callbacks return to this fragment. A finished download is
 * checked on disk, written to SQLite and to the shared DataBase.playList, then played. Playback
 * also adds one to a per-song Firebase counter under a node named after the current month and
 * year, guarded by the static bandera flag, while Menu.instance is locked during a tap and
 * unlocked when a dialog or download ends.
 */
package com.ralvotra.lavacalola.Menu.Sections;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ralvotra.lavacalola.DataBase.DataBase;
import com.ralvotra.lavacalola.DataBase.SQLiteDBHandler;
import com.ralvotra.lavacalola.Intro.MainActivity;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Adapters.HomeListAdapter;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Utility.AdsUtility;
import com.ralvotra.lavacalola.Utility.DownloadService;
import com.ralvotra.lavacalola.Utility.JSONUtility;
import com.ralvotra.lavacalola.Utility.NetworkUtility;
import com.ralvotra.lavacalola.Utility.Utility;
import com.ralvotra.lavacalola.VideoPlayer.VideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is also the DownloadService.AsyncResponse delegate, so download results arrive in
 * CancelDownload, FinishDownload and DeleteItemDataBaseFailedDownload below.
 */
public class HomeFragment extends Fragment implements DownloadService.AsyncResponse
{
    private static final int PERMISSION_STORAGE_CODE = 1000;
    private RecyclerView recyclerView = null;
    private HomeListAdapter adapter = null;
    private RecyclerView.LayoutManager layoutManager = null;
    private FrameLayout adContainerView = null;
    /**
     * Container of the search EditText; SearchBox looks the field up inside it.
     */
    private View searchBox = null;
    /**
     * Root view returned by onCreateView; SetupDownloadList finds the grid in it.
     */
    private View homeFragmentView = null;
    /**
     * Every item read from the JSON asset, in file order. Filter hands the adapter a subset but
     * never changes this list.
     */
    private ArrayList< VideoItem > homeList = new ArrayList< VideoItem >();
    /**
     * The most recent DownloadService; each download replaces it with a new one.
     */
    private DownloadService downloadService = null;
    /**
     * Created in CheckDataBaseInfo and used by FinishDownload and DeleteDataBaseItem;
     * DeleteDataBaseItem does nothing while it is null.
     */
    private SQLiteDBHandler db = null;
    /**
     * Read by the item-tap and download-confirmation handlers, which act only while it is false.
     * onStart, CancelDownload and the dialog handlers set it back to false.
     */
    private boolean interacted = false;
    /**
     * Size of the song tables. Slot 0 stays empty and slots 1 to 50 hold songs, because
     * OpenVideoPlayer matches a song's JSON id to its index.
     */
    private int numeroDeCanciones = 51;
    /**
     * Holds no counts in this code; only its length, 51, is read, as the loop bound in
     * OpenVideoPlayer.
     */
    private int[] contadorReferencias = new int[numeroDeCanciones];
    /**
     * One Firebase reference per song, pointing at the current month's node and filled in
     * onCreateView. Entries stay null when the month has no branch there.
     */
    private DatabaseReference[] databaseReferences = new DatabaseReference[numeroDeCanciones];
    /**
     * Database root; the counter writes in OpenVideoPlayer walk down from here with child calls.
     */
    private DatabaseReference referenciaDataBase;
    public LinearLayout linearState;
    /**
     * Firebase key for each song by index. Keys are used verbatim as node names, so changing one
     * starts counting under a new node.
     */
    public final String[] nombreCanciones = new String[numeroDeCanciones];
    /**
     * Read once when the fragment object is built, so anno, mes and dia stay fixed for this
     * instance even if the month changes while it is alive.
     */
    Calendar calendar = Calendar.getInstance();
    int anno = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for December, the
     * values the month branches test.
     */
    int mes = calendar.get(Calendar.MONTH) + 1;
    int dia = calendar.get(Calendar.DATE);
    // Play counter is only incremented once per confirmed download/playback
    static boolean bandera = true;

    /**
     * Shared by both confirmation paths. Each path creates a new Dialog and stores it here, and
     * the button handlers dismiss whatever dialog this field holds when clicked.
     */
    private Dialog dialogConfirmacion = null;
    MainActivity mainActivity = new MainActivity();
    private Dialog dialogNoInternet = null;
    private Dialog dialogDelete = null;

    /**
     * Inflates the layout, sets the search bar's visibility, builds the per-song Firebase
     * references for the current month, then loads the playlist, fills the grid and hooks up
     * search.
     */
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        homeFragmentView = inflater.inflate( R.layout.fragment_home, container, false );
        searchBox = homeFragmentView.findViewById( R.id.searchBoxVideos );

        linearState = homeFragmentView.findViewById(R.id.caja_search);
        // Menu.activeSearch is read only when the view is created, so the bar's visibility is set
        // once per view.
        if(Menu.activeSearch)
        {
            linearState.setVisibility(View.VISIBLE);
        }
        else
        {
            linearState.setVisibility(View.GONE);
        }

        referenciaDataBase = FirebaseDatabase.getInstance().getReference();

        // Index 0 is left null; every loop below starts at 1.
        nombreCanciones[1] = "el_rock_de_la_vaca_lola";
        nombreCanciones[2] = "la_vaca_lola_perdio_su_cola";
        nombreCanciones[3] = "la_vaca_lola_y_el_rock_del_reloj";
        nombreCanciones[4] = "la_vaca_lola_remix";
        nombreCanciones[5] = "babyshark_botarga";
        nombreCanciones[6] = "seis_patitos_botarga";
        nombreCanciones[7] = "la_vaca_lola_botarga";
        nombreCanciones[8] = "pin_pon_en_la_granja_de_la_vaca_lola";
        nombreCanciones[9] = "mary_tiene_un_corderito";

        nombreCanciones[10] = "lola_the_cow";
        nombreCanciones[11] = "granjero_en_el_valle";
        nombreCanciones[12] = "la_vaca_lola";
        nombreCanciones[13] = "las_ruedas_del_tractor";
        nombreCanciones[14] = "la_granja_de_la_vaca_lola";
        nombreCanciones[15] = "lola_baila_con_su_cola";
        nombreCanciones[16] = "los_pollitos_dicen";
        nombreCanciones[17] = "ilarie";
        nombreCanciones[18] = "asereje";
        nombreCanciones[19] = "levantando_las_manos";

        nombreCanciones[20] = "el_baile_del_gorila";
        nombreCanciones[21] = "la_macarena";
        nombreCanciones[22] = "lola_y_la_luna";
        nombreCanciones[23] = "sol_solecito_calientame_un_poquito";
        nombreCanciones[24] = "mi_burro";

        nombreCanciones[25] = "buenos_dias";
        nombreCanciones[26] = "la_lechuza";
        nombreCanciones[27] = "la_vaca_lola_oficial";
        nombreCanciones[28] = "feliz_cumpleaños_con_la_vaca_lola";
        nombreCanciones[29] = "la_gallina_turuleca";

        nombreCanciones[30] = "a_ram_sam_sam";
        nombreCanciones[31] = "si_tu_tienes_muchas_ganas";
        nombreCanciones[32] = "la_vaca_ya_sabe_cantar";
        nombreCanciones[33] = "la_gallina_fritta";
        nombreCanciones[34] = "La_vaca_lola_viene_a_jugar";
        nombreCanciones[35] = "la_vaca_lola_se_congelo_el_cerebro";
        nombreCanciones[36] = "la_vaca_lola_se_atasco";

        nombreCanciones[37] = "lola_juega_a_las_escondidas";
        nombreCanciones[38] = "gallina_turuleca";
        nombreCanciones[39] = "sol_solecito";
        nombreCanciones[40] = "lola_juega_bajo_la_lluvia";
        nombreCanciones[41] = "la_vaca_lola_hace_mu";

        nombreCanciones[42] = "el_baile_del_sapito";
        nombreCanciones[43] = "la_mane";
        nombreCanciones[44] = "adivina_quien_soy_yo";
        nombreCanciones[45] = "una_abejita";
        nombreCanciones[46] = "estaba_la_rana_sentada";
        nombreCanciones[47] = "mi_pollito_amarillo";
        nombreCanciones[48] = "seis_patitos";
        nombreCanciones[49] = "el_coro_de_la-granja";
        nombreCanciones[50] = "sal_de_ahi_chivita_chivita";

        // Each branch builds one reference per song under
        // /reproducciones_canciones/vacalola_canciones/ plus a node named with the Spanish month
        // and the year. For month 9 and song 12 that is vacalola_canciones_septiembre_ followed by
        // the year, then /la_vaca_lola. Months 2 to 5 have no branch, so every entry stays null
        // and OpenVideoPlayer counts nothing in those months.
        if(mes == 1)
        {
            for (int i = 1; i < nombreCanciones.length; i++)
            {
                databaseReferences[i] = FirebaseDatabase
                        .getInstance()
                        .getReference("/reproducciones_canciones/" +
                                "vacalola_canciones/" +
                                "vacalola_canciones_enero_" + anno + "/" +
                                nombreCanciones[i]);
            }
        }
        // June and July share one loop; the ternary picks the month word, so mes 7 gives
        // vacalola_canciones_julio_ plus the year.
        if(mes == 6 || mes == 7)
        {
            for (int i = 1; i < nombreCanciones.length; i++)
            {
                databaseReferences[i] = FirebaseDatabase
                        .getInstance()
                        .getReference("/reproducciones_canciones/" +
                                "vacalola_canciones/" +
                                "vacalola_canciones_" + (mes == 6 ? "junio_" : "julio_") + anno + "/" +
                                nombreCanciones[i]);
            }
        }
        if(mes == 8)
        {
            for (int i = 1; i < nombreCanciones.length; i++)
            {
                databaseReferences[i] = FirebaseDatabase
                        .getInstance()
                        .getReference("/reproducciones_canciones/" +
                                "vacalola_canciones/" +
                                "vacalola_canciones_agosto_" + anno + "/" +
                                nombreCanciones[i]);
            }
        }
        if(mes == 9)
        {
            for (int i = 1; i < nombreCanciones.length; i++)
            {
                databaseReferences[i] = FirebaseDatabase
                        .getInstance()
                        .getReference("/reproducciones_canciones/" +
                                "vacalola_canciones/" +
                                "vacalola_canciones_septiembre_" + anno + "/" +
                                nombreCanciones[i]);
            }
        }
        if(mes == 10)
        {
            for (int i = 1; i < nombreCanciones.length; i++)
            {
                databaseReferences[i] = FirebaseDatabase
                        .getInstance()
                        .getReference("/reproducciones_canciones/" +
                                "vacalola_canciones/" +
                                "vacalola_canciones_octubre_" + anno + "/" +
                                nombreCanciones[i]);
            }
        }
        if(mes == 11)
        {
            for (int i = 1; i < nombreCanciones.length; i++)
            {
                databaseReferences[i] = FirebaseDatabase
                        .getInstance()
                        .getReference("/reproducciones_canciones/" +
                                "vacalola_canciones/" +
                                "vacalola_canciones_noviembre_" + anno + "/" +
                                nombreCanciones[i]);
            }
        }
        if(mes == 12)
        {
            for (int i = 1; i < nombreCanciones.length; i++)
            {
                databaseReferences[i] = FirebaseDatabase
                        .getInstance()
                        .getReference("/reproducciones_canciones/" +
                                "vacalola_canciones/" +
                                "vacalola_canciones_diciembre_" + anno + "/" +
                                nombreCanciones[i]);
            }
        }

        // Order matters: db must exist before download callbacks use it, and CreateHomeList
        // creates the adapter that SearchBox's Filter calls, so the adapter exists before any text
        // is typed.
        CheckDataBaseInfo();
        CreateHomeList();
        SearchBox();
        return homeFragmentView;
    }

    private void CheckDataBaseInfo()
    {
        // Replaces the shared static playlist with a fresh copy from SQLite each time the view is
        // created. getDir with MODE_PRIVATE creates the folder if it does not exist.
        db = new SQLiteDBHandler( getContext() );
        // Clearing first also empties the old list object for any other code still holding it; the
        // next line then swaps in a new list.
        DataBase.playList.clear();
        DataBase.playList = new ArrayList<>( db.GetPlayListData() );
        // On Android the folder that getDir creates is named app_filesdir inside the app's data
        // directory.
        DataBase.videoFolder = getContext().getDir("filesdir", Context.MODE_PRIVATE);
    }

    /**
     * The list is filled from JSON before SetupDownloadList hands it to the adapter.
     */
    private void CreateHomeList()
    {
        // homeList is a field, so without clearing it, a recreated view would show every song
        // twice.
        homeList.clear();
        GetItemsJSON();
        SetupDownloadList();
    }

    private void GetItemsJSON()
    {
        //To know resolution of the device
        CamcorderProfile camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
        // The frame size of the high-quality camcorder profile decides which URL set is read
        // below.
        int width = camcorderProfile.videoFrameWidth;   //width of the output video frame
        int height = camcorderProfile.videoFrameHeight; //height of the output video frame
        Log.d("VIDEO RESOLUTION ", "Max Width: " + width);
        Log.d("VIDEO RESOLUTION ", "Max Height: " + height);

        // The asset's file name comes from the string resource R.string.album.
        String json = JSONUtility.loadJSONFromAsset( getContext(), getContext().getString( R.string.album ) );
        try
        {
            // Creating JSONObject from String
            JSONObject jsonObjectAlbum = new JSONObject( json );

            // Creating JSONArray from JSONObject
            JSONArray jsonArrayAlbum = jsonObjectAlbum.getJSONArray( "album" );

            // Each entry needs id, name, imageresource and playlistposition, plus the URL keys for
            // the chosen resolution. A missing key throws JSONException, which ends the loop but
            // keeps the items already added.
            for( int i = 0; i < jsonArrayAlbum.length(); i++ )
            {
                JSONObject jsonObjectVideo =  jsonArrayAlbum.getJSONObject( i );
                VideoItem videoItem = new VideoItem();
                videoItem.id = jsonObjectVideo.getInt( "id" );
                videoItem.title = jsonObjectVideo.getString( "name" );

                // Example: a 320 by 240 profile takes the _320 URLs, and 1920 by 1080 takes the
                // plain ones. A mixed size such as 352 by 240 matches neither branch, so kvcURL
                // and vimeoURL keep the values VideoItem starts with.
                if( width <= 320 && height <= 240  )
                {
                    Log.d("VIDEO RESOLUTION ", "El dispositivo soporta  videos de 320 x 240");
                    videoItem.kvcURL = jsonObjectVideo.getString( "pathserver_kvc_320" );
                    videoItem.vimeoURL = jsonObjectVideo.getString( "pathserver_vimeo_MP4_320" );
                }
                else if( width > 320 && height > 240 )
                {
                    Log.d("VIDEO RESOLUTION ", "El dispositivo soporta videos de 1280 x 240");
                    videoItem.kvcURL = jsonObjectVideo.getString( "pathserver_kvc" );
                    videoItem.vimeoURL = jsonObjectVideo.getString( "pathserver_vimeo_MP4" );
                }

                // isDownload comes from the file on disk, not from the JSON, so the grid shows the
                // files present when the view is built.
                videoItem.isDownload = ValidateIfFileExist( videoItem );
                videoItem.imageSource = jsonObjectVideo.getString( "imageresource" );
                videoItem.playlistPosition = jsonObjectVideo.getInt( "playlistposition" );
                // The int image comes from Utility.LoadImageAsInt, given the imageresource name
                // read just above.
                videoItem.image = Utility.LoadImageAsInt( getContext(), videoItem.imageSource );
                homeList.add( videoItem );
            }

        } catch( JSONException e ) { e.printStackTrace(); }
    }

    private void SetupDownloadList()
    {
        recyclerView = homeFragmentView.findViewById( R.id.recyclerViewDownloadList );
        adapter = new HomeListAdapter( homeList );
        recyclerView.setLayoutManager( layoutManager );
        layoutManager = new LinearLayoutManager( getActivity(), RecyclerView.HORIZONTAL, false );
        // The grid manager set last is the one in effect: two rows that scroll horizontally.
        recyclerView.setLayoutManager( new GridLayoutManager( getActivity(), 2, RecyclerView.HORIZONTAL, false ) );
        recyclerView.setAdapter( adapter );
        // Listeners are attached to the adapter just created, so the adapter must already exist at
        // this point.
        ItemsInteraction();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Reset on every start so taps are accepted again after the fragment comes back.
        interacted = false;
        Log.d( "Interacted",  String.valueOf( interacted ) );
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Log.d( "Interacted",  String.valueOf( interacted ) );
    }

    private void ItemsInteraction()
    {
        interacted = false;
        Log.d( "Interacted",  String.valueOf( interacted ) );

        adapter.SetOnItemClickListener(new HomeListAdapter.IOnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position)
            {
                // Taps pass only while interacted is false.
                if( !interacted )
                {
                    Log.d( "Interacted",  String.valueOf( interacted ) );
                    view.startAnimation( AnimationUtils.loadAnimation( getContext(), R.anim.on_click ) );
                    // Locks the menu before the work starts. On the download path, the No button,
                    // FinishDownload or the no-internet dialog unlocks it again.
                    Menu.instance.BlockInteraction();
                    // position indexes the adapter's current list, which after a search is the
                    // filtered one, so the item is taken from the adapter and not from homeList.
                    DownloadOrPlayVideo( adapter.GetItem( position ) );
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void OnDownloadButtonClick(View v, final int position)
            {
                try
                {
                    dialogConfirmacion = new Dialog( getContext(), R.style.DialogCustomThemeTrasparente );
                    dialogConfirmacion.requestWindowFeature( Window.FEATURE_NO_TITLE );
                    dialogConfirmacion.setContentView( R.layout.dialog_confirmation );
                    dialogConfirmacion.setCancelable( false );

                    TextView text = dialogConfirmacion.findViewById( R.id.text );
                    Button dialogButtonYesConfirmation = dialogConfirmacion.findViewById( R.id.yes_confirmation );
                    Button dialogButtonNoConfirmation = dialogConfirmacion.findViewById( R.id.no_confirmation );

                    dialogButtonYesConfirmation.setOnClickListener( new View.OnClickListener()
                    {
                        @Override
                        public void onClick( View v1 )
                        {
                            if( !interacted )
                            {
                                Log.d( "Interacted",  String.valueOf( interacted ) );
                                // Re-armed so the playback that follows this download adds one to
                                // its counter.
                                bandera = true;
                                v1.startAnimation(AnimationUtils.loadAnimation( getContext(), R.anim.on_click ) );
                                Menu.instance.BlockInteraction();
                                DownloadVideo( adapter.GetItem( position ) );
                                adapter.notifyDataSetChanged();
                            }
                            // The dialog closes on Yes even when interacted blocks the download.
                            dialogConfirmacion.dismiss();
                        }
                    });

                    dialogButtonNoConfirmation.setOnClickListener( new View.OnClickListener()
                    {
                        @Override
                        public void onClick( View v )
                        {
                            dialogConfirmacion.dismiss();
                        }
                    });

                    dialogConfirmacion.show();

                }catch ( Exception e ) { }
            }

            @Override
            public void OnDeleteButtonClick(View view, int position)
            {
                // Deletion goes through DeleteDialog. The menu is not locked here, so neither
                // button of that dialog unlocks it.
                view.startAnimation( AnimationUtils.loadAnimation( getContext(), R.anim.on_click ) );
                DeleteDialog( adapter.GetItem( position ) );
                adapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * A downloaded item plays at once; otherwise a confirmation dialog asks before DownloadVideo
     * runs. The tap handler has already locked the menu, which is why No unlocks it.
     */
    private void DownloadOrPlayVideo( VideoItem videoItem )
    {
        if( videoItem.isDownload )
        {
            OpenVideoPlayer( videoItem );
        }
        else
        {
            try
            {
                dialogConfirmacion = new Dialog( getContext(), R.style.DialogCustomThemeTrasparente );
                dialogConfirmacion.requestWindowFeature( Window.FEATURE_NO_TITLE );
                dialogConfirmacion.setContentView( R.layout.dialog_confirmation );
                dialogConfirmacion.setCancelable( false );


                // The typeface is loaded from assets each time the dialog opens. If loading
                // throws, the catch below skips the dialog entirely.
                Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/CabinSemiBold.ttf");
                TextView text = dialogConfirmacion.findViewById( R.id.text );
                text.setTypeface(face);

                Button dialogButtonYesConfirmation = dialogConfirmacion.findViewById( R.id.yes_confirmation );
                Button dialogButtonNoConfirmation = dialogConfirmacion.findViewById( R.id.no_confirmation );

                dialogButtonYesConfirmation.setOnClickListener( new View.OnClickListener()
                {
                    @Override
                    public void onClick( View v1 )
                    {
                        // Yes leaves the menu locked; FinishDownload or the no-internet dialog
                        // unlocks it.
                        DownloadVideo( videoItem );
                        dialogConfirmacion.dismiss();
                    }
                });

                dialogButtonNoConfirmation.setOnClickListener( new View.OnClickListener()
                {
                    @Override
                    public void onClick( View v )
                    {
                        Menu.instance.UnLockInteraction();
                        dialogConfirmacion.dismiss();
                    }
                });

                dialogConfirmacion.show();

            }catch ( Exception e ) { }
        }
    }

    private void OpenVideoPlayer(final VideoItem videoItem)
    {
        // Single-video playback: both playlist modes are turned off before the path is set.
        DataBase.isRandom = false;
        DataBase.isPlayList = false;
        // Logs the vaca_lola_reproducir analytics event with the title, whether or not the file is
        // still present.
        mainActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle bundle = new Bundle();
        bundle.putString("video", videoItem.title);
        mainActivity.mFirebaseAnalytics.logEvent("vaca_lola_reproducir", bundle);
        // The file is checked again, so an item whose file vanished after its flag was set gets no
        // path, ad or count.
        if(ValidateIfFileExist( videoItem ))
        {
            VideoPlayer.SetupVideoPath(videoItem);
            // Menu.instance.forHuaweiStore picks which interstitial helper runs.
            if (Menu.instance.forHuaweiStore)
            {
                AdsUtility.ShowInterstitial(getContext());
            }
            else
            {
                Menu.instance.ShowInterstitial(getContext());
            }

            // Re-armed for every playback, so that each one is counted once.
            bandera = true;
            //Llamando a firebase
            for (int i = 0; i <= contadorReferencias.length; i++)
            {
                // References only exist for the months set up in onCreateView
                if (videoItem.id == i && databaseReferences[i] != null)
                {
                    // finalI copies i so the listener, which runs later, keeps this song's index.
                    final int finalI = i;
                    // The listener hears the stored value once and is then dropped, so neither its
                    // own write below nor a later change to this node calls it again. Clearing
                    // bandera after the first write keeps a playback from adding a second play.
                    databaseReferences[i].addListenerForSingleValueEvent(new ValueEventListener()
                    {
                        @Override
                        public void onDataChange( DataSnapshot dataSnapshot )
                        {
                            // Each month block writes to the same node that onCreateView pointed
                            // this song's reference at, so the read and the write meet. Example: a
                            // stored 41 becomes 42, and a missing node reads as 0 and becomes 1.
                            if(mes == 1 && bandera)
                            {
                                int reproducciones = dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                                referenciaDataBase.child("reproducciones_canciones")
                                        .child("vacalola_canciones")
                                        .child("vacalola_canciones_enero_" + anno)
                                        .child(nombreCanciones[finalI])
                                        .setValue(reproducciones + 1);
                                bandera = false;
                            }

                            // June uses the same read, add and write step; only the month word in
                            // the path differs, as in the blocks after it.
                            if(mes == 6 && bandera)
                            {
                                int reproducciones = dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                                referenciaDataBase.child("reproducciones_canciones")
                                        .child("vacalola_canciones")
                                        .child("vacalola_canciones_junio_" + anno)
                                        .child(nombreCanciones[finalI])
                                        .setValue(reproducciones + 1);
                                bandera = false;
                            }

                            if(mes == 7 && bandera)
                            {
                                int reproducciones = dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                                referenciaDataBase.child("reproducciones_canciones")
                                        .child("vacalola_canciones")
                                        .child("vacalola_canciones_julio_" + anno)
                                        .child(nombreCanciones[finalI])
                                        .setValue(reproducciones + 1);
                                bandera = false;
                            }

                            if(mes == 8 && bandera)
                            {
                                int reproducciones = dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                                referenciaDataBase.child("reproducciones_canciones")
                                        .child("vacalola_canciones")
                                        .child("vacalola_canciones_agosto_" + anno)
                                        .child(nombreCanciones[finalI])
                                        .setValue(reproducciones + 1);
                                bandera = false;
                            }

                            if(mes == 9 && bandera)
                            {
                                int reproducciones = dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                                referenciaDataBase.child("reproducciones_canciones")
                                        .child("vacalola_canciones")
                                        .child("vacalola_canciones_septiembre_" + anno)
                                        .child(nombreCanciones[finalI])
                                        .setValue(reproducciones + 1);
                                bandera = false;
                            }

                            if(mes == 10 && bandera)
                            {
                                int reproducciones = dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                                referenciaDataBase.child("reproducciones_canciones")
                                        .child("vacalola_canciones")
                                        .child("vacalola_canciones_octubre_" + anno)
                                        .child(nombreCanciones[finalI])
                                        .setValue(reproducciones + 1);
                                bandera = false;
                            }

                            if(mes == 11 && bandera)
                            {
                                int reproducciones = dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                                referenciaDataBase.child("reproducciones_canciones")
                                        .child("vacalola_canciones")
                                        .child("vacalola_canciones_noviembre_" + anno)
                                        .child(nombreCanciones[finalI])
                                        .setValue(reproducciones + 1);
                                bandera = false;
                            }

                            if(mes == 12 && bandera)
                            {
                                int reproducciones = dataSnapshot.exists() ? dataSnapshot.getValue(Integer.class) : 0;
                                referenciaDataBase.child("reproducciones_canciones")
                                        .child("vacalola_canciones")
                                        .child("vacalola_canciones_diciembre_" + anno)
                                        .child(nombreCanciones[finalI])
                                        .setValue(reproducciones + 1);
                                bandera = false;
                            }
                        }

                        // A cancelled read writes nothing and leaves bandera true.
                        @Override
                        public void onCancelled(DatabaseError databaseError)
                        {

                        }
                    });
                }
            }
        }
    }

    private void DownloadVideo( VideoItem videoItem )
    {
        // Without a network no service starts; the no-internet dialog unlocks the menu instead.
        if( NetworkUtility.getInstance( getContext() ).isNetworkAvailable() )
        {

            // Logs the same analytics event as playback, here at the start of the download.
            mainActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            Bundle bundle = new Bundle();
            bundle.putString("video", videoItem.title);
            mainActivity.mFirebaseAnalytics.logEvent("vaca_lola_reproducir", bundle);
            // permitAll turns off StrictMode checks, including network use on the main thread, for
            // the calling thread, and the policy stays in force after this method returns.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy( policy );
            downloadService = new DownloadService( videoItem, true, getContext() );
            // delegate is set before execute so results come back to the callbacks in this
            // fragment.
            downloadService.delegate = this;
            downloadService.execute();
        }
        else
        {
            NoInternetDialog( videoItem );
        }

    }

    /**
     * Delegate callback for a cancelled download. It only resets interacted and leaves the menu
     * lock as it is.
     */
    @Override
    public void CancelDownload()
    {
        interacted = false;
        Log.d( "Interacted",  String.valueOf( interacted ) );
    }

    /**
     * A null exception means the download finished. The file is checked again on disk, so that
     * only a file that is really present gets a database row and starts playback. Otherwise any
     * leftover row is removed. A non-null exception means the download failed, and only the menu
     * is unlocked.
     */
    @Override
    public void FinishDownload( String exception, VideoItem videoItem )
    {
        if( exception == null )
        {
            try
            {
                // Unlocked before the checks so the menu is usable even if a later step throws
                // into the catch below.
                Menu.instance.UnLockInteraction();
                // Recomputed from disk, so if no file was written the flag stays false.
                videoItem.isDownload = ValidateIfFileExist( videoItem );
                adapter.notifyDataSetChanged();
                if( videoItem.isDownload )
                {
                    db.AddData( videoItem );
                    // Reloads the shared playlist so it holds the new row; DeleteDataBaseItem
                    // matches ids against this list.
                    DataBase.playList = new ArrayList<>( db.GetPlayListData() );
                    OpenVideoPlayer( videoItem );
                }
                else
                {
                    DeleteDataBaseItem( videoItem );
                }
            }
            catch ( Exception e ) { Log.e( "FinishDownload", videoItem.title, e ); }
        }
        else
        {
            Menu.instance.UnLockInteraction();
        }
    }

    /**
     * Delegate callback for a failed download; it removes the item's row only when its id is in
     * DataBase.playList.
     */
    @Override
    public void DeleteItemDataBaseFailedDownload( VideoItem videoItem )
    {
        DeleteDataBaseItem( videoItem );
    }

    /**
     * The dialog cannot be cancelled, so its close button is the only way out. That button deletes
     * any file left for the item, resets interacted and unlocks the menu.
     */
    private void NoInternetDialog( final VideoItem videoItem )
    {
        try
        {
            dialogNoInternet = new Dialog( getContext(), R.style.DialogCustomThemeTrasparente );
            dialogNoInternet.requestWindowFeature( Window.FEATURE_NO_TITLE );
            dialogNoInternet.setContentView( R.layout.dialog_no_internet );
            dialogNoInternet.setCancelable( false );

            Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/CabinSemiBold.ttf");
            TextView text = dialogNoInternet.findViewById( R.id.text );
            text.setTypeface(face);

            Button closeNoInternetDialog = dialogNoInternet.findViewById( R.id.close_no_internet_dialog );

            closeNoInternetDialog.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View v )
                {
                    // DeleteVideo acts only when a file exists for the title, so an item never
                    // downloaded is left untouched.
                    DeleteVideo( videoItem );
                    interacted = false;
                    Log.d( "Interacted",  String.valueOf( interacted ) );
                    Menu.instance.UnLockInteraction();
                    dialogNoInternet.dismiss();
                }
            });

            dialogNoInternet.show();

        }catch (Exception e) { }
    }

    /**
     * Yes deletes the file and its row; No only closes the dialog. Neither button changes the menu
     * lock.
     */
    private void DeleteDialog( final VideoItem videoItem )
    {
        try
        {
            dialogDelete = new Dialog( getContext(), R.style.DialogCustomThemeTrasparente );
            dialogDelete.requestWindowFeature( Window.FEATURE_NO_TITLE );
            dialogDelete.setContentView( R.layout.dialog_delete_video );
            dialogDelete.setCancelable( false );

            Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/CabinSemiBold.ttf");
            TextView text = dialogDelete.findViewById( R.id.text );
            text.setTypeface(face);


            Button dialogButtonYes = dialogDelete.findViewById( R.id.yes );
            Button dialogButtonNo = dialogDelete.findViewById( R.id.no );

            dialogButtonYes.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View v )
                {
                    DeleteVideo( videoItem );
                    interacted = false;
                    dialogDelete.dismiss();
                }
            });

            dialogButtonNo.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View v )
                {
                    dialogDelete.dismiss();
                }
            });

            dialogDelete.show();

        }catch (Exception e) { }
    }

    /**
     * Builds the same path as ValidateIfFileExist. When no file exists, nothing happens, so a
     * database row without a file stays.
     */
    private void DeleteVideo( VideoItem videoItem )
    {
        File outputFile = new File( DataBase.videoFolder + "/" + Utility.RemoveSpecialCharacters( videoItem.title ) + ".mp4" );
        if ( outputFile.exists() )
        {
            outputFile.delete();
            // The flag is re-read from disk, so if delete() failed the file is still there and the
            // item stays marked as downloaded.
            videoItem.isDownload = ValidateIfFileExist( videoItem );
            adapter.notifyDataSetChanged();
            DeleteDataBaseItem( videoItem );
        }
    }

    /**
     * Resolves videoFolder again on each call, so it works before CheckDataBaseInfo has set it.
     * The path is the folder, a slash, RemoveSpecialCharacters of the title, then .mp4. Any
     * exception, such as a null context after the fragment detaches, counts as not downloaded.
     */
    private boolean ValidateIfFileExist( VideoItem videoItem )
    {
        try
        {
            DataBase.videoFolder = getContext().getDir("filesdir", Context.MODE_PRIVATE);
            File outputFile = new File( DataBase.videoFolder + "/" + Utility.RemoveSpecialCharacters( videoItem.title ) + ".mp4" );
            if ( outputFile.exists() ) { return true; }
        }
        catch ( Exception e ) { }
        return false;
    }

    private void DeleteDataBaseItem( VideoItem videoItem )
    {
        if( db != null )
        {
            // Deletes only items whose id is in the playlist that CheckDataBaseInfo loads and
            // FinishDownload refreshes.
            // DeleteData runs once for each matching playlist entry. It does nothing before db has
            // been created.
            for (VideoItem vid : DataBase.playList)
            {
                // Matching is by id alone; titles are not compared.
                if (videoItem.id == vid.id)
                {
                    db.DeleteData(videoItem);
                }
            }
        }
    }

    /**
     * Only afterTextChanged does work: after each edit it runs Filter on the whole current text.
     */
    private void SearchBox()
    {
        EditText editText = searchBox.findViewById( R.id.edittext );
        editText.setHint( "¿Qué canción deseas?" );
        editText.addTextChangedListener( new TextWatcher()
        {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ){ }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ){ }

            @Override
            public void afterTextChanged( Editable s ){ Filter( s.toString() ); }
        });
    }

    /**
     * Case-insensitive substring match on titles. Example: typing LOLA keeps a title La Vaca Lola,
     * because both sides are lowercased. An empty box restores every item in homeList order.
     */
    private void Filter( String text )
    {
        ArrayList< VideoItem > filteredNames = new ArrayList<>();
        if ( text.isEmpty() ) { filteredNames.addAll( homeList ); }
        else
        {
            text = text.toLowerCase();
            for( VideoItem videoItem : homeList )
            {
                if( videoItem.title.toLowerCase().contains( text ) )
                {
                    filteredNames.add( videoItem );
                }
            }
        }
        // The adapter's list is replaced, while homeList keeps every item. Positions given in
        // click callbacks index the adapter's list.
        adapter.FilterList( filteredNames );
        adapter.notifyDataSetChanged();
    }
}

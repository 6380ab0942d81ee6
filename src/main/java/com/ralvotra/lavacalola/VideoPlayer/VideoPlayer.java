/*
 * Plays a local .mp4 file full screen in a VideoView, or steps through DataBase.playList when
 * DataBase.isPlayList is set, with tap-to-toggle controls, a seek bar, a banner and interstitial
 * ads. onCreate takes the start index from DataBase.playListPosition and the file from the static
 * path, which SetupVideoPath must set before the activity starts. When a video completes or
 * next/back is pressed, GoToNextVideo moves playlistCounter, PlayListEnd checks it against the
 * list size, and PrepareVideo reloads the VideoView through SetupVideoPlayer. Two Handlers run the
 * timers: one hides the controls after five seconds, and one refreshes the seek bar every 100 ms
 * until onDestroy removes it.
 */
package com.ralvotra.lavacalola.VideoPlayer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvotra.lavacalola.DataBase.DataBase;
import com.ralvotra.lavacalola.Intro.MainActivity;
import com.ralvotra.lavacalola.MainActivity2;
import com.ralvotra.lavacalola.Menu.Menu;
import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Utility.AdsUtility;
import com.ralvotra.lavacalola.Utility.Utility;

public class VideoPlayer extends AppCompatActivity {

    private FrameLayout adContainerView = null;
    public static int contadorAds;
    /**
     * Static so that the static SetupVideoPath can set it before this activity is created; the
     * last value set is the one every instance reads.
     */
    private static String path = "";
    private static VideoItem videoItem;
    /**
     * Starts true; while it stays true, banner loading, both interstitial calls and
     * IniciarNoAdsActivity go ahead.
     */
    public static boolean quitarAds = true;

    // Objetos
    private Button exitButton = null;
    private Button playButton = null;
    private ImageButton backButton = null;
    private ImageButton nextButton = null;
    private View controlsVideo = null;
    private SeekBar progressBar = null;

    // Variables de estado
    private boolean flagControls = false;
    /**
     * This Handler is replaced in SetupVideoPlayerControls; both are built on the main thread, so
     * their runnables change views on the UI thread.
     */
    private Handler handlerHideControls = new Handler();
    private Handler handlerProgressBar = new Handler();

    // Objetos de la interfaz
    private RelativeLayout layoutVideo = null;
    private VideoView videoView = null;

    // Interstitials
    private boolean displayLastInterstitial = false;
    private boolean displayBetweenVideoInterstitial  = false;
    private int interstitialCounter = 0;

    // Videos Playlist
    private int playlistCounter = 0;
    /**
     * When true, onCreate collapses the banner panel to zero height.
     */
    public static boolean ampliarVideo = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        // Hides the navigation bar; the sticky immersive flag lets a swipe show it briefly before
        // it hides again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );

        // Start index into DataBase.playList; every later move through the list changes only this
        // field.
        playlistCounter = DataBase.playListPosition;

        // Menu.instance is used here without a null check, so it must already exist.
        Menu.instance.UnLockInteraction();

        if (ampliarVideo) {
            ConstraintLayout pnlbanner = findViewById(R.id.pnlbanner);
            pnlbanner.setMaxHeight(0);
            Log.i("","entro Maximizar video");
        }
        if (quitarAds){
            LoadInterstitial();
        }

        Log.d("POSITION","POSITION" + playlistCounter);
        Log.d("POSITION","SIZE" + DataBase.playList.size());

        LoadBanner();

        // UpdateProgressBar posts its task with a 100 ms delay, and SetupVideoPlayerControls runs
        // in the same main-thread pass, so progressBar is assigned before the task first reads it.
        SetupVideoPlayer();
        SetupVideoPlayerControls();
    }

    private void LoadInterstitial() {
        if (quitarAds) {
            // The store flag on Menu.instance chooses which helper loads the ad; ShowInterstitial
            // and LoadBanner branch the same way.
            if (Menu.instance.forHuaweiStore) {
                AdsUtility.LoadInterstitialVideoPlayer(this, this);
            } else
                Menu.instance.LoadInterstitialVideoPlayer(this, this);
        }
    }

    private void ShowInterstitial() {
        if (quitarAds) {
            if (Menu.instance.forHuaweiStore) {
                AdsUtility.ShowInterstitialVideoPlayer(this);
            } else
                Menu.instance.ShowInterstitialVideoPlayer(this);
        }
    }

    private void LoadPlayListInterstitial() {
        AdsUtility.LoadPlayListInterstitial(this, this);
    }

    private void ShowInterstitialPlayList() {
        AdsUtility.ShowInterstitialPlayList();
    }

    private void LoadBanner(){
        if (quitarAds) {
            adContainerView = findViewById(R.id.videoplayer_banner);
            if (Menu.instance.forHuaweiStore) {
                AdsUtility.LoadBanner(adContainerView, AdsUtility.adView, this, this);
            } else
                Menu.instance.LoadBanner(adContainerView, Menu.instance.adView, this, this);
        }
    }

    private void SetupVideoPlayer() {

        // Set the video player status
        videoView = findViewById(R.id.videoView);

        Uri uri = Uri.parse(path);
        // setVideoURI prepares the file asynchronously; playback starts only when the prepared
        // listener set by PlayVideo fires.
        videoView.setVideoURI(uri);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                VideoIsFinished();
            }
        });

        // The listener is registered right after setVideoURI on the same thread, so it is in place
        // before preparation completes.
        PlayVideo();
        UpdateProgressBar();
    }

    private void VideoIsFinished() { // CARGAR SIGUIENTE VIDEO EN lA LISTA DE REPRODUCCION
        // A single video closes the player when it ends; a playlist moves on instead.
        if (DataBase.isPlayList)
            GoToNextVideoForward();
        else
            finish();
    }

    private void GoToNextVideoForward() {
        // Moves first, then lets PlayListEnd decide whether to load the item or close, so there is
        // no wrap-around going forward.
        GoToNextVideo(1);
        PlayListEnd();
    }

    private void GoToNextVideoBackward() {
        GoToNextVideo(-1);

        // Wrap-around going backward: at index 0, -1 becomes size - 1, e.g. 3 for a 4-item list.
        if (playlistCounter < 0) // En caso de pasar antes del primer video
            playlistCounter = DataBase.playList.size() - 1;

        PlayListEnd();
    }

    private void GoToNextVideo(int direction) {

        // In random mode the direction is ignored and any index from 0 to size - 1 can come up,
        // including the current one; e.g. size 5 and Math.random() 0.73 give (int) 3.65 = 3.
        if(DataBase.isRandom && DataBase.playList.size() > 1)
            playlistCounter = (int) (Math.random() * DataBase.playList.size());
        else
            playlistCounter += direction;
    }

    private void PlayListEnd() {
        // Any index at or past the end fails the first test and passes the second, so stepping
        // past the last item, e.g. to index 4 in a 4-item list, closes the player.
        if (playlistCounter < DataBase.playList.size()) {
            PrepareVideo();
        } else if (playlistCounter >= DataBase.playList.size() - 1) {
            finish();
        }
    }

    private void PrepareVideo() {
        // When MainActivity.bloqueoPlayList is 1, an item with an id of 1000 or more is skipped by
        // stepping forward again, which re-enters PlayListEnd and PrepareVideo; the skip moves
        // forward even after a back press.
        if (DataBase.playList.get(playlistCounter).id >= 1000) {
            if(MainActivity.bloqueoPlayList == 1){
                if (playlistCounter >= DataBase.playList.size()) {
                    finish();
                } else {
                    Log.i("entro mayor",""+playlistCounter);
                    GoToNextVideoForward();
                }
            }else
                {
                    Log.d("POSITION","POSITION" + playlistCounter);
                    Log.d("POSITION","SIZE" + DataBase.playList.size());
                    DisplayInterstitialBetweenVideos();

                    // Changes the shared path first, because SetupVideoPlayer reads it to load the
                    // same VideoView again.
                    SetupVideoPath(DataBase.playList.get(playlistCounter));
                    SetupVideoPlayer();

                    PlayVideo();
            }
        } else {
            Log.d("POSITION","POSITION" + playlistCounter);
            Log.d("POSITION","SIZE" + DataBase.playList.size());
            DisplayInterstitialBetweenVideos();

            SetupVideoPath(DataBase.playList.get(playlistCounter));
            SetupVideoPlayer();

            PlayVideo();
        }
    }

    private void DisplayInterstitialBetweenVideos() {
        if (displayBetweenVideoInterstitial) {
            // Shows an ad on every third change of video: the counter goes 1, 2, then 3 > 2 shows
            // the ad and resets to 0.
            if (++interstitialCounter > 2) {
                ShowInterstitial();
                interstitialCounter = 0;
            }
        }
    }

    private void SetupVideoPlayerControls() {

        // Encontrar los controles de video
        layoutVideo = findViewById(R.id.layout_video);
        exitButton = findViewById(R.id.exit_button);
        controlsVideo = findViewById(R.id.control_video);
        playButton = findViewById(R.id.play_stop_video_button);
        nextButton = findViewById(R.id.next_button);
        backButton = findViewById(R.id.back_button);
        progressBar = findViewById(R.id.progress_bar);

        // Interaction to hide controls
        handlerHideControls = new Handler();
        // Hides the controls five seconds after the screen opens.
        handlerHideControls.postDelayed(RunnableHideControls, 5000);

        layoutVideo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping the video toggles the controls. When they are shown again after the
                // timed hide has already run (flagControls true), a new five-second hide is
                // scheduled; if the first timer is still pending, nothing is posted and that timer
                // hides them.
                if (controlsVideo.getVisibility() == View.VISIBLE)
                    controlsVideo.setVisibility(View.GONE);
                else if (controlsVideo.getVisibility() == View.GONE) {
                    controlsVideo.setVisibility(View.VISIBLE);

                    if (flagControls) {
                        handlerHideControls.postDelayed(RunnableHideControls, 5000);
                        flagControls = false;
                    }
                }
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() also offers the no-ads screen while ads are on.
                finish();
            }
        });

        controlsVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an empty part of the panel hides it.
                if (view.getVisibility() == View.VISIBLE)
                    view.setVisibility(View.GONE);
                else if (view.getVisibility() == View.GONE)
                    view.setVisibility(View.VISIBLE);
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (videoView == null) return;

                // The background shows the action the next press will take: the play icon while
                // paused, the pause icon while playing.
                if (videoView.isPlaying()) {
                    playButton.setBackgroundResource(R.drawable.new_btn_play_reproductor);
                    videoView.pause();
                } else {
                    playButton.setBackgroundResource(R.drawable.new_btn_pause_reproductor);
                    videoView.start();
                }
            }
        });

        // Next and back are shown only for a playlist with more than one item; INVISIBLE keeps
        // their space in the layout.
        if (DataBase.isPlayList && DataBase.playList.size() > 1) {
            nextButton.setVisibility(View.VISIBLE);
            backButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.INVISIBLE);
            backButton.setVisibility(View.INVISIBLE);
        }

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For an item with an id below 1000, or when MainActivity.bloqueoPlayList is not
                // 1, a press moves forward just as a completed video does.
                if (DataBase.playList.get(playlistCounter).id >= 1000) {
                    if(MainActivity.bloqueoPlayList == 1){
                        if (playlistCounter >= DataBase.playList.size()) {
                            Log.i("entro mayor",""+playlistCounter);
                            GoToNextVideoForward();
                        }
                    }else{
                        GoToNextVideoForward();
                    }
                } else {
                    GoToNextVideoForward();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving back from the first item wraps to the last.
                GoToNextVideoBackward();
            }
        });
        // setProgressTintList exists only from API 21, so older devices keep the default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setProgressTintList(ColorStateList.valueOf(getResources().getColor(R.color.yellow_500)));
        }
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // UpdateTimeTask's setProgress also triggers this callback with fromUser false;
                // only drags seek. Progress is in milliseconds because the max is the duration.
                if (fromUser) {
                     videoView.seekTo(progress);
                }
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar)
            {}

            @Override public void onStopTrackingTouch(SeekBar seekBar)
            {}
        });
    }

    private Runnable RunnableHideControls = new Runnable() {

        @Override
        public void run() {
            // Tells the tap listener that the timed hide has run, so the next time the controls
            // are shown a new hide is scheduled.
            flagControls = true;
            if (controlsVideo.getVisibility() == View.VISIBLE) {
                controlsVideo.setVisibility(View.GONE);
            }
        }
    };

    private Runnable UpdateTimeTask = new Runnable() {

        @Override
        public void run() {
            if (videoView == null) return;
            // Position and max are both in milliseconds, e.g. 30 s into a 90 s video gives 30000
            // of 90000.
            progressBar.setProgress(videoView.getCurrentPosition());
            progressBar.setMax(videoView.getDuration());
            // Reposts itself, so the seek bar keeps updating until the callbacks are removed.
            handlerProgressBar.postDelayed(this, 100);
        }
    };

    private void UpdateProgressBar() {
        // One chain at a time: each video that loads starts it again.
        handlerProgressBar.removeCallbacks(UpdateTimeTask);
        handlerProgressBar.postDelayed(UpdateTimeTask, 100);
    }

    public static void SetupVideoPath(VideoItem mVideoItem) {
        videoItem = mVideoItem;
        // Builds DataBase.videoFolder, a slash, the title passed through
        // Utility.RemoveSpecialCharacters, then .mp4; the video loads only if a file exists under
        // that exact name.
        path = DataBase.videoFolder + "/" + Utility.RemoveSpecialCharacters(videoItem.title) + ".mp4";
    }

    public void PlayVideo() {
        if (videoView == null) return;

        Log.d("POSITION","VIDEO VIEW" + videoView);
        Log.d("POSITION","PATH" + path);

        // Does not start playback itself; the last prepared listener set decides what the next
        // prepare does. onPause installs StopVideo's pausing listener and onResume puts this
        // starting one back.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });
    }

    public void StopVideo() {
        if (videoView == null) return;

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoView.pause();
            }
        });
    }

    public void FinishActivity() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlayVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StopVideo();
    }

    @Override
    protected void onDestroy() {
        // The progress task reposts itself, so it is stopped here or it outlives the activity.
        handlerProgressBar.removeCallbacks(UpdateTimeTask);
        super.onDestroy();
    }
    public void IniciarNoAdsActivity() {
        Log.i(""+Menu.contadorAdsMenu,"entro contador menu");
        // Opens MainActivity2 only when Menu.contadorAdsMenu is exactly 4.
        if (Menu.contadorAdsMenu == 4) {
            Intent intent = new Intent(this, MainActivity2.class);
            startActivity(intent);
        }
    }
    @Override
    public void finish(){
        // The exit button, the end of a single video and the end of a playlist all come here, so
        // each of them shows an interstitial and, while quitarAds is true, may open MainActivity2.
        super.finish();

        ShowInterstitial();

        if (quitarAds)
            IniciarNoAdsActivity();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
}

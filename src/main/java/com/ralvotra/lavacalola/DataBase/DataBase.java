package com.ralvotra.lavacalola.DataBase;

import com.ralvotra.lavacalola.Menu.Sections.Items.VideoItem;

import java.io.File;
import java.util.ArrayList;

/**
 * State shared by the menu, the playlist and the video player: the downloaded songs in playlist
 * order, the folder that holds their files, and how the player steps through them.
 */
public class DataBase {

    public static ArrayList<VideoItem> playList = new ArrayList<>();

    public static File videoFolder = null;

    public static boolean isRandom = false;

    public static boolean isPlayList = false;

    public static int playListPosition = 0;
}

package com.ralvotra.lavacalola.Menu.Sections.Items;

/**
 * One song of the album: read from the album asset, and saved in the playlist table once
 * downloaded.
 */
public class VideoItem {
    public int id = 0;
    public String title = null;
    public boolean isDownload = false;
    public String vimeoURL = null;
    public String kvcURL = null;
    public int playlistPosition = 0;
    public String imageSource = null;
    public int image = 0;
    public int DataBaseID = 0;
}

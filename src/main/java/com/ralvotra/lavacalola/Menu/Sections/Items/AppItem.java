package com.ralvotra.lavacalola.Menu.Sections.Items;

/**
 * One entry of the bundled "apps.json": its name, drawable id, link and image path.
 */
public class AppItem {
    public String appName = null;
    public int appImage = 0;
    public String redirect = null;
    public String pathImage = null;
}

/*
 * Shows the apps listed in the bundled "apps.json" asset as a two-row grid that scrolls sideways,
 * with a search box that narrows the grid by name. onCreateView inflates the layout, loads the
 * entries into appList, builds the adapter over that list and wires item clicks, then attaches the
 * search listener. When the network is available, a click stores its position and gives
 * CallGoToAppURL to a ParentalControl dialog. When that runnable runs, the item's redirect address
 * opens in an ACTION_VIEW intent and the dialog closes. Each edit of the search text builds a
 * filtered copy of appList for the adapter.
 */
package com.ralvotra.lavacalola.Menu.Sections;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvotra.lavacalola.Menu.Sections.Adapters.MoreAppsAdapter;
import com.ralvotra.lavacalola.Menu.Sections.Items.AppItem;
import com.ralvotra.lavacalola.R;
import com.ralvotra.lavacalola.Utility.JSONUtility;
import com.ralvotra.lavacalola.Utility.NetworkUtility;
import com.ralvotra.lavacalola.Utility.ParentalControl;
import com.ralvotra.lavacalola.Utility.Utility;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppsFragment extends Fragment
{
    /**
     * Container view from the layout; SearchBox looks up the actual EditText inside it.
     */
    private View searchBox = null;

    private View moreAppsFragmentView = null;

    private RecyclerView recyclerView = null;

    private MoreAppsAdapter adapter = null;

    private RecyclerView.LayoutManager layoutManager = null;

    /**
     * Full list read from JSON. Filter only reads it, so removing the search text shows every app
     * again.
     */
    private ArrayList<AppItem> appList = new ArrayList<AppItem>();

    /**
     * Replaced in ItemsInteraction by one built while the view is being created.
     */
    private ParentalControl parentalControl = new ParentalControl(getContext());

    /**
     * Written by each online click and read later by GoToAppURL, so the most recent click decides
     * which address opens.
     */
    private int appPosition = 0;

    /**
     * Passed to the parental control, which decides when it runs.
     */
    private Runnable CallGoToAppURL = new Runnable() {
        @Override
        public void run()
        {
            GoToAppURL();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        moreAppsFragmentView = inflater.inflate(R.layout.fragment_moreapps, container,false);

        searchBox = moreAppsFragmentView.findViewById(R.id.searchBoxApps);

        CreateMoreAppsList();

        // Runs after the list setup because each text change calls into the adapter created there.
        SearchBox();

        return moreAppsFragmentView;
    }

    private void CreateMoreAppsList()
    {
        // Loading comes before setup because the adapter is built over appList. Cleared first so
        // that a view made again does not list every app twice.
        appList.clear();
        GetItemsJSON();

        SetupMoreAppsList();
    }

    private void GetItemsJSON()
    {
        // Reads the whole asset file into one string.
        String jsonFileString = JSONUtility.loadJSONFromAsset(getContext(), "apps.json");
        try
        {
            // A malformed file or a missing key throws here or in the loop, and the catch ends
            // loading. If entry 3 lacks "redirect", entries 0 to 2 stay in appList and the rest
            // are skipped.
            JSONObject jsonObject = new JSONObject(jsonFileString);
            JSONArray jsonArray = jsonObject.getJSONArray("apps");

            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jsonObjectApp = jsonArray.getJSONObject(i);

                String appName = jsonObjectApp.getString("name");
                String redirect = jsonObjectApp.getString("redirect");
                String pathImage = jsonObjectApp.getString("pathimage");
                String imageName = jsonObjectApp.getString("imagename");

                // getIdentifier returns 0 when no drawable has that name, so the item then carries
                // image id 0.
                int drawableResourceId = this.getResources().getIdentifier(imageName, "drawable", getContext().getPackageName());

                AppItem item = new AppItem();
                item.appName = appName;
                item.appImage = drawableResourceId;
                item.redirect = redirect;
                item.pathImage = pathImage;
                appList.add(item);
            }
        }
        catch (JSONException e) {
            // The failure is only printed; the grid shows whatever was added before it.
            e.printStackTrace();
        }
    }

    private void SetupMoreAppsList()
    {
        recyclerView = moreAppsFragmentView.findViewById(R.id.recyclerViewMoreAppList);
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new MoreAppsAdapter(getContext(), appList);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL,false);
        // This grid replaces the manager set two lines above and is the one in effect. With
        // horizontal orientation the span count of 2 is the number of rows, so items fill two rows
        // and scroll sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(adapter);

        // Needs the adapter created above, since it registers the click listener on it.
        ItemsInteraction();
    }

    private void ItemsInteraction()
    {
        parentalControl = new ParentalControl(getContext());
        adapter.SetOnItemClickListener(new MoreAppsAdapter.IOnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position)
            {
                // The animation plays on every click, whether online or not.
                Animation clickViewAnim = AnimationUtils.loadAnimation(getContext(), R.anim.on_click);
                view.startAnimation(clickViewAnim);

                if (NetworkUtility.getInstance(getContext()).isNetworkAvailable())
                {
                    // Offline clicks skip this and show the no-internet dialog, so the stored
                    // position is left as it was.
                    appPosition = position;

                    // The callback is assigned before the dialog shows, so it is in place when the
                    // parental check can run it.
                    parentalControl.AssignMethod(CallGoToAppURL);

                    parentalControl.ShowParentalDialog();

                    parentalControl.ClearTextBox();
                }
                else
                    Utility.NoInternetDialog(getContext());
            }
        });
    }

    private void GoToAppURL()
    {
        // The position is resolved through the adapter, which holds whatever list FilterList last
        // gave it.
        Intent goToWeb =  new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.GetItem(appPosition).redirect));
        startActivity(goToWeb);

        // The dialog closes only after the browser intent has been started.
        parentalControl.CloseParental();
    }

    private void SearchBox()
    {
        EditText search = searchBox.findViewById(R.id.edittext);

        search.setHint("¿Qué juego deseas?");

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Called after every edit, including deletions, so the grid follows the current
                // text.
                Filter(editable.toString());
            }
        });
    }

    /**
     * Matching is a case-insensitive substring test: "VACA" keeps "La vaca lola". Empty text is
     * contained in every name, so it keeps all items.
     */
    private void Filter(String text)
    {
        ArrayList<AppItem> filterlist = new ArrayList<>();

        for(AppItem item : appList)
        {
            if(item.appName.toLowerCase().contains(text.toLowerCase()))
                filterlist.add(item);
        }
        // The adapter receives a new list each time; appList itself is never changed here.
        adapter.FilterList(filterlist);
    }
}

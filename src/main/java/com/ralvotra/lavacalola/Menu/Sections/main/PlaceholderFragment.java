/*
 * Decides which fragment each tab page shows, and also works as a page that displays a
 * PageViewModel's text in a section label. The view model gets its section index in onCreate.
 * onCreateView then binds the label to the model's text for as long as the view exists.
 */
package com.ralvotra.lavacalola.Menu.Sections.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralvotra.lavacalola.Menu.Sections.MoreAppsNewFragment;
import com.ralvotra.lavacalola.Menu.Sections.MoreOptionsFragment;
import com.ralvotra.lavacalola.databinding.FragmentMasOpcionesBinding;

public class PlaceholderFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Index 1 gives MoreOptionsFragment, 2 gives MoreAppsNewFragment and any other index gives
     * null; no arguments bundle is attached to the result.
     */
    public static Fragment newInstance(int index) {

        Fragment fragment = null;

        switch (index) {
            case 1:
                fragment = new MoreOptionsFragment();
                break;
            case 2:
                fragment = new MoreAppsNewFragment();
                break;
        }

        return fragment;
    }

    private PageViewModel pageViewModel;
    private FragmentMasOpcionesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        pageViewModel = new ViewModelProvider(this).get(PageViewModel.class);

        // Without an arguments bundle the index stays 1.
        int index = 1;

        if (getArguments() != null) {

            index = getArguments().getInt(ARG_SECTION_NUMBER);

        }

        pageViewModel.setIndex(index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentMasOpcionesBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        final TextView textView = binding.sectionLabel;

        // The view lifecycle owner ends this subscription when the view is destroyed, so each new
        // view registers its own observer.
        pageViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                textView.setText(s);
            }
        });

        return root;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here and rebuilt in
        // onCreateView.
        binding = null;
    }

}

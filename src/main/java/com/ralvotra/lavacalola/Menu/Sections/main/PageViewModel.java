/*
 * Exposes a page label derived from an index that the owning page sets.
 */
package com.ralvotra.lavacalola.Menu.Sections.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

/**
 * Holds a section's index and the label shown for it.
 */
public class PageViewModel extends ViewModel {

    private final MutableLiveData<Integer> mIndex = new MutableLiveData<>();

    /**
     * The mapping runs each time mIndex gets a value, so setIndex(2) yields "Sección 2". Observers
     * see nothing until setIndex has been called once.
     */
    private final LiveData<String> mText = Transformations.map(mIndex, index -> "Sección " + index);

    public void setIndex(int index) {
        mIndex.setValue(index);
    }

    public LiveData<String> getText() {
        return mText;
    }
}

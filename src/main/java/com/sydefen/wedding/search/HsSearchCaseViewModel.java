/*
 * Keeps the case search state that must outlive the fragment's views: the current page, the cases
 * gathered across pages, and the latest search reply. The fragment reads and changes all three
 * directly through the getters and setPage.
 */
package com.sydefen.wedding.search;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MediatorLiveData;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.entitiy.Casu;
import com.sydefen.core.entitiy.SearchListData;
import com.sydefen.core.repository.Repository;

import java.util.ArrayList;

public final class HsSearchCaseViewModel extends HsBaseViewModel {
    private final Repository repository;
    /**
     * One-based, and starts at 1 before any reply arrives.
     */
    private int page;
    /**
     * A new reply replaces the previous value; the fragment decides whether to clear or extend
     * casus based on the reply's current page.
     */
    private MediatorLiveData<SearchListData> searchResult;
    /**
     * Accumulates cases across pages, and the fragment's adapter is built from this list.
     */
    private ArrayList<Casu> casus;

    @ViewModelInject
    public HsSearchCaseViewModel(Repository repository) {
        this.repository = repository;
        this.searchResult = new MediatorLiveData<>();
        this.page = 1;
        this.casus = new ArrayList<>();
    }

    public final ArrayList<Casu> getCasus() {
        return this.casus;
    }

    public final int getPage() {
        return this.page;
    }

    public final MediatorLiveData<SearchListData> getSearchResult() {
        return this.searchResult;
    }

    public final void setPage(int page) {
        this.page = page;
    }
}

/*
 * Holds the goods search tab's state so that it survives view recreation. That state is the goods
 * list built up so far, the current page number and a MediatorLiveData that carries incoming
 * result pages to the fragment. The view model loads nothing itself; HsSearchGoodsFragment reads
 * and writes all three.
 */
package com.sydefen.wedding.search;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.MediatorLiveData;

import com.sydefen.core.base.HsBaseViewModel;
import com.sydefen.core.entitiy.Good;
import com.sydefen.core.entitiy.SearchListData;
import com.sydefen.core.repository.Repository;

import java.util.ArrayList;

public final class HsSearchGoodsViewModel extends HsBaseViewModel {
    private final Repository repository;

    private int page;

    private MediatorLiveData<SearchListData> searchResult;

    private ArrayList<Good> goods;

    public final MediatorLiveData<SearchListData> getSearchResult() {
        return searchResult;
    }

    public final ArrayList<Good> getGoods() {
        return goods;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int i) {
        page = i;
    }

    @ViewModelInject
    public HsSearchGoodsViewModel(Repository repository) {
        super();
        this.searchResult = new MediatorLiveData<>();
        this.goods = new ArrayList<>();
        this.repository = repository;

        // Page numbering starts at 1, so the first load-more asks for page 2.
        page = 1;
    }
}

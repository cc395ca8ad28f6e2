package com.garrolin.main.ui.viewmodel;

import android.app.Application;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.SearchAlbumBean;
import com.garrolin.main.bean.SearchBandBean;
import com.garrolin.main.bean.SearchMusicBean;
import com.dranorix.lib.ui.mvvm.BaseViewModel;
import app.core.main.http.Apis;

import java.util.List;

/**
 * Holds one RespLiveData per kind of search result: music, album and band.
 */
public final class SearchViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);
    static final d.i.g_2[] delegatedProperties;
    private final d.f_2 apis = d.g_2.a(ApisServiceInit.INSTANCE);
    private final d.f_2 showResultAlbum = d.g_2.a(SearchAlbumListLiveDataInit.INSTANCE);
    private final d.f_2 showResultBand = d.g_2.a(SearchBandLiveFactory.INSTANCE);
    private final d.f_2 showSearchMusic = d.g_2.a(SearchMusicLiveFactory.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        public Companion(d.f.b.g_2 marker) {
            this();
        }
    }

    private final Apis getApis() {
        d.f_2 lazy = this.apis;
        // Here apis is last (index 3), unlike PayViewModel where it is first. The index must
        // follow this class's own static array.
        d.i.g_2 property = delegatedProperties[3];
        return (Apis) lazy.getValue();
    }

    // Gives the coroutine blocks access to the lazily created Apis.
    public static final Apis access$getApis(SearchViewModel model) {
        return model.getApis();
    }

    public final RespLiveData<List<SearchMusicBean>> getShowSearchMusic() {
        d.f_2 lazy = this.showSearchMusic;
        d.i.g_2 property = delegatedProperties[0];
        return (RespLiveData) lazy.getValue();
    }

    public final RespLiveData<List<SearchAlbumBean>> getShowResultAlbum() {
        d.f_2 lazy = this.showResultAlbum;
        d.i.g_2 property = delegatedProperties[1];
        return (RespLiveData) lazy.getValue();
    }

    public final RespLiveData<List<SearchBandBean>> getShowResultBand() {
        d.f_2 lazy = this.showResultBand;
        d.i.g_2 property = delegatedProperties[2];
        return (RespLiveData) lazy.getValue();
    }

    public final void searchContent(String content, int i) {
        // The coroutine takes i before content, the reverse of this method's parameter order.
        BaseViewModel.launchOnIO$default(this, new SearchQueryCoroutine(this, i, content, null), null, null, 6, null);
    }

    public SearchViewModel(Application application) {
        super(application);
    }

    static {
        d.f.b.m showSearchMusicProperty = new d.f.b.m(d.f.b.p.a(SearchViewModel.class), "showSearchMusic", "getShowSearchMusic()Lcom/garrolin/base_common/common/RespLiveData;");
        d.f.b.p.a(showSearchMusicProperty);
        d.f.b.m showResultAlbumProperty = new d.f.b.m(d.f.b.p.a(SearchViewModel.class), "showResultAlbum", "getShowResultAlbum()Lcom/garrolin/base_common/common/RespLiveData;");
        d.f.b.p.a(showResultAlbumProperty);
        d.f.b.m showResultBandProperty = new d.f.b.m(d.f.b.p.a(SearchViewModel.class), "showResultBand", "getShowResultBand()Lcom/garrolin/base_common/common/RespLiveData;");
        d.f.b.p.a(showResultBandProperty);
        d.f.b.m apisProperty = new d.f.b.m(d.f.b.p.a(SearchViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis;");
        d.f.b.p.a(apisProperty);
        delegatedProperties = new d.i.g_2[]{showSearchMusicProperty, showResultAlbumProperty, showResultBandProperty, apisProperty};
    }
}

/*
 * Backs the search screen. searchContent starts one IO coroutine that runs the query block with
 * the type index and text. The screen observes three lazily created RespLiveData holders, for
 * music, album and band results, through the getters. The network service is created lazily too,
 * and the block reaches it through access$getApis. The companion has no members.
 */
package com.garrolin.main.ui.viewmodel;

import android.app.Application;

import com.garrolin.base_common.common.RespLiveData;
import com.garrolin.main.bean.SearchAlbumBean;
import com.garrolin.main.bean.SearchBandBean;
import com.garrolin.main.bean.SearchMusicBean;
import com.dranorix.lib.ui.mvvm.BaseViewModel;
import com.garrolin.main.http.Apis;

import java.util.List;

public final class SearchViewModel extends BaseViewModel {
    /**
     * The companion only carries the private constructor and a marker constructor; it holds no
     * state.
     */
    public static final Companion Companion = new Companion(null);
    static final kotlin.reflect.KProperty[] delegatedProperties;
    private final kotlin.Lazy apis = kotlin.LazyKt.lazy(ApisServiceInit.INSTANCE);
    private final kotlin.Lazy showResultAlbum = kotlin.LazyKt.lazy(SearchAlbumListLiveDataInit.INSTANCE);
    private final kotlin.Lazy showResultBand = kotlin.LazyKt.lazy(SearchBandLiveFactory.INSTANCE);
    private final kotlin.Lazy showSearchMusic = kotlin.LazyKt.lazy(SearchMusicLiveFactory.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker parameter only separates this overload from the private
         * one; callers pass null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Kotlin's synchronized lazy ensures a single Apis instance even when the first read happens
     * on an IO thread.
     */
    final Apis getApis() {
        kotlin.Lazy lazy = this.apis;
        return (Apis) lazy.getValue();
    }

    // Gives the coroutine blocks access to the lazily created Apis.
    public static final Apis access$getApis(SearchViewModel model) {
        return model.getApis();
    }

    /**
     * The factory builds a list of ? extends SearchMusicBean. The raw cast lets it be returned as
     * a list of the concrete type without a generic check.
     */
    public final RespLiveData<List<SearchMusicBean>> getShowSearchMusic() {
        kotlin.Lazy lazy = this.showSearchMusic;
        return (RespLiveData) lazy.getValue();
    }

    public final RespLiveData<List<SearchAlbumBean>> getShowResultAlbum() {
        kotlin.Lazy lazy = this.showResultAlbum;
        return (RespLiveData) lazy.getValue();
    }

    public final RespLiveData<List<SearchBandBean>> getShowResultBand() {
        kotlin.Lazy lazy = this.showResultBand;
        return (RespLiveData) lazy.getValue();
    }

    /**
     * The block receives i before content, the reverse of this method's order. Each call launches
     * a separate query, so fast typing starts overlapping searches whose results may arrive out of
     * order.
     */
    public final void searchContent(String content, int i) {
        BaseViewModel.launchOniO$default(this, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, cont) -> SearchQueryCoroutineKt.query(this, i, content, cont), null, null, 6, null);
    }

    /**
     * Only passes the Application on; all holders and the service stay uncreated until first use.
     */
    public SearchViewModel(Application application) {
        super(application);
    }

    static {
        // Builds one property reference per lazy delegate, four in all, and stores them in
        // delegatedProperties.
        kotlin.jvm.internal.PropertyReference1Impl showSearchMusicProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class), "showSearchMusic", "getShowSearchMusic()Lcom/garrolin/base_common/common/RespLiveData;");
        kotlin.jvm.internal.Reflection.property1(showSearchMusicProperty);
        kotlin.jvm.internal.PropertyReference1Impl showResultAlbumProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class), "showResultAlbum", "getShowResultAlbum()Lcom/garrolin/base_common/common/RespLiveData;");
        kotlin.jvm.internal.Reflection.property1(showResultAlbumProperty);
        kotlin.jvm.internal.PropertyReference1Impl showResultBandProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class), "showResultBand", "getShowResultBand()Lcom/garrolin/base_common/common/RespLiveData;");
        kotlin.jvm.internal.Reflection.property1(showResultBandProperty);
        kotlin.jvm.internal.PropertyReference1Impl apisProperty = new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchViewModel.class), "apis", "getApis()Lcom/garrolin/main/http/Apis;");
        kotlin.jvm.internal.Reflection.property1(apisProperty);
        delegatedProperties = new kotlin.reflect.KProperty[]{showSearchMusicProperty, showResultAlbumProperty, showResultBandProperty, apisProperty};
    }
}

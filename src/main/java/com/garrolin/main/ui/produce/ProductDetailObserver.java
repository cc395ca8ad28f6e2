/*
 * Fills the product detail screen each time a ProductDetailBean arrives: the loading indicator is
 * dismissed, then the product's name, image, description and price, the band's image, name,
 * description, follow state and counts, and the other-products list are written before the scroll
 * view is shown. All views come from the fragment's findCachedView. The price and band-image click
 * listeners are created here and reach the fragment back through this observer's field.
 */
package com.garrolin.main.ui.produce;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.res.ids.DrawableIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.pay.PriceUtils;
import app.util.GlideUtil;
import com.garrolin.base_common.widget.ExpandTextView;
import com.garrolin.main.bean.BandBean;
import com.garrolin.main.bean.PriceBean;
import com.garrolin.main.bean.ProduceBean;
import com.garrolin.main.bean.ProductDetailBean;

import java.util.Arrays;

final class ProductDetailObserver<T> implements Observer<ProductDetailBean> {
    final ProduceDetailFragment fragment;

    ProductDetailObserver(ProduceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ProductDetailBean result) {
        this.fragment.dismissLoading();
        // The result, its product info and its band info are dereferenced without null checks, so
        // each must be present when the observer fires.
        ProduceBean product = result.getProductInfo();
        TextView nameView = (TextView) this.fragment.findCachedView(ViewIds.tvProductName);
        // The product name fills both the page heading and the toolbar title that
        // TitleVisibilityListener shows on collapse.
        nameView.setText(product.getProductName());
        TextView titleView = (TextView) this.fragment.findCachedView(ViewIds.tvToolTitle);
        titleView.setText(product.getProductName());
        GlideUtil.loadImage((ImageView) this.fragment.findCachedView(ViewIds.ivTopImage), product.getImage(), DrawableIds.main_ic_music_default);
        // An empty description removes the expandable view from the layout with GONE; otherwise
        // the text is set on its inner text view.
        if (product.getProductDesc().length() == 0) {
            ViewGroup descView = (ExpandTextView) this.fragment.findCachedView(ViewIds.tvDesc);
            descView.setVisibility(View.GONE);
        } else {
            ((ExpandTextView) this.fragment.findCachedView(ViewIds.tvDesc)).getTextContent().setText(product.getProductDesc());
            // Descriptions of at most five lines are shown fully expanded. getLineCount reports 0
            // before the text is laid out, which also falls into this branch.
            if (((ExpandTextView) this.fragment.findCachedView(ViewIds.tvDesc)).getTextContent().getLineCount() <= 5) {
                ((ExpandTextView) this.fragment.findCachedView(ViewIds.tvDesc)).setExpand(true);
            }
        }

        // When parsePrice returns null the price is made INVISIBLE, which keeps its space in the
        // layout, and no price click listener is set.
        PriceBean price = PriceUtils.instance.parsePrice(product.getProductPrice());
        if (price == null) {
            TextView priceView = (TextView) this.fragment.findCachedView(ViewIds.tvPrice);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            TextView priceView = (TextView) this.fragment.findCachedView(ViewIds.tvPrice);
            // Visibility is set back to VISIBLE because an earlier result may have hidden the
            // price.
            priceView.setVisibility(View.VISIBLE);
            TextView priceTextView = (TextView) this.fragment.findCachedView(ViewIds.tvPrice);
            priceTextView.setText(PriceUtils.instance.getPriceText(price));
            ((TextView) this.fragment.findCachedView(ViewIds.tvPrice)).setOnClickListener(new PriceClickListener(product, this));
        }

        BandBean band = result.getBandInfo();
        // Only the first band image is used; for an empty list firstOrNull gives null, and the
        // band image view is then left untouched with no click listener added.
        String bandImage = kotlin.collections.CollectionsKt.firstOrNull(band.getImages());
        if (bandImage != null) {
            GlideUtil.loadImage((ImageView) this.fragment.findCachedView(ViewIds.ivBandImage), bandImage, DrawableIds.main_ic_music_default_small);
            ((ImageView) this.fragment.findCachedView(ViewIds.ivBandImage)).setOnClickListener(new BandImageClickListener(bandImage, this));
        }

        TextView bandNameView = (TextView) this.fragment.findCachedView(ViewIds.tvBandName);
        bandNameView.setText(band.getBandName());
        TextView bandDesView = (TextView) this.fragment.findCachedView(ViewIds.tvBandDes);
        bandDesView.setText(band.getLongDesc());
        // This is the same fragment entry point FollowStateCallback uses after a follow request,
        // so both paths update the follow UI alike.
        ProduceDetailFragment.setFollowState(this.fragment, band.isFollow());
        TextView bandInfoView = (TextView) this.fragment.findCachedView(ViewIds.tvBandInfo);
        String format = this.fragment.getString(StringResources.main_band_info_detail);
        // Arguments go in as fans, albums, products; the format resource must expect that order,
        // e.g. 120, 3, 7 fill its first, second and third placeholders.
        Object[] args = new Object[]{band.getFansAmount(), band.getAlbumAmount(), band.getProductAmount()};
        String bandInfo = String.format(format, Arrays.copyOf(args, args.length));
        bandInfoView.setText(bandInfo);
        // Replaces the adapter's rows with the other products, feeding the list built by
        // ProductAdapterProvider.
        ProduceDetailFragment.adapterOf(this.fragment).setItems(result.getOtherProduct());
        View scrollView = (NestedScrollView) this.fragment.findCachedView(ViewIds.sv);
        // The scroll view is revealed last, after every field above has been filled.
        scrollView.setVisibility(View.VISIBLE);
    }
}

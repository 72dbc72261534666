/*
 * Listens to one banner AdView built by AdManager.loadBanner and switches between the shimmer
 * placeholder and the banner container. A failed load stops the shimmer and hides both views. A
 * successful load hides the shimmer, shows the container and attaches a paid-event listener.
 * Clicks are logged with the unit id through AdEventLogger.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {

    public final AdManager manager;
    public final ShimmerFrameLayout shimmerLayout;
    public final FrameLayout bannerContainer;
    public final AdView adView;
    public final String adUnitId;

    public BannerAdListener(AdManager manager, ShimmerFrameLayout shimmerLayout, FrameLayout bannerContainer, AdView adView, String adUnitId) {
        this.manager = manager;
        this.shimmerLayout = shimmerLayout;
        this.bannerContainer = bannerContainer;
        this.adView = adView;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        shimmerLayout.stopShimmer();
        bannerContainer.setVisibility(View.GONE);
        shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // The response info is read right after loading to log which mediation adapter served the
        // banner.
        Log.d("Admob", "Banner adapter class name: " + adView.getResponseInfo().getMediationAdapterClassName());
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.VISIBLE);
        if (adView != null) {
            adView.setOnPaidEventListener(new BannerPaidEventListener(this, adView));
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
        // Uses the manager's context field rather than the activity, so that field must be set
        // when a click arrives.
        AdEventLogger.logAdClick(manager.context, adUnitId);
    }
}

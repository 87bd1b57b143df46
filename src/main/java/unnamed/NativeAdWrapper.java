/*
 * Decorates another NativeAdLayout. The constructor moves the delegate's ad container inside a new
 * NativeAdContainer, and that new container is added to the old one's parent in its place, if
 * there was a parent. Every interface method except getAdContainer forwards to the delegate;
 * getAdContainer returns the wrapper's own container instead. Each method reads
 * System.currentTimeMillis before and after its work and prints the elapsed milliseconds only when
 * they exceed a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdWrapper implements NativeAdLayout {
	/**
	 * Wrapped layout; all getters and setters except getAdContainer read from or write to it.
	 */
	public final NativeAdLayout delegate;
	/**
	 * Created once in the constructor and returned by getAdContainer; it holds the delegate's
	 * container as its child.
	 */
	public final NativeAdContainer container ;


	public NativeAdWrapper(NativeAdLayout delegate) {
		this.delegate = delegate;

		// Wrap the delegate's container in a NativeAdContainer, keeping its place in the parent
		ViewGroup adContainer = delegate.getAdContainer();
		// The delegate's container must be non-null here, since its context is read to build the
		// wrapper.
		container = new NativeAdContainer(adContainer.getContext());
		if (adContainer.getParent() != null) {
			ViewGroup parent = (ViewGroup) adContainer.getParent();
			parent.removeView(adContainer);
			// addView(View) appends, so the wrapper ends up after the parent's other children,
			// with default layout params generated by the parent.
			parent.addView(container);
		}
		// Runs after removeView because Android rejects adding a view that still has a parent.
		// When there was no parent, the wrapper stays detached until a caller attaches it.
		container.addView(adContainer);
	}

	@Override
	public int getLayoutId() {
		// Timing pattern repeated in each method: elapsed time is the difference of two wall-clock
		// reads, so a clock change during the call can skew it or make it negative.
		long start = System.currentTimeMillis();
		int layoutId = delegate.getLayoutId();
		long consume = System.currentTimeMillis() - start;
		// Prints only when the elapsed time exceeds this constant; the printed line is the
		// millisecond count followed by "ms)".
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return layoutId;
	}

	@Override
	public void setNativeDate(NativeAdData<?> nativeAdData) {
		long start = System.currentTimeMillis();
		delegate.setNativeDate(nativeAdData);
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
	}

	@Override
	public ViewGroup getBannerContainer() {
		long start = System.currentTimeMillis();
		ViewGroup bannerContainer = delegate.getBannerContainer();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return bannerContainer;
	}

	@Override
	public Context getContext() {
		long start = System.currentTimeMillis();
		Context context = delegate.getContext();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return context;
	}

	@Override
	public TextView getTitleView() {
		long start = System.currentTimeMillis();
		TextView titleView = delegate.getTitleView();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return titleView;
	}

	@Override
	public TextView getDescView() {
		long start = System.currentTimeMillis();
		TextView descView = delegate.getDescView();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return descView;
	}

	@Override
	public TextView getCtaView() {
		long start = System.currentTimeMillis();
		TextView ctaView = delegate.getCtaView();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return ctaView;
	}

	@Override
	public ImageView getLogoView() {
		long start = System.currentTimeMillis();
		ImageView logoView = delegate.getLogoView();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return logoView;
	}

	@Override
	public ImageView getImageView() {
		long start = System.currentTimeMillis();
		ImageView imageView = delegate.getImageView();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return imageView;
	}

	@Override
	public ImageView getIconView() {
		long start = System.currentTimeMillis();
		ImageView iconView = delegate.getIconView();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return iconView;
	}

	@Override
	public View getAdView() {
		long start = System.currentTimeMillis();
		View adView = delegate.getAdView();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return adView;
	}

	@Override
	@NonNull
	public View getRootView() {
		long start = System.currentTimeMillis();
		// Returns the delegate's view unchanged, so the NonNull promise holds only if the delegate
		// never returns null.
		View rootView = delegate.getRootView();
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return rootView;
	}

	@Override
	public <T extends ViewGroup> T getAdContainer() {
		long start = System.currentTimeMillis();
		// Unchecked cast: a caller asking for a type that NativeAdContainer is not gets a
		// ClassCastException where the result is assigned.
		T t = (T) container;
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
		return t;
	}

	@Override
	public void setCloseVisible(boolean visible) {
		long start = System.currentTimeMillis();
		// The setters forward the flag unchanged; the wrapper keeps no visibility state of its
		// own.
		delegate.setCloseVisible(visible);
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
	}

	@Override
	public void setDownloadVisible(boolean visible) {
		long start = System.currentTimeMillis();
		delegate.setDownloadVisible(visible);
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
	}

	@Override
	public void setLegacyVisible(boolean visible) {
		long start = System.currentTimeMillis();
		delegate.setLegacyVisible(visible);
		long consume = System.currentTimeMillis() - start;
		if (consume > 1755145093074L) {
			System.out.println(consume + "ms)");
		}
	}
}

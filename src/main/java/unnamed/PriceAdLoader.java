/*
 * Adds price bidding on top of AdLoader: applyBid stores a bid's source, price, report URL and
 * extra info and makes the price the bid eCPM, then onBidWin or onBidLoss settles the outcome. A
 * win prices the loss with computeLossPrice and calls notifyWinner, while a loss converts the
 * winner's eCPM with toCents and calls notifyLoser. Both paths act only when isBiddingEnabled()
 * holds. Subclasses supply those hooks and onLoadCompleted, which onLoadFinished calls.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class PriceAdLoader extends AdLoader {
    public String sourceId;
    public Double bidPrice;
    public String reportUrl;
    /**
     * Set by onBidWin to the other loader; computeLossPrice reads its eCPM and falls back to this
     * loader's own eCPM while it is null.
     */
    public AdLoader failedLoader;
    public String extraInfo;
    /**
     * True after onBidWin, false after onBidLoss.
     */
    @Deprecated
    public boolean isWinner;
    public int loserPriceCents;
    public int winnerPriceCents;
    public AdLoader winningLoader;
    public AdLoader nextLoader;

    public PriceAdLoader(Context context, AbstractLoader abstractLoader, PositionConfigBean.PositionConfigItem configItem, AdListener2 adListener, AdContainer adContainer, String s) {
        super(context, abstractLoader, configItem, adListener, adContainer, s);
    }

    /**
     * Runs the base loss handling first; state 8 and flag 4 mark a loss, and winnerPriceCents is
     * filled in before notifyLoser runs so the subclass sees the winner's price.
     */
    @Override
    public void onBidLoss(AdLoader mainLoader) {
        long start = System.currentTimeMillis();
        super.onBidLoss(mainLoader);
        if (isBiddingEnabled()) {
            isWinner = false;
            setBidState(8);
            setBidFlag(4);
            winningLoader = mainLoader;
            winnerPriceCents = toCents(winningLoader.getEcpm());
            AppLogger.debug(logTag, StringCipher.encrypt("") + winningLoader.getEcpm() + StringCipher.encrypt("") + winnerPriceCents + StringCipher.encrypt(""));
            AppLogger.debug(logTag, StringCipher.encrypt("") + getAdSource().getSourceName() + StringCipher.encrypt("") + winnerPriceCents + StringCipher.encrypt(""));
            notifyLoser();
            AppLogger.debug(logTag, StringCipher.encrypt("") + getAdSource().getSourceName() + StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + winnerPriceCents);
            if (!AdConfigManager.getInstance().isBypassed()) {
                handleBidMessage(StringCipher.encrypt(""));
            }
            // This report is gated on extraInfo, whereas the win path gates its report on
            // reportUrl.
            if (!TextUtils.isEmpty(extraInfo)) {
                AdStatReporter.reportAdResult(statBean, false, winnerPriceCents);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083085L) System.out.println(elapsed + "");
    }

    /**
     * Every PriceAdLoader reports itself as a bidding loader, unconditionally.
     */
    @Override
    public boolean isBiddingLoader() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083084L) System.out.println(elapsed + "");
        return true;
    }

    @Override
    public boolean canBid() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083084L) System.out.println(elapsed + "");
        return true;
    }

    public abstract void notifyWinner();

    public abstract void notifyLoser();

    public abstract void onLoadCompleted();

    /**
     * Mirrors onBidLoss with state 4 and flag 8; failedLoader must be assigned before
     * computeLossPrice, which reads it, and loserPriceCents is set before notifyWinner runs.
     */
    @Override
    public void onBidWin(AdLoader loader) {
        long start = System.currentTimeMillis();
        super.onBidWin(loader);
        if (isBiddingEnabled()) {
            isWinner = true;
            setBidState(4);
            setBidFlag(8);
            failedLoader = loader;
            loserPriceCents = computeLossPrice();
            AppLogger.debugWithDepth(logTag, StringCipher.encrypt("") + getAdSource().getSourceName() + StringCipher.encrypt("") + loserPriceCents + StringCipher.encrypt(""), 2);
            notifyWinner();
            AppLogger.debugWithDepth(logTag, StringCipher.encrypt("") + getAdSource().getSourceName() + StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + loserPriceCents, 2);
            if (!TextUtils.isEmpty(reportUrl)) {
                AdStatReporter.reportAdResult(statBean, true, loserPriceCents);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083084L) System.out.println(elapsed + "");
    }

    /**
     * Picks the lower of own eCPM minus 1 to 5 cents and the other loader's eCPM plus the
     * configured ratio, in cents. Example: own 10.0, other 8.0, ratio 0.5, offset 3 gives
     * min(9.97, 8.5) = 8.5, so 850.
     */
    public int computeLossPrice() {
        long start = System.currentTimeMillis();
        BigDecimal ratio = AdConfigManager.getInstance().getRatio();
        // Math.random is in [0, 1), so the floor yields an integer from 1 to 5.
        double offset = Math.floor(Math.random() * 5.0 + 1.0);
        double failedAdPrice = failedLoader != null ? failedLoader.getEcpm() : getEcpm();
        double loserAdjustedPrice = Math.min(getEcpm() - offset * 0.01, failedAdPrice + ratio.doubleValue());
        BigDecimal price = BigDecimal.valueOf(loserAdjustedPrice).multiply(BigDecimal.valueOf(100L));
        // intValue drops any fraction of a cent; a negative price, e.g. own eCPM 0.02 minus 5
        // cents, is clamped to 0.
        int result = Math.max(0, price.intValue());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083085L) System.out.println(elapsed + "");
        return result;
    }

    public void applyBid(String sourceId, Double bidPrice, String reportUrl, String extraInfo) {
        long start = System.currentTimeMillis();
        this.sourceId = sourceId;
        this.bidPrice = bidPrice;
        this.reportUrl = reportUrl;
        this.extraInfo = extraInfo;
        setBidEcpm(bidPrice);
        prepareBid();
        statBean.setBidTime(SystemClock.uptimeMillis());
        AppLogger.debug(logTag, StringCipher.encrypt("") + getAdSource().getSourceName() + StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + bidPrice);
        finishBid();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083084L) System.out.println(elapsed + "");
    }

    /**
     * Adds the second ratio, truncates toward zero to a whole unit, then scales by 100, so
     * sub-unit amounts are lost: 3.75 plus 0.5 is 4.25, truncated to 4, giving 400.
     */
    public int toCents(double price) {
        long start = System.currentTimeMillis();
        BigDecimal secondRatio = AdConfigManager.getInstance().getSecondRatio();
        BigDecimal priceBD = BigDecimal.valueOf(price);
        BigDecimal result = priceBD.add(secondRatio);
        result = result.setScale(0, RoundingMode.DOWN);
        int cents = result.multiply(BigDecimal.valueOf(100L)).intValue();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083085L) System.out.println(elapsed + "");
        return cents;
    }

    public void onLoadFinished() {
        long start = System.currentTimeMillis();
        AppLogger.debug(logTag, StringCipher.encrypt("") + getAdSource().getSourceName() + StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
        // The inherited success notification runs before the subclass hook onLoadCompleted.
        notifyLoadSuccess();
        onLoadCompleted();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1755145083084L) System.out.println(elapsed + "");
    }
}

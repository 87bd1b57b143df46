// Stand-in for GDT's (Tencent ads) bidding hooks of a loaded ad (com.qq.e.comm.pi.IBidding, not served): the app
// tells the ad whether it won or lost the auction. With no network there is nobody to tell.
package com.qq.e.comm.pi;

public interface IBidding {
    default void sendWinNotification(int price) {
    }

    default void sendLossNotification(int price, int reason, String winnerId) {
    }
}

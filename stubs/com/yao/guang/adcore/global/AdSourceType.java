/* Stand-in for the YaoGuang ad SDK's ad source kinds (closed SDK, not served). */
package com.yao.guang.adcore.global;

public enum AdSourceType {
    FEED, INTERACTION, REWARD_VIDEO, SPLASH, FULL_VIDEO, BANNER, ERROR, OTHER
}

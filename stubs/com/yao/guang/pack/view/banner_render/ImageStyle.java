// Stand-in for the YaoGuang SDK's banner image style marker (com.yao.guang.pack.view.banner_render, not
// served): the int constants a banner image is laid out by.
package com.yao.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}

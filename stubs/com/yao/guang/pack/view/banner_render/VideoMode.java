// Stand-in for the YaoGuang SDK's banner video mode marker (com.yao.guang.pack.view.banner_render, not
// served): the int constants a banner video is fitted by.
package com.yao.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
}

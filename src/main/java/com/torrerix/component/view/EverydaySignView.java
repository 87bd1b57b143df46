package com.torrerix.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torrerix.component.data.ChouQianBaseData;
import com.torrerix.component.util.GlideUtils;

/** The sign card of a widget: shows the image its data names; the page JSON can also name it as a widget. */
public class EverydaySignView extends JsonBaseView {
    private final ImageView image;
    private ChouQianBaseData data;

    public EverydaySignView(Context context) {
        this(context, null);
    }

    public EverydaySignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ChouQianBaseData getData() {
        return data;
    }

    public void setData(ChouQianBaseData data) {
        this.data = data;
        GlideUtils.INSTANCE.load(data == null ? null : data.getSignImgUrl(), image);
    }
}

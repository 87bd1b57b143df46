/*
 * Skin attribute handler that sets a link underline color on QMUIQQFaceView views. For any other
 * view, it reports the view and attribute name as unsupported instead.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

public class LinkColorApplier extends BaseSkinAttrHandler {
    @Override
    public void applyColor(@NotNull View view, @NotNull String attrName, ColorStateList color) {
        // Only QMUIQQFaceView has a link underline color. Other view types are logged and left
        // unchanged.
        if(view instanceof QMUIQQFaceView){
            ((QMUIQQFaceView)view).setLinkUnderLineColor(color);
        }else{
            SkinViews.logUnsupported(view, attrName);
        }
    }
}

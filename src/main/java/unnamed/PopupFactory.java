/*
 * Static helpers that build QMUI popups with preset sizes; the width and height arguments go
 * straight to the popup constructors, and ViewGroup.LayoutParams.WRAP_CONTENT fills any size a
 * helper does not take.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

public class PopupFactory {
    public static QMUIFullScreenPopup createFullScreenPopup(Context context) {
        return new QMUIFullScreenPopup(context);
    }

    public static QMUIQuickAction createQuickAction(Context context, int itemWidth, int itemHeight) {
        // The popup is WRAP_CONTENT wide and itemHeight tall, and each action item is itemWidth by
        // itemHeight.
        return new QMUIQuickAction(context, ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight).actionWidth(itemWidth).actionHeight(itemHeight);
    }

    public static QMUIPopup createPopup(Context context) {
        return new QMUIPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static QMUIPopup createQMUIPopup(Context context, int popupWidth, int popupHeight, BaseAdapter adapter, AdapterView.OnItemClickListener onItemClickListener) {
        // popupHeight is given to the wrap-content list view as its height limit; the scroll bar
        // and dividers are then turned off.
        final QMUIWrapContentListView listView = new QMUIWrapContentListView(context, popupHeight);
        listView.setAdapter(adapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setDivider(null);
        // The popup is popupWidth wide, wraps its height around the list, and uses the list as its
        // content view.
        return createPopupWithWidth(context, popupWidth).view(listView);
    }

    public static QMUIPopup createPopupWithWidth(Context context, int width) {
        return new QMUIPopup(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static QMUIPopup createPopupWithSize(Context context, int width, int height) {
        return new QMUIPopup(context, width, height);
    }
}

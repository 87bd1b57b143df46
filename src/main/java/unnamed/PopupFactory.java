package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

public class PopupFactory {
    public static QMUIFullScreenPopup createFullScreenPopup(Context context) {
        return new QMUIFullScreenPopup(context);
    }

    public static QMUIQuickAction createQuickAction(Context context, int itemWidth, int itemHeight) {
        return new QMUIQuickAction(context, ViewGroup.LayoutParams.WRAP_CONTENT, itemHeight).o〇〇800bbzy(itemWidth).〇〇0〇88bbzy(itemHeight);
    }

    public static ListPopup createPopup(Context context) {
        return new ListPopup(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ListPopup createListPopup(Context context, int popupWidth, int popupHeight, BaseAdapter adapter, AdapterView.OnItemClickListener onItemClickListener) {
        final QMUIWrapContentListView listView = new QMUIWrapContentListView(context, popupHeight);
        listView.setAdapter(adapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        listView.setDivider(null);
        return createPopupWithWidth(context, popupWidth).setContentView(listView);
    }

    public static ListPopup createPopupWithWidth(Context context, int width) {
        return new ListPopup(context, width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static ListPopup createPopupWithSize(Context context, int width, int height) {
        return new ListPopup(context, width, height);
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pools;

import com.qmuiteam.qmui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * RecyclingViewAdapter 是一个可回收复用内部 View 的 Adapter，类似 RecyclerView.Adapter。
 * </p>
 *
 */
public abstract class RecyclingViewAdapter<T, V extends View> {
    private List<T> mData = new ArrayList<>();
    private List<V> mViews = new ArrayList<>();
    private ViewGroup mContainer;
    private Pools.Pool<V> mViewPool;

    public RecyclingViewAdapter(ViewGroup container) {
        mContainer = container;
    }

    private V obtainView() {
        V view = null;
        if (mViewPool != null) {
            view = mViewPool.acquire();
        }
        if(view == null) {
            view = createView(mContainer);
        }
        return view;
    }

    /**
     * 添加一个数据，并不会同步到界面，只是记录。配合 {@link #refresh()} 方法将数据同步到界面
     *
     * @param item 要添加的数据
     * @return this
     */
    public RecyclingViewAdapter<T, V> addItem(T item) {
        mData.add(item);
        return this;
    }

    /**
     * 清空存储的数据，同时也回收所有已经复用的 View
     */
    public void clearItems() {
        mData.clear();
        recycleViews(mViews.size());
    }


    /**
     * 当数据变动时，刷新列表显示。
     */
    public void refresh() {
        int dataSize = mData.size();
        int viewSize = mViews.size();
        if (viewSize > dataSize) {
            recycleViews(viewSize - dataSize);
        } else if (viewSize < dataSize) {
            V newView;
            for (int i = 0; i < dataSize - viewSize; i++) {
                newView = obtainView();
                mContainer.addView(newView);
                mViews.add(newView);
            }
        }

        for (int i = 0; i < dataSize; i++) {
            V view = mViews.get(i);
            bindView(mData.get(i), view, i);
        }
        mContainer.invalidate();
        mContainer.requestLayout();
    }

    @SuppressWarnings("unchecked")
    public void recycleViews(int count) {
        View view;
        for (int i = mViews.size(); i > 0 && count > 0; i--, count--) {
            view = mViews.remove(i - 1);
            if (mViewPool == null) {
                mViewPool = new Pools.SimplePool<>(12);
            }
            Object tag = view.getTag(R.id.qmui_view_can_not_cache_tag);
            if (tag == null || !((boolean) tag)) {
                try {
                    onRecycleView((V) view);
                    mViewPool.release((V) view);
                } catch (Exception ignore) {
                }
            }
            mContainer.removeView(view);
        }
    }

    /**
     * 获取此 Adapter 存储的所有的 View
     *
     * @return 此 Adapter 存储的所有的 View
     */
    public List<V> getViews() {
        return mViews;
    }

    /**
     * <p>必须重写的方法，创建一个用于绑定信息的 View</p>
     * <p>请注意：由于 View 是复用的，所以不要在 createView 中绑定其内部的视图信息，一切应该与
     * 数据相关的都放在 {@link #bindView(Object, View, int)} 中比较合适</p>
     *
     * @param container 要添加到哪个 container 中去
     * @return 用于绑定信息的 View
     */
    public abstract V createView(ViewGroup container);


    /**
     * <p>必须重写的方法，将数据绑定到 View 上</p>
     *
     * @param item     数据
     * @param view     View
     * @param position 数据所属的位置
     */
    public abstract void bindView(T item, V view, int position);

    /**
     * <p>回收此 View 的时候会被调用，可以用来做一些清除 View 的操作。</p>
     *
     * @param view 即将被回收的 View
     */
    public void onRecycleView(V view) {
    }


    /**
     * 获取 Adapter 存储的数据的 size
     *
     * @return 数据 size
     */
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * 获取存储的数据
     *
     * @param position 数据索引
     * @return 索引上的数据
     */
    public T getItem(int position) {
        if (mData == null) {
            return null;
        }
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public void setItem(int index, T data) throws IllegalAccessException {
        if (index >= mData.size() || index < 0) {
            throw new IllegalAccessException("替换数据不存在");
        }
        mData.set(index, data);
    }
}

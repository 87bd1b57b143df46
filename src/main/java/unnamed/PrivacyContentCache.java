/*
 * Looks up one privacy-content entry by category in a JSON array read from an app asset, and saves
 * a formatted string for it in a key-value store on a background task. Nothing is submitted once
 * the privacy policy is accepted or when the category is empty, and the caller returns without
 * waiting for the result.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.pack.bean.PrivacyConfigBean;

import java.util.List;

/**
 * 隐私协议缓存
 */
public class PrivacyContentCache {

    /**
     * 根据分类查找并缓存对应的协议
     *
     * @param categoryIn 要匹配的分类
     */
    public static void cachePrivacyCategory(String categoryIn) {
        long startTime = System.currentTimeMillis();
        if (!PrivacyManager.getInstance().isPolicyAccepted() && !TextUtils.isEmpty(categoryIn)) {
            TaskExecutor3.submit(() -> {
                long taskStartTime = System.currentTimeMillis();
                String contentConfig = ResourceUtils.readAssets2String(StringDecoder.decode(""));
                if (contentConfig != null) {
                    // Any exception while parsing or storing, including one from iterating a null
                    // list, is printed and dropped.
                    try {
                        List<PrivacyConfigBean> privacyConfigBeans = JSON.parseArray(contentConfig, PrivacyConfigBean.class);
                        for (PrivacyConfigBean privacyConfigBean : privacyConfigBeans) {
                            // The first entry whose categoryIn equals the argument wins. Null
                            // entries are skipped, and if none matches nothing is written.
                            if (privacyConfigBean != null && categoryIn.equals(privacyConfigBean.categoryIn)) {
                                contentConfig = String.format(StringDecoder.decode(""), privacyConfigBean.categoryOut, privacyConfigBean.content);
                                KeyValueStore3.getStore(StringDecoder.decode("")).encode(StringDecoder.decode(""), contentConfig);
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1755145083540L) {
                    System.out.println(taskElapsed + "");
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145083540L) {
            System.out.println(elapsed + "");
        }
    }
}

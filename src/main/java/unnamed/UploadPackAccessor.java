package unnamed;

import org.eclipse.jgit.transport.InternalHttpServerGlue;
import org.eclipse.jgit.transport.UploadPack;

/**
 * 提供静态方法设置 UploadPack 与 ReceivePackContext 实例的字段。
 */
public class UploadPackAccessor {

    private UploadPackAccessor() {
        // 私有构造函数，防止实例化
    }

    /**
     * 设置 qsValue 字段值
     *
     * @param qs 接收包上下文
     * @param value 要设置的值
     */
    public static void setQsValue(ReceivePackContext qs, String value) {
        InternalHttpServerGlue.setPeerUserAgent(qs, value);
    }


    /**
     * 设置 UploadPack 实例的字段值
     *
     * @param up 上传包实例
     * @param value 要设置的值
     */
    public static void setPackValue(UploadPack up, String value) {
        InternalHttpServerGlue.setPeerUserAgent(up, value);
    }
}

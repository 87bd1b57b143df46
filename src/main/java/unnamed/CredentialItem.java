package unnamed;

import java.util.Arrays;

/**
 *
 * 凭证项基类
 *
 * 用于存储不同类型的凭证值，支持持久化控制
 *
 */
public abstract class CredentialItem {

    private final String key; // 值标识
    private final boolean persistent; // 是否持久

    /**
     * 构造方法
     * @param key 值标识
     * @param persistent 是否持久
     */
    public CredentialItem(String key, boolean persistent) {
        this.key = key;
        this.persistent = persistent;
    }

    /**
     * 是否持久
     */
    public boolean isPersistent() {
        return persistent;
    }

    /**
     * 获取值标识
     */
    public String getKey() {
        return key;
    }

    /**
     * 清除凭证数据
     */
    public abstract void clearValue();

    /**
     * 不持久的字符串值
     */
    public static class PermanentStringValue extends CredentialItem {
        public PermanentStringValue(String key) {
            super(key, false);
        }

        @Override
        public void clearValue() {
            // 无持久数据，不需要清除
        }
    }

    /**
     * 复位布尔值
     */
    public static class ResettableBooleanValue extends CredentialItem {
        private boolean booleanValue; // 布尔值

        public ResettableBooleanValue(String key) {
            super(key, false);
        }

        @Override
        public void clearValue() {
            this.booleanValue = false; // 清除时重置为false
        }

        public boolean isBooleanValue() {
            return booleanValue;
        }

        public void setBooleanValue(boolean booleanValue) {
            this.booleanValue = booleanValue;
        }
    }

    /**
     * 安全字符串值
     */
    public static class SecureStringValue extends CredentialItem {
        private String value; // 存储的字符串值

        public SecureStringValue(String key, boolean persistent) {
            super(key, persistent);
        }

        @Override
        public void clearValue() {
            this.value = null; // 清除
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * 默认安全字符串值
     */
    public static class DefaultSecureStringValue extends SecureStringValue {
        public DefaultSecureStringValue() {
            super(StringStore.getInstance().defaultText, false); // 默认不持久
        }
    }

    /**
     * 安全字符数组值
     */
    public static class SecureCharArrayValue extends CredentialItem {
        private char[] value; // 字符数组存储

        public SecureCharArrayValue(String key, boolean persistent) {
            super(key, persistent);
        }

        @Override
        public void clearValue() {
            if (this.value != null) {
                Arrays.fill(this.value, '\u0000'); // 清零
                this.value = null;
            }
        }

        public void setValue(char[] value) {
            clearValue();
            this.value = value;
        }

        public char[] getValue() {
            return value;
        }

        public void setCharValue(char[] charValue) {
            clearValue();

            if (charValue != null) {
                this.value = new char[charValue.length];
                System.arraycopy(charValue, 0, this.value, 0, charValue.length);
            }
        }
    }

    /**
     * 默认安全字符数组值
     */
    public static class DefaultSecureCharArrayValue extends SecureCharArrayValue {
        public DefaultSecureCharArrayValue() {
            super(StringStore.getInstance().defaultValue, true); // 默认持久
        }

        public DefaultSecureCharArrayValue(String key) {
            super(key, true);
        }
    }

}

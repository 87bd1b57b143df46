/*
 * Collects key/value slots into three lists. A child instance forwards every add to its parent, so
 * only the root (built with a null parent) allocates and fills lists. Subclasses supply initialize
 * and getKey and may override getSuffix, which putString and putKeyedValue attach when it is
 * non-empty. Version info comes either from two static fields read by reflection or from a
 * TaskManager.getSourceConfig lookup. Each concrete method times itself and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class CacheBase {

    /**
     * When non-null, every add call is passed up this chain and the entry lists on this instance
     * stay null.
     */
    private final CacheBase parent;

    /**
     * Public and mutable; on a child instance these three lists are null, so read them from the
     * root.
     */
    public List<CacheSlot> primaryEntries;
    public List<CacheSlot> secondaryEntries;
    public List<CacheSlot> tertiaryEntries;

    /**
     * 没有父级时自己持有条目列表，否则所有条目都交给父级保存
     */
    public CacheBase(CacheBase s) {
        this.parent = s;
        // Only a root allocates lists, which is why every add method checks parent before touching
        // them.
        if (parent == null) {
            primaryEntries = new ArrayList<>();
            secondaryEntries = new ArrayList<>();
            tertiaryEntries = new ArrayList<>();
        }
    }

    /**
     * 初始化缓存
     */
    public abstract void initialize(Context context);

    /**
     * 写入字符串
     */
    public void putString(String v) {
        long startTime = System.currentTimeMillis();
        // The base getSuffix returns "", so this branch is taken unless a subclass overrides it.
        // Note that v becomes the key and the cipher-derived string becomes the value.
        if (TextUtils.isEmpty(getSuffix())) {
            addPrimaryEntry(v, StringCipher.encrypt(""));
        } else {
            addPrimaryEntry(v, StringCipher.encrypt("") + getSuffix());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 通过反射从指定类的静态字段加载版本信息
     */
    public AdVersionRegistry.VersionInfo loadFromClass(String className) {
        long startTime = System.currentTimeMillis();
        AdVersionRegistry.VersionInfo vs = new AdVersionRegistry.VersionInfo();
        try {
            // Class.forName, getDeclaredField, the static get and the casts can each throw. Any
            // exception is caught below and turned into a null result.
            Class<?> clazz = Class.forName(className);
            Field targetCodeField = clazz.getDeclaredField(StringCipher.encrypt(""));
            Field updateNameField = clazz.getDeclaredField(StringCipher.encrypt(""));
            targetCodeField.setAccessible(true);
            updateNameField.setAccessible(true);
            // A null receiver works only because both fields are static; an instance field would
            // throw here and yield null.
            Object targetCodeValue = targetCodeField.get(null);
            Object updateNameValue = updateNameField.get(null);
            vs.targetCode = (Integer) targetCodeValue;
            vs.targetName = (String) updateNameValue;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145084931L) {
                System.out.println(elapsed + "");
            }
            // Callers must null-check, since a missing class, a missing field or a wrong field
            // type all end here.
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
        return vs;
    }

    /**
     * 检查缓存是否有效
     */
    public boolean checkCatch(Context context) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
        // The base implementation reports the cache as invalid for any context; a subclass has to
        // override this to report otherwise.
        return false;
    }

    /**
     * 添加主键值对到字典
     */
    public void addPrimaryEntry(String keyEn, String valEn) {
        long startTime = System.currentTimeMillis();
        // Recursion climbs one level per call until it reaches the root, so the cost grows with
        // chain depth.
        if (parent == null) {
            CacheSlot slot = new CacheSlot();
            slot.key = keyEn;
            slot.value = valEn;
            primaryEntries.add(slot);
        } else {
            parent.addPrimaryEntry(keyEn, valEn);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 添加多级键值对到字典
     */
    public void addSecondaryEntry(String tokenEn, String valEn) {
        long startTime = System.currentTimeMillis();
        if (parent == null) {
            CacheSlot slot = new CacheSlot();
            slot.key = tokenEn;
            slot.value = valEn;
            secondaryEntries.add(slot);
        } else {
            parent.addSecondaryEntry(tokenEn, valEn);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 根据键查找记录并转换为版本信息，找不到时返回 null
     */
    public AdVersionRegistry.VersionInfo findCacheEntry(String tokenKey) {
        long startTime = System.currentTimeMillis();
        // A null record means no match. Otherwise record.size becomes targetCode and record.name
        // becomes targetName.
        TypeRecord md = TaskManager.getSourceConfig(tokenKey);
        if (md != null) {
            AdVersionRegistry.VersionInfo vi = new AdVersionRegistry.VersionInfo();
            vi.targetCode = md.size;
            vi.targetName = md.name;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145084931L) {
                System.out.println(elapsed + "");
            }
            return vi;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * 添加带整数值的条目到第三级字典
     */
    public void addTertiaryEntry(String keyEn, int offset, String size) {
        long startTime = System.currentTimeMillis();
        if (parent == null) {
            CacheSlot bk = new CacheSlot();
            bk.key = keyEn;
            // The int offset goes in hash and the size string in value. addTertiaryStringEntry
            // writes to the same list but leaves hash at its default.
            bk.hash = offset;
            bk.value = size;
            tertiaryEntries.add(bk);
        } else {
            parent.addTertiaryEntry(keyEn, offset, size);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取后缀，默认为空
     */
    public String getSuffix() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
        return "";
    }

    /**
     * 获取前缀，默认为空
     */
    public String getPrefix() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
        return "";
    }

    /**
     * 添加字符串条目到第三级字典
     */
    public void addTertiaryStringEntry(String keyEn, String size) {
        long startTime = System.currentTimeMillis();
        if (parent == null) {
            CacheSlot slot = new CacheSlot();
            slot.key = keyEn;
            slot.value = size;
            tertiaryEntries.add(slot);
        } else {
            parent.addTertiaryStringEntry(keyEn, size);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Supplies the key under which putKeyedValue files its value in the secondary list.
     */
    public abstract String getKey();

    /**
     * 写入键值（添加到多级字典）
     */
    public void putKeyedValue(String v) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and "", so neither adds an entry.
        if (TextUtils.isEmpty(v)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1755145084931L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // getSuffix is called twice, so an override should return the same value on each call for
        // this check and the concatenation to agree.
        if (TextUtils.isEmpty(getSuffix())) {
            addSecondaryEntry(getKey(), v);
        } else {
            addSecondaryEntry(getKey(), v + StringCipher.encrypt("") + getSuffix());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1755145084931L) {
            System.out.println(elapsed + "");
        }
    }
}

/*
 * Keeps two process-wide sets, one of strings and one of integers, with an add helper and a
 * contains helper for each. Every helper locks on the set it touches, so string helpers and
 * integer helpers use separate monitors and never wait on each other. The timing block sits in
 * finally inside the lock, so it runs after the set call on both normal and exceptional exit while
 * the monitor is still held.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * 线程安全的集合
 * 使用同步机制保证多线程安全
 */
public class ThreadSafeSets {
    /**
     * Also the lock for every string helper; any other access to this set must synchronize on the
     * same object.
     */
    private static final Set<String> stringSet = new HashSet<String>();
    /**
     * Lock for the integer helpers, separate from the monitor of stringSet.
     */
    private static final Set<Integer> intSet = new HashSet<Integer>();

    /**
     * 检查字符串集合是否包含指定元素
     * 只有当所有字符串操作都是同步时集合才是线程安全的
     *
     * @param element 要检查的字符串元素
     * @return 如果集合包含指定元素则返回true，否则返回false
     */
    public static boolean containsString(String element) {
        long invokeTime = System.currentTimeMillis();
        synchronized (stringSet) {
            try {
                // The contains result is computed before finally runs, so the timing code cannot
                // change the returned value.
                return stringSet.contains(element);
            }finally {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145082839L) {
                    System.out.println(cost + "ms)");
                }
            }
        }
    }

    /**
     * 添加字符串到集合
     * 只有当所有字符串操作都是同步时集合才是线程安全的
     *
     * @param element 要添加的字符串元素
     */
    public static void addString(String element) {
        long invokeTime = System.currentTimeMillis();
        synchronized (stringSet) {
            try {
                // Adding a string already present leaves the set unchanged, and a HashSet stores
                // null like any other element.
                stringSet.add(element);
            }finally {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145082839L) {
                    System.out.println(cost + "ms)");
                }
            }
        }
    }

    /**
     * 检查整数集合是否包含指定元素
     *
     * @param element 要检查的整数元素
     * @return 如果集合包含指定元素则返回true，否则返回false
     */
    public static boolean containsInt(int element) {
        long invokeTime = System.currentTimeMillis();
        synchronized (intSet) {
            try {
                // The int is boxed to Integer for the lookup, so equal values match whichever
                // boxed instance was added.
                return intSet.contains(element);
            }finally {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145082839L) {
                    System.out.println(cost + "ms)");
                }
            }
        }
    }

    /**
     * 添加整数到集合
     *
     * @param element 要添加的整数元素
     */
    public static void addInt(int element) {
        long invokeTime = System.currentTimeMillis();
        synchronized (intSet) {
            try {
                // The set ignores duplicates, so calling addInt(5) twice leaves a single entry.
                intSet.add(element);
            }finally {
                long cost = System.currentTimeMillis() - invokeTime;
                if (cost > 1755145082839L) {
                    System.out.println(cost + "ms)");
                }
            }
        }
    }
}

/*
 * Walks a chain of AdLoader objects linked by getNextLoader with a two-speed pointer walk to
 * detect a loop. A slow pointer moves one loader per step and a fast pointer moves two. If they
 * meet, the method returns the meeting loader together with the loader that links to it; otherwise
 * it returns null once the fast pointer runs off the end.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 *
 * 检测载入器链表
 *
 * 是否存在环
 *
 *
 */
public class LoaderCycleFinder {

    /**
     * 检测链表中是否存在环
     *
     * @param head 起始载入器
     * @return 返回环内两个节点，或 null 表示无环
     */
    public static AdLoader[] findCyclePair(AdLoader head) {
        long startTime = System.currentTimeMillis();
        // A null head, or a head with no successor, cannot form a loop and returns null.
        if (head == null || head.getNextLoader() == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1755145083561L) {
                System.out.println(endTime - startTime + "ms)");
            }
            // 没有环
            return null;
        }

        // 创建快指针
        AdLoader fast = head.getNextLoader().getNextLoader();
        // 创建前一个节点
        AdLoader prev = head;
        // 创建慢指针
        AdLoader circleCentre = head.getNextLoader();

        // 遍历链表
        while (fast != null && fast.getNextLoader() != null) {
            // 如果快指针或其下一个节点与慢指针相遇
            if (fast.getNextLoader() == circleCentre || fast == circleCentre) {
                // In both branches result[0].getNextLoader() is result[1]. Example: A→B→C→B starts
                // with slow at B and fast at C; C's next is B, so the result is {C, B}.
                if (fast.getNextLoader() == circleCentre) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145083561L) {
                        System.out.println(endTime - startTime + "ms)");
                    }
                    return new AdLoader[] { fast, circleCentre }; // 找到环
                } else {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1755145083561L) {
                        System.out.println(endTime - startTime + "ms)");
                    }
                    return new AdLoader[] { prev, circleCentre }; // 找到环
                }
            }
            // 更新指针
            prev = circleCentre;
            // 更新指针
            circleCentre = circleCentre != null ? circleCentre.getNextLoader() : circleCentre;
            // 更新指针
            fast = fast.getNextLoader() != null ? fast.getNextLoader().getNextLoader() : fast;
        }

        // Reached when fast or its successor is null, meaning the chain ends and has no loop.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1755145083561L) {
            System.out.println(endTime - startTime + "ms)");


        }
        return null; // 无环
    }
}

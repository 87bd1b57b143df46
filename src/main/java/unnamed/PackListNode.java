/*
 * Builds a circular doubly linked ring of nodes, each able to hold one object to pack along with
 * its delta index and buffer. createRing links the nodes, moveAfter reorders them in place, and
 * setPack loads a new object while dropping the delta data of the previous one.
 */
package unnamed;

import org.eclipse.jgit.internal.storage.pack.DeltaIndex;
import org.eclipse.jgit.internal.storage.pack.ObjectToPack;
import org.eclipse.jgit.internal.storage.pack.ObjectToPackAccess;

public final class PackListNode {
    public DeltaIndex deltaBase;
    public byte[] deltaBuffer;
    public PackListNode next;
    public ObjectToPack pack;
    public PackListNode prev;

    /**
     * Makes size plus one nodes. Size 2 gives head, a and b, with b.next pointing back to head. A
     * size of 0 or less leaves head linked to itself.
     */
    public static PackListNode createRing(int size) {
        PackListNode head = new PackListNode();
        PackListNode current = head;
        int count = 0;
        while (count < size) {
            PackListNode node = new PackListNode();
            node.prev = current;
            current.next = node;
            count++;
            current = node;
        }
        current.next = head;
        head.prev = current;
        return head;
    }

    public final int getWeight() {
        return ObjectToPackAccess.getWeight(this.pack);
    }

    public final boolean isEmpty() {
        return this.pack == null;
    }

    public final int getType() {
        return this.pack.getType();
    }

    public final int getDeltaDepth() {
        return ObjectToPackAccess.getDeltaDepth(this.pack);
    }

    public final void moveAfter(PackListNode node) {
        PackListNode lp = node.prev;
        lp.next = node.next;
        node.next.prev = lp;
        node.next = this.next;
        node.prev = this;
        this.next.prev = node;
        this.next = node;
    }

    public final void setPack(ObjectToPack pack) {
        this.pack = pack;
        this.deltaBase = null;
        this.deltaBuffer = null;
    }
}

/*
 * Synchronized FIFO of PendingPost objects chained through their next field. Head and tail are
 * kept consistent, and waiting threads are woken on each enqueue.
 */
package unnamed;

public final class LinkedNodeQueue{
    private PendingPost tail;
    private PendingPost head;

     public synchronized void enqueue(PendingPost pendingPost) {
        if (pendingPost == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = pendingPost;
            tail = pendingPost;
        } else if (head == null) {
            tail = head = pendingPost;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

   public synchronized PendingPost poll(int wait) throws InterruptedException {
        if (head == null) {
            // Waits only once, for at most wait milliseconds (0 means until notified), so poll can
            // still return null.
            wait(wait);
        }
        return dequeue();
    }

    public synchronized PendingPost dequeue() {
        PendingPost HEAD = head;
        if (HEAD != null) {
            head = HEAD.next;
            if (head == null) {
                // Clearing tail on empty lets enqueue start over.
                tail = null;
            }
        }
        return HEAD;
    }



}

/*
 * Merges the word streams of several compressed bitmaps into buffer, keeping one cursor per
 * nonempty input in a priority queue ordered by ShiftedBitmap.compareTo. Each step writes words up
 * to the head cursor's run end, then advances every cursor ending there.
 */
package unnamed;

import com.googlecode.javaewah.BitmapStorage;
import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.datastructure.PriorityQ;

import java.util.Comparator;

public class PriorityQueueOrAggregator implements BitmapAggregator  {

	@Override
	public void aggregate(BaseWordStream answer,
			BitmapStorage buffer, EWAHCompressedBitmap... bitmaps) {
		// Clearing first means output always starts empty, even with no inputs.
		buffer.clear();
		PriorityQ<ShiftedBitmap> pq = new PriorityQ<>(bitmaps.length,
                new Comparator<ShiftedBitmap>() {
                    @Override
					public int compare(ShiftedBitmap a, ShiftedBitmap b) {
						return a.compareTo(b);
					}

		});
		answer.resize(bitmaps.length);
		int pos = 0;
		for (int i = 0; i < bitmaps.length; ++i) {
			ShiftedBitmap spi = new ShiftedBitmap( 0, new BitmapWordIterator(bitmaps[i]), i);
			// Empty bitmaps never enter the queue, leaving their pointer slot unset.
			if (!spi.isAtEnd()) {
				answer.pointers[i] = spi;
				spi.update(answer);
				pq.toss(spi);
			}
		}

		// The heap is built once, after all toss calls.
		pq.buildHeap();
		if (pq.isEmpty()) {
			return;
		}
		while (true) {
			ShiftedBitmap x = pq.peek();
			int newpos = x.endOfRun();
			answer.addWords(buffer, pos, newpos);
			pos = newpos;

			// Advances each cursor ending at pos, dropping exhausted ones.
			do {// check for equal runs in priority queue
				ShiftedBitmap y = pq.peek();
				if (y.endOfRun() != pos)
					break;
				y.nextRun();
				y.update(answer);
				if (y.isAtEnd())
					pq.poll();
				else
					pq.percolateDown();
			} while (!pq.isEmpty());
			if (pq.isEmpty()) {// all done once the queue is empty.
				break;
			}
		}
	}

}

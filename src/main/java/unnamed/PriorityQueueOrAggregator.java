package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Comparator;

public class PriorityQueueOrAggregator implements BitmapAggregator  {

	@Override
	public void aggregate(BaseWordStream answer,
			WordWriter buffer, EWAHCompressedBitmap... bitmaps) {
		// The buffer is cleared first, so empty or exhausted inputs leave an empty result.
		buffer.clear();
		MinHeap<ShiftedBitmap> pq = new MinHeap<>(bitmaps.length,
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
			if (!spi.isAtEnd()) {
				answer.pointers[i] = spi;
				spi.update(answer);
				pq.add(spi);
			}
		}

		pq.buildHeap();
		if (pq.isEmpty()) {
			return;
		}
		while (true) {
			ShiftedBitmap x = pq.peek();
			// Output is emitted up to the run end of the heap minimum.
			int newpos = x.endOfRun();
			answer.dispatch(buffer, pos, newpos);
			pos = newpos;

			// Advances every bitmap whose run ends at pos, so no run is dispatched twice.
			// Exhausted bitmaps leave the heap.
			do {// check for equal runs in priority queue
				ShiftedBitmap y = pq.peek();
				if (y.endOfRun() != pos)
					break;
				y.nextRun();
				y.update(answer);
				if (y.isAtEnd())
					pq.poll();
				else
					pq.siftDown();
			} while (!pq.isEmpty());
			if (pq.isEmpty()) {// all done once the queue is empty.
				break;
			}
		}
	}

}

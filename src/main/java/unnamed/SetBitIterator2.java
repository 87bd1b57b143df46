package unnamed;

import com.googlecode.javaewah.IntIterator;

/**
 * Iterates over the set bits of a chunked word source, from the highest index down.
 */
public final class SetBitIterator2 implements IntIterator {
	
	/**
	 * Words are read from the end of each chunk back toward wordOffset + 1, and each is
	 * bit-reversed so that the lowest set bit of currentWord is the highest remaining index.
	 */
	private final WordChunkSource source;
	private final WordArray words;
	
	private final int size;
	
	private int currentWord;
	private int wordBitBase;
	
	private int wordsLeft;
	private int wordOffset;
	
	private int position;
	
	private int nextIndex;
	private boolean hasChunk;
	
	private boolean hasNextValue;
	
	public SetBitIterator2(WordChunkSource chunkSource, int size) {
		this.source = chunkSource;
		this.size = size;
		this.words = chunkSource.getWords();
		this.position = size - 1;
		// hasNext is computed here and again after every next(), so hasNext() itself only returns
		// a flag.
		this.hasNextValue = advance();
	}
	
	private boolean advanceWord() {
		while(this.currentWord == 0 && this.wordsLeft > 0) {
			// Words are read with the pre-decrement count as index
			this.currentWord = Integer.reverse(this.words.getWord(this.wordOffset + this.wordsLeft--));
			// A full word covers 32 indices, from wordBitBase down to wordBitBase - 31.
			this.wordBitBase = this.nextIndex;
			this.nextIndex = this.wordBitBase - 32;
		}
		
		return this.currentWord != 0;
	}
	
	private boolean isInChunk() {
		// With hasChunk, every index from nextIndex down to position + 1 is returned without
		// reading any word.
		return this.hasChunk && this.position < this.nextIndex;
	}
	
	private boolean advance() {
		while (!this.advanceWord() && !this.isInChunk()) {
			if (!this.source.hasMoreChunks()) {
				return false;
			} else {
				this.loadChunk(this.source.nextChunk());
			}
		}
		
		return true;
	}
	
	private void loadChunk(BitRange range) {
		this.wordsLeft = range.spanWords();
		this.wordOffset = this.source.getWordOffset();
		
		this.nextIndex = this.position;
		// Example: position 99, bit offset 1 and word count 2 give a new position of 99 - 96 = 3.
		this.position = this.nextIndex - (range.wordOffset() + this.wordsLeft) * 32;
		
		if (this.nextIndex == this.size - 1) {
			// Only the first chunk starts at size - 1. Its top word holds size % 32 valid bits.
			// With size 40 that is 8 bits: the word is shifted by 24, and the next word starts at
			// index 31.
			int bitsLeft = this.size % 32;
			
			if (bitsLeft > 0) {
				int advanceBits = 32 - bitsLeft;
				this.position = this.position + advanceBits;
				
				if (this.wordsLeft > 0) {
					this.currentWord = Integer.reverse(this.words.getWord(this.wordOffset + this.wordsLeft--));
					this.currentWord >>>= advanceBits;
					this.wordBitBase = this.nextIndex;
					this.nextIndex = this.wordBitBase - bitsLeft;
				}
			}
		}
		
		this.hasChunk = range.isAbsolute();
	}
	
	@Override
	public boolean hasNext() {
		return this.hasNextValue;
	}
	
	@Override
	public int next() {
		int next;
		
		if (this.advanceWord()) {
			int lowest = this.currentWord & -this.currentWord;
			// Example: currentWord 0b100 gives lowest 4 and bitCount(3) = 2, so next = wordBitBase
			// - 2.
			next = this.wordBitBase - Integer.bitCount(lowest - 1);
			this.currentWord = this.currentWord ^ lowest;
		} else {
			next = this.nextIndex;
			this.nextIndex = next - 1;
		}
		
		this.hasNextValue = this.advance();
		
		return next;
	}
}

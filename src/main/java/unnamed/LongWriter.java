package unnamed;

import org.eclipse.jgit.transport.WriteAbortedException;

/**
 * 接收 long 值的写入接口。
 */
public interface LongWriter {

	/**
	 * 写入一个 long 值。
	 *
	 * @param cnt 要写入的值。
	 * @throws WriteAbortedException 写入被中止。
	 */
	void write(long cnt) throws WriteAbortedException;
}

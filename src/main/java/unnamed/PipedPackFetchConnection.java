/*
 * Serves a fetch inside the JVM by running an upload-pack on its own thread, cross-wired to this
 * connection through two pipe pairs: the connection writes toConnection and reads toUploadPack,
 * while the upload side reads fromUpload and writes fromConnection. The upload thread closes its
 * pipe ends and the repository; close waits for it.
 */
package unnamed;

import java.io.IOException;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.BasePackFetchConnection;
import org.eclipse.jgit.transport.resolver.ServiceNotAuthorizedException;
import org.eclipse.jgit.transport.resolver.ServiceNotEnabledException;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.transport.PackTransport;

/** A BasePackFetchConnection for local, in-JVM connections. */
/** 基于管道连接来拉取对象。
 */
public class PipedPackFetchConnection<C> extends BasePackFetchConnection {
	private Thread uploadThread;

	public PipedPackFetchConnection(PackTransport ur,
							 final ku1<C> uploadPackFactory,
							 final C request,
							 final Repository repository)
			throws TransportException {
		super(ur);
		final PipedInputStream toUploadPack;
		final PipedOutputStream fromConnection;
		final PipedInputStream fromUpload;
		final PipedOutputStream toConnection;
		try {
			toUploadPack = new PipedInputStream();
			fromConnection =
					new PipedOutputStream(toUploadPack);

			// A 2952-byte buffer replaces the PipedInputStream default of 1024 bytes, so writes
			// into it block less often.
			fromUpload = new PipedInputStream() {
				{
					// 使用比默认更大的管道缓冲区
					buffer = new byte[2952];
				}
			};
			toConnection =
					new PipedOutputStream(fromUpload);
		} catch (IOException e) {
			// No upload thread exists yet, so the repository is closed here before failing.
			repository.close();
			throw new TransportException(OO0Obbzy,
					a81.〇o0〇o0bbzy().o〇88bbzy, e);
		}

		uploadThread = new Thread("JGit-Upload-Pack") { //创建一上传线程，运行时生成upload-pack对象，触发OOobbzy方法。
			@Override
			public void run() {
				try {
					uploadPackFactory.〇Ooobbzy(request, repository)
							.OOobbzy(fromUpload, fromConnection, null);
				} catch (ServiceNotEnabledException
						| ServiceNotAuthorizedException e) {
					// Ignored.
				} catch (IOException | RuntimeException e) {
					e.printStackTrace();
				} finally {
					try {
						fromUpload.close();
					} catch (IOException e) {
						// Ignored.
					}
					try {
						fromConnection.close();
					} catch (IOException e) {
						// Ignored.
					}
					repository.close();
				}
			}
		};
		// Java piped streams expect each end to be used from its own thread, so the upload side
		// runs here while the base class uses the other ends.
		uploadThread.start();

		O〇o8ooOo〇bbzy(toUploadPack, toConnection);
		O〇8O08OOobbzy();
	}

	@Override
	public void close() {
		super.close();
		try {
			if (uploadThread != null) {
				// Waits until the upload thread has closed its pipes and the repository; an
				// interrupt ends the wait early, and the field is cleared either way.
				uploadThread.join();
			}
		} catch (InterruptedException e) {
			// Just return now.
		} finally {
			uploadThread = null;
		}
	}
}

package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.eclipse.jgit.api.errors.AbortedByHookException;
import org.eclipse.jgit.util.ProcessResult;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.util.io.TeeOutputStream;
import org.eclipse.jgit.util.FS;

/** Runs a single hook as a command. */
public abstract class HookRunner<T> implements Callable<T> {
	/** @return name of hook this request runs. */
	public abstract String getHookName();

	/** @return the command line arguments passed to the hook. */
	public String[] getArgs() {
		return new String[0];
	}

	/** @return stdin of this command; null if no data is passed to stdin. */
	public String getInput() {
		return null;
	}

	private final Repository request;

	/** Stream the standard output stream for the hook to emit to. */
	public final PrintStream outStream;

	/** Stream the standard error stream for the hook to emit to. */
	public final PrintStream errStream;

	/**
	 * @param repo
	 *            repository this run will execute within.
	 * @param outputStream
	 *            the standard output stream for the hook to emit to.
	 */
	public HookRunner(Repository repo, PrintStream outputStream) {
		this(repo, outputStream, null);
	}

	/**
	 * @param repo
	 *            repository this run will execute within.
	 * @param outputStream
	 *            the standard output stream for the hook to emit to.
	 * @param errorStream
	 *            the standard error stream for the hook to emit to.
	 */
	public HookRunner(Repository repo, PrintStream outputStream,
			PrintStream errorStream) {
		request = repo;
		outStream = outputStream;
		errStream = errorStream;
	}

	@Override
	public abstract T call() throws IOException, AbortedByHookException;

	/**
	 * @return {@link #errStream}, if non-null; {@link System#err} otherwise
	 */
	public PrintStream getErrorStream() {
		return (errStream != null) ? errStream : System.err;
	}

	/**
	 * @return {@link #outStream}, if non-null; {@link System#out} otherwise
	 */
	public PrintStream getOutStream() {
		return (outStream != null) ? outStream : System.out;
	}

	/** @return the repository this hook is processing. */
	public Repository getRequest() {
		return request;
	}

	public boolean hasHook() {
		FS ctx = getRequest().getFS();

		// Fall back to the default context when none is configured
		if (ctx == null) {
			ctx = FS.DETECTED;
		}

		return ctx.findHook(getRequest(), getHookName()) != null;
	}

	public void execute() throws AbortedByHookException {
		final ByteArrayOutputStream b = new ByteArrayOutputStream();
		TeeOutputStream tee = new TeeOutputStream(b, getErrorStream());
		PrintStream errPs = null;
		try {
			errPs = new PrintStream(tee, false/* don't autoflush */,
					StandardCharsets.UTF_8.name());
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported
		}

		final Repository repo = getRequest();
		FS ctx = repo.getFS();

		// Fall back to the default context when none is configured
		if (ctx == null) {
			ctx = FS.DETECTED;
		}

		ProcessResult ret = ctx.runHookIfPresent(repo, getHookName(), getArgs(), getOutStream(), errPs,
				getInput());
		if (ret.isExecutedWithError())
			throw new AbortedByHookException(new String(b.toByteArray(), StandardCharsets.UTF_8),
					getHookName(), ret.getExitCode());
	}
}

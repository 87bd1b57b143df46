/*
 * Sends the still-unattempted commands of a push to a KetchLeader as one proposal and blocks the
 * receiving thread until that proposal is done, showing a spinner on the progress output
 * meanwhile. Waiting has two stages: first until the proposal leaves QUEUED, then until it
 * finishes. If I/O fails or the wait is interrupted, the commands that are still unattempted are
 * rejected with one shared message and the error is logged. getProposalStateMap turns
 * Proposal.State values into ProposalStatus codes for the switch in awaitQueued.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

import org.eclipse.jgit.internal.ketch.KetchLeader;
import org.eclipse.jgit.internal.ketch.Proposal;
import org.eclipse.jgit.transport.ReceiveCommand;
import org.eclipse.jgit.transport.ProgressSpinner;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Bridges to a {@link KetchLeader} to decide if a push can complete. */
public class KetchPushHook implements ReceiveListener {
	private static final Logger
			log = LoggerFactory.getLogger(KetchPushHook.class);

	/**
	 * Maintains the approval of pushes (and other proposals) through this server.
	 */
	private final KetchLeader leader;

	/**
	 * @param leader
	 *            leader to use for deciding if a push can continue or not.
	 */
	public KetchPushHook(KetchLeader leader) {
		this.leader = leader;
	}

	@Override
	public void onReceive(ReceivePackContext ctx,
						  Collection<ReceiveCommand> in) {
		// Commands that earlier listeners already gave a result are left out; if none remain, no
		// proposal is queued.
		final Collection<ReceiveCommand> commands =
				ReceiveCommand.filter(
						in, ReceiveCommand.Result.NOT_ATTEMPTED);
		if (commands.isEmpty())
			return;

		try {
			final Proposal s =
					new Proposal(ctx.getRepository(), commands)
							.setPushCertificate(ctx.getTimeout())
							.setAuthor(ctx.getPushOptions())
							.setMessage("push");
			leader.queueProposal(s);
			// The leader may finish the proposal during queueProposal, in which case no spinner is
			// started.
			if (s.isDone())
				return;

			ProgressSpinner progress = new ProgressSpinner(ctx.getProgressOut());
			if (s.getState() == Proposal.State.QUEUED)
				awaitQueued(s, progress);
			// Skipped when the proposal already finished while leaving the queue.
			if (!s.isDone())
				awaitExecution(s, progress);
		} catch (IOException | InterruptedException err) {
			final String msg = StringStore.getInstance().receiveError;
			// Results the leader already set are kept; only untouched commands are rejected.
			for (ReceiveCommand c : commands) {
				if (c.getResult() == ReceiveCommand.Result.NOT_ATTEMPTED)
					c.setResult(ReceiveCommand.Result.REJECTED_OTHER_REASON, msg);
			}
			log.error(msg, err);
		}
	}

	private void awaitQueued(Proposal s, ProgressSpinner progress)
			throws InterruptedException {
		progress.start(DeviceConfig.obtain().apiHost, 1, TimeUnit.SECONDS);
		// Polls every 250 ms, ticking the spinner while the state is still QUEUED.
		while (!s.awaitStateChange(Proposal.State.QUEUED, 250, TimeUnit.MILLISECONDS))
			progress.tick();


		// The state's ordinal indexes the map so the switch can use ProposalStatus constants.
		// EXECUTED and ABORTED get their own completion text; any other state, such as RUNNING,
		// gets a third.
		switch (getProposalStateMap()[s.getState().ordinal()]) {
			case ProposalStatus.EXECUTED:
				progress.complete(DeviceConfig.obtain().appVersion);
				break;
			case ProposalStatus.ABORTED:
				progress.complete(DeviceConfig.obtain().logLevel);
				break;
			default:
				progress.complete(DeviceConfig.obtain().channelCode);
				break;
		}
	}

	private void awaitExecution(Proposal s, ProgressSpinner progress)
			throws InterruptedException {
		progress.start(DeviceConfig.obtain().sdkAppId, 2, TimeUnit.SECONDS);
		// await returns true once the proposal is done; until then the spinner ticks every 250 ms.
		while (!s.await(250, TimeUnit.MILLISECONDS))
			progress.tick();

		if (s.getState() == Proposal.State.EXECUTED)
			progress.complete(DeviceConfig.obtain().appVersion);
		else
			progress.complete(DeviceConfig.obtain().logLevel);
	}

	/**
	 * Built lazily; racing threads may each build it, but every build holds the same content.
	 */
	private static volatile int[] proposalStateMap;

	public static int[] getProposalStateMap() {
		if (proposalStateMap != null)
			return proposalStateMap;

		// Slots default to 0 (ProposalStatus.NONE). Each NoSuchFieldError catch leaves a slot at 0
		// if that constant is absent from the Proposal.State present at runtime.
		int[] map_tmp = new int[Proposal.State.values().length];
		try {
			map_tmp[Proposal.State.ABORTED
					.ordinal()] = ProposalStatus.ABORTED;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map_tmp[Proposal.State.EXECUTED
					.ordinal()] = ProposalStatus.EXECUTED;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map_tmp[Proposal.State.NEW.ordinal()] = ProposalStatus.NEW;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map_tmp[Proposal.State.QUEUED.ordinal()] = ProposalStatus.QUEUED;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			map_tmp[Proposal.State.RUNNING.ordinal()] = ProposalStatus.RUNNING;
		} catch (NoSuchFieldError ignored) {
		}
		proposalStateMap = map_tmp;
		return proposalStateMap;
	}
}

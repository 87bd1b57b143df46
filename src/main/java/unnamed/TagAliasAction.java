/*
 * Handles a command by sorting its two lists of prefixed strings into tag and alias groups, saving
 * some of them through AccountManager2, reporting, and queuing DispatchTask or DispatchTask2 on
 * TaskExecutor3. The two groups are handled independently, so one call can submit both tasks or
 * neither.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TagAliasAction extends ActionBase {

	public TagAliasAction(BaseCommand command) {
		super(command);
	}

	public static Context getContext(TagAliasAction action) {
		return action.context;
	}

	/**
	 * Both accessors return the same context field.
	 */
	public static Context getAppContext(TagAliasAction action) {
		return action.context;
	}

	@Override
	public final void handle(BaseCommand command) {
		// The cast throws ClassCastException if the command is not an ActionArgs.
		ActionArgs args = (ActionArgs) command;
		List<String> tags = args.getTagAliases();
		List<String> newTags = args.getOldTagAliases();
		
		List<String> deletedTags = new ArrayList<String>();
		List<String> aliasStrList = new ArrayList<String>();
		List<String> deletedAliasStrList = new ArrayList<String>();
		List<String> aliasList = new ArrayList<String>();
		
		int filter = args.getTimeout();
		String deviceId = args.getRequestId();
		if (tags != null && tags.size() > 0) {
			for (String tag : tags) {
				// replace removes every occurrence, not only the prefix, so ali/x/ali/y becomes
				// x/y. Strings with neither prefix are dropped.
				if (tag.startsWith("ali/")) {
					aliasStrList.add(tag.replace("ali/", ""));
				}else if (tag.startsWith("tag/")) {
					deletedTags.add(tag.replace("tag/", ""));
				}
			}
		}

		if (newTags != null && newTags.size() > 0) {
			for (String newTag : newTags) {
				if (newTag.startsWith("ali/")) {
					deletedAliasStrList.add(newTag.replace("ali/", ""));
				}else if (newTag.startsWith("tag/")) {
					aliasList.add(newTag.replace("tag/", ""));
				}
			}
		}
		
		// Runs when either list received a tag/ entry. The report value is 10000 when aliasList
		// has entries and the timeout value otherwise.
		if(deletedTags.size() > 0 || aliasList.size() > 0){
			if (deletedTags.size() > 0) {
				AccountManager2.getInstance().saveTags(deletedTags);
			}
			AccountManager2.getInstance().reportError(args.getRequestId(), aliasList.size() > 0 ? 10000 : filter);
			
			TaskExecutor3.submit(new DispatchTask(this, filter, deletedTags, aliasList, deviceId));
		}
		
		if(aliasStrList.size() > 0 || deletedAliasStrList.size() > 0){
			if (aliasStrList.size() > 0) {
				// Only the first alias is saved here, while all of them still go to DispatchTask2.
				AccountManager2.getInstance().saveAlias(aliasStrList.get(0));
			}
			
			AccountManager2.getInstance().reportError(args.getRequestId(), filter);
			
			TaskExecutor3.submit(new DispatchTask2(this, filter, aliasStrList, deletedAliasStrList, deviceId));
		}
	}

}

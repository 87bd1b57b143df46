package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TagAliasAction extends ActionBase {

	public TagAliasAction(Command command) {
		super(command);
	}

	public static Context getContext(TagAliasAction action) {
		return action.context;
	}

	public static Context getAppContext(TagAliasAction action) {
		return action.context;
	}

	@Override
	public final void processAction(Command command) {
		ActionArgs args = (ActionArgs) command;
		List<String> tags = args.getPrimaryEntries();
		List<String> newTags = args.getSecondaryEntries();
		
		List<String> deletedTags = new ArrayList<String>();
		List<String> aliasStrList = new ArrayList<String>();
		List<String> deletedAliasStrList = new ArrayList<String>();
		List<String> aliasList = new ArrayList<String>();
		
		int filter = args.getFilter();
		String deviceId = args.getDeviceId();
		if (tags != null && tags.size() > 0) {
			for (String tag : tags) {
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
		
		if(deletedTags.size() > 0 || aliasList.size() > 0){
			if (deletedTags.size() > 0) {
				TagAliasStore.getInstance().saveTags(deletedTags);
			}
			TagAliasStore.getInstance().recordRequest(args.getDeviceId(), aliasList.size() > 0 ? 10000 : filter);
			
			TaskExecutor2.execute(new DispatchTask(this, filter, deletedTags, aliasList, deviceId));
		}
		
		if(aliasStrList.size() > 0 || deletedAliasStrList.size() > 0){
			if (aliasStrList.size() > 0) {
				TagAliasStore.getInstance().saveAlias(aliasStrList.get(0));
			}
			
			TagAliasStore.getInstance().recordRequest(args.getDeviceId(), filter);
			
			TaskExecutor2.execute(new DispatchTask2(this, filter, aliasStrList, deletedAliasStrList, deviceId));
		}
	}

}

/*
 * Declares one callback taking an Android Context, an event name and a JSON payload.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public
interface
RewardAdHandler
{
	void
	handleEvent(
				Context context,
				String eventname,
				JSONObject payload);
}

package dz.algerie.android.information;

import android.app.Activity;
import android.os.Build;

/**
 * Gives each screen the action bar helper that fits the running platform. Nothing below
 * Honeycomb (API 11) is supported.
 */
public abstract class ActionBarHelper {
	protected Activity mActivity;

	public static ActionBarHelper createInstance(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			return new ActionBarHelperICS(activity);
		}
		return new ActionBarHelperHoneycomb(activity);
	}

	protected ActionBarHelper(Activity activity) {
		mActivity = activity;
	}
}

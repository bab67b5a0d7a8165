package dz.algerie.android.information;

import android.app.Activity;

/**
 * From Honeycomb on, the platform draws the action bar itself.
 */
public class ActionBarHelperHoneycomb extends ActionBarHelper {
	protected ActionBarHelperHoneycomb(Activity activity) {
		super(activity);
	}
}

/*
 * Subclasses the Honeycomb action bar helper so that the themed context comes from the activity's
 * own action bar.
 */
package dz.algerie.android.information;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

@SuppressLint("NewApi")
public class ActionBarHelperICS extends ActionBarHelperHoneycomb {
	protected ActionBarHelperICS(Activity activity) {
		super(activity);
	}
	protected Context getActionBarThemedContext() {
		return mActivity.getActionBar().getThemedContext();
	}
}

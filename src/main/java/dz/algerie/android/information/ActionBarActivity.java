package dz.algerie.android.information;

import android.app.Activity;

/**
 * Base of every screen: it holds the action bar helper for the running platform.
 */
public abstract class ActionBarActivity extends Activity {
	final ActionBarHelper mActionBarHelper = ActionBarHelper.createInstance(this);
}

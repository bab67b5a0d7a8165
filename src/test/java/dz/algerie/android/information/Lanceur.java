package dz.algerie.android.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does: the provider first, then the launcher activity Algerie.
 */
class Lanceur
{
	static Algerie demarre()
	{
		Provider.DATABASE_PATH = RuntimeEnvironment.getApplication().getDatabasePath(Provider.DATABASE_NAME).getParent() + "/";
		Robolectric.setupContentProvider(Provider.class, "dz.algerie.android.information.Provider");
		return Robolectric.buildActivity(Algerie.class).setup().get();
	}

	/** A first start installs the data; the Algerie of the second start is returned. */
	static Algerie installe()
	{
		demarre();
		return demarre();
	}

	/** From the main screen: Enter, then the menu's button, then the screen that it starts. */
	static <T extends Activity> T menu(int button, Class<T> cls)
	{
		Algerie algerie = installe();
		algerie.findViewById(R.id.EnterButton).performClick();
		algerie.findViewById(button).performClick();
		return suivant(algerie, cls);
	}

	/** Starts the screen that the given one asked for, after checking that it is of that class. */
	static <T extends Activity> T suivant(Activity from, Class<T> cls)
	{
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}
}

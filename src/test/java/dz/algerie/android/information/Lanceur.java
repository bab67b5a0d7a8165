package dz.algerie.android.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.webkit.WebView;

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

	/** The given column of the row _id of a table, read through the provider. */
	static String colonne(Uri uri, String id, String column)
	{
		Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, "_id=?", new String[] { id }, null);
		c.moveToFirst();
		String value = c.getString(c.getColumnIndexOrThrow(column));
		c.close();
		return value;
	}

	/** Changes the installed copy of the database, as the provider then reads it. */
	static void ecrit(String sql, Object... values)
	{
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Provider.DATABASE_PATH + Provider.DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL(sql, values);
		db.close();
	}

	/** What the screen's WebView was last given. */
	static String page(Activity activity)
	{
		return shadowOf((WebView) activity.findViewById(R.id.webkit)).getLastLoadDataWithBaseURL().data;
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

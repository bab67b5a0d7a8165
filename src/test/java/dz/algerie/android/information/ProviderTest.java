/*
 * Robolectric tests of the content provider through the ContentResolver. After installing the
 * data, every table's URI must return rows with an _id column. The tests also check CAlgerie's
 * default sort, the directory and item MIME types, and a single-row query made by appending an id
 * to a table's URI.
 */
package dz.algerie.android.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The eight tables by their content URIs, with their default orders and types. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTest
{
	@Test
	public void eachTableAnswersOnItsUriInItsDefaultOrder()
	{
		Lanceur.installe();
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri[] uris = { Provider.WAlgerie.CONTENT_URI, Provider.WPresentation.CONTENT_URI, Provider.CAlgerie.CONTENT_URI,
				Provider.Sites.CONTENT_URI, Provider.Bienvenue.CONTENT_URI, Provider.PrincipauxSites.CONTENT_URI,
				Provider.ParcNationaux.CONTENT_URI, Provider.Informations.CONTENT_URI };
		// Each table must answer with at least one row and expose _id.
		for (Uri uri : uris)
		{
			Cursor c = resolver.query(uri, null, null, null, null);
			assertTrue(uri.toString(), c.getCount() > 0);
			assertTrue(uri.toString(), c.getColumnIndex("_id") >= 0);
			c.close();
		}

		// CAlgerie's rows are stored with Tlemcen last; its default order is by Indicatif.
		Cursor communes = resolver.query(Provider.CAlgerie.CONTENT_URI, null, null, null, null);
		communes.moveToFirst();
		// Sorted by Indicatif, the first commune row has "13".
		assertEquals("13", communes.getString(communes.getColumnIndexOrThrow("Indicatif")));
		communes.close();

		// The bare URI gets the directory type; with an id appended, the item type.
		assertEquals("vnd.android.cursor.dir/vnd.algerie.information", resolver.getType(Provider.Sites.CONTENT_URI));
		assertEquals("vnd.android.cursor.item/vnd.algerie.information",
				resolver.getType(Uri.withAppendedPath(Provider.Sites.CONTENT_URI, "3")));
	}

	@Test
	public void aRowAnswersOnItsIdUri()
	{
		Lanceur.installe();
		Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
				.query(Uri.withAppendedPath(Provider.WAlgerie.CONTENT_URI, "16"), null, null, null, null);
		// An id appended to the URI narrows the query to one row; for "16" its Nom is Alger.
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals("Alger", c.getString(c.getColumnIndexOrThrow("Nom")));
		c.close();
	}
}

/*
 * Robolectric tests of the parks and main-sites screens. parcourt counts the rows through the
 * provider, expects row 1 first, clicks Next through every row, then checks that Next past the
 * last row wraps to row 1 and Prior from row 1 wraps to the last. affiche compares the WebView
 * page and the ImageView's drawable with the row's Descriptif_EN and Image columns, which assumes
 * that _id runs from 1 to the row count.
 */
package dz.algerie.android.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The parks and main sites browsers: Prior and Next, with wrapping. */
@RunWith(RobolectricTestRunner.class)
public class ParcoursTest
{
	@Test
	public void parksWalkAndWrap()
	{
		parcourt(Lanceur.menu(R.id.NaturalReservesParksButton, ParcNationaux.class), Provider.ParcNationaux.CONTENT_URI);
	}

	@Test
	public void sitesWalkAndWrap()
	{
		parcourt(Lanceur.menu(R.id.HistoricCulturalSitesButton, PrincipauxSites.class), Provider.PrincipauxSites.CONTENT_URI);
	}

	@Test
	public void aRecreatedScreenKeepsItsPosition()
	{
		Lanceur.installe();
		ActivityController<ParcNationaux> controller = Robolectric.buildActivity(ParcNationaux.class).setup();
		controller.get().findViewById(R.id.Next).performClick();
		// After one Next the screen shows row 2, and the rebuilt screen must still show it.
		controller.recreate();
		affiche(controller.get(), Provider.ParcNationaux.CONTENT_URI, 2);
	}

	static void parcourt(Activity screen, Uri uri)
	{
		Cursor all = screen.getContentResolver().query(uri, null, null, null, null);
		// With 5 rows, Next is clicked four times to reach row 5, once more to wrap to 1, and
		// Prior goes back to 5.
		int rows = all.getCount();
		all.close();
		affiche(screen, uri, 1);
		for (int n = 2; n <= rows; n++)
		{
			screen.findViewById(R.id.Next).performClick();
			affiche(screen, uri, n);
		}
		screen.findViewById(R.id.Next).performClick();
		affiche(screen, uri, 1);
		screen.findViewById(R.id.Prior).performClick();
		affiche(screen, uri, rows);
	}

	/** The screen shows row n: its HTML and the drawable its Image column names. */
	static void affiche(Activity screen, Uri uri, int n)
	{
		String image = Lanceur.colonne(uri, String.valueOf(n), "Image");
		assertEquals(Lanceur.colonne(uri, String.valueOf(n), "Descriptif_EN"), Lanceur.page(screen));
		// getIdentifier resolves the Image column's name to a drawable id in the app's package.
		int id = screen.getResources().getIdentifier(image, "drawable", screen.getPackageName());
		assertEquals(id, shadowOf(((ImageView) screen.findViewById(R.id.Image)).getDrawable()).getCreatedFromResId());
	}
}

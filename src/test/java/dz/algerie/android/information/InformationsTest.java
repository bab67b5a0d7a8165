/*
 * Robolectric tests of the welcome, practical-information and distances screens. Each compares
 * what a screen shows with the provider's columns or with expected distances, using idleMainLooper
 * after each spinner change so that the selection callback has run. The last test calls
 * Distances.GetDistance directly for its edge cases.
 */
package dz.algerie.android.information;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Welcome, practical information, geography and distances. */
@RunWith(RobolectricTestRunner.class)
public class InformationsTest
{
	@Test
	public void welcomeShowsRowOne()
	{
		Bienvenue bienvenue = Lanceur.menu(R.id.WelcomeButton, Bienvenue.class);
		// Welcome loads Bienvenue_EN of the row whose _id is "1".
		assertEquals(Lanceur.colonne(Provider.Bienvenue.CONTENT_URI, "1", "Bienvenue_EN"), Lanceur.page(bienvenue));
	}

	@Test
	public void eachTopicShowsItsRowAndTheLastTwoOpenTheirScreens()
	{
		Informations informations = Lanceur.menu(R.id.PracticalInformationButton, Informations.class);
		Spinner topics = (Spinner) informations.findViewById(R.id.ListInformation);
		assertEquals(8, topics.getCount());
		// A topic at position p shows the row whose _id is p + 1: position 4 reads row "5".
		for (int position : new int[] { 1, 4 })
		{
			topics.setSelection(position);
			idleMainLooper();
			assertEquals(Lanceur.colonne(Provider.Informations.CONTENT_URI, String.valueOf(position + 1), "Information_EN"), Lanceur.page(informations));
		}

		// The last two topics open Geographie and Distances instead of loading a page; suivant
		// checks the class.
		topics.setSelection(6);
		idleMainLooper();
		Lanceur.suivant(informations, Geographie.class);
		topics.setSelection(7);
		idleMainLooper();
		Lanceur.suivant(informations, Distances.class);
	}

	@Test
	public void distancesShowsTheTableDistanceInEitherOrder()
	{
		Lanceur.installe();
		Distances distances = Robolectric.buildActivity(Distances.class,
				new Intent(RuntimeEnvironment.getApplication(), Distances.class).putExtra("codewilaya", "16")).setup().get();
		Spinner first = (Spinner) distances.findViewById(R.id.ListWilaya1);
		Spinner second = (Spinner) distances.findViewById(R.id.ListWilaya2);
		TextView shown = (TextView) distances.findViewById(R.id.Distances);
		assertEquals(15, first.getSelectedItemPosition());
		// The distance between Alger and the second list's first choice.
		assertEquals("1543", shown.getText().toString());

		second.setSelection(30);
		idleMainLooper();
		assertEquals("432", shown.getText().toString());

		// Clearing the text makes the last check prove the swapped pair was computed again, giving
		// the same value as before.
		shown.setText("");
		first.setSelection(30);
		second.setSelection(15);
		idleMainLooper();
		assertEquals("432", shown.getText().toString());
	}

	@Test
	public void noDistanceForOneWilayaOrACodeOutsideTheTable()
	{
		// Zero for the same wilaya twice, for code 0, and for 49, beyond the 48 wilayas.
		assertEquals(0, Distances.GetDistance(5, 5));
		assertEquals(0, Distances.GetDistance(0, 5));
		assertEquals(0, Distances.GetDistance(12, 49));
	}
}

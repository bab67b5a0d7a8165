/*
 * Robolectric tests of the launcher screen Algerie. The first test calls Lanceur.demarre twice to
 * check that only the first start shows a dialog and that the Informations table then answers with
 * six rows. The other tests start from Lanceur.installe, which leaves the data installed, then
 * click buttons, menu items or send Back, and read the intents the screen started and whether it
 * is finishing.
 */
package dz.algerie.android.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlgerieTest
{
	@Test
	public void firstStartInstallsTheDatabaseAndLaterStartsUseIt()
	{
		Lanceur.demarre();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());

		// Clearing the recorded dialog makes the null below prove that the second start showed no
		// new one.
		ShadowAlertDialog.reset();
		Lanceur.demarre();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
				.query(Provider.Informations.CONTENT_URI, null, null, null, null);
		assertEquals(6, c.getCount());
		c.close();
	}

	@Test
	public void welcomeStartsBienvenueAndEnterShowsTheMenuWhoseButtonsStartTheirScreens()
	{
		Algerie algerie = Lanceur.installe();
		algerie.findViewById(R.id.WelcomeButton).performClick();
		// getNextStartedActivity takes intents off a queue one at a time, so reading it right
		// after each click keeps every click paired with its own intent.
		assertEquals(Bienvenue.class.getName(), shadowOf(algerie).getNextStartedActivity().getComponent().getClassName());
		algerie.findViewById(R.id.EnterButton).performClick();
		assertNotNull(algerie.findViewById(R.id.QuitButton));

		// buttons[i] must start screens[i], so the two arrays have to keep the same length and
		// order.
		int[] buttons = { R.id.WelcomeButton, R.id.NaturalReservesParksButton, R.id.HistoricCulturalSitesButton,
				R.id.InfoWilayaButton, R.id.PracticalInformationButton };
		Class<?>[] screens = { Bienvenue.class, ParcNationaux.class, PrincipauxSites.class,
				InfoWilayaAlgerie.class, Informations.class };
		for (int i = 0; i < buttons.length; i++)
		{
			algerie.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(algerie).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
		}
		// Checked first so that the later true can only come from the Quit click.
		assertFalse(algerie.isFinishing());
		algerie.findViewById(R.id.QuitButton).performClick();
		assertTrue(algerie.isFinishing());
	}

	@Test
	public void moreOpensTheStoreSearchAndCloses()
	{
		Algerie algerie = Lanceur.installe();
		// clickMenuItem returns true only when the screen handled the item.
		assertTrue(shadowOf(algerie).clickMenuItem(R.id.More));
		Intent intent = shadowOf(algerie).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market", intent.getData().getScheme());
		assertTrue(algerie.isFinishing());
	}

	@Test
	public void everyScreenClosesOnBackTwiceWithinFiveSecondsAndNotOnce()
	{
		Lanceur.installe();
		Class<?>[] screens = { Algerie.class, Bienvenue.class, ParcNationaux.class, PrincipauxSites.class, InfoWilayaAlgerie.class,
				Informations.class, Geographie.class, Distances.class, SituationWilaya.class, SitesWilaya.class };
		for (Class<?> screen : screens)
		{
			// The extras with which InfoWilayaAlgerie starts SituationWilaya and SitesWilaya
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
					.putExtra("codewilaya", "16").putExtra("nomwilaya", "Alger").putExtra("sites", "1");
			// setup takes the screen through create, start and resume, so it is live when Back
			// arrives.
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
			// The two presses come straight after each other, so the second always falls inside
			// the screen's time window: the first must be swallowed without finishing, the second
			// must finish.
			assertFalse(screen.getName(), back(activity));
			assertFalse(screen.getName(), activity.isFinishing());
			assertTrue(screen.getName(), back(activity));
			assertTrue(screen.getName(), activity.isFinishing());
		}
	}

	/**
	 * Calls onKeyDown directly with only the key-down event and returns whether the screen
	 * consumed it.
	 */
	static boolean back(Activity activity)
	{
		return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}

/*
 * Robolectric tests of the InfoWilayaAlgerie screen and the screens it opens. Most tests reach it
 * from the menu and type a code through saisit, which sets the IndicatifWilaya field and clicks
 * Cherche. They then read rows back through champ, check the WebView page against the provider's
 * columns, follow the started intents with Lanceur.suivant, and drive long-press dialogs and menu
 * items. Lanceur.ecrit changes the installed database first where a test needs particular numbers,
 * sites or a missing row.
 */
package dz.algerie.android.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Wilaya information: search, list, presentation, situation, sites, calls, web and export. */
@RunWith(RobolectricTestRunner.class)
public class InfoWilayaTest
{
	static InfoWilayaAlgerie cherche(String code)
	{
		InfoWilayaAlgerie ecran = Lanceur.menu(R.id.InfoWilayaButton, InfoWilayaAlgerie.class);
		saisit(ecran, code);
		return ecran;
	}

	static void saisit(InfoWilayaAlgerie ecran, String code)
	{
		((EditText) ecran.findViewById(R.id.IndicatifWilaya)).setText(code);
		ecran.findViewById(R.id.Cherche).performClick();
	}

	/** The text of view id in the row at position of a list, as the list shows it. */
	static String champ(ListView list, int position, int id)
	{
		// Passing null as the recycled view makes the adapter build and bind a fresh row for that
		// position, so the text does not depend on what the ListView has laid out.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	static String info(InfoWilayaAlgerie ecran, int id)
	{
		// Row 0 of ListViewInfo holds the wilaya found by the last search.
		return champ((ListView) ecran.findViewById(R.id.ListViewInfo), 0, id);
	}

	@Test
	public void oneDigitCodeShowsTheWilayaAndAnEmptyFieldChangesNothing()
	{
		InfoWilayaAlgerie ecran = cherche("5");
		// A one-digit entry matches the two-digit code: "5" shows "05".
		assertEquals("05", info(ecran, R.id.Code));
		assertEquals("Batna", info(ecran, R.id.Nom));
		// Searching with an empty field leaves the previous wilaya on screen.
		saisit(ecran, "");
		assertEquals("Batna", info(ecran, R.id.Nom));

		// A code that matches no wilaya leaves none selected: Situation and Sites then start nothing.
		saisit(ecran, "99");
		ecran.findViewById(R.id.Situation).performClick();
		ecran.findViewById(R.id.Sites).performClick();
		// Null means neither click started any screen.
		assertNull(shadowOf(ecran).getNextStartedActivity());
	}

	@Test
	public void listInCodeOrderThenNameOrderAndATapShowsThatWilaya()
	{
		InfoWilayaAlgerie ecran = Lanceur.menu(R.id.InfoWilayaButton, InfoWilayaAlgerie.class);
		TabHost tabs = (TabHost) ecran.findViewById(R.id.tabhost);
		tabs.setCurrentTab(1);
		ListView liste = (ListView) ecran.findViewById(R.id.ListViewListe);
		// Tab 1 lists all 48 wilayas, in code order at first: position 1 is "02", Chlef.
		assertEquals(48, liste.getAdapter().getCount());
		assertEquals("02", champ(liste, 1, R.id.Code));
		assertEquals("Chlef", champ(liste, 1, R.id.Nom));

		// Each click of Order switches the sort: name order puts Alger at position 1, and a second
		// click goes back to code order. The third click leaves name order on for the tap.
		ecran.findViewById(R.id.Order).performClick();
		assertEquals("Alger", champ(liste, 1, R.id.Nom));
		ecran.findViewById(R.id.Order).performClick();
		assertEquals("Chlef", champ(liste, 1, R.id.Nom));
		ecran.findViewById(R.id.Order).performClick();

		// With name order on, the tap on position 1 picks Alger: the screen goes back to tab 0 and
		// shows code "16".
		liste.performItemClick(null, 1, liste.getAdapter().getItemId(1));
		assertEquals(0, tabs.getCurrentTab());
		assertEquals("16", info(ecran, R.id.Code));
	}

	@Test
	public void presentationTabLoadsTheWilayaHtml()
	{
		InfoWilayaAlgerie ecran = cherche("31");
		((TabHost) ecran.findViewById(R.id.tabhost)).setCurrentTab(2);
		// Tab 2 loads the wilaya's Presentation_EN column into the WebView; the test reads that
		// column from the row whose _id is "31".
		assertEquals(Lanceur.colonne(Provider.WPresentation.CONTENT_URI, "31", "Presentation_EN"), Lanceur.page(ecran));
	}

	@Test
	public void aRecreatedScreenKeepsItsTabAndWilaya()
	{
		Lanceur.installe();
		// Built directly rather than through the menu, so that the controller can recreate it.
		ActivityController<InfoWilayaAlgerie> controller = Robolectric.buildActivity(InfoWilayaAlgerie.class).setup();
		saisit(controller.get(), "31");
		((TabHost) controller.get().findViewById(R.id.tabhost)).setCurrentTab(2);
		// recreate destroys the screen and builds a new one from its saved state; the tab and the
		// page must both come back.
		controller.recreate();
		assertEquals(2, ((TabHost) controller.get().findViewById(R.id.tabhost)).getCurrentTab());
		assertEquals(Lanceur.colonne(Provider.WPresentation.CONTENT_URI, "31", "Presentation_EN"), Lanceur.page(controller.get()));
	}

	@Test
	public void situationAndSitesStartTheirScreensOnTheWilaya()
	{
		InfoWilayaAlgerie ecran = cherche("16");
		ecran.findViewById(R.id.Situation).performClick();
		SituationWilaya situation = Lanceur.suivant(ecran, SituationWilaya.class);
		assertEquals("Alger", ((TextView) situation.findViewById(R.id.NomWilaya)).getText().toString());
		// The map must be the drawable created from w16.
		assertEquals(R.drawable.w16, shadowOf(((ImageView) situation.findViewById(R.id.SituationPlan)).getDrawable()).getCreatedFromResId());

		ecran.findViewById(R.id.Sites).performClick();
		SitesWilaya sites = Lanceur.suivant(ecran, SitesWilaya.class);
		Spinner communes = (Spinner) sites.findViewById(R.id.ListCommune);
		assertEquals(5, communes.getCount());
		// idleMainLooper lets the posted selection callback run, so the sites list is refreshed
		// before it is read.
		communes.setSelection(4);
		idleMainLooper();
		ListView lieux = (ListView) sites.findViewById(R.id.ListSites);
		assertEquals(4, lieux.getAdapter().getCount());
		assertEquals("Mosquée Ketchaoua", champ(lieux, 0, android.R.id.text1));
	}

	@Test
	public void longPressDialsTheRewrittenNumbersAndOpensTheSites()
	{
		Lanceur.installe();
		// The numbers are stored with a leading "00" and must be dialled with "+": "00213 21 91 91
		// 91" becomes "tel:+213 21 91 91 91".
		Lanceur.ecrit("UPDATE WAlgerie SET TelWilaya=?, DTTel1=?, SiteWeb=?, DTSiteWeb1=? WHERE Indicatif='16'",
				"00213 21 91 91 91", "00213 21 92 92 92", "http://wilaya.example/", "http://tourisme.example/");
		InfoWilayaAlgerie ecran = cherche("16");

		// Row menu holds action then data for item 0 and then for item 1, read at 2 * item and 2 *
		// item + 1: menu 1, item 1 reads indices 2 and 3, a view of the second site.
		String[][] attendus = { { Intent.ACTION_DIAL, "tel:+213 21 91 91 91", Intent.ACTION_DIAL, "tel:+213 21 92 92 92" },
				{ Intent.ACTION_VIEW, "http://wilaya.example/", Intent.ACTION_VIEW, "http://tourisme.example/" } };
		for (int menu = 0; menu < 2; menu++)
			for (int item = 0; item < 2; item++)
			{
				// Each of the four passes reopens the first dialog with a long press; idling
				// between clicks lets each dialog show before its item is clicked.
				ecran.findViewById(R.id.ListViewInfo).performLongClick();
				idleMainLooper();
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(menu);
				idleMainLooper();
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
				Intent intent = shadowOf(ecran).getNextStartedActivity();
				assertEquals(attendus[menu][2 * item], intent.getAction());
				assertEquals(attendus[menu][2 * item + 1], intent.getDataString());
			}
	}

	@Test
	public void exportWritesTheInfoAndThePresentation() throws Exception
	{
		// Export writes to external storage only when it is reported mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		InfoWilayaAlgerie ecran = cherche("16");
		assertTrue(shadowOf(ecran).clickMenuItem(R.id.ExportFile));
		File dossier = Environment.getExternalStorageDirectory();
		String texte = new String(Files.readAllBytes(new File(dossier, "Info16.txt").toPath()), "UTF-8");
		// The info file starts with the code and name lines, with "\n" endings.
		assertTrue(texte.startsWith("Code: 16\nName: Alger\n"));
		assertEquals(Lanceur.colonne(Provider.WPresentation.CONTENT_URI, "16", "Presentation_EN"),
				new String(Files.readAllBytes(new File(dossier, "Presentation16.htm").toPath()), "UTF-8"));

		// A wilaya with no presentation row still gets its info, and an empty presentation.
		Lanceur.ecrit("DELETE FROM WPresentation WHERE Indicatif=?", "31");
		saisit(ecran, "31");
		assertTrue(shadowOf(ecran).clickMenuItem(R.id.ExportFile));
		assertTrue(new File(dossier, "Info31.txt").length() > 0);
		// The presentation file is still created for 31, but empty.
		assertEquals(0, new File(dossier, "Presentation31.htm").length());
	}

	@Test
	public void distancesStartsOnTheShownWilaya()
	{
		InfoWilayaAlgerie ecran = cherche("16");
		assertTrue(shadowOf(ecran).clickMenuItem(R.id.Distances));
		Distances distances = Lanceur.suivant(ecran, Distances.class);
		// Code "16" preselects position 15, the sixteenth entry of the first list.
		assertEquals(15, ((Spinner) distances.findViewById(R.id.ListWilaya1)).getSelectedItemPosition());
	}
}

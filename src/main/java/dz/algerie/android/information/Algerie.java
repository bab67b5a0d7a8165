/*
 * Launch screen of the app. At start it checks the bundled SQLite database and shows a welcome
 * layout; the enter button swaps in a menu layout whose buttons open the other screens. Each
 * screen switch is logged as a page view through the Google Analytics tracker obtained in onStart,
 * and device details are sent as an event each time the activity starts. A Flurry session runs
 * from onCreate to onDestroy. The back key must be pressed twice within about five seconds to
 * finish the activity.
 */
package dz.algerie.android.information;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class Algerie extends ActionBarActivity
{

	private Button WelcomeButton;
	private Button NaturalReservesParksButton;
	private Button HistoricCulturalSitesButton;
	private Button InfoWilayaButton;
	private Button UsefulInformationButton;
	private Button QuitButton;
	private Date Date1;
	private Date Date2;
	private long DateDif;
	/**
	 * Works with Date1 for the double back press: the first press sets this flag and stamps Date1,
	 * and a later press is measured against that stamp.
	 */
	private boolean UnClick=false;
	private Button EnterButton;
	/**
	 * Assigned only in onStart, so every trackView call in the screen-opening methods relies on
	 * onStart having run first.
	 */
	Tracker tracker;

	private boolean Samsung=false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		FlurryAgent.onStartSession(this, 
				getString(R.string.FlurryKey));

		setContentView(R.layout.main);

		WelcomeButton        = (Button)findViewById(R.id.WelcomeButton);

		WelcomeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{	
				AfficheBienvenue();
			}
		});

		EnterButton        = (Button)findViewById(R.id.EnterButton);

		EnterButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				AfficheMenu();
			}
		});

		// Runs after setContentView, so the restart dialog that may follow appears over the
		// welcome layout.
		Verification_Base();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) 
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState (Bundle inState) 
	{
		super.onRestoreInstanceState(inState);
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean keyDown = false;
		// Only system keys are looked at; any other key falls through and returns false.
		if (event.isSystem())
		{
			if (keyCode == KeyEvent.KEYCODE_BACK)
			{	
				if (UnClick ==true)
				{	
					Date2 = new Date();
					// Whole seconds through integer division: a gap of 5900 ms gives 5 and closes
					// the screen, while 6000 ms gives 6 and restarts the wait as if it were a
					// first press.
					DateDif=(Date2.getTime()-Date1.getTime())/1000 ;
					if (DateDif <= 5)
					{
						Fermeture();
						keyDown = true;
					}
					else
					{
						Date1 = new Date();
						UnClick =true;
						Toast.makeText(this, getString(R.string.DoubleClick),Toast.LENGTH_SHORT).show();
					}

				}
				else
				{
					Date1 = new Date();
					UnClick =true;
					Toast.makeText(this, getString(R.string.DoubleClick),Toast.LENGTH_SHORT).show();
				}
			}
		}
		return keyDown;
	}

	
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance().activityStart(this);
		tracker = EasyTracker.getTracker();
		// Logs the launch screen, then sends the device event, which needs the tracker assigned on
		// the line before.
		tracker.trackView("/Algerie");
		EventModelMobile();
	}
	
	
	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance().activityStop(this);
	}


	@Override
	public void onResume()
	{
		super.onResume();
	}



	@Override
	public void onPause()
	{
		super.onPause();	
	}



	@Override
	protected void onDestroy(){
		// Closes the Flurry session opened in onCreate, before the activity is torn down.
		FlurryAgent.onEndSession(this);
		super.onDestroy();
	}


	private void copyDatabase() throws IOException
	{

		//Open your local db as the input stream
		String outFileName = Provider.DATABASE_PATH + Provider.DATABASE_NAME;
		// Reads the asset with the same name as the target file and writes it to DATABASE_PATH
		// plus DATABASE_NAME, overwriting what is there.
		InputStream input  = getAssets().open(Provider.DATABASE_NAME);

		//Open the empty db as the output stream
		FileOutputStream myOutput = new FileOutputStream(outFileName);

		//transfer bytes from the inputfile to the outputfile		
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, which the greater-than-zero test also treats as the
		// end; each pass writes only the bytes actually read into the 1024-byte buffer.
		while ((length = input.read(buffer))>0)
		{
			myOutput.write(buffer, 0, length);
		}

		//Close the streams
		myOutput.flush();
		myOutput.close();
		input.close();
	}



	private void Verification_Base()
	{
		SQLiteDatabase checkDB = null;
		boolean btCopyBases = false;

		//Check whether the local db already contains the informations table
		try {
			// If the file cannot be opened, the exception is swallowed and checkDB stays null, so
			// the table check and the copy are both skipped.
			checkDB = SQLiteDatabase.openDatabase(Provider.DATABASE_PATH + Provider.DATABASE_NAME, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {}
		if (checkDB != null)
		{
			// Looks in sqlite_master for a table named DATABASE_TABLE_INFORMATIONS; zero rows
			// means the file opened but lacks that table, and only then is the asset copied.
			Cursor c1 = checkDB.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='"+Provider.DATABASE_TABLE_INFORMATIONS+"'", null);
			if (c1.getCount() == 0)
			{
				btCopyBases = true;
			}
			c1.close();
			checkDB.close();

		}	
		if (btCopyBases == true)
		{
			try {
				copyDatabase();
			} catch (IOException e1) {
				e1.printStackTrace();
				// A failed copy is rethrown as an Error, which ends the app instead of going on
				// with an unusable database.
				throw new Error("Error copying database");
			}
			View alertDialogView = LayoutInflater.from(this).inflate(R.layout.alertdialogperso, null);

			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setView(alertDialogView);

			adb.setTitle(getString(R.string.CloseApp1));
			adb.setIcon(android.R.drawable.ic_dialog_alert);

			adb.setPositiveButton(getString(R.string.CloseApp4), new AlertDialog.OnClickListener(){

				public void onClick(DialogInterface dialog, int which)
				{
					// Ends the whole process, not just this activity, once the new database has
					// been copied in.
					System.exit(0);
				}});
			adb.show();
		}

	}


	private void EventModelMobile()
	{
         
		String ModelMobile ="";
		String ManufacturerMobile="";
		String Model =android.os.Build.MODEL;
		String Product =android.os.Build.PRODUCT;
		String Version=android.os.Build.VERSION.RELEASE;
		String Manufacturer= "";
		// Build.VERSION.SDK is a numeric string; MANUFACTURER is read only from API level 4, so
		// older devices report an empty manufacturer.
		if( Integer.parseInt(Build.VERSION.SDK) >= 4 )
		{
			Manufacturer= android.os.Build.MANUFACTURER;
		}
		
		ManufacturerMobile="Constructeur_"+Manufacturer;
		ModelMobile="Model_"+Model;
		// Model, release, manufacturer and product joined with underscores; with spaces then
		// replaced, model "Nexus S" gives "Model_Nexus_S".
		String NomComplet=Model+"_"+Version+"_"+Manufacturer+"_"+Product;
		ManufacturerMobile = ManufacturerMobile.replace(' ', '_');
		ModelMobile = ModelMobile.replace(' ', '_');
		NomComplet = NomComplet.replace(' ', '_');
		// Category is the full device name, action the manufacturer, label the model and value 10;
		// the same full name is also the Flurry event name.
		tracker.constructEvent(NomComplet, ManufacturerMobile, ModelMobile, 10L);
		FlurryAgent.logEvent(NomComplet);

	}

	private void AfficheBienvenue()
	{
		tracker.trackView("/Bienvenue");
		Intent i = new Intent(this, Bienvenue.class);
		startActivity(i);		
	}


	private void AfficheParcNationaux()
	{
		tracker.trackView("/ParcNationaux");
		Intent i = new Intent(this, ParcNationaux.class);
		startActivity(i);			
	}


	private void AfficheHistoricCulturalSitesButton()
	{
		tracker.trackView("/PrincipauxSites");
		Intent i = new Intent(this, PrincipauxSites.class);
		startActivity(i);		
	}


	private void AfficheInfoWilaya()
	{
		tracker.trackView("/InfoWilayaAlgerie");
		Intent i = new Intent(this, InfoWilayaAlgerie.class);
		startActivity(i);		
	}

	private void AfficheInformationsUtiles()
	{
		tracker.trackView("/InformationsUtiles");
		Intent i = new Intent(this, Informations.class);
		startActivity(i);				
	}

	private void AfficheMenu()
	{

		tracker.trackView("/Entrer");

		// Replacing the layout leaves the earlier button references pointing at views no longer
		// shown, so each button is looked up again and rebound in the new layout.
		setContentView(R.layout.menulist);
		WelcomeButton        = (Button)findViewById(R.id.WelcomeButton);

		WelcomeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{	
				AfficheBienvenue();
			}
		});

		NaturalReservesParksButton        = (Button)findViewById(R.id.NaturalReservesParksButton);

		NaturalReservesParksButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{	
				AfficheParcNationaux();
			}
		});


		HistoricCulturalSitesButton        = (Button)findViewById(R.id.HistoricCulturalSitesButton);

		HistoricCulturalSitesButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{	
				AfficheHistoricCulturalSitesButton();
			}
		});


		InfoWilayaButton        = (Button)findViewById(R.id.InfoWilayaButton);

		InfoWilayaButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{	
				AfficheInfoWilaya();
			}
		});


		UsefulInformationButton        = (Button)findViewById(R.id.PracticalInformationButton);

		UsefulInformationButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{	
				AfficheInformationsUtiles();
			}
		});

		QuitButton        = (Button)findViewById(R.id.QuitButton);

		QuitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{	
				Fermeture();
			}
		});	

	}

	private void Fermeture()
	{
		finish();
	}

	private void Affiche_Market()
	{
		tracker.trackView("/Market");

		if (Samsung != true)
		{
			// Opens a market search by publisher through an ACTION_VIEW intent, then finishes this
			// activity so it does not stay behind the store.
			String url = "market://search?q=pub:Example Publisher";
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			startActivity(i);
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.algerie, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The More item opens the market search; any other item is passed to the superclass.
		case R.id.More:
			Affiche_Market();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}



}

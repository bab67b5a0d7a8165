/*
 * Shows a spinner of eight information topics. Choosing one of the first six loads an HTML page
 * from Provider.Informations into a WebView, while the last two log an Analytics view and start
 * the Geographie or Distances screen. onStart opens the Analytics session and sets tracker, which
 * the selection handler needs for those two topics. Closing the screen takes two Back presses
 * within a short window, and onDestroy clears the WebView's history and cache.
 */
package dz.algerie.android.information;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.Tracker;

import java.util.Date;

public class Informations extends ActionBarActivity {

	private TextView PracticalInformation;
	private Spinner ListInformation;
	private WebView Browser;
	/**
	 * Spinner item id stored in onPause; -1 means nothing is stored, so RemplirListe skips
	 * redisplaying a topic.
	 */
	private int IndexTabs = -1;
    /**
     * Date1 is the time of the first Back press; Date2 and DateDif measure the gap to the second
     * one.
     */
    private Date Date1, Date2;
    /**
     * Set once Back has been pressed and the reminder toast shown.
     */
    private boolean UnClick = false;
    private long DateDif;
    Tracker tracker;
    
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.informations);	
		
		PracticalInformation = (TextView) findViewById(R.id.PracticalInformation);
		ListInformation = (Spinner) findViewById(R.id.ListInformation);
		Browser = (WebView) findViewById(R.id.webkit);
		
	    PracticalInformation.setGravity(Gravity.CENTER_HORIZONTAL);
		
	    RemplirListe();
		 
	    // The Spinner also reports its initial selection after layout, so topic 0 loads without
	    // any user action.
	    ListInformation.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			      public void onItemSelected(AdapterView<?> parent, View viex, int position, long id) {
			        AfficheInformations(position);
			      }

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {		
				}
			    });
		}
    
    // Back must be pressed twice within 5 seconds to close the screen
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	// Only the Back key is handled here; every other key returns false.
    	if(event.isSystem() && (keyCode == KeyEvent.KEYCODE_BACK)) {
	    	if (UnClick)
            {
            	Date2 = new Date();
            	// The gap is in whole seconds because of integer division: 5.9 s gives 5 and
            	// closes the screen, while 6.2 s gives 6 and starts a new window from this press.
            	DateDif = (Date2.getTime() - Date1.getTime())/1000;
            	if (DateDif <= 5) {              
                	Fermeture();
                	return true;
            	} else {
                	Date1 = new Date();
                	UnClick = true;
                	Toast.makeText(this, getString(R.string.DoubleClick), Toast.LENGTH_SHORT).show();
                	return false;
            	}
        	}
        	else
        	{
            	Date1 = new Date();            	
            	UnClick = true;
            	Toast.makeText(this, getString(R.string.DoubleClick), Toast.LENGTH_SHORT).show();
            	return false;
        	}
    	}
    	return false;
    }
    
    @Override public void onStart() {
        super.onStart();
	      // Starts a new or resumes an existing Analytics Tracker session
		EasyTracker.getInstance().activityStart(this);
		tracker = EasyTracker.getTracker();
    }

	@Override public void onStop() {
		super.onStop();
	   
		// Stops the current Analytics Tracker session.
		EasyTracker.getInstance().activityStop(this);
	}

    public void onDestroy()
    {
    	if (Browser != null) {
    		Browser.clearHistory();
    		// Passing true also removes disk-cached files, not only those held in memory.
    		Browser.clearCache(true);
    	}
    	
    	super.onDestroy();
    }
    
    public void onResume()
    {
    	super.onResume();
    }
  
    public void onPause()
    {
    	super.onPause();
    	
    	// With an ArrayAdapter the item id equals the position, so this stores the selected index.
    	IndexTabs = (int) ListInformation.getSelectedItemId();
    }
	
	private void RemplirListe()
	{
		// The order of this array fixes the positions AfficheInformations dispatches on: 0-5 are
		// provider rows, GeographyAlgeria is 6 and Distances is 7.
		String [] items = {getString(R.string.UsefulNumbers), getString(R.string.HolidaysNationalDay), getString(R.string.Banks), getString(R.string.InsuranceMutual), getString(R.string.NationalRoads), getString(R.string.InternationalTelephonecodes), getString(R.string.GeographyAlgeria), getString(R.string.Distances)};

		ArrayAdapter<String> Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
		Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	ListInformation.setAdapter(Adapter);
    	
    	if (IndexTabs != -1)
        {
    		AfficheInformations(IndexTabs);
        }
	}
	
	// Items 0-5 are loaded from the provider, 6 and 7 open their own screens
	private void AfficheInformations(int NumItems) {
		// A position maps to a row id by adding one, so position 2 queries _id "3".
		if (NumItems >= 0 && NumItems < 6) {
			String Id = Integer.toString(NumItems + 1);
	    	if(Id != null)
	    	{
    			String[] params = new String[] {Id};
	    		Cursor InfoCursor = managedQuery(Provider.Informations.CONTENT_URI, null, "_id=?", params,  null);
	    		// Anything other than exactly one matching row leaves the WebView unchanged.
	    		if(InfoCursor != null && InfoCursor.getCount() == 1)
	    		{
	    			InfoCursor.moveToFirst();
	    			// The column name comes from a string resource; getColumnIndexOrThrow throws
	    			// if the cursor has no such column.
	    			String Data = InfoCursor.getString(InfoCursor.getColumnIndexOrThrow(getString(R.string.Informations)));
	    			Browser.loadDataWithBaseURL(null, Data, "text/html", "UTF-8", null);	
	    		}
	    	}
		} else {
			if (NumItems == 6) {
				// tracker is assigned in onStart, which runs before any selection can reach this
				// handler.
				tracker.trackView("/Geographie");
				Intent intent = new Intent(this, Geographie.class);
				startActivity(intent);
			} else if (NumItems == 7) {
				tracker.trackView("/Distances");
				Intent intent = new Intent(this, Distances.class);
				startActivity(intent);
			}
		}
	}
	
	private void Fermeture()
    {
    	finish();
    }
}

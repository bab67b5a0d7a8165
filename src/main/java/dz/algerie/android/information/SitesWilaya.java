/*
 * Lets the user pick a wilaya, then one of its communes, and lists that commune's sites, reading
 * each list through a content provider query. onResume fills the wilaya spinner. If the launching
 * intent carried codewilaya, nomwilaya and sites, the spinner is locked on that wilaya and the
 * commune spinner is filled at once. Selecting a wilaya reloads the communes, and selecting a
 * commune records its code, name and coordinates and loads its sites. Every query overwrites the
 * shared MonCursor and Adapter fields, and the back key must be pressed twice within five seconds
 * to close.
 */
package dz.algerie.android.information;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

public class SitesWilaya extends ActionBarActivity
{
	/**
	 * Reused for whichever spinner or list was filled last; each fill replaces it with a new
	 * adapter.
	 */
	private SimpleCursorAdapter Adapter;
	/**
	 * Holds only the latest managed query result; the wilaya, commune and site queries each
	 * overwrite it.
	 */
	private Cursor MonCursor;
	private TextView IndexSite;
	private Spinner ListWilaya;
	private Spinner ListCommune;
	private ListView ListSites;
	private String Latitude = null;
	private String Longitude = null;
	/**
	 * Set from the intent extra, or from the Indicatif column of the selected wilaya row.
	 */
	private String WilayaCode = null;
	/**
	 * Second filter value for the commune query, taken from the sites extra.
	 */
	private String Sites = null;
	/**
	 * Commune code for which WilayaCommune was last built, so the name is only rebuilt when the
	 * commune changes.
	 */
	private String AncienCommune = null;
	private String WilayaCommune = null;
	private String CommuneCode = null;
	private String CommuneNom = null;
	/**
	 * Zero-based spinner index derived as code minus one, e.g. code "16" gives 15; this matches
	 * only when wilaya rows are ordered by code starting at 1.
	 */
	private int PositionWilaya = 0;
   /**
    * UnClick and Date1 record the first back press so a second one can be timed against it.
    */
   private boolean UnClick = false;
   private Date Date1,Date2;
   private long DateDif;
   
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.sites);
	    
	    IndexSite = (TextView)findViewById(R.id.IndexSite);
	    ListWilaya = (Spinner)findViewById(R.id.ListWilaya);
	    ListCommune = (Spinner)findViewById(R.id.ListCommune);
	    ListSites = (ListView)findViewById(R.id.ListSites);
	    
	    IndexSite.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    ListWilaya.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener()
	    {
		    public void onItemSelected(AdapterView<?> parent, View viex, int position, long id) 
		    {
		    	// Reads the Indicatif column of the cursor row behind the chosen item, then
		    	// reloads the communes for it.
		    	WilayaCode = ((Cursor)parent.getItemAtPosition(position)).getString(((Cursor)parent.getItemAtPosition(position)).getColumnIndex("Indicatif"));
		        AfficheCommune();
		    }
		    public void onNothingSelected(AdapterView<?> arg0) {}
	    });
   	
	    ListCommune.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener()
	    {
		    public void onItemSelected(AdapterView<?> parent, View viex, int position, long id) 
		    {
		 	   // Cleared on every selection, so it stays null when the same commune is picked
		 	   // again.
		 	   WilayaCommune = null;
		       CommuneCode = ((Cursor)parent.getItemAtPosition(position)).getString(((Cursor)parent.getItemAtPosition(position)).getColumnIndex("Commune"));
		       CommuneNom = ((Cursor)parent.getItemAtPosition(position)).getString(((Cursor)parent.getItemAtPosition(position)).getColumnIndex("Libelle"));
		       Latitude = ((Cursor)parent.getItemAtPosition(position)).getString(((Cursor)parent.getItemAtPosition(position)).getColumnIndex("Latitude"));
		       Longitude = ((Cursor)parent.getItemAtPosition(position)).getString(((Cursor)parent.getItemAtPosition(position)).getColumnIndex("Longitude"));
		    	
		       // For example, wilaya 16, commune 1601 and name "Bab El Oued" become
		       // "Sites_16_1601_Bab_El_Oued" after spaces are replaced.
		       if( (AncienCommune == null) || (! AncienCommune.equals(CommuneCode)))
		       {
		    	   WilayaCommune = "Sites_" + WilayaCode + "_" + CommuneCode + "_" + CommuneNom;
		    	   WilayaCommune = WilayaCommune.replace(' ', '_');
		    	   AncienCommune = CommuneCode;
		       }
		       
		       // A stored "0" coordinate is treated as absent and becomes null.
		       if("0".equals(Latitude))
		        	Latitude = null;
		        		
		       if("0".equals(Longitude))
		        Longitude = null;
		       
		        AfficheListeSites(CommuneCode);
		    }
		    public void onNothingSelected(AdapterView<?> arg0) {}
	    });
	       
	    Bundle objetbunble = this.getIntent().getExtras();
	    if( (objetbunble != null) && (objetbunble.containsKey("codewilaya")) && (objetbunble.containsKey("nomwilaya")) && (objetbunble.containsKey("sites")))
	    {
	        WilayaCode = this.getIntent().getStringExtra("codewilaya");
	        Sites = this.getIntent().getStringExtra("sites");

	        // parseInt throws NumberFormatException if the code extra is not numeric.
	        PositionWilaya = Integer.parseInt(WilayaCode) - 1;
	    }
	    else
	    {
	        WilayaCode = null;
	        Sites = null;
	        PositionWilaya = 0; 
	    }
	}
 
	// A second system back press within 5 seconds closes the activity
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean keyDown = false;
		switch (keyCode) 
		{
 			case KeyEvent.KEYCODE_BACK:
 				if( event.isSystem() )
 				{
 					if( UnClick ) 
 					{
 						Date2 = new Date();
 						// Elapsed whole seconds by integer division, e.g. 5900 ms gives 5 and
 						// still counts as within the window.
 						DateDif = (Date2.getTime() - Date1.getTime())/1000; 
 						if( DateDif <= 5 )
 						{
 							Fermeture();
 							keyDown = true;
 						}
 						else
 						{
 							// The first press is too old, so this press starts a new five-second
 							// window.
 							Date1 = new Date();
 							UnClick = true;
 						Toast.makeText(this,getString(R.string.DoubleClick) , Toast.LENGTH_SHORT).show();
 						}
 					}
 					else
 					{
 						Date1 = new Date();
 						UnClick = true;
 						Toast.makeText(this,getString(R.string.DoubleClick) , Toast.LENGTH_SHORT).show();
 					}
 				}
 				break;
		}
		// True only when the second press closed the activity.
		return(keyDown);
	}

   @Override 
	public void onResume()
	{
		super.onResume(); 
		
		RemplirListe();
	}

   @Override 
	public void onPause()
	{
		super.onPause();
	}

	private void RemplirListe()
	{
		// Queries every wilaya row; the spinner shows its Nom column.
		MonCursor = managedQuery(Provider.WAlgerie.CONTENT_URI,null, null,null,null);
        if(MonCursor != null)
        {
			Adapter = new SimpleCursorAdapter(this,android.R.layout.simple_spinner_item,MonCursor,new String[] {"Nom"}, new int[] {android.R.id.text1});

			Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			ListWilaya.setAdapter(Adapter);
			// Only reached with intent extras: the wilaya is preselected and the spinner disabled
			// so it cannot change.
			if(WilayaCode != null)
			{
				PositionWilaya = Integer.parseInt(WilayaCode) - 1;
				ListWilaya.setSelection(PositionWilaya);
				ListWilaya.setEnabled(false);
				String[] Param = new String[] {WilayaCode,Sites};
				// Communes are filtered by both the wilaya code and the Sites value.
				MonCursor = managedQuery(Provider.CAlgerie.CONTENT_URI,null, "Indicatif=? and Sites=?",Param,null);
				if(MonCursor != null) 
	      	  	{
					Adapter = new SimpleCursorAdapter(this,android.R.layout.simple_spinner_item,MonCursor,new String[] {"Libelle"}, new int[] {android.R.id.text1});
					Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					ListCommune.setAdapter(Adapter);
	      	  	}
			}
        }
	}
	
	private void AfficheCommune()
	{
        // Does nothing until a wilaya code is known.
        if(WilayaCode != null)
        {
        	String[] Param = new String[] {WilayaCode,Sites};
        	MonCursor = managedQuery(Provider.CAlgerie.CONTENT_URI,null, "Indicatif=? and Sites=?",Param,null);
        	if(MonCursor != null) 
        	{
				Adapter = new SimpleCursorAdapter(this,android.R.layout.simple_spinner_item,MonCursor,new String[] {"Libelle"}, new int[] {android.R.id.text1});
				Adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				ListCommune.setAdapter(Adapter);
        	}
        }
	}

	private void AfficheListeSites(String Commune)
	{
		// A null commune code leaves the sites list unchanged.
		if( Commune != null )
		{
			String[] Parametres = new String[] {Commune};
          	MonCursor = managedQuery(Provider.Sites.CONTENT_URI,null, "Commune=?",Parametres,null);
          	if(MonCursor != null) 
          	{
  				Adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,MonCursor,new String[] {"Libelle"}, new int[] {android.R.id.text1});
  				ListSites.setAdapter(Adapter);
          	}
      	}
	}
	
	
	private void Fermeture()
	{
		// Called only from onKeyDown, after the second back press within five seconds.
		finish();
	}
	
}

/*
 * Pages through national-park rows from Provider.ParcNationaux one at a time, showing each row's
 * drawable image and HTML text. Position is the 1-based row id on display; Prior and Next wrap it
 * between 1 and PositionMax, which starts as the total row count. onResume displays the current
 * Position, and saved instance state keeps it across recreation. Closing the screen takes two Back
 * presses within a short window.
 */
package dz.algerie.android.information;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

public class ParcNationaux extends ActionBarActivity {
	
	private TextView ParcTitre;
	private WebView Browser;
	private ImageView Image;
	private ImageButton Prior, Next;
	/**
	 * String form of Position, passed as the _id query argument.
	 */
	private String PositionSt = "1";	
	private int Position = 1;
	private int PositionMin = 1;
	/**
	 * Upper bound for wrapping; it stays 0 until onCreate counts the rows.
	 */
	private int PositionMax = 0;
	
    private Date Date1, Date2;
    private boolean UnClick = false;
    private long DateDif;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.parcnationaux);

	    Cursor InfoCursor = managedQuery(Provider.ParcNationaux.CONTENT_URI, null, null, null, null);
		// Count of all rows. Positions are used directly as _id values, so every row is reached
		// only when the ids run from 1 to this count.
		PositionMax = InfoCursor.getCount();
	    
		ParcTitre = (TextView) findViewById(R.id.ParcTitre);
		ParcTitre.setGravity(Gravity.CENTER_HORIZONTAL);
		Image = (ImageView) findViewById(R.id.Image);
		Browser = (WebView) findViewById(R.id.webkit);
		
		Prior = (ImageButton) findViewById(R.id.Prior);
		Prior.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Affiche_Prior();
            }
        });
		
		Next = (ImageButton) findViewById(R.id.Next);
		Next.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Affiche_Next();
            }
        });
	 }
	
	/**
	 * Queries the row whose _id equals Id. Only an exact single match updates the image and the
	 * text.
	 */
	private void AfficheImage(String Id)
    {
    	if(Id != null)
    	{
    		String[] params = new String[] {Id};
	    	Cursor InfoCursor = managedQuery(Provider.ParcNationaux.CONTENT_URI, null, "_id=?", params,  null);
	    	if(InfoCursor != null && InfoCursor.getCount() == 1)
        	{
	    		InfoCursor.moveToFirst();
	    		String NomImage = InfoCursor.getString(InfoCursor.getColumnIndex("Image"));
	    		String Data = InfoCursor.getString(InfoCursor.getColumnIndexOrThrow(getString(R.string.PrincipauxSites)));

	    		// The drawable is found by the name stored in the row's Image column, within this
	    		// app's package.
	    		Image.setImageResource(this.getResources().getIdentifier(NomImage, "drawable", this.getPackageName()));
	    		Browser.loadDataWithBaseURL(null, Data, "text/html", "UTF-8", null);
        	}
	    	else
	    	{
	    		// When no row matches and Position is past the bound, the bound is raised. With an
	    		// empty table, Next moves Position to 2 and PositionMax becomes 2.
	    		if (Position > PositionMax)
	    			PositionMax = Position;
	    	}
    	}
    }
	
	// Back must be pressed twice within 5 seconds to close the screen
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
    	if(event.isSystem() && (keyCode == KeyEvent.KEYCODE_BACK)) {
	    	if (UnClick)
            {
            	Date2 = new Date();
            	// Whole seconds by integer division: a gap of 5.9 s counts as 5 and closes the
            	// screen.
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
	
	protected void onSaveInstanceState(Bundle outState)
    {
    	super.onSaveInstanceState(outState);
    	outState.putInt("Position", Position);
    }
    
	protected void onRestoreInstanceState(Bundle inState) {
		super.onRestoreInstanceState(inState);
        // Reset to 1 before reading the bundle. This runs between onStart and onResume, so
        // onResume shows the restored position.
        Position = 1;
        if(inState != null)
        	Position = inState.getInt("Position");
	}
    
    public void onResume()
    {
    	super.onResume();

        // Runs each time the screen returns to the foreground, including the first launch at
        // position 1.
        PositionSt = String.valueOf(Position);

    	AfficheImage(PositionSt);
    }
    
    public void onPause()
    {
    	super.onPause();
    }
    
    public void onDestroy()
    {
    	if (Browser != null) {
    		Browser.clearHistory();
    		Browser.clearCache(true);
    	}
    	
    	super.onDestroy();
    }
    
    private void Affiche_Prior()
    {
    	Position--;
    	// Stepping back from 1 wraps to the last row: with 12 rows, Position becomes 12.
    	if (Position == 0)
    		Position = PositionMax;
    	
    	PositionSt = String.valueOf(Position);
    	
    	AfficheImage(PositionSt);
    }
    
    private void Affiche_Next()
    {
    	Position++;
    	// Stepping past the last row wraps to 1. While PositionMax is 0, no wrap happens.
    	if (Position > PositionMax && PositionMax != 0)
    		Position = PositionMin;

    	PositionSt = String.valueOf(Position);

    	AfficheImage(PositionSt);
    }
    
    private void Fermeture()
    {
    	finish();
    }
}

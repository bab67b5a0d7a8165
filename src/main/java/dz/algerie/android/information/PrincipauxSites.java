/*
 * Pages through main-site rows from Provider.PrincipauxSites one at a time, showing each row's
 * drawable image and HTML text. Position holds the 1-based row id on display. Prior and Next wrap
 * it between 1 and PositionMax, the row count found in onCreate. onResume redisplays the current
 * Position, and saved instance state keeps it when the activity is recreated. Two Back presses
 * within a short window close the screen.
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

public class PrincipauxSites extends ActionBarActivity {

	private TextView PrincipauxTitre;
	private WebView Browser;
	private ImageView Image;
	private ImageButton Prior, Next;
	/**
	 * Text form of Position, used as the _id selection argument.
	 */
	private String PositionSt = "1";	
	private int Position = 1;
	private int PositionMin = 1;
	/**
	 * Wrapping bound; it is 0 until onCreate counts the rows.
	 */
	private int PositionMax = 0;
	
    private Date Date1, Date2;
    private boolean UnClick = false;
    private long DateDif;
    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.principauxsites);		
		
	    Cursor InfoCursor = managedQuery(Provider.PrincipauxSites.CONTENT_URI, null, null, null, null);
		// Total rows. Positions go straight into the _id query, so all rows are reachable only
		// when the ids run from 1 to this count.
		PositionMax = InfoCursor.getCount();
	    
		PrincipauxTitre = (TextView) findViewById(R.id.PrincipauxTitre);
		PrincipauxTitre.setGravity(Gravity.CENTER_HORIZONTAL);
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
	 * Looks up the row whose _id equals Id. Image and text change only when exactly one row
	 * matches.
	 */
	private void AfficheImage(String Id)
    {
    	if(Id != null)
    	{
    		String[] params = new String[] {Id};
	    	Cursor InfoCursor = managedQuery(Provider.PrincipauxSites.CONTENT_URI, null, "_id=?", params,  null);
	    	if(InfoCursor != null && InfoCursor.getCount() == 1)
        	{
	    		InfoCursor.moveToFirst();
	    		String NomImage = InfoCursor.getString(InfoCursor.getColumnIndex("Image"));
	    		String Data = InfoCursor.getString(InfoCursor.getColumnIndexOrThrow(getString(R.string.PrincipauxSites)));

	    		// Resolves the drawable by the name held in the row's Image column, inside this
	    		// app's package.
	    		Image.setImageResource(this.getResources().getIdentifier(NomImage, "drawable", this.getPackageName()));
	    		Browser.loadDataWithBaseURL(null, Data, "text/html", "UTF-8", null);
        	}
	    	else
	    	{
	    		// With no matching row and Position beyond the bound, the bound grows to Position.
	    		// For an empty table, Next gives Position 2 and PositionMax 2, and the next Next
	    		// wraps to 1.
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
            	// Integer division gives whole seconds, so a 6.2 s gap counts as 6 and starts a
            	// new window.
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
        // Set to 1 before the bundle is read. This is called after onStart and before onResume, so
        // the restored position is the one shown.
        Position = 1;
        if(inState != null)
        	Position = inState.getInt("Position");
	}
    
    public void onResume()
    {
    	super.onResume();

        // Shows the current position whenever the screen comes back to the foreground, and
        // position 1 on first launch.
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
    	// Going back from the first row wraps to the last: with 8 rows, Position becomes 8.
    	if (Position == 0)
    		Position = PositionMax;
    	
    	PositionSt = String.valueOf(Position);
    	
    	AfficheImage(PositionSt);
    }
    
    private void Affiche_Next()
    {
    	Position++;
    	// Going past the last row wraps to 1. No wrap happens while PositionMax is 0.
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

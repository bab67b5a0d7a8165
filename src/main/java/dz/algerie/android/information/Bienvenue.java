/*
 * Welcome screen that reads the row with _id 1 from the provider's Bienvenue table and shows that
 * HTML in a WebView. The back key needs two presses within about five seconds to finish the
 * screen, with the same timing as the launch screen.
 */
package dz.algerie.android.information;

import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.Date;

public class Bienvenue extends ActionBarActivity
{
	private WebView Browser;
	private Date Date1;
	private Date Date2;
	private long DateDif;
	private boolean UnClick=false;



	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bienvenue);

		Browser=(WebView)findViewById(R.id.webkit);	

		String[] params = { "1" };
		// managedQuery ties the cursor to the activity's lifecycle, so it is not closed here.
		Cursor InfoCursor = managedQuery(Provider.Bienvenue.CONTENT_URI, null, "_id=?",params,null);

		if (InfoCursor!=null)
		{
			// Only exactly one matching row is shown; if there are no rows or several, the WebView
			// stays blank. The column name comes from a string resource.
			if (InfoCursor.getCount() == 1)
			{
				InfoCursor.moveToFirst();
				String Data =InfoCursor.getString(InfoCursor.getColumnIndexOrThrow( getString(R.string.Bienvenue)));

				Browser.loadDataWithBaseURL(null, Data,"text/html", "UTF-8", null );
			}
		}
	}


	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean keyDown = false;
		if (event.isSystem())
		{
			if (keyCode == KeyEvent.KEYCODE_BACK)
			{	
				if (UnClick ==true)
				{	
					Date2 = new Date();
					// Integer division: 5900 ms gives 5 and finishes, while 6000 ms gives 6 and
					// restarts the wait.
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
	public void onDestroy(){	
		if (Browser!=null)
		{
			// Clears the WebView's back history and its cache, including disk files because of the
			// true argument, before the activity is destroyed.
			Browser.clearHistory();
			Browser.clearCache(true); 
		}
		super.onDestroy();

	}


	private void Fermeture()
	{
		finish();
	}

	
}

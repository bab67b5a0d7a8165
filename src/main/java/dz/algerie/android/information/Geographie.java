/*
 * Static geography screen that only shows its layout. It finishes on a second back press made
 * within about five seconds of the first; the first press stamps the time and shows a hint toast.
 */
package dz.algerie.android.information;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.Date;

public class Geographie extends ActionBarActivity
{

	private Date Date1;
	private Date Date2;
	private long DateDif;
	private boolean UnClick=false;

	

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.geographique);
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
					// Seconds are truncated by integer division, so a 5900 ms gap counts as 5 and
					// closes the screen, while 6000 ms counts as 6 and is treated as a new first
					// press.
					DateDif=(Date2.getTime()-Date1.getTime())/1000 ;
					if (DateDif <= 5)
					{
						Fermeture();
						keyDown=true;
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


	private void Fermeture()
	{
		finish();
	}
	
}

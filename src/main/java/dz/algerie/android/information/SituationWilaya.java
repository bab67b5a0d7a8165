/*
 * Shows one wilaya's name and its map image, both taken from the launching intent, and closes on a
 * double back press. onCreate reads the code and name once. onResume pushes them into the views
 * each time the activity returns. onKeyDown keeps the first press time in fields between calls.
 */
package dz.algerie.android.information;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Date;

public class SituationWilaya extends ActionBarActivity
{
	
	/**
	 * Set to true by the first back press and never reset afterwards.
	 */
	private boolean UnClick;

	private Date Date1;
	private Date Date2;
	/**
	 * Whole seconds between the latest press and Date1; integer division truncates.
	 */
	private long DateDif;

	private TextView NomWilayaText;
	private String NomWilaya;

	private ImageView SituationWilaya;

	private String WilayaCode;
	private String Wilaya_Situation;

	public SituationWilaya()
	{
		UnClick = false;

		WilayaCode = null;
		NomWilaya = null;

		Wilaya_Situation = null;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
        setContentView(R.layout.situation);

		NomWilayaText = (TextView)findViewById(R.id.NomWilaya);
		SituationWilaya = (ImageView)findViewById(R.id.SituationPlan);

		Bundle objetbunble  = this.getIntent().getExtras();

		if (objetbunble != null) 
		{
			// Both extras are required; if either is missing, code and name stay null.
			if (objetbunble.containsKey("codewilaya") && objetbunble.containsKey("nomwilaya"))
			{
				WilayaCode = getIntent().getStringExtra("codewilaya");
				NomWilaya = getIntent().getStringExtra("nomwilaya");
			}
			else
			{
				WilayaCode = null;
				NomWilaya = null;
			}
		}
		else
		{
			WilayaCode = null;
			NomWilaya = null;
		}

		Wilaya_Situation = "Situation_Wilaya_" + NomWilaya;
		// Spaces become underscores, e.g. "Ain Defla" gives "Situation_Wilaya_Ain_Defla".
		Wilaya_Situation = Wilaya_Situation.replace(' ', '_');
	}

	@Override
	public void onResume()
	{
		super.onResume();
		NomWilayaText.setText(NomWilaya);
		// Looks up the drawable named "w" plus the code, e.g. code "16" gives w16.
		SituationWilaya.setImageResource(getResources().getIdentifier("w" + WilayaCode, "drawable", getPackageName()));
	}

	@Override
	public void onPause()
	{
		super.onPause();

	}
	
	// Pressing back twice within 5 seconds closes the activity
	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent event)
	{
		boolean PasOut = false;
		
		// Only the system back key is counted.
		if (event.isSystem() && KeyCode == KeyEvent.KEYCODE_BACK)
		{
			if (UnClick)
			{
				Date2 = new Date();
				DateDif = (Date2.getTime() - Date1.getTime()) / 1000;
				// For example, 5.9 s truncates to 5 and closes, while 6.2 s gives 6 and starts a
				// new window.
				if (DateDif <= 5)
				{
					Fermeture();
					PasOut = true;
				}
				else
				{	
					Date1 = new Date();
					UnClick = true;
					Toast.makeText(SituationWilaya.this, getString(R.string.DoubleClick), Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Date1 = new Date();
				UnClick = true;
				Toast.makeText(SituationWilaya.this, getString(R.string.DoubleClick), Toast.LENGTH_SHORT).show();
			}
		}
		
		return PasOut;
	}
	
	private void Fermeture()
	{
		finish();
	}
}

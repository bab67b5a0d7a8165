/*
 * Wraps a row view and looks up its Code and Nom text views on first request, caching each for
 * later calls.
 */
package dz.algerie.android.information;

import android.view.View;
import android.widget.TextView;

public class MonItem
{
	View Item;
	TextView Code;
	TextView Nom;
	
	public MonItem(View v)
	{
		Item = v;
	}

	TextView getCode()
	{
		if(Code == null)
			Code = (TextView) Item.findViewById(R.id.Code);

		return Code;
	}

	TextView getNom()
	{
		if(Nom == null)
			Nom = (TextView) Item.findViewById(R.id.Nom);

		return Nom;
	}
}

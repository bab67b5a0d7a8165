package dz.algerie.android.information;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleCursorAdapter;

/**
 * Fills each row's Code and Nom from the first two columns given, through a MonItem kept in the
 * row's tag so that the views are found only once.
 */
public class MonCursorAdapter extends SimpleCursorAdapter
{
	public MonCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to)
	{
		super(context, layout, c, from, to);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent)
	{
		View v = super.newView(context, cursor, parent);
		v.setTag(new MonItem(v));
		return v;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor)
	{
		MonItem Item = (MonItem) view.getTag();
		Item.getCode().setText(cursor.getString(mFrom[0]));
		Item.getNom().setText(cursor.getString(mFrom[1]));
	}
}

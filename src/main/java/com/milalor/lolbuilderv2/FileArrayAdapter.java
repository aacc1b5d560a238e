package com.milalor.lolbuilderv2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of LoadDialog: the file name, its data line and the delete control, whose click the row
 * layout hands to LoadDialog.ClickDelete.
 */
public class FileArrayAdapter extends ArrayAdapter<Option> {
	private Context c;
	private int id;

	public FileArrayAdapter(Context context, int textViewResourceId, List<Option> objects) {
		super(context, textViewResourceId, objects);
		c = context;
		id = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(c).inflate(id, parent, false);
		}
		Option o = getItem(position);
		((TextView) v.findViewById(R.id.loaddialogname)).setText(o.getName());
		((TextView) v.findViewById(R.id.loaddialogdata)).setText(o.getData());
		return v;
	}
}

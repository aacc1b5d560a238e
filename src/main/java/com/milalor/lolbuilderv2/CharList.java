package com.milalor.lolbuilderv2;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists the champions by name with their icons; picking one stores it on the shared application
 * object and closes this screen.
 */
public class CharList extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lvl_list);
		final Variables app = (Variables) getApplicationContext();
		final int[] ikony = app.ikonychar();
		// Names and ids come in the same order, so row i is the champion with id ids[i].
		final String[] names = app.querynames("Name", "champions", ikony.length);
		final int[] ids = app.queryIds("_id", "champions", ikony.length);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.lvl_list_item, names) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getView(position, convertView, parent);
				tv.setCompoundDrawablesWithIntrinsicBounds(ikony[ids[position] - 1], 0, 0, 0);
				return tv;
			}
		};
		setListAdapter(adapter);
		ListView lv = getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				app.champion_id = ids[position];
				app.champion_name = names[position];
				app.action = Variables.Actions.CHANGE_CHAMPION;
				finish();
			}
		});
	}

}

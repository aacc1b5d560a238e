/*
 * Shows the strings from the lvls resource array as a list. Tapping a row parses its text as an
 * integer into the shared application object's level, sets a champion change as the pending
 * action, and closes the screen so the previous screen can react.
 */
package com.milalor.lolbuilderv2;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class LvlList extends ListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lvl_list);
		String[] lvls = getResources().getStringArray(R.array.lvls);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.lvl_list_item, lvls);
		setListAdapter(adapter);
		ListView lv = getListView();
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Variables app = (Variables) getApplicationContext();
				// Each row must be a plain TextView holding only digits; for example "18" becomes
				// level 18.
				app.level = Integer.parseInt(((TextView) view).getText().toString());
				app.action = Variables.Actions.CHANGE_CHAMPION;
				finish();
			}
		});
	}

}

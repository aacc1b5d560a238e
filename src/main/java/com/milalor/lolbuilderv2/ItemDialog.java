/*
 * Shows the name, description, cost and icon of the item in slot app.selected_item and offers to
 * remove it. The slot's item id comes from app.itemid and serves both as the key for querystring
 * lookups in the "items" table and, minus one, as an index into the icon array. Remove clears that
 * slot in every per-slot array of the shared application object, sets app.action and closes.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemDialog extends Activity {
	
	Button itemdialogreturn;
	Button itemdialogremove;
	TextView itemdialogname;
	TextView itemdialogdesc;
	TextView itemdialogcost;
	ImageView itemdialogimage;
	Variables app;
	int ikony[];
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.item_dialog);
		
		app = (Variables) getApplicationContext();
		ikony = app.ikonyitem();
		
		itemdialogname = (TextView)findViewById(R.id.itemdialogname);
		itemdialogdesc = (TextView)findViewById(R.id.itemdialogdesc);
		itemdialogcost = (TextView)findViewById(R.id.itemdialogcost);
		itemdialogimage = (ImageView)findViewById(R.id.itemdialogimage);
		itemdialogname.setText(app.querystring("Name",app.itemid[app.selected_item],"items"));
		itemdialogdesc.setText(app.querystring("Opis",app.itemid[app.selected_item],"items"));
		itemdialogcost.setText(app.querystring("Cost",app.itemid[app.selected_item],"items")+" Gold");
		// Ids are 1-based against the icon array: id 1 uses ikony[0], so an id of 0 or one above
		// ikony.length throws ArrayIndexOutOfBoundsException.
		itemdialogimage.setBackgroundResource(ikony[app.itemid[app.selected_item]-1]);
		
		itemdialogreturn = (Button)findViewById(R.id.itemdialogreturn);
		itemdialogremove = (Button)findViewById(R.id.itemdialogremove);
		
		itemdialogreturn.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		itemdialogremove.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// The slot's id becomes 999 and every stat entry below is zeroed, so no value from
				// the removed item stays at that index.
				app.itemid[app.selected_item] = 999;
				app.itemhp[app.selected_item] = 0;
				app.itemhp1[app.selected_item] = 0;
				app.itemmana[app.selected_item] = 0;
				app.itemmana1[app.selected_item] = 0;
				app.itemas[app.selected_item] = 0;
				app.itemdmg[app.selected_item] = 0;
				app.itemability[app.selected_item] = 0;
				app.itemap[app.selected_item] = 0;
				app.itemapper[app.selected_item] = 0;
				app.itemmp[app.selected_item] = 0;
				app.itemmpper[app.selected_item] = 0;
				app.itemcrit[app.selected_item] = 0;
				app.itemcritdmg[app.selected_item] = 0;
				app.itemarmor[app.selected_item] = 0;
				app.itemresist[app.selected_item] = 0;
				app.itemdodge[app.selected_item] = 0;
				app.itemlifesteal[app.selected_item] = 0;
				app.itemvamp[app.selected_item] = 0;
				app.itemtenacity[app.selected_item] = 0;
				app.itemcd[app.selected_item] = 0;
				app.itemmove[app.selected_item] = 0;
				app.itemmoveper[app.selected_item] = 0;
				app.itemgold1[app.selected_item] = 0;
				app.itemcost[app.selected_item] = 0;
				app.itemunique[app.selected_item] = 0;
				// Set only after the slot is cleared, so the state it marks is already in place
				// when the screen closes.
				app.action = Variables.Actions.CHANGE_ITEM;
				finish();
			}
		});
	}
}

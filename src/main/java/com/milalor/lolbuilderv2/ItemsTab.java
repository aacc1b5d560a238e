/*
 * Shows a grid of items and six build slots, and keeps what each slot holds in the shared
 * Variables application object as parallel per-slot arrays. Refresh loads icon, name, description
 * and id arrays from app and gives them to ImageAdapter, which reads app.itemsby to pick the
 * default list or the category list. Tapping a grid cell fills the first empty slot with that
 * item's stats and cost, while Remove all empties every slot. Both of these set app.action to
 * CHANGE_ITEM and refresh the first fragment in app.fragments. onResume calls Refresh each time
 * the tab comes back, and Refresh uses the views that onCreateView finds.
 */
package com.milalor.lolbuilderv2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

public class ItemsTab extends RefreshFragment {
	/**
	 * Grid adapter whose cell count and contents depend on app.itemsby. Mode 0 shows the default
	 * list through ids and ikony, and mode 1 shows the category list held in ikony2, name2 and
	 * desc2.
	 */
	public class ImageAdapter extends BaseAdapter {
		Context mContext;
		
		public static final int ACTIVITY_CREATE=10;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		/**
		 * Counts ikony when itemsby is 0 and ikony2 for any other value.
		 */
		public int getCount() {
			int len = 0;
			if (app.itemsby == 0) len = ikony.length;
			else len = ikony2.length;
			return len;
		}
		
		/**
		 * Both getItem and getItemId return the position itself. The click handler maps positions
		 * to item ids through ids or app.itemIdsByCategories instead.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			
			// Reuses a recycled cell when the grid passes one, so only new cells are inflated from
			// block_item.
			if(convertView==null){
				v = getActivity().getLayoutInflater().inflate(R.layout.block_item, null);
			}else{
				v = convertView;
			}
			TextView tv = (TextView) v.findViewById(R.id.block_item_text);
			if (app.itemsby == 1) tv.setText(name2[position]); else tv.setText(name[position]);
			TextView dv = (TextView) v.findViewById(R.id.block_item_desc);
			if (app.itemsby == 1) dv.setText(desc2[position]); else dv.setText(desc[position]);
			ImageView iv = (ImageView) v.findViewById(R.id.block_item_image);
			// In default mode the icon is found by database id, not by position. ids holds 1-based
			// ids, so an item with id 5 at position 0 shows ikony[4]. Category mode indexes ikony2
			// by position directly.
			if (app.itemsby == 1) iv.setImageResource(ikony2[position]); else iv.setImageResource(ikony[ids[position]-1]);
			return v;
		}
	}
	/**
	 * Application-wide state shared with other screens: the per-slot arrays, itemsby, the current
	 * action, selected_item and the fragment list.
	 */
	Variables app;
	Button itemsremoveall, itemssortby;
	GridView gridView;
	Button itemsitem1, itemsitem2, itemsitem3, itemsitem4, itemsitem5, itemsitem6;
	TextView itemsitem1cost, itemsitem2cost, itemsitem3cost, itemsitem4cost, itemsitem5cost, itemsitem6cost, itemstotalcost;
	View view;
	/**
	 * Icons in default order, indexed by item id minus one; the slot buttons also use it in both
	 * grid modes.
	 */
	int ikony[];
	int ikony2[];
	/**
	 * Item id for each default-mode grid position, read from the _id column.
	 */
	int[] ids;
	String[] desc;
	String[] desc2;
	String[] name;
	String[] name2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in a field, so a later call returns it unchanged and the
        // listeners below are attached only once.
        if(view != null) {
            return view;
        }else{
        // app is a Variables object because the application context is cast to it; Refresh also
        // sets it if that runs first.
        app = ((Variables)getActivity().getApplicationContext());
        view = inflater.inflate(R.layout.items_tab, container, false);
        gridView = (GridView) view.findViewById(R.id.gridviewitems);
        itemsitem1 = (Button) view.findViewById(R.id.itemsitem1);
    	itemsitem2 = (Button) view.findViewById(R.id.itemsitem2);
    	itemsitem3 = (Button) view.findViewById(R.id.itemsitem3);
    	itemsitem4 = (Button) view.findViewById(R.id.itemsitem4);
    	itemsitem5 = (Button) view.findViewById(R.id.itemsitem5);
    	itemsitem6 = (Button) view.findViewById(R.id.itemsitem6);
    	itemsremoveall = (Button) view.findViewById(R.id.itemsremoveall);
    	itemssortby = (Button) view.findViewById(R.id.itemssortby);
    	itemsitem1cost = (TextView) view.findViewById(R.id.itemsitem1cost);
    	itemsitem2cost = (TextView) view.findViewById(R.id.itemsitem2cost);
    	itemsitem3cost = (TextView) view.findViewById(R.id.itemsitem3cost);
    	itemsitem4cost = (TextView) view.findViewById(R.id.itemsitem4cost);
    	itemsitem5cost = (TextView) view.findViewById(R.id.itemsitem5cost);
    	itemsitem6cost = (TextView) view.findViewById(R.id.itemsitem6cost);
    	itemstotalcost = (TextView) view.findViewById(R.id.itemstotalcost);
    	// Asks for confirmation before clearing anything; the No button closes the dialog with no
    	// change.
    	itemsremoveall.setOnClickListener(new View.OnClickListener(){
    		
    		@Override
    		public void onClick(View v) {
    			
    			AlertDialog alertDialog;
    			  alertDialog = new AlertDialog.Builder(getActivity()).create();
    			  alertDialog.setTitle("Remove all items");
    			  alertDialog.setMessage("Are you sure?");
    			  alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
    			     @Override
					public void onClick(DialogInterface dialog, int which) {
    			       itemsitem1.setBackgroundColor(Color.parseColor("#181818"));
    			       itemsitem1cost.setText("");
    			       itemsitem2.setBackgroundColor(Color.parseColor("#181818"));
    			     itemsitem2cost.setText("");
    			     itemsitem3.setBackgroundColor(Color.parseColor("#181818"));
    			     itemsitem3cost.setText("");
    			     itemsitem4.setBackgroundColor(Color.parseColor("#181818"));
    			     itemsitem4cost.setText("");
    			     itemsitem5.setBackgroundColor(Color.parseColor("#181818"));
    			     itemsitem5cost.setText("");
    			     itemsitem6.setBackgroundColor(Color.parseColor("#181818"));
    			     itemsitem6cost.setText("");
    			    	// 999 marks an empty item slot
    			    	for(int j=0;j<6;j++) {
    		    			// Every per-slot stat array is zeroed together with the id, so no
    		    			// value from a removed item stays behind in app.
    		    			app.itemid[j]=999;
    		    			app.itemhp[j]=0;    
    		    			app.itemhp1[j]=0; 
    		    			app.itemmana[j]=0; 
    		    			app.itemmana1[j]=0; 
    		    			app.itemas[j]=0; 
    		    			app.itemdmg[j]=0; 
    		    			app.itemability[j]=0; 
    		    			app.itemap[j]=0; 
    		    			app.itemapper[j]=0;
    		    			app.itemmp[j]=0; 
    		    			app.itemmpper[j]=0; 
    		    			app.itemcrit[j]=0; 
    		    			app.itemcritdmg[j]=0; 
    		    			app.itemarmor[j]=0; 
    		    			app.itemresist[j]=0; 
    		    			app.itemdodge[j]=0; 
    		    			app.itemlifesteal[j]=0; 
    		    			app.itemvamp[j]=0; 
    		    			app.itemtenacity[j]=0; 
    		    			app.itemcd[j]=0; 
    		    			app.itemmove[j]=0; 
    		    			app.itemmoveper[j]=0; 
    		    			app.itemgold1[j]=0; 
    		    			app.itemcost[j]=0; 
    		    			app.itemunique[j]=0; 
    		    			}
    			  // With every cost just set to 0, this always shows 0 Gold.
    			  itemstotalcost.setText(Integer.toString(app.itemcost[0]+app.itemcost[1]+app.itemcost[2]+app.itemcost[3]+app.itemcost[4]+app.itemcost[5])+" Gold");
    			  // CHANGE_ITEM marks item data as changed for the Refresh methods. Fragment 0 is
    			  // cast to RefreshFragment and refreshed at once.
    			  app.action = Variables.Actions.CHANGE_ITEM;
    	          ((RefreshFragment)app.fragments.get(0)).Refresh();
    			     }
    			  });

    			  alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
    			     @Override
					public void onClick(DialogInterface dialog, int which) {

    			     }
    			  });


    			  // show() returns at once; the stats tab is refreshed from the Yes handler.
    			  alertDialog.show();
    		}  	
    		
    	});
    	// Opens ItemCategories. The action is set to CHANGE_ITEM so that onResume, on return,
    	// reaches the default branch of Refresh and rebuilds the grid and slots.
    	itemssortby.setOnClickListener(new View.OnClickListener(){
    		
    		@Override
    		public void onClick(View v) {
    			Intent myIntent = new Intent();
    			myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.ItemCategories");
				startActivity(myIntent);
				app.action = Variables.Actions.CHANGE_ITEM;
    		}  	
    		
    	});
    	// Slot buttons act only on a filled slot. app.selected_item records which slot (0 to 5)
    	// was tapped before ItemDialog starts, and tapping an empty slot does nothing.
    	itemsitem1.setOnClickListener(new View.OnClickListener(){
    		
    		@Override
    		public void onClick(View v) {
    			if (app.itemid[0]!=999) {
    			app.selected_item = 0;
    			Intent myIntent = new Intent();
    			myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.ItemDialog");
				startActivity(myIntent);
    			}
    		}  	
    		
    	});
    	itemsitem2.setOnClickListener(new View.OnClickListener(){
    		
    		@Override
    		public void onClick(View v) {
    			if (app.itemid[1]!=999) {
    			app.selected_item = 1;
    			Intent myIntent = new Intent();
    			myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.ItemDialog");
				startActivity(myIntent);
    			}
    		}  	
    		
    	});
    	itemsitem3.setOnClickListener(new View.OnClickListener(){
    		
    		@Override
    		public void onClick(View v) {
    			if (app.itemid[2]!=999) {
    			app.selected_item = 2;
    			Intent myIntent = new Intent();
    			myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.ItemDialog");
				startActivity(myIntent);
    			}
    		}  	
    		
    	});
    	itemsitem4.setOnClickListener(new View.OnClickListener(){
    		
    		@Override
    		public void onClick(View v) {
    			if (app.itemid[3]!=999) {
    			app.selected_item = 3;
    			Intent myIntent = new Intent();
    			myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.ItemDialog");
				startActivity(myIntent);
    			}
    		}  	
    		
    	});
    	itemsitem5.setOnClickListener(new View.OnClickListener(){
    		
    		@Override
    		public void onClick(View v) {
    			if (app.itemid[4]!=999) {
    			app.selected_item = 4;
    			Intent myIntent = new Intent();
    			myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.ItemDialog");
				startActivity(myIntent);
    			}
    		}  	
    		
    	});
    	itemsitem6.setOnClickListener(new View.OnClickListener(){
    		
    		@Override
    		public void onClick(View v) {
    			if (app.itemid[5]!=999) {
    			app.selected_item = 5;
    			Intent myIntent = new Intent();
    			myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.ItemDialog");
				startActivity(myIntent);
    			}
    		}  	
    		
    	});
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    	
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        	// k stays 999 unless an empty slot is found. With all six slots full nothing is
        	// stored, yet the total and the refresh below still run.
        	int k=999;
        	// pos is the 1-based item id. In category mode it comes from app.itemIdsByCategories
        	// at the same position instead of from ids.
        	int pos = ids[position];
        	if (app.itemsby==1) {
        		int[] ids2= app.itemIdsByCategories();
        		pos = ids2[position];
        	}
        	// put the item into the first empty slot
        	for(int n=0;n<6;n++) {
        	// Setting n to 6 ends the loop after this pass and makes the later n== tests in the
        	// same pass false, so only the lowest empty slot is used. For example, with slots 0
        	// and 1 filled and slot 2 empty, k becomes 2 and the third button shows ikony[pos-1].
        	if (n==0 && app.itemid[0]==999) { k=0; n=6;
        	itemsitem1.setBackgroundResource(ikony[pos-1]);
            itemsitem1cost.setText(Integer.toString((int)app.querydouble("Cost", pos, "items")));
        	}
        	if (n==1 && app.itemid[1]==999) { k=1; n=6;
        	itemsitem2.setBackgroundResource(ikony[pos-1]);
            itemsitem2cost.setText(Integer.toString((int)app.querydouble("Cost", pos, "items")));
        	}
        	if (n==2 && app.itemid[2]==999) { k=2; n=6;
        	itemsitem3.setBackgroundResource(ikony[pos-1]);
            itemsitem3cost.setText(Integer.toString((int)app.querydouble("Cost", pos, "items")));
        	}
        	if (n==3 && app.itemid[3]==999) { k=3; n=6;
        	itemsitem4.setBackgroundResource(ikony[pos-1]);
            itemsitem4cost.setText(Integer.toString((int)app.querydouble("Cost", pos, "items")));
        	}
        	if (n==4 && app.itemid[4]==999) { k=4; n=6;
        	itemsitem5.setBackgroundResource(ikony[pos-1]);
            itemsitem5cost.setText(Integer.toString((int)app.querydouble("Cost", pos, "items")));
        	}
        	if (n==5 && app.itemid[5]==999) { k=5; n=6;
        	itemsitem6.setBackgroundResource(ikony[pos-1]);
            itemsitem6cost.setText(Integer.toString((int)app.querydouble("Cost", pos, "items")));
        	}
        	}
        	if (k!=999) {
        	// Each stat is read from the items row for pos into index k of its array, which keeps
        	// all the arrays aligned by slot.
        	app.itemid[k] = pos;
        	app.itemhp[k]=app.querydouble("Health", pos, "items");
			app.itemhp1[k]=app.querydouble("Health1", pos, "items");
			app.itemmana[k]=app.querydouble("Mana", pos, "items");
			app.itemmana1[k]=app.querydouble("Mana1", pos, "items");
			app.itemas[k]=app.querydouble("AttackSpeed", pos, "items");
			app.itemdmg[k]=app.querydouble("Damage", pos, "items");
			app.itemability[k]=app.querydouble("Ability", pos, "items");
			app.itemap[k]=app.querydouble("AP", pos, "items");
			app.itemapper[k]=app.querydouble("APper", pos, "items");
			app.itemmp[k]=app.querydouble("MP", pos, "items");
			app.itemmpper[k]=app.querydouble("MPper", pos, "items");
			app.itemcrit[k]=app.querydouble("CritChance", pos, "items");
			app.itemcritdmg[k]=app.querydouble("CritDamage", pos, "items");
			app.itemarmor[k]=app.querydouble("Armor", pos, "items");
			app.itemresist[k]=app.querydouble("Resist", pos, "items");
			app.itemdodge[k]=app.querydouble("Dodge", pos, "items");
			app.itemlifesteal[k]=app.querydouble("Lifesteal", pos, "items");
			app.itemvamp[k]=app.querydouble("Vamp", pos, "items");
			app.itemtenacity[k]=app.querydouble("Tenacity", pos, "items");
			app.itemcd[k]=app.querydouble("CD", pos, "items");
			app.itemmove[k]=app.querydouble("Move", pos, "items");
			app.itemmoveper[k]=app.querydouble("Moveper", pos, "items");
			app.itemgold1[k]=app.querydouble("Gold", pos, "items");
			// Cost and Uniq are stored as int, and the cast drops any fraction, so 1250.7 would
			// become 1250.
			app.itemcost[k]=(int) app.querydouble("Cost", pos, "items");
			app.itemunique[k]=(int) app.querydouble("Uniq", pos, "items");
        	}
        	// Sums the six slot costs, where empty slots hold 0. For example, costs 1250 and 400
        	// with four empty slots show 1650 Gold.
        	itemstotalcost.setText(Integer.toString(app.itemcost[0]+app.itemcost[1]+app.itemcost[2]+app.itemcost[3]+app.itemcost[4]+app.itemcost[5])+" Gold");
        	app.action = Variables.Actions.CHANGE_ITEM;
	        ((RefreshFragment)app.fragments.get(0)).Refresh();
        }

		});
    	return view;

	}
    }

    /**
     * Reloads data only for item-related actions. The champion, rune and master actions and
     * NOTHING leave the tab as it is.
     */
    public void Refresh() {
    	Variables.log("ItemsTab.Refresh");
    	// app may still be null if Refresh runs before onCreateView, so it is fetched here.
    	if(app==null) app = ((Variables)getActivity().getApplicationContext());
    	switch(app.action) {
	        case CHANGE_CHAMPION: case CHANGE_RUNE: case CHANGE_MASTER: case NOTHING:
	        		   break;
	        default:
            ikony = app.ikonyitem();
            // The default name, description and id lists are read with ikony.length as their size,
            // so they line up with ikony by index.
            name = app.querynames("Name", "items", ikony.length);
            desc = app.querynames("Opis", "items", ikony.length);
            ikony2 = app.ikony2item();
            name2 = app.name2items(ikony2);
            desc2 = app.desc2items(ikony2);
            ids=app.queryIds("_id", "items", ikony.length);
        	// A new adapter makes the grid redraw with the fresh arrays and the current itemsby
        	// mode.
        	gridView.setAdapter(new ImageAdapter(getActivity()));
        	itemstotalcost.setText(Integer.toString(app.itemcost[0]+app.itemcost[1]+app.itemcost[2]+app.itemcost[3]+app.itemcost[4]+app.itemcost[5])+" Gold");
        	// Each slot is redrawn from app.itemid. 999 gives the dark empty background and a
        	// blank cost, and any other id uses ikony[id-1] and the Cost column for that id, so
        	// slots changed outside this tab are shown too.
        	if (app.itemid[0]==999) {
  			  	itemsitem1.setBackgroundColor(Color.parseColor("#181818"));
  			    itemsitem1cost.setText("");
  			    }
  			  	else {
  			  	itemsitem1.setBackgroundResource(ikony[app.itemid[0]-1]);
  			  	itemsitem1cost.setText(Integer.toString((int)app.querydouble("Cost", app.itemid[0], "items")));
  			  	}
  			    if (app.itemid[1]==999) {
				  	itemsitem2.setBackgroundColor(Color.parseColor("#181818"));
				    itemsitem2cost.setText("");
				    }
				  	else {
				  	itemsitem2.setBackgroundResource(ikony[app.itemid[1]-1]);
				  	itemsitem2cost.setText(Integer.toString((int)app.querydouble("Cost", app.itemid[1], "items")));
				  	}
				if (app.itemid[2]==999) {
				  	itemsitem3.setBackgroundColor(Color.parseColor("#181818"));
				    itemsitem3cost.setText("");
				    }
				  	else {
				  	itemsitem3.setBackgroundResource(ikony[app.itemid[2]-1]);
				  	itemsitem3cost.setText(Integer.toString((int)app.querydouble("Cost", app.itemid[2], "items")));
				  	}
				if (app.itemid[3]==999) {
				  	itemsitem4.setBackgroundColor(Color.parseColor("#181818"));
				    itemsitem4cost.setText("");
				    }
				  	else {
				  	itemsitem4.setBackgroundResource(ikony[app.itemid[3]-1]);
				  	itemsitem4cost.setText(Integer.toString((int)app.querydouble("Cost", app.itemid[3], "items")));
				  	}
				if (app.itemid[4]==999) {
				  	itemsitem5.setBackgroundColor(Color.parseColor("#181818"));
				    itemsitem5cost.setText("");
				    }
				  	else {
				  	itemsitem5.setBackgroundResource(ikony[app.itemid[4]-1]);
				  	itemsitem5cost.setText(Integer.toString((int)app.querydouble("Cost", app.itemid[4], "items")));
				  	}
				if (app.itemid[5]==999) {
				  	itemsitem6.setBackgroundColor(Color.parseColor("#181818"));
				    itemsitem6cost.setText("");
				    }
				  	else {
				  	itemsitem6.setBackgroundResource(ikony[app.itemid[5]-1]);
				    itemsitem6cost.setText(Integer.toString((int)app.querydouble("Cost", app.itemid[5], "items")));
				    }
        	break;
    	}
    }
    @Override
    public void onResume() {
        // Calls Refresh on every resume, so returning from ItemCategories or ItemDialog rebuilds
        // the tab whenever app.action allows it.
        super.onResume();
        Variables.log("ItemsTab.OnResume");
    	Refresh();
    }
}

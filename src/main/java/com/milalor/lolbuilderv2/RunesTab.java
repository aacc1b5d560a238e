/*
 * Shows a grid of runes and adds a tapped rune to the build. Each tap stores the rune's database
 * id in the shared application object's slot array for its type and adds that rune's stat columns
 * onto shared running totals. The grid reads one of two parallel array sets, chosen by
 * app.runesby: 0 picks ikony, name and desc, and 1 picks ikony2, name2 and desc2. Refresh loads
 * those arrays and sets a fresh adapter when app.action is not one of four skipped actions, and
 * onResume calls it. Buttons open RuneDialog for one rune type, open RuneCategories to pick the
 * order, or clear every slot and total after a confirmation. Other tabs learn of changes because
 * app.action is set to CHANGE_RUNE before Refresh is called on entries of app.fragments.
 */
package com.milalor.lolbuilderv2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.Toast;

public class RunesTab extends RefreshFragment{

	/**
	 * Cached root view; onCreateView returns it unchanged on later calls, so widgets are looked up
	 * and listeners attached only once.
	 */
	View view;
	/**
	 * Shared application object cast from the application context; slot arrays, counts, stat
	 * totals, sort order and the pending action all live on it.
	 */
	Variables app;
	
	/**
	 * Icon resource ids for sort order 1, filled by app.ikony2run(); name2 and desc2 are built
	 * from this array, so their positions match it.
	 */
	int ikony2[];
	/**
	 * Icon resource ids for sort order 0; its length sizes the name, desc and ids arrays loaded in
	 * Refresh.
	 */
	int ikony[];
	/**
	 * Database row ids parallel to ikony, used to turn a grid position into a rune id in sort
	 * order 0.
	 */
	int ids[];
	
	GridView gridView;
	Button runessortby;
	TextView markcounter;
	TextView sealcounter;
	TextView glyphcounter;
	TextView quintcounter;
	Button buttonred;
	Button buttonblue;
	Button buttonyellow;
	Button buttonquint;
	Button runesremoveall;
	String name[];
	String desc[];
	String name2[];
	String desc2[];
	
	/**
	 * Feeds the grid from whichever array set app.runesby selects; count, text and image for one
	 * position must come from the same set so indexes line up.
	 */
	public class ImageAdapter extends BaseAdapter {
		
		public static final int ACTIVITY_CREATE = 10;			
		Context mContext;

	    public ImageAdapter(Context c) {
	        mContext = c;
	    }

	    /**
	     * Count is the length of ikony for order 0 and of ikony2 for order 1; any other runesby
	     * value leaves len at 0, so the grid shows nothing.
	     */
	    public int getCount() {
	    	int len = 0;
	    	if(app.runesby==0)
	    		len = ikony.length;
	    	if(app.runesby==1)
	    		len = ikony2.length;
	    	return len;
	    }

	    /**
	     * Item and id are just the position; the click listener maps the position to a database id
	     * itself.
	     */
	    public Object getItem(int position) {
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    public View getView(int position, View convertView, ViewGroup parent) {
	    	
	    	View v;
	    	// A recycled cell is reused as is, and all three of its fields are overwritten below,
	    	// so no text or image from an earlier position stays on it.
	    	if (convertView == null) {
	    		v = getActivity().getLayoutInflater().inflate(R.layout.block_item, null);
	        } else {
	            v = convertView;
	        }
	    	TextView tv = (TextView) v.findViewById(R.id.block_item_text);
	   		// Only runesby 1 selects the second set; every other value, 0 included, reads the
	   		// first set.
	   		if(app.runesby==1)
	   			tv.setText(name2[position]);
	   		else
	   			tv.setText(name[position]);
	   		
	   		TextView dv = (TextView) v.findViewById(R.id.block_item_desc);
	   		if(app.runesby==1)
	   			dv.setText(desc2[position]);
	   		else
	   			dv.setText(desc[position]);
	   		
	   		ImageView iv = (ImageView) v.findViewById(R.id.block_item_image);
	   		if(app.runesby==1)
	   			iv.setImageResource(ikony2[position]);
	   		else
	   			iv.setImageResource(ikony[position]);
	   	
	   		return v;
	    }

	}
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// When the fragment's view is requested again the existing view is handed back, keeping
		// its listeners and the counters' references intact.
		if(view != null) return view;
        view = inflater.inflate(R.layout.runes_tab, container, false);
        // app must be set before the counters below read the counts from it.
        app = (Variables)getActivity().getApplicationContext();
        
        gridView = (GridView) view.findViewById(R.id.gridviewrunes);
        
        buttonred = (Button) view.findViewById(R.id.buttonred);
        buttonblue = (Button) view.findViewById(R.id.buttonblue);
        buttonyellow = (Button) view.findViewById(R.id.buttonyellow);
        buttonquint = (Button) view.findViewById(R.id.buttonquint);
        
        runesremoveall = (Button) view.findViewById(R.id.runesremoveall);
        runessortby = (Button) view.findViewById(R.id.runessortby);
        
        markcounter = (TextView) view.findViewById(R.id.redcount);
        // Seals show in the yellow counter and glyphs in the blue one, matching buttonyellow
        // opening seals and buttonblue opening glyphs.
        sealcounter = (TextView) view.findViewById(R.id.yellowcount);
        glyphcounter = (TextView) view.findViewById(R.id.bluecount);
        quintcounter = (TextView) view.findViewById(R.id.quintcount);

        
        // Each counter shows the number of filled slots with an "x" suffix, for example 3 marks as
        // "3x".
        markcounter.setText(Integer.toString(app.markcount)+"x");
		sealcounter.setText(Integer.toString(app.sealcount)+"x");
		glyphcounter.setText(Integer.toString(app.glyphcount)+"x");
		quintcounter.setText(Integer.toString(app.quintcount)+"x");
        
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {	
				// ids is indexed first in both orders; for order 1 the id is then replaced by the
				// entry at the same position in app.runesIdsByCategories(), so that array must
				// follow the same order as ikony2.
				int pos = ids[position];
				if(app.runesby==1){
					int[] positions2 = app.runesIdsByCategories();
					pos = positions2[position];
				}
				// The rune's Type column picks the branch below; a type matching none of the four
				// strings adds nothing, yet the counters are still redrawn and the action still
				// sent.
				String type = app.querystring("Type", pos, "runes");
				// Marks, seals and glyphs each cap at 9 slots and quints at 3; a tap on a full
				// type is ignored without a message. With markcount 8 the rune goes to
				// runemark[8], the count becomes 9, and the next mark tap is skipped.
				if(type.equals("Mark")&&app.markcount<9){
    				// The count is also the next free index, so storing before incrementing keeps
    				// slots 0 to count-1 filled and the rest empty.
    				app.runemark[app.markcount] = pos;
    				app.markcount++;
    				// Every stat column of the rune is added onto its running total, so picking
    				// the same rune twice adds its values twice.
    				app.runehp = app.runehp + app.querydouble("Health", pos, "runes");
					app.runehpper = app.runehpper + app.querydouble("Healthper", pos, "runes");
					app.runehp1 = app.runehp1 + app.querydouble("Health1", pos, "runes");
					app.runehpper1 = app.runehpper1 + app.querydouble("Health1per", pos, "runes");
					// Energy columns are folded into the mana totals: a rune with Mana 0 and
					// Energy 2 raises runemana by 2.
					app.runemana = app.runemana + app.querydouble("Mana", pos, "runes") + app.querydouble("Energy", pos, "runes");
					app.runemanaper = app.runemanaper + app.querydouble("Manaper", pos, "runes")  + app.querydouble("Energyper", pos, "runes");
					app.runemana1 = app.runemana1 + app.querydouble("Mana1", pos, "runes") + app.querydouble("Energy1", pos, "runes");
					app.runemanaper1 = app.runemanaper1 + app.querydouble("Mana1per", pos, "runes") + app.querydouble("Energy1per", pos, "runes");
					app.runedmg = app.runedmg + app.querydouble("Damage", pos, "runes");
					app.runedmgper = app.runedmgper + app.querydouble("Damageper", pos, "runes");
					app.runecrit = app.runecrit + app.querydouble("CritChance", pos, "runes");
					app.runecritdmg = app.runecritdmg + app.querydouble("CritDamage", pos, "runes");
					app.runeresist = app.runeresist + app.querydouble("Resist", pos, "runes");
					app.runeresistper = app.runeresistper + app.querydouble("Resistper", pos, "runes");
					app.runecd = app.runecd + app.querydouble("CD", pos, "runes");
					app.runecdper = app.runecdper + app.querydouble("CDper", pos, "runes");
					app.runeas = app.runeas + app.querydouble("AttackSpeed", pos, "runes");
					app.runemp = app.runemp + app.querydouble("MP", pos, "runes");
					app.runeap = app.runeap + app.querydouble("AP", pos, "runes");
					app.runeability = app.runeability + app.querydouble("Ability", pos, "runes");
					app.runeabilityper = app.runeabilityper + app.querydouble("Abilityper", pos, "runes");
					app.runearmor = app.runearmor + app.querydouble("Armor", pos, "runes");
					app.runearmorper = app.runearmorper + app.querydouble("Armorper", pos, "runes");
					app.runelifesteal = app.runelifesteal + app.querydouble("Lifesteal", pos, "runes");
					app.runevamp = app.runevamp + app.querydouble("Spellvamp", pos, "runes");
					app.runehppercent = app.runehppercent + app.querydouble("Healthpercent", pos, "runes");
					app.runemove = app.runemove + app.querydouble("Move", pos, "runes");
					app.runegold1 = app.runegold1 + app.querydouble("Gold", pos, "runes");
				}
				// Same additions as for marks, into the seal slots and seal count, with the same
				// 9-slot cap.
				if(type.equals("Seal")&&app.sealcount<9){
    				app.runeseal[app.sealcount] = pos;
    				app.sealcount++;
    				app.runehp = app.runehp + app.querydouble("Health", pos, "runes");
					app.runehpper = app.runehpper + app.querydouble("Healthper", pos, "runes");
					app.runehp1 = app.runehp1 + app.querydouble("Health1", pos, "runes");
					app.runehpper1 = app.runehpper1 + app.querydouble("Health1per", pos, "runes");
					app.runemana = app.runemana + app.querydouble("Mana", pos, "runes") + app.querydouble("Energy", pos, "runes");
					app.runemanaper = app.runemanaper + app.querydouble("Manaper", pos, "runes")  + app.querydouble("Energyper", pos, "runes");
					app.runemana1 = app.runemana1 + app.querydouble("Mana1", pos, "runes") + app.querydouble("Energy1", pos, "runes");
					app.runemanaper1 = app.runemanaper1 + app.querydouble("Mana1per", pos, "runes") + app.querydouble("Energy1per", pos, "runes");
					app.runedmg = app.runedmg + app.querydouble("Damage", pos, "runes");
					app.runedmgper = app.runedmgper + app.querydouble("Damageper", pos, "runes");
					app.runecrit = app.runecrit + app.querydouble("CritChance", pos, "runes");
					app.runecritdmg = app.runecritdmg + app.querydouble("CritDamage", pos, "runes");
					app.runeresist = app.runeresist + app.querydouble("Resist", pos, "runes");
					app.runeresistper = app.runeresistper + app.querydouble("Resistper", pos, "runes");
					app.runecd = app.runecd + app.querydouble("CD", pos, "runes");
					app.runecdper = app.runecdper + app.querydouble("CDper", pos, "runes");
					app.runeas = app.runeas + app.querydouble("AttackSpeed", pos, "runes");
					app.runemp = app.runemp + app.querydouble("MP", pos, "runes");
					app.runeap = app.runeap + app.querydouble("AP", pos, "runes");
					app.runeability = app.runeability + app.querydouble("Ability", pos, "runes");
					app.runeabilityper = app.runeabilityper + app.querydouble("Abilityper", pos, "runes");
					app.runearmor = app.runearmor + app.querydouble("Armor", pos, "runes");
					app.runearmorper = app.runearmorper + app.querydouble("Armorper", pos, "runes");
					app.runelifesteal = app.runelifesteal + app.querydouble("Lifesteal", pos, "runes");
					app.runevamp = app.runevamp + app.querydouble("Spellvamp", pos, "runes");
					app.runehppercent = app.runehppercent + app.querydouble("Healthpercent", pos, "runes");
					app.runemove = app.runemove + app.querydouble("Move", pos, "runes");
					app.runegold1 = app.runegold1 + app.querydouble("Gold", pos, "runes");
				}
				// Same additions again for glyphs, into runeglyph with a 9-slot cap.
				if(type.equals("Glyph")&&app.glyphcount<9){
    				app.runeglyph[app.glyphcount] = pos;
    				app.glyphcount++;
    				app.runehp = app.runehp + app.querydouble("Health", pos, "runes");
					app.runehpper = app.runehpper + app.querydouble("Healthper", pos, "runes");
					app.runehp1 = app.runehp1 + app.querydouble("Health1", pos, "runes");
					app.runehpper1 = app.runehpper1 + app.querydouble("Health1per", pos, "runes");
					app.runemana = app.runemana + app.querydouble("Mana", pos, "runes") + app.querydouble("Energy", pos, "runes");
					app.runemanaper = app.runemanaper + app.querydouble("Manaper", pos, "runes")  + app.querydouble("Energyper", pos, "runes");
					app.runemana1 = app.runemana1 + app.querydouble("Mana1", pos, "runes") + app.querydouble("Energy1", pos, "runes");
					app.runemanaper1 = app.runemanaper1 + app.querydouble("Mana1per", pos, "runes") + app.querydouble("Energy1per", pos, "runes");
					app.runedmg = app.runedmg + app.querydouble("Damage", pos, "runes");
					app.runedmgper = app.runedmgper + app.querydouble("Damageper", pos, "runes");
					app.runecrit = app.runecrit + app.querydouble("CritChance", pos, "runes");
					app.runecritdmg = app.runecritdmg + app.querydouble("CritDamage", pos, "runes");
					app.runeresist = app.runeresist + app.querydouble("Resist", pos, "runes");
					app.runeresistper = app.runeresistper + app.querydouble("Resistper", pos, "runes");
					app.runecd = app.runecd + app.querydouble("CD", pos, "runes");
					app.runecdper = app.runecdper + app.querydouble("CDper", pos, "runes");
					app.runeas = app.runeas + app.querydouble("AttackSpeed", pos, "runes");
					app.runemp = app.runemp + app.querydouble("MP", pos, "runes");
					app.runeap = app.runeap + app.querydouble("AP", pos, "runes");
					app.runeability = app.runeability + app.querydouble("Ability", pos, "runes");
					app.runeabilityper = app.runeabilityper + app.querydouble("Abilityper", pos, "runes");
					app.runearmor = app.runearmor + app.querydouble("Armor", pos, "runes");
					app.runearmorper = app.runearmorper + app.querydouble("Armorper", pos, "runes");
					app.runelifesteal = app.runelifesteal + app.querydouble("Lifesteal", pos, "runes");
					app.runevamp = app.runevamp + app.querydouble("Spellvamp", pos, "runes");
					app.runehppercent = app.runehppercent + app.querydouble("Healthpercent", pos, "runes");
					app.runemove = app.runemove + app.querydouble("Move", pos, "runes");
					app.runegold1 = app.runegold1 + app.querydouble("Gold", pos, "runes");
				}
				// Quints hold only 3 slots, so the cap here is 3 rather than 9.
				if(type.equals("Quint")&&app.quintcount<3){
    				app.runequint[app.quintcount] = pos;
    				app.quintcount++;
    				app.runehp = app.runehp + app.querydouble("Health", pos, "runes");
					app.runehpper = app.runehpper + app.querydouble("Healthper", pos, "runes");
					app.runehp1 = app.runehp1 + app.querydouble("Health1", pos, "runes");
					app.runehpper1 = app.runehpper1 + app.querydouble("Health1per", pos, "runes");
					app.runemana = app.runemana + app.querydouble("Mana", pos, "runes") + app.querydouble("Energy", pos, "runes");
					app.runemanaper = app.runemanaper + app.querydouble("Manaper", pos, "runes")  + app.querydouble("Energyper", pos, "runes");
					app.runemana1 = app.runemana1 + app.querydouble("Mana1", pos, "runes") + app.querydouble("Energy1", pos, "runes");
					app.runemanaper1 = app.runemanaper1 + app.querydouble("Mana1per", pos, "runes") + app.querydouble("Energy1per", pos, "runes");
					app.runedmg = app.runedmg + app.querydouble("Damage", pos, "runes");
					app.runedmgper = app.runedmgper + app.querydouble("Damageper", pos, "runes");
					app.runecrit = app.runecrit + app.querydouble("CritChance", pos, "runes");
					app.runecritdmg = app.runecritdmg + app.querydouble("CritDamage", pos, "runes");
					app.runeresist = app.runeresist + app.querydouble("Resist", pos, "runes");
					app.runeresistper = app.runeresistper + app.querydouble("Resistper", pos, "runes");
					app.runecd = app.runecd + app.querydouble("CD", pos, "runes");
					app.runecdper = app.runecdper + app.querydouble("CDper", pos, "runes");
					app.runeas = app.runeas + app.querydouble("AttackSpeed", pos, "runes");
					app.runemp = app.runemp + app.querydouble("MP", pos, "runes");
					app.runeap = app.runeap + app.querydouble("AP", pos, "runes");
					app.runeability = app.runeability + app.querydouble("Ability", pos, "runes");
					app.runeabilityper = app.runeabilityper + app.querydouble("Abilityper", pos, "runes");
					app.runearmor = app.runearmor + app.querydouble("Armor", pos, "runes");
					app.runearmorper = app.runearmorper + app.querydouble("Armorper", pos, "runes");
					app.runelifesteal = app.runelifesteal + app.querydouble("Lifesteal", pos, "runes");
					app.runevamp = app.runevamp + app.querydouble("Spellvamp", pos, "runes");
					app.runehppercent = app.runehppercent + app.querydouble("Healthpercent", pos, "runes");
					app.runemove = app.runemove + app.querydouble("Move", pos, "runes");
					app.runegold1 = app.runegold1 + app.querydouble("Gold", pos, "runes");
				}
				// Counters are redrawn after any tap, whether or not a slot was filled.
				markcounter.setText(Integer.toString(app.markcount)+"x");
				sealcounter.setText(Integer.toString(app.sealcount)+"x");
				glyphcounter.setText(Integer.toString(app.glyphcount)+"x");
				quintcounter.setText(Integer.toString(app.quintcount)+"x");
				// The action is set before Refresh so the receiving fragment can tell that runes
				// changed; only fragment 0 is refreshed after a single pick.
				app.action = Variables.Actions.CHANGE_RUNE;
				((RefreshFragment)app.fragments.get(0)).Refresh();
			}
        });
        
        // Each type button sets app.selected_rune (1 marks, 2 glyphs, 3 seals, 4 quints) and opens
        // RuneDialog. Checking only slot 0 is enough because slots fill from index 0 and are all
        // cleared together.
        buttonred.setOnClickListener(new View.OnClickListener() {
 			 public void onClick(View v) {
 				 // 999 marks an empty rune slot
 				 if(app.runemark[0]!=999){
 					app.selected_rune = 1;
 					Intent myIntent = new Intent();
 					// The dialog activity is named by package and class name instead of a class
 					// reference.
 					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.RuneDialog");
 					startActivity(myIntent);
 				 }
 				 else
 					 Toast.makeText(getActivity(), "No marks runes!", Toast.LENGTH_SHORT ).show();
 			}
 		});
        
        buttonblue.setOnClickListener(new View.OnClickListener() {
 			 public void onClick(View v) {
 				 if(app.runeglyph[0]!=999){
 					app.selected_rune = 2;
 					Intent myIntent = new Intent();
 					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.RuneDialog");
 					startActivity(myIntent);
 				 }
 				 else
 					Toast.makeText(getActivity(), "No glyphs runes!", Toast.LENGTH_SHORT ).show();
 			}
 		});
        
        buttonyellow.setOnClickListener(new View.OnClickListener() {
 			 public void onClick(View v) {
 				 if(app.runeseal[0]!=999){
 					app.selected_rune = 3;
 					Intent myIntent = new Intent();
 					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.RuneDialog");
 					startActivity(myIntent);
 				 }
 				 else
 					Toast.makeText(getActivity(), "No seals runes!", Toast.LENGTH_SHORT ).show();
 			}
 		});
        
        buttonquint.setOnClickListener(new View.OnClickListener() {
 			 public void onClick(View v) {
 				 if(app.runequint[0]!=999){
 					app.selected_rune = 4;
 					Intent myIntent = new Intent();
 					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.RuneDialog");
 					startActivity(myIntent);
 				 }
 				 else
 					Toast.makeText(getActivity(), "No quintessences runes!", Toast.LENGTH_SHORT ).show();
 			}
 		});
        
        runesremoveall.setOnClickListener(new View.OnClickListener() {
 			 public void onClick(View v) {
 				// Nothing is cleared until the user confirms; "Yes" runs the reset below and "No"
 				// has an empty handler, so it only dismisses the dialog.
 				AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
 			 	alertDialog.setTitle("Remove all runes");
 			 	alertDialog.setMessage("Are you sure?");
 			 	alertDialog.setButton("Yes", new DialogInterface.OnClickListener() { 
 			       public void onClick(DialogInterface dialog, int which) {
 		       	 			// Counters are set to "0x" directly rather than from the counts, which
 		       	 			// are zeroed a few lines further down.
 		       	 			markcounter.setText("0x");
 		    				sealcounter.setText("0x");
 		    				glyphcounter.setText("0x");
 		    				quintcounter.setText("0x");
 		    				// Loop bounds 9 and 3 match the slot caps used when runes are picked,
 		    				// so every slot returns to the empty marker.
 		    				for(int u=0;u<9;++u){
 		    					app.runemark[u] = 999;
 		    					app.runeseal[u] = 999;
 		    					app.runeglyph[u] = 999;
 	    					}
 		    				for(int o=0;o<3;++o){
 		    					app.runequint[o] = 999;
 		    				}
 		    				// Resetting the counts makes the next pick of each type land in slot 0
 		    				// again.
 		    				app.markcount = 0;
 		    				app.sealcount = 0;
 		    				app.glyphcount = 0;
 		    				app.quintcount = 0;
 		    				// Every total the grid click adds to is zeroed here; a stat added to
 		    				// the click handler also needs a reset line here.
 		    				app.runehp = 0;
 		    				app.runehpper = 0;
 		    				app.runehp1 = 0;
 		    				app.runehpper1 = 0;
 		    				app.runemana = 0;
 		    				app.runemanaper = 0;
 		    				app.runemana1 = 0;
 		    				app.runemanaper1 = 0;
 		    				app.runedmg = 0;
 		    				app.runedmgper = 0;
 		    				app.runecrit = 0;
 		    				app.runecritdmg = 0;
 		    				app.runeresist = 0;
 		    				app.runeresistper = 0;
 		    				app.runecd = 0;
 		    				app.runecdper = 0;
 		    				app.runeas = 0;
 		    				app.runemp = 0;
 		    				app.runeap = 0;
 		    				app.runeability = 0;
 		    				app.runeabilityper = 0;
 		    				app.runearmor = 0;
 		    				app.runearmorper = 0;
 		    				app.runelifesteal = 0;
 		    				app.runevamp = 0;
 		    				app.runehppercent = 0;
 		    				app.runemove = 0;
 		    				app.runegold1 = 0;
 		    				// After clearing, fragments 0 and 2 are both refreshed, while a single
 		    				// pick refreshes only fragment 0.
 		    				app.action = Variables.Actions.CHANGE_RUNE;
 		    				((RefreshFragment)app.fragments.get(0)).Refresh();
 		    				((RefreshFragment)app.fragments.get(2)).Refresh();
 			       } 
 			    }); 
 			    alertDialog.setButton2("No", new DialogInterface.OnClickListener() { 
 			       public void onClick(DialogInterface dialog, int which) { 
 			       } 
 			    });
 			    
 			 	alertDialog.show();
 			}
 		});
        
        // Opens RuneCategories to choose the order; the choice takes effect once this fragment
        // resumes and Refresh runs.
        runessortby.setOnClickListener(new View.OnClickListener() {
 			 public void onClick(View v) {
 					Intent myIntent = new Intent();
 					myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.RuneCategories");
 					startActivity(myIntent);
 			}
 		});
        
		return view;
	}
	
	@Override
    public void Refresh(){
		Variables.log("RunesTab.Refresh");
		// app is looked up here when onCreateView has not yet set it.
		if(app==null)app = (Variables)getActivity().getApplicationContext();
		markcounter.setText(Integer.toString(app.markcount)+"x");
		sealcounter.setText(Integer.toString(app.sealcount)+"x");
		glyphcounter.setText(Integer.toString(app.glyphcount)+"x");
		quintcounter.setText(Integer.toString(app.quintcount)+"x");
		// Champion, item, master changes and no action leave the grid as it is; CHANGE_RUNE and
		// any other action reload it.
		switch(app.action)
		{
			case NOTHING:
			case CHANGE_CHAMPION:
			case CHANGE_ITEM:
			case CHANGE_MASTER:
				break;
			default:
				// ikony is loaded first because its length sizes name, desc and ids, and ikony2 is
				// loaded before name2 and desc2 are built from it, keeping each set's positions
				// aligned.
				ikony = app.ikonyrun();
				name = app.querynames("Name","runes",ikony.length);
		        desc = app.querynames("Opis","runes",ikony.length);
		        ikony2 = app.ikony2run();
		        name2 = app.name2run(ikony2);
		        desc2 = app.desc2run(ikony2);
		        ids = app.queryIds("_id", "runes", ikony.length);
		        
		        // A new adapter makes the grid read the count and every cell again from the
		        // freshly loaded arrays.
		        gridView.setAdapter(new ImageAdapter(getActivity()));
		}
	}
	
	@Override
	public void onResume() {
	 super.onResume();
	 Variables.log("RunesTab.OnResume");
	 // Refresh runs on every resume with the current app.action. After a sort order is picked in
	 // RuneCategories, for example, the grid is rebuilt only if that action is not in the skip
	 // list.
	 Refresh();
	}
	
}

/*
 * Shows the build summary for the champion currently held in the shared Variables application
 * object: champion and level buttons, six item slots, total item cost, mastery split, skill and
 * unique blocks, and a two-column grid of base and bonus stats. onCreateView inflates the layout
 * once, caches every widget in a field and wires the click handlers. Each button opens another
 * activity by explicit class name, and the item buttons first write the slot index into app.
 * Refresh reads app, asks it to recompute stats, and rewrites every widget; onResume calls it, so
 * the screen tracks app each time the fragment comes back.
 */
package com.milalor.lolbuilderv2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class StatsTab extends RefreshFragment {
	
	/**
	 * Shared state and data access, taken from the application context; every handler and Refresh
	 * reads and writes through this one object.
	 */
	Variables app;
	/**
	 * Inflated root, kept across calls so onCreateView can hand back the same tree instead of
	 * inflating a new one.
	 */
	View view;
	Button btnchar, statsitem1, statsitem2, statsitem3, statsitem4, statsitem5, statsitem6, btnlvl, btnlore;
	LinearLayout llskill, llunique; 
	TextView charname, statscost, masteriesset,
	//statystyki basic
	text_basehp, text_basehp1, text_basehp5, text_baseehp, text_basepdhp, text_basemdhp, text_baseas, text_basedmg, text_baseability, text_basecrit, text_basecritdmg, text_baseapper, text_basemp, text_baserange, text_basemana,
	text_basemana1, text_basemana5, text_basearmor, text_baseresist, text_basedodge, text_baselifesteal, text_basevamp, text_baseburn, text_basecd, text_basemove, text_basegold1, text_basegold5, text_baseap, text_basempper,
	//statystyki bonusów
	text_bonushp, text_bonushp1, text_bonushp5, text_bonusehp, text_bonuspdhp, text_bonusmdhp, text_bonusas, text_bonusdmg, text_bonusability, text_bonuscrit, text_bonuscritdmg, text_bonusapper, text_bonusmp, text_bonusrange,
	text_bonusmana, text_bonusmana1, text_bonusmana5, text_bonusarmor, text_bonusresist, text_bonusdodge, text_bonuslifesteal, text_bonusvamp, text_bonusburn, text_bonuscd, text_bonusmove, text_bonusgold1, text_bonusgold5,
	text_bonusap, text_bonusmpper, text_attacks, text_totalcrit, text_totaldmg1, text_totaldmg5;
	
	int [] ikonychar,ikonyitem, ikonyskill;
	/**
	 * Written only by the two adapter classes below: getCount sets gvs_height and gvu_height, and
	 * getView adds to height.
	 */
	int gvs_height=0, gvu_height=0, height=0; 
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Variables.log("StatsTab.OnCreateView");
		if (view != null) {
	        return view; 
	    } else { 
	        view = inflater.inflate(R.layout.stats_tab, container, false);
                
		    // The cast only succeeds if the application class declared for the app is Variables;
		    // any other class throws ClassCastException here.
		    app = (Variables)getActivity().getApplicationContext();
		    btnchar = (Button) view.findViewById(R.id.btnchar);
		    btnlvl = (Button) view.findViewById(R.id.btnlvl);
		    btnlore = (Button) view.findViewById(R.id.btnlore);
		    llskill = (LinearLayout) view.findViewById(R.id.llskill);
		    llunique = (LinearLayout) view.findViewById(R.id.llunique);
		    statsitem1 = (Button) view.findViewById(R.id.statsitem1);
		    statsitem2 = (Button) view.findViewById(R.id.statsitem2);
		    statsitem3 = (Button) view.findViewById(R.id.statsitem3);
		    statsitem4 = (Button) view.findViewById(R.id.statsitem4);
		    statsitem5 = (Button) view.findViewById(R.id.statsitem5);
		    statsitem6 = (Button) view.findViewById(R.id.statsitem6);
		    charname = (TextView) view.findViewById(R.id.charname);
		    statscost = (TextView) view.findViewById(R.id.statscost);
		    masteriesset = (TextView) view.findViewById(R.id.masteriesset);    
		//statystyki basic
		    text_basehp = (TextView) view.findViewById(R.id.text_basehp); 
		    text_bonushp = (TextView) view.findViewById(R.id.text_bonushp); 
		    text_basehp1 = (TextView) view.findViewById(R.id.text_basehp1);
		    text_bonushp1 = (TextView) view.findViewById(R.id.text_bonushp1);
		    text_basehp5 = (TextView) view.findViewById(R.id.text_basehp5);
		    text_bonushp5 = (TextView) view.findViewById(R.id.text_bonushp5); 
		    text_basepdhp = (TextView) view.findViewById(R.id.text_basepdhp);
		    text_bonuspdhp = (TextView) view.findViewById(R.id.text_bonuspdhp);    
		    text_basemdhp = (TextView) view.findViewById(R.id.text_basemdhp);
		    text_bonusmdhp = (TextView) view.findViewById(R.id.text_bonusmdhp);    
		    text_baseehp = (TextView) view.findViewById(R.id.text_baseehp);
		    text_bonusehp = (TextView) view.findViewById(R.id.text_bonusehp);    
		    text_basemana = (TextView) view.findViewById(R.id.text_basemana);
		    text_bonusmana = (TextView) view.findViewById(R.id.text_bonusmana);    
		    text_basemana1 = (TextView) view.findViewById(R.id.text_basemana1);
		    text_bonusmana1 = (TextView) view.findViewById(R.id.text_bonusmana1);
		    text_basemana5 = (TextView) view.findViewById(R.id.text_basemana5);
		    text_bonusmana5 = (TextView) view.findViewById(R.id.text_bonusmana5);
		    text_baseas = (TextView) view.findViewById(R.id.text_baseas);
		    text_bonusas = (TextView) view.findViewById(R.id.text_bonusas);
		    text_basedmg = (TextView) view.findViewById(R.id.text_basedmg);
		    text_bonusdmg = (TextView) view.findViewById(R.id.text_bonusdmg);
		    text_baseability = (TextView) view.findViewById(R.id.text_baseability);
		    text_bonusability = (TextView) view.findViewById(R.id.text_bonusability);
		    text_baseap = (TextView) view.findViewById(R.id.text_baseap);
		    text_bonusap = (TextView) view.findViewById(R.id.text_bonusap);
		    text_baseapper = (TextView) view.findViewById(R.id.text_baseapper);
		    text_bonusapper = (TextView) view.findViewById(R.id.text_bonusapper);
		    text_basemp = (TextView) view.findViewById(R.id.text_basemp);
		    text_bonusmp = (TextView) view.findViewById(R.id.text_bonusmp);
		    text_basempper = (TextView) view.findViewById(R.id.text_basempper);
		    text_bonusmpper = (TextView) view.findViewById(R.id.text_bonusmpper); 
		    text_basecrit = (TextView) view.findViewById(R.id.text_basecrit);
		    text_bonuscrit = (TextView) view.findViewById(R.id.text_bonuscrit);
		    text_basecritdmg = (TextView) view.findViewById(R.id.text_basecritdmg);
		    text_bonuscritdmg = (TextView) view.findViewById(R.id.text_bonuscritdmg);
		    text_basearmor = (TextView) view.findViewById(R.id.text_basearmor);
		    text_bonusarmor = (TextView) view.findViewById(R.id.text_bonusarmor);
		    text_baseresist = (TextView) view.findViewById(R.id.text_baseresist);
		    text_bonusresist = (TextView) view.findViewById(R.id.text_bonusresist);
		    text_basedodge = (TextView) view.findViewById(R.id.text_basedodge);
		    text_bonusdodge = (TextView) view.findViewById(R.id.text_bonusdodge);
		    text_baselifesteal = (TextView) view.findViewById(R.id.text_baselifesteal);
		    text_bonuslifesteal = (TextView) view.findViewById(R.id.text_bonuslifesteal);
		    text_basevamp = (TextView) view.findViewById(R.id.text_basevamp);
		    text_bonusvamp = (TextView) view.findViewById(R.id.text_bonusvamp);
		    text_baseburn = (TextView) view.findViewById(R.id.text_baseburn);
		    text_bonusburn = (TextView) view.findViewById(R.id.text_bonusburn);
		    text_basecd = (TextView) view.findViewById(R.id.text_basecd);
		    text_bonuscd = (TextView) view.findViewById(R.id.text_bonuscd);
		    text_baserange = (TextView) view.findViewById(R.id.text_baserange);
		    text_bonusrange = (TextView) view.findViewById(R.id.text_bonusrange);
		    text_basemove = (TextView) view.findViewById(R.id.text_basemove);
		    text_bonusmove = (TextView) view.findViewById(R.id.text_bonusmove);
		    text_basegold1 = (TextView) view.findViewById(R.id.text_basegold1);
		    text_bonusgold1 = (TextView) view.findViewById(R.id.text_bonusgold1);
		    text_basegold5 = (TextView) view.findViewById(R.id.text_basegold5);
		    text_bonusgold5 = (TextView) view.findViewById(R.id.text_bonusgold5);  
		    text_attacks = (TextView) view.findViewById(R.id.text_attacks);
		    text_totalcrit = (TextView) view.findViewById(R.id.text_totalcrit);
		    text_totaldmg1 = (TextView) view.findViewById(R.id.text_totaldmg1);
		    text_totaldmg5 = (TextView) view.findViewById(R.id.text_totaldmg5);  
		    // Each navigation button builds an explicit Intent from package and class name, so the
		    // target activity must exist under exactly that name in this package.
		    btnchar.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {    
		            Intent myIntent = new Intent();
		            myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.CharList"); 
		            startActivity(myIntent);    
		        }
		    });
		    btnlvl.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {    
		            Intent myIntent = new Intent();
		            myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.LvlList"); 
		            startActivity(myIntent);    
		        }
		    });
		    btnlore.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {   
		            // Lore needs a champion; 999 is the value this screen treats as no champion,
		            // and in that case only a short toast is shown.
		            if(app.champion_id != 999) {
			            Intent myIntent = new Intent();
			            myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.Lore"); 
			            startActivity(myIntent);    
		            } else Toast.makeText(getActivity(), "No champion selected!", Toast.LENGTH_SHORT).show();
		        }
		    });    
		    // Each item button opens ItemDialog only for a filled slot (not 999), and first stores
		    // its zero-based slot index in app.selected_item; ItemDialog can only learn which slot
		    // was tapped through that shared field.
		    statsitem1.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {    
		           if (app.itemid[0]!=999) {
		        	   app.selected_item=0;
			           Intent myIntent = new Intent();
			           myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.ItemDialog"); 
			           startActivity(myIntent); 
		           } 
		        }
		    }); 
		    statsitem2.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {    
		           if (app.itemid[1]!=999) {
		        	   app.selected_item=1;
			           Intent myIntent = new Intent();
			           myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.ItemDialog"); 
			           startActivity(myIntent); 
		           } 
		        }
		    }); 
		    statsitem3.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {    
		           if (app.itemid[2]!=999) {
		        	   app.selected_item=2;
			           Intent myIntent = new Intent();
			           myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.ItemDialog"); 
			           startActivity(myIntent); 
		           }
		        }
		    }); 
		    statsitem4.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {    
		           if (app.itemid[3]!=999) {
		        	   app.selected_item=3;
			           Intent myIntent = new Intent();
			           myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.ItemDialog"); 
			           startActivity(myIntent); 
		           }
		        }
		    }); 
		    statsitem5.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {    
		           if (app.itemid[4]!=999) {
		        	   app.selected_item=4;
			           Intent myIntent = new Intent();
			           myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.ItemDialog"); 
			           startActivity(myIntent); 
		           }
		        }
		    }); 
		    statsitem6.setOnClickListener(new View.OnClickListener() { 
		        public void onClick(View v) {    
		           if (app.itemid[5]!=999) {
		        	   app.selected_item=5;
			           Intent myIntent = new Intent();
			           myIntent.setClassName("com.milalor.lolbuilderv2", "com.milalor.lolbuilderv2.ItemDialog"); 
			           startActivity(myIntent); 
		           } 
		        }
		    }); 
	    }
	    return view;
	}
		
	@Override
	public void Refresh()  {
		Variables.log("StatsTab.Refresh");
		// app is fetched here too in case onCreateView has not set it yet; the widget fields,
		// however, are only assigned in onCreateView.
		if (app == null) {
		    app = (Variables)getActivity().getApplicationContext();  
		}
		switch (app.action){
		case NOTHING:
			/*do nothing*/
			break;
		default:
			ikonychar = app.ikonychar();
			ikonyitem = app.ikonyitem(); 
			//skille i uniki
			llskill.removeAllViews(); 
			String[] nameskill, descskill;
			nameskill = app.nameskill(app.champion_id); 
			descskill = app.descskill(app.champion_id); 
			// This local array shadows the field of the same name; the skill loop below reads the
			// local.
			int ikonyskill[] = app.ikonyskill(app.champion_id); 	
			llunique.removeAllViews();	
			// listauniq drives three parallel arrays, nameuniq, descuniq and ikonyuniq, which the
			// loop below reads with the same index, so they must all share its length.
			int[] listauniq = app.lista(); 
			String[] nameuniq, descuniq; 
			nameuniq = app.nameitems(listauniq); 
			descuniq = app.descitems(listauniq); 
			int ikonyuniq[] = app.ikonyuniq(listauniq,ikonyitem);
			//items
			if (app.itemid[0]==999) statsitem1.setBackgroundColor(Color.parseColor("#181818") );
			else statsitem1.setBackgroundResource(ikonyitem[(app.itemid[0]-1)]); 
			if (app.itemid[1]==999) statsitem2.setBackgroundColor(Color.parseColor("#181818") );
			else statsitem2.setBackgroundResource(ikonyitem[(app.itemid[1]-1)]); 
			if (app.itemid[2]==999) statsitem3.setBackgroundColor(Color.parseColor("#181818") );
			else statsitem3.setBackgroundResource(ikonyitem[(app.itemid[2]-1)]); 
			if (app.itemid[3]==999) statsitem4.setBackgroundColor(Color.parseColor("#181818") );
			else statsitem4.setBackgroundResource(ikonyitem[(app.itemid[3]-1)]); 
			if (app.itemid[4]==999) statsitem5.setBackgroundColor(Color.parseColor("#181818") );
			else statsitem5.setBackgroundResource(ikonyitem[(app.itemid[4]-1)]); 
			if (app.itemid[5]==999) statsitem6.setBackgroundColor(Color.parseColor("#181818") );
			else statsitem6.setBackgroundResource(ikonyitem[(app.itemid[5]-1)]); 
			// Appends two spaces and a down-pointing triangle (U+25BC) after the level, e.g. level
			// 12 shows as "12  ▼".
			btnlvl.setText(Integer.toString(app.level)+"  \u25BC");
			// Sums the six slot costs; an empty slot is expected to contribute 0, e.g.
			// 1100+400+0+0+0+0 shows "1500".
			statscost.setText(Integer.toString(app.itemcost[0]+app.itemcost[1]+app.itemcost[2]+app.itemcost[3]+app.itemcost[4]+app.itemcost[5])); 
			// Shown as offense / defense / utility, e.g. 21 / 9 / 0.
			masteriesset.setText(Integer.toString(app.masteriesOffense) + " / " + Integer.toString(app.masteriesDefense) + " / " + Integer.toString(app.masteriesUtility));  
			// Champion ids are one-based like item ids. obliczenia must run before the stat labels
			// below are written, since those labels read the values it fills in; with no champion
			// it is skipped and the labels show whatever app already holds.
			if(app.champion_id != 999) {	
				charname.setText(app.champion_name);
				btnchar.setBackgroundResource(ikonychar[app.champion_id-1]); 
				// obliczenie cech postaci
				app.obliczenia();
			}
			//////CZARÓWKI, SKILLE I UNIKI
			LayoutInflater inflater;
			View view;
			// Five skill slots. Slot 0 hides its cooldown and cost lines, slots 1 to 3 list five
			// ranks, and slot 4 lists three; the column names are built from the slot number, e.g.
			// slot 2 rank 3 reads "skill2_cd3".
			for (int i = 0; i < 5; i++) {
				if(app.champion_id != 999) {
					// Inflating with a null parent means the block's root layout parameters are
					// not applied until addView attaches it to llskill.
					inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					view = inflater.inflate(R.layout.block_spell, null);
					TextView tv = (TextView) view.findViewById(R.id.block_spell_text);      
					tv.setText(nameskill[i]);             
					TextView dv = (TextView) view.findViewById(R.id.block_spell_desc);
					// formatDescription receives the target TextView as well as the raw text and
					// returns what is displayed.
					dv.setText(app.formatDescription(dv,descskill[i])); 
					if(i > 0 && i < 4) {
						TextView cdv = (TextView) view.findViewById(R.id.block_spell_cd);    
						// Each base cooldown is reduced by the bonus cooldown percentage. For
						// example, 10 s with bonuscd 20 shows 10 × (1 − 0.2) = 8.0s. bonuscd is a
						// double, so the division here is not integer division.
						cdv.setText("Cooldown: " + String.format("%.1f", app.querydouble("skill"+i+"_cd1", app.champion_id, "champions")*(1-(app.bonuscd/100)))+"s / "+
														String.format("%.1f", app.querydouble("skill"+i+"_cd2", app.champion_id, "champions")*(1-(app.bonuscd/100)))+"s / "+
														String.format("%.1f", app.querydouble("skill"+i+"_cd3", app.champion_id, "champions")*(1-(app.bonuscd/100)))+"s / "+
														String.format("%.1f", app.querydouble("skill"+i+"_cd4", app.champion_id, "champions")*(1-(app.bonuscd/100)))+"s / "+
														String.format("%.1f", app.querydouble("skill"+i+"_cd5", app.champion_id, "champions")*(1-(app.bonuscd/100)))+"s");           
						TextView costv = (TextView) view.findViewById(R.id.block_spell_cost);    
						// The (int) cast truncates each cost toward zero, so 55.9 shows as 55.
						costv.setText("Cost: " + (int)app.querydouble("skill"+i+"_cost1", app.champion_id, "champions")+" / "+
												  (int)app.querydouble("skill"+i+"_cost2", app.champion_id, "champions")+" / "+
												  (int)app.querydouble("skill"+i+"_cost3", app.champion_id, "champions")+" / "+
												  (int)app.querydouble("skill"+i+"_cost4", app.champion_id, "champions")+" / "+
												  (int)app.querydouble("skill"+i+"_cost5", app.champion_id, "champions"));      
					} else if (i==4) {
						TextView cdv = (TextView) view.findViewById(R.id.block_spell_cd);    
						cdv.setText("Cooldown: " + String.format("%.1f", app.querydouble("skill"+i+"_cd1", app.champion_id, "champions")*(1-(app.bonuscd/100)))+"s / "+
										               String.format("%.1f", app.querydouble("skill"+i+"_cd2", app.champion_id, "champions")*(1-(app.bonuscd/100)))+"s / "+
										               String.format("%.1f", app.querydouble("skill"+i+"_cd3", app.champion_id, "champions")*(1-(app.bonuscd/100)))+"s");           
						TextView costv = (TextView) view.findViewById(R.id.block_spell_cost);    
						costv.setText("Cost: " + (int)app.querydouble("skill"+i+"_cost1", app.champion_id, "champions")+" / "+
												 (int)app.querydouble("skill"+i+"_cost2", app.champion_id, "champions")+" / "+
												 (int)app.querydouble("skill"+i+"_cost3", app.champion_id, "champions"));      
					} else {				
						TextView cdv = (TextView) view.findViewById(R.id.block_spell_cd);    
						cdv.setVisibility(View.GONE);           
						TextView costv = (TextView) view.findViewById(R.id.block_spell_cost);    
						costv.setVisibility(View.GONE); 
					}	
					ImageView iv = (ImageView) view.findViewById(R.id.block_spell_image); 
					// The icon array is indexed by slot, so it needs at least five entries
					// whenever a champion is set.
					iv.setImageResource(ikonyskill[i]);
					llskill.addView(view);
				}
			}
			// One block per entry of listauniq; an empty list leaves llunique empty. Unlike the
			// skill loop, this one runs even when no champion is selected.
			for (int i = 0; i < listauniq.length; i++) {	
				inflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.block_item, null);
				TextView tv = (TextView) view.findViewById(R.id.block_item_text);      
				tv.setText(nameuniq[i]);             
				TextView dv = (TextView) view.findViewById(R.id.block_item_desc);
				dv.setText(app.formatDescription(dv,descuniq[i])); 
				ImageView iv = (ImageView) view.findViewById(R.id.block_item_image); 
				iv.setImageResource(ikonyuniq[i]);
				llunique.addView(view);
			}
			
			//statystyki
			text_basehp.setText(String.format("%.0f",app.basehp));
			// Each bonus label shows the total followed by its gain over base, e.g. basehp 500 and
			// bonushp 800 show "800 (+300)". The difference is formatted independently of the
			// total, so its rounding can differ by one from subtracting the two displayed numbers.
			text_bonushp.setText(String.format("%.0f",app.bonushp)+" (+"+String.format("%.0f",app.bonushp-app.basehp)+")"); 
			text_basehp1.setText(String.format("%.2f",app.basehp1));
			// Totals use two decimals but the gain uses one, e.g. 8.25 over 6.00 shows "8.25
			// (+2.3)".
			text_bonushp1.setText(String.format("%.2f",app.bonushp1)+" (+"+String.format("%.1f",app.bonushp1-app.basehp1)+")"); 
			text_basehp5.setText(String.format("%.2f",app.basehp5));
			text_bonushp5.setText(String.format("%.2f",app.bonushp5)+" (+"+String.format("%.1f",app.bonushp5-app.basehp5)+")");  
			text_basepdhp.setText(String.format("%.0f",app.basepdhp));
			text_bonuspdhp.setText(String.format("%.0f",app.bonuspdhp)+" (+"+String.format("%.0f",app.bonuspdhp-app.basepdhp)+")"); 
			text_basemdhp.setText(String.format("%.0f",app.basemdhp));
			text_bonusmdhp.setText(String.format("%.0f",app.bonusmdhp)+" (+"+String.format("%.0f",app.bonusmdhp-app.basemdhp)+")"); 
			text_baseehp.setText(String.format("%.0f",app.baseehp));
			text_bonusehp.setText(String.format("%.0f",app.bonusehp)+" (+"+String.format("%.0f",app.bonusehp-app.baseehp)+")"); 	
			text_basemana.setText(String.format("%.0f",app.basemana));
			text_bonusmana.setText(String.format("%.0f",app.bonusmana)+" (+"+String.format("%.0f",app.bonusmana-app.basemana)+")"); 
			text_basemana1.setText(String.format("%.2f",app.basemana1));
			text_bonusmana1.setText(String.format("%.2f",app.bonusmana1)+" (+"+String.format("%.1f",app.bonusmana1-app.basemana1)+")");
			text_basemana5.setText(String.format("%.2f",app.basemana5));
			text_bonusmana5.setText(String.format("%.2f",app.bonusmana5)+" (+"+String.format("%.1f",app.bonusmana5-app.basemana5)+")");
			// Attack speed keeps three decimals, e.g. base 0.625 and bonus 0.800 show "0.800
			// (+0.175)".
			text_baseas.setText(String.format("%.3f",app.baseas));
			text_bonusas.setText(String.format("%.3f",app.bonusas)+" (+"+String.format("%.3f",app.bonusas-app.baseas)+")"); 
			text_basedmg.setText(String.format("%.0f",app.basedmg));
			text_bonusdmg.setText(String.format("%.0f",app.bonusdmg)+" (+"+String.format("%.0f",app.bonusdmg-app.basedmg)+")"); 
			text_baseability.setText(String.format("%.0f",app.baseability));
			text_bonusability.setText(String.format("%.0f",app.bonusability)+" (+"+String.format("%.0f",app.bonusability-app.baseability)+")");
			text_baseap.setText(String.format("%.1f",app.baseap));
			text_bonusap.setText(String.format("%.1f",app.bonusap)+" (+"+String.format("%.1f",app.bonusap-app.baseap)+")"); 
			// Percent stats add a "%" sign after the value, and the bonus label puts it after the
			// total only, e.g. "35% (+10)".
			text_baseapper.setText(String.format("%.0f",app.baseapper)+"%"); 
			text_bonusapper.setText(String.format("%.0f",app.bonusapper)+"% (+"+String.format("%.0f",app.bonusapper-app.baseapper)+")");
			text_basemp.setText(String.format("%.1f",app.basemp)); 
			text_bonusmp.setText(String.format("%.1f",app.bonusmp)+" (+"+String.format("%.1f",app.bonusmp-app.basemp)+")");
			text_basempper.setText(String.format("%.0f",app.basempper)+"%"); 
			text_bonusmpper.setText(String.format("%.0f",app.bonusmpper)+"% (+"+String.format("%.0f",app.bonusmpper-app.basempper)+")");
			text_basecrit.setText(String.format("%.0f",app.basecrit)+"%"); 
			text_bonuscrit.setText(String.format("%.0f",app.bonuscrit)+"% (+"+String.format("%.0f",app.bonuscrit-app.basecrit)+")");
			text_basecritdmg.setText(String.format("%.0f",app.basecritdmg)+"%"); 
			text_bonuscritdmg.setText(String.format("%.0f",app.bonuscritdmg)+"% (+"+String.format("%.0f",app.bonuscritdmg-app.basecritdmg)+")");
			text_basearmor.setText(String.format("%.1f",app.basearmor)); 
			text_bonusarmor.setText(String.format("%.1f",app.bonusarmor)+" (+"+String.format("%.1f",app.bonusarmor-app.basearmor)+")");
			text_baseresist.setText(String.format("%.1f",app.baseresist)); 
			text_bonusresist.setText(String.format("%.1f",app.bonusresist)+" (+"+String.format("%.1f",app.bonusresist-app.baseresist)+")");
			text_basedodge.setText(String.format("%.1f",app.basedodge)+"%"); 
			text_bonusdodge.setText(String.format("%.1f",app.bonusdodge)+"% (+"+String.format("%.1f",app.bonusdodge-app.basedodge)+")"); 
			text_baselifesteal.setText(String.format("%.0f",app.baselifesteal)+"%"); 
			text_bonuslifesteal.setText(String.format("%.0f",app.bonuslifesteal)+"% (+"+String.format("%.0f",app.bonuslifesteal-app.baselifesteal)+")"); 
			text_basevamp.setText(String.format("%.0f",app.basevamp)+"%"); 
			text_bonusvamp.setText(String.format("%.0f",app.bonusvamp)+"% (+"+String.format("%.0f",app.bonusvamp-app.basevamp)+")");
			// The burn labels display the tenacity values.
			text_baseburn.setText(String.format("%.0f",app.basetenacity));
			text_bonusburn.setText(String.format("%.0f",app.bonustenacity)+" (+"+String.format("%.0f",app.bonustenacity-app.basetenacity)+")");
			text_basecd.setText(String.format("%.1f",app.basecd)+"%");
			text_bonuscd.setText(String.format("%.1f",app.bonuscd)+"% (+"+String.format("%.1f",app.bonuscd-app.basecd)+")");
			text_baserange.setText(String.format("%.0f",app.baserange));
			text_bonusrange.setText(String.format("%.0f",app.bonusrange)+" (+"+String.format("%.0f",app.bonusrange-app.baserange)+")"); 
			text_basemove.setText(String.format("%.0f",app.basemove)); 
			text_bonusmove.setText(String.format("%.0f",app.bonusmove)+" (+"+String.format("%.0f",app.bonusmove-app.basemove)+")"); 
			text_basegold1.setText(String.format("%.2f",app.basegold1)); 
			text_bonusgold1.setText(String.format("%.2f",app.bonusgold1)+" (+"+String.format("%.1f",app.bonusgold1-app.basegold1)+")"); 
			text_basegold5.setText(String.format("%.2f",app.basegold5)); 
			text_bonusgold5.setText(String.format("%.2f",app.bonusgold5)+" (+"+String.format("%.1f",app.bonusgold5-app.basegold5)+")");
			// Attack speed times five, e.g. 0.8 gives "4.000".
			text_attacks.setText(String.format("%.3f",app.bonusas*5)); 
			// Crit chance as a fraction times the attacks above, e.g. bonuscrit 25 and bonusas 0.8
			// give 0.25 × 0.8 × 5 = 1.000.
			text_totalcrit.setText(String.format("%.3f",(app.bonuscrit/100)*app.bonusas*5)); 
			// Average damage per hit scaled by attack speed: damage plus damage × crit chance ×
			// crit multiplier. With bonusdmg 100, bonuscrit 25, bonuscritdmg 200 and bonusas 0.8
			// it is (100 + 100 × 0.25 × 2) × 0.8 = 120.000.
			text_totaldmg1.setText(String.format("%.3f", ((app.bonusdmg+app.bonusdmg*app.bonuscrit/100*app.bonuscritdmg/100)*app.bonusas)));
			// Same figure times five, so the example above gives 600.000.
			text_totaldmg5.setText(String.format("%.3f", ((app.bonusdmg+app.bonusdmg*app.bonuscrit/100*app.bonuscritdmg/100)*app.bonusas*5))); 
			break;
		}
	}				

	/**
	 * List adapter for skills. Its name, description and icon arrays are field initializers, so
	 * they are read from app when the adapter is constructed and reflect the champion at that
	 * moment; app must already be set by then.
	 */
	public class ImageAdapterSkills extends BaseAdapter {
		public static final int ACTIVITY_CREATE = 10;
		Context mContext;
		String[] name = app.nameskill(app.champion_id);
		String[] desc = app.descskill(app.champion_id);
		int[] ikony = app.ikonyskill(app.champion_id);
		
		public ImageAdapterSkills(Context c) {
			mContext = c;
		}
		public int getCount() {
			// Reports five rows when a champion is set and none otherwise, matching the five skill
			// slots in Refresh, and mirrors the count into gvs_height.
			if(app.champion_id != 999) gvs_height = 5;
			else gvs_height=0;
			return gvs_height;
		}
		public Object getItem(int position) {
			return position;
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;

			// Reuses the recycled row when the list supplies one and inflates block_item only when
			// it does not.
			if (v == null) {
				LayoutInflater vi = getActivity().getLayoutInflater();
				v = vi.inflate(R.layout.block_item, null);
			}
			TextView tv = (TextView) v.findViewById(R.id.block_item_text);            
			tv.setText(name[position]);            
			TextView dv = (TextView) v.findViewById(R.id.block_item_desc);
			dv.setText(app.formatDescription(dv,desc[position])); 
			ImageView iv = (ImageView) v.findViewById(R.id.block_item_image); 
			iv.setImageResource(ikony[position]);
			// Grows on every getView call, including repeated binds of the same row, so it is a
			// running total; a 250-character description adds 350.
			height += desc[position].length()+100; 
			return v;
		}
	}
	
	/**
	 * List adapter for the uniques list. It follows the same pattern as the skills adapter, with
	 * its data arrays also captured at construction, here from app.lista().
	 */
	public class ImageAdapterUniques extends BaseAdapter {
		public static final int ACTIVITY_CREATE = 10;
		Context mContext;
		int[] lista = app.lista(); 
		String[] name = app.nameitems(lista);
		String[] desc = app.descitems(lista); 
		int[] ikony = app.ikonyuniq(lista,ikonyitem);
		
		public ImageAdapterUniques(Context c) {
			mContext = c;
		}
		public int getCount() {
			// Count follows the captured list, so rows match the lista snapshot even if app
			// changes later.
			gvu_height = lista.length;
			return lista.length;
		}
		public Object getItem(int position) {
			return position;
		}
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			
			if (v == null) {
				LayoutInflater vi = getActivity().getLayoutInflater();
				v = vi.inflate(R.layout.block_item, null);
			}
			TextView tv = (TextView) v.findViewById(R.id.block_item_text);            
			tv.setText(name[position]);            
			TextView dv = (TextView) v.findViewById(R.id.block_item_desc);
			// Unlike the skills adapter, the description text is set as-is here, without passing
			// through app.formatDescription.
			dv.setText(desc[position]); 
			ImageView iv = (ImageView) v.findViewById(R.id.block_item_image); 
			iv.setImageResource(ikony[position]);
			return v;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		Variables.log("StatsTab.OnResume");
		Refresh();  
	}	
	
}

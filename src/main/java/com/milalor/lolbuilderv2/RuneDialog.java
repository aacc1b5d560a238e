/*
 * Lists the runes of one type that the shared Variables application object holds, chosen by
 * app.selected_rune (1 to 4), in up to nine rows, and lets the user strike rows out before
 * confirming. onCreate copies the shared stat totals into local fields, binds the rows, fills or
 * collapses each row and calls obliczenia to print the local totals as a summary. The per-row
 * cancel buttons and the reset button subtract rune stats from the local copies only and flag the
 * slot in reset. Only the set button writes back: it empties each flagged slot in the shared
 * arrays, closes the gap, subtracts the same stats from the shared totals, marks the action and
 * finishes; return finishes and leaves shared state unchanged.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

/**
 * Activity with no state of its own beyond this screen; all rune data lives in app, and this class
 * keeps a working copy of the totals that is thrown away unless set is pressed.
 */
public class RuneDialog extends Activity {
	
	/**
	 * Row views, with the suffix 1 to 9 matching array index 0 to 8 of the current rune array;
	 * runedialogimage itself is never bound by findViewById here.
	 */
	ImageView runedialogimage, runedialogimage1, runedialogimage2, runedialogimage3, runedialogimage4, runedialogimage5, runedialogimage6, runedialogimage7, runedialogimage8, runedialogimage9;
	/**
	 * Name and description views for each of the nine rows plus the summary text; runedialogtype
	 * is declared but not bound in this class.
	 */
	TextView runedialogsummary, runedialogname1, runedialogdesc1, runedialogtype, runedialogname2, runedialogdesc2, runedialogname3, runedialogdesc3, runedialogname4, runedialogdesc4, runedialogname5, runedialogdesc5, runedialogname6, runedialogdesc6, runedialogname7, runedialogdesc7, runedialogname8, runedialogdesc8, runedialogname9, runedialogdesc9;
	/**
	 * Per-row cancel buttons plus the set, reset and return buttons that decide whether the edits
	 * reach app.
	 */
	Button runedialogset, runedialogcancel1, runedialogcancel2, runedialogcancel3, runedialogcancel4, runedialogcancel5, runedialogcancel6, runedialogcancel7, runedialogcancel8, runedialogcancel9,  runedialogreset, runedialogreturn;
		
	/**
	 * Local copies of the shared rune totals, filled from app in onCreate; cancel and reset
	 * subtract from these so the summary previews the result, while app keeps its own values until
	 * set runs.
	 */
	double rrunehp = 0.0, rrunehpper = 0.0, rrunehp1 = 0.0, rrunehpper1 = 0.0, rrunehppercent = 0.0, rrunemana = 0.0, rrunemanaper = 0.0, rrunemana1 = 0.0, rrunemanaper1 = 0.0, rrunedmg = 0.0, rrunedmgper = 0.0, rrunecrit = 0.0, rrunecritdmg = 0.0, rruneresist = 0.0, rruneresistper = 0.0, rrunecd = 0.0, rrunecdper = 0.0, rruneas = 0.0, rrunemp = 0.0, rruneap = 0.0, rruneability = 0.0, rruneabilityper = 0.0, rrunearmor = 0.0, rrunearmorper = 0.0, rrunelifesteal = 0.0, rrunevamp = 0.0, rrunemove = 0.0, rrunegold1 = 0.0;
	/**
	 * Summary lines, one per stat, rebuilt on each call to obliczenia; a line stays empty when its
	 * total is not above zero.
	 */
	String strhp = "", strhpper = "", strhp1 = "", strhpper1 = "", strpercent = "", strmana = "", strmanaper = "", strmana1 = "", strmanaper1 = "", strdmg = "", strdmgper = "", strcrit = "", strcritdmg = "", strresist = "", strresistper = "", strcd = "", strcdper = "", stras = "", strmp = "", strap = "", strability = "", strabilityper = "", strarmor = "", strarmorper = "", strlifesteal = "", strvamp = "", strmove = "", strgold = "";
	
	/**
	 * One flag per slot: 1 means the slot was struck out in this dialog and its stats were already
	 * taken off the local totals. The set handler reads these flags to know which shared slots to
	 * empty, and reset skips slots already at 1 so stats are never subtracted twice.
	 */
	int reset[] = new int[9];
	
	/**
	 * Application object shared with the rest of the app; holds the rune arrays, counts, totals,
	 * selected_rune and the action read after this activity finishes.
	 */
	Variables app;
	
    /**
     * Builds the screen in a fixed order: layout first, then the copy of the totals, view binding,
     * listeners, row filling, and finally the summary, which needs both the copied totals and
     * runedialogsummary bound before it can run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rune_dialog);
        
        // The cast relies on the manifest declaring Variables as the application class; any other
        // class here throws ClassCastException at start-up.
        app = (Variables) getApplicationContext(); 
        // Starts every local total equal to the shared one, so subtracting a struck-out rune's
        // stats yields the totals the build would have without it.
        rrunehp = app.runehp; rrunehpper = app.runehpper; rrunehp1 = app.runehp1; rrunehpper1 = app.runehpper1; rrunehppercent = app.runehppercent; rrunemana = app.runemana; rrunemanaper = app.runemanaper; rrunemana1 = app.runemana1; rrunemanaper1 = app.runemanaper1; rrunedmg = app.runedmg; rrunedmgper = app.runedmgper; rrunecrit = app.runecrit; rrunecritdmg = app.runecritdmg; rruneresist = app.runeresist; rruneresistper = app.runeresistper; rrunecd = app.runecd; rrunecdper = app.runecdper;rruneas = app.runeas; rrunemp = app.runemp; rruneap = app.runeap; rruneability = app.runeability; rruneabilityper = app.runeabilityper; rrunearmor = app.runearmor; rrunearmorper = app.runearmorper; rrunelifesteal = app.runelifesteal; rrunevamp = app.runevamp; rrunemove = app.runemove; rrunegold1 = app.runegold1;
        
        //INICJALIZACJA
        runedialogimage1 = (ImageView) findViewById(R.id.runedialogimage1);
        // Each row is four views found by id in rune_dialog; every later reference assumes these
        // lookups succeeded, so renaming an id in the layout without updating it here gives a null
        // view.
        runedialogname1 = (TextView) findViewById(R.id.runedialogname1);
        runedialogdesc1 = (TextView) findViewById(R.id.runedialogdesc1);
        runedialogcancel1 = (Button) findViewById(R.id.runedialogcancel1);
        
        runedialogimage2 = (ImageView) findViewById(R.id.runedialogimage2);
        runedialogname2 = (TextView) findViewById(R.id.runedialogname2);
        runedialogdesc2 = (TextView) findViewById(R.id.runedialogdesc2);
        runedialogcancel2 = (Button) findViewById(R.id.runedialogcancel2);
        
        runedialogimage3 = (ImageView) findViewById(R.id.runedialogimage3);
        runedialogname3 = (TextView) findViewById(R.id.runedialogname3);
        runedialogdesc3 = (TextView) findViewById(R.id.runedialogdesc3);
        runedialogcancel3 = (Button) findViewById(R.id.runedialogcancel3);
        
        runedialogimage4 = (ImageView) findViewById(R.id.runedialogimage4);
        runedialogname4 = (TextView) findViewById(R.id.runedialogname4);
        runedialogdesc4 = (TextView) findViewById(R.id.runedialogdesc4);
        runedialogcancel4 = (Button) findViewById(R.id.runedialogcancel4);

        runedialogimage5 = (ImageView) findViewById(R.id.runedialogimage5);
        runedialogname5 = (TextView) findViewById(R.id.runedialogname5);
        runedialogdesc5 = (TextView) findViewById(R.id.runedialogdesc5);
        runedialogcancel5 = (Button) findViewById(R.id.runedialogcancel5);
        
        runedialogimage6 = (ImageView) findViewById(R.id.runedialogimage6);
        runedialogname6 = (TextView) findViewById(R.id.runedialogname6);
        runedialogdesc6 = (TextView) findViewById(R.id.runedialogdesc6);
        runedialogcancel6 = (Button) findViewById(R.id.runedialogcancel6);
        
        runedialogimage7 = (ImageView) findViewById(R.id.runedialogimage7);
        runedialogname7 = (TextView) findViewById(R.id.runedialogname7);
        runedialogdesc7 = (TextView) findViewById(R.id.runedialogdesc7);
        runedialogcancel7 = (Button) findViewById(R.id.runedialogcancel7);
        
        runedialogimage8 = (ImageView) findViewById(R.id.runedialogimage8);
        runedialogname8 = (TextView) findViewById(R.id.runedialogname8);
        runedialogdesc8 = (TextView) findViewById(R.id.runedialogdesc8);
        runedialogcancel8 = (Button) findViewById(R.id.runedialogcancel8);
        
        runedialogimage9 = (ImageView) findViewById(R.id.runedialogimage9);
        runedialogname9 = (TextView) findViewById(R.id.runedialogname9);
        runedialogdesc9 = (TextView) findViewById(R.id.runedialogdesc9);
        runedialogcancel9 = (Button) findViewById(R.id.runedialogcancel9);

        // Target of every obliczenia call; it must be bound before the first call at the end of
        // onCreate.
        runedialogsummary = (TextView) findViewById(R.id.runedialogsummary);
        
        // set commits the changes to app, reset strikes out all rows, return leaves without
        // committing.
        runedialogset = (Button) findViewById(R.id.runedialogset);
        runedialogreset = (Button) findViewById(R.id.runedialogreset);
        runedialogreturn = (Button) findViewById(R.id.runedialogreturn);
        
        //LISTENERY
        runedialogcancel1.setOnClickListener(new View.OnClickListener() {
			
			// Strikes out row 1 (index 0): flags it, subtracts its rune's stats from the local
			// totals, collapses the row and refreshes the summary. Nothing in app changes here.
			@Override
			public void onClick(View v) {
				// Rune id of this row; keeps 0 if selected_rune is none of 1 to 4, in which case
				// the values for id 0 are subtracted.
				int i = 0; 
				
		    	// Flagged before the subtraction so the set handler later empties this slot in app
		    	// and reset will not subtract it again.
		    	reset[0] = 1;
				// selected_rune picks which shared array the row was filled from when the dialog
				// opened, so the id read here is the one shown in this row.
				switch(app.selected_rune){
					case 1: i = app.runemark[0]; break;
					case 2: i = app.runeglyph[0]; break;
					case 3: i = app.runeseal[0]; break;
					case 4: i = app.runequint[0]; break;
				}
				
				// Every stat column queried for this rune is taken off its local total; for
				// example a local Health of 24.0 with a rune worth 8.0 leaves 16.0, which
				// obliczenia then prints.
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        // Mana and Energy share one total, so both columns are subtracted from it; the
		        // same pairing holds for the per-level and regen mana totals below.
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				// A 0 by 0 LinearLayout size hides the row while keeping the views in place; the
				// zero-size cancel button can no longer be tapped, which keeps this handler from
				// running twice for the same slot.
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage1.setLayoutParams(params);
				runedialogname1.setLayoutParams(params);
				runedialogdesc1.setLayoutParams(params);
				runedialogcancel1.setLayoutParams(params);
				
				// Rebuilds the summary from the reduced local totals.
				obliczenia();
			}
		});
        // Same steps as the row 1 handler, for row 2 (index 1).
        runedialogcancel2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int i = 0; 
				
		    	// Index 1 in reset and in the chosen array matches row 2.
		    	reset[1] = 1;
				switch(app.selected_rune){
					case 1: i = app.runemark[1]; break;
					case 2: i = app.runeglyph[1]; break;
					case 3: i = app.runeseal[1]; break;
					case 4: i = app.runequint[1]; break;
				}
				
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				// Collapses all four views of row 2 so the struck-out rune disappears from the
				// list.
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage2.setLayoutParams(params);
				runedialogname2.setLayoutParams(params);
				runedialogdesc2.setLayoutParams(params);
				runedialogcancel2.setLayoutParams(params);
				
				obliczenia();
			}
		});
        // Same steps as the row 1 handler, for row 3 (index 2).
        runedialogcancel3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int i = 0; 
				
		    	// Index 2 is also the last slot a quint row can use, since the quint listing shows
		    	// rows 1 to 3 only.
		    	reset[2] = 1;
				switch(app.selected_rune){
					case 1: i = app.runemark[2]; break;
					case 2: i = app.runeglyph[2]; break;
					case 3: i = app.runeseal[2]; break;
					case 4: i = app.runequint[2]; break;
				}
				
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage3.setLayoutParams(params);
				runedialogname3.setLayoutParams(params);
				runedialogdesc3.setLayoutParams(params);
				runedialogcancel3.setLayoutParams(params);
				
				obliczenia();
			}
		});
        // Same steps as the row 1 handler, for row 4 (index 3); with quints this row is collapsed
        // from the start, so its button cannot be reached.
        runedialogcancel4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int i = 0; 
				
		    	// Flag for index 3, read by the set handler.
		    	reset[3] = 1;
				switch(app.selected_rune){
					case 1: i = app.runemark[3]; break;
					case 2: i = app.runeglyph[3]; break;
					case 3: i = app.runeseal[3]; break;
					case 4: i = app.runequint[3]; break;
				}
				
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage4.setLayoutParams(params);
				runedialogname4.setLayoutParams(params);
				runedialogdesc4.setLayoutParams(params);
				runedialogcancel4.setLayoutParams(params);
				
				obliczenia();
			}
		});
        // Same steps as the row 1 handler, for row 5 (index 4).
        runedialogcancel5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int i = 0; 
				
		    	// Flag for index 4, read by the set handler.
		    	reset[4] = 1;
				switch(app.selected_rune){
					case 1: i = app.runemark[4]; break;
					case 2: i = app.runeglyph[4]; break;
					case 3: i = app.runeseal[4]; break;
					case 4: i = app.runequint[4]; break;
				}
				
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage5.setLayoutParams(params);
				runedialogname5.setLayoutParams(params);
				runedialogdesc5.setLayoutParams(params);
				runedialogcancel5.setLayoutParams(params);
				
				obliczenia();
			}
		});
        // Same steps as the row 1 handler, for row 6 (index 5).
        runedialogcancel6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int i = 0; 
				
		    	// Flag for index 5, read by the set handler.
		    	reset[5] = 1;
				switch(app.selected_rune){
					case 1: i = app.runemark[5]; break;
					case 2: i = app.runeglyph[5]; break;
					case 3: i = app.runeseal[5]; break;
					case 4: i = app.runequint[5]; break;
				}
				
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage6.setLayoutParams(params);
				runedialogname6.setLayoutParams(params);
				runedialogdesc6.setLayoutParams(params);
				runedialogcancel6.setLayoutParams(params);
				
				obliczenia();
			}
		});
        // Same steps as the row 1 handler, for row 7 (index 6).
        runedialogcancel7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int i = 0; 
				
		    	// Flag for index 6, read by the set handler.
		    	reset[6] = 1;
				switch(app.selected_rune){
					case 1: i = app.runemark[6]; break;
					case 2: i = app.runeglyph[6]; break;
					case 3: i = app.runeseal[6]; break;
					case 4: i = app.runequint[6]; break;
				}
				
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage7.setLayoutParams(params);
				runedialogname7.setLayoutParams(params);
				runedialogdesc7.setLayoutParams(params);
				runedialogcancel7.setLayoutParams(params);
				
				obliczenia();
			}
		});
        // Same steps as the row 1 handler, for row 8 (index 7).
        runedialogcancel8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int i = 0; 
				
		    	// Flag for index 7, read by the set handler.
		    	reset[7] = 1;
				switch(app.selected_rune){
					case 1: i = app.runemark[7]; break;
					case 2: i = app.runeglyph[7]; break;
					case 3: i = app.runeseal[7]; break;
					case 4: i = app.runequint[7]; break;
				}
				
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage8.setLayoutParams(params);
				runedialogname8.setLayoutParams(params);
				runedialogdesc8.setLayoutParams(params);
				runedialogcancel8.setLayoutParams(params);
				
				obliczenia();
			}
		});
        // Same steps as the row 1 handler, for row 9 (index 8), the last slot of the nine-element
        // arrays.
        runedialogcancel9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				int i = 0; 
				
		    	// Flag for index 8, read by the set handler.
		    	reset[8] = 1;
				switch(app.selected_rune){
					case 1: i = app.runemark[8]; break;
					case 2: i = app.runeglyph[8]; break;
					case 3: i = app.runeseal[8]; break;
					case 4: i = app.runequint[8]; break;
				}
				
				rrunehp = rrunehp - app.querydouble("Health", i, "runes");
		        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
		        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
		        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
		        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
		        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
		        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
		        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
		        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
		        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
		        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
		        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
		        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
		        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
		        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
		        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
		        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
		        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
		        rruneap = rruneap - app.querydouble("AP", i, "runes");
		        rruneability = rruneability - app.querydouble("Ability", i, "runes");
		        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
		        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
		        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
		        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
		        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
		        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
		        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
		        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
		        
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage9.setLayoutParams(params);
				runedialogname9.setLayoutParams(params);
				runedialogdesc9.setLayoutParams(params);
				runedialogcancel9.setLayoutParams(params);

				obliczenia();
			}
		});
        
        // Commits the dialog: for each flagged slot, in ascending order, it empties the slot in
        // the shared array, moves the last kept rune into the gap, lowers the type's count and
        // subtracts the removed rune's stats from app's totals. The local totals are not copied
        // back; app's totals are reduced directly, so both paths must subtract the same columns to
        // stay in step.
        runedialogset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// j holds the rune id being removed, or 999 when there is nothing to subtract; l
				// walks the array backwards looking for a rune to move into the gap.
				int j = 0, l;
				// Ascending order matters: a gap at a low index is filled from the highest kept
				// slot, so kept runes end up packed at the front. Example: marks [A,B,C,D,999,...]
				// with only index 1 flagged becomes [A,D,C,999,...], markcount drops by one and
				// B's stats leave the totals.
				for(int i = 0; i < 9; i++){
					// Unflagged slots are left as they are apart from possibly giving their rune
					// to an earlier gap.
					if(reset[i] == 1){
						switch(app.selected_rune){
							// The id is saved before the slot is overwritten with 999, the value
							// the listing code treats as an empty slot.
							case 1:	j = app.runemark[i];
									// Emptied first so that, if no kept rune is found above it,
									// the slot simply stays empty.
									app.runemark[i] = 999;
									// fill the gap with the last kept rune
									for(l = 8; l > i; l--)
										if(app.runemark[l] != 999 && reset[l] != 1){
											// Only a slot that holds a rune and was not flagged
											// may move down; a flagged slot's rune is about to be
											// removed and must stay where the outer loop will find
											// it.
											app.runemark[i] = app.runemark[l];
											app.runemark[l] = 999;
											// Setting l to i ends the scan after the first move,
											// because the loop's l-- makes l smaller than i;
											// without it every kept rune above would be pulled
											// into the same slot in turn.
											l = i;
										}
									// The count is lowered once per flagged slot and never goes
									// below zero.
									if(app.markcount > 0) app.markcount--;
									break;
							// Same removal and compaction for glyphs, using glyphcount.
							case 2:	j = app.runeglyph[i];
									app.runeglyph[i] = 999;
									for(l = 8; l > i; l--)
										if(app.runeglyph[l] != 999 && reset[l] != 1){
											app.runeglyph[i] = app.runeglyph[l];
											app.runeglyph[l] = 999;
											l = i;
										}
									if(app.glyphcount > 0) app.glyphcount--;
									break;
							// Same removal and compaction for seals, using sealcount.
							case 3: j = app.runeseal[i];
									app.runeseal[i] = 999;
									for(l = 8; l > i; l--)
										if(app.runeseal[l] != 999 && reset[l] != 1){
											app.runeseal[i] = app.runeseal[l];
											app.runeseal[l] = 999;
											l = i;
										}
									if(app.sealcount > 0) app.sealcount--;
									break;
							// Quints only occupy indices 0 to 2, so the backward scan starts at 2
							// and flags at index 3 or above remove nothing; those slots get j =
							// 999 so no stats are subtracted.
							case 4: 
									if(i < 3){
										j = app.runequint[i];
										app.runequint[i] = 999;
										for(l = 2; l > i; l--)
											if(app.runequint[l] != 999 && reset[l] != 1){
												app.runequint[i] = app.runequint[l];
												app.runequint[l] = 999;
												l = i;
											}
										// quintcount is lowered only for flagged slots inside the
										// three quint indices.
										if(app.quintcount > 0) app.quintcount--;
									}
									else j = 999;
									break;
						}
						
						// Skips the subtraction when the slot held no rune, as happens for empty
						// quint indices or a flagged slot whose value was already 999.
						if(j != 999){
							// Same columns, in the same pairing, as the local subtraction in the
							// cancel handlers, so app's totals end equal to the preview the
							// summary showed.
							app.runehp = app.runehp - app.querydouble("Health", j, "runes");
							app.runehpper = app.runehpper - app.querydouble("Healthper", j, "runes");
							app.runehp1 = app.runehp1 - app.querydouble("Health1", j, "runes");
							app.runehpper1 = app.runehpper1 - app.querydouble("Health1per", j, "runes");
							app.runemana = app.runemana - app.querydouble("Mana", j, "runes") - app.querydouble("Energy", j, "runes");
						    app.runemanaper = app.runemanaper - app.querydouble("Manaper", j, "runes") - app.querydouble("Energyper", j, "runes");
							app.runemana1 = app.runemana1 - app.querydouble("Mana1", j, "runes") - app.querydouble("Energy1", j, "runes");
						    app.runemanaper1 = app.runemanaper1 - app.querydouble("Mana1per", j, "runes") - app.querydouble("Energy1per", j, "runes");
						    app.runedmg = app.runedmg - app.querydouble("Damage", j, "runes");
						    app.runedmgper = app.runedmgper - app.querydouble("Damageper", j, "runes");
						    app.runecrit = app.runecrit - app.querydouble("CritChance", j, "runes");
						    app.runecritdmg = app.runecritdmg - app.querydouble("CritDamage", j, "runes");
						    app.runeresist = app.runeresist - app.querydouble("Resist", j, "runes");
						    app.runeresistper = app.runeresistper - app.querydouble("Resistper", j, "runes");
						    app.runecd = app.runecd - app.querydouble("CD", j, "runes");
						    app.runecdper = app.runecdper - app.querydouble("CDper", j, "runes");
						    app.runeas = app.runeas - app.querydouble("AttackSpeed", j, "runes");
						    app.runemp = app.runemp - app.querydouble("MP", j, "runes");
						    app.runeap = app.runeap - app.querydouble("AP", j, "runes");
						    app.runeability = app.runeability - app.querydouble("Ability", j, "runes");
						    app.runeabilityper = app.runeabilityper - app.querydouble("Abilityper", j, "runes");
						    app.runearmor = app.runearmor - app.querydouble("Armor", j, "runes");
						    app.runearmorper = app.runearmorper - app.querydouble("Armorper", j, "runes");
						    app.runelifesteal = app.runelifesteal - app.querydouble("Lifesteal", j, "runes");
						    app.runevamp = app.runevamp - app.querydouble("Spellvamp", j, "runes");
						    app.runehppercent = app.runehppercent - app.querydouble("Healthpercent", j, "runes");
						    app.runemove = app.runemove - app.querydouble("Move", j, "runes");
						    app.runegold1 = app.runegold1 - app.querydouble("Gold", j, "runes");
						}
					}
				}
				
			    // Tells whatever resumes after this activity that the rune selection changed; the
			    // return button leaves this field alone.
			    app.action = Variables.Actions.CHANGE_RUNE;
			    // Closes the dialog only after all shared arrays, counts and totals are updated.
			    finish();
			}
		});
        
        // Flags all nine slots and subtracts every non-empty slot of the current type that was not
        // flagged yet from the local totals. Nothing shared changes until set is pressed.
        runedialogreset.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Starts as 999 so a quint index of 3 or above, or an empty slot, subtracts
				// nothing.
				int i = 999;
				for(int j = 0; j < 9; j++){
					// A slot already flagged, by its cancel or an earlier reset, was taken off the
					// local totals then.
					if(reset[j] == 1) continue;
					reset[j] = 1;
					// Reads the rune id from the array for the current type, mirroring the set
					// handler's choice of array.
					switch(app.selected_rune){
						case 1: i = app.runemark[j]; break;
						case 2: i = app.runeglyph[j]; break;
						case 3: i = app.runeseal[j]; break;
						// Only indices 0 to 2 hold quints; higher indices are treated as empty.
						case 4: 
								if(j < 3) i = app.runequint[j];
								else i = 999;
								break;
					}
					
					// Empty slots (999) are flagged above but have no stats to remove.
					if(i != 999){
						rrunehp = rrunehp - app.querydouble("Health", i, "runes");
				        rrunehpper = rrunehpper - app.querydouble("Healthper", i, "runes");
				        rrunehp1 = rrunehp1 - app.querydouble("Health1", i, "runes");
				        rrunehpper1 = rrunehpper1 - app.querydouble("Health1per", i, "runes");
				        rrunemana = rrunemana - app.querydouble("Mana", i, "runes") - app.querydouble("Energy", i, "runes");
				        rrunemanaper = rrunemanaper - app.querydouble("Manaper", i, "runes") - app.querydouble("Energyper", i, "runes");
				        rrunemana1 = rrunemana1 - app.querydouble("Mana1", i, "runes") - app.querydouble("Energy1", i, "runes");
				        rrunemanaper1 = rrunemanaper1 - app.querydouble("Mana1per", i, "runes") - app.querydouble("Energy1per", i, "runes");
				        rrunedmg = rrunedmg - app.querydouble("Damage", i, "runes");
				        rrunedmgper = rrunedmgper - app.querydouble("Damageper", i, "runes");
				        rrunecrit = rrunecrit - app.querydouble("CritChance", i, "runes");
				        rrunecritdmg = rrunecritdmg - app.querydouble("CritDamage", i, "runes");
				        rruneresist = rruneresist - app.querydouble("Resist", i, "runes");
				        rruneresistper = rruneresistper - app.querydouble("Resistper", i, "runes");
				        rrunecd = rrunecd - app.querydouble("CD", i, "runes");
				        rrunecdper = rrunecdper - app.querydouble("CDper", i, "runes");
				        rruneas = rruneas - app.querydouble("AttackSpeed", i, "runes");
				        rrunemp = rrunemp - app.querydouble("MP", i, "runes");
				        rruneap = rruneap - app.querydouble("AP", i, "runes");
				        rruneability = rruneability - app.querydouble("Ability", i, "runes");
				        rruneabilityper = rruneabilityper - app.querydouble("Abilityper", i, "runes");
				        rrunearmor = rrunearmor - app.querydouble("Armor", i, "runes");
				        rrunearmorper = rrunearmorper - app.querydouble("Armorper", i, "runes");
				        rrunelifesteal = rrunelifesteal - app.querydouble("Lifesteal", i, "runes");
				        rrunevamp = rrunevamp - app.querydouble("Spellvamp", i, "runes");
				        rrunehppercent = rrunehppercent - app.querydouble("Healthpercent", i, "runes");
				        rrunemove = rrunemove - app.querydouble("Move", i, "runes");
				        rrunegold1 = rrunegold1 - app.querydouble("Gold", i, "runes");
					}
					
				}
				
				// Collapses every row, since after a reset every slot is struck out; rows already
				// hidden stay hidden.
				LayoutParams params = new LayoutParams(0, 0);
				
				runedialogimage1.setLayoutParams(params);
				runedialogname1.setLayoutParams(params);
				runedialogdesc1.setLayoutParams(params);
				runedialogcancel1.setLayoutParams(params);
				
				runedialogimage2.setLayoutParams(params);
				runedialogname2.setLayoutParams(params);
				runedialogdesc2.setLayoutParams(params);
				runedialogcancel2.setLayoutParams(params);
				
				runedialogimage3.setLayoutParams(params);
				runedialogname3.setLayoutParams(params);
				runedialogdesc3.setLayoutParams(params);
				runedialogcancel3.setLayoutParams(params);
				
				runedialogimage4.setLayoutParams(params);
				runedialogname4.setLayoutParams(params);
				runedialogdesc4.setLayoutParams(params);
				runedialogcancel4.setLayoutParams(params);

				runedialogimage5.setLayoutParams(params);
				runedialogname5.setLayoutParams(params);
				runedialogdesc5.setLayoutParams(params);
				runedialogcancel5.setLayoutParams(params);
				
				runedialogimage6.setLayoutParams(params);
				runedialogname6.setLayoutParams(params);
				runedialogdesc6.setLayoutParams(params);
				runedialogcancel6.setLayoutParams(params);
				
				runedialogimage7.setLayoutParams(params);
				runedialogname7.setLayoutParams(params);
				runedialogdesc7.setLayoutParams(params);
				runedialogcancel7.setLayoutParams(params);
				
				runedialogimage8.setLayoutParams(params);
				runedialogname8.setLayoutParams(params);
				runedialogdesc8.setLayoutParams(params);
				runedialogcancel8.setLayoutParams(params);
				
				runedialogimage9.setLayoutParams(params);
				runedialogname9.setLayoutParams(params);
				runedialogdesc9.setLayoutParams(params);
				runedialogcancel9.setLayoutParams(params);
				
				// The summary now shows whatever remains of the local totals after all slots were
				// subtracted, typically nothing above zero.
				obliczenia();
			}
		});
        
        // Leaves without committing: the local totals and reset flags die with the activity, and
        // app keeps the values it had when the dialog opened.
        runedialogreturn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// No action is set on app here, unlike the set handler.
				finish();
			}
		});
        
        
        //LISTOWANIE
        switch(app.selected_rune){
        	// Marks: row 1 is filled from index 0 without testing for 999, while rows 2 to 9 are
        	// filled only when their slot holds a value other than 999 and collapsed otherwise.
        	case 1: 
        			// The row image uses the type's background drawable; runered for marks,
        			// runeblue for glyphs, runeyellow for seals and runequint for quints.
        			runedialogimage1.setBackgroundResource(R.drawable.runered);
        			// Name and description come from the "Name" and "Opis" columns that
        			// app.querystring returns for the stored rune id.
        			runedialogname1.setText(app.querystring("Name", app.runemark[0], "runes"));
        			runedialogdesc1.setText(app.querystring("Opis", app.runemark[0], "runes"));
        			
        			// 999 marks an empty slot; the set handler writes it when it empties a slot,
        			// so after compaction the empties sit at the end.
        			if(app.runemark[1] != 999){
            			runedialogimage2.setBackgroundResource(R.drawable.runered);
            			runedialogname2.setText(app.querystring("Name", app.runemark[1], "runes"));
            			runedialogdesc2.setText(app.querystring("Opis", app.runemark[1], "runes"));
        			}
        			else{
        				// An empty slot's row, including its cancel button, is collapsed to 0 by 0
        				// so it cannot be struck out.
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage2.setLayoutParams(params);
        				runedialogname2.setLayoutParams(params);
        				runedialogdesc2.setLayoutParams(params);
        				runedialogcancel2.setLayoutParams(params);
        			}
        			if(app.runemark[2] != 999){
            			runedialogimage3.setBackgroundResource(R.drawable.runered);
            			runedialogname3.setText(app.querystring("Name", app.runemark[2], "runes"));
            			runedialogdesc3.setText(app.querystring("Opis", app.runemark[2], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage3.setLayoutParams(params);
        				runedialogname3.setLayoutParams(params);
        				runedialogdesc3.setLayoutParams(params);
        				runedialogcancel3.setLayoutParams(params);
        			}
        			if(app.runemark[3] != 999){
            			runedialogimage4.setBackgroundResource(R.drawable.runered);
            			runedialogname4.setText(app.querystring("Name", app.runemark[3], "runes"));
            			runedialogdesc4.setText(app.querystring("Opis", app.runemark[3], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage4.setLayoutParams(params);
        				runedialogname4.setLayoutParams(params);
        				runedialogdesc4.setLayoutParams(params);
        				runedialogcancel4.setLayoutParams(params);
        			}
        			if(app.runemark[4] != 999){
            			runedialogimage5.setBackgroundResource(R.drawable.runered);
            			runedialogname5.setText(app.querystring("Name", app.runemark[4], "runes"));
            			runedialogdesc5.setText(app.querystring("Opis", app.runemark[4], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage5.setLayoutParams(params);
        				runedialogname5.setLayoutParams(params);
        				runedialogdesc5.setLayoutParams(params);
        				runedialogcancel5.setLayoutParams(params);
        			}
        			if(app.runemark[5] != 999){
            			runedialogimage6.setBackgroundResource(R.drawable.runered);
            			runedialogname6.setText(app.querystring("Name", app.runemark[5], "runes"));
            			runedialogdesc6.setText(app.querystring("Opis", app.runemark[5], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage6.setLayoutParams(params);
        				runedialogname6.setLayoutParams(params);
        				runedialogdesc6.setLayoutParams(params);
        				runedialogcancel6.setLayoutParams(params);
        			}
        			if(app.runemark[6] != 999){
            			runedialogimage7.setBackgroundResource(R.drawable.runered);
            			runedialogname7.setText(app.querystring("Name", app.runemark[6], "runes"));
            			runedialogdesc7.setText(app.querystring("Opis", app.runemark[6], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage7.setLayoutParams(params);
        				runedialogname7.setLayoutParams(params);
        				runedialogdesc7.setLayoutParams(params);
        				runedialogcancel7.setLayoutParams(params);
        			}
        			if(app.runemark[7] != 999){
            			runedialogimage8.setBackgroundResource(R.drawable.runered);
            			runedialogname8.setText(app.querystring("Name", app.runemark[7], "runes"));
            			runedialogdesc8.setText(app.querystring("Opis", app.runemark[7], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage8.setLayoutParams(params);
        				runedialogname8.setLayoutParams(params);
        				runedialogdesc8.setLayoutParams(params);
        				runedialogcancel8.setLayoutParams(params);
        			}
        			if(app.runemark[8] != 999){
            			runedialogimage9.setBackgroundResource(R.drawable.runered);
            			runedialogname9.setText(app.querystring("Name", app.runemark[8], "runes"));
            			runedialogdesc9.setText(app.querystring("Opis", app.runemark[8], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage9.setLayoutParams(params);
        				runedialogname9.setLayoutParams(params);
        				runedialogdesc9.setLayoutParams(params);
        				runedialogcancel9.setLayoutParams(params);
        			}
        			break;
        	// Glyphs: same filling rules as marks, reading runeglyph.
        	case 2: 
        			runedialogimage1.setBackgroundResource(R.drawable.runeblue);
        			runedialogname1.setText(app.querystring("Name", app.runeglyph[0], "runes"));
        			runedialogdesc1.setText(app.querystring("Opis", app.runeglyph[0], "runes"));

        			if(app.runeglyph[1] != 999){
            			runedialogimage2.setBackgroundResource(R.drawable.runeblue);
            			runedialogname2.setText(app.querystring("Name", app.runeglyph[1], "runes"));
            			runedialogdesc2.setText(app.querystring("Opis", app.runeglyph[1], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage2.setLayoutParams(params);
        				runedialogname2.setLayoutParams(params);
        				runedialogdesc2.setLayoutParams(params);
        				runedialogcancel2.setLayoutParams(params);
        			}
        			if(app.runeglyph[2] != 999){
            			runedialogimage3.setBackgroundResource(R.drawable.runeblue);
            			runedialogname3.setText(app.querystring("Name", app.runeglyph[2], "runes"));
            			runedialogdesc3.setText(app.querystring("Opis", app.runeglyph[2], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage3.setLayoutParams(params);
        				runedialogname3.setLayoutParams(params);
        				runedialogdesc3.setLayoutParams(params);
        				runedialogcancel3.setLayoutParams(params);
        			}
        			if(app.runeglyph[3] != 999){
            			runedialogimage4.setBackgroundResource(R.drawable.runeblue);
            			runedialogname4.setText(app.querystring("Name", app.runeglyph[3], "runes"));
            			runedialogdesc4.setText(app.querystring("Opis", app.runeglyph[3], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage4.setLayoutParams(params);
        				runedialogname4.setLayoutParams(params);
        				runedialogdesc4.setLayoutParams(params);
        				runedialogcancel4.setLayoutParams(params);
        			}
        			if(app.runeglyph[4] != 999){
            			runedialogimage5.setBackgroundResource(R.drawable.runeblue);
            			runedialogname5.setText(app.querystring("Name", app.runeglyph[4], "runes"));
            			runedialogdesc5.setText(app.querystring("Opis", app.runeglyph[4], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage5.setLayoutParams(params);
        				runedialogname5.setLayoutParams(params);
        				runedialogdesc5.setLayoutParams(params);
        				runedialogcancel5.setLayoutParams(params);
        			}
        			if(app.runeglyph[5] != 999){
            			runedialogimage6.setBackgroundResource(R.drawable.runeblue);
            			runedialogname6.setText(app.querystring("Name", app.runeglyph[5], "runes"));
            			runedialogdesc6.setText(app.querystring("Opis", app.runeglyph[5], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage6.setLayoutParams(params);
        				runedialogname6.setLayoutParams(params);
        				runedialogdesc6.setLayoutParams(params);
        				runedialogcancel6.setLayoutParams(params);
        			}
        			if(app.runeglyph[6] != 999){
            			runedialogimage7.setBackgroundResource(R.drawable.runeblue);
            			runedialogname7.setText(app.querystring("Name", app.runeglyph[6], "runes"));
            			runedialogdesc7.setText(app.querystring("Opis", app.runeglyph[6], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage7.setLayoutParams(params);
        				runedialogname7.setLayoutParams(params);
        				runedialogdesc7.setLayoutParams(params);
        				runedialogcancel7.setLayoutParams(params);
        			}
        			if(app.runeglyph[7] != 999){
            			runedialogimage8.setBackgroundResource(R.drawable.runeblue);
            			runedialogname8.setText(app.querystring("Name", app.runeglyph[7], "runes"));
            			runedialogdesc8.setText(app.querystring("Opis", app.runeglyph[7], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage8.setLayoutParams(params);
        				runedialogname8.setLayoutParams(params);
        				runedialogdesc8.setLayoutParams(params);
        				runedialogcancel8.setLayoutParams(params);
        			}
        			if(app.runeglyph[8] != 999){
            			runedialogimage9.setBackgroundResource(R.drawable.runeblue);
            			runedialogname9.setText(app.querystring("Name", app.runeglyph[8], "runes"));
            			runedialogdesc9.setText(app.querystring("Opis", app.runeglyph[8], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage9.setLayoutParams(params);
        				runedialogname9.setLayoutParams(params);
        				runedialogdesc9.setLayoutParams(params);
        				runedialogcancel9.setLayoutParams(params);
        			}
        			break;
        	// Seals: same filling rules as marks, reading runeseal.
        	case 3: 
        			runedialogimage1.setBackgroundResource(R.drawable.runeyellow);
        			runedialogname1.setText(app.querystring("Name", app.runeseal[0], "runes"));
        			runedialogdesc1.setText(app.querystring("Opis", app.runeseal[0], "runes"));
        			
        			if(app.runeseal[1] != 999){
            			runedialogimage2.setBackgroundResource(R.drawable.runeyellow);
            			runedialogname2.setText(app.querystring("Name", app.runeseal[1], "runes"));
            			runedialogdesc2.setText(app.querystring("Opis", app.runeseal[1], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage2.setLayoutParams(params);
        				runedialogname2.setLayoutParams(params);
        				runedialogdesc2.setLayoutParams(params);
        				runedialogcancel2.setLayoutParams(params);
        			}
        			if(app.runeseal[2] != 999){
            			runedialogimage3.setBackgroundResource(R.drawable.runeyellow);
            			runedialogname3.setText(app.querystring("Name", app.runeseal[2], "runes"));
            			runedialogdesc3.setText(app.querystring("Opis", app.runeseal[2], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage3.setLayoutParams(params);
        				runedialogname3.setLayoutParams(params);
        				runedialogdesc3.setLayoutParams(params);
        				runedialogcancel3.setLayoutParams(params);
        			}
        			if(app.runeseal[3] != 999){
            			runedialogimage4.setBackgroundResource(R.drawable.runeyellow);
            			runedialogname4.setText(app.querystring("Name", app.runeseal[3], "runes"));
            			runedialogdesc4.setText(app.querystring("Opis", app.runeseal[3], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage4.setLayoutParams(params);
        				runedialogname4.setLayoutParams(params);
        				runedialogdesc4.setLayoutParams(params);
        				runedialogcancel4.setLayoutParams(params);
        			}
        			if(app.runeseal[4] != 999){
            			runedialogimage5.setBackgroundResource(R.drawable.runeyellow);
            			runedialogname5.setText(app.querystring("Name", app.runeseal[4], "runes"));
            			runedialogdesc5.setText(app.querystring("Opis", app.runeseal[4], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage5.setLayoutParams(params);
        				runedialogname5.setLayoutParams(params);
        				runedialogdesc5.setLayoutParams(params);
        				runedialogcancel5.setLayoutParams(params);
        			}
        			if(app.runeseal[5] != 999){
            			runedialogimage6.setBackgroundResource(R.drawable.runeyellow);
            			runedialogname6.setText(app.querystring("Name", app.runeseal[5], "runes"));
            			runedialogdesc6.setText(app.querystring("Opis", app.runeseal[5], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage6.setLayoutParams(params);
        				runedialogname6.setLayoutParams(params);
        				runedialogdesc6.setLayoutParams(params);
        				runedialogcancel6.setLayoutParams(params);
        			}
        			if(app.runeseal[6] != 999){
            			runedialogimage7.setBackgroundResource(R.drawable.runeyellow);
            			runedialogname7.setText(app.querystring("Name", app.runeseal[6], "runes"));
            			runedialogdesc7.setText(app.querystring("Opis", app.runeseal[6], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage7.setLayoutParams(params);
        				runedialogname7.setLayoutParams(params);
        				runedialogdesc7.setLayoutParams(params);
        				runedialogcancel7.setLayoutParams(params);
        			}
        			if(app.runeseal[7] != 999){
            			runedialogimage8.setBackgroundResource(R.drawable.runeyellow);
            			runedialogname8.setText(app.querystring("Name", app.runeseal[7], "runes"));
            			runedialogdesc8.setText(app.querystring("Opis", app.runeseal[7], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage8.setLayoutParams(params);
        				runedialogname8.setLayoutParams(params);
        				runedialogdesc8.setLayoutParams(params);
        				runedialogcancel8.setLayoutParams(params);
        			}
        			if(app.runeseal[8] != 999){
            			runedialogimage9.setBackgroundResource(R.drawable.runeyellow);
            			runedialogname9.setText(app.querystring("Name", app.runeseal[8], "runes"));
            			runedialogdesc9.setText(app.querystring("Opis", app.runeseal[8], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage9.setLayoutParams(params);
        				runedialogname9.setLayoutParams(params);
        				runedialogdesc9.setLayoutParams(params);
        				runedialogcancel9.setLayoutParams(params);
        			}
        			break;
        	// Quints: only rows 1 to 3 are filled from runequint, matching the three quint indices
        	// the set and reset handlers use.
        	case 4: 
        			runedialogimage1.setBackgroundResource(R.drawable.runequint);
        			runedialogname1.setText(app.querystring("Name", app.runequint[0], "runes"));
        			runedialogdesc1.setText(app.querystring("Opis", app.runequint[0], "runes"));
        			
        			// Rows 2 and 3 follow the same 999 test as the other types.
        			if(app.runequint[1] != 999){
            			runedialogimage2.setBackgroundResource(R.drawable.runequint);
            			runedialogname2.setText(app.querystring("Name", app.runequint[1], "runes"));
            			runedialogdesc2.setText(app.querystring("Opis", app.runequint[1], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage2.setLayoutParams(params);
        				runedialogname2.setLayoutParams(params);
        				runedialogdesc2.setLayoutParams(params);
        				runedialogcancel2.setLayoutParams(params);
        			}
        			if(app.runequint[2] != 999){
            			runedialogimage3.setBackgroundResource(R.drawable.runequint);
            			runedialogname3.setText(app.querystring("Name", app.runequint[2], "runes"));
            			runedialogdesc3.setText(app.querystring("Opis", app.runequint[2], "runes"));
        			}
        			else{
        				LayoutParams params = new LayoutParams(0, 0);
        				
        				runedialogimage3.setLayoutParams(params);
        				runedialogname3.setLayoutParams(params);
        				runedialogdesc3.setLayoutParams(params);
        				runedialogcancel3.setLayoutParams(params);
        			}
        			
        			// Rows 4 to 9 are always collapsed for quints, whatever runequint holds past
        			// index 2.
        			LayoutParams params = new LayoutParams(0, 0);
    				
    				runedialogimage4.setLayoutParams(params);
    				runedialogname4.setLayoutParams(params);
    				runedialogdesc4.setLayoutParams(params);
    				runedialogcancel4.setLayoutParams(params);
    				
    				runedialogimage5.setLayoutParams(params);
    				runedialogname5.setLayoutParams(params);
    				runedialogdesc5.setLayoutParams(params);
    				runedialogcancel5.setLayoutParams(params);
    				
    				runedialogimage6.setLayoutParams(params);
    				runedialogname6.setLayoutParams(params);
    				runedialogdesc6.setLayoutParams(params);
    				runedialogcancel6.setLayoutParams(params);
    				
    				runedialogimage7.setLayoutParams(params);
    				runedialogname7.setLayoutParams(params);
    				runedialogdesc7.setLayoutParams(params);
    				runedialogcancel7.setLayoutParams(params);
    				
    				runedialogimage8.setLayoutParams(params);
    				runedialogname8.setLayoutParams(params);
    				runedialogdesc8.setLayoutParams(params);
    				runedialogcancel8.setLayoutParams(params);
    				
    				runedialogimage9.setLayoutParams(params);
    				runedialogname9.setLayoutParams(params);
    				runedialogdesc9.setLayoutParams(params);
    				runedialogcancel9.setLayoutParams(params);
        			
        			break;
        }
        
        // First render of the summary, from the totals copied out of app.
        obliczenia();
    }
    
    /**
     * Rebuilds the summary text from the local totals: each stat gets one line only when its total
     * is above zero, so a stat brought to zero, or below, by striking out runes drops out of the
     * list. Values are printed with one decimal through String.format, which uses the default
     * locale, so the decimal separator can be a comma.
     */
    void obliczenia(){
        // A total that is not above zero produces an empty string, and the empty strings add
        // nothing to the concatenation at the end.
        if(rrunehp > 0.0)
        {
            strhp = "Health: " + String.format("%.1f", rrunehp) + "\n";
        }
        else
        {
            strhp = "";
        }
        if(rrunehpper > 0.0)
        {
            // Per-level stats also show the value at level 18 by multiplying by 18. Example: 1.5
            // per level prints 1.5 and 27.0.
            strhpper = "Health per level: " + String.format("%.1f", rrunehpper) + " (" + String.format("%.1f", rrunehpper * 18.0) + " at champion level 18)\n";
        }
        else
        {
            strhpper = "";
        }
        if(rrunehp1 > 0.0)
        {
            // Regen totals are multiplied by 5 to show the amount per 5 seconds. Example: a total
            // of 0.4 prints 2.0.
            strhp1 = "Health regen / 5 sec: " +  String.format("%.1f", rrunehp1 * 5.0) + "\n";
        }
        else
        {
            strhp1 = "";
        }
        if(rrunehpper1 > 0.0)
        {
            // Per-level regen combines both scalings. Example: 0.1 prints 0.5 per level and 0.1 ×
            // 18 × 5 = 9.0 at level 18.
            strhpper1 = "Health regen / 5 sec per level: " + String.format("%.1f", rrunehpper1 * 5.0) + " (" + String.format("%.1f", rrunehpper1  * 18.0 * 5.0) + " at champion level 18)\n";
        }
        else
        {
            strhpper1 = "";
        }
        if(rrunehppercent > 0.0)
        {
            // Percent-style stats print the total followed by a percent sign, without scaling.
            strpercent = "Increase HP by: " + String.format("%.1f", rrunehppercent) + "%\n";
        }
        else
        {
            strpercent = "";
        }
        if(rrunemana > 0.0)
        {
            strmana = "Mana: " + String.format("%.1f", rrunemana) + "\n";
        }
        else
        {
            strmana = "";
        }
        if(rrunemanaper > 0.0)
        {
            // Mana per level here already includes any energy per level, since both columns were
            // added into this total.
            strmanaper = "Mana per level: " + String.format("%.1f", rrunemanaper) + " (" + String.format("%.1f", rrunemanaper * 18.0) + " at champion level 18)\n";
        }
        else
        {
            strmanaper = "";
        }
        if(rrunemana1 > 0.0)
        {
            // Mana regen uses the same times-5 scaling as health regen and also includes energy
            // regen.
            strmana1 = "Mana regen / 5 sec: " + String.format("%.1f", rrunemana1 * 5.0) + "\n";
        }
        else
        {
            strmana1 = "";
        }
        if(rrunemanaper1 > 0.0)
        {
            strmanaper1 = "Mana regen / 5 sec per level: " + String.format("%.1f", rrunemanaper1 * 5.0) + " (" + String.format("%.1f", rrunemanaper1 * 18.0 * 5.0) + " at champion level 18)\n";
        }
        else
        {
            strmanaper1 = "";
        }
        if(rrunedmg > 0.0)
        {
            strdmg = "Attack damage: " + String.format("%.1f", rrunedmg) + "\n";
        }
        else
        {
            strdmg = "";
        }
        if(rrunedmgper > 0.0)
        {
            // Attack damage per level follows the same times-18 rule as the other per-level stats.
            strdmgper = "Attack damage per level: " + String.format("%.1f", rrunedmgper) + " (" + String.format("%.1f", rrunedmgper * 18.0) + " at champions level 18)\n";
        }
        else
        {
            strdmgper = "";
        }
        // Critical chance and critical damage print as percentages, unscaled.
        if(rrunecrit > 0.0)
        {
            strcrit = "Critical chance: " + String.format("%.1f", rrunecrit) + "%\n";
        }
        else
        {
            strcrit = "";
        }
        if(rrunecritdmg > 0.0)
        {
            strcritdmg = "Critical damage: " + String.format("%.1f", rrunecritdmg) + "%\n";
        }
        else
        {
            strcritdmg = "";
        }
        if(rruneresist > 0.0)
        {
            strresist = "Magic resist: " + String.format("%.1f", rruneresist) + "\n";
        }
        else
        {
            strresist = "";
        }
        if(rruneresistper > 0.0)
        {
            strresistper = "Magic resist per level: " + String.format("%.1f", rruneresistper) + " (" + String.format("%.1f", rruneresistper * 18.0) + " at champion level 18)\n";
        }
        else
        {
            strresistper = "";
        }
        // Cooldown reduction prints as a percentage; its per-level variant below multiplies by 18
        // like the others.
        if(rrunecd > 0.0)
        {
            strcd = "Cooldown reduction: " + String.format("%.1f", rrunecd) + "%\n";
        }
        else
        {
            strcd = "";
        }
        if(rrunecdper > 0.0)
        {
            strcdper = "Cooldown reduction per level: " + String.format("%.1f", rrunecdper) + " (" + String.format("%.1f", rrunecdper * 18.0) + " at champion level 18)\n";
        }
        else
        {
            strcdper = "";
        }
        // Attack speed prints as a percentage.
        if(rruneas > 0.0)
        {
            stras = "Attack speed: " + String.format("%.1f", rruneas) + "%\n";
        }
        else
        {
            stras = "";
        }
        if(rrunemp > 0.0)
        {
            strmp = "Magic penetration: " + String.format("%.1f", rrunemp) + "\n";
        }
        else
        {
            strmp = "";
        }
        // The rruneap total, filled from the "AP" column, is printed under the label shown here.
        if(rruneap > 0.0)
        {
            strap = "Armor penetration: " + String.format("%.1f", rruneap) + "\n";
        }
        else
        {
            strap = "";
        }
        // rruneability, filled from the "Ability" column, is printed as ability power; the
        // per-level variant follows.
        if(rruneability > 0.0)
        {
            strability = "Ability power: " + String.format("%.1f", rruneability) + "\n";
        }
        else
        {
            strability = "";
        }
        if(rruneabilityper > 0.0)
        {
            strabilityper = "Ability power per level: " + String.format("%.1f", rruneabilityper) + " (" + String.format("%.1f", rruneabilityper * 18.0) + " at champion level 18)\n";
        }
        else
        {
            strabilityper = "";
        }
        if(rrunearmor > 0.0)
        {
            strarmor = "Armor: " + String.format("%.1f", rrunearmor) + "\n";
        }
        else
        {
            strarmor = "";
        }
        if(rrunearmorper > 0.0)
        {
            strarmorper = "Armor per level: " + String.format("%.1f", rrunearmorper) + " (" + String.format("%.1f", rrunearmorper * 18.0) + " at champion level 18)\n";
        }
        else
        {
            strarmorper = "";
        }
        // Lifesteal, spellvamp, movement speed and gold print as percentages, unscaled.
        if(rrunelifesteal > 0.0)
        {
            strlifesteal = "Lifesteal: " + String.format("%.1f", rrunelifesteal) + "%\n";
        }
        else
        {
            strlifesteal = "";
        }
        if(rrunevamp > 0.0)
        {
            strvamp = "Spellvamp: " + String.format("%.1f", rrunevamp) + "%\n";
        }
        else
        {
            strvamp = "";
        }
        if(rrunemove > 0.0)
        {
            strmove = "Movement speed: " + String.format("%.1f", rrunemove) + "%\n";
        }
        else
        {
            strmove = "";
        }
        if(rrunegold1 > 0.0)
        {
            strgold = "Gold increase: " + String.format("%.1f", rrunegold1) + "%\n";
        }
        else
        {
            strgold = "";
        }
        // Lines are joined in a fixed order, health first and gold last; each non-empty line
        // already ends in a newline, so no separator is added here.
        runedialogsummary.setText(strhp + strhpper + strhp1 + strhpper1 + strpercent + strmana + strmanaper + strmana1 + strmanaper1 + strdmg + strdmgper + strcrit + strcritdmg + strresist + strresistper + strcd + strcdper + stras + strmp + strap + strability + strabilityper + strarmor + strarmorper + strlifesteal + strvamp + strmove + strgold);
    }
}

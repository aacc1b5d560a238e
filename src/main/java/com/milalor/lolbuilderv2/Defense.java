/*
 * Shows and edits the defense part of a mastery build that is held in the shared application
 * object. onCreate binds sixteen rank buttons and their texts, a clear button and a totals label,
 * then attaches click handlers. A rank button whose gate is met stores its number in
 * app.selected_mastery and opens MasteryDialog; otherwise it shows a long toast with that
 * mastery's effect text. przelicz runs after create, after every resume and after a clear: it
 * refunds ranks in tiers whose threshold is not met, then redraws images and texts. Because
 * MasteryDialog is started as its own activity, this screen's onResume redraws after the dialog
 * closes.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen for the defense tree. Its ranks live in the shared app.masteries array at indices 17–32,
 * one below the button and text numbers 18–33. Every change made here moves app.masteriesDefense
 * and app.masteriescount by the same amount.
 */
public class Defense extends Activity {
	
	/**
	 * Each button's background switches between the plain drawable and the drawable with a "b"
	 * suffix, as przelicz decides from the shared totals.
	 */
	Button masteriesbutton18,masteriesbutton19,masteriesbutton20,masteriesbutton21,masteriesbutton22,masteriesbutton23;
	Button masteriesbutton24,masteriesbutton25,masteriesbutton26,masteriesbutton27,masteriesbutton28,masteriesbutton29;
	Button masteriesbutton30,masteriesbutton31,masteriesbutton32,masteriesbutton33;
	Button masteriesbuttonclear;
	/**
	 * Each text shows a rank, a slash and the lista entry at the same index. For example,
	 * masteriestext22 shows app.masteries[21] followed by "/" and lista[21].
	 */
	TextView masteriestext18, masteriestext19,masteriestext20,masteriestext21,masteriestext22,masteriestext23;
	TextView masteriestext24,masteriestext25,masteriestext26,masteriestext27,masteriestext28,masteriestext29;
	TextView masteriestext30,masteriestext31,masteriestext32,masteriestext33;
	/**
	 * Holds the label that przelicz fills with the offense, defense and utility totals, not with
	 * app.masteriescount.
	 */
	TextView masteriescount;
	
	/**
	 * Holds the application object that owns the rank array, the per-tree totals, the overall
	 * count and selected_mastery, all of which this screen reads and writes.
	 */
	Variables app;
	
	/**
	 * Filled once in onCreate and read at indices 17 to 32 in przelicz, so the returned array
	 * needs at least 33 entries or the redraw throws ArrayIndexOutOfBoundsException.
	 */
	String[]lista;
		
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.defense);
	    
	    // The cast only succeeds when Variables is the application class; otherwise it throws
	    // ClassCastException.
	    app = ((Variables)getApplicationContext());	    
	    lista = app.querynames("Rank","masteries",33);
		
	    this.masteriescount = (TextView)this.findViewById(R.id.masteriescount);
	    this.masteriesbuttonclear = (Button)this.findViewById(R.id.masteriesbuttonclear);
	    
	    this.masteriesbutton18 = (Button)this.findViewById(R.id.masteriesbutton18);
	    this.masteriesbutton19 = (Button)this.findViewById(R.id.masteriesbutton19);
	    this.masteriesbutton20 = (Button)this.findViewById(R.id.masteriesbutton20);
	    this.masteriesbutton21 = (Button)this.findViewById(R.id.masteriesbutton21);
	    this.masteriesbutton22 = (Button)this.findViewById(R.id.masteriesbutton22);
	    this.masteriesbutton23 = (Button)this.findViewById(R.id.masteriesbutton23);
	    this.masteriesbutton24 = (Button)this.findViewById(R.id.masteriesbutton24);
	    this.masteriesbutton25 = (Button)this.findViewById(R.id.masteriesbutton25);
	    this.masteriesbutton26 = (Button)this.findViewById(R.id.masteriesbutton26);
	    this.masteriesbutton27 = (Button)this.findViewById(R.id.masteriesbutton27);
	    this.masteriesbutton28 = (Button)this.findViewById(R.id.masteriesbutton28);
	    this.masteriesbutton29 = (Button)this.findViewById(R.id.masteriesbutton29);
	    this.masteriesbutton30 = (Button)this.findViewById(R.id.masteriesbutton30);
	    this.masteriesbutton31 = (Button)this.findViewById(R.id.masteriesbutton31);
	    this.masteriesbutton32 = (Button)this.findViewById(R.id.masteriesbutton32);
	    this.masteriesbutton33 = (Button)this.findViewById(R.id.masteriesbutton33);

	    this.masteriestext18 = (TextView)this.findViewById(R.id.masteriestext18);
	    this.masteriestext19 = (TextView)this.findViewById(R.id.masteriestext19);
	    this.masteriestext20 = (TextView)this.findViewById(R.id.masteriestext20);
	    this.masteriestext21 = (TextView)this.findViewById(R.id.masteriestext21);
	    this.masteriestext22 = (TextView)this.findViewById(R.id.masteriestext22);
	    this.masteriestext23 = (TextView)this.findViewById(R.id.masteriestext23);
	    this.masteriestext24 = (TextView)this.findViewById(R.id.masteriestext24);
	    this.masteriestext25 = (TextView)this.findViewById(R.id.masteriestext25);
	    this.masteriestext26 = (TextView)this.findViewById(R.id.masteriestext26);
	    this.masteriestext27 = (TextView)this.findViewById(R.id.masteriestext27);
	    this.masteriestext28 = (TextView)this.findViewById(R.id.masteriestext28);
	    this.masteriestext29 = (TextView)this.findViewById(R.id.masteriestext29);
	    this.masteriestext30 = (TextView)this.findViewById(R.id.masteriestext30);
	    this.masteriestext31 = (TextView)this.findViewById(R.id.masteriestext31);
	    this.masteriestext32 = (TextView)this.findViewById(R.id.masteriestext32);
	    this.masteriestext33 = (TextView)this.findViewById(R.id.masteriestext33);
	    
	    // Runs only after every view is bound, because przelicz touches every button and text and
	    // would hit a null field otherwise.
	    przelicz();
	    masteriesbuttonclear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The range 17 to 32 covers exactly the defense indices, so ranks in the other
				// trees stay as they are.
				for(int i=17;i<33;i++) {
					app.masteries[i] = 0;					
				}
				// The subtraction has to come before masteriesDefense is zeroed; in the other
				// order it would subtract nothing and the overall count would keep the cleared
				// points.
				app.masteriescount -= app.masteriesDefense;
				app.masteriesDefense = 0;
				// With every defense rank now at zero, each tier refund in przelicz subtracts
				// zero, so this call only redraws the locked images and the 0 texts.
				przelicz();
			}	
		});   
	    
	    masteriesbutton18.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The first tier is gated only on the overall count across all trees. For example,
				// 29 points spent opens the dialog, while 30 points shows the toast.
				if(app.masteriescount < 30) {	
					// Stores the button number 18, not the array index 17; the index used for this
					// mastery is one lower.
					app.selected_mastery = 18;       			
			        Intent myIntent = new Intent();   
			        // Names the target activity by package and class name.
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					// A duration value of 1 is Toast.LENGTH_LONG.
					Toast.makeText(getApplicationContext(), "Improves the following Summoner Spells", 1).show();
				}
			}	
		});  
	    masteriesbutton19.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(app.masteriescount < 30) {	
					app.selected_mastery = 19;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "+2/4/6 Magic Resist", 1).show();
				}
			}	
		});
	    masteriesbutton20.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(app.masteriescount < 30) {	
					app.selected_mastery = 20;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "+2/4/6 Armor", 1).show();
				}
			}	
		});
	    masteriesbutton21.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(app.masteriescount < 30) {	
					app.selected_mastery = 21;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Reduces damage taken from minions and monsters by 1/2", 1).show();
				}
			}	
		});
	    masteriesbutton22.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Needs at least 4 defense points. The > 3 test matches the tier check in
				// przelicz, so the brightened image and this gate agree. Unlike the first tier,
				// this gate does not look at app.masteriescount.
				if(app.masteriesDefense > 3) {	
					app.selected_mastery = 22;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "+1.5/3/4.5/6 Health per level (+27/54/81/108 Health at champion level 18)", 1).show();
				}
			}	
		});
	    masteriesbutton23.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(app.masteriesDefense > 3) {	
					app.selected_mastery = 23;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "+1/2/3 Health Regen per 5 seconds", 1).show();
				}
			}	
		});
	    masteriesbutton24.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The third tier needs at least 8 defense points, the same > 7 test that przelicz
				// uses to brighten buttons 24 to 27.
				if(app.masteriesDefense > 7) {	
					app.selected_mastery = 24;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Reduces incoming damage by 1/2", 1).show();
				}
			}	
		});
	    masteriesbutton25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Also needs app.masteries[21], the rank shown by button 22, to equal exactly 4.
				// For example, 10 defense points with that rank at 3 still gives the toast.
				if((app.masteriesDefense > 7)&&(app.masteries[21]==4)) {	
					app.selected_mastery = 25;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "+30 Health", 1).show();
				}
			}	
		});
	    masteriesbutton26.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(app.masteriesDefense > 7) {	
					app.selected_mastery = 26;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Reduces the damage taken from area effect abilities by 1/2/3%", 1).show();
				}
			}	
		});
	    masteriesbutton27.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Also needs app.masteries[20], the rank shown by button 21, to equal exactly 2.
				if((app.masteriesDefense > 7)&&(app.masteries[20]==2)) {	
					app.selected_mastery = 27;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Returns 6 damage against minion and monster attacks", 1).show();
				}
			}	
		});
	    masteriesbutton28.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The fourth tier needs at least 12 defense points.
				if(app.masteriesDefense > 11) {
					app.selected_mastery = 28;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Reduces the Armor of nearby enemy towers by 10 (does not stack)", 1).show();
				}
			}	
		});
	    masteriesbutton29.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(app.masteriesDefense > 11) {	
					app.selected_mastery = 29;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Increases Movement Speed by 1/2/3% when above 70% Health", 1).show();
				}
			}	
		});
	    masteriesbutton30.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(app.masteriesDefense > 11) {	
					app.selected_mastery = 30;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "+0.15/0.3/0.45 Cooldown Reduction per level (+2.7/5.4/8.1% Cooldown Reduction at champion level 18)", 1).show();
				}
			}	
		});
	    masteriesbutton31.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The fifth tier needs at least 16 defense points.
				if(app.masteriesDefense > 15) {	
					app.selected_mastery = 31;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Reduces damage taken by 0.5/1/1.5%", 1).show();
				}
			}	
		});
	    masteriesbutton32.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(app.masteriesDefense > 15) {	
					app.selected_mastery = 32;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Gain 8/16/24 bonus gold on champion kills and assists (50% reduced effect on the Crystal Scar)", 1).show();
				}
			}	
		});
	    masteriesbutton33.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The last tier needs at least 20 defense points.
				if(app.masteriesDefense > 19) {	
					app.selected_mastery = 33;       			
			        Intent myIntent = new Intent();   
			        myIntent.setClassName("com.milalor.lolbuilderv2","com.milalor.lolbuilderv2.MasteryDialog"); 
			        startActivity(myIntent);
				} else {
					Toast.makeText(getApplicationContext(), "Increases your maximum Health by 3% and reduces the duration of incoming disables by 10% (stacks multiplicatively)", 1).show();
				}
			}	
		});	    
	}
	
	/**
	 * Redraws each time the screen returns to the front, including after MasteryDialog closes, so
	 * the images, texts and refunds reflect the current shared state.
	 */
	public void onResume() {
	    super.onResume();
	    
	    przelicz();
	}	
	
	/**
	 * Redraws the tree and enforces tier thresholds. Tiers are checked lowest first. Each locked
	 * tier refunds its ranks from both masteriesDefense and masteriescount before the next check,
	 * so one refund can cascade upward. Example: 3 defense points with 2 of them in indices 21–22
	 * refunds those 2, leaving 1, which also locks every tier above.
	 */
	void przelicz() {
		// Below 30 points overall, all four first-tier buttons are brightened regardless of their
		// own ranks.
		if(app.masteriescount < 30) {
			masteriesbutton18.setBackgroundResource(R.drawable.mastery18);
			masteriesbutton19.setBackgroundResource(R.drawable.mastery19);
			masteriesbutton20.setBackgroundResource(R.drawable.mastery20);
			masteriesbutton21.setBackgroundResource(R.drawable.mastery21);
		} else {
			// At 30 or more points, only first-tier buttons with rank 0 are darkened. A button
			// with ranks keeps the background it had before, and first-tier ranks are never
			// refunded here.
			if(app.masteries[17]==0)
				masteriesbutton18.setBackgroundResource(R.drawable.mastery18b);
			if(app.masteries[18]==0)
				masteriesbutton19.setBackgroundResource(R.drawable.mastery19b);
			if(app.masteries[19]==0)
				masteriesbutton20.setBackgroundResource(R.drawable.mastery20b);
			if(app.masteries[20]==0)
				masteriesbutton21.setBackgroundResource(R.drawable.mastery21b);
		}	
		
		// The second tier (indices 21 and 22) unlocks at 4 defense points or more.
		if(app.masteriesDefense > 3) {
			masteriesbutton22.setBackgroundResource(R.drawable.mastery22);
			masteriesbutton23.setBackgroundResource(R.drawable.mastery23);
		} else {
			masteriesbutton22.setBackgroundResource(R.drawable.mastery22b);
			masteriesbutton23.setBackgroundResource(R.drawable.mastery23b);
			
			// Both totals are reduced by the sum before the ranks are zeroed, since the sum is
			// read from those same entries.
			app.masteriesDefense -= (app.masteries[21]+app.masteries[22]);
        	app.masteriescount -= (app.masteries[21]+app.masteries[22]);
        	app.masteries[21] = 0;
        	app.masteries[22] = 0;					
		}
		
		// The third tier (indices 23 to 26, buttons 24 to 27) unlocks at 8 or more points, counted
		// after any refund made by the second tier just above.
		if(app.masteriesDefense > 7) {
			masteriesbutton24.setBackgroundResource(R.drawable.mastery24);
			masteriesbutton26.setBackgroundResource(R.drawable.mastery26);
			// Buttons 25 and 27 are brightened only when their prerequisite rank is met; otherwise
			// they show their locked image.
			if(app.masteries[21]==4)
				masteriesbutton25.setBackgroundResource(R.drawable.mastery25);
			else
				masteriesbutton25.setBackgroundResource(R.drawable.mastery25b);
			// Example: with 9 defense points and app.masteries[20] at 1, the tier is open but
			// button 27 still shows mastery27b, matching its click gate.
			if(app.masteries[20]==2)
				masteriesbutton27.setBackgroundResource(R.drawable.mastery27);
			else
				masteriesbutton27.setBackgroundResource(R.drawable.mastery27b);
		} else {
			masteriesbutton24.setBackgroundResource(R.drawable.mastery24b);
			masteriesbutton25.setBackgroundResource(R.drawable.mastery25b);
			masteriesbutton26.setBackgroundResource(R.drawable.mastery26b);
			masteriesbutton27.setBackgroundResource(R.drawable.mastery27b);
			
			// Refunds all four third-tier ranks, including those of buttons 25 and 27, whose
			// prerequisites only affect their images and clicks.
			app.masteriesDefense -= (app.masteries[23]+app.masteries[24]+app.masteries[25]+app.masteries[26]);
        	app.masteriescount -= (app.masteries[23]+app.masteries[24]+app.masteries[25]+app.masteries[26]);
        	app.masteries[23] = 0;
        	app.masteries[24] = 0;
        	app.masteries[25] = 0;
        	app.masteries[26] = 0;			
		}
		
		// The fourth tier (indices 27 to 29, buttons 28 to 30) unlocks at 12 or more points and is
		// refunded otherwise.
		if(app.masteriesDefense > 11) {
			masteriesbutton28.setBackgroundResource(R.drawable.mastery28);
			masteriesbutton29.setBackgroundResource(R.drawable.mastery29);
			masteriesbutton30.setBackgroundResource(R.drawable.mastery30);
		} else {
			masteriesbutton28.setBackgroundResource(R.drawable.mastery28b);
			masteriesbutton29.setBackgroundResource(R.drawable.mastery29b);
			masteriesbutton30.setBackgroundResource(R.drawable.mastery30b);
			
			app.masteriesDefense -= (app.masteries[27]+app.masteries[28]+app.masteries[29]);
        	app.masteriescount -= (app.masteries[27]+app.masteries[28]+app.masteries[29]);
        	app.masteries[27] = 0;
        	app.masteries[28] = 0;
        	app.masteries[29] = 0;
		}
		
		// The fifth tier (indices 30 and 31, buttons 31 and 32) unlocks at 16 or more points.
		if(app.masteriesDefense > 15) {
			masteriesbutton31.setBackgroundResource(R.drawable.mastery31);
			masteriesbutton32.setBackgroundResource(R.drawable.mastery32);
		} else {
			masteriesbutton31.setBackgroundResource(R.drawable.mastery31b);
			masteriesbutton32.setBackgroundResource(R.drawable.mastery32b);
			
			app.masteriesDefense -= (app.masteries[30]+app.masteries[31]);
        	app.masteriescount -= (app.masteries[30]+app.masteries[31]);
        	app.masteries[30] = 0;
        	app.masteries[31] = 0;					
		}
		
		// The last tier (index 32, button 33) unlocks at 20 or more points; when locked, its
		// single rank is refunded.
		if(app.masteriesDefense > 19) {
			masteriesbutton33.setBackgroundResource(R.drawable.mastery33);
		} else {
			masteriesbutton33.setBackgroundResource(R.drawable.mastery33b);
			
			app.masteriesDefense -= (app.masteries[32]);
        	app.masteriescount -= (app.masteries[32]);
        	app.masteries[32] = 0;		
		}
		
		// The texts are written after all tier checks, so they show ranks after any refund made in
		// this call.
		masteriestext18.setText(Integer.toString(app.masteries[17])+"/"+lista[17]);
		masteriestext19.setText(Integer.toString(app.masteries[18])+"/"+lista[18]);
		masteriestext20.setText(Integer.toString(app.masteries[19])+"/"+lista[19]);
		masteriestext21.setText(Integer.toString(app.masteries[20])+"/"+lista[20]);
		masteriestext22.setText(Integer.toString(app.masteries[21])+"/"+lista[21]);
		masteriestext23.setText(Integer.toString(app.masteries[22])+"/"+lista[22]);
		masteriestext24.setText(Integer.toString(app.masteries[23])+"/"+lista[23]);
		masteriestext25.setText(Integer.toString(app.masteries[24])+"/"+lista[24]);
		masteriestext26.setText(Integer.toString(app.masteries[25])+"/"+lista[25]);
		masteriestext27.setText(Integer.toString(app.masteries[26])+"/"+lista[26]);
		masteriestext28.setText(Integer.toString(app.masteries[27])+"/"+lista[27]);
		masteriestext29.setText(Integer.toString(app.masteries[28])+"/"+lista[28]);
		masteriestext30.setText(Integer.toString(app.masteries[29])+"/"+lista[29]);
		masteriestext31.setText(Integer.toString(app.masteries[30])+"/"+lista[30]);
		masteriestext32.setText(Integer.toString(app.masteries[31])+"/"+lista[31]);
		masteriestext33.setText(Integer.toString(app.masteries[32])+"/"+lista[32]);

		// Joins the three tree totals with slashes. For example, 9 offense, 21 defense and 0
		// utility give "Defense tree 9/21/0".
		this.masteriescount.setText("Defense tree " + Integer.toString(app.masteriesOffense)+"/"+
    			Integer.toString(app.masteriesDefense)+"/"+Integer.toString(app.masteriesUtility));
	}

}

/*
 * Lets the user assign points in the seventeen-slot offense mastery tree, whose state lives in the
 * shared Variables application object. Each slot button either launches MasteryDialog after
 * storing its 1-based number in app.selected_mastery or, when its row is locked, shows a long
 * Toast with a fixed description. przelicz redraws the backgrounds and rank labels, and it strips
 * points from rows that no longer meet their threshold. It runs once in onCreate after every view
 * is bound and again in each onResume, so changes made while the dialog was open appear on return.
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
 * Screen for the offense mastery tree. Button N edits app.masteries[N-1], so indexes 0..16 cover
 * the 17 offense slots. Rows unlock as app.masteriesOffense grows, and app.masteriescount is the
 * total across all trees, capped at 30.
 */
public class Offense extends Activity {
	/**
	 * One label per slot shows its rank and name, and the masteriescount view shows all three tree
	 * totals. Every field is bound in onCreate and is null until then.
	 */
	TextView masteriescount, masteriestext1, masteriestext2, masteriestext3, masteriestext4, masteriestext5, masteriestext6, masteriestext7, masteriestext8, masteriestext9, masteriestext10, masteriestext11, masteriestext12, masteriestext13, masteriestext14, masteriestext15, masteriestext16, masteriestext17;
	/**
	 * The clear button plus one button per slot, numbered 1 to 17 in the same order as the labels.
	 */
	Button masteriesbuttonclear, masteriesbutton1, masteriesbutton2, masteriesbutton3, masteriesbutton4, masteriesbutton5, masteriesbutton6, masteriesbutton7, masteriesbutton8, masteriesbutton9, masteriesbutton10, masteriesbutton11, masteriesbutton12, masteriesbutton13, masteriesbutton14, masteriesbutton15, masteriesbutton16, masteriesbutton17;
	/**
	 * The application context cast to Variables. All rank and point state is kept there, so it
	 * outlives this Activity instance and is read again on every redraw.
	 */
	Variables app;
	/**
	 * Filled once in onCreate. przelicz reads entries 0 to 16, so the array must hold at least 17
	 * strings.
	 */
	String[] lista;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offense);
		app = (Variables) getApplicationContext();
		// Loaded before the first przelicz call below, because that call appends these strings to
		// each rank.
		lista = app.querynames("Rank", "masteries", 17);
		
		masteriescount = (TextView) findViewById(R.id.masteriescount);
		masteriesbuttonclear = (Button) findViewById(R.id.masteriesbuttonclear);
		masteriesbutton1 = (Button) findViewById(R.id.masteriesbutton1);
		masteriesbutton2 = (Button) findViewById(R.id.masteriesbutton2);
		masteriesbutton3 = (Button) findViewById(R.id.masteriesbutton3);
		masteriesbutton4 = (Button) findViewById(R.id.masteriesbutton4);
		masteriesbutton5 = (Button) findViewById(R.id.masteriesbutton5);
		masteriesbutton6 = (Button) findViewById(R.id.masteriesbutton6);
		masteriesbutton7 = (Button) findViewById(R.id.masteriesbutton7);
		masteriesbutton8 = (Button) findViewById(R.id.masteriesbutton8);
		masteriesbutton9 = (Button) findViewById(R.id.masteriesbutton9);
		masteriesbutton10 = (Button) findViewById(R.id.masteriesbutton10);
		masteriesbutton11 = (Button) findViewById(R.id.masteriesbutton11);
		masteriesbutton12 = (Button) findViewById(R.id.masteriesbutton12);
		masteriesbutton13 = (Button) findViewById(R.id.masteriesbutton13);
		masteriesbutton14 = (Button) findViewById(R.id.masteriesbutton14);
		masteriesbutton15 = (Button) findViewById(R.id.masteriesbutton15);
		masteriesbutton16 = (Button) findViewById(R.id.masteriesbutton16);
		masteriesbutton17 = (Button) findViewById(R.id.masteriesbutton17);

		masteriestext1 = (TextView) findViewById(R.id.masteriestext1);
		masteriestext2 = (TextView) findViewById(R.id.masteriestext2);
		masteriestext3 = (TextView) findViewById(R.id.masteriestext3);
		masteriestext4 = (TextView) findViewById(R.id.masteriestext4);
		masteriestext5 = (TextView) findViewById(R.id.masteriestext5);
		masteriestext6 = (TextView) findViewById(R.id.masteriestext6);
		masteriestext7 = (TextView) findViewById(R.id.masteriestext7);
		masteriestext8 = (TextView) findViewById(R.id.masteriestext8);
		masteriestext9 = (TextView) findViewById(R.id.masteriestext9);
		masteriestext10 = (TextView) findViewById(R.id.masteriestext10);
		masteriestext11 = (TextView) findViewById(R.id.masteriestext11);
		masteriestext12 = (TextView) findViewById(R.id.masteriestext12);
		masteriestext13 = (TextView) findViewById(R.id.masteriestext13);
		masteriestext14 = (TextView) findViewById(R.id.masteriestext14);
		masteriestext15 = (TextView) findViewById(R.id.masteriestext15);
		masteriestext16 = (TextView) findViewById(R.id.masteriestext16);
		masteriestext17 = (TextView) findViewById(R.id.masteriestext17);
		// Called only after every findViewById above, because przelicz dereferences every button
		// and label. Moving it earlier would throw a NullPointerException.
		przelicz();

		masteriesbuttonclear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only indexes 0 to 16 are zeroed, so ranks outside the offense slots are left as
				// they are.
				for (int i = 0; i < 17; i++)
					app.masteries[i] = 0;
				
				// Subtract before zeroing masteriesOffense, so the total keeps only the other
				// trees' points. For example, a total of 25 with 10 offense becomes 15.
				app.masteriescount -= app.masteriesOffense;
				app.masteriesOffense = 0;
				// With masteriesOffense now 0, this redraw locks rows 2 to 6. Its refunds subtract
				// nothing, because every offense slot is already 0.
				przelicz();
			}

		});

		/////////////OFFENSE TREE
		//row 1
		masteriesbutton1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Row 1 has no offense threshold. It stays open only while the total across all
				// trees is below 30; at exactly 30 the click shows the Toast instead, even for a
				// slot that already holds points.
				if (app.masteriescount < 30)
				{
					// Stored before startActivity, so the shared value names this slot by the time
					// the dialog starts. Every handler below follows the same pattern with its own
					// number.
					app.selected_mastery = 1;
					Intent myIntent = new Intent();
					// The target is named by a package string and a class string, so renaming
					// MasteryDialog means changing this string in all seventeen handlers.
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"Improves the following Summoner Spells...", Toast.LENGTH_LONG).show();
			}
		});
		
		masteriesbutton2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Slots 2 to 4 share slot 1's rule: they open only while the total is under 30.
				if (app.masteriescount < 30)
				{
					app.selected_mastery = 2;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"+1/2/3 Attack Damage", Toast.LENGTH_LONG).show();
			}
		});
		masteriesbutton3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (app.masteriescount < 30)
				{
					app.selected_mastery = 3;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"+1/2/3/4 Ability Power", Toast.LENGTH_LONG).show();
			}
		});
		
		masteriesbutton4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (app.masteriescount < 30)
				{
					app.selected_mastery = 4;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"Basic attacks deal 2/4 bonus damage to minions and monsters", Toast.LENGTH_LONG).show();
			}
		});
		
		//row2
		masteriesbutton5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Row 2 opens at 4 or more offense points. With 3 points the Toast shows; with 4
				// the dialog opens.
				if (app.masteriesOffense > 3)
				{
					app.selected_mastery = 5;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"+1.5/3/4.5/6% Attack Speed", Toast.LENGTH_LONG).show();
			}
		});
		masteriesbutton6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesOffense > 3)
				{
					app.selected_mastery = 6;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"+1/2/3/4% Cooldown Reduction", Toast.LENGTH_LONG).show();
			}
		});
		masteriesbutton7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesOffense > 3)
				{
					app.selected_mastery = 7;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"Basic attacks deal 10 bonus damage to towers", Toast.LENGTH_LONG).show();
			}
		});
		
		//row3
		masteriesbutton8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Row 3 opens at 8 or more offense points.
				if (app.masteriesOffense > 7)
				{
					app.selected_mastery = 8;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"Increases your champion's attack damage by 0.125 per level", Toast.LENGTH_LONG).show();
			}
		});
	
		masteriesbutton9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Slot 9 needs the row 3 threshold and also slot 5, masteries[4], at rank 4. With
				// 8 points but slot 5 at rank 3, the Toast shows.
				if (app.masteriesOffense > 7 && app.masteries[4] == 4)
				{
					app.selected_mastery = 9;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"+10% Armor Penetration", Toast.LENGTH_LONG).show();
			}
		});
		masteriesbutton10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Same rule as slot 9, but keyed on slot 6, masteries[5].
				if (app.masteriesOffense > 7 && app.masteries[5] == 4)
				{
					app.selected_mastery = 10;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"+10% Magic Penetration", Toast.LENGTH_LONG).show();
			}
		});
		masteriesbutton11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesOffense > 7)
				{
					app.selected_mastery = 11;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"Increases damage dealt by 0.5/1/1.5%", Toast.LENGTH_LONG).show();
			}
		});
		
		//row4
		masteriesbutton12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Row 4 opens at 12 or more offense points. Slot 12 also needs slot 8,
				// masteries[7], at rank 4.
				if (app.masteriesOffense > 11 && app.masteries[7] == 4)
				{
					app.selected_mastery = 12;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"10% Critical Strike Damage", Toast.LENGTH_LONG).show();
			}
		});
	
		masteriesbutton13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The other slots in row 4 need only the 12-point threshold.
				if (app.masteriesOffense > 11)
				{
					app.selected_mastery = 13;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"1/2/3% Life Steal", Toast.LENGTH_LONG).show();
			}
		});
		masteriesbutton14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesOffense > 11)
				{
					app.selected_mastery = 14;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"+0.25/0.5/0.75/1 Ability Power per level (4.5/9/13.5/18 Ability Power at champion level 18)", Toast.LENGTH_LONG).show();
			}
		});
		
		//row5
		masteriesbutton15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Row 5 opens at 16 or more offense points.
				if (app.masteriesOffense > 15)
				{
					app.selected_mastery = 15;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"+2/4/6 Armor Penetration", Toast.LENGTH_LONG).show();
			}
		});
		masteriesbutton16.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (app.masteriesOffense > 15)
				{
					app.selected_mastery = 16;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"Increases your Ability Power 1.25/2.5/3.75/5%", Toast.LENGTH_LONG).show();
			}
		});
		
		//row6
		masteriesbutton17.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The last row opens at 20 or more offense points.
				if (app.masteriesOffense > 19)
				{
					app.selected_mastery = 17;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
						"com.milalor.lolbuilderv2.MasteryDialog");
					startActivity(myIntent);
				}
				else Toast.makeText(getApplicationContext(), 
					"Increases damage dealt by 6% to targets below 40% Health", Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Runs whenever the Activity returns to the foreground, including after MasteryDialog
	 * finishes. The tree then reflects ranks changed while it was hidden, and any rows those
	 * changes invalidated are cleared.
	 */
	public void onResume() { super.onResume(); przelicz(); }
	
	/**
	 * Redraws the tree and refunds points held in any row whose threshold is no longer met. The
	 * rows are checked bottom to top, and each refund lowers masteriesOffense before the next
	 * row's check. That is how one drop cascades upward: with 7 offense points, 2 of them in row
	 * 3, row 3 is refunded to 5, and then rows 4 to 6 are judged against 5. Reordering these
	 * blocks would break the cascade.
	 */
	void przelicz()
	{
		//masteries row 1
		if(app.masteriescount < 30)
		{
			// Row 1 depends only on the total. Below 30, all four slots show their unlocked image.
			masteriesbutton1.setBackgroundResource(R.drawable.mastery1);
			masteriesbutton2.setBackgroundResource(R.drawable.mastery2);
			masteriesbutton3.setBackgroundResource(R.drawable.mastery3);

			masteriesbutton4.setBackgroundResource(R.drawable.mastery4);
		}
		else
		{
			// At 30, only slots still at rank 0 switch to the locked image, and slots holding
			// points keep their current image. This method never takes back row 1 points.
			if (app.masteries[0] == 0)	masteriesbutton1.setBackgroundResource(R.drawable.mastery1b);
			if (app.masteries[1] == 0)	masteriesbutton2.setBackgroundResource(R.drawable.mastery2b);
			if (app.masteries[2] == 0)	masteriesbutton3.setBackgroundResource(R.drawable.mastery3b);
			
			if (app.masteries[3] == 0)	masteriesbutton4.setBackgroundResource(R.drawable.mastery4b);
		}
		
		// Row 2 unlocks at 4 or more offense points.
		if (app.masteriesOffense > 3)
		{
			masteriesbutton5.setBackgroundResource(R.drawable.mastery5);
			masteriesbutton6.setBackgroundResource(R.drawable.mastery6);
			masteriesbutton7.setBackgroundResource(R.drawable.mastery7);
		}
		else
		{
			masteriesbutton5.setBackgroundResource(R.drawable.mastery5b);
			masteriesbutton6.setBackgroundResource(R.drawable.mastery6b);
			masteriesbutton7.setBackgroundResource(R.drawable.mastery7b);
			
			// The row sum is taken from both counters before the slots are zeroed; zeroing first
			// would subtract 0 and leave both counters too high. For example, if masteriesOffense
			// is 3 while slot 7 holds 1 point, both counters drop by 1 and slot 7 becomes 0.
			app.masteriesOffense -=app.masteries[4] + app.masteries[5] + app.masteries[6];
			app.masteriescount -=app.masteries[4] + app.masteries[5] + app.masteries[6];
			app.masteries[4] = app.masteries[5] = app.masteries[6] = 0;
		}
		
		// Row 3 unlocks at 8 or more points. The check uses the count after row 2 may already have
		// lowered it.
		if (app.masteriesOffense > 7)
		{
			masteriesbutton8.setBackgroundResource(R.drawable.mastery8);
			masteriesbutton11.setBackgroundResource(R.drawable.mastery11);

			// Slots 9 and 10 get their unlocked image only when their prerequisite is at rank 4,
			// as their click handlers ask. Otherwise they show the locked one.
			if (app.masteries[4] == 4)	masteriesbutton9.setBackgroundResource(R.drawable.mastery9);
			else masteriesbutton9.setBackgroundResource(R.drawable.mastery9b);
			if (app.masteries[5] == 4)	masteriesbutton10.setBackgroundResource(R.drawable.mastery10);
			else masteriesbutton10.setBackgroundResource(R.drawable.mastery10b);
		}
		else
		{
			// While row 3 is locked, slots 9 and 10 show locked images whatever ranks their
			// prerequisites hold.
			masteriesbutton8.setBackgroundResource(R.drawable.mastery8b);
			
			masteriesbutton9.setBackgroundResource(R.drawable.mastery9b);
			masteriesbutton10.setBackgroundResource(R.drawable.mastery10b);
			masteriesbutton11.setBackgroundResource(R.drawable.mastery11b);
			
			// Takes back all four row 3 slots, including 9 and 10, even when their prerequisite
			// was met.
			app.masteriesOffense -=app.masteries[7] + app.masteries[8] + app.masteries[9] + app.masteries[10];
			app.masteriescount -=app.masteries[7] + app.masteries[8] + app.masteries[9] + app.masteries[10];
			app.masteries[7] = app.masteries[8] = app.masteries[9] = app.masteries[10] = 0;
		}
		
		if (app.masteriesOffense > 11)
		{
			// Uses the same prerequisite as the slot 12 click handler: slot 8, masteries[7], at
			// rank 4.
			if (app.masteries[7] == 4)	masteriesbutton12.setBackgroundResource(R.drawable.mastery12);
			else masteriesbutton12.setBackgroundResource(R.drawable.mastery12b);
			masteriesbutton13.setBackgroundResource(R.drawable.mastery13);
			
			masteriesbutton14.setBackgroundResource(R.drawable.mastery14);
		}
		else
		{
			masteriesbutton12.setBackgroundResource(R.drawable.mastery12b);
			masteriesbutton13.setBackgroundResource(R.drawable.mastery13b);
			
			masteriesbutton14.setBackgroundResource(R.drawable.mastery14b);
			
			// Row 4 holds slots 12 to 14, which are indexes 11 to 13.
			app.masteriesOffense -=app.masteries[11] + app.masteries[12] + app.masteries[13];
			app.masteriescount -=app.masteries[11] + app.masteries[12] + app.masteries[13];
			app.masteries[11] = app.masteries[12] = app.masteries[13] = 0;
		}

		if (app.masteriesOffense > 15)
		{
			masteriesbutton15.setBackgroundResource(R.drawable.mastery15);
			masteriesbutton16.setBackgroundResource(R.drawable.mastery16);
		}
		else
		{
			masteriesbutton15.setBackgroundResource(R.drawable.mastery15b);
			masteriesbutton16.setBackgroundResource(R.drawable.mastery16b);
			
			// Row 5 holds slots 15 and 16. Below 16 points both are cleared before row 6 is
			// judged.
			app.masteriesOffense -=app.masteries[14] + app.masteries[15];
			app.masteriescount -=app.masteries[14] + app.masteries[15];
			app.masteries[14] = app.masteries[15] = 0;
		}

		if (app.masteriesOffense > 19)
		{
			masteriesbutton17.setBackgroundResource(R.drawable.mastery17);
		}
		else
		{
			masteriesbutton17.setBackgroundResource(R.drawable.mastery17b);
			
			// Slot 17 is checked last, so it sees the count after every earlier row has been taken
			// back.
			app.masteriesOffense -=app.masteries[16];
			app.masteriescount -=app.masteries[16];
			app.masteries[16] = 0;
		}

		// Written after the refunds, so each label shows the rank that remains, followed by a
		// slash and the matching lista entry.
		masteriestext1.setText(Integer.toString(app.masteries[0]) + "/" + lista[0]);
		masteriestext2.setText(Integer.toString(app.masteries[1]) + "/" + lista[1]);
		masteriestext3.setText(Integer.toString(app.masteries[2]) + "/" + lista[2]);
		masteriestext4.setText(Integer.toString(app.masteries[3]) + "/" + lista[3]);
		
		masteriestext5.setText(Integer.toString(app.masteries[4]) + "/" + lista[4]);
		masteriestext6.setText(Integer.toString(app.masteries[5]) + "/" + lista[5]);
		masteriestext7.setText(Integer.toString(app.masteries[6]) + "/" + lista[6]);
		
		masteriestext8.setText(Integer.toString(app.masteries[7]) + "/" + lista[7]);
		masteriestext9.setText(Integer.toString(app.masteries[8]) + "/" + lista[8]);
		masteriestext10.setText(Integer.toString(app.masteries[9]) + "/" + lista[9]);
		masteriestext11.setText(Integer.toString(app.masteries[10]) + "/" + lista[10]);
		
		masteriestext12.setText(Integer.toString(app.masteries[11]) + "/" + lista[11]);
		masteriestext13.setText(Integer.toString(app.masteries[12]) + "/" + lista[12]);
	
		masteriestext14.setText(Integer.toString(app.masteries[13]) + "/" + lista[13]);
		
		masteriestext15.setText(Integer.toString(app.masteries[14]) + "/" + lista[14]);
		masteriestext16.setText(Integer.toString(app.masteries[15]) + "/" + lista[15]);
		masteriestext17.setText(Integer.toString(app.masteries[16]) + "/" + lista[16]);
		
		// The header shows the offense, defense and utility totals in that order. This screen only
		// reads the defense and utility totals and never changes them.
		masteriescount.setText("Offense tree " + Integer.toString(app.masteriesOffense) + "/" + Integer.toString(app.masteriesDefense) + "/" + Integer.toString(app.masteriesUtility));
	}
	
}

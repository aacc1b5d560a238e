/*
 * Shows three mastery trees as 57 buttons with 57 point labels, reading and changing the point
 * array and tree totals held on the application object, and opens MasteryDialog for the chosen
 * mastery. onCreateView inflates the layout once, binds every widget, switches between the
 * offense, defense and utility panels and gives each mastery button a gate: a closed gate shows
 * that mastery's opis text as a toast, an open one stores the button number in
 * app.selected_mastery and starts MasteryDialog. Refresh runs at the end of onCreateView and again
 * from onResume; it reloads the name, opis and rank arrays through app.queryMasteries and then
 * calls przelicz. przelicz goes through the thresholds 4, 8, 12, 16 and 20 for all three trees in
 * turn, picks normal or b-suffixed backgrounds, strips points from rows whose tree total no longer
 * reaches the threshold, and rewrites every label. Point counts and totals live on app, so each
 * refresh draws whatever those fields hold at that moment.
 */
package com.milalor.lolbuilderv2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MasteriesTab extends RefreshFragment {
	/**
	 * Root of the inflated layout. Once it is set, onCreateView hands back this same view instead
	 * of inflating again, so widgets and listeners are bound only on the first call.
	 */
	View view;
	/**
	 * name, opis and rank are refilled by every Refresh through app.queryMasteries with a count of
	 * 57 and indexed from 0, so entry i pairs with button number i+1 and text number i+1.
	 */
	String[] name;
	/**
	 * opis[i] is the toast text shown when button i+1 is pressed while its gate is closed.
	 */
	String[] opis;
	/**
	 * rank[i] is printed after the slash in label i+1; for example, 2 points with rank[0] holding
	 * "3" shows 2/3.
	 */
	String[] rank;
	/**
	 * Application context cast to Variables. It holds masteries, the three tree totals,
	 * masteriescount and selected_mastery, which this tab reads and changes. Set in onCreateView
	 * and, if still null, again in Refresh.
	 */
	Variables app;
	/**
	 * Tab buttons: each one shows one of the three tree panels and hides the other two.
	 */
	Button buttonOffense;
	Button buttonDefense;
	Button buttonUtility;
	LinearLayout layoutOffense;
	LinearLayout layoutDefense;
	LinearLayout layoutUtility;
	/**
	 * One count label sits in each panel. All three show the same offense/defense/utility totals.
	 */
	TextView count1;
	TextView count2;
	TextView count3;
	/**
	 * One clear button per panel. All three share the same listener body, so each one resets every
	 * tree, not only its own.
	 */
	Button buttonClear1;
	Button buttonClear2;
	Button buttonClear3;
	
	/**
	 * Buttons 1-20 are gated by the offense total, 21-39 by defense and 40-57 by utility in
	 * onCreateView and przelicz. Button n reads and shows app.masteries[n-1].
	 */
	Button button1 ;
	Button button2 ;
	Button button3 ;
	Button button4 ;
	Button button5 ;
	Button button6 ;
	Button button7 ;
	Button button8 ;
	Button button9 ;
	Button button10 ;
	Button button11 ;
	Button button12 ;
	Button button13 ;
	Button button14 ;
	Button button15 ;
	Button button16 ;
	Button button17 ;
	Button button18 ;
	Button button19 ;
	Button button20 ;
	Button button21 ;
	Button button22 ;
	Button button23 ;
	Button button24 ;
	Button button25 ;
	Button button26 ;
	Button button27 ;
	Button button28 ;
	Button button29 ;
	Button button30 ;
	Button button31 ;
	Button button32 ;
	Button button33 ;
	Button button34 ;
	Button button35 ;
	Button button36 ;
	Button button37 ;
	Button button38 ;
	Button button39 ;
	Button button40 ;
	Button button41 ;
	Button button42 ;
	Button button43 ;
	Button button44 ;
	Button button45 ;
	Button button46 ;
	Button button47 ;
	Button button48 ;
	Button button49 ;
	Button button50 ;
	Button button51 ;
	Button button52 ;
	Button button53 ;
	Button button54 ;
	Button button55 ;
	Button button56 ;
	Button button57 ;
	
	/**
	 * Label n shows app.masteries[n-1] against rank[n-1]. These labels are written only in
	 * przelicz.
	 */
	TextView text1 ;
	TextView text2 ;
	TextView text3 ;
	TextView text4 ;
	TextView text5 ;
	TextView text6 ;
	TextView text7 ;
	TextView text8 ;
	TextView text9 ;
	TextView text10 ;
	TextView text11 ;
	TextView text12 ;
	TextView text13 ;
	TextView text14 ;
	TextView text15 ;
	TextView text16 ;
	TextView text17 ;
	TextView text18 ;
	TextView text19 ;
	TextView text20 ;
	TextView text21 ;
	TextView text22 ;
	TextView text23 ;
	TextView text24 ;
	TextView text25 ;
	TextView text26 ;
	TextView text27 ;
	TextView text28 ;
	TextView text29 ;
	TextView text30 ;
	TextView text31 ;
	TextView text32 ;
	TextView text33 ;
	TextView text34 ;
	TextView text35 ;
	TextView text36 ;
	TextView text37 ;
	TextView text38 ;
	TextView text39 ;
	TextView text40 ;
	TextView text41 ;
	TextView text42 ;
	TextView text43 ;
	TextView text44 ;
	TextView text45 ;
	TextView text46 ;
	TextView text47 ;
	TextView text48 ;
	TextView text49 ;
	TextView text50 ;
	TextView text51 ;
	TextView text52 ;
	TextView text53 ;
	TextView text54 ;
	TextView text55 ;
	TextView text56 ;
	TextView text57 ;	

	/**
	 * Builds the view once and wires every listener. Later calls return the cached view unchanged,
	 * so the listeners keep pointing at the first set of widgets.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		Variables.log("MasteriesTab.OnCreateView");
		// The framework can ask a fragment for its view more than once. Returning the cached one
		// skips inflation and the whole findViewById pass below.
		if(view!=null)
		return view;
		
		// getActivity() must be attached here, and the cast needs the application class to be
		// Variables.
		app = (Variables)getActivity().getApplicationContext();
		
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself.
		view = inflater.inflate(R.layout.masteries_tab, container, false);
		
		// Every lookup has to happen before the Refresh call at the end of this method, because
		// przelicz sets backgrounds and text on these fields.
		buttonOffense  = (Button)view.findViewById(R.id.buttonoffense);
		buttonDefense  = (Button)view.findViewById(R.id.buttondefense);
		buttonUtility  = (Button)view.findViewById(R.id.buttonutility);
		count1 = (TextView)view.findViewById(R.id.masteriescount1);
		count2 = (TextView)view.findViewById(R.id.masteriescount2);
		count3 = (TextView)view.findViewById(R.id.masteriescount3);
		buttonClear1 = (Button)view.findViewById(R.id.masteriesbuttonclear1);
		buttonClear2 = (Button)view.findViewById(R.id.masteriesbuttonclear2);
		buttonClear3 = (Button)view.findViewById(R.id.masteriesbuttonclear3);
		
		// Button n is bound to masteriesbutton n in the layout. Its listener below uses index n-1
		// for opis and masteries, and n itself for selected_mastery.
		button1 = (Button)view.findViewById(R.id.masteriesbutton1);
		button2 = (Button)view.findViewById(R.id.masteriesbutton2);
		button3 = (Button)view.findViewById(R.id.masteriesbutton3);
		button4 = (Button)view.findViewById(R.id.masteriesbutton4);
		button5 = (Button)view.findViewById(R.id.masteriesbutton5);
		button6 = (Button)view.findViewById(R.id.masteriesbutton6);
		button7 = (Button)view.findViewById(R.id.masteriesbutton7);
		button8 = (Button)view.findViewById(R.id.masteriesbutton8);
		button9 = (Button)view.findViewById(R.id.masteriesbutton9);
		button10 = (Button)view.findViewById(R.id.masteriesbutton10);
		button11 = (Button)view.findViewById(R.id.masteriesbutton11);
		button12 = (Button)view.findViewById(R.id.masteriesbutton12);
		button13 = (Button)view.findViewById(R.id.masteriesbutton13);
		button14 = (Button)view.findViewById(R.id.masteriesbutton14);
		button15 = (Button)view.findViewById(R.id.masteriesbutton15);
		button16 = (Button)view.findViewById(R.id.masteriesbutton16);
		button17 = (Button)view.findViewById(R.id.masteriesbutton17);
		button18 = (Button)view.findViewById(R.id.masteriesbutton18);
		button19 = (Button)view.findViewById(R.id.masteriesbutton19);
		button20 = (Button)view.findViewById(R.id.masteriesbutton20);
		button21 = (Button)view.findViewById(R.id.masteriesbutton21);
		button22 = (Button)view.findViewById(R.id.masteriesbutton22);
		button23 = (Button)view.findViewById(R.id.masteriesbutton23);
		button24 = (Button)view.findViewById(R.id.masteriesbutton24);
		button25 = (Button)view.findViewById(R.id.masteriesbutton25);
		button26 = (Button)view.findViewById(R.id.masteriesbutton26);
		button27 = (Button)view.findViewById(R.id.masteriesbutton27);
		button28 = (Button)view.findViewById(R.id.masteriesbutton28);
		button29 = (Button)view.findViewById(R.id.masteriesbutton29);
		button30 = (Button)view.findViewById(R.id.masteriesbutton30);
		button31 = (Button)view.findViewById(R.id.masteriesbutton31);
		button32 = (Button)view.findViewById(R.id.masteriesbutton32);
		button33 = (Button)view.findViewById(R.id.masteriesbutton33);
		button34 = (Button)view.findViewById(R.id.masteriesbutton34);
		button35 = (Button)view.findViewById(R.id.masteriesbutton35);
		button36 = (Button)view.findViewById(R.id.masteriesbutton36);
		button37 = (Button)view.findViewById(R.id.masteriesbutton37);
		button38 = (Button)view.findViewById(R.id.masteriesbutton38);
		button39 = (Button)view.findViewById(R.id.masteriesbutton39);
		button40 = (Button)view.findViewById(R.id.masteriesbutton40);
		button41 = (Button)view.findViewById(R.id.masteriesbutton41);
		button42 = (Button)view.findViewById(R.id.masteriesbutton42);
		button43 = (Button)view.findViewById(R.id.masteriesbutton43);
		button44 = (Button)view.findViewById(R.id.masteriesbutton44);
		button45 = (Button)view.findViewById(R.id.masteriesbutton45);
		button46 = (Button)view.findViewById(R.id.masteriesbutton46);
		button47 = (Button)view.findViewById(R.id.masteriesbutton47);
		button48 = (Button)view.findViewById(R.id.masteriesbutton48);
		button49 = (Button)view.findViewById(R.id.masteriesbutton49);
		button50 = (Button)view.findViewById(R.id.masteriesbutton50);
		button51 = (Button)view.findViewById(R.id.masteriesbutton51);
		button52 = (Button)view.findViewById(R.id.masteriesbutton52);
		button53 = (Button)view.findViewById(R.id.masteriesbutton53);
		button54 = (Button)view.findViewById(R.id.masteriesbutton54);
		button55 = (Button)view.findViewById(R.id.masteriesbutton55);
		button56 = (Button)view.findViewById(R.id.masteriesbutton56);
		button57 = (Button)view.findViewById(R.id.masteriesbutton57);
		
		// These labels keep their inflated text until przelicz first writes them during the
		// Refresh at the end of this method.
		text1 = (TextView)view.findViewById(R.id.masteriestext1);
		text2 = (TextView)view.findViewById(R.id.masteriestext2);
		text3 = (TextView)view.findViewById(R.id.masteriestext3);
		text4 = (TextView)view.findViewById(R.id.masteriestext4);
		text5 = (TextView)view.findViewById(R.id.masteriestext5);
		text6 = (TextView)view.findViewById(R.id.masteriestext6);
		text7 = (TextView)view.findViewById(R.id.masteriestext7);
		text8 = (TextView)view.findViewById(R.id.masteriestext8);
		text9 = (TextView)view.findViewById(R.id.masteriestext9);
		text10 = (TextView)view.findViewById(R.id.masteriestext10);
		text11 = (TextView)view.findViewById(R.id.masteriestext11);
		text12 = (TextView)view.findViewById(R.id.masteriestext12);
		text13 = (TextView)view.findViewById(R.id.masteriestext13);
		text14 = (TextView)view.findViewById(R.id.masteriestext14);
		text15 = (TextView)view.findViewById(R.id.masteriestext15);
		text16 = (TextView)view.findViewById(R.id.masteriestext16);
		text17 = (TextView)view.findViewById(R.id.masteriestext17);
		text18 = (TextView)view.findViewById(R.id.masteriestext18);
		text19 = (TextView)view.findViewById(R.id.masteriestext19);
		text20 = (TextView)view.findViewById(R.id.masteriestext20);
		text21 = (TextView)view.findViewById(R.id.masteriestext21);
		text22 = (TextView)view.findViewById(R.id.masteriestext22);
		text23 = (TextView)view.findViewById(R.id.masteriestext23);
		text24 = (TextView)view.findViewById(R.id.masteriestext24);
		text25 = (TextView)view.findViewById(R.id.masteriestext25);
		text26 = (TextView)view.findViewById(R.id.masteriestext26);
		text27 = (TextView)view.findViewById(R.id.masteriestext27);
		text28 = (TextView)view.findViewById(R.id.masteriestext28);
		text29 = (TextView)view.findViewById(R.id.masteriestext29);
		text30 = (TextView)view.findViewById(R.id.masteriestext30);
		text31 = (TextView)view.findViewById(R.id.masteriestext31);
		text32 = (TextView)view.findViewById(R.id.masteriestext32);
		text33 = (TextView)view.findViewById(R.id.masteriestext33);
		text34 = (TextView)view.findViewById(R.id.masteriestext34);
		text35 = (TextView)view.findViewById(R.id.masteriestext35);
		text36 = (TextView)view.findViewById(R.id.masteriestext36);
		text37 = (TextView)view.findViewById(R.id.masteriestext37);
		text38 = (TextView)view.findViewById(R.id.masteriestext38);
		text39 = (TextView)view.findViewById(R.id.masteriestext39);
		text40 = (TextView)view.findViewById(R.id.masteriestext40);
		text41 = (TextView)view.findViewById(R.id.masteriestext41);
		text42 = (TextView)view.findViewById(R.id.masteriestext42);
		text43 = (TextView)view.findViewById(R.id.masteriestext43);
		text44 = (TextView)view.findViewById(R.id.masteriestext44);
		text45 = (TextView)view.findViewById(R.id.masteriestext45);
		text46 = (TextView)view.findViewById(R.id.masteriestext46);
		text47 = (TextView)view.findViewById(R.id.masteriestext47);
		text48 = (TextView)view.findViewById(R.id.masteriestext48);
		text49 = (TextView)view.findViewById(R.id.masteriestext49);
		text50 = (TextView)view.findViewById(R.id.masteriestext50);
		text51 = (TextView)view.findViewById(R.id.masteriestext51);
		text52 = (TextView)view.findViewById(R.id.masteriestext52);
		text53 = (TextView)view.findViewById(R.id.masteriestext53);
		text54 = (TextView)view.findViewById(R.id.masteriestext54);
		text55 = (TextView)view.findViewById(R.id.masteriestext55);
		text56 = (TextView)view.findViewById(R.id.masteriestext56);
		text57 = (TextView)view.findViewById(R.id.masteriestext57);
		
		
		// Start on the offense panel. GONE rather than INVISIBLE means the hidden panels take no
		// layout space.
		view.findViewById(R.id.offensetree).setVisibility(View.VISIBLE);
		view.findViewById(R.id.defensetree).setVisibility(View.GONE);
		view.findViewById(R.id.utilitytree).setVisibility(View.GONE);
		
		// Each of the three tab listeners sets exactly one panel VISIBLE and the other two GONE,
		// so only one tree shows at a time.
		buttonOffense.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {			

				view.findViewById(R.id.offensetree).setVisibility(View.VISIBLE);
				view.findViewById(R.id.defensetree).setVisibility(View.GONE);
				view.findViewById(R.id.utilitytree).setVisibility(View.GONE);
			}
		});
		// Defense tab: shows the defense panel and hides the other two.
		buttonDefense.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {			

				view.findViewById(R.id.offensetree).setVisibility(View.GONE);
				view.findViewById(R.id.defensetree).setVisibility(View.VISIBLE);
				view.findViewById(R.id.utilitytree).setVisibility(View.GONE);
			}
		});
		// Utility tab: shows the utility panel and hides the other two.
		buttonUtility.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {			

				view.findViewById(R.id.offensetree).setVisibility(View.GONE);
				view.findViewById(R.id.defensetree).setVisibility(View.GONE);
				view.findViewById(R.id.utilitytree).setVisibility(View.VISIBLE);
			}
		});
		// Resets the whole build, all three trees, then redraws.
		buttonClear1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				// Covers indices 0 to 56, one for each mastery button.
				for(int i=0;i<57;i++)
				{
					app.masteries[i]=0;
				}
				// The totals are zeroed together with the entries. przelicz subtracts row sums
				// from these totals, and with every entry at 0 those subtractions stay at 0.
				// Clearing only the array would leave totals that still unlock higher rows.
				app.masteriesOffense=0;
				app.masteriesDefense=0;
				app.masteriesUtility=0;
				app.masteriescount=0;
				// przelicz redraws at once. Refresh then reloads the text arrays and runs przelicz
				// a second time.
				przelicz();
				Refresh();
				
			}
		});
		// Same body as buttonClear1, so the defense panel's clear also wipes offense and utility
		// points.
		buttonClear2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				for(int i=0;i<57;i++)
				{
					app.masteries[i]=0;
				}
				app.masteriesOffense=0;
				app.masteriesDefense=0;
				app.masteriesUtility=0;
				app.masteriescount=0;
				przelicz();
				Refresh();
				
			}
		});
		// Same body again: the utility panel's clear resets every tree as well.
		buttonClear3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				for(int i=0;i<57;i++)
				{
					app.masteries[i]=0;
				}
				app.masteriesOffense=0;
				app.masteriesDefense=0;
				app.masteriesUtility=0;
				app.masteriescount=0;
				przelicz();
				Refresh();
				
			}
		});
		
		// First-row offense button, open until 30 points are placed across all trees together. At
		// masteriescount 30 or more the toast shows opis[0]. Below that, selected_mastery is set
		// to 1, the 1-based button number, and the activity starts.
		button1.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[0], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	// selected_mastery has to be set before startActivity, because the intent
		        	// carries no extras and this field is the only value the listener hands on.
		        	app.selected_mastery=1;
					// Explicit intent by package and class name. MasteryDialog has to be declared
					// as an activity for this to start.
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Same 30-point cap as button1. A blocked press shows opis[1]; an open one sets
		// selected_mastery to 2.
		button2.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[1], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=2;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Cap check again: at masteriescount 29 the dialog still opens for mastery 3, and at 30 it
		// shows opis[2].
		button3.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[2], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=3;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Last first-row offense button. masteries[3], which belongs to this button, is the value
		// button8 tests for exactly 1.
		button4.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[3], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=4;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The second offense row opens once masteriesOffense is above 3, that is 4 or more; with 3
		// offense points the toast shows opis[4]. Only the offense total is tested here, not
		// masteriescount.
		button5.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 3) {
		        	Toast.makeText(getActivity(), opis[4], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=5;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Same row-two gate as button5. masteries[5], which belongs to this button, must reach
		// exactly 3 before button10 opens.
		button6.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 3) {
		        	Toast.makeText(getActivity(), opis[5], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=6;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Row-two gate. masteries[6], which belongs to this button, must be exactly 3 before
		// button11 opens.
		button7.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 3) {
		        	Toast.makeText(getActivity(), opis[6], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=7;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs masteriesOffense of 4 or more and masteries[3] (button4) at exactly 1. With
		// masteries[3] at 0 or 2, the toast shows opis[7] however high the offense total is.
		button8.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 3 || app.masteries[3]!=1) {
		        	Toast.makeText(getActivity(), opis[7], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=8;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Third offense row: masteriesOffense must be 8 or more, and at 7 the toast shows opis[8].
		// masteries[8], which belongs to this button, must equal 1 for button13.
		button9.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 7) {
		        	Toast.makeText(getActivity(), opis[8], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=9;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs 8 offense points and masteries[5] (button6) at exactly 3. For example, offense 10
		// with masteries[5] at 2 is still blocked.
		button10.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 7 || app.masteries[5]!=3) {
		        	Toast.makeText(getActivity(), opis[9], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=10;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs 8 offense points and masteries[6] (button7) at exactly 3; either test failing
		// shows opis[10].
		button11.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 7 || app.masteries[6]!=3) {
		        	Toast.makeText(getActivity(), opis[10], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=11;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Third-row threshold only. masteries[11], which belongs to this button, must reach 3
		// before button16 opens.
		button12.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 7) {
		        	Toast.makeText(getActivity(), opis[11], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=12;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The fourth offense row needs 12 points, and this button also needs masteries[8]
		// (button9) at exactly 1. The same pair of tests picks its background in przelicz.
		button13.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 11 || app.masteries[8]!=1) {
		        	Toast.makeText(getActivity(), opis[12], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=13;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fourth row: blocked while masteriesOffense is 11 or less, showing opis[13].
		button14.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 11) {
		        	Toast.makeText(getActivity(), opis[13], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=14;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Same fourth-row gate as button14; the toast text comes from opis[14].
		button15.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 11) {
		        	Toast.makeText(getActivity(), opis[14], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=15;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs 12 offense points and masteries[11] (button12) at exactly 3.
		button16.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 11 || app.masteries[11]!=3) {
		        	Toast.makeText(getActivity(), opis[15], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=16;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The fifth offense row opens from 16 points; at 15 the toast shows opis[16].
		button17.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 15) {
		        	Toast.makeText(getActivity(), opis[16], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=17;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fifth-row gate, with the same 16-point threshold as button17.
		button18.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 15) {
		        	Toast.makeText(getActivity(), opis[17], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=18;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fifth-row gate. masteries[18] is the last of the three entries przelicz clears when
		// offense falls to 15 or below.
		button19.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 15) {
		        	Toast.makeText(getActivity(), opis[18], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=19;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The top offense button needs masteriesOffense of 20 or more. Below that, przelicz also
		// clears masteries[19].
		button20.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesOffense <= 19) {
		        	Toast.makeText(getActivity(), opis[19], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=20;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// First defense row, gated only by the shared 30-point cap, like buttons 1-4 and 40-43.
		button21.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[20], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=21;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Cap gate: opis[21] is shown at masteriescount 30 or more.
		button22.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[21], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=22;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Cap gate for mastery 23; an open press sets selected_mastery to 23.
		button23.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[22], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=23;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Cap gate. masteries[23], which belongs to this button, must be exactly 2 for button27.
		button24.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[23], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=24;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The second defense row needs masteriesDefense of 4 or more, and this button also needs
		// masteries[20] (button21) at exactly 2. Defense 6 with masteries[20] at 1 is blocked.
		button25.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 3 || app.masteries[20]!=2) {
		        	Toast.makeText(getActivity(), opis[24], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=25;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Second defense row, threshold only: at masteriesDefense 3 the toast shows opis[25].
		button26.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 3) {
		        	Toast.makeText(getActivity(), opis[25], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=26;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs 4 defense points and masteries[23] (button24) at exactly 2.
		button27.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 3 || app.masteries[23]!=2) {
		        	Toast.makeText(getActivity(), opis[26], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=27;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The third defense row opens from 8 defense points.
		button28.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 7) {
		        	Toast.makeText(getActivity(), opis[27], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=28;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs 8 defense points and masteries[25] (button26) at exactly 3.
		button29.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 7 || app.masteries[25]!=3) {
		        	Toast.makeText(getActivity(), opis[28], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=29;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Third-row threshold only. masteries[29], which belongs to this button, must be 3 for
		// button34.
		button30.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 7) {
		        	Toast.makeText(getActivity(), opis[29], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=30;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Third-row threshold only. masteries[30], which belongs to this button, must be 3 for
		// button35.
		button31.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 7) {
		        	Toast.makeText(getActivity(), opis[30], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=31;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The fourth defense row opens from 12 defense points. masteries[31], which belongs to
		// this button, must be 3 for button36.
		button32.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 11) {
		        	Toast.makeText(getActivity(), opis[31], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=32;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fourth-row threshold only; at masteriesDefense 11 the toast shows opis[32].
		button33.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 11) {
		        	Toast.makeText(getActivity(), opis[32], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=33;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs 12 defense points and masteries[29] (button30) at exactly 3.
		button34.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 11 || app.masteries[29]!=3) {
		        	Toast.makeText(getActivity(), opis[33], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=34;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs 12 defense points and masteries[30] (button31) at exactly 3.
		button35.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 11 || app.masteries[30]!=3) {
		        	Toast.makeText(getActivity(), opis[34], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=35;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The fifth defense row needs 16 points, and this button also needs masteries[31]
		// (button32) at exactly 3.
		button36.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 15 || app.masteries[31]!=3) {
		        	Toast.makeText(getActivity(), opis[35], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=36;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fifth-row threshold: 16 defense points.
		button37.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 15) {
		        	Toast.makeText(getActivity(), opis[36], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=37;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Same fifth-row threshold as button37; the toast uses opis[37].
		button38.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 15) {
		        	Toast.makeText(getActivity(), opis[37], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=38;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The top defense button needs 20 defense points; at 19 the toast shows opis[38].
		button39.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesDefense <= 19) {
		        	Toast.makeText(getActivity(), opis[38], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=39;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// First utility row: only the 30-point cap applies.
		button40.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[39], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=40;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Cap gate for mastery 41.
		button41.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[40], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=41;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Cap gate. masteries[41], which belongs to this button, must be exactly 3 for button45.
		button42.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[41], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=42;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Cap gate for the last first-row utility button.
		button43.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriescount >= 30) {
		        	Toast.makeText(getActivity(), opis[42], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=43;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The second utility row opens once masteriesUtility reaches 4.
		button44.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 3) {
		        	Toast.makeText(getActivity(), opis[43], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=44;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Needs 4 utility points and masteries[41] (button42) at exactly 3.
		button45.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 3 || app.masteries[41]!=3) {
		        	Toast.makeText(getActivity(), opis[44], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=45;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Second-row threshold only: at masteriesUtility 3 the toast shows opis[45].
		button46.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 3) {
		        	Toast.makeText(getActivity(), opis[45], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=46;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The third utility row opens from 8 utility points.
		button47.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 7) {
		        	Toast.makeText(getActivity(), opis[46], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=47;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Third-row threshold only, the same as button47.
		button48.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 7) {
		        	Toast.makeText(getActivity(), opis[47], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=48;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Third-row threshold only; the toast text comes from opis[48].
		button49.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 7) {
		        	Toast.makeText(getActivity(), opis[48], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=49;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// A blocked press shows opis[49]; a passing one sets selected_mastery to 50.
		button50.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        // Needs 8 utility points and app.masteries[45] (button46) at exactly 1.
		        if (app.masteriesUtility <= 7 || app.masteries[45]!=1) {
		        	Toast.makeText(getActivity(), opis[49], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=50;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// A blocked press shows opis[50]; a passing one sets selected_mastery to 51.
		button51.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        // Needs 12 utility points and app.masteries[46] (button47) at exactly 3.
		        if (app.masteriesUtility <= 11 || app.masteries[46]!=3) {
		        	Toast.makeText(getActivity(), opis[50], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=51;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fourth utility row, threshold only. masteries[51], which belongs to this button, feeds
		// the button55 check.
		button52.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 11) {
		        	Toast.makeText(getActivity(), opis[51], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=52;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fourth-row threshold: 12 utility points.
		button53.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 11) {
		        	Toast.makeText(getActivity(), opis[52], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=53;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fourth-row threshold, the same as button53; the toast uses opis[53].
		button54.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 11) {
		        	Toast.makeText(getActivity(), opis[53], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=54;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// A blocked press shows opis[54]; a passing one sets selected_mastery to 55.
		button55.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        // Needs 16 utility points and app.masteries[51] (button52) at exactly 1.
		        if (app.masteriesUtility <= 15 || app.masteries[51]!=1) {
		        	Toast.makeText(getActivity(), opis[54], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=55;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// Fifth utility row, threshold only: 16 points.
		button56.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 15) {
		        	Toast.makeText(getActivity(), opis[55], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=56;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		// The top utility button needs 20 utility points.
		button57.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {	
				
		        if (app.masteriesUtility <= 19) {
		        	Toast.makeText(getActivity(), opis[56], Toast.LENGTH_SHORT).show();
		        }
		        else{
		        	app.selected_mastery=57;
					Intent myIntent = new Intent();
					myIntent.setClassName("com.milalor.lolbuilderv2",
																"com.milalor.lolbuilderv2.MasteryDialog"); 
					startActivity(myIntent);	        	
				}
				
			}
		});
		
		// Runs after every widget is bound, since przelicz writes to them. onResume calls Refresh
		// again when the fragment becomes active.
		Refresh();
		return view;
	}
	/**
	 * Only logs here; the real setup happens in onCreateView and Refresh.
	 */
	@Override
    public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    Variables.log("MasteriesTab.OnCreate");

	}
	/**
	 * Redraws whenever the fragment resumes, including when the MasteryDialog activity started
	 * from a button closes, so any values changed on app in the meantime appear.
	 */
	@Override
	public void onResume() {
		super.onResume();
	    Variables.log("MasteriesTab.OnResume");
        // Depends on onCreateView having bound the widgets; in the fragment lifecycle, onResume
        // comes after onCreateView.
        Refresh();
        
    }
	/**
	 * Reloads the three text arrays and redraws. The queries must run first, because przelicz
	 * reads rank.
	 */
	@Override
	protected void Refresh()
	{
		
		Variables.log("MasteriesTab.Refresh");
		// Sets app if Refresh runs before onCreateView has assigned it. This needs an attached
		// activity.
		if(app==null)
			app = (Variables)getActivity().getApplicationContext();
		
		// Each call passes a field name, "masteries" and 57. przelicz indexes rank from 0 to 56
		// and the listeners index opis the same way, so each result needs at least 57 entries.
		name = app.queryMasteries("Name", "masteries", 57);
		opis = app.queryMasteries("Opis", "masteries", 57);
		rank = app.queryMasteries("Rank", "masteries", 57);
		przelicz();
		
	}
	/**
	 * Recomputes backgrounds and labels from app, and also enforces the row thresholds by removing
	 * points from rows that are no longer unlocked. It changes app.masteries, the tree totals and
	 * masteriescount, so it does more than draw.
	 */
	private void przelicz()
	{
		// Under the 30-point cap, all twelve first-row buttons get normal backgrounds. At 30 or
		// more, only those with 0 points switch to the b-suffixed drawable; a button with points
		// keeps its last background, so masteries[0] at 2 leaves button1 as it was.
		if(app.masteriescount < 30){
			button1.setBackgroundResource(R.drawable.mastery1);
			button2.setBackgroundResource(R.drawable.mastery2);
			button3.setBackgroundResource(R.drawable.mastery3);
			button4.setBackgroundResource(R.drawable.mastery4);

			button21.setBackgroundResource(R.drawable.mastery21);
			button22.setBackgroundResource(R.drawable.mastery22);
			button23.setBackgroundResource(R.drawable.mastery23);
			button24.setBackgroundResource(R.drawable.mastery24);

			button40.setBackgroundResource(R.drawable.mastery40);
			button41.setBackgroundResource(R.drawable.mastery41);
			button42.setBackgroundResource(R.drawable.mastery42);
			button43.setBackgroundResource(R.drawable.mastery43);
		}
		else{
			if(app.masteries[0]==0) {
				button1.setBackgroundResource(R.drawable.mastery1b);
			}
			if(app.masteries[1]==0) {
				button2.setBackgroundResource(R.drawable.mastery2b);
			}
			if(app.masteries[2]==0) {
				button3.setBackgroundResource(R.drawable.mastery3b);
			}
			if(app.masteries[3]==0) {
				button4.setBackgroundResource(R.drawable.mastery4b);
			}
			if(app.masteries[20]==0) {
				button21.setBackgroundResource(R.drawable.mastery21b);
			}
			if(app.masteries[21]==0) {
				button22.setBackgroundResource(R.drawable.mastery22b);
			}
			if(app.masteries[22]==0) {
				button23.setBackgroundResource(R.drawable.mastery23b);
			}
			if(app.masteries[23]==0) {
				button24.setBackgroundResource(R.drawable.mastery24b);
			}
			if(app.masteries[39]==0) {
				button40.setBackgroundResource(R.drawable.mastery40b);
			}
			if(app.masteries[40]==0) {
				button41.setBackgroundResource(R.drawable.mastery41b);
			}
			if(app.masteries[41]==0) {
				button42.setBackgroundResource(R.drawable.mastery42b);
			}
			if(app.masteries[42]==0) {
				button43.setBackgroundResource(R.drawable.mastery43b);
			}
		}
		
        // Offense row two stays open while masteriesOffense is 4 or more. The total includes row
        // two's own points, so masteries[0] at 3 plus masteries[4] at 1 gives 4 and keeps row two.
        if (app.masteriesOffense > 3) {
        	button5.setBackgroundResource(R.drawable.mastery5);
        	button6.setBackgroundResource(R.drawable.mastery6);
        	button7.setBackgroundResource(R.drawable.mastery7);
        	// button8 also needs masteries[3] at exactly 1, matching its listener's check.
        	if(app.masteries[3] == 1)
        	{
        		button8.setBackgroundResource(R.drawable.mastery8);
        	}
        	else
        	{
        		button8.setBackgroundResource(R.drawable.mastery8b);	
        	}       	
        }
        else
        {
        	// Row two is closed: draw all four buttons with b-suffixed drawables and remove their
        	// points.
        	button5.setBackgroundResource(R.drawable.mastery5b);
        	button6.setBackgroundResource(R.drawable.mastery6b);
        	button7.setBackgroundResource(R.drawable.mastery7b);
        	button8.setBackgroundResource(R.drawable.mastery8b);
 
        	// The row's points are subtracted before they are zeroed. For example, masteries[0] at
        	// 2 and masteries[4] at 1 give offense 3, so offense drops to 2, masteriescount drops
        	// by 1, and masteries[4] becomes 0.
        	app.masteriesOffense-=app.masteries[4] + app.masteries[5] + app.masteries[6] + app.masteries[7];
        	app.masteriescount-=app.masteries[4] + app.masteries[5] + app.masteries[6] + app.masteries[7];
        	// Zeroing has to follow both subtractions; otherwise the sums would read 0 and the
        	// totals would not drop.
        	app.masteries[4] = app.masteries[5] = app.masteries[6] = app.masteries[7] = 0;
        }
        
        // Defense row two opens at 4 defense points. button26 needs only that, while button25 and
        // button27 also need masteries[20] or masteries[23] at exactly 2.
        if (app.masteriesDefense > 3) {
        	button26.setBackgroundResource(R.drawable.mastery26);       	
            if(app.masteries[20] == 2)
            {
            	button25.setBackgroundResource(R.drawable.mastery25);
            }
            else
            {
            	button25.setBackgroundResource(R.drawable.mastery25b);	
            }   
            if(app.masteries[23] == 2)
            {
            	button27.setBackgroundResource(R.drawable.mastery27);
            }
            else
            {
            	button27.setBackgroundResource(R.drawable.mastery27b);	
            }
        }
        else
        {
        	button25.setBackgroundResource(R.drawable.mastery25b);
        	button26.setBackgroundResource(R.drawable.mastery26b);
        	button27.setBackgroundResource(R.drawable.mastery27b);

        	// Removes the row-two defense points, indices 24 to 26, from the defense total and
        	// from masteriescount.
        	app.masteriesDefense-=app.masteries[24] + app.masteries[25]+ app.masteries[26];
        	app.masteriescount-=app.masteries[24] + app.masteries[25]+ app.masteries[26];
        	app.masteries[24] = app.masteries[25]= app.masteries[26] = 0;
        }
        
        // Utility row two: button44 and button46 need 4 utility points, and button45 also needs
        // masteries[41] at exactly 3.
        if (app.masteriesUtility > 3) {
        	button44.setBackgroundResource(R.drawable.mastery44);       	
        	button46.setBackgroundResource(R.drawable.mastery46); 

            if(app.masteries[41] == 3)
            {
            	button45.setBackgroundResource(R.drawable.mastery45);
            }
            else
            {
            	button45.setBackgroundResource(R.drawable.mastery45b);	
            }   

        }
        else
        {
        	button44.setBackgroundResource(R.drawable.mastery44b);
        	button45.setBackgroundResource(R.drawable.mastery45b);
        	button46.setBackgroundResource(R.drawable.mastery46b);

        	// Same subtract-then-zero step for utility indices 43 to 45.
        	app.masteriesUtility-=app.masteries[43] + app.masteries[44]+ app.masteries[45];
        	app.masteriescount-=app.masteries[43] + app.masteries[44]+ app.masteries[45];
        	app.masteries[43] = app.masteries[44]= app.masteries[45] = 0;
        }
        
        // The 8-point checks run after all row-two clean-ups, so a total lowered above is the one
        // tested here. A total that fell to 3 or less has already failed the 4-point check, so
        // every higher row of that tree is cleared in turn.
        if (app.masteriesOffense > 7) {
        	button9.setBackgroundResource(R.drawable.mastery9);        	
        	button12.setBackgroundResource(R.drawable.mastery12); 
            // button10 and button11 open only when masteries[5] or masteries[6], respectively, is
            // exactly 3, as in their listeners.
            if(app.masteries[5] == 3)
            {
            	button10.setBackgroundResource(R.drawable.mastery10);
            }
            else
            {
            	button10.setBackgroundResource(R.drawable.mastery10b);	
            }   
            if(app.masteries[6] == 3)
            {
            	button11.setBackgroundResource(R.drawable.mastery11);
            }
            else
            {
            	button11.setBackgroundResource(R.drawable.mastery11b);	
            }   
        }
        else
        {
        	button9.setBackgroundResource(R.drawable.mastery9b);
        	button10.setBackgroundResource(R.drawable.mastery10b);
        	button11.setBackgroundResource(R.drawable.mastery11b);
        	button12.setBackgroundResource(R.drawable.mastery12b);

        	// Removes offense indices 8 to 11; for example, offense 7 with masteries[8] at 1 drops
        	// to 6.
        	app.masteriesOffense-=app.masteries[8] + app.masteries[9]+ app.masteries[10]+ app.masteries[11];
        	app.masteriescount-=app.masteries[8] + app.masteries[9]+ app.masteries[10]+ app.masteries[11];
        	app.masteries[8] = app.masteries[9] = app.masteries[10] = app.masteries[11] = 0;
        }
        
        // Defense row three opens at 8 points; button29 also needs masteries[25] at exactly 3.
        if (app.masteriesDefense > 7) {
        	button28.setBackgroundResource(R.drawable.mastery28);        	
        	button30.setBackgroundResource(R.drawable.mastery30); 
        	button31.setBackgroundResource(R.drawable.mastery31); 
            if(app.masteries[25] == 3)
            {
            	button29.setBackgroundResource(R.drawable.mastery29);
            }
            else
            {
            	button29.setBackgroundResource(R.drawable.mastery29b);	
            }   
        }
        else
        {
        	button28.setBackgroundResource(R.drawable.mastery28b);
        	button29.setBackgroundResource(R.drawable.mastery29b);
        	button30.setBackgroundResource(R.drawable.mastery30b);
        	button31.setBackgroundResource(R.drawable.mastery31b);

        	// Subtracts defense indices 27 to 30 from both totals before zeroing them.
        	app.masteriesDefense-=app.masteries[27] + app.masteries[28]+ app.masteries[29]+ app.masteries[30];
        	app.masteriescount-=app.masteries[27] + app.masteries[28]+ app.masteries[29]+ app.masteries[30];
        	app.masteries[27] = app.masteries[28] = app.masteries[29] = app.masteries[30] = 0;
        }
        
        // Utility row three opens at 8 points; button50 also needs masteries[45] at exactly 1.
        if (app.masteriesUtility > 7) {
        	button47.setBackgroundResource(R.drawable.mastery47);        	
        	button48.setBackgroundResource(R.drawable.mastery48); 
        	button49.setBackgroundResource(R.drawable.mastery49); 
            if(app.masteries[45] == 1)
            {
            	button50.setBackgroundResource(R.drawable.mastery50);
            }
            else
            {
            	button50.setBackgroundResource(R.drawable.mastery50b);	
            }   
        }
        else
        {
        	button47.setBackgroundResource(R.drawable.mastery47b);
        	button48.setBackgroundResource(R.drawable.mastery48b);
        	button49.setBackgroundResource(R.drawable.mastery49b);
        	button50.setBackgroundResource(R.drawable.mastery50b);

        	// Subtracts utility indices 46 to 49 from both totals before zeroing them.
        	app.masteriesUtility-=app.masteries[46] + app.masteries[47]+ app.masteries[48]+ app.masteries[49];
        	app.masteriescount-=app.masteries[46] + app.masteries[47]+ app.masteries[48]+ app.masteries[49];
        	app.masteries[46] = app.masteries[47] = app.masteries[48] = app.masteries[49] = 0;
        }
        
        // Offense row four opens at 12 points. button13 also needs masteries[8] at 1, and button16
        // needs masteries[11] at 3.
        if (app.masteriesOffense > 11) {
        	button14.setBackgroundResource(R.drawable.mastery14);        	
        	button15.setBackgroundResource(R.drawable.mastery15); 
        	
            if(app.masteries[8] == 1)
            {
            	button13.setBackgroundResource(R.drawable.mastery13);
            }
            else
            {
            	button13.setBackgroundResource(R.drawable.mastery13b);	
            }  
            if(app.masteries[11] == 3)
            {
            	button16.setBackgroundResource(R.drawable.mastery16);
            }
            else
            {
            	button16.setBackgroundResource(R.drawable.mastery16b);	
            }   
        }
        else
        {
        	button13.setBackgroundResource(R.drawable.mastery13b);
        	button14.setBackgroundResource(R.drawable.mastery14b);
        	button15.setBackgroundResource(R.drawable.mastery15b);
        	button16.setBackgroundResource(R.drawable.mastery16b);

        	// Subtracts offense indices 12 to 15 when the offense total is 11 or less.
        	app.masteriesOffense-=app.masteries[12] + app.masteries[13]+ app.masteries[14]+ app.masteries[15];
        	app.masteriescount-=app.masteries[12] + app.masteries[13]+ app.masteries[14]+ app.masteries[15];
        	app.masteries[12] = app.masteries[13] = app.masteries[14] = app.masteries[15] = 0;
        }
        
        // Defense row four opens at 12 points. button34 and button35 also need masteries[29] and
        // masteries[30] at exactly 3.
        if (app.masteriesDefense > 11) {
        	button32.setBackgroundResource(R.drawable.mastery32);        	
        	button33.setBackgroundResource(R.drawable.mastery33); 
        	
            if(app.masteries[29] == 3)
            {
            	button34.setBackgroundResource(R.drawable.mastery34);
            }
            else
            {
            	button34.setBackgroundResource(R.drawable.mastery34b);	
            }  
            if(app.masteries[30] == 3)
            {
            	button35.setBackgroundResource(R.drawable.mastery35);
            }
            else
            {
            	button35.setBackgroundResource(R.drawable.mastery35b);	
            }   
        }
        else
        {
        	button32.setBackgroundResource(R.drawable.mastery32b);
        	button33.setBackgroundResource(R.drawable.mastery33b);
        	button34.setBackgroundResource(R.drawable.mastery34b);
        	button35.setBackgroundResource(R.drawable.mastery35b);

        	// Subtracts defense indices 31 to 34 when the defense total is 11 or less.
        	app.masteriesDefense-=app.masteries[31] + app.masteries[32]+ app.masteries[33]+ app.masteries[34];
        	app.masteriescount-=app.masteries[31] + app.masteries[32]+ app.masteries[33]+ app.masteries[34];
        	app.masteries[31] = app.masteries[32] = app.masteries[33] = app.masteries[34] = 0;
        }
        
        // Utility row four opens at 12 points; button51 also needs masteries[46] at exactly 3.
        if (app.masteriesUtility > 11) {
        	button52.setBackgroundResource(R.drawable.mastery52);        	
        	button53.setBackgroundResource(R.drawable.mastery53); 
        	button54.setBackgroundResource(R.drawable.mastery54);
        	
            if(app.masteries[46] == 3)
            {
            	button51.setBackgroundResource(R.drawable.mastery51);
            }
            else
            {
            	button51.setBackgroundResource(R.drawable.mastery51b);	
            }  

        }
        else
        {
        	button51.setBackgroundResource(R.drawable.mastery51b);
        	button52.setBackgroundResource(R.drawable.mastery52b);
        	button53.setBackgroundResource(R.drawable.mastery53b);
        	button54.setBackgroundResource(R.drawable.mastery54b);

        	// Subtracts utility indices 50 to 53 when the utility total is 11 or less.
        	app.masteriesUtility-=app.masteries[50] + app.masteries[51]+ app.masteries[52]+ app.masteries[53];
        	app.masteriescount-=app.masteries[50] + app.masteries[51]+ app.masteries[52]+ app.masteries[53];
        	app.masteries[50] = app.masteries[51] = app.masteries[52] = app.masteries[53] = 0;
        }
        
        // Offense row five opens at 16 points, with no extra prerequisite.
        if (app.masteriesOffense > 15) {
        	button17.setBackgroundResource(R.drawable.mastery17);        	
        	button18.setBackgroundResource(R.drawable.mastery18); 
        	button19.setBackgroundResource(R.drawable.mastery19);
        }
        else
        {
        	button17.setBackgroundResource(R.drawable.mastery17b);
        	button18.setBackgroundResource(R.drawable.mastery18b);
        	button19.setBackgroundResource(R.drawable.mastery19b);

        	// Subtracts offense indices 16 to 18 when the offense total is 15 or less.
        	app.masteriesOffense-=app.masteries[16] + app.masteries[17]+ app.masteries[18];
        	app.masteriescount-=app.masteries[16] + app.masteries[17]+ app.masteries[18];
        	app.masteries[16] = app.masteries[17] = app.masteries[18] = 0;
        }
        // Defense row five opens at 16 points; button36 also needs masteries[31] at exactly 3.
        if (app.masteriesDefense > 15) {
        	button37.setBackgroundResource(R.drawable.mastery37);        	
        	button38.setBackgroundResource(R.drawable.mastery38); 
        	
            if(app.masteries[31] == 3)
            {
            	button36.setBackgroundResource(R.drawable.mastery36);
            }
            else
            {
            	button36.setBackgroundResource(R.drawable.mastery36b);	
            }  
        }
        else
        {
        	button36.setBackgroundResource(R.drawable.mastery36b);
        	button37.setBackgroundResource(R.drawable.mastery37b);
        	button38.setBackgroundResource(R.drawable.mastery38b);

        	// Subtracts defense indices 35 to 37 when the defense total is 15 or less.
        	app.masteriesDefense-=app.masteries[35] + app.masteries[36]+ app.masteries[37];
        	app.masteriescount-=app.masteries[35] + app.masteries[36]+ app.masteries[37];
        	app.masteries[35] = app.masteries[36] = app.masteries[37] = 0;
        }
        // Utility row five opens at 16 points; button55 also needs masteries[51] at exactly 1.
        if (app.masteriesUtility > 15) {
        	button56.setBackgroundResource(R.drawable.mastery56);        	
        	
            if(app.masteries[51] == 1)
            {
            	button55.setBackgroundResource(R.drawable.mastery55);
            }
            else
            {
            	button55.setBackgroundResource(R.drawable.mastery55b);	
            }  
        }
        else
        {
        	button55.setBackgroundResource(R.drawable.mastery55b);
        	button56.setBackgroundResource(R.drawable.mastery56b);

        	// Utility row five has only two entries, indices 54 and 55.
        	app.masteriesUtility-=app.masteries[54] + app.masteries[55];
        	app.masteriescount-=app.masteries[54] + app.masteries[55];
        	app.masteries[54] = app.masteries[55] = 0;
        }
        // The top offense entry, masteries[19], needs 20 points. Below that it is removed from
        // both totals.
        if (app.masteriesOffense > 19) {
        	button20.setBackgroundResource(R.drawable.mastery20);        	
        }
        else
        {
        	button20.setBackgroundResource(R.drawable.mastery20b);

        	app.masteriesOffense-=app.masteries[19];
        	app.masteriescount-=app.masteries[19];
        	app.masteries[19] = 0;
        }
        // The top defense entry, masteries[38], follows the same 20-point rule.
        if (app.masteriesDefense > 19) {
        	button39.setBackgroundResource(R.drawable.mastery39);        	
        }
        else
        {
        	button39.setBackgroundResource(R.drawable.mastery39b);

        	app.masteriesDefense-=app.masteries[38];
        	app.masteriescount-=app.masteries[38];
        	app.masteries[38] = 0;
        }
        // The top utility entry, masteries[56], follows the same 20-point rule.
        if (app.masteriesUtility > 19) {
        	button57.setBackgroundResource(R.drawable.mastery57);        	
        }
        else
        {
        	button57.setBackgroundResource(R.drawable.mastery57b);

        	app.masteriesUtility-=app.masteries[56];
        	app.masteriescount-=app.masteries[56];
        	app.masteries[56] = 0;
        }
        
        
        // Labels are written after all clean-ups, so they show the reduced values; 2 points with
        // rank[0] holding "3" prints 2/3.
        text1.setText(Integer.toString(app.masteries[0])+"/"+rank[0]);
        text2.setText(Integer.toString(app.masteries[1])+"/"+rank[1]);
        text3.setText(Integer.toString(app.masteries[2])+"/"+rank[2]);
        text4.setText(Integer.toString(app.masteries[3])+"/"+rank[3]);
        text5.setText(Integer.toString(app.masteries[4])+"/"+rank[4]);
        text6.setText(Integer.toString(app.masteries[5])+"/"+rank[5]);
        text7.setText(Integer.toString(app.masteries[6])+"/"+rank[6]);
        text8.setText(Integer.toString(app.masteries[7])+"/"+rank[7]);
        text9.setText(Integer.toString(app.masteries[8])+"/"+rank[8]);
        text10.setText(Integer.toString(app.masteries[9])+"/"+rank[9]);
        text11.setText(Integer.toString(app.masteries[10])+"/"+rank[10]);
        text12.setText(Integer.toString(app.masteries[11])+"/"+rank[11]);
        text13.setText(Integer.toString(app.masteries[12])+"/"+rank[12]);
        text14.setText(Integer.toString(app.masteries[13])+"/"+rank[13]);
        text15.setText(Integer.toString(app.masteries[14])+"/"+rank[14]);
        text16.setText(Integer.toString(app.masteries[15])+"/"+rank[15]);
        text17.setText(Integer.toString(app.masteries[16])+"/"+rank[16]);
        text18.setText(Integer.toString(app.masteries[17])+"/"+rank[17]);
        text19.setText(Integer.toString(app.masteries[18])+"/"+rank[18]);
        text20.setText(Integer.toString(app.masteries[19])+"/"+rank[19]);
        text21.setText(Integer.toString(app.masteries[20])+"/"+rank[20]);
        text22.setText(Integer.toString(app.masteries[21])+"/"+rank[21]);
        text23.setText(Integer.toString(app.masteries[22])+"/"+rank[22]);
        text24.setText(Integer.toString(app.masteries[23])+"/"+rank[23]);
        text25.setText(Integer.toString(app.masteries[24])+"/"+rank[24]);
        text26.setText(Integer.toString(app.masteries[25])+"/"+rank[25]);
        text27.setText(Integer.toString(app.masteries[26])+"/"+rank[26]);
        text28.setText(Integer.toString(app.masteries[27])+"/"+rank[27]);
        text29.setText(Integer.toString(app.masteries[28])+"/"+rank[28]);
        text30.setText(Integer.toString(app.masteries[29])+"/"+rank[29]);
        text31.setText(Integer.toString(app.masteries[30])+"/"+rank[30]);
        text32.setText(Integer.toString(app.masteries[31])+"/"+rank[31]);
        text33.setText(Integer.toString(app.masteries[32])+"/"+rank[32]);
        text34.setText(Integer.toString(app.masteries[33])+"/"+rank[33]);
        text35.setText(Integer.toString(app.masteries[34])+"/"+rank[34]);
        text36.setText(Integer.toString(app.masteries[35])+"/"+rank[35]);
        text37.setText(Integer.toString(app.masteries[36])+"/"+rank[36]);
        text38.setText(Integer.toString(app.masteries[37])+"/"+rank[37]);
        text39.setText(Integer.toString(app.masteries[38])+"/"+rank[38]);
        text40.setText(Integer.toString(app.masteries[39])+"/"+rank[39]);
        text41.setText(Integer.toString(app.masteries[40])+"/"+rank[40]);
        text42.setText(Integer.toString(app.masteries[41])+"/"+rank[41]);
        text43.setText(Integer.toString(app.masteries[42])+"/"+rank[42]);
        text44.setText(Integer.toString(app.masteries[43])+"/"+rank[43]);
        text45.setText(Integer.toString(app.masteries[44])+"/"+rank[44]);
        text46.setText(Integer.toString(app.masteries[45])+"/"+rank[45]);
        text47.setText(Integer.toString(app.masteries[46])+"/"+rank[46]);
        text48.setText(Integer.toString(app.masteries[47])+"/"+rank[47]);
        text49.setText(Integer.toString(app.masteries[48])+"/"+rank[48]);
        text50.setText(Integer.toString(app.masteries[49])+"/"+rank[49]);
        text51.setText(Integer.toString(app.masteries[50])+"/"+rank[50]);
        text52.setText(Integer.toString(app.masteries[51])+"/"+rank[51]);
        text53.setText(Integer.toString(app.masteries[52])+"/"+rank[52]);
        text54.setText(Integer.toString(app.masteries[53])+"/"+rank[53]);
        text55.setText(Integer.toString(app.masteries[54])+"/"+rank[54]);
        text56.setText(Integer.toString(app.masteries[55])+"/"+rank[55]);
        text57.setText(Integer.toString(app.masteries[56])+"/"+rank[56]);
        
		// All three labels print the same offense/defense/utility triple after the clean-ups; only
		// the prefix differs. For example, 9/5/0 means 9 offense, 5 defense and 0 utility points.
		count1.setText("Offense tree "+Integer.toString(app.masteriesOffense)+"/"+Integer.toString(app.masteriesDefense)+"/"+Integer.toString(app.masteriesUtility));
		count2.setText("Defense tree "+Integer.toString(app.masteriesOffense)+"/"+Integer.toString(app.masteriesDefense)+"/"+Integer.toString(app.masteriesUtility));
		count3.setText("Utility tree "+Integer.toString(app.masteriesOffense)+"/"+Integer.toString(app.masteriesDefense)+"/"+Integer.toString(app.masteriesUtility));
	}
	
	

}

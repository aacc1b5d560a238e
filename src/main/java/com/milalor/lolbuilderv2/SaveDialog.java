/*
 * Lets the user type a name and writes the current build, held in the application-wide Variables
 * object, to a text file with that name under a lolbuilder folder on external storage. onCreate
 * inflates the layout, fetches the application object and wires two buttons: one saves, the other
 * closes the screen without writing anything. The save handler builds the path, creates the folder
 * when it is missing, removes any earlier file of that name, then writes one value per line in a
 * fixed order: champion, level, six item names, per-slot item stats, rune values, rune counts and
 * slots, and masteries. The file has no keys, so each value's meaning comes only from its
 * position, and adding, removing or reordering a write shifts every value after it. A toast
 * reports the outcome, and success also closes the activity.
 */
package com.milalor.lolbuilderv2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Activity holding the save form; all of its work is done in onCreate and in the two click
 * listeners installed there.
 */
public class SaveDialog extends Activity  {
	
	/**
	 * Application object cast to Variables. The save handler reads every value it writes from
	 * here, so the file holds whatever state the rest of the app has left in it at the moment Save
	 * is tapped.
	 */
	Variables app;
	/**
	 * Target of the current save, reassigned on each tap of Save; the catch block deletes through
	 * it, so it must point at the same path the writer opened.
	 */
	File file;
	Button itemdialogsave, itemdialogsavereturn;

	/**
	 * The cast of getApplicationContext to Variables succeeds only when the manifest names
	 * Variables as the application class; otherwise it throws ClassCastException as the screen
	 * opens.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which look up views in this layout and
		// would return null without it.
		setContentView(R.layout.save_dialog);
		
		app = (Variables) getApplicationContext();
		
		itemdialogsave = (Button) findViewById(R.id.itemdialogsave);
		itemdialogsavereturn = (Button) findViewById(R.id.itemdialogsavereturn);
		
		// Declared final so the anonymous listener can read it. Its text is read when Save is
		// tapped, not here, so the name used is whatever the user has typed by then.
		final EditText entry = (EditText) findViewById(R.id.entry);
		
		// Runs on the main thread when Save is tapped; each tap rebuilds the path from the current
		// text and writes a complete new record.
		itemdialogsave.setOnClickListener(new View.OnClickListener()
        { public void onClick(View v)
          {
        	  // Root of the shared external storage; the save folder sits directly below it.
        	  File sdcard=android.os.Environment.getExternalStorageDirectory();  
        	  // The typed text is used as is for the file name; no extension is expected from the
        	  // user.
        	  String name = entry.getText().toString();
        	  
        	  // For a typed name of top, this gives the lolbuilder folder under the storage root
        	  // and a file called top.lolbuilder inside it.
        	  file=new File(sdcard + "/lolbuilder/", name+".lolbuilder");
              
        	  boolean exists = (new File(sdcard + "/lolbuilder/")).exists();
              // mkdirs also creates any missing parent folders. Its result is not checked, so a
              // folder that cannot be made shows up later as an IOException when FileWriter opens
              // the file, which the catch block handles.
              if (!exists) { new File(sdcard + "/lolbuilder/").mkdirs(); }
              
              // An earlier save under the same name is removed first, so saving twice with one
              // name replaces the old record.
              if (file.exists()) {
            	  file.delete();
              }
              
              // Since the file was deleted just above, this test is false only when that delete
              // did not take effect; then the else branch reports Filename exists and nothing is
              // written.
              if (!file.exists())
  	          {
	          	  // Opens the same path that `file` points to. FileWriter creates the file, or
	          	  // truncates it if it exists. The writer is closed however the save ends.
	          	  try (BufferedWriter br = new BufferedWriter(new FileWriter(sdcard + "/lolbuilder/" + name + ".lolbuilder"))) {
	
	          		  // First record line. Each write below is followed by newLine, which adds the
	          		  // platform line separator, so every value sits on its own line; a value that
	          		  // itself held a line break would push all later values down by one.
	          		  br.write(app.champion_name);
	          		  br.newLine();
	          		  // Concatenating with an empty string turns the number into its text form, so
	          		  // a level of 18 is written as the two characters 1 and 8. Passing a bare int
	          		  // to write would instead emit the single character with that code.
	          		  br.write(app.level + "");
	          		  br.newLine();
	          		  
	          		  // 999 marks an empty item slot
	          		  for (int i=0; i<6; i++) {
	          			  // The loop always writes six lines, one per slot from 0 to 5, so the 3rd
	          			  // to 8th record lines are item names. For example, a slot holding 999
	          			  // writes the literal word null instead of a looked-up name.
	          			  if (app.itemid[i] != 999) {
	          				  // The name comes from app.querystring, called with the column Name,
	          				  // the slot's item id and the table items.
	          				  br.write(app.querystring("Name", app.itemid[i], "items"));
	          				  br.newLine();
	          			  } else {
	          				  br.write("null");
	          				  br.newLine();
	          			  }
	          		  }
	          		  
	          		  // From here each per-item array is written as six consecutive lines, slot 0
	          		  // through slot 5. The 25 arrays that follow, ending with itemgold1, fill the
	          		  // 9th to 158th record lines in the order they appear below.
	          		  br.write(app.itemunique[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemunique[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemunique[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemunique[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemunique[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemunique[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemcost[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemcost[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemcost[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemcost[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemcost[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemcost[5] + "");
	          		  br.newLine();
	          		  // itemhp and itemhp1 are separate arrays written back to back; itemmana and
	          		  // itemmana1 further down follow the same pattern, and each pair must keep
	          		  // this order.
	          		  br.write(app.itemhp[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp1[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp1[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp1[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp1[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp1[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemhp1[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana1[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana1[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana1[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana1[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana1[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemmana1[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemas[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemas[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemas[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemas[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemas[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemas[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemdmg[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemdmg[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemdmg[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemdmg[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemdmg[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemdmg[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemability[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemability[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemability[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemability[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemability[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemability[5] + "");
	          		  br.newLine();
	          		  // itemap and itemapper are written as two distinct six-line blocks, like
	          		  // itemmp and itemmpper right after them.
	          		  br.write(app.itemap[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemap[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemap[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemap[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemap[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemap[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemapper[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemapper[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemapper[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemapper[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemapper[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemapper[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemmp[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemmp[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemmp[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemmp[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemmp[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemmp[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemmpper[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemmpper[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemmpper[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemmpper[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemmpper[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemmpper[5] + "");
	          		  br.newLine();
	          		  // Crit values and then crit damage, each still one line per slot.
	          		  br.write(app.itemcrit[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemcrit[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemcrit[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemcrit[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemcrit[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemcrit[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemcritdmg[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemcritdmg[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemcritdmg[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemcritdmg[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemcritdmg[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemcritdmg[5] + "");
	          		  br.newLine();
	          		  // itemarmor, itemresist and itemdodge continue the same slot-by-slot layout
	          		  // with no separator between blocks.
	          		  br.write(app.itemarmor[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemarmor[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemarmor[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemarmor[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemarmor[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemarmor[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemresist[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemresist[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemresist[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemresist[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemresist[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemresist[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemdodge[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemdodge[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemdodge[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemdodge[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemdodge[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemdodge[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemlifesteal[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemlifesteal[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemlifesteal[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemlifesteal[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemlifesteal[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemlifesteal[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemvamp[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemvamp[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemvamp[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemvamp[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemvamp[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemvamp[5] + "");
	          		  br.newLine();
	          		  // Tenacity, cooldown and the two movement arrays are the 21st to 24th
	          		  // blocks.
	          		  br.write(app.itemtenacity[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemtenacity[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemtenacity[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemtenacity[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemtenacity[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemtenacity[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemcd[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemcd[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemcd[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemcd[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemcd[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemcd[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemmove[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemmove[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemmove[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemmove[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemmove[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemmove[5] + "");
	          		  br.newLine();
	          		  br.write(app.itemmoveper[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemmoveper[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemmoveper[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemmoveper[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemmoveper[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemmoveper[5] + "");
	          		  br.newLine();
	          		  // Last per-slot block; its final line is the 158th record line.
	          		  br.write(app.itemgold1[0] + "");
	          		  br.newLine();
	          		  br.write(app.itemgold1[1] + "");
	          		  br.newLine();
	          		  br.write(app.itemgold1[2] + "");
	          		  br.newLine();
	          		  br.write(app.itemgold1[3] + "");
	          		  br.newLine();
	          		  br.write(app.itemgold1[4] + "");
	          		  br.newLine();
	          		  br.write(app.itemgold1[5] + "");
	          		  br.newLine();
	          		  // The rune values that start here are single fields, one line each: 26
	          		  // values from runegold1 to runemove, filling the 159th to 184th record
	          		  // lines.
	          		  br.write(app.runegold1 + "");
	          		  br.newLine();
	          		  br.write(app.runehp + "");
	          		  br.newLine();
	          		  br.write(app.runehpper + "");
	          		  br.newLine();
	          		  br.write(app.runehp1 + "");
	          		  br.newLine();
	          		  br.write(app.runehpper1 + "");
	          		  br.newLine();
	          		  br.write(app.runemana + "");
	          		  br.newLine();
	          		  br.write(app.runemanaper + "");
	          		  br.newLine();
	          		  br.write(app.runemana1 + "");
	          		  br.newLine();
	          		  br.write(app.runemanaper1 + "");
	          		  br.newLine();
	          		  br.write(app.runedmg + "");
	          		  br.newLine();
	          		  br.write(app.runedmgper + "");
	          		  br.newLine();
	          		  br.write(app.runecrit + "");
	          		  br.newLine();
	          		  br.write(app.runecritdmg + "");
	          		  br.newLine();
	          		  br.write(app.runeresist + "");
	          		  br.newLine();
	          		  br.write(app.runeresistper + "");
	          		  br.newLine();
	          		  br.write(app.runecd + "");
	          		  br.newLine();
	          		  br.write(app.runecdper + "");
	          		  br.newLine();
	          		  br.write(app.runeas + "");
	          		  br.newLine();
	          		  br.write(app.runemp + "");
	          		  br.newLine();
	          		  br.write(app.runeap + "");
	          		  br.newLine();
	          		  br.write(app.runeability + "");
	          		  br.newLine();
	          		  br.write(app.runeabilityper + "");
	          		  br.newLine();
	          		  br.write(app.runearmor + "");
	          		  br.newLine();
	          		  br.write(app.runearmorper + "");
	          		  br.newLine();
	          		  br.write(app.runedodge + "");
	          		  br.newLine();
	          		  br.write(app.runemove + "");
	          		  br.newLine();
	          		  // Four counters, one per rune kind, as the 185th to 188th record lines; they
	          		  // come before the slot arrays they count.
	          		  br.write(app.markcount + "");
	          		  br.newLine();
	          		  br.write(app.glyphcount + "");
	          		  br.newLine();
	          		  br.write(app.sealcount + "");
	          		  br.newLine();
	          		  br.write(app.quintcount + "");
	          		  br.newLine();
	          		  // runemark, runeglyph and runeseal are each written in full as nine entries,
	          		  // indices 0 to 8, giving the 189th to 215th record lines.
	          		  br.write(app.runemark[0] + "");
	          		  br.newLine();
	          		  br.write(app.runemark[1] + "");
	          		  br.newLine();
	          		  br.write(app.runemark[2] + "");
	          		  br.newLine();
	          		  br.write(app.runemark[3] + "");
	          		  br.newLine();
	          		  br.write(app.runemark[4] + "");
	          		  br.newLine();
	          		  br.write(app.runemark[5] + "");
	          		  br.newLine();
	          		  br.write(app.runemark[6] + "");
	          		  br.newLine();
	          		  br.write(app.runemark[7] + "");
	          		  br.newLine();
	          		  br.write(app.runemark[8] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[0] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[1] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[2] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[3] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[4] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[5] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[6] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[7] + "");
	          		  br.newLine();
	          		  br.write(app.runeglyph[8] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[0] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[1] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[2] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[3] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[4] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[5] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[6] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[7] + "");
	          		  br.newLine();
	          		  br.write(app.runeseal[8] + "");
	          		  br.newLine();
	          		  // Only the first three entries of runequint are written, as the 216th to
	          		  // 218th record lines.
	          		  br.write(app.runequint[0] + "");
	          		  br.newLine();
	          		  br.write(app.runequint[1] + "");
	          		  br.newLine();
	          		  br.write(app.runequint[2] + "");
	          		  br.newLine();
	          		  // Mastery totals: the overall count, then the offense, defense and utility
	          		  // values, as the 219th to 222nd record lines.
	          		  br.write(app.masteriescount + "");
	          		  br.newLine();
	          		  br.write(app.masteriesOffense + "");
	          		  br.newLine();
	          		  br.write(app.masteriesDefense + "");
	          		  br.newLine();
	          		  br.write(app.masteriesUtility + "");
	          		  br.newLine();
	          		  // All 57 masteries entries, indices 0 to 56, end the record as the 223rd to
	          		  // 279th lines; every line, the last included, ends with a line separator.
	          		  br.write(app.masteries[0] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[1] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[2] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[3] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[4] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[5] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[6] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[7] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[8] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[9] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[10] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[11] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[12] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[13] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[14] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[15] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[16] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[17] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[18] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[19] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[20] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[21] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[22] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[23] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[24] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[25] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[26] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[27] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[28] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[29] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[30] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[31] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[32] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[33] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[34] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[35] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[36] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[37] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[38] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[39] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[40] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[41] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[42] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[43] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[44] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[45] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[46] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[47] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[48] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[49] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[50] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[51] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[52] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[53] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[54] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[55] + "");
	          		  br.newLine();
	          		  br.write(app.masteries[56] + "");
	          		  br.newLine();	          		  
	          		  
	          		  // flush and close push the buffered text to the file before the success
	          		  // toast, so the message appears only after the last write has returned; an
	          		  // IOException raised here still reaches the catch block. The automatic close
	          		  // at the end of the try block then has no effect, because closing an already
	          		  // closed Writer does nothing.
	          		  br.flush();
	          		  br.close();
	          		  // Uses the application context, so the toast stays on screen after finish
	          		  // closes this activity.
	          		  Toast.makeText(getApplicationContext(), "Successfully saved!", Toast.LENGTH_SHORT).show();
	          		  // Closing happens only on success; after an error the user stays on this
	          		  // screen and can try again or pick another name.
	          		  finish();
	          		  
	          	  } catch (IOException e) {
	          		  // A half-written file would not load, so it is removed.
	          		  file.delete();
	          		  // Reached for an IOException from opening the file, from any write, or from
	          		  // flush or close; the screen stays open.
	          		  Toast.makeText(getApplicationContext(), "Error while saving", Toast.LENGTH_SHORT).show();
	          	  }
  	          }
              else { Toast.makeText(getApplicationContext(), "Filename exists", Toast.LENGTH_SHORT).show(); }
          }
        });
    
		// Closes the screen without writing anything; the build held in app is left unchanged.
		itemdialogsavereturn.setOnClickListener(new View.OnClickListener()
	    { public void onClick(View v)
	      {
	    	finish();
	      }
	    });
		
	}


}

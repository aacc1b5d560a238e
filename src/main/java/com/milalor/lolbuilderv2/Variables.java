/*
 * Keeps one build's state for the whole app as an Application subclass: the chosen champion,
 * level, six item slots, rune slots, mastery points, and per-slot and per-source stat fields. The
 * lookup helpers open a cursor through db, copy one column into a value or array, and close it.
 * The icon helpers map 1-based database ids onto resource arrays at index id-1. obliczenia reads
 * the champion row, sums the base, item, rune and mastery sources into the bonus fields, takes off
 * repeat copies of listed items, applies name-based changes, derives effective health, then
 * applies item multipliers and caps. formatDescription uses those computed bonus fields to turn
 * ratio text into numbers and to colour marked text.
 */
package com.milalor.lolbuilderv2;

import android.app.Application;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

public class Variables extends Application
{		
	public List<Fragment> fragments;	
	
	/**
	 * Every query helper below goes through this one helper, which is built with this application
	 * as its context.
	 */
	DataBaseHelper db = new DataBaseHelper(this);
	
	/**
	 * A failed copy only prints its stack trace and is neither returned nor rethrown, so callers
	 * cannot tell that it failed.
	 */
	void CreateDB()
	{
		try
		{
			db.createDataBase();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}		
	}
    
	static void log(String msg){    	
        // A null message is replaced so that a line is still logged, shown as NULL.
        Log.i("LoLBuilder", msg == null ? "NULL" : msg);
	}
	
	Actions action = Actions.ALL;
	
	enum Actions
	{
		ALL,
		CHANGE_CHAMPION,
		CHANGE_ITEM,	    
		CHANGE_RUNE,
		CHANGE_MASTER,
		NOTHING
	}	
	
	/**
	 * 999 marks that no champion is chosen. nameskill, descskill and ikonyskill return empty
	 * arrays for it, but obliczenia does not check it and reads row position champion_id-1.
	 */
	int champion_id = 999;
	String champion_name = "null";
	
	/**
	 * Every per-level value in obliczenia is multiplied by this. The Heimerdinger, Morgana and
	 * Nasus branches switch bands at 6, 11 and 16.
	 */
	int level = 18;	
	int selected_item = 0;		
	int selected_rune = 0;
	int itemsby = 0;
	int runesby = 0;
	String itemcategories = "";
	String runecategories = "";		
		
	/**
	 * Six item slots, where 999 marks an empty slot. That value matches no case of the item switch
	 * in obliczenia, so it adds no adjustment. itemunique and itemcost run parallel to these
	 * slots.
	 */
	int itemid[] = {999,999,999,999,999,999};
	/**
	 * lista() sums these entries to size its result and copies only slots holding exactly 1, so
	 * each entry must be 0 or 1.
	 */
	int itemunique[] = new int[6];
	int itemcost[] = new int[6];	
	
	/**
	 * Nine mark, seal and glyph slots and three quintessence slots, each starting at 999.
	 */
	int runemark[] = {999,999,999,999,999,999,999,999,999};
	int runeseal[] = {999,999,999,999,999,999,999,999,999};
	int runeglyph[] = {999,999,999,999,999,999,999,999,999};
	int runequint[] = {999,999,999};
	int markcount = 0;
	int sealcount = 0;
	int glyphcount = 0;
	int quintcount = 0;
	
	int masteriescount = 0;
	int masteriesOffense = 0;
	int masteriesDefense = 0;
	int masteriesUtility = 0;
	
	/**
	 * Points per mastery, indexed by position. obliczenia reads fixed indices such as 1, 2, 5, 25
	 * and 56, so this order must not change.
	 */
	int masteries[] = new int[57];
	
	
	
	int selected_mastery = 0;		
	
	/*Health*/
	
	double basehp = 0;
	/**
	 * The stat blocks share one naming pattern. Base values come from the champion row and level,
	 * item arrays hold one value per slot, rune*per values are multiplied by level, and bonus
	 * values are the totals obliczenia derives. A 1 suffix means per second and a 5 suffix per
	 * five seconds, since basehp1 is the row's five-second value divided by 5.0.
	 */
	double bonushp = 0;
	double itemhp[] = {0,0,0,0,0,0};
	double runehp = 0;
	double runehpper = 0;
	double runehppercent = 0;
	
	double basehp1 = 0;
	double bonushp1 = 0;
	double itemhp1[] = {0,0,0,0,0,0};
	double runehp1 = 0;
	double runehpper1 = 0;	
	
	double basehp5 = 0;
	double bonushp5 = 0;	
	
	/**
	 * Effective health against physical and magic damage, plus their average, filled near the end
	 * of obliczenia.
	 */
	double basepdhp = 0;
	double bonuspdhp = 0;
	double basemdhp = 0;
	double bonusmdhp = 0;
	double baseehp = 0;
	double bonusehp = 0;
	
	/*Mana*/
	
	double basemana = 0;
	double bonusmana = 0;
	double itemmana[] = {0,0,0,0,0,0};
	double runemana = 0;
	double runemanaper = 0;
	
	double basemana1 = 0;
	double bonusmana1 = 0;
	double itemmana1[] = {0,0,0,0,0,0};
	double runemana1 = 0;
	double runemanaper1 = 0;
	
	double basemana5 = 0;
	double bonusmana5 = 0;
	
	/*Auto attack*/
	
	double baseas = 0;
	double bonusas = 0;
	double itemas[] = {0,0,0,0,0,0};
	double runeas = 0;	
	
	double basedmg = 0;
	double bonusdmg = 0;
	double itemdmg[] = {0,0,0,0,0,0};
	double runedmg = 0;
	double runedmgper = 0;
	
	double baseability = 0;
	double bonusability = 0;
	double itemability[] = {0,0,0,0,0,0};
	double runeability = 0;
	double runeabilityper = 0;
	
	double baseap = 0;
	double bonusap = 0;
	double itemap[] = {0,0,0,0,0,0};
	double runeap = 0;
	double baseapper = 0;
	double bonusapper = 0;
	double itemapper[] = {0,0,0,0,0,0};
	
	double basemp = 0;
	double bonusmp = 0;
	double itemmp[] = {0,0,0,0,0,0};
	double runemp = 0;
	double basempper =0 ;
	double bonusmpper = 0;
	double itemmpper[] = {0,0,0,0,0,0};
	
	double basecrit = 0;
	double bonuscrit = 0;
	double itemcrit[] = {0,0,0,0,0,0};
	double runecrit = 0;
	
	/**
	 * Crit damage starts at 100 and item and rune values add to it, so 100 plus 50 from items
	 * gives 150.
	 */
	double basecritdmg = 100;
	double bonuscritdmg = 100;
	double itemcritdmg[] = {0,0,0,0,0,0};
	double runecritdmg = 0;
	
	/*Armor*/
	
	double basearmor = 0;
	double bonusarmor = 0;
	double itemarmor[] = {0,0,0,0,0,0};
	double runearmor = 0;
	double runearmorper = 0;	
	
	/*Resist*/
	
	double baseresist = 0;
	double bonusresist = 0;
	double itemresist[] = {0,0,0,0,0,0};
	double runeresist = 0;
	double runeresistper = 0;
	
	double basedodge = 0;
	double bonusdodge = 0;
	double itemdodge[] = {0,0,0,0,0,0};
	double runedodge = 0;
	
	double baselifesteal = 0;
	double bonuslifesteal = 0;
	double itemlifesteal[] = {0,0,0,0,0,0};
	double runelifesteal = 0;
	
	double basevamp = 0;
	double bonusvamp = 0;
	double itemvamp[] = {0,0,0,0,0,0};
	double runevamp = 0;		
	
	double basetenacity = 0;
	double bonustenacity = 0;
	double itemtenacity[] = {0,0,0,0,0,0};
	
	double basecd = 0;
	double bonuscd = 0;
	double itemcd[] = {0,0,0,0,0,0};
	double runecd = 0;
	double runecdper = 0;	
	
	double baserange = 0;
	double bonusrange = 0;	

	double basemove = 0;
	double bonusmove = 0;
	double itemmove[] = {0,0,0,0,0,0};
	double itemmoveper[] = {0,0,0,0,0,0};
	double runemove = 0;
	
	double basegold1 = 0;
	double bonusgold1 = 0;
	double itemgold1[] = {0,0,0,0,0,0};
	double runegold1 = 0;
	double basegold5 = 0;
	double bonusgold5 = 0;
	
	/**
	 * Copies column 0 of the first dlugosc rows of the kursorId cursor. The loop reads without
	 * checking moveToNext, so the cursor must hold at least dlugosc rows.
	 */
	String[] queryMasteries(String szukane, String tabela, int dlugosc)
	{
		Cursor c = db.kursorId(szukane, tabela);
		String[] s = new String[dlugosc];
		
		c.moveToFirst();
		for(int i=0; i<dlugosc; i++)
		{
			s[i]=c.getString(0);
			c.moveToNext();
		}		
		c.close();
		
		return s;		
	}
	
	/**
	 * Same row-by-row copy as queryMasteries, but over the kursorName cursor.
	 */
	String[] querynames(String szukane, String tabela, int dlugosc)
	{
		Cursor c = db.kursorName(szukane, tabela);
		String[] s = new String[dlugosc];
		
		c.moveToFirst();
		for(int i=0; i<dlugosc; i++)
		{
			s[i]=c.getString(0);
			c.moveToNext();
		}		
		c.close();
		
		return s;		
	}	
	
	/**
	 * Returns the _id column of the first row, so at least one row must match, because the read
	 * does not check moveToFirst.
	 */
	int queryid(String kryteria, String tabela)
	{
		Cursor c = db.queryid(kryteria, tabela);
		c.moveToFirst();

		int i = c.getColumnIndex("_id");
		int n = c.getInt(i);
		c.close();
		
		return n;
	}
	
	/**
	 * Like querynames, but reads column 0 as an int. ikonyrun uses it to fetch rune ids.
	 */
	int[] queryIds(String szukane, String tabela, int dlugosc)
	{
		Cursor c = db.kursorName(szukane, tabela);
		int[] s = new int[dlugosc];
		
		c.moveToFirst();
		for(int i=0; i<dlugosc; i++)
		{
			s[i]=c.getInt(0);
			c.moveToNext();
		}		
		c.close();
		
		return s;		
	}
	
	/**
	 * Sizes the array by getCount and fills it from column 0 row by row, so an empty result gives
	 * an empty array. The table and criteria are passed to db.kursorkryt in the opposite order
	 * from this method's parameters.
	 */
	int[] querykryt(String tabela, String kryteria)
	{	
		Cursor c = db.kursorkryt(kryteria, tabela);
		int i = 0;
		int[] s = new int[c.getCount()];						
		
		if (c.moveToFirst())
		{
			do
			{			
				s[i] = c.getInt(0);
				i++;				
			} while (c.moveToNext());
		}			
		
		c.close();
		return s;
	}
	
	/**
	 * Reads column 0 at row position id-1, so ids are taken as 1-based and must match row order,
	 * with id 1 being the first row. querydouble below follows the same rule.
	 */
	String querystring(String szukane, int id, String tabela)
	{	
		Cursor c = db.kursorId(szukane, tabela);
		c.moveToPosition(id-1);
		
		String s = c.getString(0);
		
		c.close();		
		
		return s;
	}		

	double querydouble(String szukane, int id, String tabela)
	{	
		Cursor c = db.kursorId(szukane, tabela);
		c.moveToPosition(id-1);
		
		double n = c.getDouble(0);
		
		c.close();		
		
		return n;
	}
	
	/**
	 * With itemunique {1,0,1,0,0,0} and itemid {5,12,40,...}, the length is 2 and the result is
	 * {5,40}, kept in slot order.
	 */
	int[] lista()
	{		
		int len = itemunique[0] + itemunique[1] + itemunique[2] + itemunique[3] + itemunique[4] + itemunique[5];		
		int[] lista = new int[len];
						
		int i = 0;
		
		for(int j=0; j<6; j++)
		{
			if(itemunique[j] == 1)
			{
				lista[i] = itemid[j];
				i++;				
			}
		}	
		return lista;		
	}
	
	/**
	 * Looks up five columns of the champion's row, each through its own query. 999 gives an empty
	 * array.
	 */
	String[] nameskill(int champion_id)
	{
		String[] lista;
		if(champion_id != 999)
		{						
			String passive = querystring("Passive", champion_id, "champions");
			String skill1 = querystring("Skill1", champion_id, "champions");
			String skill2 = querystring("Skill2", champion_id, "champions");
			String skill3 = querystring("Skill3", champion_id, "champions");
			String skill4 = querystring("Skill4", champion_id, "champions");
			
			lista = new String[] {passive, skill1, skill2, skill3, skill4};						
		}
		else lista = new String[0];		
				
		return lista;		
	}
	
	/**
	 * Same pattern as nameskill, over the *_txt columns.
	 */
	String[] descskill(int champion_id)
	{
		String[] lista;
		if(champion_id != 999)
		{						
			String passive = querystring("Passive_txt", champion_id, "champions");
			String skill1 = querystring("Skill1_txt", champion_id, "champions");
			String skill2 = querystring("Skill2_txt", champion_id, "champions");
			String skill3 = querystring("Skill3_txt", champion_id, "champions");
			String skill4 = querystring("Skill4_txt", champion_id, "champions");
			
			lista = new String[] {passive, skill1, skill2, skill3, skill4};						
		}
		else lista = new String[0];		
				
		return lista;		
	}	
	
	/**
	 * skill_gallery holds five icons per champion in id order, so champion 3 uses indices 10 to 14
	 * and 999 gives an empty array. The TypedArray is recycled on both paths.
	 */
	int[] ikonyskill(int champion_id)
	{
		TypedArray ar = getResources().obtainTypedArray(R.array.skill_gallery);	
		int[] ikony;
				
		if(champion_id != 999)
		{
			ikony = new int[] {ar.getResourceId((champion_id-1)*5, 0), ar.getResourceId(((champion_id-1)*5)+1, 0), ar.getResourceId(((champion_id-1)*5)+2, 0), ar.getResourceId(((champion_id-1)*5)+3, 0), ar.getResourceId(((champion_id-1)*5)+4, 0)};						
		}
		else ikony = new int[0];		
		ar.recycle();
				
		return ikony;
	}

	/**
	 * Returns the ids matching the stored category filter. ikony2item, name2items and desc2items
	 * re-run the same query so that their arrays line up index by index.
	 */
	int[] itemIdsByCategories()
	{
		return querykryt("items", itemcategories);
	}
	
	int[] runesIdsByCategories()
	{
		return querykryt("runes", runecategories);
	}
	
	/**
	 * Names for the given 1-based item ids, in the order given.
	 */
	String[] nameitems(int[] lista)
	{	
		String[] name = new String[lista.length];	
		
		for(int i=0; i<lista.length; i++)
		{
			name[i] = querystring("Name", lista[i], "items");
		}			
		
		return name;
	}
	
	/**
	 * The parameter only sets the count. The names come from re-running the category query, so the
	 * i-th name matches the i-th icon of ikony2item. ids must have at least ikony2item.length
	 * entries.
	 */
	String[] name2items(int[] ikony2item)
	{		
		int[] ids = querykryt("items", itemcategories);
		String[] s = new String[ikony2item.length];	
		
		for(int i=0; i<ikony2item.length; i++)
		{
			s[i] = querystring("Name", ids[i], "items");
		}			
		
		return s;
	}
	
	/**
	 * Runes counterpart of name2items: the parameter sets only the count, and the names come from
	 * the runecategories query.
	 */
	String[] name2run(int[] ikony2run)
	{		
		int[] ids = querykryt("runes", runecategories);					
		
		String[] s = new String[ikony2run.length];	
		
		for(int i=0; i<ikony2run.length; i++)
		{
			s[i] = querystring("Name", ids[i], "runes");
		}			
		
		return s;
	}	
	
	/**
	 * Reads the Passive column for the given ids, whereas desc2items reads Opis for the category
	 * list.
	 */
	String[] descitems(int[] lista)
	{	
		String[] name = new String[lista.length];	
		
		for(int i=0; i<lista.length; i++)
		{
			name[i] = querystring("Passive", lista[i], "items");
		}			
		
		return name;
	}
	
	String[] desc2items(int[] ikony2item)
	{
		int[] ids = querykryt("items", itemcategories);					
		
		String[] s = new String[ikony2item.length];	
		
		for(int i=0; i<ikony2item.length; i++)
		{
			s[i] = querystring("Opis", ids[i], "items");
		}			
		
		return s;
	}
	
	String[] desc2run(int[] ikony2run)
	{		
		int[] ids = querykryt("runes", runecategories);					
		
		String[] s = new String[ikony2run.length];	
		
		for(int i=0; i<ikony2run.length; i++)
		{
			s[i] = querystring("Opis", ids[i], "runes");
		}			
		
		return s;
	}	
	
	/**
	 * Maps each 1-based item id to its icon in ikonyitem at index id-1, so id 7 takes
	 * ikonyitem[6].
	 */
	int[] ikonyuniq(int[] lista, int[] ikonyitem)
	{	
		int[] ikony = new int[lista.length];
		
		for(int i=0; i<lista.length; i++)
		{
			ikony[i] = ikonyitem[lista[i]-1];
		}
		
		return ikony;
	}
		
	/**
	 * Resource ids of every char_gallery entry in array order. The TypedArray is recycled once
	 * they are copied.
	 */
	int[] ikonychar()
	{
		TypedArray ar = getResources().obtainTypedArray(R.array.char_gallery);
		int len = ar.length();
		int[] resIds = new int[len];
		for (int i = 0; i < len; i++)
		    resIds[i] = ar.getResourceId(i, 0);
		ar.recycle();
		
		return resIds;
	}		
	
	int[] ikonyitem()
	{
		TypedArray ar = getResources().obtainTypedArray(R.array.item_gallery);
		int len = ar.length();
		int[] resIds = new int[len];
		for (int i = 0; i < len; i++)
		    resIds[i] = ar.getResourceId(i, 0);
		ar.recycle();
		
		return resIds;
	}		
	
	/**
	 * Icons for the category query, where id n takes item_gallery index n-1.
	 */
	int[] ikony2item()
	{
		TypedArray ar = getResources().obtainTypedArray(R.array.item_gallery);
		int[] ids = querykryt("items", itemcategories);
		int[] resIds = new int[ids.length];		
		for (int i = 0; i < ids.length; i++)
		{
			resIds[i] = ar.getResourceId((ids[i])-1, 0);
		}
		ar.recycle();
		
		return resIds;
	}	
	
	/**
	 * Fetches one rune id per icon entry, taking len rows from the runes table, and picks icon
	 * id-1 for each. The table must therefore hold at least as many rows as rune_gallery has
	 * entries.
	 */
	int[] ikonyrun()
	{
		TypedArray ar = getResources().obtainTypedArray(R.array.rune_gallery);
		int len = ar.length();
		int[] ids = queryIds("_id", "runes", len);	
		int[] resIds = new int[len];
		
		for (int i = 0; i < len; i++)
		    resIds[i] = ar.getResourceId(ids[i]-1, 0);
		ar.recycle();
		
		return resIds;
	}	
	
	int[] ikony2run()
	{
		TypedArray ar = getResources().obtainTypedArray(R.array.rune_gallery);
		int[] ids = querykryt("runes", runecategories);
		int[] resIds = new int[ids.length];
		
		for (int i = 0; i < ids.length; i++)
		{
		    resIds[i] = ar.getResourceId(ids[i]-1, 0);
		}
		ar.recycle();
		
		return resIds;
	}		
	
	int[] ikonymaster()
	{
		TypedArray ar = getResources().obtainTypedArray(R.array.mastery_gallery);
		int len = ar.length();
		int[] resIds = new int[len];
		
		for (int i = 0; i < len; i++)
		    resIds[i] = ar.getResourceId(i, 0);
		ar.recycle();
		
		return resIds;
	}			
	
	/**
	 * Rewrites ratio phrases into flat numbers from the current bonus fields, puts the text
	 * without braces on the view, and colours the brace and parenthesis ranges. The view is
	 * cleared first and the returned Spannable is the view's own text, so the spans land on what
	 * is shown. It should run after obliczenia so that the bonus values are current.
	 */
	Spannable formatDescription(TextView view, String opis)
	{		
		String s1;
		String s2;
		String s3;
		double ratio;		
		
		view.setText("");	
		String s = opis;  
		// Each loop reads the four characters just before the phrase as the ratio. Every match
		// needs at least four such characters, and they must parse as a double, or substring or
		// parseDouble throws. For "0.60 per ability power" with bonusability 150, s2 is 0.60 and
		// becomes 90, cast down toward zero.
		int zap = s.indexOf(" per ability power", 0);
		while(zap != -1)
		{
			s1 = s.substring(0, zap-4);
			s2 = s.substring(zap-4, zap);
			// The kept tail starts a fixed offset past the match: 24 here and for the attack
			// damage phrase, 30 for the bonus attack damage phrase, and the phrase length for the
			// health and mana phrases. With 24 and 30, six characters after the phrase are also
			// dropped, and the text must be at least that long.
			s3 = s.substring(zap+24, s.length());	
			ratio = Double.parseDouble(s2);
			s2 = Integer.toString((int) (ratio * bonusability));			
			s =(s1+s2+s3);
			// Searching from zap+1 in the rewritten string finds the next occurrence, since this
			// one has been removed.
			zap = s.indexOf(" per ability power", zap+1);
		}		
		zap = s.indexOf(" per attack damage", 0);
		while(zap != -1)
		{
			s1 = s.substring(0, zap-4);
			s2 = s.substring(zap-4, zap);
			s3 = s.substring(zap+24, s.length());	
			ratio = Double.parseDouble(s2);
			s2 = Integer.toString((int) (ratio * bonusdmg));			
			s =(s1+s2+s3);
			zap = s.indexOf(" per attack damage", zap+1);
		}
		zap = s.indexOf(" per bonus attack damage", 0);
		while(zap != -1)
		{
			s1 = s.substring(0, zap-4);
			s2 = s.substring(zap-4, zap);
			s3 = s.substring(zap+30, s.length());	
			ratio = Double.parseDouble(s2);
			// Bonus attack damage is bonusdmg minus basedmg, the part above the champion's own
			// value. The bonus health loop below works the same way.
			s2 = Integer.toString((int) (ratio * (bonusdmg - basedmg)));			
			s =(s1+s2+s3);
			zap = s.indexOf(" per bonus attack damage", zap+1);
		}
		zap = s.indexOf(" per health point", 0);
		while(zap != -1)
		{
			s1 = s.substring(0, zap-4);
			s2 = s.substring(zap-4, zap);
			s3 = s.substring(zap+17, s.length());	
			ratio = Double.parseDouble(s2);
			// The plain health and mana ratios use the totals bonushp and bonusmana.
			s2 = Integer.toString((int) (ratio * bonushp));			
			s =(s1+s2+s3);
			zap = s.indexOf(" per health point", zap+1);
		}
		zap = s.indexOf(" per bonus health point", 0);
		while(zap != -1)
		{
			s1 = s.substring(0, zap-4);
			s2 = s.substring(zap-4, zap);
			s3 = s.substring(zap+23, s.length());	
			ratio = Double.parseDouble(s2);
			s2 = Integer.toString((int) (ratio * (bonushp - basehp)));			
			s =(s1+s2+s3);
			zap = s.indexOf(" per bonus health point", zap+1);
		}		
		zap = s.indexOf(" per mana point", 0);
		while(zap != -1)
		{
			s1 = s.substring(0, zap-4);
			s2 = s.substring(zap-4, zap);
			s3 = s.substring(zap+15, s.length());	
			ratio = Double.parseDouble(s2);
			s2 = Integer.toString((int) (ratio * bonusmana));			
			s =(s1+s2+s3);
			zap = s.indexOf(" per mana point", zap+1);
		}			
		
		// Braces are stripped from the shown text; their positions in s mark the highlighted ranges
		String st = s.replace("{","");
		st = st.replace("}","");		
		
		view.append(st);	 			
		Spannable spannable = (Spannable)view.getText();
		
		int i = 2;				
		int j = s.indexOf("{", 0);
		int k = s.indexOf("}", 0) + 1;
				
		// j and k are indices in s, which still contains the braces. Subtracting i, which grows by
		// two per pair, shifts them into st, so each span covers just the text between its braces.
		// The loop stops at the first missing brace, and a '{' at index 0 ends it because j must
		// be positive.
		while(j>0 && k>0)
        {
			// For s = "a{bc}d{e}", the first pass has j 1, k 5, i 2 and colours st from 1 to 3,
			// which is "bc". The second pass has j 6, k 9, i 4 and colours 4 to 5, which is "e".
			spannable.setSpan(new ForegroundColorSpan(Color.rgb(255,204,0)), j-i+2, k-i ,0);			
			i=i+2;
			j = s.indexOf("{", j+1);
			// When there is no further closing brace, indexOf gives -1, so k becomes 0 and the
			// loop ends.
			k = s.indexOf("}", k)+1;			
        }		
		
		// Parentheses stay in the text, so these ranges use st directly and include both brackets.
		// Pairs are matched by order, and the loop stops at a '(' at index 0, at a missing
		// bracket, or at a ')' found before its '('.
		int m = st.indexOf("(", 0);
		int n = st.indexOf(")", 0);
		
		while(m>0 && n>0 && n>m)
        {
			spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ffcc00")), m, n+1 ,0);
			m = st.indexOf("(", m+1);
			n = st.indexOf(")", n+1);			
        }		
		
		return spannable;		
	}
	
	/**
	 * Recomputes the derived stats for champion_id and level, overwriting the row-based and bonus
	 * fields rather than adding to them, so it can run again after any change. champion_id must
	 * name a real row, since each querydouble reads position champion_id-1. The steps run in a
	 * fixed order: sums, repeat-copy deductions, name-based changes, effective health, item
	 * multipliers, then the caps again.
	 */
	void obliczenia()
	{
			// Health at a level is the row value plus the per-level value times level, so 400 and
			// 80 at level 18 give 1840. Each point in mastery 25 adds 12.
			basehp = querydouble("Health", champion_id, "champions") + (querydouble("HealthLv", champion_id, "champions") * level);					
			bonushp = basehp + itemhp[0] + itemhp[1] + itemhp[2] + itemhp[3] + itemhp[4] + itemhp[5] + runehp + (runehpper * level) + masteries[25] * 12;			
			// The regeneration rows are per five seconds and are divided by 5.0 into the
			// per-second fields. The 5-suffixed fields multiply them back.
			basehp1 = (querydouble("Health5", champion_id, "champions") + (querydouble("Health5Lv", champion_id, "champions") * level))/5.0;			
			bonushp1 = basehp1 + itemhp1[0] + itemhp1[1] + itemhp1[2] + itemhp1[3] + itemhp1[4] + itemhp1[5] + runehp1 + (runehpper1 * level) + masteries[21]/5.0;							
			basehp5 = (basehp1 * 5);	
			bonushp5 = bonushp1 * 5;			
			basemana = querydouble("Mana", champion_id, "champions") + (querydouble("ManaLv", champion_id, "champions") * level);		
			bonusmana = basemana + itemmana[0] + itemmana[1] + itemmana[2] + itemmana[3] + itemmana[4] + itemmana[5] + runemana + (runemanaper * level);
			basemana1 = (querydouble("Mana5", champion_id, "champions") + (querydouble("Mana5Lv", champion_id, "champions") * level))/5.0;			
			bonusmana1 = basemana1 + itemmana1[0] + itemmana1[1] + itemmana1[2] + itemmana1[3] + itemmana1[4] + itemmana1[5] + runemana1 + (runemanaper1 * level) + masteries[41]/5.0;
			basemana5 = basemana1 * 5;
			bonusmana5 = bonusmana1 * 5;
			
			baseas = querydouble("AttackSpeed", champion_id, "champions");
			// Per-level, item, rune and mastery values are percentages of the base. baseas 0.625,
			// with 3 per level at level 18 and 40 from items, makes 94 percent, giving 0.625 ×
			// 1.94 = 1.2125. The result is capped at 2.5.
			bonusas = baseas + (baseas * ((querydouble("AttackSpeedLv", champion_id, "champions") * level + itemas[0] + itemas[1] + itemas[2] + itemas[3] + itemas[4] + itemas[5] + runeas + masteries[1] * 1.25)/100.0));
			if(bonusas > 2.5)bonusas = 2.5;
			
			basedmg = querydouble("Damage", champion_id, "champions") + (querydouble("DamageLv", champion_id, "champions") * level);			
			// Mastery 5 adds 0.22 per point per level and mastery 9 adds a flat 4 per point.
			// Ability on the next line follows the same shape with masteries 6 and 10, but starts
			// from the baseability field rather than a row value.
			bonusdmg = basedmg + itemdmg[0] + itemdmg[1] + itemdmg[2] + itemdmg[3] + itemdmg[4] + itemdmg[5] + runedmg + (runedmgper * level) + masteries[5] * 0.22 * level + masteries[9] * 4; 						
			bonusability = baseability + itemability[0] + itemability[1] + itemability[2] + itemability[3] + itemability[4] + itemability[5] + runeability + (runeabilityper * level) + masteries[6] * 0.33 * level + masteries[10] * 6;
			bonusap = baseap + itemap[0] + itemap[1] + itemap[2] + itemap[3] + itemap[4] + itemap[5] + runeap;
			bonusapper = baseapper + itemapper[0] + itemapper[1] + itemapper[2] + itemapper[3] + itemapper[4] + itemapper[5];			
			bonusmp = basemp + itemmp[0] + itemmp[1] + itemmp[2] + itemmp[3] + itemmp[4] + itemmp[5] + runemp; 			
			bonusmpper = basempper + itemmpper[0] + itemmpper[1] + itemmpper[2] + itemmpper[3] + itemmpper[4] +itemmpper[5];
			bonuscrit = basecrit + itemcrit[0] + itemcrit[1] + itemcrit[2] + itemcrit[3] + itemcrit[4] + itemcrit[5] + runecrit;
			
			if(bonuscrit > 100) bonuscrit = 100;
			
			bonuscritdmg = basecritdmg + itemcritdmg[0] + itemcritdmg[1] + itemcritdmg[2] + itemcritdmg[3] + itemcritdmg[4] + itemcritdmg[5] + runecritdmg;						
			
			// Armor adds a flat 4.0 to the row value before the per-level part.
			basearmor = querydouble("Armor", champion_id, "champions") + 4.0 + (querydouble("ArmorLv", champion_id, "champions") * level);
			bonusarmor = basearmor + itemarmor[0] + itemarmor[1] + itemarmor[2] + itemarmor[3] + itemarmor[4] + itemarmor[5] + runearmor + (runearmorper * level) + masteries[29] * 1.66;			
			baseresist = querydouble("Resist", champion_id, "champions") + (querydouble("ResistLv", champion_id, "champions") * level);
			bonusresist = baseresist + itemresist[0] + itemresist[1] + itemresist[2] + itemresist[3] + itemresist[4] + itemresist[5] + runeresist + (runeresistper * level) + masteries[20] * 1.66; 			
			bonusdodge = basedodge + itemdodge[0] + itemdodge[1] + itemdodge[2] + itemdodge[3] + itemdodge[4] + itemdodge[5];
			bonuslifesteal = baselifesteal + itemlifesteal[0] + itemlifesteal[1] + itemlifesteal[2] + itemlifesteal[3]  + itemlifesteal[4] + itemlifesteal[5] + runelifesteal + masteries[48];
			bonusvamp = basevamp + itemvamp[0] + itemvamp[1] + itemvamp[2] + itemvamp[3] + itemvamp[4] + itemvamp[5] + runevamp + masteries[48];
			bonustenacity = basetenacity + itemtenacity[0] + itemtenacity[1] + itemtenacity[2] + itemtenacity[3] + itemtenacity[4] + itemtenacity[5];
			
			bonuscd = basecd + itemcd[0] + itemcd[1] + itemcd[2] + itemcd[3] + itemcd[4] + itemcd[5] + runecd + (runecdper * level) + masteries[2] * 1.25 + masteries[55] * 1.66;
			
			if(bonuscd > 40) bonuscd = 40;
			
			baserange = querydouble("Range", champion_id, "champions");
			bonusrange = baserange;		
			
			basemove = querydouble("Move", champion_id, "champions");

			// Only the largest flat movement value among the slots counts, and the summed
			// percentages then scale base plus that value. A base of 300, 25 flat and 10 percent
			// give 357.5.
			double movemax = 0;
			for(int moveg = 0; moveg < 6; moveg++)
			{
				if (movemax < itemmove[moveg]) movemax = itemmove[moveg];
			}			 

			bonusmove = (basemove + movemax) * (100 + itemmoveper[0] + itemmoveper[1] + itemmoveper[2] + itemmoveper[3] + itemmoveper[4] + itemmoveper[5] + runemove + masteries[40] * 0.5 + masteries[56] * 5)/100.0;
			
			// Gold income starts at a fixed 1.6, whatever the champion.
			basegold1 = 1.6;
			bonusgold1 = basegold1 + itemgold1[0] + itemgold1[1] + itemgold1[2] + itemgold1[3] + itemgold1[4] + itemgold1[5] + runegold1 + masteries[46] * 0.05;
			
			basegold5 = basegold1 * 5;
			bonusgold5 = bonusgold1 * 5;						
			
			int abyssalscepter = 0;
			int aegisoflegion = 0;
			int archangels = 0;
			int atmas = 0;
			int augmentd = 0;
			int augmentg = 0;
			int augmentp = 0;
			int avarice = 0;
			int emblemofvalour = 0;			
			int fiendish = 0;
			int forceofnature = 0;
			int frozenheart = 0;
			int glacial = 0;
			int hauntingguise = 0;
			int hexrevolver = 0;
			int hexsweeper = 0;
			int hog = 0;
			int infinity = 0;		
			int ionian = 0;
			int ioniana = 0;
			int ionianc = 0;
			int ioniand = 0;
			int ionianf = 0;
			int ionianh = 0;
			int innervatinglocket = 0;
			int kage = 0;
			int kindlegem = 0;
			int liandry = 0;
			int locket = 0;
			int pillager = 0;
			int manipulator = 0;
			int manamune = 0;
			int muramana = 0;			
			int nashors = 0;
			int philo = 0;
			int rabadon = 0;
			int runic = 0;
			int seraph = 0;
			int shard = 0;
			int soulshroud = 0;
			int spiritofwraith = 0;
			int spiritvisage = 0;
			int stinger = 0;			
			int thehexcore = 0;
			int blackcleaver = 0;
			int brutalizer = 0;
			int voidstaff = 0;
			int warmog = 0;
			int woa = 0;
			int wooglet = 0;
			int witsend = 0;
			int youmuu = 0;
			int zekes = 0;

			// Counts how many slots hold each listed item id. Unlisted ids, including the 999
			// empty mark, change nothing.
			for(int j=0; j<6; j++)
			{
				 switch(itemid[j])
				 {
					 case 1:
						 abyssalscepter++;
						 break;						
					 case 2:
						 aegisoflegion++;
						 break;
					 case 4:
						 archangels++;
						 break;
					 case 6:
						 atmas++;
						 break;
					 case 7:
						 augmentd++;
						 break;
					 case 8:
						 augmentg++;
						 break;
					 case 9:
						 augmentp++;
						 break;
					 case 10:
						 avarice++;
						 break;
					 case 54:
						 emblemofvalour++;
						 break;					 
					 case 58:
						 fiendish++;
						 break;
					 case 59:
						 forceofnature++;
						 break;
					 case 60:
						 frozenheart++;
						 break;
					 case 63:
						 glacial++;
						 break;
					 case 67:
						 hauntingguise++;
						 break;
					 case 68:
						 hog++;
						 break;
					 case 71:
						 hexrevolver++;
						 break;
					 case 72:
						 hexsweeper++;
						 break;
					 case 77:
						 infinity++;
						 break;					 
					 case 78:
						 innervatinglocket++;
						 break;
					 case 79:
						 ionian++;
						 break;
					 case 80:
						 ioniana++;
						 break;
					 case 81:
						 ionianc++;
						 break;
					 case 82:
						 ioniand++;
						 break;
					 case 83:
						 ionianf++;
						 break;
					 case 84:
						 ionianh++;
						 break;
					 case 86:
						 kage++;
						 break;						 
					 case 87:
						 kindlegem++;
						 break;
					 case 91:
						 liandry++;
						 break;
					 case 93:
						 locket++;
						 break;
					 case 95:
						 pillager++;
						 break;
					 case 99:
						 manipulator++;
						 break;
					 case 100:
						 manamune++;
						 break;
					 case 114:
						 nashors++;
						 break;
					 case 130:
						 philo++;
						 break;
					 case 136:
						 rabadon++;
						 break;
					 case 146:
						 runic++;
						 break;
					 case 151:
						 shard++;
						 break;
					 case 161:
						 soulshroud++;
						 break;						 
					 case 163:
						 spiritvisage++;
						 break;
					 case 166:
						 spiritofwraith++;
						 break;
					 case 168:
						 stinger++;
						 break;						 
					 case 176:
						 thehexcore++;
						 break;
					 case 173:
						 blackcleaver++;
						 break;
					 case 175:
						 brutalizer++;
						 break;
					 case 183:
						 voidstaff++;
						 break;
					 case 185:
						 warmog++;
						 break;
					 case 187:
						 woa++;
						 break;
					 case 188:
						 witsend++;
						 break;
					 case 189:
						 wooglet++;
						 break;
					 case 191:
						 youmuu++;
						 break;
					 case 193:
						 zekes++;
						 break;
					 case 202:
						 muramana++;
						 break;
					 case 207:
						 seraph++;
						 break;
				 }
			 }		
				
			// Each listed item's stats were summed once per slot above, so for every copy beyond
			// the first these lines take a fixed amount back off. Two copies of id 1 take 20 off
			// bonusmp, and three take 40.
			if(abyssalscepter !=0 ) bonusmp = bonusmp - (abyssalscepter-1) * 20;						
			
			if(aegisoflegion !=0 ) 
			{
				bonusresist = bonusresist - (aegisoflegion-1) * 20;
				bonushp1 = bonushp1 - ((aegisoflegion-1) * 2);
			}
			if(archangels !=0 ) bonusmana = bonusmana - (archangels-1) * 750;
			// Holding any of these four ids adds 3 per level only once, however many are held,
			// which is 54 at level 18.
			if(augmentd != 0 || augmentg != 0 || augmentp !=0 || thehexcore !=0)
			{
				bonusability = bonusability + (level * 3);
			}
			if(avarice !=0 ) bonusgold1 = bonusgold1 - (0.2 * (avarice-1));
			if(brutalizer != 0)
			{
				bonusap = bonusap - ((brutalizer-1) * 10);
				bonuscd = bonuscd - ((brutalizer-1) * 10);
			}
			if(emblemofvalour != 0)bonushp1 = bonushp1 - (emblemofvalour-1) * 2;				
			if(fiendish !=0 ) bonuscd = bonuscd - (fiendish-1) * 10;
			if(frozenheart !=0 ) bonuscd = bonuscd - (frozenheart-1) * 20;
			if(glacial !=0 ) bonuscd = bonuscd - (glacial-1) * 10;
			
			if(hauntingguise != 0) bonusmp = bonusmp - (hauntingguise-1) * 15;
			if(hexrevolver != 0) bonusvamp = bonusvamp - (hexrevolver-1) * 12;				
			if(hexsweeper != 0) bonuscd = bonuscd - (hexsweeper-1) * 10;
			if(hog !=0 ) bonusgold1 = bonusgold1 - (0.5 * (hog-1));
			if(infinity !=0 ) bonuscritdmg = bonuscritdmg - ((infinity-1)*50);
			// The six ionian ids share one count, so any mix keeps the cooldown of a single copy.
			// Two of id 79 and one of id 80 take off 30.
			if(ionian !=0 || ioniana !=0 || ionianc !=0 || ioniand !=0 || ionianf !=0 || ionianh !=0)
				bonuscd = bonuscd - (ionian + ioniana + ionianc + ioniand + ionianf + ionianh - 1) * 15;
			if(innervatinglocket != 0) bonusmana1 = bonusmana1 - (innervatinglocket-1) * 1.8; 	
			if(kage !=0) bonusgold1 = bonusgold1 - (0.5 * (kage-1));				
			if(kindlegem !=0 ) bonuscd = bonuscd - (kindlegem-1) * 10;
			if(liandry !=0 ) bonusmp = bonusmp - (liandry-1) * 15;
			if(locket !=0 ) 
			{
				bonusresist = bonusresist - (locket-1) * 20;
				bonushp1 = bonushp1 - ((locket-1) * 2);
			}
			if(pillager !=0 ) 
			{
				bonuscd = bonuscd - (pillager-1) * 10;
				bonusvamp = bonusvamp - (pillager-1) * 10;
				bonusap = bonusap - (pillager-1) * 20;
			}
			if(manipulator != 0) bonusmana1 = bonusmana1 - (manipulator-1) * 1.44;		
			if(manamune !=0) bonusmana = bonusmana - (manamune-1) * 750;			
			if(nashors !=0 ) bonuscd = bonuscd -(nashors-1) * 20;
			if(philo !=0 ) bonusgold1 = bonusgold1 - (0.5 * (philo-1));				
			if(runic !=0) 
			{
				bonusarmor = bonusarmor - (runic-1) * 10;
				bonusresist = bonusresist - (runic-1) * 25;
				bonushp1 = bonushp1 - ((runic-1) * 2);
			}
			if(shard !=0) 
			{
				bonusmana1 = bonusmana1 - (shard-1) * 1.2;							
				bonusgold1 = bonusgold1 - (shard-1) * 0.4;
			}
			if(soulshroud != 0) 
			{
				bonusmana1 = bonusmana1 - (soulshroud-1) * 2.4;
				bonuscd = bonuscd - (soulshroud-1) * 10;
			}
			if(spiritofwraith != 0 ) bonusvamp = bonusvamp - (spiritofwraith-1) * 20;
			if(stinger != 0) bonuscd = bonuscd - (stinger-1) * 10;
			if(blackcleaver != 0) bonusap = bonusap - (blackcleaver-1) * 10;			
			if(voidstaff != 0) bonusmpper = bonusmpper - (voidstaff-1) * 35;			
			if(woa !=0) bonusvamp = bonusvamp - (woa-1) * 20;			
			if(witsend !=0) bonusresist = bonusresist - (witsend-1) * 25;
			if(youmuu !=0) 
			{
				bonusap = bonusap - (youmuu-1) * 20;
				bonuscd = bonuscd - (youmuu-1) * 15;
			}
			if(zekes !=0) 
			{
				bonusdmg = bonusdmg - (zekes-1) * 20;
				bonuslifesteal = bonuslifesteal - (zekes-1) * 10;
			}
						
			
			// The champion changes match champion_name exactly against these literals. They run
			// after the deductions and before effective health, so effective health includes them.
			// Rammus and Singed truncate their results to whole numbers through the int cast.
			if(champion_name.equals("Akali")) if(bonusdmg - basedmg > 10) bonusvamp = bonusvamp + 8 + (bonusdmg - basedmg) / 6;
			if(champion_name.equals("Dr. Mundo")) bonushp1 += 0.003 * bonushp;
			if(champion_name.equals("Fiddlesticks")) bonusmp += 10;
			if(champion_name.equals("Galio")) bonusability += 0.5 * bonusresist;
			if(champion_name.equals("Hecarim")) bonusdmg += 0.25 * (bonusmove - basemove);			
			if(champion_name.equals("Heimerdinger")) 
			{
				bonuscd += 20;
				if(level<6) {bonushp1 +=1.2;}
				if(level>5 && level<11) {bonushp1 +=2.4;}
				if(level>10 && level<16) {bonushp1 +=3.2;}
				if(level>15) {bonushp1 +=4.4;} 					
			}
			// Janna recomputes the whole movement formula with 3 more percent, rather than adding
			// to the earlier result.
			if(champion_name.equals("Janna")) bonusmove = (basemove + movemax) * (100 + itemmoveper[0] + itemmoveper[1] + itemmoveper[2] + itemmoveper[3] + itemmoveper[4] + itemmoveper[5] + runemove + masteries[40] * 0.5 + masteries[56] * 5 + 3)/100.0;
			if(champion_name.equals("Morgana")) 
			{
				if(level<6)bonusvamp += 10;
				if(level>5 && level<11)bonusvamp += 15;
				if(level>10)bonusvamp += 20;
			}
			if(champion_name.equals("Nasus")) 
			{
				if(level<6)bonuslifesteal += 14;
				if(level>5 && level<11)bonuslifesteal += 17;
				if(level>10)bonuslifesteal += 20; 					
			}
			if(champion_name.equals("Rammus")) bonusdmg = (int) (bonusdmg + 0.25 * bonusarmor);
			if(champion_name.equals("Ryze")) bonuscd = bonuscd + 10;
			if(champion_name.equals("Singed")) bonushp = (int) (bonushp + 0.25 * bonusmana);
			if(champion_name.equals("Soraka")) bonusresist+=16;
			if(champion_name.equals("Tristana")) bonusrange+=level * 9;
			// The earlier bonusability is kept in sub so that the health gain uses it rather than
			// the value just raised.
			if(champion_name.equals("Vladimir")) {double sub = bonusability; bonusability += (bonushp - basehp)/40; bonushp += 1.4 * sub;}
			if(champion_name.equals("Xerath")) bonusarmor += bonusability * 0.15;
			
			// Effective health is health divided by 1 - armor/(100+armor), which equals health ×
			// (100+armor)/100, so 2000 health and 100 armor give 4000. The ehp fields average the
			// physical and magic values.
			basepdhp = basehp * 1.0 / (1 - (basearmor * 1.0/ (100 + basearmor)));
			bonuspdhp = bonushp * 1.0 / (1 - (bonusarmor * 1.0 / (100 + bonusarmor)));
			basemdhp = basehp * 1.0 / (1 - (baseresist * 1.0/ (100 + baseresist)));
			bonusmdhp = bonushp * 1.0 / (1 - (bonusresist * 1.0/ (100 + bonusresist)));
			baseehp = (basepdhp + basemdhp) / 2;
			bonusehp = (bonuspdhp + bonusmdhp) / 2;
			
			// These multiply totals computed above, so they follow the deductions and champion
			// changes. They scale by the copy count instead of using the repeat-copy rule:
			// archangels and seraph give 3 percent of bonusmana per copy, and manamune and
			// muramana give 2 percent per copy.
			if(archangels !=0 ) bonusability += bonusmana * archangels * 0.03;
			if(seraph != 0) bonusability += bonusmana * (seraph) * 0.03;
			if(atmas !=0 ) bonusdmg += 0.015 * bonushp;
			if(forceofnature !=0 ) bonushp1 += 0.0035 * bonushp;
			if(manamune !=0) bonusdmg += bonusmana * manamune * 0.02;
			if(muramana !=0) bonusdmg += bonusmana * muramana * 0.02;			
			if(spiritvisage !=0) bonushp1 = bonushp1 * 1.2;
			// rabadon and wooglet compound, so 100 becomes 130 and then 162.5.
			if(rabadon !=0) bonusability += bonusability * 0.3;
			if(warmog !=0) bonushp1 += 0.01 * bonushp;	
			if(wooglet != 0) bonusability += bonusability * 0.25;						

			// bonushp5 is rederived, like bonusmana5 and bonusgold5 below, because bonushp1 changed
			// after it was first derived.
			bonushp5 = bonushp1 * 5;
			bonushp5 += bonushp5 * masteries[31] * 0.03;
			// Percentage health from runes applies last, so neither effective health nor the
			// health-based items above include it.
			bonushp += bonushp * runehppercent/100.0;			
			bonusmana5 = bonusmana1 * 5;
			bonusmana += bonusmana * masteries[52] * 0.0166;
			bonusgold5 = bonusgold1 * 5;
			// The caps are applied again because later changes, such as the Heimerdinger and Ryze
			// cooldown additions, can push values back over them.
			if(bonusas > 2.5)bonusas = 2.5;
			if(bonuscd > 40) bonuscd = 40;
			if(bonuscrit > 100) bonuscrit = 100; 			
	}	  
}

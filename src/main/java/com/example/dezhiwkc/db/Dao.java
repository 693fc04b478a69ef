/*
 * Reads and writes the download and collection tables through the shared DBHelper. Insert methods
 * add a row only when no row with that Videoid exists. Update methods change single columns, list
 * methods return rows with the newest Time first, and other methods check existence, delete rows
 * or reset State in bulk. Download rows count as finished when Pgr = 100 and unfinished when Pgr
 * <> 100. Every method is synchronized on its Dao instance, while all instances share one helper.
 */
package com.example.dezhiwkc.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.dezhiwkc.entity.CollectionInfo;
import com.example.dezhiwkc.entity.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class Dao {
	private DBHelper dbHelper;

	public Dao(Context ctx) {
		this.dbHelper = DBHelper.getInstance(ctx);
	}

	/**
	 * Returns the schema version stored in the file, which is 2 after onCreate or onUpgrade has
	 * run.
	 */
	public synchronized int getSQLVersion() {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		return db.getVersion();
	}

	/**
	 * Inserts only when no download row has this Videoid. An existing row is left as it is, and
	 * saveInfos or the single-column setters change it later.
	 */
	public synchronized void insertInfos(DownloadInfo info) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String selectSql = "select * from download where Videoid=?";
		Cursor c = db.rawQuery(selectSql, new String[] { String.valueOf(info.getVideoid()) });
		// The cursor is closed on both branches before any insert runs.
		if (c.moveToNext()) {
			c.close();
		} else {
			c.close();
			// The 14 placeholders are bound in the same order as the column list.
			String sql = "insert into download(Videoid, Path, Courseperiod, Packid, TeacherName,Title, State, TotalCount, CurrentNum, Pgr, Time, Standby1,Standby2, Standby3) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			db.execSQL(sql, new Object[] { info.getVideoid(), info.getPath(),
					info.getCourseperiod(), info.getPackid(),
					info.getTeacherName(), info.getTitle(), info.getState(),
					info.getTotalCount(), info.getCurrentNum(), info.getPgr(),
					info.getTime(), info.getStandby1(), info.getStandby2(),
					info.getStandby3() });
		}
	}

	/**
	 * Applies the same check-then-insert rule to the collection table, so each Videoid appears at
	 * most once when rows are added only through this method.
	 */
	public synchronized void insertCollection(String Videoid, String Grade,
			String Subject, String ClassName, String TeacherName,
			String Courseperiod, String Time, String Reserved_1,
			String Reserved_2, String Reserved_3, String Reserved_4,
			String Reserved_5) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String selectSql = "select * from collection where Videoid=?";
		Cursor c = db.rawQuery(selectSql, new String[] { String.valueOf(Videoid) });
		if (c.moveToNext()) {
			c.close();
		} else {
			c.close();
			String sql = "insert into collection(Videoid,Grade,Subject,ClassName,TeacherName,Courseperiod,Time,Reserved_1,Reserved_2,Reserved_3,Reserved_4,Reserved_5) values (?,?,?,?,?,?,?,?,?,?,?,?)";
			db.execSQL(sql, new Object[] { Videoid, Grade, Subject, ClassName,
					TeacherName, Courseperiod, Time, Reserved_1, Reserved_2,
					Reserved_3, Reserved_4, Reserved_5 });
		}
	}

	/**
	 * 保存DownloadInfo实体
	 * 
	 * @param info
	 *            DownloadInfo实体
	 */
	public synchronized void saveInfos(DownloadInfo info) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Changes only the four progress columns. If no row has this Videoid, nothing is updated,
		// so insertInfos must run first.
		db.execSQL(
				"update download set State=?, TotalCount=?, CurrentNum=?, Pgr=? where Videoid=?",
				new Object[] { info.getState(), info.getTotalCount(),
						info.getCurrentNum(), info.getPgr(), info.getVideoid() });
	}

	/**
	 * Pgr has TEXT affinity, so the literal 100 is compared as the text '100'. A stored '100.0'
	 * therefore counts as unfinished, and a NULL Pgr row appears in neither list because NULL <>
	 * 100 is not true.
	 */
	public synchronized List<DownloadInfo> getDoinginfo() {
		List<DownloadInfo> list = new ArrayList<DownloadInfo>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db
				.rawQuery(
						"select Videoid, Path, Courseperiod, Packid, TeacherName,Title, State, TotalCount, CurrentNum, Pgr, Time, Standby1,Standby2, Standby3 from download where Pgr <> 100 order by Time desc",
						null);
		while (cursor.moveToNext()) {

			list.add(new DownloadInfo(cursor.getString(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3), cursor
							.getString(4), cursor.getString(5), cursor
							.getString(6), cursor.getString(7), cursor
							.getString(8), cursor.getString(9), cursor
							.getString(10), cursor.getString(11), cursor
							.getString(12), cursor.getString(13), ""));
		}
		cursor.close();
		return list;
	}

	/**
	 * count(*) always returns exactly one row, so moveToFirst and getInt(0) are safe. The result
	 * is true both when the video has no row and when its row is unfinished.
	 */
	public synchronized boolean isNotDownloaded(String videoId) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"select count(*)  from download where Videoid=? and Pgr = 100",
				new String[] { videoId });
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count == 0;
	}

	public synchronized List<DownloadInfo> getDoneInfos() {
		List<DownloadInfo> list = new ArrayList<DownloadInfo>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db
				.rawQuery(
						"select  Videoid, Path, Courseperiod, Packid, TeacherName,Title, State, TotalCount, CurrentNum, Pgr, Time, Standby1,Standby2, Standby3 from download where Pgr = 100 order by Time desc",
						null);
		while (cursor.moveToNext()) {
			list.add(new DownloadInfo(cursor.getString(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3), cursor
							.getString(4), cursor.getString(5), cursor
							.getString(6), cursor.getString(7), cursor
							.getString(8), cursor.getString(9), cursor
							.getString(10), cursor.getString(11), cursor
							.getString(12), cursor.getString(13), ""));
		}
		cursor.close();
		return list;
	}

	/**
	 * The 12 columns are read by position, in the same order as the CollectionInfo constructor
	 * arguments.
	 */
	public synchronized List<CollectionInfo> getCollectionList() {
		List<CollectionInfo> list = new ArrayList<CollectionInfo>();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db
				.rawQuery(
						"select Videoid,Grade,Subject,ClassName,TeacherName,Courseperiod,Time,Reserved_1,Reserved_2,Reserved_3,Reserved_4,Reserved_5 from collection order by Time desc",
						null);
		while (cursor.moveToNext()) {
			list.add(new CollectionInfo(cursor.getString(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3),
					cursor.getString(4), cursor.getString(5),
					cursor.getString(6), cursor.getString(7),
					cursor.getString(8), cursor.getString(9),
					cursor.getString(10), cursor.getString(11) ));
		}
		cursor.close();
		return list;
	}

	public synchronized void savePgr(String Pgr,String Videoid){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Writing '100' here moves the row from getDoinginfo to getDoneInfos.
		db.execSQL("update download set Pgr=? where Videoid=?", new Object[] {
				 Pgr, Videoid});
	}
	
	public synchronized void saveCurrentNum(String CurrentNum,String Videoid){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		db.execSQL("update download set CurrentNum=? where Videoid=?", new Object[] {
				 CurrentNum, Videoid});
	}
	
	public synchronized void saveState(String STATE,String Videoid){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		db.execSQL("update download set State=? where Videoid=?", new Object[] {
				 STATE, Videoid});
	}
	
	/**
	 * True when the collection table has no row for this Videoid.
	 */
	public synchronized boolean isNotCollected(String videoId) {
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"select count(*)  from collection where Videoid=?",
				new String[] { videoId });
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count == 0;
	}

	public synchronized void delCollection(String videoId){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Deletes every row with this Videoid, so it removes the entry completely even if
		// duplicates were inserted some other way.
		db.delete("collection", "Videoid=?", new String[] { videoId });
	}
	
	public synchronized void delete(String videoId){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		db.delete("download", "Videoid=?", new String[] { videoId });
	}
	
	public synchronized void setDefaultState(){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Sets State to 3 on every unfinished row and runs the same update as initState_3. Rows
		// with a NULL Pgr are not affected.
		db.execSQL("update download set State=3 where  Pgr <> 100 ", new Object[] {});
	}
	
	public synchronized void initState_3(){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		db.execSQL("update download set State=3 where Pgr<>100");
	}
	
	public synchronized void initState_4(){
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Sets State to 4 on every finished row, which is the counterpart of initState_3.
		db.execSQL("update download set State=4 where Pgr=100");
	}
	
	public synchronized void closeDb(){
		// Closes the database of the shared helper, which other Dao instances also use. The next
		// call to getReadableDatabase or getWritableDatabase opens it again.
		dbHelper.close();
	}
}

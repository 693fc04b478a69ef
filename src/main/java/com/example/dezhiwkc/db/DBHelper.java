/*
 * Creates and upgrades the SQLite file "dezhi_wkc_phone.db" at schema version 2, which holds a
 * download table and a collection table. Every column is NVARCHAR(100) text except Time, which is
 * datetime. getInstance shares one helper per process. Only the upgrade from version 1 to version
 * 2 does anything: it rebuilds download and empties the FileCache directory.
 */
package com.example.dezhiwkc.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.dezhiwkc.utils.FileCache;
import com.example.dezhiwkc.utils.MyUtil;
import com.example.dezhiwkc.utils.P;

public class DBHelper extends SQLiteOpenHelper {
	/**
	 * Holds the first context passed to getInstance; contexts passed on later calls are ignored.
	 */
	private static DBHelper instance = null;// 这个类的实例
	private Context context;

	/**
	 * The constructor is public, so code can also create helpers outside the shared instance.
	 */
	public DBHelper(Context context) {
		super(context, "dezhi_wkc_phone.db", null, 2);// 数据库文件名称, 数据库版本号
		this.context = context;
	}

	public synchronized static DBHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DBHelper(context);
		}
		return instance;
	}// 以单例的方式来创建数据库

	@Override
	public void onCreate(SQLiteDatabase db) {
		String download = "create table download(" + 
				 "Videoid NVARCHAR(100),"  + //视频Id
				 "Path NVARCHAR(100),"  + //文件路径
				 "Courseperiod NVARCHAR(100)," + //课程时间
				 "Packid NVARCHAR(100)," +
				 "TeacherName NVARCHAR(100),"+ //老师姓名
				 "Title NVARCHAR(100)," + //标题
				 "State NVARCHAR(100)," +//状态
				 "TotalCount NVARCHAR(100),"//总共的数量
				 + "CurrentNum NVARCHAR(100),"//当前数量
				 + "Pgr NVARCHAR(100)," +//进度
				 "Time datetime,"+//时间
				 "Standby1 NVARCHAR(100),"+
				 "Standby2 NVARCHAR(100)," +
				 "Standby3 NVARCHAR(100))";
		db.execSQL(download);
		
		String collection = "create table collection("  + 
				 "Videoid NVARCHAR(100),"  + //视频Id
				 "Grade NVARCHAR(100),"  + //年级
				 "Subject NVARCHAR(100)," +//Subject
				 "ClassName NVARCHAR(100)," +//ClassName
				 "TeacherName NVARCHAR(100),"//name
				 + "Courseperiod NVARCHAR(100)," + //课程周期
				 "Time datetime,"+
				 "Reserved_1 NVARCHAR(100)," + 
				 "Reserved_2 NVARCHAR(100)," +
				 "Reserved_3 NVARCHAR(100),"+ 
				 "Reserved_4 NVARCHAR(100)," + 
				 "Reserved_5 NVARCHAR(100))";
		db.execSQL(collection);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		P.systemOut("执行了更新数据库 : **版本"+oldVersion+"** ==> **版本"+newVersion+"**");
		// Only the exact pair 1 to 2 is handled, and the collection table is left untouched, so
		// its rows survive. Download rows are lost with the dropped table, and the cache directory
		// is emptied along with them.
		if (oldVersion == 1 && newVersion == 2) {
			db.execSQL("DROP TABLE download");
			String download = "create table download("  + 
					 "Videoid NVARCHAR(100),"  + //视频Id
					 "Path NVARCHAR(100),"  + //文件路径
					 "Courseperiod NVARCHAR(100)," + //课程周期
					 "Packid NVARCHAR(100)," +
					 "TeacherName NVARCHAR(100),"//name
					 +"Title NVARCHAR(100)," + 
					 "State NVARCHAR(100),"
					 + "TotalCount NVARCHAR(100),"  
					 + "CurrentNum NVARCHAR(100)," 
					 + "Pgr NVARCHAR(100)," +
					 "Time datetime,"+
					 "Standby1 NVARCHAR(100)," + 
					 "Standby2 NVARCHAR(100)," +
					 "Standby3 NVARCHAR(100))";
			db.execSQL(download);
			// Uses the context kept from the constructor, which is why the helper stores it.
			MyUtil.deleteDirectory(new FileCache(context).getCacheDir());
		}
	}
}

/*
 * Manages station_name_table, a local table of station ids and names. createTableSql supplies the
 * schema used by the helper's onCreate. saveStations upserts the given stations and deletes rows
 * whose ids are not in the list, inside one transaction. queryStations reads rows back with an
 * optional LIKE filter and sort, and getStationColumnName maps field codes to column names.
 */
package com.bralatec.weima.Sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralatec.weima.entity.ChargeStationEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class SQLiteStationName {

    public static String createTableSql() {
        // _id is the autoincrement key. station_id is unique, so replace with an existing station
        // id overwrites that row instead of adding a second one.
        String sql = "create table if not exists "
                + getStationColumnName(SQLiteStationName.TABLE) + "( _id integer primary key autoincrement,"
                + getStationColumnName(SQLiteStationName.ID) + " integer unique,"
                + getStationColumnName(SQLiteStationName.NAME) + " varchar(50))";
        return sql;
    }



    /**
     * 存储电站信息
     *
     * @param context 上下文
     * @param stations
     */
    public static void saveStations(Context context, ArrayList<ChargeStationEntity> stations) {
        // A null or empty list returns at once, so passing an empty list never clears the table.
        if (stations == null || stations.size() <= 0) {
            return;
        }

        BaseSQLiteOpenHelper helper = SQLiteUtil.getHelper(context);
        if (helper != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            if (db.isOpen()) {
                if (stations.size() > 0) {
                    StringBuffer ids = new StringBuffer();
                    ids.append("(");
                    // All replace calls and the delete are committed together when endTransaction
                    // follows setTransactionSuccessful.
                    db.beginTransaction();
                    for (ChargeStationEntity station : stations) {
                        ContentValues values = new ContentValues();

                        Long id = station.getChargesStationId();
                        // A station with a null id is still written, but it is not added to the
                        // list of ids to keep.
                        if (id != null) {
                            ids.append(",");
                            ids.append(id);
                        }
                        values.put(getStationColumnName(SQLiteStationName.ID), id);
                        values.put(getStationColumnName(SQLiteStationName.NAME), station.getChargeStationName());

                        db.replace(getStationColumnName(SQLiteStationName.TABLE), null, values);
                    }
                    ids.append(")");
                    // For ids 5 and 7 the buffer is "(,5,7)", which is longer than 2, so removing
                    // index 1 gives "(5,7)". With no ids the buffer is "()", and the delete is
                    // skipped.
                    if (ids.length() > 2) {
                        ids.replace(1, 2, "");
                        // Deletes rows whose station_id is not among the saved ids, so stations
                        // dropped from the input list also leave the table.
                        String whereClause = getStationColumnName(SQLiteStationName.ID) + " not in " + ids.toString();
                        db.delete(getStationColumnName(SQLiteStationName.TABLE), whereClause, null);
                    }
                    db.setTransactionSuccessful();
                    db.endTransaction();
                    db.close();
                }
            }
        }
    }


    /**
     * @desc 按电站名称查询电站
     */
    public static ArrayList<ChargeStationEntity> queryStations(Context context, String search, @SQLiteStationInfoCode int field) {
        // Passes sort false, so the order code 0 and desc false have no effect.
        return queryStations(context, search, field, false, 0, false);
    }

    /**
     * @desc 按电站名称查询电站
     */
    public static ArrayList<ChargeStationEntity> queryStations(Context context, String search,
                                                               @SQLiteStationInfoCode int field,
                                                               boolean sort, int order, boolean desc) {
        // Returns null when there is no helper, the database is not open or the cursor is null;
        // otherwise it returns a list. A non-empty search becomes a %search% LIKE on the field's
        // column. Only station_id and station_name are read into each clone of the prototype
        // entity.
        ArrayList<ChargeStationEntity> stations = null;
        BaseSQLiteOpenHelper helper = SQLiteUtil.getHelper(context);
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            if (db.isOpen()) {
                String selection = null;
                String[] selectionArgs = null;
                if (search != null && !search.equals("")) {
                    selection = getStationColumnName(field) + " like ?";
                    selectionArgs = new String[]{"%" + search + "%"};
                }

                String orderBy = null;
                if (sort) {
                    orderBy = getStationColumnName(order) + (desc ? " desc" : " asc");
                }

                Cursor cursor = db.query(getStationColumnName(SQLiteStationName.TABLE), null, selection, selectionArgs, null, null, orderBy);

                if (cursor != null) {
                    stations = new ArrayList<>();
                    ChargeStationEntity station = new ChargeStationEntity();
                    while (cursor.moveToNext()) {
                        try {
                            ChargeStationEntity bean = (ChargeStationEntity) station.clone();
                            bean.setChargesStationId(cursor.getLong(cursor.getColumnIndex(getStationColumnName(SQLiteStationName.ID))));
                            bean.setChargeStationName(cursor.getString(cursor.getColumnIndex(getStationColumnName(SQLiteStationName.NAME))));
                            stations.add(bean);
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }
                    cursor.close();
                }

                db.close();
            }
        }
        return stations;
    }

    /**
     * @param field 字段码
     * @return 字段名
     */
    public static String getStationColumnName(@SQLiteStationName.SQLiteStationInfoCode int field) {
        // Only codes 0, 1 and 2 map to a name; any other code returns the empty string.
        String result = "";
        switch (field) {
            case SQLiteStationName.TABLE:// 表
                result = "station_name_table";
                break;
            case SQLiteStationName.ID:// id
                result = "station_id";
                break;
            case SQLiteStationName.NAME:// 名字
                result = "station_name";
                break;
        }
        return result;
    }

    /**
     * A marker with no members that is dropped after compilation, so field codes are not checked
     * against it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SQLiteStationInfoCode {
    }

    /**
     * TABLE is private, so only this class refers to the table through its code.
     */
    private final static int TABLE = 0;
    public final static int ID = 1;
    public final static int NAME = 2;

}

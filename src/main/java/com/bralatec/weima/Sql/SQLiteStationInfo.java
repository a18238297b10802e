/*
 * Reads charging-station rows from station_info_table into ChargeStationEntity lists. The integer
 * field codes at the bottom are turned into column names by getColumnName. queryStations uses that
 * mapping for the table name, the optional LIKE filter column, the optional sort column and every
 * column it reads back. Each call opens the shared helper's readable database and, when it is
 * open, closes the cursor and then the database before returning.
 */
package com.bralatec.weima.Sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bralatec.weima.entity.ChargeStationEntity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class SQLiteStationInfo {


    /**
     * Returns null when there is no helper, the database is not open or the query yields no
     * cursor; otherwise it returns a list, which may be empty. field and order are codes, not
     * column names. A null or empty search matches every row. Otherwise search is wrapped as
     * %search% and bound as a parameter. For example, search "east" on NAME gives station_name
     * like ? with "%east%".
     */
    public static ArrayList<ChargeStationEntity> queryStations(Context context, String search,
                                                               @SQLiteStationInfoCode int field,
                                                               boolean sort, int order, boolean desc) {
        ArrayList<ChargeStationEntity> stations = null;

        BaseSQLiteOpenHelper helper = SQLiteUtil.getHelper(context);
        if (helper != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            if (db.isOpen()) {
                String selection = null;
                String[] selectionArgs = null;
                if (search != null && !search.equals("")) {
                    selection = getColumnName(field) + " like ?";
                    selectionArgs = new String[]{"%" + search + "%"};
                }

                String orderBy = null;
                if (sort) {
                    // For example, order LONGITUDE with desc false gives "longitude asc".
                    orderBy = getColumnName(order) + (desc ? " desc" : " asc");
                }

                Cursor cursor = db.query(getColumnName(SQLiteStationInfo.TABLE), null, selection, selectionArgs, null, null, orderBy);

                if (cursor != null) {
                    stations = new ArrayList<>();
                    // One blank entity acts as a prototype, and each row is written into the
                    // result of station.clone() rather than into station itself. A
                    // CloneNotSupportedException prints its trace and skips only that row.
                    ChargeStationEntity station = new ChargeStationEntity();
                    while (cursor.moveToNext()) {
                        try {
                            ChargeStationEntity bean = (ChargeStationEntity) station.clone();
                            // getColumnIndex returns -1 for a column missing from the result, so
                            // every column read here must exist in station_info_table.
                            bean.setChargesStationId(cursor.getLong(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.ID))));
                            bean.setChargeStationName(cursor.getString(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.NAME))));
                            bean.setChargeStationAddress(cursor.getString(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.ADDRESS))));
                            bean.setGaodeLongitude(cursor.getDouble(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.LONGITUDE))));
                            bean.setGaodeLatitude(cursor.getDouble(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.LATITUDE))));
                            bean.setTotalNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.TOACUNT))));
                            bean.setUseNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.USEACOUNT))));
                            // BESPACOUNT is the code for bespesk_number and FREEACOUNT is the code
                            // for free_number.
                            bean.setBespeskNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.BESPACOUNT))));
                            bean.setOfflineNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.OFFLINEACOUNT))));
                            bean.setFaultNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.FAULTACOUNT))));
                            bean.setFreeNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.FREEACOUNT))));
                            bean.setFreeFastNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.FREEFASTNUM))));
                            bean.setFreeSlowNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.FREESLOWNUM))));
                            bean.setFastNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.FASTPOLECOUNT))));
                            bean.setSlowNumber(cursor.getInt(cursor.getColumnIndex(getColumnName(SQLiteStationInfo.SLOWPOLECOUNT))));
                            stations.add(bean);
                        } catch (CloneNotSupportedException e) {
                            e.printStackTrace();
                        }
                    }

                    // The cursor is closed before the database that produced it.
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
    public static String getColumnName(@SQLiteStationInfoCode int field) {
        // A code with no case falls through and returns the empty string.
        String result = "";
        switch (field) {
            case TABLE:// 表
                result = "station_info_table";
                break;
            case ID:// id
                result = "station_id";
                break;
            case NAME:// 名字
                result = "station_name";
                break;
            // time_stamp and local_time_stamp have codes, but queryStations never copies them into
            // the entity.
            case TIME_STAMP:// 时间戳
                result = "time_stamp";
                break;
            case LONGITUDE:// 高德经度
                result = "longitude";
                break;
            case LATITUDE:// 高德纬度
                result = "latitude";
                break;
            case TOACUNT:// 总数
                result = "total_number";
                break;
            case USEACOUNT:// 使用数
                result = "use_number";
                break;
            case BESPACOUNT:// 预约数
                result = "bespesk_number";
                break;
            case OFFLINEACOUNT:// 离线数
                result = "offline_number";
                break;
            case FAULTACOUNT:// 故障数
                result = "fault_number";
                break;
            case ADDRESS:// 地址
                result = "station_address";
                break;
            case FREEACOUNT:// 空闲数
                result = "free_number";
                break;
            case LOCAL_TIME_STAMP:// 本地时间戳
                result = "local_time_stamp";
                break;
            case FREEFASTNUM:// 可用快桩数
                result = "free_fast_num";
                break;
            case FREESLOWNUM:// 可用慢桩数
                result = "free_slow_num";
                break;
            case FASTPOLECOUNT:// 快桩总数
                result = "fast_count";
                break;
            case SLOWPOLECOUNT:// 慢桩总数
                result = "slow_count";
                break;
        }
        return result;
    }

    /**
     * Marks int parameters that hold a field code. It has no members and is dropped after
     * compilation, so it documents values without checking them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SQLiteStationInfoCode {
    }

    /**
     * The codes cover 0 to 17 with no gaps and no repeats, though they are listed out of order. A
     * new code must not reuse a value, because duplicate case labels in getColumnName would not
     * compile.
     */
    private final static int TABLE = 0;
    public final static int ID = 1;
    public final static int NAME = 2;
    public final static int ADDRESS = 3;
    private final static int TIME_STAMP = 4;
    public final static int LONGITUDE = 5;
    public final static int LATITUDE = 6;
    private final static int TOACUNT = 7;
    private final static int FREEACOUNT = 12;
    private final static int USEACOUNT = 9;
    private final static int OFFLINEACOUNT = 10;
    private final static int FAULTACOUNT = 11;
    private final static int BESPACOUNT = 8;
    public final static int LOCAL_TIME_STAMP = 13;
    public final static int FREEFASTNUM = 14;
    public final static int FREESLOWNUM = 15;
    public final static int FASTPOLECOUNT = 16;
    public final static int SLOWPOLECOUNT = 17;
}

/*
 * Holds a local database row for one area and the query that lists areas under a parent code. On a
 * query against an empty table, it first reads the bundled raw CSV line by line and saves each row
 * through NetBus. It then narrows the same QueryBuilderVO to the given parent code and runs it
 * again.
 */
package com.wellebex.transact.v1.entity.db;

import android.content.Context;

import com.wellebex.R;
import com.wellebex.core.db.QueryBuilderVO;
import com.wellebex.netbus.v1.manager.NetBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 地区（省、市、区县）：名称与代码，本地库一行；上级代码为空的是省份。库为空时从随包的地区表 res/raw/wellebex_area（代码,上级代码,名称）导入
 */
public class AreaItemDB {
    private String areaName;
    private String areaCode;
    private String parentCode;

    public String getAreaName() { return areaName; }
    public String getAreaCode() { return areaCode; }

    /** 上级代码为 parentCode 的地区 */
    public static List<AreaItemDB> query(Context context, String parentCode) {
        QueryBuilderVO vo = new QueryBuilderVO();
        vo.setQueryBean(AreaItemDB.class);
        // The import runs only when the unfiltered query over the whole table returns no rows, so
        // later calls skip reading the file.
        if (NetBus.getInstance().queryDB(vo).isEmpty()) {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.wellebex_area), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    // The -1 limit keeps trailing empty fields. So "code,parent," yields three
                    // fields with an empty name instead of two fields that the next check would
                    // skip.
                    String[] f = line.split(",", -1);
                    // A line with fewer than three fields is skipped rather than stopping the
                    // import.
                    if (f.length < 3) continue;
                    AreaItemDB item = new AreaItemDB();
                    item.areaCode = f[0];
                    item.parentCode = f[1];
                    item.areaName = f[2];
                    NetBus.getInstance().saveDB(item);
                }
            } catch (IOException e) {
                // A read failure is rethrown unchecked, so this call returns no list at all.
                throw new IllegalStateException(e);
            }
        }
        // The same query object is reused, now limited to rows whose parentCode equals the
        // argument. Passing the empty parent code used for top-level rows therefore lists
        // provinces.
        vo.setWhereType(true);
        vo.setWhereField(new String[]{"parentCode"});
        vo.setWhereValue(new Object[]{parentCode});
        return NetBus.getInstance().queryDB(vo);
    }
}
